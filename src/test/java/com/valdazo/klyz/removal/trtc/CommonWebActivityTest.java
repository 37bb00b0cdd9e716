package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.other.activity.AdvertisementActivity;
import com.valdazo.klyz.removal.trtc.activity.CommonWebActivity;
import com.valdazo.klyz.removal.trtc.view.BtWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The generic web page of the live part, from the start-up advert: a tap on the advert opens its page, and back leaves it. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {

    @Test
    public void loadsTheGivenPageAndBackClosesIt() {
        String url = "https://image.media.example/ad/splash1.html";
        Intent ad = new Intent(RuntimeEnvironment.getApplication(), AdvertisementActivity.class).putExtra("INTENT_WEB_URL", url);
        AdvertisementActivity advert = Robolectric.buildActivity(AdvertisementActivity.class, ad).setup().get();
        advert.findViewById(R.id.img).performClick();
        Intent intent = shadowOf(advert).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CommonWebActivity> c = Robolectric.buildActivity(CommonWebActivity.class, intent).setup();
        CommonWebActivity activity = c.get();

        BtWebView web = activity.findViewById(R.id.web_view);
        WebView page = (WebView) web.getChildAt(0);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());

        activity.goBack();
        assertTrue(activity.isFinishing());
    }
}
