package com.valdazo.klyz.ui.mine;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.mine.view.AddBankCardEditActivity;
import com.valdazo.klyz.ui.mine.view.AddBankDialogActivity;
import com.valdazo.klyz.ui.mine.view.AddBankcardActivity;
import com.valdazo.klyz.widget.VerificationCodeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import backend.StubServer;

/** A user without cards adds one: number, bank from the picker, the SMS code, then the server binds it. */
@RunWith(RobolectricTestRunner.class)
public class AddBankCardTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"1005\",\"token\":\"tb\",\"phone\":\"13800000018\"}],\"bankCards\":[]}");
        Backend.signIn("1005", "13800000018", "tb");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void theCardIsBoundWithTheSmsCode() throws Exception {
        Activity cards = Robolectric.buildActivity(AddBankcardActivity.class).setup().get();
        await(() -> cards.findViewById(R.id.nohaveaddcard).getVisibility() == View.VISIBLE);
        cards.findViewById(R.id.nohaveaddcard).performClick();
        Activity form = Robolectric.buildActivity(AddBankCardEditActivity.class, shadowOf(cards).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.banknumber)).setText("6222 0000 5555 6666");
        form.findViewById(R.id.allbank).performClick();
        RecyclerView banks = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list));
        banks.getChildAt(12).performClick(); // 招商银行
        form.findViewById(R.id.tvWithdraw).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(form).getNextStartedActivityForResult();
        Activity code = Robolectric.buildActivity(AddBankDialogActivity.class, ask.intent).setup().get();
        JsonArray outbox = StubServer.store().list("smsOutbox");
        await(() -> outbox.size() == 2); // the captcha check and the screen itself each send one; the latest counts
        ((VerificationCodeView) code.findViewById(R.id.mVerificationCodeView)).setInputData(Store.str(outbox.get(1).getAsJsonObject(), "code"));
        shadowOf(form).receiveResult(ask.intent, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        await(form::isFinishing);
        JsonObject card = StubServer.store().list("bankCards").get(0).getAsJsonObject();
        assertEquals("招商银行 6222000055556666 1005", Store.str(card, "cardName") + " " + Store.str(card, "cardNumber") + " " + Store.str(card, "userId"));
    }
}
