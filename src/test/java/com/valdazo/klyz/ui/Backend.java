package com.valdazo.klyz.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;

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
