package com.valdazo.klyz.removal.shops;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import backend.StubServer;

/** Seller order detail: ship an order with the courier picked from the courier list and a typed tracking number. */
@RunWith(RobolectricTestRunner.class)
public class ShipOrderTest {
    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void shipWithAPickedCourier() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}],\"sellerOrders\":["
                + "{\"totalOrderNum\":\"T1\",\"sellerOrderNum\":\"S1\",\"sellerId\":\"5\",\"orderStatus\":\"2\",\"sendType\":\"1\","
                + "\"buyerId\":\"9\",\"buyerName\":\"Ann\",\"buyerPhone\":\"13900001234\",\"totalAddressDetail\":\"Road 1\",\"goodsNum\":\"1\","
                + "\"totalPrice\":\"30\",\"postage\":0,\"createTime\":1700000000000,\"payTime\":1700000001000,\"returnAudit\":0,"
                + "\"goodsList\":[{\"goodsName\":\"Tea\",\"goodsSpeName\":\"Green\",\"goodsSpeNum\":\"1\"}]}]}");
        Backend.signIn("7", "13800000007", "t7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MangerDetailActivity.class)
                .putExtra("totalOrderNum", "T1").putExtra("SHOP_ID", "5");
        MangerDetailActivity screen = Robolectric.buildActivity(MangerDetailActivity.class, intent).setup().get();
        await(() -> screen.findViewById(R.id.ll_amd_faHuo).getVisibility() == View.VISIBLE);

        screen.findViewById(R.id.allkuaidi).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("name", "SF Express").putExtra("id", "SF"));
        ((TextView) screen.findViewById(R.id.tv_amd_code)).setText("SF100");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_amd_sendHuo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.ViewIds.tv_dllC_ok).performClick();

        JsonObject order = StubServer.store().find("sellerOrders", "totalOrderNum", "T1");
        await(() -> "3".equals(Store.str(order, "orderStatus")));
        assertEquals("SF100", Store.str(order, "logisticsNum"));
        assertEquals("SF", Store.str(order, "logisticsCode"));
        await(() -> screen.findViewById(R.id.ll_amd_faHuo).getVisibility() == View.GONE);
    }
}
