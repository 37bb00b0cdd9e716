package com.valdazo.klyz.ui.product;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.find;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$product;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.product.dialog.ProductBuySelectDialog;
import com.valdazo.klyz.ui.product.view.yuncang.ProductYunCangCommentFragment;
import com.valdazo.klyz.ui.product.view.yuncang.ProductYunCangCommentListFragment;
import com.valdazo.klyz.ui.product.widget.ProductDetailYunCangSecondLayout;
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
        // the goods' own section (the recommended goods below it may name it too)
        await(() -> page.findViewById(R.id.layoutFirst) != null && showsText(page.findViewById(R.id.layoutFirst), "Red apples 5kg"));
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
    public void aBannerPictureOfAnotherTypeIsShownAsAPicture() throws Exception {
        StubServer.store().find("products", "id", "2001").getAsJsonArray("goodsImgs").get(0).getAsJsonObject().addProperty("pictureMimeType", 2);
        FragmentActivity page = open("2001");
        View banner = page.findViewById(R.id.banner);
        banner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 480, 480);
        assertNotNull(((ImageView) banner.findViewById(R.id.image)).getDrawable());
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

    @Test
    public void aSpecWithNoStockEntryIsNotBoughtAsTheEarlierOne() throws Exception {
        FragmentActivity page = open("2001");
        page.findViewById(R.id.tvAddShopCar).performClick();
        await(() -> find(page.getSupportFragmentManager(), ProductBuySelectDialog.class) != null);
        View sheet = find(page.getSupportFragmentManager(), ProductBuySelectDialog.class).getView();
        RecyclerView specs = laidOut(sheet.findViewById(R.id.mRecyclerView));
        laidOut(specs.getChildAt(0).findViewById(R.id.mRecyclerView)).getChildAt(0).performClick();
        await(() -> showsText(sheet, "库存2件"));
        laidOut(laidOut(specs).getChildAt(0).findViewById(R.id.mRecyclerView)).getChildAt(2).performClick(); // Huge: no stock entry
        sheet.findViewById(R.id.tvAddShopCar).performClick();
        await(() -> "请选择规格".equals(Backend.toast()));
        assertEquals(null, StubServer.store().find("shopCarts", "goodsInventoryId", "71"));
    }

    @Test
    public void readsTheProductsReviewsByType() throws Exception {
        FragmentActivity page = open("2001");
        ((ProductDetailYunCangSecondLayout) page.findViewById(R.id.secondFloorVg)).getLayoutComment().performClick();
        await(() -> find(page.getSupportFragmentManager(), ProductYunCangCommentFragment.class) != null);
        ProductYunCangCommentFragment reviews = find(page.getSupportFragmentManager(), ProductYunCangCommentFragment.class);
        await(() -> showsText(tab(reviews, "0"), "Very crisp") && showsText(tab(reviews, "0"), "Bruised ones"));
        assertFalse(showsText(tab(reviews, "0"), "Fine tea"));

        ((ViewPager) reviews.getView().findViewById(R.id.viewPager)).setCurrentItem(3);
        await(() -> tab(reviews, "3") != null && showsText(tab(reviews, "3"), "Bruised ones"));
        assertFalse(showsText(tab(reviews, "3"), "Very crisp"));
    }

    /** The shown list of the review type's tab. */
    private static View tab(ProductYunCangCommentFragment reviews, String type) {
        for (Fragment f : reviews.getChildFragmentManager().getFragments()) {
            if (f instanceof ProductYunCangCommentListFragment && type.equals(f.getArguments().getString("type")) && f.getView() != null) return laidOut(f.getView().findViewById(R.id.mRecyclerView));
        }
        return null;
    }
}
