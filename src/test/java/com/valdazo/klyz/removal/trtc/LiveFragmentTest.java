package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.fragment.LiveFragment;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The live tab: one page per live kind, the rooms of the kind; a tap on a room of several opens the swiping room screen on that room. */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\"}],\"liveKinds\":[{\"type\":3,\"name\":\"Music\"}],\"liveRooms\":["
                + "{\"id\":\"r1\",\"roomType\":\"3\",\"roomNo\":\"101\",\"roomName\":\"Tea\",\"roomPicUrl\":\"a.png\",\"userId\":\"8\",\"nickName\":\"Ann\",\"recordId\":\"rec1\",\"liveStatus\":1,\"anchPushUrlFlv\":\"http://live.example/r1.flv\"},"
                + "{\"id\":\"r2\",\"roomType\":\"3\",\"roomNo\":\"102\",\"roomName\":\"Jazz\",\"roomPicUrl\":\"b.png\",\"userId\":\"9\",\"nickName\":\"Bo\",\"recordId\":\"rec2\",\"liveStatus\":1,\"anchPushUrlFlv\":\"http://live.example/r2.flv\"},"
                + "{\"id\":\"r3\",\"roomType\":\"4\",\"roomNo\":\"103\",\"roomName\":\"Chess\",\"roomPicUrl\":\"c.png\",\"userId\":\"10\"}]}");
        Backend.signIn("7", "13800000000", "t7");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void listsTheRoomsOfAKindAndOpensOne() throws Exception {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, LiveFragment.newInstance()).commitNow();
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
    }
}
