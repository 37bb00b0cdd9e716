package com.valdazo.klyz.removal.shops;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import backend.StubServer;

/** Seller orders from the dashboard: ship a to-ship order with a picked courier and a typed number; track a shipped one. */
@RunWith(RobolectricTestRunner.class)
public class ShipOrderTest {
    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void start(String status, String courier) throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}],"
                + "\"shops\":[{\"id\":\"5\",\"userId\":\"7\",\"shopsName\":\"Tea House\",\"isOff\":\"0\"}],\"sellerOrders\":["
                + "{\"totalOrderNum\":\"T1\",\"sellerOrderNum\":\"S1\",\"sellerId\":\"5\",\"orderStatus\":\"" + status + "\",\"sendType\":\"1\","
                + "\"buyerId\":\"9\",\"buyerName\":\"Ann\",\"buyerPhone\":\"13900001234\",\"totalAddressDetail\":\"Road 1\",\"goodsNum\":\"1\","
                + "\"totalPrice\":\"30\",\"postage\":0,\"createTime\":1700000000000,\"payTime\":1700000001000,\"returnAudit\":0," + courier
                + "\"goodsList\":[{\"goodsName\":\"Tea\",\"goodsSpeName\":\"Green\",\"goodsSpeNum\":\"1\"}]}],"
                + "\"expressTraces\":[{\"no\":\"SF100\",\"type\":\"SF\",\"phone\":\"13900001234\",\"state\":\"3\",\"traces\":["
                + "{\"acceptTime\":\"2026-12-01 10:00\",\"acceptStation\":\"Picked up\"},{\"acceptTime\":\"2026-12-02 09:00\",\"acceptStation\":\"Delivered\"}]}]}");
        Backend.signIn("7", "13800000007", "t7");
    }

    /** The dashboard entry's order tab, once its one row is laid out. */
    static RecyclerView tab(ShopsMainActivity dashboard, int entry, int title) throws Exception {
        await(() -> ReflectionHelpers.getField(dashboard, "shopsId") != null); // an entry sends the shop once it is loaded
        await(() -> {
            dashboard.findViewById(entry).performClick();
            return shadowOf(dashboard).peekNextStartedActivity() != null;
        });
        ManagerOrderActivity orders = Robolectric.buildActivity(ManagerOrderActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                if (f instanceof ManagerOrderFragment && orders.getString(title).equals(f.getArguments().getString("extra")) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            return list[0] != null && list[0].getAdapter().getItemCount() == 1;
        });
        list[0].measure(0, 0);
        list[0].layout(0, 0, 480, 1600);
        return list[0];
    }

    /** The dashboard's to-ship tab: its order's detail, with SF Express picked as the courier. */
    private static MangerDetailActivity toShipWithSF() throws Exception {
        start("2", "");
        ShopsMainActivity dashboard = Robolectric.buildActivity(ShopsMainActivity.class).setup().get();
        RecyclerView toShip = tab(dashboard, R.id.daifahuo, R.string.str_oda_pending);
        toShip.getChildAt(0).performClick();
        MangerDetailActivity screen = Robolectric.buildActivity(MangerDetailActivity.class, shadowOf((Activity) toShip.getContext()).getNextStartedActivity()).setup().get();
        await(() -> screen.findViewById(R.id.ll_amd_faHuo).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.allkuaidi).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("name", "SF Express").putExtra("id", "SF"));
        return screen;
    }

    @Test
    public void shipWithAPickedCourier() throws Exception {
        MangerDetailActivity screen = toShipWithSF();
        ((TextView) screen.findViewById(R.id.tv_amd_code)).setText("SF100");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_amd_sendHuo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dllC_ok).performClick();

        JsonObject order = StubServer.store().find("sellerOrders", "totalOrderNum", "T1");
        await(() -> "3".equals(Store.str(order, "orderStatus")));
        assertEquals("SF100", Store.str(order, "logisticsNum"));
        assertEquals("SF", Store.str(order, "logisticsCode"));
        await(() -> screen.findViewById(R.id.ll_amd_faHuo).getVisibility() == View.GONE);
    }

    /** The seller sees a typo at the confirm step, cancels, corrects the number and ships: the corrected number is sent. */
    @Test
    public void shipAfterCorrectingTheNumberSendsTheCorrectedOne() throws Exception {
        MangerDetailActivity screen = toShipWithSF();
        TextView code = screen.findViewById(R.id.tv_amd_code);
        code.setText("SF10");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_amd_sendHuo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dllC_cancel).performClick();
        code.setText("SF100");
        screen.findViewById(R.id.tv_amd_sendHuo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dllC_ok).performClick();

        JsonObject order = StubServer.store().find("sellerOrders", "totalOrderNum", "T1");
        await(() -> "3".equals(Store.str(order, "orderStatus")));
        assertEquals("SF100", Store.str(order, "logisticsNum"));
    }

    /** A shipped order's tracking (SF asks for the buyer's last four phone digits) shows the newest step first. */
    @Test
    public void trackAShippedOrder() throws Exception {
        start("3", "\"logisticsCode\":\"SF\",\"logisticsName\":\"SF Express\",\"logisticsNum\":\"SF100\",");
        ShopsMainActivity dashboard = Robolectric.buildActivity(ShopsMainActivity.class).setup().get();
        RecyclerView shipped = tab(dashboard, R.id.daiqianshou, R.string.ayd_dqs);
        shipped.getChildAt(0).findViewById(R.id.tv_ckwl).performClick();
        Activity host = (Activity) shipped.getContext();
        LogisticsActivity screen = Robolectric.buildActivity(LogisticsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView steps = screen.findViewById(R.id.recyclerView);
        await(() -> steps.getAdapter().getItemCount() == 2);
        assertEquals("SF Express", ((TextView) screen.findViewById(R.id.tv_company)).getText().toString());
        assertEquals("SF100", ((TextView) screen.findViewById(R.id.tv_number)).getText().toString());
        steps.measure(0, 0);
        steps.layout(0, 0, 480, 1600);
        assertEquals("Delivered", ((TextView) steps.getChildAt(0).findViewById(R.id.tv_station)).getText().toString());
    }
}
