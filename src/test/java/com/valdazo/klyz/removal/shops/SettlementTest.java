package com.valdazo.klyz.removal.shops;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** Settlement: the shop's amounts, then its records; a paid-out record opens its detail; a settlement from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SettlementTest {
    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void amountsThenRecordsThenAPaidOutRecord() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}],"
                + "\"sellerBalances\":[{\"sellerId\":\"5\",\"balance\":\"80\"}],\"settlementRecords\":["
                + "{\"sellerId\":\"5\",\"money\":\"50\",\"settlementNum\":\"S1\",\"updateTime\":\"2026-12-01 10:00\",\"settlementStatus\":1,\"receipt\":\"r.png\"},"
                + "{\"sellerId\":\"5\",\"money\":\"20.5\",\"settlementNum\":\"S2\",\"updateTime\":\"2026-11-01 10:00\",\"settlementStatus\":1},"
                + "{\"sellerId\":\"6\",\"money\":\"9\",\"settlementNum\":\"S3\",\"updateTime\":\"2026-12-02 10:00\",\"settlementStatus\":1}]}");
        Backend.signIn("7", "13800000007", "t7");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SettlementActivity.class).putExtra("shopsId", "5");
        SettlementActivity settlement = Robolectric.buildActivity(SettlementActivity.class, open).setup().get();
        TextView done = settlement.findViewById(R.id.yijingsuan);
        await(() -> "70.5".equals(done.getText().toString()));
        assertEquals("80", ((TextView) settlement.findViewById(R.id.kejiesuan)).getText().toString());

        settlement.findViewById(R.id.tv_income_details).performClick();
        Intent toRecords = shadowOf(settlement).getNextStartedActivity();
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class, toRecords).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_tudi);
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();

        Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(RecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("50", detail.getStringExtra("jine"));
        assertEquals("S1", detail.getStringExtra("bianhao"));
    }

    /** From the dashboard: an amount above the settleable one is refused; with the payment password the rest goes to the bank. */
    @Test
    public void settleFromTheDashboardWithThePaymentPassword() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\",\"cipher\":\"246810\"}],"
                + "\"shops\":[{\"id\":\"5\",\"userId\":\"7\",\"shopsName\":\"Tea House\",\"isOff\":\"0\"}],"
                + "\"sellerBalances\":[{\"sellerId\":\"5\",\"balance\":\"80\",\"bankName\":\"Bank A\",\"bankNo\":\"6222\"}]}");
        Backend.signIn("7", "13800000007", "t7");
        ShopsMainActivity dashboard = Robolectric.buildActivity(ShopsMainActivity.class).setup().get();
        await(() -> { // the entry opens once the shop is loaded
            dashboard.findViewById(R.id.alljiesuan).performClick();
            return shadowOf(dashboard).peekNextStartedActivity() != null;
        });
        SettlementActivity screen = Robolectric.buildActivity(SettlementActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        await(() -> "80".equals(((TextView) screen.findViewById(R.id.kejiesuan)).getText().toString()));

        ((EditText) screen.findViewById(R.id.jine)).setText("90");
        screen.findViewById(R.id.bt_ljkt).performClick();
        await(() -> screen.getString(R.string.l_qianbiaozhun).equals(Backend.toast()));

        ((EditText) screen.findViewById(R.id.jine)).setText("30");
        Thread.sleep(600); // the same button again
        screen.findViewById(R.id.bt_ljkt).performClick();
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof com.valdazo.klyz.removal.shops.dialog.SettlementDialog));
        Dialog password = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof com.valdazo.klyz.removal.shops.dialog.SettlementDialog).findFirst().get();
        ((EditText) password.findViewById(R.id.et_phone)).setText("246810");
        password.findViewById(R.id.queren).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("30", result.getStringExtra("cash"));
        assertEquals("Bank A", result.getStringExtra("bankname"));
        assertEquals("50", Store.str(StubServer.store().find("sellerBalances", "sellerId", "5"), "balance"));
        assertEquals("30", Store.str(StubServer.store().find("settlementRecords", "sellerId", "5"), "money"));
    }
}
