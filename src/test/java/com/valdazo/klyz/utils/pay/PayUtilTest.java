package com.valdazo.klyz.utils.pay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** An Alipay payment that Alipay leaves unpaid gives the caller's callback the not-paid branch. */
@RunWith(RobolectricTestRunner.class)
public class PayUtilTest {

    @Test
    public void anUnpaidAlipayPaymentCallsBackNotPaid() throws Exception {
        Activity order = Robolectric.buildActivity(Activity.class).setup().get();
        BlockingQueue<Boolean> paid = new ArrayBlockingQueue<>(2);
        PayUtil.doPayAli(order, "app_id=1&biz_content={}", paid::add);
        assertEquals(Boolean.FALSE, paid.poll(5, TimeUnit.SECONDS));
    }
}
