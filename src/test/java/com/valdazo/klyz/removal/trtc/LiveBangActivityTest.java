package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.activity.LiveBangActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

/** The ranking screen opens on the live anchors' board of the last hour: gifts received, highest first. */
@RunWith(RobolectricTestRunner.class)
public class LiveBangActivityTest {

    @Before
    public void setUp() throws Exception {
        long now = System.currentTimeMillis();
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\"},{\"id\":\"8\",\"nickname\":\"Ann\"},{\"id\":\"10\",\"nickname\":\"Bo\"}],\"giftRecords\":["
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveBangActivity.class).putExtra("jinZhuWeek", true);
        LiveBangActivity bang = Robolectric.buildActivity(LiveBangActivity.class, intent).setup().get();
        TextView first = bang.findViewById(R.id.tv_fizB_nickNameOne);
        Backend.await(() -> "Bo".contentEquals(first.getText()));
        assertEquals("50", ((TextView) bang.findViewById(R.id.tv_fizB_douNumOne)).getText().toString());
        assertEquals("Ann", ((TextView) bang.findViewById(R.id.tv_fizB_nickNameTwo)).getText().toString());
        assertEquals("30", ((TextView) bang.findViewById(R.id.tv_fizB_douNumTwo)).getText().toString());
    }
}
