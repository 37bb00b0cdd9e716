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
import com.valdazo.klyz.ui.MainActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valdazo.klyz.removal.other.activity.AdvertisementActivity;
import com.valdazo.klyz.removal.trtc.activity.CommonWebActivity;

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

    /** A later start skips consent and guide, opens the advert the server names; its countdown opens the main screen, a tap its web page. */
    @Test
    public void laterStartOpensTheServersAdvert() throws Exception {
        UserInfoCache.hasReadUserPrivateAgreement(true);
        UserInfoCache.hasFirstIn(true);
        Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(AdvertisementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://image.media.example/ad/splash1.html", next.getStringExtra("INTENT_WEB_URL"));
        System.out.println("start: later start, the server's advert: " + next.getComponent().getShortClassName());
        Robolectric.buildActivity(AdvertisementActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A tap on the advert's image opens the main screen with the advert's web page over it.
        Robolectric.buildActivity(AdvertisementActivity.class, next).setup().get().findViewById(R.id.img).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://image.media.example/ad/splash1.html", web.getStringExtra("INTENT_WEB_URL"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningConsentLeavesTheApp() {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        DialogUserPrivateBinding.bind(consentDialog(c.get()).getView()).tvNo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().isFinishing());
        assertTrue(!UserInfoCache.hasReadUserPrivateAgreement());
    }

    /** The guide's enter button opens the main route through the app's route tables; the main screen asks for the home selection. */
    @Test
    public void guideEntersTheMainScreen() throws Exception {
        UserInfoCache.hasReadUserPrivateAgreement(true);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.buttonSkip).performClick();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(UserInfoCache.isFirstIn());
        StubServer.store().object("homeSelection").addProperty("type", "2"); // the server names the shop home
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        for (int i = 0; i < 400 && UserInfoCache.getHomeSelectBean().getType(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(!UserInfoCache.getHomeSelectBean().getType());
        assertNotNull(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        System.out.println("start: guide entered, main screen: " + main.getComponent().getShortClassName());
    }

    /** Another app or screen in front sends the main screen, with its pages, to the background and back. */
    @Test
    public void theMainScreenGoesToTheBackgroundAndComesBack() {
        UserInfoCache.hasReadUserPrivateAgreement(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().saveInstanceState(new android.os.Bundle()).stop().restart().start().resume();
        assertNotNull(main.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }
}
