package com.valdazo.klyz.removal.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.study.ui.activity.AddVideoActivity;
import com.valdazo.klyz.removal.study.ui.activity.BuyLessonsActivity;
import com.valdazo.klyz.removal.study.ui.activity.CreateLessonsActivity;
import com.valdazo.klyz.removal.study.ui.activity.CreateTeacherActivity;
import com.valdazo.klyz.removal.study.ui.activity.EnterGroupActivity;
import com.valdazo.klyz.removal.study.ui.activity.EvaluateActivity;
import com.valdazo.klyz.removal.study.ui.activity.LessonsDetailActivity;
import com.valdazo.klyz.removal.study.ui.activity.LessonsInfoActivity;
import com.valdazo.klyz.removal.study.ui.activity.LessonsOrderActivity;
import com.valdazo.klyz.removal.study.ui.activity.LessonsOrderDetailActivity;
import com.valdazo.klyz.removal.study.ui.activity.LivePlayBackActivity;
import com.valdazo.klyz.removal.study.ui.activity.MineEvaluateActivity;
import com.valdazo.klyz.removal.study.ui.activity.MineLessonsActivity;
import com.valdazo.klyz.removal.study.ui.activity.QuStudyActivity;
import com.valdazo.klyz.removal.study.ui.activity.TeacherInfoActivity;
import com.valdazo.klyz.removal.study.ui.activity.TeacherListActivity;
import com.valdazo.klyz.removal.study.ui.activity.VideoListActivity;
import com.valdazo.klyz.removal.study.ui.activity.WatchRecordsActivity;
import com.valdazo.klyz.removal.study.ui.fragment.AlreadyGroundFragment;
import com.valdazo.klyz.removal.study.ui.fragment.UndercarriageFragment;
import com.valdazo.klyz.removal.trtc.activity.EduVideoActivity;
import com.valdazo.klyz.removal.video.impl.GetAndInitOssImpl;
import com.valdazo.klyz.removal.weiget.player.widget.AliyunVodPlayerView;
import com.v8090.dev.http.ProgressHelp;
import com.valdazo.klyz.ui.Backend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/** The learner's own course screens (entered from the study home) and the teacher's (entered from the teacher's profile), and what they lead to. */
@RunWith(RobolectricTestRunner.class)
public class StudyMineTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("src/test/resources/backend/study.json")), "UTF-8")).getAsJsonObject();
        data.add("eduScores", JsonParser.parseString("[{\"userId\":\"1001\",\"lessonId\":\"11\",\"sorce\":\"90\",\"content\":\"Clear\"}]"));
        data.add("eduWatchRecords", JsonParser.parseString("[{\"userId\":\"1001\",\"lessonId\":\"11\"},{\"userId\":\"1001\",\"lessonId\":\"12\"}]"));
        JsonObject algebra = data.getAsJsonArray("eduLessons").get(0).getAsJsonObject();
        algebra.addProperty("lessonPhoto", "EduLesson/algebra.png");
        algebra.addProperty("lessonKindId", "7");
        algebra.addProperty("imGroupId", "");
        algebra.addProperty("beginDatetime", "2026-12-01 10:00:00");
        data.add("settings", JsonParser.parseString("{\"aesKey\":\"0123456789ABCDEF\"}"));
        data.add("aliKeys", JsonParser.parseString("{\"oss\":{\"accessKeyId\":\"id\",\"accessKeySecret\":\"secret\"}}"));
        Backend.start(data.toString());
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            List<Object> subscribers = new ArrayList<>(((FragmentActivity) screen.get()).getSupportFragmentManager().getFragments());
            subscribers.add(screen.get());
            for (Object s : subscribers) if (EventBus.getDefault().isRegistered(s)) EventBus.getDefault().unregister(s);
        }
        ShadowLooper.idleMainLooper();
        ProgressHelp.get().dismissDialog(); // the progress dialog is kept for the process
        BaseApplication.oss = null;
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        boolean ok = false;
        for (int i = 0; i < 400 && !(ok = done.getAsBoolean()); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(ok);
    }

    private static RecyclerView list(View root) {
        RecyclerView rv = root.findViewById(R.id.mRv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static int count(View root) {
        RecyclerView rv = root.findViewById(R.id.mRv);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    @Test
    public void watchHistoryOpensALessonDeletesARecordAndLeadsToMyRatings() throws Exception {
        Backend.signIn("1001", "13800000000", "t1001");
        Activity home = start(QuStudyActivity.class, null);
        home.findViewById(R.id.mWatchRecordsTv).performClick();
        Activity history = next(home, WatchRecordsActivity.class);
        View root = history.getWindow().getDecorView();
        await(() -> count(root) == 2);
        list(root).findViewHolderForAdapterPosition(1).itemView.performClick(); // the older one: Algebra basics
        Intent[] open = {null};
        await(() -> (open[0] = shadowOf(history).getNextStartedActivity()) != null);
        assertEquals(LessonsDetailActivity.class.getName(), open[0].getComponent().getClassName());
        assertEquals("11", open[0].getStringExtra(Extra.LESSONS_ID));

        list(root).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mDeleteIv).performClick();
        dialogWith(R.id.mConfirmTv).findViewById(R.id.mConfirmTv).performClick();
        await(() -> count(root) == 1);
        assertEquals(1, StubServer.store().list("eduWatchRecords").size());

        history.findViewById(R.id.tv_income_details).performClick();
        View ratings = next(history, MineEvaluateActivity.class).getWindow().getDecorView();
        await(() -> count(ratings) == 1);
    }

    @Test
    public void learnerRatesAPurchasedLessonFromItsOrderOnce() throws Exception {
        Backend.signIn("1001", "13800000000", "t1001");
        Activity home = start(QuStudyActivity.class, null);
        home.findViewById(R.id.mBuyLessonsTv).performClick();
        Activity bought = next(home, BuyLessonsActivity.class);
        View root = bought.getWindow().getDecorView();
        await(() -> count(root) == 1);
        list(root).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity order = next(bought, LessonsOrderDetailActivity.class);
        TextView number = order.findViewById(R.id.mOrderNumberTv);
        await(() -> number.getText().length() > 0);
        assertEquals("EDU501", number.getText().toString());
        assertEquals("Geometry", ((TextView) order.findViewById(R.id.mNameTv)).getText().toString());

        order.findViewById(R.id.mSubmitBtn).performClick();
        Activity rate = next(order, EvaluateActivity.class);
        for (int id : new int[]{R.id.mStarView1, R.id.mStarView2, R.id.mStarView3, R.id.mStarView4}) {
            ((ViewGroup) rate.findViewById(id)).getChildAt(3).performClick();
        }
        assertEquals("80分", ((TextView) rate.findViewById(R.id.tvTotalScore)).getText().toString());
        ((EditText) rate.findViewById(R.id.edContent)).setText("Clear and patient");
        rate.findViewById(R.id.mSubmitBtn).performClick();
        await(rate::isFinishing);
        JsonObject score = StubServer.store().find("eduScores", "content", "Clear and patient");
        assertEquals("12", score.get("lessonId").getAsString());
        assertEquals("80", score.get("sorce").getAsString());

        number.setText("");
        backTo(order); // the order comes in again, rated now
        await(() -> number.getText().length() > 0);
        Thread.sleep(600); // the button's half-second tap guard
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        order.findViewById(R.id.mSubmitBtn).performClick();
        assertEquals("Already rated", Backend.toast());
        assertEquals(null, shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void teacherTakesALessonOffTheShelfAndAddsAChapterUploadedFromTheWebPage() throws Exception {
        FragmentActivity mine = (FragmentActivity) fromProfile(R.id.mMineLessonsTv, MineLessonsActivity.class);
        View[] tabs = new View[2];
        await(() -> {
            for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
                if (f instanceof AlreadyGroundFragment) tabs[0] = f.getView();
                if (f instanceof UndercarriageFragment) tabs[1] = f.getView();
            }
            return tabs[0] != null && tabs[1] != null && count(tabs[0]) == 3;
        });
        list(tabs[0]).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mGroundTv).performClick();
        await(() -> count(tabs[0]) == 2 && count(tabs[1]) == 1);
        assertEquals("0", StubServer.store().find("eduLessons", "id", "11").get("lessonStatus").getAsString());

        list(tabs[1]).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mEditTv).performClick();
        Activity chapters = next(mine, VideoListActivity.class);
        chapters.findViewById(R.id.tv_income_details).performClick();
        Activity add = next(chapters, AddVideoActivity.class);
        View row = list(add.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(R.id.mNameEt)).setText("Quadratics");
        ((RadioButton) row.findViewById(R.id.mWebPageRb)).setChecked(true);
        ((EditText) row.findViewById(R.id.mCodeEt)).setText("PC-7781");
        add.findViewById(R.id.tv_income_details).performClick();
        await(add::isFinishing);
        JsonObject chapter = StubServer.store().find("eduChapters", "chapterName", "Quadratics");
        assertEquals("11", chapter.get("lessonId").getAsString());
        assertEquals("PC-7781", chapter.get("videoCode").getAsString());
    }

    @Test
    public void teacherEditsTheProfileFromTheProfileScreen() throws Exception {
        Activity profile = profile();
        TextView sign = profile.findViewById(R.id.mSignTv);
        await(() -> sign.getText().length() > 0);
        assertEquals("Maths made easy", sign.getText().toString());
        profile.findViewById(R.id.tv_income_details).performClick();
        Activity form = next(profile, CreateTeacherActivity.class);
        assertEquals("Wang", ((EditText) form.findViewById(R.id.mNameEt)).getText().toString());
        ((EditText) form.findViewById(R.id.mSignEt)).setText("Algebra for everyone");
        form.findViewById(R.id.mSubmitBtn).performClick();
        await(form::isFinishing);
        backTo(profile);
        await(() -> "Algebra for everyone".equals(sign.getText().toString()));
    }

    @Test
    public void teacherPricesAReplayPlaysItSwapsThePriceForAPasswordHidesItAndDeletesIt() throws Exception {
        Activity replays = fromProfile(R.id.mLivePlayBackTv, LivePlayBackActivity.class);
        View root = replays.getWindow().getDecorView();
        await(() -> count(root) == 1);
        JsonObject replay = StubServer.store().find("eduPlayBacks", "id", "301");

        button(root, R.id.mPriceTv).performClick();
        Dialog price = dialogWith(R.id.mConfirmTv);
        ((EditText) price.findViewById(R.id.mPwdEt)).setText("15");
        price.findViewById(R.id.mConfirmTv).performClick();
        await(() -> replays.getString(R.string.cancel_set_payment).equals(button(root, R.id.mPriceTv).getText().toString()));
        assertEquals("2", replay.get("chapterSet").getAsString());
        assertEquals("15", replay.get("chapterPrice").getAsString());

        list(root).findViewHolderForAdapterPosition(0).itemView.performClick();
        EduVideoActivity player = next(replays, EduVideoActivity.class);
        assertTrue(player.findViewById(R.id.avp_aev_video) instanceof AliyunVodPlayerView);

        button(root, R.id.mPwdTv).performClick(); // a priced replay takes no password
        assertEquals("Price and password are exclusive", Backend.toast());
        button(root, R.id.mPriceTv).performClick(); // the price off again
        await(() -> replays.getString(R.string.set_payment).equals(button(root, R.id.mPriceTv).getText().toString()));
        button(root, R.id.mPwdTv).performClick();
        Dialog pwd = dialogWith(R.id.mConfirmTv);
        ((EditText) pwd.findViewById(R.id.mPwdEt)).setText("246810");
        pwd.findViewById(R.id.mConfirmTv).performClick();
        await(() -> "1".equals(replay.get("chapterSet").getAsString()));
        assertEquals("246810", replay.get("chapterPassword").getAsString());

        await(() -> list(root).findViewHolderForAdapterPosition(0) != null);
        list(root).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mBackTv).performClick();
        await(() -> "1".equals(replay.get("chapterStatus").getAsString()));

        await(() -> list(root).findViewHolderForAdapterPosition(0) != null);
        list(root).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mDeleteIv).performClick();
        dialogWith(R.id.mConfirmTv).findViewById(R.id.mConfirmTv).performClick();
        await(() -> StubServer.store().list("eduPlayBacks").size() == 0);
    }

    /** The edit form of the first lesson on shelf, opened from its info screen under My lessons. */
    private CreateLessonsActivity editFirstLessonOnShelf() throws Exception {
        FragmentActivity mine = (FragmentActivity) fromProfile(R.id.mMineLessonsTv, MineLessonsActivity.class);
        View[] onShelf = {null};
        await(() -> {
            for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
                if (f instanceof AlreadyGroundFragment) onShelf[0] = f.getView();
            }
            return onShelf[0] != null && count(onShelf[0]) == 3;
        });
        list(onShelf[0]).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity info = next(mine, LessonsInfoActivity.class);
        info.findViewById(R.id.tv_income_details).performClick();
        return next(info, CreateLessonsActivity.class);
    }

    @Test
    public void teacherRenamesALessonFromItsInfoScreen() throws Exception {
        CreateLessonsActivity form = editFirstLessonOnShelf();
        EditText name = form.findViewById(R.id.mLessonsEt);
        await(() -> "Algebra basics".equals(name.getText().toString()));
        name.setText("Algebra, step by step");
        form.findViewById(R.id.mSubmitBtn).performClick();
        await(() -> "Algebra, step by step".equals(StubServer.store().find("eduLessons", "id", "11").get("lessonName").getAsString()));
        assertEquals("EduLesson/algebra.png", StubServer.store().find("eduLessons", "id", "11").get("lessonPhoto").getAsString());
    }

    @Test
    public void aLessonInNoGroupOpensInTheEditForm() throws Exception {
        StubServer.store().find("eduLessons", "id", "11").remove("imGroupId");
        EditText name = editFirstLessonOnShelf().findViewById(R.id.mLessonsEt);
        await(() -> "Algebra basics".equals(name.getText().toString()));
    }

    @Test
    public void teacherCreatesALiveLessonInOneOfTheOwnGroupsFromMyLessons() throws Exception {
        StubServer.store().list("groups").add(JsonParser.parseString("{\"groupId\":\"1201\",\"name\":\"Algebra club\",\"ownerId\":\"2002\",\"type\":4}"));
        StubServer.store().list("groups").add(JsonParser.parseString("{\"groupId\":\"1202\",\"name\":\"Geometry club\",\"ownerId\":\"2002\",\"type\":1}"));
        StubServer.store().list("groups").add(JsonParser.parseString("{\"groupId\":\"1203\",\"name\":\"Not mine\",\"ownerId\":\"1001\",\"type\":4}"));
        new GetAndInitOssImpl().getAndInitOss(); // the object-store client, as the main screen builds it at start
        await(() -> BaseApplication.oss != null);
        Activity mine = fromProfile(R.id.mMineLessonsTv, MineLessonsActivity.class);
        mine.findViewById(R.id.tv_income_details).performClick();
        await(() -> shadowOf(mine).peekNextStartedActivity() != null); // a teacher with a payment password
        CreateLessonsActivity form = next(mine, CreateLessonsActivity.class);

        StudyEntriesTest.pickKindAndCover(form);
        ((EditText) form.findViewById(R.id.mLessonsEt)).setText("Fractions live 2");
        ((EditText) form.findViewById(R.id.mContentEt)).setText("Halves and thirds");
        ((RadioButton) form.findViewById(R.id.mLiveRb)).setChecked(true);

        ((RadioButton) form.findViewById(R.id.mOpenRb)).setChecked(true);
        form.findViewById(R.id.mEnterGroupV).performClick();
        Intent pickGroup = shadowOf(form).peekNextStartedActivity();
        Activity groups = next(form, EnterGroupActivity.class);
        await(() -> count(groups.getWindow().getDecorView()) == 2);
        list(groups.getWindow().getDecorView()).findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(form).receiveResult(pickGroup, shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());

        form.findViewById(R.id.mPlayTimeV).performClick();
        Dialog when = ShadowDialog.getLatestDialog();
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        ViewGroup pickers = (ViewGroup) when.getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) pickers.getChildAt(0);
        ((DatePicker) root.getChildAt(2)).updateDate(year, Calendar.MARCH, 4);
        ((TimePicker) root.getChildAt(3)).setHour(19);
        ((TimePicker) root.getChildAt(3)).setMinute(30);
        ((ViewGroup) root.getChildAt(4)).getChildAt(1).performClick();
        await(() -> !form.getMOssImagePath().isEmpty());
        form.findViewById(R.id.mSubmitBtn).performClick();
        await(form::isFinishing);
        JsonObject lesson = StubServer.store().find("eduLessons", "lessonName", "Fractions live 2");
        assertEquals("0", lesson.get("lessonType").getAsString());
        assertEquals(year + "-03-04 19:30", lesson.get("beginDatetime").getAsString());
        assertEquals("1202", lesson.get("imGroupId").getAsString());
    }

    @Test
    public void teacherSeesTheSalesOfTheLessonsAndSearchesThem() throws Exception {
        Activity sales = fromProfile(R.id.mLessonsOrderTv, LessonsOrderActivity.class);
        View root = sales.getWindow().getDecorView();
        await(() -> count(root) == 1);
        list(root).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(sales).getNextStartedActivity();
        assertEquals(LessonsOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("501", detail.getStringExtra(Extra.ORDER_ID));

        EditText search = sales.findViewById(R.id.mEt);
        search.setText("Algebra"); // sold nothing yet
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> sales.findViewById(R.id.mNoDataV).getVisibility() == View.VISIBLE);
    }

    /** The teacher's own profile, reached as a teacher reaches it: study home, teachers, "me". */
    private Activity profile() throws Exception {
        Backend.signIn("2002", "13900000000", "t2002");
        Activity home = start(QuStudyActivity.class, null);
        home.findViewById(R.id.mRecommendTv).performClick();
        Activity teachers = next(home, TeacherListActivity.class);
        teachers.findViewById(R.id.tv_income_details).performClick();
        await(() -> shadowOf(teachers).peekNextStartedActivity() != null); // the server knows a teacher
        return next(teachers, TeacherInfoActivity.class);
    }

    private Activity fromProfile(int entry, Class<? extends Activity> type) throws Exception {
        Activity profile = profile();
        profile.findViewById(entry).performClick();
        return next(profile, type);
    }

    /** A button of the first row ("" as its text while the list is being redrawn). */
    private static TextView button(View root, int id) {
        RecyclerView.ViewHolder row = list(root).findViewHolderForAdapterPosition(0);
        return row == null ? new TextView(root.getContext()) : row.itemView.findViewById(id);
    }

    /** The showing dialog that holds this view (the loading dialog may have come after it). */
    private static Dialog dialogWith(int id) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) found = d;
        return found;
    }

    /** The user comes back to a screen that started another. */
    private void backTo(Activity screen) {
        for (ActivityController<?> c : screens) if (c.get() == screen) c.pause().resume();
    }

    /** Opens a screen; tearDown ends its event subscriptions (and its fragments') with the test. */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }
}
