package com.valdazo.klyz.removal.shops;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.MainActivity;
import com.valdazo.klyz.ui.zxing.CaptureActivity;
import com.valdazo.klyz.utils.router.RouterUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import backend.StubServer;

/** Pay to a shop by its invite QR: the dashboard shows the shop's code; scanned from the messages tab's "+" menu, it opens the payment naming the seller with the pay options the server has on. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptsTest {
    @Before
    public void setUp() {
        // The loading dialog is one for the app; one left from an earlier test belongs to a gone window.
        org.robolectric.util.ReflectionHelpers.setField(com.v8090.dev.http.ProgressHelp.get(), "dialog", null);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        CaptureActivity.code = null;
    }

    @Test
    public void scanningTheShopsInviteQrOpensPaymentToThatSellerWithOnlyTheEnabledOptions() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"},{\"id\":\"8\",\"phone\":\"13800000008\",\"token\":\"t8\"}],"
                + "\"shops\":[{\"id\":\"5\",\"userId\":\"7\",\"shopsName\":\"Ann\",\"shopsLogo\":\"u.png\",\"isOff\":\"1\"}],"
                + "\"homeSelection\":{\"shopId\":\"\",\"type\":\"1\"},"
                + "\"shopPayTypes\":{\"aliPay\":1,\"wechatPay\":0,\"unionWechatPay\":0,\"unionAliPay\":1,\"cloudPay\":0}}");
        Backend.signIn("7", "13800000007", "t7");
        Application app = RuntimeEnvironment.getApplication();
        RouterUtils.open("/shop/seller/main");
        ShopsMainActivity dashboard = Robolectric.buildActivity(ShopsMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> {
            dashboard.findViewById(R.id.allma).performClick();
            return shadowOf(dashboard).peekNextStartedActivity() != null;
        });
        ShopsZxingInviteActivity invite = Robolectric.buildActivity(ShopsZxingInviteActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        ImageView code = invite.findViewById(R.id.img_zxing_code);
        await(() -> code.getDrawable() instanceof BitmapDrawable);

        // A buyer's camera reads the code on the seller's screen.
        Bitmap qr = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        CaptureActivity.code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        Backend.signIn("8", "13800000008", "t8");
        Activity gate = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/main/home/path").navigation(gate);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(gate).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.tab4).performClick(); // messages, whose "+" menu scans
        await(() -> main.findViewById(R.id.iv_more) != null);
        main.findViewById(R.id.iv_more).performClick();
        ((LinearLayout) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(3).performClick();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, camera).setup().get();
        shadowOf(main).receiveResult(camera, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(ReceiptsActivity.class.getName(), pay.getComponent().getClassName());
        ReceiptsActivity screen = Robolectric.buildActivity(ReceiptsActivity.class, pay).setup().get();

        assertEquals("Ann", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        await(() -> screen.findViewById(R.id.allwecat).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.allpay).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_zfb_payYl).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.allyun).getVisibility());
    }
}
