package com.valdazo.klyz.removal.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.study.ui.activity.LiveListActivity;
import com.valdazo.klyz.removal.study.ui.activity.QuStudyActivity;
import com.valdazo.klyz.removal.trtc.ScrollSingleLiveActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The study home (teachers, lessons, lesson live rooms) and its live list: search and enter a room. */
@RunWith(RobolectricTestRunner.class)
public class StudyHomeTest {
    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void homeShowsTheLessonRoomsAndTheLiveListSearchesAndEntersOne() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"1001\",\"token\":\"t1001\"}],"
                + "\"eduTeachers\":[{\"id\":\"1\",\"userId\":\"2002\",\"name\":\"Wang\"}],"
                + "\"eduLessons\":[{\"id\":\"11\",\"teacherId\":\"1\",\"lessonName\":\"Algebra\",\"lessonType\":1,\"lessonStatus\":1,\"tfSet\":0}],"
                + "\"liveRooms\":[{\"id\":\"r1\",\"roomType\":\"3\",\"roomName\":\"Maths live\",\"liveStatus\":1},"
                + "{\"id\":\"r2\",\"roomType\":\"3\",\"roomName\":\"Physics live\",\"liveStatus\":1},{\"id\":\"r3\",\"roomType\":\"1\",\"roomName\":\"Shop live\"}]}");
        Backend.signIn("1001", "13800000000", "t1001");
        Activity home = Robolectric.buildActivity(QuStudyActivity.class).setup().get();
        Backend.await(() -> list(home, R.id.mLiveRv).getAdapter().getItemCount() == 2);
        assertEquals(1, list(home, R.id.mRecommendRv).getAdapter().getItemCount());
        assertEquals(1, list(home, R.id.mCurriculumRv).getAdapter().getItemCount());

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
}
