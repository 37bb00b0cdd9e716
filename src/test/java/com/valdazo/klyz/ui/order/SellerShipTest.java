package com.valdazo.klyz.ui.order;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.view.seller.SellerOrderEditAddressActivity;
import com.valdazo.klyz.ui.order.view.seller.SellerOrderSelectExpressActivity;
import com.valdazo.klyz.ui.order.view.seller.SellerOrderSendDeliverActivity;
import com.valdazo.klyz.ui.order.view.user.OrderLookExpressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.StubServer;

/** The seller ships a paid order (the buyer then tracks it) or changes its delivery address. */
@RunWith(RobolectricTestRunner.class)
public class SellerShipTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/orders.json");
        // the order route table is not in the build yet (its seller detail screen waits for the IM chat screen)
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/order/seller/select/express/path", RouteMeta.build(RouteType.ACTIVITY,
                SellerOrderSelectExpressActivity.class, "/order/seller/select/express/path", "order", null, -1, Integer.MIN_VALUE)));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void signIn(String token) {
        User user = new User();
        user.setToken(token);
        UserInfoCache.saveUserInfo(user);
    }

    @Test
    public void sellerPicksTheCourierEntersTheNumberAndTheBuyerSeesTheShipment() throws Exception {
        signIn("ts");
        Activity ship = Robolectric.buildActivity(SellerOrderSendDeliverActivity.class,
                new Intent().putExtra("orderId", "5002")).setup().get();
        waitFor(() -> showsText(ship.getWindow().getDecorView(), "1 Main St"));

        ship.findViewById(R.id.layoutExpressCompany).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(ship).getNextStartedActivityForResult();
        Activity couriers = Robolectric.buildActivity(SellerOrderSelectExpressActivity.class, pick.intent).setup().get();
        RecyclerView groups = couriers.findViewById(R.id.mRecyclerView);
        waitFor(() -> showsText(laidOut(groups), "SF Express"));
        RecyclerView firstGroup = laidOut(groups).getChildAt(0).findViewById(R.id.mRecyclerView);
        laidOut(firstGroup).getChildAt(0).performClick();
        assertTrue(couriers.isFinishing());
        shadowOf(ship).receiveResult(pick.intent, shadowOf(couriers).getResultCode(), shadowOf(couriers).getResultIntent());

        ((EditText) ship.findViewById(R.id.etExpressNum)).setText("SF200");
        ship.findViewById(R.id.tvOK).performClick();
        waitFor(ship::isFinishing);
        assertTrue(ship.isFinishing());

        signIn("tb");
        Activity track = Robolectric.buildActivity(OrderLookExpressActivity.class,
                new Intent().putExtra("orderId", "5002")).setup().get();
        waitFor(() -> showsText(track.getWindow().getDecorView(), "SF200"));
        assertTrue(showsText(track.getWindow().getDecorView(), "SF Express"));
    }

    @Test
    public void sellerChangesTheDeliveryAddressBeforeShipping() throws Exception {
        signIn("ts");
        Activity edit = Robolectric.buildActivity(SellerOrderEditAddressActivity.class,
                new Intent().putExtra("orderId", "5002")).setup().get();
        EditText address = edit.findViewById(R.id.etAddress);
        waitFor(() -> "1 Main St".contentEquals(address.getText()));
        address.setText("2 Side St");
        edit.findViewById(R.id.btn_save).performClick();
        waitFor(edit::isFinishing);

        Activity ship = Robolectric.buildActivity(SellerOrderSendDeliverActivity.class,
                new Intent().putExtra("orderId", "5002")).setup().get();
        waitFor(() -> showsText(ship.getWindow().getDecorView(), "2 Side St"));
        assertTrue(showsText(ship.getWindow().getDecorView(), "Li Lei"));
    }
}
