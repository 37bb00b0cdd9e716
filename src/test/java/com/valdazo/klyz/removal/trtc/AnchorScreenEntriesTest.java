package com.valdazo.klyz.removal.trtc;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.uikit.greendao.bean.ShareLiveBean;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.CreateLiveRoomInfo;
import com.valdazo.klyz.removal.trtc.trtclive.AnchorPushStreamActivity;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import backend.StubServer;

/** Entries of the anchor's live screen: sharing the live, the room admins (set from a viewer's card, listed, unset), the gift records. */
@RunWith(RobolectricTestRunner.class)
public class AnchorScreenEntriesTest {
    private AnchorPushStreamActivity live;

    @Before
    public void setUp() throws Exception {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        clearTapGuard();
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\",\"nickname\":\"Ann\",\"peas\":\"800\"},{\"id\":\"8\",\"nickname\":\"Bo\"},{\"id\":\"9\",\"nickname\":\"Cy\"}],"
                + "\"liveRooms\":[{\"id\":\"3\",\"userId\":\"7\",\"roomNo\":\"1003\",\"audience\":[\"8\"]}],\"gifts\":[{\"id\":\"r\",\"name\":\"Rose\"}],"
                + "\"peasOptions\":[{\"id\":\"1\",\"type\":\"1\",\"peas\":60,\"primeCost\":6},{\"id\":\"2\",\"type\":\"1\",\"peas\":300,\"primeCost\":30},{\"id\":\"3\",\"type\":\"2\",\"peas\":1,\"primeCost\":1}]}");
        Backend.signIn("7", "13800000007", "t7");
        CreateLiveRoomInfo last = GsonUtil.fromJson("{\"status\":\"200\",\"obj\":{\"roomName\":\"Dinner\",\"roomDescribe\":\"Cooking\","
                + "\"roomPicUrl\":\"https://oss.example/c.png\"}}", CreateLiveRoomInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnchorPushStreamActivity.class).putExtra("INTENT_LAST_LIVE_DATA", last);
        live = Robolectric.buildActivity(AnchorPushStreamActivity.class, intent).setup().get();
        live.findViewById(R.id.ll_anl_start).performClick();
        await(() -> live.findViewById(R.id.rl_anl_zhiBoAll).getVisibility() == View.VISIBLE);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StubServer.stop();
    }

    private static void clearTapGuard() {
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(com.valdazo.klyz.utils.NoFastClickUtils.class, "records").clear();
    }

    private static Dialog shown(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    private String recordId() {
        return ReflectionHelpers.<RoomListInfo.ObjBean>getField(live, "liveRoom").getRecordId();
    }

    private void tool(int title) {
        RecyclerView tools = laidOut(live.findViewById(R.id.ll_anl_recyclerView));
        for (int i = 0; i < tools.getChildCount(); i++) {
            View row = tools.getChildAt(i);
            if (live.getString(title).contentEquals(((TextView) row.findViewById(R.id.tvOpernation)).getText())) row.findViewById(R.id.ll_opernation).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theBoostToolShowsTheBeanPacksAndTheAnchorsBalance() throws Exception {
        tool(R.string.str_liv_jf_gmzl);
        Dialog packs = shown(R.id.rv_aklC_aile);
        RecyclerView grid = packs.findViewById(R.id.rv_aklC_aile);
        await(() -> laidOut(grid).getChildCount() == 2);
        await(() -> ((TextView) packs.findViewById(R.id.tv_aklC_balance)).getText().toString().endsWith(":800"));
        grid.getChildAt(1).performClick();
        assertEquals("300柚子豆", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_iklC_name)).getText().toString());
        assertEquals(((TextView) grid.getChildAt(1).findViewById(R.id.tv_iklC_price)).getText().toString(), ((TextView) packs.findViewById(R.id.tv_aklC_money)).getText().toString());
    }

    @Test
    public void theAnchorPutsARedPacketIntoTheLive() throws Exception {
        tool(R.string.ayd_red_bao);
        Dialog packet = shown(R.id.pushhongbao);
        ((TextView) packet.findViewById(R.id.hongbaoshuliang)).setText("3");
        ((TextView) packet.findViewById(R.id.doushuliang)).setText("300");
        packet.findViewById(R.id.pushhongbao).performClick();
        await(() -> StubServer.store().find("liveRedPackets", "userId", "7") != null);
        assertEquals(recordId(), StubServer.store().find("liveRedPackets", "userId", "7").get("liveRecordId").getAsString());
        assertEquals(500, StubServer.store().find("users", "id", "7").get("peas").getAsInt());
    }

    @Test
    public void theShareToolForwardsTheLiveToAContact() {
        tool(R.string.ayd_fx);
        shown(R.id.layout_zhuanfa).findViewById(R.id.layout_zhuanfa).performClick();
        Intent next = shadowOf(live).getNextStartedActivity();
        assertEquals("live", next.getStringExtra("from"));
        assertEquals(recordId(), ((ShareLiveBean) next.getSerializableExtra("livebean")).getLiveId());
    }

    @Test
    public void theAnchorMakesAViewerRoomAdminFromTheCardAndUnsetsThemInTheAdminList() throws Exception {
        StubServer.store().find("liveRooms", "id", "3").getAsJsonArray("audience").add("8"); // Bo came in
        live.findViewById(R.id.allhead).performClick();
        RecyclerView audience = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        await(() -> laidOut(audience).getChildCount() == 1);
        audience.getChildAt(0).performClick(); // Bo
        await(() -> shown(R.id.iv_ipi_more) != null && "Bo".contentEquals(((TextView) shown(R.id.iv_ipi_more).findViewById(R.id.tv_name)).getText()));
        shown(R.id.iv_ipi_more).findViewById(R.id.iv_ipi_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, shown(R.id.ll_lpnM_setManager).findViewById(R.id.ll_lpnM_setManager).getVisibility());
        shown(R.id.ll_lpnM_setManager).findViewById(R.id.ll_lpnM_setManager).performClick();
        await(() -> StubServer.store().find("liveRooms", "id", "3").has("managers"));
        assertEquals("8", StubServer.store().find("liveRooms", "id", "3").getAsJsonArray("managers").get(0).getAsString());

        clearTapGuard();
        shown(R.id.iv_ipi_more).findViewById(R.id.iv_ipi_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown(R.id.ll_lpnM_managerList).findViewById(R.id.ll_lpnM_managerList).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView admins = shown(R.id.rv_dlrA_recyclerView).findViewById(R.id.rv_dlrA_recyclerView);
        await(() -> laidOut(admins).getChildCount() == 1);
        assertEquals("Bo", ((TextView) admins.getChildAt(0).findViewById(R.id.tv_llrL_userNick)).getText().toString());
        admins.getChildAt(0).findViewById(R.id.tv_llrL_cancelSet).performClick();
        await(() -> StubServer.store().find("liveRooms", "id", "3").getAsJsonArray("managers").size() == 0);
    }

    @Test
    public void theAnchorMutesAViewerFromTheCardThenSendsThemOut() throws Exception {
        StubServer.store().find("liveRooms", "id", "3").getAsJsonArray("audience").add("8"); // Bo came in
        live.findViewById(R.id.allhead).performClick();
        RecyclerView audience = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        await(() -> laidOut(audience).getChildCount() == 1);
        audience.getChildAt(0).performClick(); // Bo
        await(() -> shown(R.id.iv_ipi_more) != null && "Bo".contentEquals(((TextView) shown(R.id.iv_ipi_more).findViewById(R.id.tv_name)).getText()));
        shown(R.id.iv_ipi_more).findViewById(R.id.iv_ipi_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown(R.id.ll_lpnM_jinYan).findViewById(R.id.ll_lpnM_jinYan).performClick();
        await(() -> StubServer.store().find("liveRooms", "id", "3").has("muted"));
        assertEquals("8", StubServer.store().find("liveRooms", "id", "3").getAsJsonArray("muted").get(0).getAsString());

        clearTapGuard();
        shown(R.id.iv_ipi_more).findViewById(R.id.iv_ipi_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown(R.id.ll_lpnM_removeRoom).findViewById(R.id.ll_lpnM_removeRoom).performClick();
        await(() -> StubServer.store().find("liveRooms", "id", "3").has("kicked"));
    }

    @Test
    public void theBeanCountOpensTheLivesGiftRecordsAndGivers() throws Exception {
        for (String[] g : new String[][] {{"8", "30"}, {"9", "50"}, {"8", "40"}}) {
            JsonObject r = new JsonObject();
            r.addProperty("senderId", g[0]);
            r.addProperty("receiverUserid", "7");
            r.addProperty("giftId", "r");
            r.addProperty("giftNum", "2");
            r.addProperty("price", Integer.parseInt(g[1]));
            r.addProperty("liveRecordId", recordId());
            r.addProperty("createTime", 1L);
            StubServer.store().insert("giftRecords", r);
        }
        live.findViewById(R.id.ll_anl_huoDou).performClick();
        Dialog records = shown(R.id.tv_dlr_hot_money);
        await(() -> "120".contentEquals(((TextView) records.findViewById(R.id.tv_dlr_hot_money)).getText()));
        assertEquals("2", ((TextView) records.findViewById(R.id.tv_dlgr_people)).getText().toString());
        RecyclerView rows = records.findViewById(R.id.rv_dlgr_gift_record);
        records.findViewById(R.id.rb_dlgr_contribution).performClick();
        await(() -> laidOut(rows).getChildCount() == 2);
        assertEquals("1.Bo", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("70", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again
        records.findViewById(R.id.rb_dlgr_gift_record).performClick();
        await(() -> laidOut(rows).getChildCount() == 3);
        assertEquals("Rosex2", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
    }
}
