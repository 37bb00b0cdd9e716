package com.valdazo.klyz.ui.main;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.removal.home.VideoFragment;
import com.valdazo.klyz.removal.im.fragment.ImFragment;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.MainActivity;
import com.valdazo.klyz.ui.login.view.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.StubServer;

/** The main screen as the app's route /main/home/path opens it: its tabs, the login gate of two of them, the token renewal. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private ActivityController<MainActivity> open(long tokenExpiresAt) throws Exception {
        Backend.start("{\"users\":[{\"id\":\"1001\",\"phone\":\"13800000001\",\"token\":\"aging\",\"tokenExpiresAt\":" + tokenExpiresAt + "}],"
                + "\"homeSelection\":{\"shopId\":\"\",\"type\":\"1\"},\"aliKeys\":{\"oss\":{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\"}}}");
        Activity gate = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/main/home/path").navigation(gate);
        Intent opened = shadowOf(gate).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, opened).setup();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == com.valdazo.klyz.R.id.fragment_container && !f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void opensOnTheVideoTabAndKeepsTheRenewedToken() throws Exception {
        Backend.signIn("1001", "13800000001", "aging");
        MainActivity main = open(System.currentTimeMillis() + 60000).get();
        assertTrue(shown(main) instanceof VideoFragment);
        await(() -> !"aging".equals(UserInfoCache.getToken()));
        assertFalse(UserInfoCache.getToken().isEmpty());

        main.findViewById(com.valdazo.klyz.R.id.tab4).performClick();
        assertTrue(shown(main) instanceof ImFragment);
    }

    @Test
    public void messagesAndMineAskAGuestToLogInAndOtherScreensSwitchTabs() throws Exception {
        ActivityController<MainActivity> c = open(0);
        MainActivity main = c.get();
        main.findViewById(com.valdazo.klyz.R.id.tab5).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown(main) instanceof VideoFragment);
        // another screen asks for a tab through the route's switchTab extra
        c.newIntent(new Intent().putExtra("switchTab", 1));
        assertTrue(shown(main) instanceof TaoHuaNewFragment);
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        ActivityController<MainActivity> c = open(0);
        c.get().onBackPressedSupport();
        assertFalse(c.get().isFinishing());
        c.get().onBackPressedSupport();
        assertTrue(c.get().isFinishing());
    }
}
