package com.valdazo.klyz.removal.other.activity;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.other.dialog.CommonTipsDialog;
import com.valdazo.klyz.removal.shops.SettlementActivity;
import com.valdazo.klyz.removal.util.AntiShake;
import com.valdazo.klyz.removal.trtc.dialog.PwdDialog;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

import backend.StubServer;
import backend.Store;

/** Settling without a second-level password leads to setting one with the SMS code sent to the user's phone. */
@RunWith(RobolectricTestRunner.class)
public class SecondPasswordTest {
    @Before
    public void setUp() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(AntiShake.class, "LAST")).clear();
        ReflectionHelpers.setField(com.v8090.dev.http.ProgressHelp.get(), "dialog", null); // an earlier test's loading dialog
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void settlementAsksForASecondPasswordWhichTheSmsCodeSets() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\",\"isUserAuthen\":1}],"
                + "\"sellerBalances\":[{\"sellerId\":\"5\",\"balance\":\"80\"}]}");
        Backend.signIn("7", "13800000007", "t7");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SettlementActivity.class).putExtra("shopsId", "5");
        SettlementActivity settlement = Robolectric.buildActivity(SettlementActivity.class, open).setup().get();
        await(() -> "80".equals(((android.widget.TextView) settlement.findViewById(R.id.kejiesuan)).getText().toString()));
        settlement.findViewById(R.id.bt_ljkt).performClick();
        await(() -> ask() != null);
        ask().findViewById(R.id.tv_ok).performClick();
        Intent toSet = shadowOf(settlement).getNextStartedActivity();
        assertEquals(SecondPasswordActivity.class.getName(), toSet.getComponent().getClassName());

        SecondPasswordActivity set = Robolectric.buildActivity(SecondPasswordActivity.class, toSet).setup().get();
        set.findViewById(R.id.btn_code).performClick();
        await(() -> sentCode() != null && set.getString(R.string.str_bpa_code_send_success_look).equals(toast()));
        ((EditText) set.findViewById(R.id.et_password2)).setText("pay12345");
        ((EditText) set.findViewById(R.id.et_password3)).setText("pay12345");
        ((EditText) set.findViewById(R.id.et_code)).setText("000000".equals(sentCode()) ? "111111" : "000000");
        set.findViewById(R.id.btn_commit).performClick();
        await(() -> "验证码错误".equals(toast()));
        assertFalse(set.isFinishing());

        ((EditText) set.findViewById(R.id.et_code)).setText(sentCode());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap within a second is dropped
        set.findViewById(R.id.btn_commit).performClick();
        await(set::isFinishing);
        assertEquals("pay12345", Store.str(StubServer.store().find("users", "id", "7"), "cipher"));
    }

    @Test
    public void anUnverifiedUserVerifiesTheirNameFirst() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\",\"isUserAuthenPayMoney\":1}]}");
        Backend.signIn("7", "13800000007", "t7");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SecondPasswordActivity.class).putExtra("from", "mine");
        SecondPasswordActivity set = Robolectric.buildActivity(SecondPasswordActivity.class, open).setup().get();
        await(() -> ShadowDialog.getLatestDialog() instanceof CommonTipsDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals(View.VISIBLE, set.findViewById(R.id.identify).getVisibility());
        ((EditText) set.findViewById(R.id.et_name)).setText("张三");
        ((EditText) set.findViewById(R.id.et_card_number)).setText("11010519491231002X");
        set.findViewById(R.id.tv_commit).performClick();
        await(() -> set.findViewById(R.id.defaultLayout).getVisibility() == View.VISIBLE);
        assertEquals("1", Store.str(StubServer.store().find("users", "id", "7"), "isUserAuthen"));
    }

    @Test
    public void withTheIdentityKeptOnTheDeviceTheFormTakesTheFaceStep() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}]}");
        Backend.signIn("7", "13800000007", "t7");
        com.valdazo.klyz.removal.util.LKPrefUtil.putString("identification", "123"); // verified earlier on this device
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SecondPasswordActivity.class).putExtra("from", "mine");
        SecondPasswordActivity set = Robolectric.buildActivity(SecondPasswordActivity.class, open).setup().get();
        await(() -> ShadowDialog.getLatestDialog() instanceof CommonTipsDialog); // the server has no verification
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        ((EditText) set.findViewById(R.id.et_name)).setText("张三");
        ((EditText) set.findViewById(R.id.et_card_number)).setText("11010519491231002X");
        set.findViewById(R.id.tv_commit).performClick();
        await(() -> StubServer.store().find("faceTickets", "userId", "7") != null);
        // with no password typed yet, the face ticket sends no empty password for the server to refuse
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20); }
        assertFalse("密码格式不正确".equals(toast()));
        assertFalse(set.isFinishing());
        assertEquals("", Store.str(StubServer.store().find("users", "id", "7"), "cipher"));
    }

    private static Dialog ask() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof PwdDialog && d.isShowing()) return d;
        return null;
    }

    private static String sentCode() {
        String code = null;
        for (JsonElement e : StubServer.store().list("smsOutbox")) {
            if ("13800000007".equals(Store.str(e.getAsJsonObject(), "phone"))) code = Store.str(e.getAsJsonObject(), "code");
        }
        return code;
    }
}
