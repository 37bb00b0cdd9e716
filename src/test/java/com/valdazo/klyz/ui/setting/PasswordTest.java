package com.valdazo.klyz.ui.setting;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$login;
import com.alibaba.android.arouter.routes.ARouter$$Group$$setting;
import com.belnoto.common.cache.UserInfoCache;
import com.google.gson.JsonElement;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.login.view.LoginActivity;
import com.valdazo.klyz.ui.login.view.VerificationCodeDialogActivity;
import com.valdazo.klyz.ui.login.widget.LoginByPhonePsdFragment;
import com.valdazo.klyz.ui.setting.view.SettingAccountSafeActivity;
import com.valdazo.klyz.ui.setting.view.SettingChangeLoginPsdActivity;
import com.valdazo.klyz.ui.setting.view.SettingResetLoginPsdActivity;
import com.valdazo.klyz.widget.VerificationCodeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import backend.Store;
import backend.StubServer;

/** Changing the password when logged in (/setting/change/login/psd/path) and resetting a forgotten one (/setting/reset/psd/path). */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"settings\":{\"aesKey\":\"0123456789ABCDEF\"},\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\",\"password\":\"oldpass12\"}]}");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static String password() {
        return Store.str(StubServer.store().find("users", "id", "7"), "password");
    }

    private static Fragment shown(LoginActivity login) {
        return login.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Signs in and opens the change screen from account security's "change login password" row. */
    private static SettingChangeLoginPsdActivity openChange() {
        Backend.signIn("7", "13800000007", "t7");
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$setting());
        ARouter.getInstance().build("/setting/account/safe/path").navigation();
        Activity safe = Robolectric.buildActivity(SettingAccountSafeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        safe.findViewById(R.id.layoutResetPsd).performClick();
        return Robolectric.buildActivity(SettingChangeLoginPsdActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    @Test
    public void changingThePasswordNeedsTheOldOneThenLogsOut() throws Exception {
        SettingChangeLoginPsdActivity screen = openChange();
        type(screen, R.id.etOldPsd, "wrongpass1");
        type(screen, R.id.etNewPsd, "newpass123");
        type(screen, R.id.etReInputNewPsd, "newpass123");
        screen.findViewById(R.id.tvConfirmSubmit).performClick();
        await(() -> "原密码错误".equals(toast()));
        assertEquals("oldpass12", password());

        type(screen, R.id.etOldPsd, "oldpass12");
        screen.findViewById(R.id.tvConfirmSubmit).performClick();
        await(() -> "newpass123".equals(password()));
        await(() -> !UserInfoCache.hasLogin());
        Intent next;
        do {
            next = shadowOf(screen).getNextStartedActivity();
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aMistypedRepeatLeavesThePasswordAsItWas() throws Exception {
        SettingChangeLoginPsdActivity screen = openChange();
        type(screen, R.id.etOldPsd, "oldpass12");
        type(screen, R.id.etNewPsd, "newpass123");
        type(screen, R.id.etReInputNewPsd, "newpass132");
        screen.findViewById(R.id.tvConfirmSubmit).performClick();
        await(() -> "两次输入的新密码不一致".equals(toast()));
        assertEquals("oldpass12", password());
        assertTrue(UserInfoCache.hasLogin());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        // from the login's password step: "forgot password" opens the reset screen for the entered phone
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$login());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$setting());
        Activity gate = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/login/path").navigation(gate);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(gate).getNextStartedActivity()).setup().get();
        await(() -> shown(login) != null && shown(login).getView() != null);
        ((EditText) shown(login).getView().findViewById(R.id.etPhone)).setText("13800000007");
        shown(login).getView().findViewById(R.id.tvNextStep).performClick();
        await(() -> shown(login) instanceof LoginByPhonePsdFragment && shown(login).getView() != null);
        shown(login).getView().findViewById(R.id.tvForgetPassword).performClick();
        SettingResetLoginPsdActivity screen = Robolectric.buildActivity(SettingResetLoginPsdActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        type(screen, R.id.etLoginPsd, "fresh1234");
        type(screen, R.id.etConfirmLoginPsd, "fresh1234");
        screen.findViewById(R.id.tvConfirmSubmit).performClick();
        Intent dialog = shadowOf(screen).getNextStartedActivity();
        VerificationCodeDialogActivity codeScreen = Robolectric.buildActivity(VerificationCodeDialogActivity.class, dialog).setup().get();
        await(() -> StubServer.store().list("smsOutbox").size() == 1);
        JsonElement sms = StubServer.store().list("smsOutbox").get(0);
        assertEquals("2", Store.str(sms.getAsJsonObject(), "type"));

        VerificationCodeView code = codeScreen.findViewById(R.id.mVerificationCodeView);
        code.getEditText().setText(Store.str(sms.getAsJsonObject(), "code"));
        await(codeScreen::isFinishing);
        assertEquals("fresh1234", password());
        assertFalse(UserInfoCache.hasLogin());
    }
}
