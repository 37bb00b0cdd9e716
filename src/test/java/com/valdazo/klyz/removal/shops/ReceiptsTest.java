package com.valdazo.klyz.removal.shops;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.MainActivity;
import com.valdazo.klyz.ui.zxing.CaptureActivity;
import com.valdazo.klyz.ui.zxing.camera.ScanCamera;
import com.valdazo.klyz.utils.router.RouterUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;
import backend.StubServer;

/** Pay to a shop by its invite QR: the dashboard shows the shop's code; scanned from the messages tab's "+" menu, it opens the payment naming
 *  the seller with the pay options the server has on, whose pay button asks the server for a payment of the typed amount to that shop. */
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
        ScanCamera.frame = null;
    }

    /** The seller (7) shows the shop's invite QR (a link zxing core 3.3.3 finds no code in) on the dashboard; the buyer (8) scans it from the messages tab's "+" menu. */
    private ReceiptsActivity scanTheShopsQr() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"},{\"id\":\"8\",\"phone\":\"13800000008\",\"token\":\"t8\"}],"
                + "\"shops\":[{\"id\":\"s3d1\",\"userId\":\"7\",\"shopsName\":\"Marta Bakery\",\"shopsLogo\":\"https://image.media.example/marta.png\",\"isOff\":\"1\"}],"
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

        ScanCamera.frame = ((BitmapDrawable) code.getDrawable()).getBitmap(); // the buyer's camera sees the seller's screen
        Backend.signIn("8", "13800000008", "t8");
        MainActivity main = Backend.messages(); // whose "+" menu scans
        main.findViewById(R.id.iv_more).performClick();
        ((LinearLayout) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(3).performClick();
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Intent pay = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ReceiptsActivity.class.getName(), pay.getComponent().getClassName());
        return Robolectric.buildActivity(ReceiptsActivity.class, pay).setup().get();
    }

    @Test
    public void scanningTheShopsInviteQrOpensPaymentToThatSellerWithOnlyTheEnabledOptions() throws Exception {
        ReceiptsActivity screen = scanTheShopsQr();

        assertEquals("Marta Bakery", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        await(() -> screen.findViewById(R.id.allwecat).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.allpay).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_zfb_payYl).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.allyun).getVisibility());
    }

    @Test
    public void payingRefusesAnEmptyOrTooSmallAmountAndAsksForTheTypedOneToTheShopByThePickedWay() throws Exception {
        ReceiptsActivity screen = scanTheShopsQr();
        EditText amount = screen.findViewById(R.id.moneytext);
        screen.findViewById(R.id.tijiao).performClick();
        await(() -> screen.getString(R.string.l_shuqian).equals(Backend.toast()));
        amount.setText("0.05");
        screen.findViewById(R.id.tijiao).performClick();
        await(() -> screen.getString(R.string.l_dayuyimao).equals(Backend.toast()));
        assertEquals(null, StubServer.store().find("payments", "shopId", "s3d1"));

        amount.setText("12.50");
        screen.findViewById(R.id.ll_zfb_payYl).performClick(); // Alipay by UnionPay
        screen.findViewById(R.id.tijiao).performClick();
        await(() -> StubServer.store().find("payments", "shopId", "s3d1") != null);
        JsonObject payment = StubServer.store().find("payments", "shopId", "s3d1");
        assertEquals("12.50", Store.str(payment, "totalAmount"));
        assertEquals("1", Store.str(payment, "payType"));
        assertEquals(false, payment.get("paid").getAsBoolean());
    }
}
