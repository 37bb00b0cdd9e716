package com.valdazo.klyz.ui.product;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static com.valdazo.klyz.ui.shopcart.ShopcartTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$product;
import com.alibaba.android.arouter.routes.ARouter$$Group$$sort;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.HomeSelectBean;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.view.yuncang.ProductDetailYunCangActivity;
import com.valdazo.klyz.ui.product.view.yuncang.ProductMoreSortActivity;
import com.valdazo.klyz.ui.product.view.yuncang.ProductRecommendListActivity;
import com.valdazo.klyz.utils.router.RouterUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** All categories (/sort/all/path): the cloud warehouse's recommended ones, a shop's own with its hot goods; the hot-selling list. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/mall_product.json");
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$sort());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$product());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private void open(String type, String shopId) throws Exception {
        HomeSelectBean home = new HomeSelectBean();
        home.setType("0".equals(type));
        home.setShopId(shopId);
        UserInfoCache.saveHomeSelectBean(home);
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/sort/all/path").withString("type", type).navigation(from);
        screen = Robolectric.buildActivity(ProductMoreSortActivity.class, started(ProductMoreSortActivity.class)).setup().get();
    }

    private RecyclerView list(int id) {
        return laidOut(screen.findViewById(id));
    }

    @Test
    public void theWarehousesCategoriesShowTheirGoodsAndOpenOne() throws Exception {
        open("0", "");
        await(() -> showsText(list(R.id.rvLeft), "Fruit") && showsText(list(R.id.mRecyclerView), "Green tea 250g"));
        assertFalse(showsText(list(R.id.mRecyclerView), "Red apples 5kg"));

        list(R.id.rvLeft).getChildAt(1).performClick();
        await(() -> showsText(list(R.id.mRecyclerView), "Red apples 5kg"));
        assertFalse(showsText(list(R.id.mRecyclerView), "Green tea 250g"));

        list(R.id.mRecyclerView).getChildAt(0).performClick();
        Intent detail = started(ProductDetailYunCangActivity.class);
        assertEquals("2001", detail.getStringExtra("goodsId"));
    }

    @Test
    public void aShopsCategoriesStartWithItsHotGoods() throws Exception {
        open("1", "302");
        await(() -> showsText(list(R.id.rvLeft), "Tea") && showsText(list(R.id.mRecyclerView), "Oolong 100g"));
        assertFalse(showsText(list(R.id.rvLeft), "Fruit"));
        assertEquals(3, list(R.id.rvLeft).getAdapter().getItemCount());
        assertFalse(showsText(list(R.id.mRecyclerView), "Red apples 5kg"));
    }

    @Test
    public void theHotSellingListSortsByPriceAndOpensAProduct() throws Exception {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        RouterUtils.open("/product/recommend/list");
        screen = Robolectric.buildActivity(ProductRecommendListActivity.class, started(ProductRecommendListActivity.class)).setup().get();
        await(() -> list(R.id.mRecyclerView).getChildCount() > 1 && showsText(list(R.id.mRecyclerView).getChildAt(0), "Green tea 250g"));
        assertFalse(showsText(list(R.id.mRecyclerView), "Oolong 100g"));

        screen.findViewById(R.id.layoutSortPrice).performClick();
        await(() -> showsText(list(R.id.mRecyclerView).getChildAt(0), "Red apples 5kg"));
        list(R.id.mRecyclerView).getChildAt(0).performClick();
        assertEquals("2001", started(ProductDetailYunCangActivity.class).getStringExtra("goodsId"));
    }
}
