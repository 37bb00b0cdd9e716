package com.valdazo.klyz.ui.shop;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.shop.view.ShopDetailActivity;
import com.valdazo.klyz.ui.shop.view.ShopDetailGoodsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

/** A visitor opens a shop's goods list from its storefront and searches it. */
@RunWith(RobolectricTestRunner.class)
public class ShopGoodsTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"1002\"},{\"id\":\"1003\",\"token\":\"tv\"}],\"shops\":[{\"id\":\"301\",\"userId\":\"1002\",\"name\":\"Tea House\"}],"
                + "\"products\":[{\"id\":\"g1\",\"shopId\":\"301\",\"title\":\"Oolong tin\",\"totalInventoryNum\":5},"
                + "{\"id\":\"g2\",\"shopId\":\"301\",\"title\":\"Green tea\",\"totalInventoryNum\":3},"
                + "{\"id\":\"g3\",\"shopId\":\"301\",\"title\":\"Oolong gift box\",\"totalInventoryNum\":2,\"state\":0}]}");
        Backend.signIn("1003", "13800000017", "tv");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void theStorefrontsSearchListsTheShopsGoodsOnSaleByKeyword() throws Exception {
        Activity shop = Robolectric.buildActivity(ShopDetailActivity.class, new Intent().putExtra("shopId", "301")).setup().get();
        await(() -> showsText(shop.getWindow().getDecorView(), "Tea House"));
        shop.findViewById(R.id.layoutSearch).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity goods = Robolectric.buildActivity(ShopDetailGoodsActivity.class, open).setup().get();
        RecyclerView list = goods.findViewById(R.id.rvList);
        SmartRefreshLayout refresh = goods.findViewById(R.id.refreshLayout);
        await(() -> showsText(laidOut(list), "Green tea") && refresh.getState() == RefreshState.None);
        EditText search = goods.findViewById(R.id.etSearch);
        search.setText("Oolong");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> !showsText(laidOut(list), "Green tea"));
        await(() -> showsText(laidOut(list), "Oolong tin"));
        assertFalse(showsText(list, "Oolong gift box"));
    }
}
