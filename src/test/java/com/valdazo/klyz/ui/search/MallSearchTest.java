package com.valdazo.klyz.ui.search;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static com.valdazo.klyz.ui.shopcart.ShopcartTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$search;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.HomeSelectBean;
import com.tencent.qcloud.uikit.greendao.helper.SearchHomeCacheManager;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.search.view.SearchHomeHistoryActivity;
import com.valdazo.klyz.ui.search.view.SearchHomeResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.StubServer;

/** Mall search (/search/home/history, then /search/home/result): hot words, history, sorted results, a shop's own search. */
@RunWith(RobolectricTestRunner.class)
public class MallSearchTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/mall_product.json");
        Backend.signIn("1001", "13800001001", "tm");
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$search());
        ReflectionHelpers.setStaticField(SearchHomeCacheManager.class, "cacheManager", null);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static Activity history(int type) throws Exception {
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/search/home/history").withInt("type", type).navigation(from);
        return Robolectric.buildActivity(SearchHomeHistoryActivity.class, started(SearchHomeHistoryActivity.class)).setup().get();
    }

    private static Activity result() throws Exception {
        return Robolectric.buildActivity(SearchHomeResultActivity.class, started(SearchHomeResultActivity.class)).setup().get();
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) laidOut(list).getChildAt(row).findViewById(R.id.tvProductName)).getText().toString();
    }

    @Test
    public void aHotWordSearchesAndIsRemembered() throws Exception {
        RecyclerView hot = history(0).findViewById(R.id.mHotRecyclerView);
        await(() -> showsText(laidOut(hot), "apples"));
        hot.getChildAt(0).performClick();
        RecyclerView goods = result().findViewById(R.id.mRecyclerView);
        await(() -> showsText(laidOut(goods), "Green tea 250g"));
        assertFalse(showsText(goods, "Red apples 5kg"));

        RecyclerView remembered = history(0).findViewById(R.id.mRecyclerView);
        assertTrue(showsText(laidOut(remembered), "tea"));
    }

    @Test
    public void aShopsSearchFindsOnlyItsGoodsAndSortsThemByPrice() throws Exception {
        HomeSelectBean shop = new HomeSelectBean();
        shop.setType(false);
        shop.setShopId("302");
        UserInfoCache.saveHomeSelectBean(shop);
        EditText input = history(1).findViewById(R.id.etInputSearch);
        input.setText("g");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity found = result();
        RecyclerView goods = found.findViewById(R.id.mRecyclerView);
        await(() -> showsText(laidOut(goods), "Oolong 100g"));
        assertFalse(showsText(goods, "Red apples 5kg"));
        assertEquals("Oolong 100g", name(goods, 0));

        found.findViewById(R.id.layoutSortPrice).performClick();
        await(() -> "Green tea 250g".equals(name(goods, 0)));
        found.findViewById(R.id.layoutSortPrice).performClick();
        await(() -> "Oolong 100g".equals(name(goods, 0)));
    }
}
