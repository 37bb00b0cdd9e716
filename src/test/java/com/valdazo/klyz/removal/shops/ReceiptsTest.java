package com.valdazo.klyz.removal.shops;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnoto.common.config.AppContants;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

/** Pay to a shop from its scanned invite code: the seller named in the code and the pay options the server has on. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptsTest {
    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void scannedInviteShowsSellerAndOnlyTheEnabledPayOptions() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}],"
                + "\"shopPayTypes\":{\"aliPay\":1,\"wechatPay\":0,\"unionWechatPay\":0,\"unionAliPay\":1,\"cloudPay\":0}}");
        Backend.signIn("7", "13800000007", "t7");
        // The string ShopsZxingInviteActivity encodes in the shop's invite QR.
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), ReceiptsActivity.class)
                .putExtra("result", AppContants.baseUrlshop + "html/scan-pay.html?shopId=5&sellerName=Ann&sellerImg=u.png");
        ReceiptsActivity screen = Robolectric.buildActivity(ReceiptsActivity.class, scan).setup().get();

        assertEquals("Ann", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        await(() -> screen.findViewById(R.id.allwecat).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.allpay).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_zfb_payYl).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.allyun).getVisibility());
    }
}
