package com.valdazo.klyz.ui.auth;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$auth;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.auth.view.AuthRealNameAuthenticationActivity;
import com.valdazo.klyz.ui.auth.view.AuthResultMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Store;
import backend.StubServer;

/** Real-name verification (/auth/real/name) and its result page. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    private ActivityController<AuthRealNameAuthenticationActivity> screen;

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\",\"isUserAuthenPayMoney\":1},"
                + "{\"id\":\"8\",\"phone\":\"13800000008\",\"token\":\"t8\",\"isUserAuthenPayMoney\":0}]}");
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$auth());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private void open(String id, String phone, String token) {
        User user = new User();
        user.setId(id);
        user.setPhone(phone);
        user.setToken(token);
        user.setIsUserAuthen(0);
        UserInfoCache.saveUserInfo(user);
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/auth/real/name").navigation(from);
        screen = Robolectric.buildActivity(AuthRealNameAuthenticationActivity.class, shadowOf(from).getNextStartedActivityForResult().intent).setup();
    }

    private void submit(String name, String idNumber) {
        ((EditText) screen.get().findViewById(R.id.etName)).setText(name);
        ((EditText) screen.get().findViewById(R.id.etIdcard)).setText(idNumber);
        screen.get().findViewById(R.id.btnSave).performClick();
    }

    @Test
    public void paidUserIsVerifiedAndSeesTheRecord() throws Exception {
        open("7", "13800000007", "t7");
        submit("张三", "11010519491231002X");
        await(() -> shadowOf(screen.get()).peekNextStartedActivityForResult() != null);
        Intent result = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        assertEquals("1", Store.str(StubServer.store().find("users", "id", "7"), "isUserAuthen"));

        AuthResultMessageActivity page = Robolectric.buildActivity(AuthResultMessageActivity.class, result).setup().get();
        assertEquals("认证成功", ((TextView) page.findViewById(R.id.tvMessage)).getText().toString());
        page.findViewById(R.id.btnOk).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        shadowOf(screen.get()).receiveResult(result, Activity.RESULT_OK, null);
        EditText idField = screen.get().findViewById(R.id.etIdcard);
        await(() -> !idField.isEnabled());
        assertEquals("13800000007", ((EditText) screen.get().findViewById(R.id.etPhone)).getText().toString());
        assertEquals("*三", ((EditText) screen.get().findViewById(R.id.etName)).getHint().toString());
    }

    @Test
    public void unpaidUserIsRefused() throws Exception {
        open("8", "13800000008", "t8");
        submit("李四", "11010519491231002X");
        await(() -> "请先支付认证费用".equals(toast()));
        assertEquals("", Store.str(StubServer.store().find("users", "id", "8"), "isUserAuthen"));
        assertFalse(shadowOf(screen.get()).peekNextStartedActivityForResult() != null);
    }
}
