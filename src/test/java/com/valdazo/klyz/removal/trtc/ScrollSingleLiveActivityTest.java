package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.tencent.qcloud.uikit.util.FastClickUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** A viewer opens a room on air: an open room plays, names its anchor and lists its audience (the viewer joined) with their cards, takes likes (one per two minutes) and follows, and takes paid gifts, which count on its hourly board and its givers' list; back leaves it; an ended one shows its end page; a password room opens only to its password, a paid one once its price is paid (not on too few peas). */
@RunWith(RobolectricTestRunner.class)
public class ScrollSingleLiveActivityTest {

    @Before
    public void setUp() throws Exception {
        // ButterKnife's click debounce is static: a click of an earlier test may leave it off
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // the room's double-tap guards keep the last tap times across tests
        java.lang.reflect.Field lastClick = FastClickUtil.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000);
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(com.valdazo.klyz.utils.NoFastClickUtils.class, "records").clear();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private ScrollSingleLiveActivity open(int liveType) throws Exception {
        return open(liveType, 1);
    }

    private ScrollSingleLiveActivity open(int liveType, int liveStatus) throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\",\"peas\":120},{\"id\":\"8\",\"nickname\":\"Ann\"},{\"id\":\"9\",\"nickname\":\"Cy\"}],"
                + "\"giftRecords\":[{\"senderId\":\"9\",\"receiverUserid\":\"8\",\"price\":50,\"liveRecordId\":\"rec1\",\"createTime\":" + System.currentTimeMillis() + "},"
                + "{\"senderId\":\"7\",\"receiverUserid\":\"8\",\"price\":99,\"liveRecordId\":\"rec0\",\"createTime\":" + System.currentTimeMillis() + "}],\"liveRooms\":[{\"id\":\"r1\","
                + "\"userId\":\"8\",\"nickName\":\"Ann\",\"recordId\":\"rec1\",\"liveStatus\":" + liveStatus + ",\"liveType\":" + liveType
                + ",\"livePassword\":\"99\",\"liveMoney\":\"30\",\"groupId\":\"g1\",\"audience\":[\"9\"],\"anchPushUrlFlv\":\"http://live.example/r1.flv\"}],"
                + "\"giftClasses\":[{\"key\":\"1\",\"value\":\"Hot\"}],\"gifts\":[{\"id\":\"g1\",\"classId\":\"1\",\"buyType\":1,"
                + "\"name\":\"Rose\",\"basicPrice\":\"10\",\"damage\":\"1\",\"discount\":\"1\"}]}");
        Backend.signIn("7", "13800000000", "t7");
        RoomListInfo.ObjBean room = new RoomListInfo.ObjBean();
        room.setId("r1");
        room.setUserId("8");
        room.setNickName("Ann");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScrollSingleLiveActivity.class).putExtra("infor", room);
        return Robolectric.buildActivity(ScrollSingleLiveActivity.class, intent).setup().get();
    }

    @Test
    public void anOpenRoomPlaysItsStream() throws Exception {
        ScrollSingleLiveActivity live = open(0);
        Backend.await(() -> live.findViewById(R.id.img_loading).getVisibility() == View.GONE);
        assertEquals("Ann", ((TextView) live.findViewById(R.id.tv_all_zbNick)).getText().toString());
        assertEquals(View.GONE, live.findViewById(R.id.rl_all_ffPayInfo).getVisibility());

        live.findViewById(R.id.tv_all_more).performClick();
        RecyclerView audience = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        Backend.await(() -> audience.getAdapter().getItemCount() == 2 && audience.getChildCount() > 0);
        audience.getChildAt(0).performClick();
        TextView sent = ShadowDialog.getLatestDialog().findViewById(R.id.tv_liwu);
        Backend.await(() -> "50.0".contentEquals(sent.getText()));
        assertEquals("Cy", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void theLivesTopGiverShowsAndOpensTheirCard() throws Exception {
        ScrollSingleLiveActivity live = open(0);
        Backend.await(() -> live.findViewById(R.id.img_loading).getVisibility() == View.GONE);
        Backend.await(() -> live.getSupportFragmentManager().getFragments().stream() // the top giver comes with the audience count
                .anyMatch(f -> f instanceof com.valdazo.klyz.removal.trtc.trtclook.AudiencePullStreamFragment
                        && "9".equals(org.robolectric.util.ReflectionHelpers.getField(f, "sendGiftFirstUserId"))));
        assertEquals(View.VISIBLE, live.findViewById(R.id.civ_all_firstOne).getVisibility());
        live.findViewById(R.id.civ_all_firstOne).performClick();
        TextView name = ShadowDialog.getLatestDialog().findViewById(R.id.tv_name);
        Backend.await(() -> "Cy".contentEquals(name.getText()));
    }

    @Test
    public void aViewerPaysForAGiftToTheAnchor() throws Exception {
        ScrollSingleLiveActivity live = open(0);
        Backend.await(() -> live.findViewById(R.id.img_loading).getVisibility() == View.GONE);
        live.findViewById(R.id.iv_all_gift).performClick();
        Dialog gifts = ShadowDialog.getLatestDialog();
        TextView balance = gifts.findViewById(R.id.tv_balance);
        Backend.await(() -> ((ViewPager) gifts.findViewById(R.id.viewpager)).getAdapter().getCount() == 1 && "120.0".equals(balance.getText().toString()));
        gifts.findViewById(R.id.btn_send).performClick();
        Backend.await(() -> "110.0".equals(balance.getText().toString()));

        live.findViewById(R.id.ll_all_xsb).performClick();
        Backend.await(() -> hourBoard() != null && hourBoard().getAdapter().getItemCount() == 2 && hourBoard().getChildCount() > 0);
        assertEquals("Cy", ((TextView) hourBoard().getChildAt(0).findViewById(R.id.nickname)).getText().toString());

        live.findViewById(R.id.ll_all_huoDou).performClick(); // the live's givers, most first
        Backend.await(() -> shown(R.id.onedou_) != null && "50".contentEquals(((TextView) shown(R.id.onedou_).findViewById(R.id.onedou_)).getText()));
        assertEquals("Cy", ((TextView) shown(R.id.onename_).findViewById(R.id.onename_)).getText().toString());
        assertEquals("10", ((TextView) shown(R.id.twodou_).findViewById(R.id.twodou_)).getText().toString());
    }

    private static Dialog shown(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    private static RecyclerView hourBoard() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.recycle_bang) != null) return d.findViewById(R.id.recycle_bang);
        }
        return null;
    }

    @Test
    public void anEndedRoomShowsTheEndPageWhereTheViewerFollowsTheAnchor() throws Exception {
        ScrollSingleLiveActivity live = open(0, 0);
        Backend.await(() -> live.findViewById(R.id.btn_alec_attention) != null && live.findViewById(R.id.btn_alec_attention).getVisibility() == View.VISIBLE);
        assertEquals("Ann", ((TextView) live.findViewById(R.id.tv_alec_nick_name)).getText().toString());
        java.lang.reflect.Field followed = com.valdazo.klyz.removal.trtc.trtclook.TRTCLiveEndClientFragment.class.getDeclaredField("isAttention");
        followed.setAccessible(true); // the button shows before the follow state arrives
        Backend.await(() -> live.getSupportFragmentManager().getFragments().stream().anyMatch(f -> {
            try { return "0".equals(followed.get(f)); } catch (Exception e) { return false; }
        }));
        live.findViewById(R.id.btn_alec_attention).performClick();
        Backend.await(() -> live.getString(R.string.str_gma_already_gz).equals(Backend.toast()));
    }

    @Test
    public void aRoomWhoseStatusCannotBeHadStopsLoading() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\"}]}");
        Backend.signIn("7", "13800000000", "t7");
        StubServer.stop(); // no network
        RoomListInfo.ObjBean room = new RoomListInfo.ObjBean();
        room.setId("r1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScrollSingleLiveActivity.class).putExtra("infor", room);
        ScrollSingleLiveActivity live = Robolectric.buildActivity(ScrollSingleLiveActivity.class, intent).setup().get();
        Backend.await(() -> live.findViewById(R.id.img_loading).getVisibility() == View.GONE);
    }

    @Test
    public void aPasswordRoomOpensOnlyToTheRightPassword() throws Exception {
        ScrollSingleLiveActivity live = open(2);
        Backend.await(() -> live.findViewById(R.id.rl_all_ffPayInfo) != null && live.findViewById(R.id.rl_all_ffPayInfo).getVisibility() == View.VISIBLE);
        EditText password = live.findViewById(R.id.et_all_ffInputPsd);
        password.setText("12");
        live.findViewById(R.id.tv_all_ffOK).performClick();
        Backend.await(() -> "wrong room password".equals(Backend.toast()));
        assertEquals(View.VISIBLE, live.findViewById(R.id.rl_all_ffPayInfo).getVisibility());

        password.setText("99");
        Thread.sleep(600); // the OK button drops a second tap within half a second (wall clock)
        live.findViewById(R.id.tv_all_ffOK).performClick();
        Backend.await(() -> live.findViewById(R.id.rl_all_ffPayInfo).getVisibility() == View.GONE);
        assertEquals("Ann", ((TextView) live.findViewById(R.id.tv_all_zbNick)).getText().toString());
    }

    @Test
    public void aViewerLikesOnceInTwoMinutesFollowsTheAnchorAndLeaves() throws Exception {
        ScrollSingleLiveActivity live = open(0);
        Backend.await(() -> live.findViewById(R.id.img_loading).getVisibility() == View.GONE);
        live.findViewById(R.id.iv_all_like).performClick();
        Backend.await(() -> StubServer.store().find("liveRooms", "id", "r1").has("likeNum")
                && StubServer.store().find("liveRooms", "id", "r1").get("likeNum").getAsInt() == 1);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // lets ButterKnife take the next tap
        live.findViewById(R.id.iv_all_like).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(Backend.toast().endsWith(live.getString(R.string.str_nla_sx_again))); // too soon: not counted
        assertEquals(1, StubServer.store().find("liveRooms", "id", "r1").get("likeNum").getAsInt());
        assertEquals("1", ((TextView) live.findViewById(R.id.tv_all_likeNum)).getText().toString());

        live.findViewById(R.id.tv_all_attention).performClick();
        Backend.await(() -> live.findViewById(R.id.tv_all_attention).getVisibility() == View.GONE);
        assertEquals("8", StubServer.store().find("follows", "userId", "7").get("followUserId").getAsString());

        live.findViewById(R.id.iv_all_gzBack).performClick();
        assertTrue(live.isFinishing());
    }

    @Test
    public void aPaidRoomOpensOnceItsPriceIsPaid() throws Exception {
        ScrollSingleLiveActivity live = open(1);
        Backend.await(() -> live.findViewById(R.id.tv_all_ffPayHuoDou) != null
                && "进入该直播间需支付：30柚子豆".contentEquals(((TextView) live.findViewById(R.id.tv_all_ffPayHuoDou)).getText()));
        assertEquals(View.VISIBLE, live.findViewById(R.id.rl_all_ffPayInfo).getVisibility());
        StubServer.store().find("users", "id", "7").addProperty("peas", 20); // too few: the room stays shut
        live.findViewById(R.id.tv_all_ffOK).performClick();
        Backend.await(() -> "not enough peas".equals(Backend.toast()));
        assertEquals(View.VISIBLE, live.findViewById(R.id.rl_all_ffPayInfo).getVisibility());

        StubServer.store().find("users", "id", "7").addProperty("peas", 120);
        Thread.sleep(600); // the OK button drops a second tap within half a second (wall clock)
        live.findViewById(R.id.tv_all_ffOK).performClick();
        Backend.await(() -> live.findViewById(R.id.rl_all_ffPayInfo).getVisibility() == View.GONE);
        assertEquals(90.0, StubServer.store().find("users", "id", "7").get("peas").getAsDouble(), 0);
    }
}
