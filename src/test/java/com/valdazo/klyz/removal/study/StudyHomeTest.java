package com.valdazo.klyz.removal.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.study.ui.activity.HighLessonsActivity;
import com.valdazo.klyz.removal.study.ui.activity.LessonsDetailActivity;
import com.valdazo.klyz.removal.study.ui.activity.LiveListActivity;
import com.valdazo.klyz.removal.study.ui.activity.QuStudySearchActivity;
import com.valdazo.klyz.removal.study.ui.activity.StudyClassifyActivity;
import com.valdazo.klyz.removal.study.ui.fragment.SearchLessonsFragment;
import com.valdazo.klyz.removal.study.ui.fragment.SearchTeacherFragment;
import com.valdazo.klyz.removal.study.ui.activity.QuStudyActivity;
import com.valdazo.klyz.removal.trtc.ScrollSingleLiveActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.StubServer;

/** The study home (teachers, lessons, lesson live rooms) and what it opens: the live list, the search, the categories. */
@RunWith(RobolectricTestRunner.class)
public class StudyHomeTest {
    private static final String DATA = "{\"users\":[{\"id\":\"1001\",\"token\":\"t1001\"}],"
            + "\"eduTeachers\":[{\"id\":\"1\",\"userId\":\"2002\",\"name\":\"Wang\"}],"
            + "\"eduKinds\":[{\"id\":\"5\",\"name\":\"Maths\",\"kindDTOS\":[{\"id\":\"8\",\"name\":\"Algebra\"},{\"id\":\"9\",\"name\":\"Geometry\"}]}],"
            + "\"eduLessons\":[{\"id\":\"11\",\"teacherId\":\"1\",\"lessonName\":\"Algebra\",\"lessonKindId\":\"8\",\"lessonType\":1,\"lessonStatus\":1,\"tfSet\":0},"
            + "{\"id\":\"12\",\"teacherId\":\"1\",\"lessonName\":\"Geometry\",\"lessonKindId\":\"9\",\"lessonType\":1,\"lessonStatus\":1,\"tfSet\":0}],"
            + "\"liveRooms\":[{\"id\":\"r1\",\"roomType\":\"3\",\"roomName\":\"Maths live\",\"liveStatus\":1},"
            + "{\"id\":\"r2\",\"roomType\":\"3\",\"roomName\":\"Physics live\",\"liveStatus\":1},{\"id\":\"r3\",\"roomType\":\"1\",\"roomName\":\"Shop live\"}]}";
    private ActivityController<?> search;

    @Before
    public void setUp() throws Exception {
        Backend.start(DATA);
        Backend.signIn("1001", "13800000000", "t1001");
    }

    @After
    public void tearDown() {
        if (search != null) search.destroy(); // its result pages stop hearing search events
        StubServer.stop();
    }

    private static RecyclerView list(Activity a, int id) {
        return laidOut(a.findViewById(id));
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void homeShowsTheLessonRoomsAndTheLiveListSearchesAndEntersOne() throws Exception {
        Activity home = Robolectric.buildActivity(QuStudyActivity.class).setup().get();
        Backend.await(() -> list(home, R.id.mLiveRv).getAdapter().getItemCount() == 2);
        assertEquals(1, list(home, R.id.mRecommendRv).getAdapter().getItemCount());
        assertEquals(2, list(home, R.id.mCurriculumRv).getAdapter().getItemCount());

        home.findViewById(R.id.mLiveTv).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveListActivity.class.getName(), open.getComponent().getClassName());
        Activity lives = Robolectric.buildActivity(LiveListActivity.class, open).setup().get();
        Backend.await(() -> list(lives, R.id.mRv).getAdapter().getItemCount() == 2);
        EditText search = lives.findViewById(R.id.mEt);
        search.setText("Physics");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> list(lives, R.id.mRv).getAdapter().getItemCount() == 1);

        list(lives, R.id.mRv).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent room = shadowOf(lives).getNextStartedActivity();
        assertEquals(ScrollSingleLiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("r2", room.getStringExtra("liveId"));
    }

    @Test
    public void searchFindsATeacherAndALessonOpensItAndKeepsTheWords() throws Exception {
        Activity home = Robolectric.buildActivity(QuStudyActivity.class).setup().get();
        home.findViewById(R.id.mSearchV).performClick();
        search = Robolectric.buildActivity(QuStudySearchActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        FragmentActivity screen = (FragmentActivity) search.get();
        View[] pages = new View[2];
        Backend.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof SearchTeacherFragment) pages[0] = f.getView();
                if (f instanceof SearchLessonsFragment) pages[1] = f.getView();
            }
            return pages[0] != null && pages[1] != null;
        });
        EditText word = screen.findViewById(R.id.mEt);
        word.setText("Wang");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the teachers' page first
        RecyclerView teachers = pages[0].findViewById(R.id.mRv);
        Backend.await(() -> teachers.getAdapter().getItemCount() == 1);
        ((ViewPager) screen.findViewById(R.id.mViewPager)).setCurrentItem(1);
        word.setText("Geo");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView lessons = pages[1].findViewById(R.id.mRv);
        Backend.await(() -> lessons.getAdapter().getItemCount() == 1);
        laidOut(lessons).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(LessonsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("12", open.getStringExtra(Extra.LESSONS_ID));

        word.setText(""); // back to the history
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.mHistoryRv)).getAdapter().getItemCount());
    }

    @Test
    public void aCategoryListsOnlyItsLessons() throws Exception {
        Activity home = Robolectric.buildActivity(QuStudyActivity.class).setup().get();
        home.findViewById(R.id.mClassifyIv).performClick();
        Activity kinds = Robolectric.buildActivity(StudyClassifyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Backend.await(() -> list(kinds, R.id.mRightRv).getAdapter().getItemCount() == 2);
        list(kinds, R.id.mRightRv).findViewHolderForAdapterPosition(1).itemView.performClick(); // Geometry
        Intent open = shadowOf(kinds).getNextStartedActivity();
        assertEquals(HighLessonsActivity.class.getName(), open.getComponent().getClassName());
        Activity lessons = Robolectric.buildActivity(HighLessonsActivity.class, open).setup().get();
        Backend.await(() -> list(lessons, R.id.mRv).getAdapter().getItemCount() == 1);
        assertEquals("Geometry", ((TextView) list(lessons, R.id.mRv).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mNameTv)).getText().toString());
    }
}
