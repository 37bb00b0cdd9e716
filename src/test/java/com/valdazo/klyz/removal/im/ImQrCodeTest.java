package com.valdazo.klyz.removal.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.GroupAndFriendsActivity;
import com.valdazo.klyz.removal.im.activity.MyQrCodeActivity;
import com.valdazo.klyz.removal.im.activity.UnFriendListActivity;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.MainActivity;
import com.valdazo.klyz.ui.zxing.CaptureActivity;
import com.valdazo.klyz.ui.zxing.camera.ScanCamera;
import com.tencent.imsdk.StubImHub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubServer;

/** My QR code, from the hub's "+" menu: my name, number and the code image; scanned by another user from the messages tab's "+", it finds
 *  me to add as a friend. */
@RunWith(RobolectricTestRunner.class)
public class ImQrCodeTest {
    @Test
    public void showsMyNumberAndItsInvitationLink() throws Exception {
        User me = new User();
        me.setId("me");
        me.setNickname("Me");
        me.setUserNo("N77");
        UserInfoCache.saveUserInfo(me);
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        GroupAndFriendsActivity hub = Robolectric.buildActivity(GroupAndFriendsActivity.class).setup().get();
        hub.findViewById(R.id.iv_more).performClick();
        ((LinearLayout) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(2).performClick();
        MyQrCodeActivity qr = Robolectric.buildActivity(MyQrCodeActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();

        assertEquals("Me", ((TextView) qr.findViewById(R.id.tv_name)).getText().toString());
        ImageView code = qr.findViewById(R.id.iv_qrcode);
        Backend.await(() -> code.getDrawable() instanceof BitmapDrawable);
        // (the legacy graphics of the test keep no pixels, so the code's text cannot be read back here)
        assertEquals(qr.getString(R.string.str_mft_user_id) + "N77", ((TextView) qr.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w800dp-h800dp-mdpi")
    public void aUserScanningMyCodeFromTheMessagesTabFindsMeAndAsksToBeFriends() throws Exception {
        // A screen as wide as the code, which then shows it pixel for pixel (the test's graphics keep no pixels of a scaled
        // one); the image loader keeps the first screen size it measured, so it measures this one.
        ReflectionHelpers.setStaticField(Class.forName("com.bumptech.glide.request.target.ViewTarget$SizeDeterminer"), "maxDisplayLength", null);
        Backend.start("{\"settings\":{\"aesKey\":\"0123456789ABCDEF\"},\"users\":["
                + "{\"id\":\"7\",\"phone\":\"13800000007\",\"password\":\"abc12345\",\"nickname\":\"Ann\",\"userNo\":\"N77\"},"
                + "{\"id\":\"8\",\"phone\":\"13800000008\",\"password\":\"abc12345\",\"nickname\":\"Bo\",\"userNo\":\"N88\"}]}");
        StubImHub.reset();
        StubImHub.addUser("7", "Ann", "");
        StubImHub.addUser("8", "Bo", "");
        Backend.logIn("13800000007", "abc12345");
        MainActivity annsPhone = Backend.messages();
        annsPhone.findViewById(R.id.iv_more).performClick();
        ((LinearLayout) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(2).performClick();
        MyQrCodeActivity qr = Robolectric.buildActivity(MyQrCodeActivity.class, shadowOf(annsPhone).getNextStartedActivity()).setup().get();
        ImageView code = qr.findViewById(R.id.iv_qrcode);
        Backend.await(() -> code.getDrawable() instanceof BitmapDrawable);
        ScanCamera.frame = ((BitmapDrawable) code.getDrawable()).getBitmap(); // Bo's camera sees Ann's screen

        Backend.logIn("13800000008", "abc12345");
        MainActivity bosPhone = Backend.messages();
        bosPhone.findViewById(R.id.iv_more).performClick();
        ((LinearLayout) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(3).performClick();
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, shadowOf(bosPhone).getNextStartedActivity()).setup().get();
        UnFriendListActivity found = Robolectric.buildActivity(UnFriendListActivity.class, shadowOf(scanner).getNextStartedActivity()).setup().get();
        RecyclerView list = found.findViewById(R.id.recyclerView);
        Backend.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() == 1;
        });
        assertEquals("Ann", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.tv_add).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.et_content)).setText("hi, it's Bo");
        ask.findViewById(R.id.tv_sure).performClick();
        Backend.await(() -> found.getString(R.string.str_gma_dd_audit_friend).equals(Backend.toast()));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }
}
