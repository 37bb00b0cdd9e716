package com.valdazo.klyz.ui.search;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static com.valdazo.klyz.ui.shopcart.ShopcartTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$product;
import com.alibaba.android.arouter.routes.ARouter$$Group$$search;
import com.valdazo.klyz.R;
import com.valdazo.klyz.greendao.TaohuaSearchCacheManager;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.product.view.ProductDetailTaoKeActivity;
import com.valdazo.klyz.ui.search.adapter.SearchSortAdapter;
import com.valdazo.klyz.ui.search.view.SearchTaoHuaHistoryActivity;
import com.valdazo.klyz.ui.search.view.SearchTaoHuaProductActivity;
import com.valdazo.klyz.ui.search.view.SearchTaoHuaSortActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.StubServer;

/** Rebate search: history and hot words (/search/taohua/history), results by platform, one platform's list, a product. */
@RunWith(RobolectricTestRunner.class)
public class RebateSearchTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/rebate.json");
        Backend.signIn("1001", "13800001001", "tm");
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$search());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$product());
        ReflectionHelpers.setStaticField(TaohuaSearchCacheManager.class, "cacheManager", null);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static Activity history() throws Exception {
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/search/taohua/history").navigation(from);
        return Robolectric.buildActivity(SearchTaoHuaHistoryActivity.class, started(SearchTaoHuaHistoryActivity.class)).setup().get();
    }

    @Test
    public void searchesEachPlatformOpensOnePlatformsListAndAProduct() throws Exception {
        Activity history = history();
        await(() -> showsText(laidOut(history.findViewById(R.id.mHotRecyclerView)), "tea"));
        EditText input = history.findViewById(R.id.etInputSearch);
        input.setText("case");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Activity sorted = Robolectric.buildActivity(SearchTaoHuaSortActivity.class, started(SearchTaoHuaSortActivity.class)).setup().get();
        RecyclerView platforms = sorted.findViewById(R.id.mRecyclerView);
        await(() -> showsText(laidOut(platforms), "Phone Case") && showsText(platforms, "Laptop Case"));
        assertFalse(showsText(platforms, "Tea Set"));
        SearchSortAdapter sections = (SearchSortAdapter) platforms.getAdapter();
        int pdd = -1;
        for (int i = 0; i < sections.getData().size(); i++) {
            if (sections.getData().get(i).isHeader && sections.getData().get(i).getType() == 2) pdd = i;
        }
        platforms.findViewHolderForAdapterPosition(pdd).itemView.performClick();

        Intent pddList = started(SearchTaoHuaProductActivity.class);
        assertEquals(2, pddList.getIntExtra("sourceType", -1));
        RecyclerView goods = Robolectric.buildActivity(SearchTaoHuaProductActivity.class, pddList).setup().get().findViewById(R.id.mRecyclerView);
        await(() -> showsText(laidOut(goods), "Phone Case"));
        assertFalse(showsText(goods, "Laptop Case"));
        goods.getChildAt(0).performClick();
        Intent detail = started(ProductDetailTaoKeActivity.class);
        assertEquals("7002", detail.getStringExtra("goodsId"));
        assertEquals("2", detail.getStringExtra("sourceType"));

        assertTrue(showsText(laidOut(history().findViewById(R.id.mRecyclerView)), "case"));
    }
}
