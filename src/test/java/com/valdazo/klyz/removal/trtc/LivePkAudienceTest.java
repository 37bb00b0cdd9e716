package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

/** A viewer enters a room in a PK battle (its stream is the wider mixed one): the PK overlay shows with the rival anchor (to follow), and the room side's givers are ranked. */
@RunWith(RobolectricTestRunner.class)
public class LivePkAudienceTest {

    @Before
    public void setUp() throws Exception {
        // ButterKnife's click debounce is static: a click of an earlier test may leave it off
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static Dialog shown(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    @Test
    public void aViewerSeesThePkAndItsTopGivers() throws Exception {
        long now = System.currentTimeMillis();
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\"},{\"id\":\"8\",\"nickname\":\"Ann\"},{\"id\":\"5\",\"nickname\":\"Dee\",\"photo\":\"http://img.example/dee.png\"},{\"id\":\"9\",\"nickname\":\"Cy\"}],"
                + "\"liveRooms\":[{\"id\":\"r1\",\"userId\":\"8\",\"nickName\":\"Ann\",\"recordId\":\"rec1\",\"liveStatus\":1,\"liveType\":0,\"groupId\":\"g1\","
                + "\"anchPushUrlFlv\":\"http://live.example/r1.flv?size=720x640\"},{\"id\":\"r2\",\"userId\":\"5\",\"recordId\":\"rec2\",\"roomNo\":\"202\",\"liveStatus\":1}],"
                + "\"livePks\":[{\"roomId\":\"r1\",\"rivalRoomId\":\"r2\",\"endTime\":" + (now + 300000) + ",\"punishmentEndTime\":" + (now + 360000) + "}],"
                + "\"giftRecords\":[{\"senderId\":\"7\",\"receiverUserid\":\"8\",\"price\":20,\"liveRecordId\":\"rec1\",\"createTime\":" + now + "},"
                + "{\"senderId\":\"9\",\"receiverUserid\":\"8\",\"price\":50,\"liveRecordId\":\"rec1\",\"createTime\":" + now + "},"
                + "{\"senderId\":\"7\",\"receiverUserid\":\"5\",\"price\":30,\"liveRecordId\":\"rec2\",\"createTime\":" + now + "}]}");
        Backend.signIn("7", "13800000000", "t7");
        ScrollSingleLiveActivity live = LiveRooms.enter("8");
        // the rival anchor shows (to follow) once the room knows its PK
        Backend.await(() -> "Dee".contentEquals(((TextView) live.findViewById(R.id.tv_all_pkZhuBoNick)).getText()));
        assertEquals(View.VISIBLE, live.findViewById(R.id.rl_all_pk_all).getVisibility());
        live.findViewById(R.id.tv_all_pkZhuBoAttention).performClick(); // follow the rival anchor
        Backend.await(() -> StubServer.store().find("follows", "followUserId", "5") != null);
        assertEquals("7", StubServer.store().find("follows", "followUserId", "5").get("userId").getAsString());

        live.findViewById(R.id.pk_all_leftGift).performClick();
        Backend.await(() -> shown(R.id.rv_dd_recyclerView) != null);
        RecyclerView givers = shown(R.id.rv_dd_recyclerView).findViewById(R.id.rv_dd_recyclerView);
        Backend.await(() -> givers.getAdapter().getItemCount() == 2 && givers.getChildCount() > 0);
        assertEquals("Cy", ((TextView) givers.getChildAt(0).findViewById(R.id.tv_ldl_userName)).getText().toString());
        assertEquals("50", ((TextView) givers.getChildAt(0).findViewById(R.id.tv_ldl_gxNum)).getText().toString());
    }
}
