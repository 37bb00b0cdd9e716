package com.valdazo.klyz.ui.order;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.view.seller.SellerOrderEditAddressActivity;
import com.valdazo.klyz.ui.order.view.seller.SellerOrderSelectExpressActivity;
import com.valdazo.klyz.ui.order.view.seller.SellerOrderSendDeliverActivity;
import com.valdazo.klyz.ui.order.view.user.OrderLookExpressActivity;
import com.valdazo.klyz.ui.zxing.CaptureActivity;
import com.valdazo.klyz.ui.zxing.camera.ScanCamera;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.StubServer;

/** The seller ships a paid order (the buyer then tracks it), scans its tracking number, or changes its delivery address. */
@RunWith(RobolectricTestRunner.class)
public class SellerShipTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/orders.json");
    }

    @After
    public void tearDown() {
        StubServer.stop();
        ScanCamera.frame = null;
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

    /** The to-ship tab's ship button; there the scan button reads a Code 128 label, fills its number and the courier whose code begins it. */
    @Test
    public void scanningALabelFillsTheTrackingNumberAndItsCourier() throws Exception {
        signIn("ts");
        SellerOrderDetailTest.toShipTab().getChildAt(0).findViewById(R.id.tvRight).performClick();
        Activity ship = Robolectric.buildActivity(SellerOrderSendDeliverActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        BitMatrix label = new Code128Writer().encode("YD5566778899", BarcodeFormat.CODE_128, 600, 200);
        ScanCamera.frame = Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 600; x++) {
            for (int y = 0; y < 200; y++) ScanCamera.frame.setPixel(x, y, label.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        ship.findViewById(R.id.ivScan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(ship).getNextStartedActivityForResult();
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        shadowOf(ship).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("YD5566778899", ((EditText) ship.findViewById(R.id.etExpressNum)).getText().toString());
        waitFor(() -> showsText(ship.findViewById(R.id.tvExpressCompany), "Yunda Express"));
        assertTrue(showsText(ship.findViewById(R.id.tvExpressCompany), "Yunda Express"));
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
