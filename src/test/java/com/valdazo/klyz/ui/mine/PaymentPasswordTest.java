package com.valdazo.klyz.ui.mine;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.mine.view.MyWalletWithdrawActivity;
import com.valdazo.klyz.ui.mine.view.PayPsdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;
import backend.StubServer;

/** A user without a payment password who tries to withdraw sets one with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPasswordTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"1001\",\"phone\":\"13800000011\",\"token\":\"tp\",\"isUserAuthen\":1,\"balance\":\"100.00\"}],"
                + "\"cashOut\":{\"cashOutRate\":0.01},\"bankCards\":[{\"cardId\":\"c1\",\"userId\":\"1001\",\"cardName\":\"Demo Bank\",\"cardNumber\":\"6222000011112222\"}]}");
        Backend.signIn("1001", "13800000011", "tp");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static JsonObject user() {
        return StubServer.store().find("users", "id", "1001");
    }

    @Test
    public void withdrawingWithoutAPasswordLeadsToSettingOneWithTheSmsCode() throws Exception {
        Activity withdraw = Robolectric.buildActivity(MyWalletWithdrawActivity.class, new Intent().putExtra("AllAmount", "100.00")).setup().get();
        await(() -> ((android.widget.TextView) withdraw.findViewById(R.id.number)).getText().toString().startsWith("Demo Bank"));
        type(withdraw, R.id.edmoney, "50");
        withdraw.findViewById(R.id.tvWithdraw).performClick();
        await(() -> shadowOf(withdraw).peekNextStartedActivity() != null);
        Intent next = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(PayPsdActivity.class.getName(), next.getComponent().getClassName());

        Activity psd = Robolectric.buildActivity(PayPsdActivity.class, next).setup().get();
        psd.findViewById(R.id.getchecknum).performClick();
        await(() -> StubServer.store().list("smsOutbox").size() == 1);
        JsonObject sms = StubServer.store().list("smsOutbox").get(0).getAsJsonObject();
        assertEquals("4", Store.str(sms, "type"));
        type(psd, R.id.checknum, Store.str(sms, "code"));
        type(psd, R.id.etNewPsd, "246810");
        type(psd, R.id.etReInputNewPsd, "246811");
        psd.findViewById(R.id.tvConfirmSubmit).performClick();
        assertEquals("两次密码不一致，请确认", toast());

        type(psd, R.id.etReInputNewPsd, "246810");
        psd.findViewById(R.id.tvConfirmSubmit).performClick();
        await(psd::isFinishing);
        assertEquals("246810", Store.str(user(), "cipher"));
    }
}
