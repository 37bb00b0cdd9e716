package com.belnoto.common.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.belnoto.common.module.HomeSelectBean;
import com.belnoto.common.module.User;
import com.belnoto.common.utils.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class UserInfoCacheTest {

    /** A new process: the stored preferences are read again from disk under a new Application. */
    private static void restart() throws Exception {
        ShadowLooper.idleMainLooper();
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        Class<?> queuedWork = Class.forName("android.app.QueuedWork");
        queuedWork.getMethod("waitToFinish").invoke(null);
        base.getClass().getMethod("reloadSharedPreferences").invoke(base);
        Application fresh = new Application();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(fresh, base);
        AppContext.init(fresh);
    }

    @Test
    public void loginAndSettingsOutliveARestart_logoutKeepsDeviceSettings() throws Exception {
        assertFalse(UserInfoCache.hasLogin());
        assertFalse(UserInfoCache.isFirstIn());
        User user = new User();
        user.setId("u1");
        user.setToken("t-1");
        UserInfoCache.saveUserInfo(user);
        UserInfoCache.hasFirstIn(true);
        UserInfoCache.hasReadUserPrivateAgreement(true);
        UserInfoCache.setInviteCode("INV9");
        UserInfoCache.setLon("120.1");
        UserInfoCache.setAdcode("330106");
        HomeSelectBean home = new HomeSelectBean();
        home.setType(false);
        home.setShopId("s7");
        UserInfoCache.saveHomeSelectBean(home);
        // a token refreshed by the server replaces the stored one
        UserInfoCache.setToken("t-2");

        restart();

        assertTrue(UserInfoCache.hasLogin());
        assertEquals("t-2", UserInfoCache.getToken());
        assertEquals("u1", UserInfoCache.getUserBean().getId());
        assertTrue(UserInfoCache.isFirstIn());
        assertTrue(UserInfoCache.hasReadUserPrivateAgreement());
        assertEquals("INV9", UserInfoCache.getInviteCode());
        assertEquals("120.1", UserInfoCache.getLon());
        assertEquals("330106", UserInfoCache.getLocationBean().getAdcode());
        assertFalse(UserInfoCache.getHomeSelectBean().getType());
        assertEquals("s7", UserInfoCache.getHomeSelectBean().getShopId());

        UserInfoCache.clearUserInfoCache();
        restart();

        assertFalse(UserInfoCache.hasLogin());
        assertEquals("", UserInfoCache.getToken());
        assertTrue(UserInfoCache.isFirstIn());
        assertEquals("INV9", UserInfoCache.getInviteCode());
    }
}
