package com.valdazo.klyz.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import androidx.viewpager.widget.ViewPager;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.databinding.DialogUserPrivateBinding;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.splash.dialog.UserPrivateDialog;
import com.valdazo.klyz.ui.splash.view.GuideActivity;
import com.valdazo.klyz.ui.splash.view.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.StubServer;

/** The program's start: launcher → privacy consent → first-run guide → main route, with the backend stand-in running. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start("stubs/data/start.json");
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    private UserPrivateDialog consentDialog(SplashActivity splash) {
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserPrivateDialog) {
                return (UserPrivateDialog) f;
            }
        }
        return null;
    }

    @Test
    public void firstStartAsksConsentThenShowsGuide() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        UserPrivateDialog dialog = consentDialog(splash);
        assertNotNull("privacy consent is asked first", dialog);
        System.out.println("start: " + splash.getClass().getSimpleName() + " asks for the privacy consent");
        DialogUserPrivateBinding.bind(dialog.getView()).tvYes.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UserInfoCache.hasReadUserPrivateAgreement());

        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        System.out.println("start: consent given, first run: " + guide.getComponent().getShortClassName());
    }

    @Test
    public void decliningConsentLeavesTheApp() {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        DialogUserPrivateBinding.bind(consentDialog(c.get()).getView()).tvNo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().isFinishing());
        assertTrue(!UserInfoCache.hasReadUserPrivateAgreement());
    }
}
