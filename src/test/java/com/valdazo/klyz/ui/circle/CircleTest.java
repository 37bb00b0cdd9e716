package com.valdazo.klyz.ui.circle;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$circle;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.circle.view.CircleMyListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** "My circle" (/circle/mine/list/path): the posts of the user and of those they follow; liking one. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"u1\",\"nickname\":\"Me\",\"token\":\"t1\"},{\"id\":\"u2\",\"nickname\":\"Ann\"},{\"id\":\"u3\",\"nickname\":\"Cy\"}],"
                + "\"follows\":[{\"userId\":\"u1\",\"followUserId\":\"u2\"}],"
                + "\"circles\":[{\"id\":\"1\",\"userId\":\"u1\",\"circleContent\":\"mine\"},{\"id\":\"2\",\"userId\":\"u2\",\"circleContent\":\"hers\"},"
                + "{\"id\":\"3\",\"userId\":\"u3\",\"circleContent\":\"stranger\"}],"
                + "\"circleLikes\":[{\"circleId\":\"2\",\"userId\":\"u3\"}]}");
        Backend.signIn("u1", "13800000001", "t1");
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$circle());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The like count of the newest post (laid out anew: a change rebinds the rows). */
    private static TextView likes(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvZan);
    }

    @Test
    public void feedShowsFollowedPostsAndALikeCounts() throws Exception {
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/circle/mine/list/path").navigation(from);
        CircleMyListActivity screen = Robolectric.buildActivity(CircleMyListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);

        assertEquals("1", likes(list).getText().toString());
        likes(list).performClick();
        await(() -> StubServer.store().filter("circleLikes", "circleId", "2").size() == 2 && "2".equals(likes(list).getText().toString()));
    }
}
