package com.valdazo.klyz.removal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.tencent.qcloud.uikit.util.Contants;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.im.activity.OneVOnePushboxActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** A red packet to one user, paid in peas. */
@RunWith(RobolectricTestRunner.class)
public class ImRedPacketTest {
    private OneVOnePushboxActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"me\",\"token\":\"t-me\",\"peas\":100},{\"id\":\"u2\",\"nickname\":\"Wang\"}]}");
        Backend.signIn("me", "13800000000", "t-me");
        // the chat screen points the kit at the IM server and names the peer
        Contants.baseUrl = Constant.baseUrl8080;
        Contants.UsersId = "u2";
        activity = Robolectric.buildActivity(OneVOnePushboxActivity.class).setup().get();
        Backend.await(() -> "100.0".equals(text(R.id.shengyunum)));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void sendsPeasToTheFriend() throws Exception {
        ((TextView) activity.findViewById(R.id.number)).setText("30");
        activity.findViewById(R.id.push).performClick();
        Backend.await(activity::isFinishing);
        com.google.gson.JsonObject red = StubServer.store().list("redPackets").get(0).getAsJsonObject();
        assertEquals("u2", red.get("toUserId").getAsString());
        assertEquals(30, red.get("peas").getAsInt());
        assertEquals("恭喜发财，大吉大利", red.get("redContent").getAsString());
        assertEquals(70, StubServer.store().find("users", "id", "me").get("peas").getAsInt());
    }

    @Test
    public void moreThanTheBalanceKeepsTheScreenOpen() throws Exception {
        ((TextView) activity.findViewById(R.id.number)).setText("300");
        activity.findViewById(R.id.push).performClick();
        Backend.await(() -> "not enough peas".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(0, StubServer.store().list("redPackets").size());
    }
}
