package com.valdazo.klyz.ui.shop;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.shop.view.ShopDetailActivity;
import com.valdazo.klyz.ui.shop.view.ShopRecommendListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

/** The shop ranking (/shop/recommend/list): shops by score with their goods; a shop opens its storefront. */
@RunWith(RobolectricTestRunner.class)
public class ShopRankingTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"1001\",\"token\":\"tr\"}],\"shops\":[{\"id\":\"301\",\"name\":\"Tea House\",\"rankScore\":40},"
                + "{\"id\":\"302\",\"name\":\"Fruit Farm\",\"rankScore\":95}],\"products\":[{\"id\":\"2001\",\"shopId\":\"302\",\"title\":\"Red apples 5kg\"},"
                + "{\"id\":\"2002\",\"shopId\":\"301\",\"title\":\"Green tea 250g\"}]}");
        Backend.signIn("1001", "13800000014", "tr");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void listsShopsByScoreAndOpensTheTappedShop() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/shop/recommend/list").navigation(from);
        Intent open = shadowOf(from).getNextStartedActivity();
        Activity ranking = Robolectric.buildActivity(ShopRecommendListActivity.class, open).setup().get();
        RecyclerView shops = ranking.findViewById(R.id.rv_list);
        waitFor(() -> showsText(laidOut(shops), "Tea House"));
        assertEquals("Fruit Farm", ((TextView) shops.getChildAt(0).findViewById(R.id.tv_shop_name)).getText().toString());
        assertTrue(showsText(laidOut(shops.getChildAt(0).findViewById(R.id.rv_product_list)), "Red apples 5kg"));

        shops.getChildAt(1).performClick();
        Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("301", shop.getStringExtra("shopId"));
    }
}
