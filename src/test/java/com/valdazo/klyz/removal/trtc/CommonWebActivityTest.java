package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.activity.CommonWebActivity;
import com.valdazo.klyz.removal.trtc.view.BtWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The generic web page of the live part: opens the page it is given, and back leaves it. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {

    @Test
    public void loadsTheGivenPageAndBackClosesIt() {
        String url = "http://www6.server.example/h5/liveShare.html?liveId=9";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class)
                .putExtra("INTENT_WEB_URL", url);
        ActivityController<CommonWebActivity> c = Robolectric.buildActivity(CommonWebActivity.class, intent).setup();
        CommonWebActivity activity = c.get();

        BtWebView web = activity.findViewById(R.id.web_view);
        WebView page = (WebView) web.getChildAt(0);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());

        activity.goBack();
        assertTrue(activity.isFinishing());
    }
}
