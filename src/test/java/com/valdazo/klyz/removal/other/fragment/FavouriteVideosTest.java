package com.valdazo.klyz.removal.other.fragment;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.other.activity.VideoPlayerActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The favourite-videos grid (the short-video tab of "my favourites"): the user's favourites, latest first; a tap plays them from the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteVideosTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"u1\",\"nickname\":\"Me\",\"token\":\"t1\"}],"
                + "\"videos\":[{\"videoId\":\"v1\",\"userId\":\"u2\",\"videoDescribe\":\"one\"},{\"videoId\":\"v2\",\"userId\":\"u2\",\"videoDescribe\":\"two\"},"
                + "{\"videoId\":\"v3\",\"userId\":\"u2\",\"videoDescribe\":\"three\"}],"
                + "\"favorites\":[{\"userId\":\"u1\",\"resId\":\"v1\"},{\"userId\":\"u9\",\"resId\":\"v2\"},{\"userId\":\"u1\",\"resId\":\"v3\"}]}");
        Backend.signIn("u1", "13800000001", "t1");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void favouritesOpenInThePlayer() throws Exception {
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$mine());
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/collect/path").navigation(from); // "my favourites" on the mine page
        AppCompatActivity host = (AppCompatActivity) Robolectric.buildActivity(com.valdazo.klyz.ui.mine.view.MyCollectActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        androidx.viewpager.widget.ViewPager pager = host.findViewById(R.id.viewpager);
        pager.setCurrentItem(1); // the short-video tab
        RecyclerView grid = pager.getChildAt(1).findViewById(R.id.recyclerView);
        await(() -> grid.getAdapter().getItemCount() == 2);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getLayoutManager().findViewByPosition(1).performClick();
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("INTENT_NEXT_POSITION", -1));
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        assertEquals(2, ((RecyclerView) player.findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
