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
        Files.write(data.toPath(), ("{\"users\":[{\"id\":\"5\",\"token\":\"t5\"}],\"eduLessons\":[{\"id\":\"11\",\"lessonName\":\"Algebra\",\"status\":1}],"
                + "\"hotWords\":[{\"key\":\"app_video_reason\",\"label\":\"Vulgar\",\"value\":\"1\"}]}").getBytes());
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
    public void aCommentReportCarriesTheVideoAndTheComment() throws Exception {
        ReportActivity activity = open(new Intent().putExtra(ReportActivity.VIDEOID, "11").putExtra(ReportActivity.COMMENTID, "c4")
                .putExtra(ReportActivity.COMMENT_TYPE, 1));
        ((CheckBox) activity.findViewById(R.id.checkbox2)).setChecked(true);
        submitAndWait(activity);
        assertTrue(activity.isFinishing());
        JsonObject report = StubServer.store().find("reports", "commentId", "c4");
        assertEquals("comment", Store.str(report, "kind"));
        assertEquals("11", Store.str(report, "videoId"));
        assertEquals("2", Store.str(report, "reasonType"));
    }

    @Test
    public void aGroupReportFromTheGroupPageNamesTheGroup() throws Exception {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$live());
        android.app.Activity group = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/live/all/report/path").withString("INTENT_LIVE_BJB_KEY_ID", "g7")
                .withInt("INTENT_LIVE_BJB_TYPE", 3).navigation(group); // as the group's detail page opens it
        com.valdazo.klyz.removal.trtc.activity.LiveReportActivity form = Robolectric.buildActivity(
                com.valdazo.klyz.removal.trtc.activity.LiveReportActivity.class, shadowOf(group).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView reasons = form.findViewById(R.id.rv_aklR_reason);
        for (int i = 0; i < 200 && reasons.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        reasons.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        reasons.layout(0, 0, 1080, 1920);
        reasons.getLayoutManager().findViewByPosition(0).performClick();
        form.findViewById(R.id.tv_aklR_commit).performClick();
        for (int i = 0; i < 200 && !form.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JsonObject report = StubServer.store().find("reports", "groupId", "g7");
        assertEquals("user", Store.str(report, "kind")); // the group report goes through the user-report call
        assertEquals("1", Store.str(report, "reportContent"));
    }

    @Test
    public void noReasonTickedSendsNothing() throws Exception {
        ReportActivity activity = open(new Intent().putExtra(ReportActivity.REPORTEEID, "8"));
        activity.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }
}
