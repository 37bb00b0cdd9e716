package com.valdazo.klyz.utils.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.view.AuthenticationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The login, real-name and VIP gates RouterUtils.open applies to flagged targets (RouterInterceptUtils). */
@RunWith(RobolectricTestRunner.class)
public class RouterGatesTest {
    /** Stands for the login screen, whose route table is not in the build yet. */
    public static class LoginScreen extends Activity {
    }

    private Activity screen;

    @Before
    public void setUp() {
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/login/path",
                RouteMeta.build(RouteType.ACTIVITY, LoginScreen.class, "/login/path", "login", null, -1, Integer.MIN_VALUE)));
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static void signIn(int vip, int authen, int authenPaid) {
        User user = new User();
        user.setToken("t1");
        user.setIsVip(vip);
        user.setIsUserAuthen(authen);
        user.setIsUserAuthenPayMoney(authenPaid);
        UserInfoCache.saveUserInfo(user);
    }

    @Test
    public void signedOutUserIsSentToLogin() {
        RouterUtils.open("http://h5.server.example/task?hasLogin=1");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginScreen.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unpaidRealNameShowsPromptWhoseConfirmOpensPayment() {
        signIn(1, 0, 0);
        RouterUtils.open("/auth/real/name?hasCert=1");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        prompt.findViewById(R.id.tvConfirm).performClick();
        assertEquals(AuthenticationActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!prompt.isShowing());
    }

    @Test
    public void nonVipGetsTheBuyVipPromptInsteadOfThePage() {
        signIn(0, 1, 1);
        RouterUtils.open("http://h5.server.example/vip?hasVip=1");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
