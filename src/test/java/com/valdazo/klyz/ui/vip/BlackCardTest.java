package com.valdazo.klyz.ui.vip;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.view.PayBlackCardRustActivity;
import com.valdazo.klyz.ui.vip.view.YouBlackCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.StubServer;

/** Buying the black-card VIP with Alipay: the order is made by the server, the payment by the (stand-in) SDK. */
@RunWith(RobolectricTestRunner.class)
public class BlackCardTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/vip.json");
        User user = new User();
        user.setToken("tv");
        UserInfoCache.saveUserInfo(user);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private Intent buy() throws InterruptedException {
        Activity screen = Robolectric.buildActivity(YouBlackCardActivity.class).setup().get();
        waitFor(() -> showsText(screen.getWindow().getDecorView(), "399"));
        screen.findViewById(R.id.sure).performClick();
        ShadowActivity shadow = shadowOf(screen);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(PayBlackCardRustActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void anUnpaidPaymentOpensTheFailedResult() throws Exception {
        assertEquals("0", buy().getStringExtra("from"));
    }

    @Test
    public void aPaidPaymentOpensTheSuccessfulResult() throws Exception {
        PayTask.setNextResult("9000", "paid");
        assertEquals("1", buy().getStringExtra("from"));
    }
}
