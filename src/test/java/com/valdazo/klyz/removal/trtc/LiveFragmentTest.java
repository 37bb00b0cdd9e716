package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.home.VideoFragment;
import com.valdazo.klyz.removal.trtc.activity.AllChannelsActivity;
import com.valdazo.klyz.removal.trtc.activity.SecondaryChannelActivity;
import com.valdazo.klyz.removal.weiget.player.view.control.ControlView;
import com.valdazo.klyz.removal.weiget.player.widget.AliyunVodPlayerView;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

/** The video tab's live page: one page per live kind, the rooms of the kind; a tap on a room of several opens the swiping room screen on that room, a swipe the next.
 * Its short dramas: all channels by name, a channel's dramas, the first one plays by itself and its control answers. */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {
    private AppCompatActivity home;

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\"}],\"settings\":{\"liveMissionTimes\":2},\"liveKinds\":[{\"type\":3,\"name\":\"Music\"}],\"liveRooms\":["
                + "{\"id\":\"r1\",\"roomType\":\"3\",\"roomNo\":\"101\",\"roomName\":\"Tea\",\"roomPicUrl\":\"a.png\",\"userId\":\"8\",\"nickName\":\"Ann\",\"recordId\":\"rec1\",\"liveStatus\":1,\"anchPushUrlFlv\":\"http://live.example/r1.flv\"},"
                + "{\"id\":\"r2\",\"roomType\":\"3\",\"roomNo\":\"102\",\"roomName\":\"Jazz\",\"roomPicUrl\":\"b.png\",\"userId\":\"9\",\"nickName\":\"Bo\",\"recordId\":\"rec2\",\"liveStatus\":1,\"anchPushUrlFlv\":\"http://live.example/r2.flv\"},"
                + "{\"id\":\"r3\",\"roomType\":\"4\",\"roomNo\":\"103\",\"roomName\":\"Chess\",\"roomPicUrl\":\"c.png\",\"userId\":\"10\"}]}");
        Backend.signIn("7", "13800000000", "t7");
        home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.setTheme(R.style.AppTheme);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, VideoFragment.getInstance()).commitNow();
        ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1); // the live page
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void listsTheRoomsOfAKindAndOpensOne() throws Exception {
        ScrollMoreLiveActivity live = openSecondRoom();

        androidx.viewpager.widget.ViewPager rooms2 = live.findViewById(R.id.vertical_viewpager); // swipe on to the kind's next room
        rooms2.setCurrentItem(rooms2.getCurrentItem() + 1, false);
        Backend.await(() -> live.findViewById(R.id.tv_all_zbNick) != null && "Ann".contentEquals(((TextView) live.findViewById(R.id.tv_all_zbNick)).getText()));
    }

    @Test
    public void watchingReportsTheWatchTaskEachTwoMinutes() throws Exception {
        ScrollMoreLiveActivity live = openSecondRoom();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.MINUTES);
        Backend.await(() -> StubServer.store().filter("liveMissions", "userId", "7").size() == 1
                && org.robolectric.util.ReflectionHelpers.getField(live, "mTaskCountDownTimer") != null); // the answer: the task goes on
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.MINUTES);
        Backend.await(() -> StubServer.store().filter("liveMissions", "userId", "7").size() == 2);
    }

    /** The live page's second room of the kind, opened in the swiping room screen. */
    private ScrollMoreLiveActivity openSecondRoom() throws Exception {
        Backend.await(() -> {
            RecyclerView rooms = home.findViewById(R.id.rv_live);
            return rooms != null && rooms.getAdapter().getItemCount() == 2 && rooms.getChildCount() == 2;
        });
        RecyclerView rooms = home.findViewById(R.id.rv_live);
        rooms.getChildAt(1).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ScrollMoreLiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r2", next.getStringExtra("liveId"));
        assertEquals("3", next.getStringExtra("typeId"));

        ScrollMoreLiveActivity live = Robolectric.buildActivity(ScrollMoreLiveActivity.class, next).setup().get();
        Backend.await(() -> live.findViewById(R.id.tv_all_zbNick) != null && "Bo".contentEquals(((TextView) live.findViewById(R.id.tv_all_zbNick)).getText()));
        return live;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void shortDramasOpenAChannelWhoseFirstDramaPlays() throws Exception {
        Backend.await(() -> home.findViewById(R.id.tv_flt_microDrama) != null);
        home.findViewById(R.id.tv_flt_microDrama).performClick();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.img_more).performClick();
        Intent channels = shadowOf(home).getNextStartedActivity();
        assertEquals(AllChannelsActivity.class.getName(), channels.getComponent().getClassName());

        AllChannelsActivity all = Robolectric.buildActivity(AllChannelsActivity.class, channels).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = all.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = a.createViewHolder(list, a.getItemViewType(1));
        a.bindViewHolder(row, 1);
        TextView second = row.itemView.findViewById(R.id.title);
        assertEquals("生活", second.getText().toString());
        second.performClick();
        Intent channel = shadowOf(all).getNextStartedActivity();
        assertEquals(SecondaryChannelActivity.class.getName(), channel.getComponent().getClassName());

        SecondaryChannelActivity dramas = Robolectric.buildActivity(SecondaryChannelActivity.class, channel).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView rv = dramas.findViewById(R.id.rv_fa_recyclerView);
        assertEquals(3, rv.getAdapter().getItemCount());
        a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        row = a.createViewHolder(rv, a.getItemViewType(0));
        a.bindViewHolder(row, 0);
        ShadowLooper.idleMainLooper();
        AliyunVodPlayerView player = row.itemView.findViewById(R.id.avp_alvS_video);
        ((ControlView) player.getChildAt(0)).playStateBtn.performClick();
        assertEquals("播放", ShadowToast.getTextOfLatestToast());
    }
}
