package com.valdazo.klyz.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$login;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.login.view.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/** Test helpers: start the backend stand-in on the test's data, sign in as one of its users, wait for replies. */
public final class Backend {
    private Backend() {
    }

    public static void start(String json) throws Exception {
        File data = File.createTempFile("backend", ".json");
        Files.write(data.toPath(), json.getBytes("UTF-8"));
        StubServer.start(data.getPath());
    }

    /** The app's stored session for a user whose data carries this token. */
    public static void signIn(String id, String phone, String token) {
        User user = new User();
        user.setId(id);
        user.setPhone(phone);
        user.setToken(token);
        UserInfoCache.saveUserInfo(user);
    }

    /**
     * Signs in through the login screen as the app's gates open it (/login/path): the phone, then its password (the data's
     * user needs "password", and settings.aesKey "0123456789ABCDEF"); returns once the screen closes, signed in.
     */
    public static void logIn(String phone, String password) throws InterruptedException {
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$login());
        Activity gate = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/login/path").navigation(gate);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(gate).getNextStartedActivity()).setup().get();
        await(() -> shown(login) != null);
        ((EditText) shown(login).findViewById(R.id.etPhone)).setText(phone);
        shown(login).findViewById(R.id.tvNextStep).performClick();
        await(() -> shown(login) != null && shown(login).findViewById(R.id.etLoginPassword) != null);
        ((EditText) shown(login).findViewById(R.id.etLoginPassword)).setText(password);
        shown(login).findViewById(R.id.tvLogin).performClick();
        await(login::isFinishing);
    }

    /** The signed-in user's main screen, as the start gate opens it (/main/home/path), on its messages tab. */
    public static MainActivity messages() throws InterruptedException {
        Activity gate = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/main/home/path").navigation(gate);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(gate).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.tab4).performClick();
        await(() -> main.findViewById(R.id.iv_more) != null);
        return main;
    }

    private static View shown(LoginActivity login) {
        Fragment page = login.getSupportFragmentManager().findFragmentById(R.id.container);
        return page == null ? null : page.getView();
    }

    /** Runs the main looper (posted work, timers) until done, giving the network time. It runs what is posted first, even
     * when done already (as a frame passes between two taps): ButterKnife turns clicks on again from a posted runnable. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The latest toast's text (blankj's ToastUtils draws it in a view of its own). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
