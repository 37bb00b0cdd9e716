package com.valdazo.klyz.removal.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.study.dialog.JoinGroupDialog;
import com.valdazo.klyz.removal.study.dialog.StudyPwdDialog;
import com.valdazo.klyz.removal.study.ui.activity.AddVideoActivity;
import com.valdazo.klyz.removal.study.ui.activity.CreateLessonsActivity;
import com.valdazo.klyz.removal.study.ui.activity.CreateTeacherActivity;
import com.valdazo.klyz.removal.study.ui.activity.StudyClassifyActivity;
import com.valdazo.klyz.removal.study.ui.activity.HighLessonsActivity;
import com.valdazo.klyz.removal.study.ui.activity.LessonsDetailActivity;
import com.valdazo.klyz.removal.study.ui.activity.QuStudyActivity;
import com.valdazo.klyz.removal.study.ui.activity.VideoPlayerActivity;
import com.valdazo.klyz.removal.study.ui.fragment.LessonsFragment;
import com.valdazo.klyz.removal.other.activity.SecondPasswordActivity;
import com.valdazo.klyz.removal.trtc.dialog.ChooseImageDialog;
import com.valdazo.klyz.removal.trtc.dialog.PwdDialog;
import com.valdazo.klyz.removal.util.PhotoUtils;
import com.valdazo.klyz.removal.video.impl.GetAndInitOssImpl;
import com.v8090.dev.http.ProgressHelp;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.utils.NoFastClickUtils;
import com.valdazo.klyz.BaseApplication;
import com.tencent.liteav.demo.videoediter.TCVideoChooseActivity2;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/** Courses entered the way the program opens them: becoming a teacher, creating a lesson, adding a chapter, free and password chapters. */
@RunWith(RobolectricTestRunner.class)
public class StudyEntriesTest {
    private LessonsDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("src/test/resources/backend/study.json")), "UTF-8")).getAsJsonObject();
        data.add("settings", JsonParser.parseString("{\"aesKey\":\"0123456789ABCDEF\"}"));
        data.add("aliKeys", JsonParser.parseString("{\"oss\":{\"accessKeyId\":\"id\",\"accessKeySecret\":\"secret\"}}"));
        data.getAsJsonArray("eduLessons").add(JsonParser.parseString("{\"id\":\"14\",\"teacherId\":\"9\",\"lessonName\":\"Statistics\",\"lessonType\":1,\"lessonStatus\":1,\"tfSet\":1,\"tfGroup\":0}"));
        data.getAsJsonArray("eduChapters").add(JsonParser.parseString("{\"id\":\"103\",\"lessonId\":\"14\",\"chapterName\":\"Mean\",\"chapterSet\":\"0\",\"chapterAddress\":\"http://video.media.example/103.mp4\",\"duration\":\"5\"}"));
        data.getAsJsonArray("eduChapters").add(JsonParser.parseString("{\"id\":\"104\",\"lessonId\":\"14\",\"chapterName\":\"Median\",\"chapterSet\":\"1\",\"chapterPassword\":\"pi314\",\"chapterAddress\":\"http://video.media.example/104.mp4\",\"duration\":\"5\"}"));
        data.getAsJsonArray("eduLessons").add(JsonParser.parseString("{\"id\":\"15\",\"teacherId\":\"1\",\"lessonName\":\"Stats club\",\"lessonType\":1,\"lessonStatus\":1,\"tfSet\":0,\"tfGroup\":1,\"imGroupId\":\"g7\"}"));
        data.getAsJsonArray("eduChapters").add(JsonParser.parseString("{\"id\":\"105\",\"lessonId\":\"15\",\"chapterName\":\"Welcome\",\"chapterSet\":\"0\",\"chapterAddress\":\"http://video.media.example/105.mp4\",\"duration\":\"5\"}"));
        data.add("groups", JsonParser.parseString("[{\"groupId\":\"g7\",\"groupName\":\"Stats club\",\"ownerId\":\"2002\"}]"));
        Backend.start(data.toString());
        Backend.signIn("1001", "13800000000", "t1001");
    }

    @After
    public void tearDown() {
        if (detail != null) { // its chapter list hears purchase events: they end with the test
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (EventBus.getDefault().isRegistered(f)) EventBus.getDefault().unregister(f);
            }
        }
        ShadowLooper.idleMainLooper();
        ProgressHelp.get().dismissDialog(); // the progress dialog is kept for the process
        BaseApplication.oss = null;
        StubServer.stop();
    }

    /** Runs the main looper without moving its clock until done (the replies come from the network). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        boolean ok = false;
        for (int i = 0; i < 400 && !(ok = done.getAsBoolean()); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(ok);
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** The lesson form's category (the one kind listed) and its cover (picked from the album, cropped), as a teacher fills them. */
    static void pickKindAndCover(CreateLessonsActivity form) throws Exception {
        form.findViewById(R.id.mCategoryV).performClick();
        Intent pickKind = shadowOf(form).peekNextStartedActivity();
        StudyClassifyActivity kinds = next(form, StudyClassifyActivity.class);
        RecyclerView grid = kinds.findViewById(R.id.mRightRv);
        await(() -> grid.getAdapter().getItemCount() == 1);
        laidOut(grid).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(form).receiveResult(pickKind, shadowOf(kinds).getResultCode(), shadowOf(kinds).getResultIntent());

        uploadPhoto(form, "cover.jpg");
    }

    /** The form's upload: a picture picked from the files, then cropped. */
    private static void uploadPhoto(Activity form, String file) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(R.id.mUploadIv).performClick();
        ((ChooseImageDialog) ShadowDialog.getLatestDialog()).getFromFileView().performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/" + file)));
        Intent crop = shadowOf(form).getNextStartedActivityForResult().intent;
        Files.write(new File(PhotoUtils.cropImageUri.getPath()).toPath(), new byte[]{1, 2, 3});
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void aLearnerBecomesATeacherWithAnUploadedPhoto() throws Exception {
        new GetAndInitOssImpl().getAndInitOss(); // the keys the main screen fetches at start
        await(() -> BaseApplication.oss != null);
        QuStudyActivity home = Robolectric.buildActivity(QuStudyActivity.class).setup().get();
        home.findViewById(R.id.mCurriculumTv).performClick();
        HighLessonsActivity lessons = next(home, HighLessonsActivity.class);
        lessons.findViewById(R.id.tv_income_details).performClick(); // not a teacher yet; password and real name are set
        Intent[] opened = {null};
        await(() -> (opened[0] = shadowOf(lessons).getNextStartedActivity()) != null);
        assertEquals(CreateTeacherActivity.class.getName(), opened[0].getComponent().getClassName());
        CreateTeacherActivity form = Robolectric.buildActivity(CreateTeacherActivity.class, opened[0]).setup().get();

        uploadPhoto(form, "face.jpg");

        RecyclerView tags = form.findViewById(R.id.mRv);
        await(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() == 1);
        laidOut(tags).findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) form.findViewById(R.id.mNameEt)).setText("Li");
        ((EditText) form.findViewById(R.id.mSignEt)).setText("Numbers first");
        ((EditText) form.findViewById(R.id.mContentEt)).setText("Five years of tutoring");
        await(() -> !form.getMOssImagePath().isEmpty()); // the photo is in the store
        form.findViewById(R.id.mSubmitBtn).performClick();
        await(form::isFinishing);
        JsonObject teacher = StubServer.store().find("eduTeachers", "userId", "1001");
        assertEquals("Li", teacher.get("name").getAsString());
        assertEquals("7", teacher.getAsJsonArray("tagIds").get(0).getAsString());
        assertTrue(teacher.get("photo").getAsString().startsWith("UserPhoto/1001/"));
    }

    @Test
    public void createWithoutAPaymentPasswordSetsOneWithTheSmsCode() throws Exception {
        StubServer.store().find("users", "id", "1001").remove("cipher");
        StubServer.store().find("users", "id", "1001").addProperty("phone", "13800000000"); // signed in with it
        QuStudyActivity home = Robolectric.buildActivity(QuStudyActivity.class).setup().get();
        home.findViewById(R.id.mCurriculumTv).performClick();
        HighLessonsActivity lessons = next(home, HighLessonsActivity.class);
        lessons.findViewById(R.id.tv_income_details).performClick(); // not a teacher, no payment password
        await(() -> ShadowDialog.getLatestDialog() instanceof PwdDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        SecondPasswordActivity set = next(lessons, SecondPasswordActivity.class);
        set.findViewById(R.id.btn_code).performClick(); // the captcha's second step, then the SMS code
        await(() -> StubServer.store().list("smsOutbox").size() == 1);
        ((EditText) set.findViewById(R.id.et_password2)).setText("pay12345");
        ((EditText) set.findViewById(R.id.et_password3)).setText("pay12345");
        ((EditText) set.findViewById(R.id.et_code)).setText(StubServer.store().list("smsOutbox").get(0).getAsJsonObject().get("code").getAsString());
        set.findViewById(R.id.btn_commit).performClick();
        await(set::isFinishing);
        assertEquals("pay12345", StubServer.store().find("users", "id", "1001").get("cipher").getAsString());
    }

    @Test
    public void aTeacherCreatesARecordedLessonFromTheStudyHomeAndGoesOnToItsChapters() throws Exception {
        Backend.signIn("2002", "13900000000", "t2002");
        new GetAndInitOssImpl().getAndInitOss();
        await(() -> BaseApplication.oss != null);
        QuStudyActivity home = Robolectric.buildActivity(QuStudyActivity.class).setup().get();
        home.findViewById(R.id.mCurriculumTv).performClick();
        HighLessonsActivity lessons = next(home, HighLessonsActivity.class);
        lessons.findViewById(R.id.tv_income_details).performClick();
        await(() -> shadowOf(lessons).peekNextStartedActivity() != null); // the server knows a teacher
        CreateLessonsActivity form = next(lessons, CreateLessonsActivity.class);

        pickKindAndCover(form);

        ((EditText) form.findViewById(R.id.mLessonsEt)).setText("Dice and chance");
        ((EditText) form.findViewById(R.id.mContentEt)).setText("Probability with games");
        ((RadioButton) form.findViewById(R.id.mVideoRb)).setChecked(true); // recorded: a price, no start time
        ((EditText) form.findViewById(R.id.mPriceEt)).setText("25");
        await(() -> !form.getMOssImagePath().isEmpty());
        form.findViewById(R.id.mSubmitBtn).performClick();
        await(form::isFinishing);
        JsonObject lesson = StubServer.store().find("eduLessons", "lessonName", "Dice and chance");
        assertEquals("1", lesson.get("teacherId").getAsString());
        assertEquals("8", lesson.get("lessonKindId").getAsString());
        assertEquals("25", lesson.get("totalMoney").getAsString());
        assertTrue(lesson.get("lessonPhoto").getAsString().startsWith("UserPhoto/2002/"));
        Intent chapters = shadowOf(form).getNextStartedActivity();
        assertEquals(AddVideoActivity.class.getName(), chapters.getComponent().getClassName());
        assertEquals(lesson.get("id").getAsString(), chapters.getStringExtra(Extra.LESSONS_ID));
    }

    @Test
    public void aTeacherAddsAChapterFilmedOnThePhone() throws Exception {
        Backend.signIn("2002", "13900000000", "t2002");
        new GetAndInitOssImpl().getAndInitOss();
        await(() -> BaseApplication.oss != null);
        AddVideoActivity add = Robolectric.buildActivity(AddVideoActivity.class, // as the new lesson opens it
                new Intent(RuntimeEnvironment.getApplication(), AddVideoActivity.class).putExtra(Extra.LESSONS_ID, "12")).setup().get();
        View row = laidOut(add.findViewById(R.id.mRv)).findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(R.id.mNameEt)).setText("Triangles");
        row.findViewById(R.id.mAddIv).performClick();
        Intent choose = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(TCVideoChooseActivity2.class.getName(), choose.getComponent().getClassName());
        File video = new File(add.getCacheDir(), "triangles.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        shadowOf(add).receiveResult(choose, 1002, new Intent().putExtras(choose).putExtra("path", video.getPath()));
        await(() -> !add.getMList().get(0).getChapterAddress().isEmpty()); // the video is in the store
        add.findViewById(R.id.tv_income_details).performClick();
        await(add::isFinishing);
        JsonObject chapter = StubServer.store().find("eduChapters", "chapterName", "Triangles");
        assertEquals("12", chapter.get("lessonId").getAsString());
        assertEquals("0", chapter.get("uploadType").getAsString());
        assertTrue(chapter.get("chapterAddress").getAsString().startsWith("educationCourse/"));
    }

    @Test
    public void aFreeChapterPlaysAtOnceAndAPasswordChapterOnlyWithItsPassword() throws Exception {
        RecyclerView list = chapterList("14", 2);
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent[] play = {null};
        await(() -> (play[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(VideoPlayerActivity.class.getName(), play[0].getComponent().getClassName());
        assertEquals("http://video.media.example/103.mp4", play[0].getStringExtra(Extra.LESSONS_VIDEO_URL));

        ((Map<?, ?>) field(NoFastClickUtils.class, "records")).clear();
        laidOut(list).findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog pwd = ShadowDialog.getLatestDialog();
        assertTrue(pwd instanceof StudyPwdDialog);
        ((EditText) pwd.findViewById(R.id.mPwdEt)).setText("pi");
        pwd.findViewById(R.id.mConfirmTv).performClick();
        await(() -> "wrong password".equals(Backend.toast()));
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        ((EditText) pwd.findViewById(R.id.mPwdEt)).setText("pi314");
        pwd.findViewById(R.id.mConfirmTv).performClick();
        await(() -> (play[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals("http://video.media.example/104.mp4", play[0].getStringExtra(Extra.LESSONS_VIDEO_URL));
    }

    @Test
    public void aGroupLessonAsksTheLearnerToJoinItsGroupBeforePlaying() throws Exception {
        RecyclerView list = chapterList("15", 1);
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog[] join = {null};
        await(() -> (join[0] = ShadowDialog.getLatestDialog()) instanceof JoinGroupDialog);
        join[0].findViewById(R.id.mConfirmTv).performClick();
        Intent[] play = {null};
        await(() -> (play[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals("http://video.media.example/105.mp4", play[0].getStringExtra(Extra.LESSONS_VIDEO_URL));
        assertEquals("1001", StubServer.store().find("groupMembers", "groupId", "g7").get("userId").getAsString());
    }

    /** The chapters of a lesson's detail screen, once it shows them. */
    private RecyclerView chapterList(String lessonId, int chapters) throws Exception {
        detail = Robolectric.buildActivity(LessonsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LessonsDetailActivity.class).putExtra(Extra.LESSONS_ID, lessonId)).setup().get();
        View[] page = {null};
        await(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f instanceof LessonsFragment && f.getView() != null) page[0] = f.getView();
            }
            return page[0] != null;
        });
        RecyclerView list = page[0].findViewById(R.id.mRv);
        await(() -> list.getAdapter().getItemCount() == chapters);
        return list;
    }

    private static Object field(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }
}
