package com.valdazo.klyz.ui.shopcart;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.Backend.toast;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$order;
import com.alibaba.android.arouter.routes.ARouter$$Group$$product;
import com.alibaba.android.arouter.routes.ARouter$$Group$$shop;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.order.view.user.OrderConfirmActivity;
import com.valdazo.klyz.ui.product.MallProductTest;
import com.valdazo.klyz.ui.shopcart.view.ShopcartActivity;
import com.valdazo.klyz.ui.shopcart.view.ShopcartCouponActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import backend.StubServer;

/** The cart (/shop/cart, from the product page's cart button): goods by shop, count, settle, favourites, delete, clear invalid, coupons. */
@RunWith(RobolectricTestRunner.class)
public class ShopcartTest {
    private Activity cart;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/mall_product.json");
        Backend.signIn("1001", "13800001001", "tm");
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$product());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$shop());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$order());
        MallProductTest.open("2001").findViewById(R.id.ivShopCar).performClick();
        cart = Robolectric.buildActivity(ShopcartActivity.class, started(ShopcartActivity.class)).setup().get();
        rows = cart.findViewById(R.id.rvList);
        await(() -> showsText(laidOut(rows), "Oolong 100g"));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }


    /** The latest screen of that class started (the app's started list also holds the earlier screens). */
    public static Intent started(Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (screen.getName().equals(i.getComponent().getClassName())) next[0] = i;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** The cart row of that product's name (the hot products below name theirs in another view); null if none. */
    private View row(String name) {
        laidOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View title = rows.getChildAt(i).findViewById(R.id.tv_product_name);
            if (title != null && showsText(title, name)) return rows.getChildAt(i);
        }
        return null;
    }

    @Test
    public void showsGoodsByShopChangesACountAndSettlesTheSelection() throws Exception {
        assertTrue(showsText(rows, "Green Farm") && showsText(rows, "Tea House") && showsText(rows, "Red apples 5kg"));
        row("Red apples 5kg").findViewById(R.id.iv_select_product).performClick();
        row("Red apples 5kg").findViewById(R.id.ivAdd).performClick();
        await(() -> StubServer.store().find("shopCarts", "id", "81").get("goodsNumber").getAsInt() == 2);
        await(() -> showsText(cart.findViewById(R.id.tvTotalPrice), "90"));

        cart.findViewById(R.id.btnSettlement).performClick();
        await(() -> StubServer.store().find("shopCarts", "id", "81").has("checked"));
        assertTrue(StubServer.store().find("shopCarts", "id", "81").get("checked").getAsBoolean());
        assertFalse(StubServer.store().find("shopCarts", "id", "82").get("checked").getAsBoolean());
        Intent confirm = started(OrderConfirmActivity.class);
        assertTrue(confirm.getStringExtra("productInfo").contains("\"goodsCartId\":\"81\""));
        assertFalse(confirm.getStringExtra("productInfo").contains("\"82\""));
    }

    /** A phone number typed into the count by mistake is past any stock: the count stays and the limit is told. */
    @Test
    public void aCountTypedPastTheLimitKeepsTheCount() throws Exception {
        row("Red apples 5kg").findViewById(R.id.tvCount).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_text)).setText("13800001001");
        edit.findViewById(R.id.btn_ok).performClick();
        assertEquals("该宝贝不能购买更多哦~", toast());
        assertEquals(1, StubServer.store().find("shopCarts", "id", "81").get("goodsNumber").getAsInt());
    }

    @Test
    public void movesToFavouritesDeletesAndClearsInvalidGoods() throws Exception {
        row("Green tea 250g").findViewById(R.id.iv_select_product).performClick();
        cart.findViewById(R.id.btnAddFavorites).performClick();
        await(() -> StubServer.store().find("goodsCollections", "goodsId", "2002") != null);

        cart.findViewById(R.id.btnDel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        await(() -> StubServer.store().find("shopCarts", "id", "82") == null);
        await(() -> row("Green tea 250g") == null);
        assertEquals(2, StubServer.store().list("shopCarts").size());

        for (int i = 0; i < laidOut(rows).getChildCount(); i++) {
            View clear = rows.getChildAt(i).findViewById(R.id.tv_fail_clear);
            if (clear != null) clear.performClick();
        }
        await(() -> StubServer.store().find("shopCarts", "id", "83") == null);
        assertTrue(StubServer.store().find("shopCarts", "id", "81") != null);
    }

    @Test
    public void claimsAShopsCoupon() throws Exception {
        for (int i = 0; i < laidOut(rows).getChildCount(); i++) {
            View coupon = rows.getChildAt(i).findViewById(R.id.tv_shop_coupon);
            if (coupon != null && coupon.isShown()) {
                coupon.performClick();
                break;
            }
        }
        Activity coupons = Robolectric.buildActivity(ShopcartCouponActivity.class, started(ShopcartCouponActivity.class)).setup().get();
        RecyclerView list = laidOut(coupons.findViewById(R.id.rvList));
        TextView get = list.getChildAt(1).findViewById(R.id.btn_get);
        assertTrue(get.isEnabled());
        get.performClick();
        laidOut(list);
        get = list.getChildAt(1).findViewById(R.id.btn_get);
        assertFalse(get.isEnabled());
        assertEquals("已领取", get.getText().toString());
    }
}
