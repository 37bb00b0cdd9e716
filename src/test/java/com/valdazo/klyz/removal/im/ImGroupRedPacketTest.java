package com.valdazo.klyz.removal.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.StubImHub;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.uikit.BaseUIKitConfigs;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;
import com.tencent.qcloud.uikit.hongbao.RedenvelopesActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.removal.im.activity.RedenvelopesDetailActivity;
import com.valdazo.klyz.ui.Backend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import backend.StubServer;

/** Group red packets: sent from the group chat's red-packet button and paid in peas; grabbed by a member from the chat. */
@RunWith(RobolectricTestRunner.class)
public class ImGroupRedPacketTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"me\",\"token\":\"t-me\",\"peas\":100},{\"id\":\"u2\",\"token\":\"t-u2\",\"nickname\":\"Wang\"}],"
                + "\"groups\":[{\"groupId\":\"g1\",\"ownerId\":\"me\"}],"
                + "\"groupMembers\":[{\"groupId\":\"g1\",\"userId\":\"me\",\"type\":3},{\"groupId\":\"g1\",\"userId\":\"u2\",\"type\":0}]}");
        Backend.signIn("me", "13800000000", "t-me");
        ReflectionHelpers.setStaticField(com.tencent.qcloud.uikit.util.FastClickUtil.class, "lastClick", -1000L);
        StubImHub.reset();
        StubImHub.addUser("me", "Me", "");
        StubImHub.addUser("u2", "Wang", "");
        StubImHub.addGroup("g1", "Readers", "me", StubImHub.JOIN_ANY);
        StubImHub.addMember("g1", "u2", StubImHub.ROLE_NORMAL);
        TUIKit.init(RuntimeEnvironment.getApplication(), 0, BaseUIKitConfigs.getDefaultConfigs());
        login("me");
    }

    private static void login(String id) {
        TUIKit.login(id, "sig", new com.tencent.qcloud.uikit.common.IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        StubServer.stop();
        StubImHub.reset();
    }

    private static Button button(View v, String label) {
        if (v instanceof Button && label.contentEquals(((Button) v).getText())) return (Button) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button found = button(((ViewGroup) v).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static ChatActivity openGroupChat() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatActivity.startGroupChat(host, "g1", "Readers");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    @Test
    public void memberGrabsThePacketFromTheGroupChat() throws Exception {
        com.google.gson.JsonObject red = new com.google.gson.JsonObject();
        red.addProperty("fromUserId", "me");
        red.addProperty("groupId", "g1");
        red.addProperty("redType", "1");
        red.addProperty("peas", 30);
        red.addProperty("shares", 3);
        String id = StubServer.store().insert("redPackets", red).get("id").getAsString();
        StubImHub.send("me", TIMConversationType.Group, "g1", MessageInfoUtil.buildcustMessage("[red packet]", id, "Luck").getTIMMessage());
        Backend.signIn("u2", "13800000002", "t-u2");
        login("u2");
        shadowOf(Looper.getMainLooper()).idle();

        ChatActivity chat = openGroupChat();
        RecyclerView list = recycler(chat.findViewById(R.id.chat_panel));
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        Intent open = shadowOf(chat).getNextStartedActivity();
        assertEquals(RedenvelopesDetailActivity.class.getName(), open.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(RedenvelopesDetailActivity.class, open).setup().get();
        RecyclerView grabs = detail.findViewById(R.id.rev);
        Backend.await(() -> grabs.getAdapter() != null && grabs.getAdapter().getItemCount() == 1);
        assertEquals("10", ((TextView) detail.findViewById(R.id.zongmoney)).getText().toString());
        assertEquals(10, StubServer.store().find("users", "id", "u2").get("peas").getAsInt());
    }

    private static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void luckyPacketIsPaidAndArrivesInTheGroup() throws Exception {
        ChatActivity chat = openGroupChat();
        button(chat.findViewById(R.id.chat_panel), chat.getString(R.string.kit_red_packet)).performClick();

        RedenvelopesActivity red = Robolectric.buildActivity(RedenvelopesActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        Backend.await(() -> ((TextView) red.findViewById(R.id.shengyu)).getText().toString().endsWith("100.0"));
        ((TextView) red.findViewById(R.id.number)).setText("3");
        ((TextView) red.findViewById(R.id.money)).setText("30");
        red.findViewById(R.id.fasong).performClick();

        Backend.await(red::isFinishing);
        assertEquals(70, StubServer.store().find("users", "id", "me").get("peas").getAsInt());
        com.google.gson.JsonObject packet = StubServer.store().find("redPackets", "groupId", "g1");
        assertEquals(3, packet.get("shares").getAsInt());
        Backend.await(() -> StubImHub.messages("u2", TIMConversationType.Group, "g1").size() == 1);
        JSONObject data = new JSONObject(new String(((TIMCustomElem) StubImHub.messages("u2", TIMConversationType.Group, "g1").get(0).getElement(0)).getData()));
        assertEquals(packet.get("id").getAsString(), data.getString("redId"));
    }

    /** An ordinary packet's amount is per packet: the total shown is count times amount, and follows the count. */
    @Test
    public void ordinaryPacketTotalIsCountTimesAmount() throws Exception {
        ChatActivity chat = openGroupChat();
        button(chat.findViewById(R.id.chat_panel), chat.getString(R.string.kit_red_packet)).performClick();
        RedenvelopesActivity red = Robolectric.buildActivity(RedenvelopesActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        red.findViewById(R.id.putong).performClick();
        ((TextView) red.findViewById(R.id.number)).setText("3");
        ((TextView) red.findViewById(R.id.money)).setText("20");
        assertEquals("60", ((TextView) red.findViewById(R.id.zongmoney)).getText().toString());
        ((TextView) red.findViewById(R.id.number)).setText("5");
        assertEquals("100", ((TextView) red.findViewById(R.id.zongmoney)).getText().toString());
    }
}
