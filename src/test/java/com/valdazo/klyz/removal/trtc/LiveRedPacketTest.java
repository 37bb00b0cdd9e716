package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.activity.RedPacketRecordActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** Red packets in a room: a viewer grabs the one the room has (the share shows, goes into the viewer's peas, and the packet icon goes); a viewer puts one in from the room's menu, paid from their peas (at least 100), and finds it in their records. */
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

    private static ScrollSingleLiveActivity open(String data) throws Exception {
        Backend.start(data);
        Backend.signIn("7", "13800000000", "t7");
        RoomListInfo.ObjBean room = new RoomListInfo.ObjBean();
        room.setId("r1");
        room.setUserId("8");
        room.setNickName("Ann");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScrollSingleLiveActivity.class).putExtra("infor", room);
        ScrollSingleLiveActivity live = Robolectric.buildActivity(ScrollSingleLiveActivity.class, intent).setup().get();
        // the packet icon shows from the start: act once the room (its live record) has loaded
        Backend.await(() -> live.findViewById(R.id.img_loading).getVisibility() == View.GONE);
        return live;
    }

    @Test
    public void aViewerGrabsTheRoomsRedPacket() throws Exception {
        ScrollSingleLiveActivity live = open("{\"users\":[{\"id\":\"7\",\"token\":\"t7\",\"peas\":120},{\"id\":\"8\",\"nickname\":\"Ann\"}],"
                + "\"liveRooms\":[{\"id\":\"r1\",\"userId\":\"8\",\"nickName\":\"Ann\",\"recordId\":\"rec1\",\"liveStatus\":1,\"liveType\":0,"
                + "\"groupId\":\"g1\",\"anchPushUrlFlv\":\"http://live.example/r1.flv\"}],"
                + "\"liveRedPackets\":[{\"id\":\"p1\",\"liveRecordId\":\"rec1\",\"userId\":\"8\",\"amount\":300,\"quantity\":3,\"delayTime\":0,"
                + "\"createDatetime\":0,\"grabs\":[{\"userId\":\"9\",\"amount\":100}]}]}");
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

    @Test
    public void aViewerPutsARedPacketIntoTheRoom() throws Exception {
        ScrollSingleLiveActivity live = open("{\"users\":[{\"id\":\"7\",\"token\":\"t7\",\"peas\":500},{\"id\":\"8\",\"nickname\":\"Ann\"}],"
                + "\"redPacketOrders\":[{\"userId\":\"7\",\"comments\":\"grabbed\",\"orderMoney\":\"1.20\",\"balancePayments\":1,\"createDatetime\":2000},"
                + "{\"userId\":\"8\",\"comments\":\"not mine\",\"orderMoney\":\"9.00\",\"balancePayments\":1,\"createDatetime\":3000}],"
                + "\"liveRooms\":[{\"id\":\"r1\",\"userId\":\"8\",\"nickName\":\"Ann\",\"recordId\":\"rec1\",\"liveStatus\":1,\"liveType\":0,"
                + "\"groupId\":\"g1\",\"anchPushUrlFlv\":\"http://live.example/r1.flv\"}]}");
        live.findViewById(R.id.iv_all_operation).performClick();
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dko_bottomView);
        ShadowLooper.idleMainLooper();
        menu.getChildAt(0).findViewById(R.id.ll_opernation).performClick(); // interaction
        RecyclerView interaction = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dko_topView);
        ShadowLooper.idleMainLooper();
        interaction.getChildAt(0).findViewById(R.id.ll_opernation).performClick(); // red packet
        Dialog packet = ShadowDialog.getLatestDialog();
        ((TextView) packet.findViewById(R.id.hongbaoshuliang)).setText("3");
        ((TextView) packet.findViewById(R.id.doushuliang)).setText("50");
        packet.findViewById(R.id.pushhongbao).performClick();
        assertEquals("红包柚子豆数量不能超过10万或者小于100！", Backend.toast());

        ((TextView) packet.findViewById(R.id.doushuliang)).setText("300");
        packet.findViewById(R.id.pushhongbao).performClick();
        Backend.await(() -> "发送成功！".equals(Backend.toast()));
        assertEquals(200.0, StubServer.store().find("users", "id", "7").get("peas").getAsDouble(), 0);
        assertEquals("rec1", StubServer.store().find("liveRedPackets", "userId", "7").get("liveRecordId").getAsString());

        packet.findViewById(R.id.jilu).performClick(); // my records: the viewer's own moves, newest first
        RedPacketRecordActivity records = Robolectric.buildActivity(RedPacketRecordActivity.class, shadowOf(live).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.relist);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("-300", amount(list, 0));
        assertEquals("+1.20", amount(list, 1));
    }

    @SuppressWarnings("unchecked")
    private static String amount(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = a.createViewHolder(list, a.getItemViewType(i));
        a.bindViewHolder(row, i);
        return ((TextView) row.itemView.findViewById(R.id.tv_lrr_hdNum)).getText().toString();
    }
}
