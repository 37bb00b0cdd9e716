package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.google.gson.JsonObject;
import com.tencent.imsdk.StubImHub;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.activity.TRTCLiveEndClientActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.StubServer;

/** The room's chat through IM: a viewer's line (banned words masked) goes to the room's group and shows, a paid danmu is charged; the anchor's draw lets the viewer join and win;
 * the anchor's end message closes the room on the end page with the live's top giver. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomChatTest {
    private ScrollSingleLiveActivity live;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's click debounce is static: a click of an earlier test may leave it off
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\",\"nickname\":\"Bo\",\"peas\":10},{\"id\":\"8\",\"nickname\":\"Ann\"}],\"keyWords\":[\"damn\"],"
                + "\"liveRooms\":[{\"id\":\"r1\",\"userId\":\"8\",\"nickName\":\"Ann\",\"recordId\":\"rec1\",\"liveStatus\":1,\"liveType\":0,"
                + "\"groupId\":\"g1\",\"anchPushUrlFlv\":\"http://live.example/r1.flv\"}],"
                + "\"lotteries\":[{\"id\":\"l1\",\"liveRecordId\":\"rec1\",\"amount\":100,\"totalCount\":2}],"
                + "\"barrageTypes\":[{\"id\":\"12\",\"value\":\"4\"}],"
                + "\"giftRecords\":[{\"senderId\":\"7\",\"receiverUserid\":\"8\",\"price\":20,\"liveRecordId\":\"rec1\",\"createTime\":1}]}");
        Backend.signIn("7", "13800000000", "t7");
        User me = UserInfoCache.getUserBean(); // the profile a login stores
        me.setNickname("Bo");
        me.setExperLevel(3);
        me.setMoneyGrade(0);
        UserInfoCache.saveUserInfo(me);
        StubImHub.reset();
        StubImHub.addUser("7", "Bo", "");
        StubImHub.addUser("8", "Ann", "");
        StubImHub.addGroup("g1", "room", "8", StubImHub.JOIN_ANY);
        TIMManager.getInstance().login("7", "sig", null);
        ShadowLooper.idleMainLooper();
        RoomListInfo.ObjBean room = new RoomListInfo.ObjBean();
        room.setId("r1");
        room.setUserId("8");
        room.setNickName("Ann");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScrollSingleLiveActivity.class).putExtra("infor", room);
        live = Robolectric.buildActivity(ScrollSingleLiveActivity.class, intent).setup().get();
        Backend.await(() -> StubImHub.role("g1", "7") == StubImHub.ROLE_NORMAL && live.findViewById(R.id.img_loading).getVisibility() == View.GONE);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The room's newest IM group message. */
    private static JsonObject lastGroupMessage() {
        java.util.List<TIMMessage> msgs = StubImHub.messages("8", TIMConversationType.Group, "g1");
        if (msgs.isEmpty()) return new JsonObject();
        TIMCustomElem elem = (TIMCustomElem) msgs.get(msgs.size() - 1).getElement(0);
        return new com.google.gson.Gson().fromJson(new String(elem.getData()), JsonObject.class);
    }

    private static String lastGroupLine() {
        JsonObject m = lastGroupMessage();
        return m.has("content") ? m.get("content").getAsString() : "";
    }

    /** The room's comment sheet. */
    private Dialog commentSheet() {
        live.findViewById(R.id.rl_all_msg).performClick();
        ShadowLooper.idleMainLooper();
        Dialog input = null;
        for (Fragment room : live.getSupportFragmentManager().getFragments()) {
            for (Fragment f : room.getChildFragmentManager().getFragments()) if (f instanceof DialogFragment) input = ((DialogFragment) f).getDialog();
        }
        return input;
    }

    @Test
    public void aPaidDanmuIsChargedAndGoesToTheRoom() throws Exception {
        Dialog input = commentSheet();
        ((android.widget.Switch) input.findViewById(R.id.sw_llsM_switch)).setChecked(true);
        ((EditText) input.findViewById(R.id.ed_comment)).setText("hello all");
        input.findViewById(R.id.tv_publish).performClick();
        Backend.await(() -> "hello all".equals(lastGroupLine()));
        assertEquals(1, lastGroupMessage().get("cmd").getAsInt());
        assertEquals(6.0, StubServer.store().find("users", "id", "7").get("peas").getAsDouble(), 0);
    }

    @Test
    public void aViewersLineGoesToTheRoomWithBannedWordsMasked() throws Exception {
        Dialog input = commentSheet();
        ((EditText) input.findViewById(R.id.ed_comment)).setText("damn nice show");
        input.findViewById(R.id.tv_publish).performClick();
        Backend.await(() -> "**** nice show".equals(lastGroupLine()));
        android.widget.ListView chat = live.findViewById(R.id.lv_all_listView);
        Backend.await(() -> java.util.stream.IntStream.range(0, chat.getAdapter().getCount())
                .anyMatch(i -> shows(chat.getAdapter().getView(i, null, chat), "Bo：**** nice show")));
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static Dialog shown(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    /** The anchor starts a draw in the room's group; the viewer taps join on its prompt. */
    private static void joinTheAnchorsDraw() throws Exception {
        TIMMessage draw = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData("{\"liveMsgType\":22,\"groupID\":\"g1\"}".getBytes());
        draw.addElement(elem);
        assertEquals(0, StubImHub.send("8", TIMConversationType.Group, "g1", draw));
        Backend.await(() -> shown(R.id.queding) != null);
        shown(R.id.queding).findViewById(R.id.queding).performClick();
    }

    @Test
    public void theAnchorsDrawLetsAViewerJoinAndWin() throws Exception {
        joinTheAnchorsDraw();
        Backend.await(() -> StubServer.store().find("lotteries", "id", "l1").has("candidates"));
        Backend.await(() -> shown(R.id.dounum) != null); // the draw is asked when the 10 s countdown ends
        assertEquals("50", ((TextView) shown(R.id.dounum).findViewById(R.id.dounum)).getText().toString());
        assertEquals(60.0, StubServer.store().find("users", "id", "7").get("peas").getAsDouble(), 0);
    }

    @Test
    public void aViewerWhoJoinsTheDrawAtItsLastSecondStillWins() throws Exception {
        joinTheAnchorsDraw();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(10));
        ShadowLooper.idleMainLooper(); // the countdown ends before the join is answered
        Backend.await(() -> shown(R.id.dounum) != null);
        assertEquals(60.0, StubServer.store().find("users", "id", "7").get("peas").getAsDouble(), 0);
    }

    @Test
    public void theAnchorsEndMessageClosesTheRoomOnTheEndPage() throws Exception {
        TIMMessage end = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData("{\"liveMsgType\":1,\"groupID\":\"g1\",\"user\":{\"userId\":\"8\"}}".getBytes());
        end.addElement(elem);
        assertEquals(0, StubImHub.send("8", TIMConversationType.Group, "g1", end));
        Backend.await(() -> live.isFinishing());
        Intent next = org.robolectric.Shadows.shadowOf(live).getNextStartedActivity();
        assertEquals(TRTCLiveEndClientActivity.class.getName(), next.getComponent().getClassName());

        TRTCLiveEndClientActivity page = Robolectric.buildActivity(TRTCLiveEndClientActivity.class, next).setup().get();
        assertEquals("Ann", ((TextView) page.findViewById(R.id.tv_alec_nick_name)).getText().toString());
        TextView first = page.findViewById(R.id.tv_alec_first_nick_name);
        Backend.await(() -> "Bo".contentEquals(first.getText())); // the live's top giver, asked after 1.5 s
        assertEquals("20", ((TextView) page.findViewById(R.id.tv_alec_first_hot_money)).getText().toString());
    }
}
