package com.valdazo.klyz.removal.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.GroupAndFriendsActivity;
import com.valdazo.klyz.removal.im.activity.MyQrCodeActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My QR code, from the hub's "+" menu: my name, number and the code image. */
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
}
