package com.valdazo.klyz.ui.setting;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$auth;
import com.alibaba.android.arouter.routes.ARouter$$Group$$base;
import com.alibaba.android.arouter.routes.ARouter$$Group$$setting;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.belnoto.common.utils.EnvironmentConfig;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.auth.view.AuthRealNameAuthenticationActivity;
import com.valdazo.klyz.ui.mine.view.PayPsdActivity;
import com.valdazo.klyz.ui.product.dialog.ProductDetailHintDialog;
import com.valdazo.klyz.ui.setting.dialog.AppUpdateDialog;
import com.valdazo.klyz.ui.setting.view.SettingAboutUsActivity;
import com.valdazo.klyz.ui.setting.view.SettingAccountSafeActivity;
import com.valdazo.klyz.ui.setting.view.SettingActivity;
import com.valdazo.klyz.ui.setting.view.SettingChangeLoginPsdActivity;
import com.valdazo.klyz.ui.web.CommWebActivity;
import com.valdazo.klyz.ui.web.TbVerfiyWebActivity;
import com.valdazo.klyz.utils.AppUpdateManage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.StubServer;

/** Settings (/setting/path): the cache, logging out, support chat, version, about us and account security; the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$setting());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$base());
    }

    /** Taps a row of the screen and returns the screen that the app opens through its router. */
    private Intent tap(android.app.Activity screen, int row) {
        screen.findViewById(row).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens Settings by its route, as the gear of the Mine page does. */
    private SettingActivity openSettings() {
        ARouter.getInstance().build("/setting/path").navigation();
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        AlibcLogin.getInstance().setTaobaoUser(null);
        StubServer.stop();
    }

    @Test
    public void clearsTheCacheAndLogsOut() throws Exception {
        Backend.signIn("1001", "13800000001", "tm");
        SettingActivity settings = openSettings();
        File cached = new File(settings.getCacheDir(), "img.bin");
        Files.write(cached.toPath(), new byte[300 * 1024]);

        settings.findViewById(R.id.layoutCache).performClick();
        Backend.await(() -> !cached.exists());
        TextView size = settings.findViewById(R.id.tvCache);
        Backend.await(() -> size.getText().toString().startsWith("0"));

        settings.findViewById(R.id.tvExitLogin).performClick();
        Backend.await(() -> find(settings.getSupportFragmentManager(), ProductDetailHintDialog.class) != null);
        ProductDetailHintDialog confirm = find(settings.getSupportFragmentManager(), ProductDetailHintDialog.class);
        confirm.getView().findViewById(R.id.tvOk).performClick();
        assertTrue(settings.isFinishing());
        assertFalse(UserInfoCache.hasLogin());
    }

    @Test
    public void showsTheVersionAndOpensSupportChatAndTheAgreement() throws Exception {
        Backend.signIn("1001", "13800000001", "tm");
        SettingActivity settings = openSettings();
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals("v" + version, ((TextView) settings.findViewById(R.id.tvVersion)).getText().toString());

        settings.findViewById(R.id.layoutCallService).performClick();
        Intent chat = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("32", chat.getStringExtra("INTENT_DATA"));

        Intent about = tap(settings, R.id.layoutAboutUs);
        assertEquals(SettingAboutUsActivity.class.getName(), about.getComponent().getClassName());
        SettingAboutUsActivity aboutUs = Robolectric.buildActivity(SettingAboutUsActivity.class, about).setup().get();
        Intent web = tap(aboutUs, R.id.layoutUserPolicyProtocol);
        assertEquals(CommWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(EnvironmentConfig.H5.USER_PRIVACY_AGREEMENT_HTML, web.getStringExtra("url"));
    }

    @Test
    public void theVersionRowAsksTheUpgradeSdkForANewVersion() throws Exception {
        Backend.signIn("1001", "13800000001", "tm");
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.layoutVersion).performClick();
        // the upgrade SDK's toast: it checks, then (its server cannot be reached) says there is no new version
        String checking = app.getString(com.tencent.bugly.beta.R.string.strToastCheckingUpgrade);
        String none = app.getString(com.tencent.bugly.beta.R.string.strToastYourAreTheLatestVersion);
        Backend.await(() -> checking.equals(ShadowToast.getTextOfLatestToast()) || none.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void accountSecurityShowsTheAccountAndOpensItsScreens() throws Exception {
        Backend.start("{\"settings\":{\"tbAuthorizeUrl\":\"https://h5.app.example/tb/auth\"},"
                + "\"users\":[{\"id\":\"1001\",\"phone\":\"13800000001\",\"token\":\"tm\",\"isUserAuthen\":1,\"realName\":\"张三\"}]}");
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$auth());
        User user = new User();
        user.setId("1001");
        user.setPhone("13800000001");
        user.setToken("tm");
        user.setRealName("张三");
        UserInfoCache.saveUserInfo(user);
        SettingActivity settings = openSettings();
        Intent open = tap(settings, R.id.layoutAccountSafe);
        SettingAccountSafeActivity safe = Robolectric.buildActivity(SettingAccountSafeActivity.class, open).setup().get();
        assertEquals("13800000001", ((TextView) safe.findViewById(R.id.tvPhone)).getText().toString());
        assertEquals("张三", ((TextView) safe.findViewById(R.id.tvRealName)).getText().toString());

        // Taobao authorisation: once the server has named the page, the signed-in Taobao user is sent there
        AlibcLogin.getInstance().setTaobaoUser("tb-nick");
        Backend.await(() -> {
            safe.findViewById(R.id.layoutTBAuthorization).performClick();
            return shadowOf(safe).peekNextStartedActivity() != null;
        });
        TbVerfiyWebActivity page = Robolectric.buildActivity(TbVerfiyWebActivity.class, shadowOf(safe).getNextStartedActivity()).setup().get();
        assertEquals("tb-nick", page.getToolbar().getTitleNameView().getText().toString());
        String loaded = shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://h5.app.example/tb/auth") && loaded.contains("userId=1001"));

        assertEquals(SettingChangeLoginPsdActivity.class.getName(), tap(safe, R.id.layoutResetPsd).getComponent().getClassName());
        safe.findViewById(R.id.layoutPayPsd).performClick();
        assertEquals(PayPsdActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());
        // a verified user's identity row opens the real-name record
        while (shadowOf(app).getNextStartedActivity() != null) ; // the screens opened above
        safe.findViewById(R.id.layoutIdentity).performClick();
        Backend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(AuthRealNameAuthenticationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updatePromptShowsTheNewVersionAndItsForcedExit() {
        Activity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new AppUpdateManage().checkAppUpdate(home);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof AppUpdateDialog && prompt.isShowing());
        assertEquals("v 2.0", ((TextView) prompt.findViewById(R.id.tvVersionName)).getText().toString());
        assertTrue(((TextView) prompt.findViewById(R.id.tvUpdateInfo)).getText().toString().startsWith("更新内容"));
        TextView cancel = prompt.findViewById(R.id.tvCancel);
        assertEquals("退出", cancel.getText().toString());
        cancel.performClick();
        assertFalse(prompt.isShowing());
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
