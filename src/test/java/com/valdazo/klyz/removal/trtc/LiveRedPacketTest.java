package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** A viewer in a room grabs the red packet the room has: the share shows, goes into the viewer's peas, and the packet icon goes. */
@RunWith(RobolectricTestRunner.class)
public class LiveRedPacketTest {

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

    private static Dialog packetDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.kaihongbao) != null) return d;
        return null;
    }

    @Test
    public void aViewerGrabsTheRoomsRedPacket() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\",\"peas\":120},{\"id\":\"8\",\"nickname\":\"Ann\"}],"
                + "\"liveRooms\":[{\"id\":\"r1\",\"userId\":\"8\",\"nickName\":\"Ann\",\"recordId\":\"rec1\",\"liveStatus\":1,\"liveType\":0,"
                + "\"groupId\":\"g1\",\"anchPushUrlFlv\":\"http://live.example/r1.flv\"}],"
                + "\"liveRedPackets\":[{\"id\":\"p1\",\"liveRecordId\":\"rec1\",\"userId\":\"8\",\"amount\":300,\"quantity\":3,\"delayTime\":0,"
                + "\"createDatetime\":0,\"grabs\":[{\"userId\":\"9\",\"amount\":100}]}]}");
        Backend.signIn("7", "13800000000", "t7");
        RoomListInfo.ObjBean room = new RoomListInfo.ObjBean();
        room.setId("r1");
        room.setUserId("8");
        room.setNickName("Ann");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScrollSingleLiveActivity.class).putExtra("infor", room);
        ScrollSingleLiveActivity live = Robolectric.buildActivity(ScrollSingleLiveActivity.class, intent).setup().get();

        // the packet icon shows from the start: tap it once the room (its live record) has loaded
        Backend.await(() -> live.findViewById(R.id.img_loading).getVisibility() == View.GONE);
        live.findViewById(R.id.hognbaoimg).performClick();
        Backend.await(() -> packetDialog() != null);
        Dialog packet = packetDialog();
        assertEquals("Ann", ((TextView) packet.findViewById(R.id.nickname)).getText().toString());
        packet.findViewById(R.id.kaihongbao).performClick();
        TextView grabbed = packet.findViewById(R.id.number);
        Backend.await(() -> "100".contentEquals(grabbed.getText()));
        assertEquals(220.0, StubServer.store().find("users", "id", "7").get("peas").getAsDouble(), 0);
        Backend.await(() -> live.findViewById(R.id.hognbaoimg).getVisibility() == View.GONE);
    }
}
