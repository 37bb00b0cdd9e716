package com.valdazo.klyz.removal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.tencent.imsdk.StubImHub;
import com.tencent.imsdk.TIMManager;
import com.valdazo.klyz.ui.login.view.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** IM at app start: logs in with the cached user; signed in elsewhere, the app logs out and opens login. */
@RunWith(RobolectricTestRunner.class)
public class AppIMTest {
    @After
    public void tearDown() {
        StubImHub.reset();
    }

    @Test
    public void logsInTheCachedUserAndLogsOutWhenSignedInElsewhere() {
        Application app = RuntimeEnvironment.getApplication();
        User user = new User();
        user.setId("u1");
        user.setUserImSig("sig-u1");
        UserInfoCache.saveUserInfo(user);
        AppIM.getInstance().init(app);
        assertEquals("u1", TIMManager.getInstance().getLoginUser());

        StubImHub.loginElsewhere("u1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UserInfoCache.getUserBean().getId() == null || UserInfoCache.getUserBean().getId().isEmpty());
        Intent started = shadowOf(app).getNextStartedActivity();
        while (started != null && !LoginActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("push", started.getStringExtra("from"));
    }

    @Test
    public void aGuestIsNotLoggedIn() {
        UserInfoCache.clearUserInfoCache();
        AppIM.getInstance().login();
        assertEquals("", TIMManager.getInstance().getLoginUser());
    }
}
