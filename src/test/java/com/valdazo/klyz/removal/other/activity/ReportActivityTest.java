package com.valdazo.klyz.removal.other.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.google.gson.JsonObject;
import com.valdazo.klyz.R;

import com.valdazo.klyz.removal.study.Extra;
import com.valdazo.klyz.removal.study.ui.activity.LessonsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import backend.Store;
import backend.StubServer;

/** Reporting content or a user from the report screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    @Before
    public void setUp() throws Exception {
        File data = File.createTempFile("backend", ".json");
        Files.write(data.toPath(), "{\"users\":[{\"id\":\"5\",\"token\":\"t5\"}],\"eduLessons\":[{\"id\":\"11\",\"lessonName\":\"Algebra\",\"status\":1}]}".getBytes());
        StubServer.start(data.getPath());
        User user = new User();
        user.setId("5");
        user.setToken("t5");
        UserInfoCache.saveUserInfo(user);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private ReportActivity open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), ReportActivity.class);
        ActivityController<ReportActivity> c = Robolectric.buildActivity(ReportActivity.class, intent).setup();
        return c.get();
    }

    private void submitAndWait(ReportActivity activity) throws InterruptedException {
        activity.findViewById(R.id.btn_commit).performClick();
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void reportingALessonSendsTheTickedReasons() throws Exception {
        LessonsDetailActivity lesson = Robolectric.buildActivity(LessonsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LessonsDetailActivity.class).putExtra(Extra.LESSONS_ID, "11")).setup().get();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        lesson.findViewById(R.id.right_img).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mReportTv).performClick();
        ReportActivity activity = open(shadowOf(lesson).getNextStartedActivity());
        ((CheckBox) activity.findViewById(R.id.checkbox3)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.checkbox1)).setChecked(true);
        submitAndWait(activity);
        assertTrue(activity.isFinishing());
        JsonObject report = StubServer.store().find("reports", "videoId", "11");
        assertEquals("3,1", Store.str(report, "reasonType"));
        assertEquals("content", Store.str(report, "kind"));
    }

    @Test
    public void noReasonTickedSendsNothing() throws Exception {
        ReportActivity activity = open(new Intent().putExtra(ReportActivity.REPORTEEID, "8"));
        activity.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }
}
