package com.valdazo.klyz.ui.splash;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.splash.view.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

/**
 * The program on a 360 x 740 dp phone, walked by touch from the launcher: consent, guide, each tab, sign-in, and one tap
 * further from each tab. Every control on each screen must have a size, lie on the screen and take a finger's tap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class ScreenWalkTest {
    private Application app;
    private final java.util.Set<String> faults = new java.util.LinkedHashSet<>();

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void everyControlWithinReachOfTheStartIsLaidOutAndTakesATap() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/start.json")), "UTF-8")).getAsJsonObject();
        data.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("password", "abc12345");
        Backend.start(data.toString());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment consent = dialogOf(splash);
        check(consent.getDialog().getWindow().getDecorView(), "consent");
        tap(consent.getView().findViewById(R.id.tvYes), "consent");
        Activity guide = next();
        for (int page = 0; page < 2; page++) swipeLeft(guide.findViewById(R.id.viewpager));
        tap(guide.findViewById(R.id.buttonSkip), "guide");
        FragmentActivity main = (FragmentActivity) next();
        ViewGroup tabs = main.findViewById(R.id.atab);

        tap(main.findViewById(R.id.tab5), "main");
        FragmentActivity login = (FragmentActivity) next();
        await(() -> page(login) != null && page(login).findViewById(R.id.etPhone) != null);
        check(login.getWindow().getDecorView(), "login");
        ((EditText) page(login).findViewById(R.id.etPhone)).setText("13800000001");
        tap(page(login).findViewById(R.id.tvNextStep), "login");
        await(() -> page(login).findViewById(R.id.etLoginPassword) != null);
        check(login.getWindow().getDecorView(), "login password");
        ((EditText) page(login).findViewById(R.id.etLoginPassword)).setText("abc12345");
        tap(page(login).findViewById(R.id.tvLogin), "login password");
        await(login::isFinishing);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens the sign-in opened behind it
        }

        String[] names = {"home", "taohua", "video", "messages", "mine"};
        for (int t = 0; t < names.length; t++) {
            tap(tabs.getChildAt(t), "tab bar");
            settle();
            View shown = main.findViewById(R.id.fragment_container);
            check(main.getWindow().getDecorView(), names[t]);
            List<View> controls = new ArrayList<>();
            controls(shown, controls);
            for (View control : controls) {
                if (!control.isShown() || !control.isEnabled() || !onScreen(control)) continue; // a control the code turns off takes no tap
                tap(control, names[t]);
                Intent opened = shadowOf(app).getNextStartedActivity();
                if (opened != null && opened.getComponent() != null) {
                    Activity screen = open(opened);
                    if (screen == null) continue;
                    check(screen.getWindow().getDecorView(), names[t] + " > " + screen.getClass().getSimpleName());
                    screen.finish();
                }
                DialogFragment dialog = dialogOf(main);
                if (dialog != null) {
                    check(dialog.getDialog().getWindow().getDecorView(), names[t] + " > " + dialog.getClass().getSimpleName());
                    dialog.dismissAllowingStateLoss();
                }
                settle();
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private static View page(FragmentActivity login) {
        Fragment f = login.getSupportFragmentManager().findFragmentById(R.id.container);
        return f == null ? null : f.getView();
    }

    private static DialogFragment dialogOf(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        return null;
    }

    private void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // lets a page scroll finish
        }
    }

    private Activity next() throws Exception {
        Intent opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(app).getNextStartedActivity();
            if (opened == null) Thread.sleep(20);
        }
        Activity a = open(opened);
        return a == null ? next() : a;
    }

    /** Starts the screen an intent names as Android would; the permission screen of the utility library answers at once. */
    private Activity open(Intent opened) throws Exception {
        Class<? extends Activity> type = Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(type, opened).setup().get();
        settle();
        return a instanceof UtilsTransActivity ? null : a;
    }

    private static String name(View v) {
        return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
    }

    private static boolean scrolls(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof RecyclerView || p instanceof ViewPager
                    || p instanceof androidx.coordinatorlayout.widget.CoordinatorLayout) return true;
        }
        return false;
    }

    /** True when the control's centre shows, so a finger can reach it (not scrolled or paged away). */
    private static boolean onScreen(View v) {
        Rect shown = new Rect();
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return v.getGlobalVisibleRect(shown) && shown.contains(at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
    }

    private static void controls(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.hasOnClickListeners()) out.add(v);
        if (v instanceof RecyclerView) {
            // a list: its first row stands for the others
            if (((RecyclerView) v).getChildCount() > 0) controls(((RecyclerView) v).getChildAt(0), out);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) controls(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Notes each shown control of the window that has no size, or lies off the screen where nothing scrolls it in. */
    private void check(View window, String where) {
        List<View> controls = new ArrayList<>();
        controls(window, controls);
        int[] at = new int[2];
        for (View c : controls) {
            if (!c.isShown()) continue;
            c.getLocationInWindow(at);
            if (c.getWidth() == 0 || c.getHeight() == 0) {
                faults.add(where + ": " + name(c) + " is 0 px");
            } else if (!scrolls(c) && (at[0] < 0 || at[1] < 0 || at[0] + c.getWidth() > window.getWidth() || at[1] + c.getHeight() > window.getHeight())) {
                faults.add(where + ": " + name(c) + " lies off the screen");
            }
        }
    }

    /** A finger's tap at the control's centre, through its window; noted when the tap does not reach the control's click. */
    private void tap(View v, String where) {
        shadowOf(Looper.getMainLooper()).idle();
        final boolean[] clicked = {false};
        v.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) clicked[0] = true;
                super.sendAccessibilityEvent(host, eventType);
            }
        });
        float[] point = freePoint(v);
        float x = point[0], y = point[1];
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        v.setAccessibilityDelegate(null);
        if (!clicked[0]) faults.add(where + ": a tap does not reach " + name(v));
    }

    /** A point of the control, in its window, that none of its own controls covers: its centre, else near an edge or corner. */
    private static float[] freePoint(View v) {
        List<View> inner = new ArrayList<>();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) controls(((ViewGroup) v).getChildAt(i), inner);
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float l = at[0] + 4, t = at[1] + 4, r = at[0] + v.getWidth() - 4, b = at[1] + v.getHeight() - 4, cx = (l + r) / 2, cy = (t + b) / 2;
        float[][] candidates = {{cx, cy}, {l, cy}, {r, cy}, {cx, t}, {cx, b}, {l, t}, {r, t}, {l, b}, {r, b}};
        for (float[] p : candidates) {
            boolean covered = false;
            for (View c : inner) {
                int[] ca = new int[2];
                c.getLocationInWindow(ca);
                covered |= c.isShown() && p[0] >= ca[0] && p[0] < ca[0] + c.getWidth() && p[1] >= ca[1] && p[1] < ca[1] + c.getHeight();
            }
            if (!covered) return p;
        }
        return candidates[0];
    }

    private static void swipeLeft(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float y = at[1] + v.getHeight() / 2f, from = at[0] + v.getWidth() * 0.8f, to = at[0] + v.getWidth() * 0.1f;
        long t = SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int k = 1; k <= 10; k++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, from + (to - from) * k / 10, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, to, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }
}
