package com.valdazo.klyz.ui.product;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.find;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static com.valdazo.klyz.ui.shopcart.ShopcartTest.started;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$product;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.product.dialog.ProductDetailHintDialog;
import com.valdazo.klyz.ui.product.view.ProductDetailTaoKeActivity;
import com.valdazo.klyz.ui.product.view.ProductTaoKeActivity;
import com.valdazo.klyz.ui.product.view.ProductTaokeOtherListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.StubServer;

/** Rebate products: one platform's list (/product/taoke/list/path), a product's page (/product/taoke/detail): favourite, and buying through the partner's app. */
@RunWith(RobolectricTestRunner.class)
public class RebateProductTest {
    private FragmentActivity page;

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/rebate.json");
        Backend.signIn("1001", "13800001001", "tm");
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$product());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private void open(String goodsId, String sourceType, String name) throws Exception {
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/product/taoke/detail").withString("goodsId", goodsId).withString("sourceType", sourceType).navigation(from);
        page = (FragmentActivity) Robolectric.buildActivity(ProductDetailTaoKeActivity.class,
                shadowOf(from).getNextStartedActivityForResult().intent).setup().get();
        await(() -> showsText(page.getWindow().getDecorView(), name));
    }

    /** Taps buy until the page has its authorisation state, and returns the hint dialog it shows. */
    private ProductDetailHintDialog buyAndHint() throws Exception {
        await(() -> {
            page.findViewById(R.id.layoutBuy).performClick();
            return find(page.getSupportFragmentManager(), ProductDetailHintDialog.class) != null;
        });
        return find(page.getSupportFragmentManager(), ProductDetailHintDialog.class);
    }

    /** The last screen the app was asked to view (a partner app, its store page). */
    private static Intent viewed() {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(i.getAction())) last = i;
        }
        return last;
    }

    @Test
    public void aPddProductOpensItsStoreUntilTheAppIsThereThenTheApp() throws Exception {
        open("7002", "2", "Phone Case");
        buyAndHint().getView().findViewById(R.id.tvOk).performClick();
        assertEquals("market://details?id=com.xunmeng.pinduoduo", viewed().getDataString());

        PackageInfo pdd = new PackageInfo();
        pdd.packageName = "com.xunmeng.pinduoduo";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pdd);
        page.findViewById(R.id.layoutBuy).performClick();
        assertEquals("pinduoduo://com.xunmeng.pinduoduo/goods?id=7002", viewed().getDataString());
    }

    @Test
    public void aTaobaoProductAsksForAuthorisationAndCanBeFavourited() throws Exception {
        open("7001", "0", "Tea Set");
        ProductDetailHintDialog hint = buyAndHint();
        await(() -> showsText(hint.getView(), "淘宝授权"));

        page.findViewById(R.id.llCollect).performClick();
        await(() -> StubServer.store().find("goodsCollections", "goodsId", "7001") != null);
        assertEquals("0", StubServer.store().find("goodsCollections", "goodsId", "7001").get("platform").getAsString());
    }

    @Test
    public void aBuyTapAfterAFailedAuthorisationCheckAsksAgain() throws Exception {
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/product/taoke/detail").withString("goodsId", "7001").withString("sourceType", "0").navigation(from);
        ActivityController<ProductDetailTaoKeActivity> opening = Robolectric.buildActivity(ProductDetailTaoKeActivity.class,
                shadowOf(from).getNextStartedActivityForResult().intent).create().start().postCreate(null);
        page = opening.get();
        await(() -> showsText(page.getWindow().getDecorView(), "Tea Set"));
        StubServer.stop(); // the network drops as the page comes up, so its authorisation check fails
        opening.resume().visible();
        await(() -> page.getString(R.string.http_no_network_error).equals(Backend.toast()));
        StubServer.start("src/test/resources/data/rebate.json");
        ProductDetailHintDialog hint = buyAndHint();
        await(() -> showsText(hint.getView(), "淘宝授权"));
    }

    @Test
    public void thePddListShowsOnlyPddGoodsOfTheTabAndATapOpensTheProduct() throws Exception {
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/product/taoke/list/path").withString("type", "2").navigation(from);
        FragmentActivity list = (FragmentActivity) Robolectric.buildActivity(ProductTaoKeActivity.class,
                shadowOf(from).getNextStartedActivityForResult().intent).setup().get();
        await(() -> find(list.getSupportFragmentManager(), ProductTaokeOtherListFragment.class) != null);
        RecyclerView goods = find(list.getSupportFragmentManager(), ProductTaokeOtherListFragment.class).getView().findViewById(R.id.mRecyclerView);
        await(() -> showsText(laidOut(goods), "Phone Case"));
        assertFalse(showsText(goods, "Laptop Case"));

        laidOut(goods).getChildAt(0).performClick();
        Intent detail = started(ProductDetailTaoKeActivity.class);
        assertEquals("7002", detail.getStringExtra("goodsId"));
        assertEquals("2", detail.getStringExtra("sourceType"));
    }
}
