package com.valdazo.klyz.removal.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.study.bean.LiveBackUrlBean;
import com.valdazo.klyz.removal.study.bean.LessonsDetailBean;
import com.valdazo.klyz.removal.study.bean.WatchRecordListBean;
import com.valdazo.klyz.removal.study.presenter.LessonsDetailPresenter;
import com.valdazo.klyz.removal.study.presenter.WatchRecordPresenter;
import com.valdazo.klyz.removal.study.ui.activity.EditVideoActivity;
import com.valdazo.klyz.removal.study.ui.activity.HisLessonsActivity;
import com.valdazo.klyz.removal.study.ui.activity.QuStudyActivity;
import com.valdazo.klyz.removal.study.ui.activity.TeacherDetailActivity;
import com.valdazo.klyz.removal.study.ui.activity.TeacherListActivity;
import com.valdazo.klyz.removal.study.ui.activity.LessonsDetailActivity;
import com.valdazo.klyz.removal.study.ui.fragment.LessonsFragment;
import com.valdazo.klyz.removal.study.dialog.StudyPayDialog;
import com.valdazo.klyz.removal.study.ui.activity.VideoListActivity;
import com.valdazo.klyz.removal.study.ui.activity.VideoPlayerActivity;
import com.valdazo.klyz.removal.study.view.LessonsDetailView;
import com.valdazo.klyz.removal.study.view.WatchRecordListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/** Courses: watching, rating, purchases and their checks, against the backend stand-in with a learner logged in. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/backend/study.json");
        app = RuntimeEnvironment.getApplication();
        UserInfoCache.setToken("t1001");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private List<WatchRecordListBean> watchRecords() throws InterruptedException {
        List<WatchRecordListBean> out = new ArrayList<>();
        boolean[] answered = {false};
        new WatchRecordPresenter(new WatchRecordListView() {
            public void getDataSuccess(List<WatchRecordListBean> result) { out.addAll(result); answered[0] = true; }
            public void getDataErro(String message) { answered[0] = true; }
            public void deleteWatchSuccess() { }
            public void deleteWatchErro(String message) { }
            public void checkLessonHave(int code) { }
        }).getWatchRecordList("", 1);
        await(() -> answered[0]);
        return out;
    }

    @Test
    public void playingPastATenthOfTheLessonSavesTheWatchRecord() throws Exception {
        Intent play = new Intent(app, VideoPlayerActivity.class).putExtra(Extra.LESSONS_ID, "11")
                .putExtra(Extra.LESSONS_VIDEO_DURATION, "5").putExtra(Extra.LESSONS_VIDEO_URL, "http://video.media.example/101.mp4");
        Robolectric.buildActivity(VideoPlayerActivity.class, play).setup();
        assertTrue(watchRecords().isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // 1 s of 5 s played
        List<WatchRecordListBean> records = new ArrayList<>();
        await(() -> { try { records.addAll(watchRecords()); } catch (InterruptedException e) { } return !records.isEmpty(); });
        assertEquals("Algebra basics", records.get(0).getLessonName());
    }

    /** What the purchase screens hear back from the server. */
    private static class Answers implements LessonsDetailView {
        final List<String> heard = new ArrayList<>();
        public void getLessonsDetailErro(String errCode) { heard.add("detail error"); }
        public void getLessonsDetailSuccess(LessonsDetailBean data) { heard.add("detail"); }
        public void getVideoUrlErro(String errCode) { heard.add("url error"); }
        public void getVideoUrlSuccess(LiveBackUrlBean data) { heard.add("url"); }
        public void isBuyLessonsSuccess(String msg) { heard.add("bought=" + msg); }
        public void buyVideoSuccess() { heard.add("paid"); }
        public void buyVideoErro(String errCode) { heard.add(errCode); }
        public void isBuyLessonsErro(String errCode) { heard.add("check error"); }
    }

    private static java.util.Map<String, Object> chapterPurchase(String cipher) {
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        map.put("lessonId", "11");
        map.put("chapterId", "102");
        map.put("type", "2");
        map.put("cipher", cipher);
        return map;
    }

    private static String next(Answers answers, int count) throws InterruptedException {
        await(() -> answers.heard.size() >= count);
        return answers.heard.get(count - 1);
    }

    @Test
    public void paidChapterNeedsThePaymentPasswordAndEnoughBeans() throws Exception {
        Answers answers = new Answers();
        LessonsDetailPresenter presenter = new LessonsDetailPresenter(app, answers);
        presenter.isBuyLessons("11", "2", "102");
        assertEquals("bought=0", next(answers, 1));

        presenter.buyLessons(chapterPurchase("000000"));
        assertEquals("wrong payment password", next(answers, 2));
        presenter.buyLessons(chapterPurchase("123456"));
        assertEquals("paid", next(answers, 3));
        presenter.isBuyLessons("11", "2", "102");
        assertEquals("bought=1", next(answers, 4));

        // 50 - 20 leaves 30 beans: the whole lesson (30) is still affordable once, nothing after it
        java.util.Map<String, Object> whole = chapterPurchase("123456");
        whole.put("type", "1");
        whole.put("chapterId", "");
        presenter.buyLessons(whole);
        assertEquals("paid", next(answers, 5));
        whole.put("lessonId", "12");
        presenter.buyLessons(whole);
        assertEquals("already bought", next(answers, 6));
    }

    @Test
    public void teacherDeletesAChapterAndLocksTheOtherButALearnerCannotDelete() throws Exception {
        Answers learner = new Answers();
        new com.valdazo.klyz.removal.study.presenter.VideoListPresenter(app, new com.valdazo.klyz.removal.study.view.VideoListView() {
            public void getLessonSuccess(List<com.valdazo.klyz.removal.study.bean.StudyAddVideoBean> result) { }
            public void getLessonErro(String message) { }
            public void getVideoUrlSuccess(String url) { }
            public void getVideoUrlErro(String message) { }
            public void buyLessonsSuccess() { }
            public void buyLessonsErro(String message) { }
            public void deleteVideoSuccess() { learner.heard.add("deleted"); }
            public void isBuyLessonsSuccess(String result) { }
            public void isBuyLessonsErro(String message) { }
            public void joinGroupSuccess() { }
            public void joinGroupErro(String message) { }
        }).detelteVideo("102");

        UserInfoCache.setToken("t2002");
        ActivityController<VideoListActivity> screen = Robolectric.buildActivity(VideoListActivity.class,
                new Intent(app, VideoListActivity.class).putExtra(Extra.LESSONS_ID, "11")).setup();
        VideoListActivity chapters = screen.get();
        RecyclerView list = chapters.findViewById(R.id.mRv);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue("the learner's delete was refused", learner.heard.isEmpty());
        laidOut(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mDeleteIv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mConfirmTv).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());

        laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mEditTv).performClick();
        EditVideoActivity form = Robolectric.buildActivity(EditVideoActivity.class, shadowOf(chapters).getNextStartedActivity()).setup().get();
        EditText name = form.findViewById(R.id.mNameEt);
        await(() -> "Intro".equals(name.getText().toString()));
        name.setText("Welcome");
        ((RadioButton) form.findViewById(R.id.mPwdRb)).setChecked(true);
        ((EditText) form.findViewById(R.id.mPwdSetEt)).setText("1234");
        form.findViewById(R.id.tv_income_details).performClick();
        await(form::isFinishing);
        JsonObject chapter = StubServer.store().find("eduChapters", "id", "101");
        assertEquals("Welcome", chapter.get("chapterName").getAsString());
        assertEquals("1", chapter.get("chapterSet").getAsString());
        assertEquals("1234", chapter.get("chapterPassword").getAsString());
        screen.destroy(); // it stops hearing chapter events
    }

    @Test
    public void learnerPaysForAChapterWithBeansAndWatchesIt() throws Exception {
        LessonsDetailActivity detail = Robolectric.buildActivity(LessonsDetailActivity.class,
                new Intent(app, LessonsDetailActivity.class).putExtra(Extra.LESSONS_ID, "11")).setup().get();
        RecyclerView list = chapters(detail, 2);
        laidOut(list).findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof StudyPayDialog);

        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.mPwdEt)).setText("123456");
        pay.findViewById(R.id.mConfirmTv).performClick();
        Intent[] play = {null};
        await(() -> (play[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(VideoPlayerActivity.class.getName(), play[0].getComponent().getClassName());
        assertEquals("http://video.media.example/102.mp4", play[0].getStringExtra(Extra.LESSONS_VIDEO_URL));
    }

    /** A chapter added by its web upload code has no duration; the lesson's chapters still list it. */
    @Test
    public void aChapterFromTheWebUploadListsWithoutADuration() throws Exception {
        StubServer.store().list("eduChapters").add(com.google.gson.JsonParser.parseString("{\"id\":\"103\",\"lessonId\":\"11\","
                + "\"chapterName\":\"From the web\",\"chapterSet\":\"0\",\"uploadType\":\"1\",\"videoCode\":\"v1\",\"duration\":\"\"}"));
        LessonsDetailActivity detail = Robolectric.buildActivity(LessonsDetailActivity.class,
                new Intent(app, LessonsDetailActivity.class).putExtra(Extra.LESSONS_ID, "11")).setup().get();
        TextView name = laidOut(chapters(detail, 3)).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.mNameTv);
        assertEquals("From the web", name.getText().toString());
    }

    /** The lesson page's chapters tab once it lists the given count of rows. */
    private static RecyclerView chapters(LessonsDetailActivity detail, int count) throws Exception {
        RecyclerView[] list = {null};
        await(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f instanceof LessonsFragment && f.getView() != null) list[0] = f.getView().findViewById(R.id.mRv);
            }
            return list[0] != null && list[0].getAdapter().getItemCount() == count;
        });
        return list[0];
    }

    @Test
    public void learnerOpensATeacherFromTheStudyHomeAndAllTheLessonsOnShelf() throws Exception {
        QuStudyActivity home = Robolectric.buildActivity(QuStudyActivity.class).setup().get();
        home.findViewById(R.id.mRecommendTv).performClick();
        TeacherListActivity teachers = Robolectric.buildActivity(TeacherListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = teachers.findViewById(R.id.mRv);
        await(() -> list.getAdapter().getItemCount() > 0);
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent open = shadowOf(teachers).getNextStartedActivity();
        TeacherDetailActivity teacher = Robolectric.buildActivity(TeacherDetailActivity.class, open).setup().get();
        RecyclerView lessons = teacher.findViewById(R.id.mCurriculumRv);
        await(() -> lessons.getAdapter().getItemCount() > 0);
        assertEquals("Wang", ((TextView) teacher.findViewById(R.id.mNameTv)).getText().toString());
        assertEquals(3, lessons.getAdapter().getItemCount());

        teacher.findViewById(R.id.mCurriculumTv).performClick();
        HisLessonsActivity all = Robolectric.buildActivity(HisLessonsActivity.class, shadowOf(teacher).getNextStartedActivity()).setup().get();
        RecyclerView allLessons = all.findViewById(R.id.mRv);
        await(() -> allLessons.getAdapter().getItemCount() > 0);
        assertEquals(3, allLessons.getAdapter().getItemCount());
    }
}
