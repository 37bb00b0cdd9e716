package com.valdazo.klyz.removal.shops;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

/** After-sales, from the dashboard's after-sales list: the seller agrees to a refund-only request and refunds the amount the dialog offers; ships the replacement of an exchange. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {
    /** One after-sale request of order O1 (number AS1) of the type and state given. */
    private static String data(String state) {
        return "{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}],"
                + "\"shops\":[{\"id\":\"5\",\"userId\":\"7\",\"shopsName\":\"Tea House\",\"isOff\":\"0\"}],\"afterSales\":["
                + "{\"orderNum\":\"O1\",\"sellerId\":\"5\",\"logisticsNum\":\"AS1\"," + state
                + "\"returnPrice\":\"30\",\"returnNum\":\"1\",\"returnMsg\":\"broken\",\"createTime\":1700000000000,"
                + "\"orderGoodsListVOList\":[{\"goodsName\":\"Tea\",\"goodsSpeName\":\"Green\",\"goodsSpePrice\":\"30\",\"goodsSpeNum\":\"1\"}]}]}";
    }

    private static final String REFUND = "\"returnStatus\":3,\"auditStatus\":1,\"overStatus\":0,";

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private CargoBackActivity open(String state) throws Exception {
        Backend.start(data(state));
        Backend.signIn("7", "13800000007", "t7");
        ShopsMainActivity dashboard = Robolectric.buildActivity(ShopsMainActivity.class).setup().get();
        await(() -> ReflectionHelpers.getField(dashboard, "shopsId") != null); // the after-sales entry sends the shop once it is loaded
        await(() -> {
            dashboard.findViewById(R.id.shouhou).performClick();
            return shadowOf(dashboard).peekNextStartedActivity() != null;
        });
        ManagerOrderActivity orders = Robolectric.buildActivity(ManagerOrderActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                if (f instanceof ManagerRefundOrderFragment && f.getView() != null) list[0] = f.getView().findViewById(R.id.recyclerView);
            }
            return list[0] != null && list[0].getAdapter().getItemCount() == 1;
        });
        list[0].measure(0, 0);
        list[0].layout(0, 0, 480, 1600);
        list[0].getChildAt(0).performClick();
        CargoBackActivity screen = Robolectric.buildActivity(CargoBackActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        TextView count = screen.findViewById(R.id.tv_ascB_count);
        await(() -> "1".equals(count.getText().toString()));
        return screen;
    }

    @Test
    public void agreeAndRefundTheRequestedAmount() throws Exception {
        CargoBackActivity screen = open(REFUND);
        screen.findViewById(R.id.tv_ascB_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog money = ShadowDialog.getLatestDialog();
        assertEquals("¥ 30", ((TextView) money.findViewById(R.id.tv_dsiM_inputMoney)).getText().toString());
        money.findViewById(R.id.tv_dsiM_ok).performClick();

        await(screen::isFinishing);
        assertEquals("30", field("refundFee"));
        assertEquals("1", field("overStatus"));
    }

    @Test
    public void aRefusedRefundCanBeSentAgain() throws Exception {
        CargoBackActivity screen = open(REFUND);
        screen.findViewById(R.id.tv_ascB_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog money = ShadowDialog.getLatestDialog();
        ((TextView) money.findViewById(R.id.tv_dsiM_inputMoney)).setText("¥ 31");
        money.findViewById(R.id.tv_dsiM_ok).performClick();

        await(() -> Backend.toast() != null);
        assertFalse(screen.isFinishing());
        assertEquals("0", field("overStatus"));

        screen.findViewById(R.id.tv_ascB_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dsiM_ok).performClick();
        await(screen::isFinishing);
        assertEquals("30", field("refundFee"));
    }

    private static String field(String name) {
        return Store.str(StubServer.store().find("afterSales", "logisticsNum", "AS1"), name);
    }

    /** An agreed exchange whose goods the buyer sent back: the seller ships the replacement with a picked courier and its number. */
    @Test
    public void shipTheReplacementOfAnExchange() throws Exception {
        CargoBackActivity screen = open("\"returnStatus\":2,\"auditStatus\":2,\"overStatus\":0,\"buyerSendStatus\":1,\"sellerSendStatus\":0,"
                + "\"buyerLogiName\":\"Yunda\",\"buyerLogiCode\":\"YD\",\"buyerLogiNum\":\"YD9\",\"sellerMsg\":\"Bob<->Road 1<->13900001234\",");
        TextView courier = screen.findViewById(R.id.tv_ascB_kuaiDiInfo);
        assertEquals("Yunda：YD9", courier.getText().toString());
        screen.findViewById(R.id.tv_ascB_confirmOk).performClick();
        Dialog ship = ShadowDialog.getLatestDialog();
        ship.findViewById(R.id.tv_company).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putExtra("name", "SF Express").putExtra("id", "SF"));
        ((TextView) ship.findViewById(R.id.ed_code)).setText("SF200");
        ship.findViewById(R.id.tv_ok).performClick();

        await(() -> "SF Express：SF200".equals(courier.getText().toString()));
        assertEquals("SF", field("sellerLogiCode"));
        assertEquals("1", field("sellerSendStatus"));
    }
}
