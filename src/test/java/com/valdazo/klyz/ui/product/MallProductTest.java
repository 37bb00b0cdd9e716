package com.valdazo.klyz.ui.product;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.find;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$product;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.product.dialog.ProductBuySelectDialog;
import com.valdazo.klyz.ui.product.view.yuncang.ProductDetailYunCangActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The mall product page (/product/detail/path): its detail, favouriting, and adding a chosen spec to the cart. */
@RunWith(RobolectricTestRunner.class)
public class MallProductTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/mall_product.json");
        Backend.signIn("1001", "13800001001", "tm");
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$product());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Opens the product page the way the lists do, and waits for its detail. */
    public static FragmentActivity open(String goodsId) throws Exception {
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/product/detail/path").withString("goodsId", goodsId).navigation(from);
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(ProductDetailYunCangActivity.class,
                shadowOf(from).getNextStartedActivityForResult().intent).setup().get();
        View screen = page.getWindow().getDecorView();
        await(() -> showsText(screen, "Red apples 5kg"));
        return page;
    }

    @Test
    public void showsTheProductAndTogglesItsFavourite() throws Exception {
        FragmentActivity page = open("2001");
        page.findViewById(R.id.layoutCollect).performClick();
        await(() -> StubServer.store().filter("goodsCollections", "goodsId", "2001").size() == 1);
        assertEquals("1001", StubServer.store().find("goodsCollections", "goodsId", "2001").get("userId").getAsString());
        await(() -> shadowOf(((ImageView) page.findViewById(R.id.ivCollect)).getDrawable()).getCreatedFromResId()
                == R.drawable.product_details_yuncang_collect_press_icon);

        page.findViewById(R.id.layoutCollect).performClick();
        await(() -> StubServer.store().filter("goodsCollections", "goodsId", "2001").size() == 0);
    }

    @Test
    public void addsTheChosenSpecToTheCart() throws Exception {
        FragmentActivity page = open("2001");
        page.findViewById(R.id.tvAddShopCar).performClick();
        await(() -> find(page.getSupportFragmentManager(), ProductBuySelectDialog.class) != null);
        View sheet = find(page.getSupportFragmentManager(), ProductBuySelectDialog.class).getView();
        RecyclerView specs = laidOut(sheet.findViewById(R.id.mRecyclerView));
        RecyclerView values = laidOut(specs.getChildAt(0).findViewById(R.id.mRecyclerView));
        values.getChildAt(0).performClick();
        await(() -> showsText(sheet, "库存2件"));
        sheet.findViewById(R.id.tvAdd).performClick();
        sheet.findViewById(R.id.tvAddShopCar).performClick();
        await(() -> StubServer.store().find("shopCarts", "goodsInventoryId", "71") != null);
        assertEquals(2, StubServer.store().find("shopCarts", "goodsInventoryId", "71").get("goodsNumber").getAsInt());
    }
}
