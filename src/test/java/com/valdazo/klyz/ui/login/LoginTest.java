package com.valdazo.klyz.ui.login;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$login;
import com.belnoto.common.cache.UserInfoCache;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.main.MineFragment;
import com.valdazo.klyz.ui.login.view.LoginActivity;
import com.valdazo.klyz.ui.login.widget.LoginByPhonePsdFragment;
import com.valdazo.klyz.ui.login.widget.LoginVerificationCodeFragment;
import com.valdazo.klyz.ui.setting.view.SettingLoginPsdActivity;
import com.valdazo.klyz.widget.VerificationCodeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Store;
import backend.StubServer;

/** The login screen as the app's gates open it (/login/path), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"settings\":{\"aesKey\":\"0123456789ABCDEF\",\"defaultPhoto\":\"p.png\"},\"users\":["
                + "{\"id\":\"1001\",\"phone\":\"13800000001\",\"nickname\":\"Ann\",\"password\":\"abc12345\"}]," // Ann has no photo
                + "\"carrierTokens\":[{\"token\":\"ct-1\",\"phone\":\"13800000001\"}]}");
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$login());
        OneKeyLoginManager.getInstance().setCarrierToken(null);
    }

    private void open() throws Exception {
        Activity gate = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/login/path").navigation(gate);
        Intent opened = shadowOf(gate).getNextStartedActivity();
        login = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
    }

    private void openPhoneScreen() throws Exception {
        open();
        await(() -> fragment() != null && fragment().getView() != null);
    }

    @After
    public void tearDown() {
        OneKeyLoginManager.getInstance().setCarrierToken(null);
        StubServer.stop();
    }

    private Fragment fragment() {
        return login.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void enterPhone(String phone) throws Exception {
        openPhoneScreen();
        ((EditText) fragment().getView().findViewById(R.id.etPhone)).setText(phone);
        fragment().getView().findViewById(R.id.tvNextStep).performClick();
    }

    @Test
    public void withoutTheCarrierOneKeyLoginFallsBackToThePhoneScreen() throws Exception {
        openPhoneScreen();
        // the phone-info lookup runs 1.5 s after the phone screen shows; the carrier stand-in says unavailable
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        fragment().getView().findViewById(R.id.tvOneKeyLoginRegister).performClick();
        assertEquals(login.getString(R.string.toast_no_user_OneKeyLogin), toast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void carrierNumberLogsInWithOneKey() throws Exception {
        OneKeyLoginManager.getInstance().setCarrierToken("ct-1");
        open();
        await(() -> login.isFinishing());
        assertEquals("1001", UserInfoCache.getUserBean().getId());
        assertEquals(Store.str(StubServer.store().find("users", "phone", "13800000001"), "token"), UserInfoCache.getToken());
    }

    @Test
    public void phoneWithPasswordLogsInByPassword() throws Exception {
        enterPhone("13800000001");
        await(() -> fragment() instanceof LoginByPhonePsdFragment && fragment().getView() != null);
        ((EditText) fragment().getView().findViewById(R.id.etLoginPassword)).setText("wrong-pass");
        fragment().getView().findViewById(R.id.tvLogin).performClick();
        await(() -> "账号或密码错误".equals(toast()));
        assertFalse(UserInfoCache.hasLogin());

        ((EditText) fragment().getView().findViewById(R.id.etLoginPassword)).setText("abc12345");
        fragment().getView().findViewById(R.id.tvLogin).performClick();
        await(() -> login.isFinishing());
        assertEquals("1001", UserInfoCache.getUserBean().getId());
        assertEquals(Store.str(StubServer.store().find("users", "phone", "13800000001"), "token"), UserInfoCache.getToken());
    }

    @Test
    public void newPasswordlessUserPassesCaptchaAndSmsCodeThenSetsAPassword() throws Exception {
        enterPhone("13800000002"); // a phone the server does not know yet
        await(() -> fragment() instanceof LoginVerificationCodeFragment && fragment().getView() != null);
        // the behaviour check sends a code, then the screen asks for another one
        await(() -> StubServer.store().filter("smsOutbox", "phone", "13800000002").size() == 2);
        VerificationCodeView codeView = fragment().getView().findViewById(R.id.mVerificationCodeView);
        codeView.getEditText().setText("000000".equals(sentCode("13800000002")) ? "111111" : "000000");
        await(() -> "验证码错误".equals(toast()));

        codeView.getEditText().setText(sentCode("13800000002"));
        await(() -> login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SettingLoginPsdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000002", next.getStringExtra("phone"));

        SettingLoginPsdActivity setPsd = Robolectric.buildActivity(SettingLoginPsdActivity.class, next).setup().get();
        ((EditText) setPsd.findViewById(R.id.etLoginPsd)).setText("Pass1234!");
        ((EditText) setPsd.findViewById(R.id.etConfirmLoginPsd)).setText("Pass1234!");
        setPsd.findViewById(R.id.tvConfirmSubmit).performClick();
        await(() -> UserInfoCache.hasLogin());
        assertEquals("1002", UserInfoCache.getUserBean().getId());
        assertEquals("Pass1234!", Store.str(StubServer.store().find("users", "phone", "13800000002"), "password"));

        // the new user's Mine tab shows their profile
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = MineFragment.getInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        await(() -> showsText(mine.getView(), "用户0002"));
    }

    private static String sentCode(String phone) {
        String code = null;
        for (JsonElement e : StubServer.store().list("smsOutbox")) {
            JsonObject sms = e.getAsJsonObject();
            if (phone.equals(Store.str(sms, "phone"))) code = Store.str(sms, "code");
        }
        return code;
    }
}
