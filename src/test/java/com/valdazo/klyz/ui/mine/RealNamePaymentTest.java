package com.valdazo.klyz.ui.mine;

import static com.valdazo.klyz.ui.main.HomeYunCangTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.view.AuthenticationActivity;
import com.valdazo.klyz.ui.mine.view.PayRustActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** Paying the real-name fee (the screen the router's real-name prompt opens): order, Alipay, result screen. */
@RunWith(RobolectricTestRunner.class)
public class RealNamePaymentTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/main_pay.json");
        User user = new User();
        user.setToken("t1");
        UserInfoCache.saveUserInfo(user);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private String payAndReadResult(AuthenticationActivity screen) throws InterruptedException {
        screen.findViewById(R.id.sure).performClick();
        Intent[] result = new Intent[1];
        waitFor(() -> (result[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(PayRustActivity.class.getName(), result[0].getComponent().getClassName());
        return result[0].getStringExtra("from");
    }

    @Test
    public void alipayAnswersUnpaidUnlessTheTestPays() throws Exception {
        AuthenticationActivity screen = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        assertEquals("0", payAndReadResult(screen));

        PayTask.setNextResult("9000", "paid");
        assertEquals("1", payAndReadResult(screen));
    }
}
