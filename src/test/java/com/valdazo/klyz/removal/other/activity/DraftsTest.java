package com.valdazo.klyz.removal.other.activity;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import backend.StubServer;

/** Unpublished video drafts: a tile before one's own works, which opens the draft list. */
@RunWith(RobolectricTestRunner.class)
public class DraftsTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"u1\",\"nickname\":\"Me\",\"token\":\"t1\",\"experLevel\":\"1\"}],"
                + "\"videos\":[{\"videoId\":\"v1\",\"userId\":\"u1\",\"videoDescribe\":\"first\"}]}");
        Backend.signIn("u1", "13800000001", "t1");
        Context app = RuntimeEnvironment.getApplication();
        File drafts = new File(app.getExternalFilesDir(null), "drafts");
        drafts.mkdirs();
        new File(drafts, "a.mp4").createNewFile();
        new File(drafts, "b.mp4").createNewFile();
        app.getSharedPreferences("draftvideo", 0).edit().putString("deviceid", "u1").commit();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(i);
    }

    @Test
    public void draftTileOpensTheDraftList() throws Exception {
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class,
                new Intent().putExtra("INTENT_OTHER_USER_ID", "u1")).setup().get();
        await(() -> VideoPlayerTest.works(page) != null && VideoPlayerTest.works(page).getAdapter().getItemCount() == 2);
        RecyclerView works = VideoPlayerTest.works(page);
        row(works, 0).findViewById(R.id.rel_item).performClick();
        Intent open = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(DraftListActivity.class.getName(), open.getComponent().getClassName());

        DraftListActivity list = Robolectric.buildActivity(DraftListActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        RecyclerView videos = row(rows, 0).findViewById(R.id.dyamic_recycler);
        assertEquals(2, videos.getAdapter().getItemCount());
    }
}
