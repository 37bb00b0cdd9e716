package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.youth.banner.Banner;
import com.valdazo.klyz.removal.trtc.activity.LiveBangActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The ranking screen, from the banner in the room's drawer, opens on the live anchors' board of the last hour: gifts received, highest first. */
@RunWith(RobolectricTestRunner.class)
public class LiveBangActivityTest {

    @Before
    public void setUp() throws Exception {
        long now = System.currentTimeMillis();
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\"},{\"id\":\"8\",\"nickname\":\"Ann\"},{\"id\":\"10\",\"nickname\":\"Bo\"}],"
                + "\"adverts\":[{\"adveType\":2,\"name\":\"Boards\",\"adveIcon\":\"a.png\"}],"
                + "\"liveRooms\":[{\"id\":\"r1\",\"userId\":\"8\",\"nickName\":\"Ann\",\"recordId\":\"rec1\",\"liveStatus\":1,\"liveType\":0,"
                + "\"groupId\":\"g1\",\"anchPushUrlFlv\":\"http://live.example/r1.flv\"}],\"giftRecords\":["
                + "{\"senderId\":\"7\",\"receiverUserid\":\"8\",\"price\":30,\"createTime\":" + now + "},"
                + "{\"senderId\":\"7\",\"receiverUserid\":\"10\",\"price\":50,\"createTime\":" + now + "},"
                + "{\"senderId\":\"7\",\"receiverUserid\":\"8\",\"price\":100,\"createTime\":" + (now - 2 * 24 * 3600_000L) + "}]}");
        Backend.signIn("7", "13800000000", "t7");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void ranksTheAnchorsOfTheLastHour() throws Exception {
        ScrollSingleLiveActivity live = LiveRooms.enter("8");
        live.findViewById(R.id.ll_all_liveMore).performClick(); // the drawer, with the boards' banner
        Banner<?, ?> banner = live.findViewById(R.id.ban_all_banner);
        Backend.await(() -> banner.getRealCount() == 1);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) banner.getAdapter();
        RecyclerView.ViewHolder page = a.createViewHolder(new android.widget.FrameLayout(live), a.getItemViewType(1));
        a.bindViewHolder(page, 1);
        page.itemView.performClick();
        Intent intent = shadowOf(live).getNextStartedActivity();
        assertEquals(LiveBangActivity.class.getName(), intent.getComponent().getClassName());
        LiveBangActivity bang = Robolectric.buildActivity(LiveBangActivity.class, intent).setup().get();
        TextView first = bang.findViewById(R.id.tv_fizB_nickNameOne);
        Backend.await(() -> "Bo".contentEquals(first.getText()));
        assertEquals("50", ((TextView) bang.findViewById(R.id.tv_fizB_douNumOne)).getText().toString());
        assertEquals("Ann", ((TextView) bang.findViewById(R.id.tv_fizB_nickNameTwo)).getText().toString());
        assertEquals("30", ((TextView) bang.findViewById(R.id.tv_fizB_douNumTwo)).getText().toString());
    }
}
