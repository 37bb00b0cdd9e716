package com.valdazo.klyz.removal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.tencent.imsdk.StubImHub;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.uikit.BaseUIKitConfigs;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.tencent.qcloud.uikit.greendao.bean.ShareLiveBean;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.valdazo.klyz.removal.im.activity.ContactListActivity;
import com.valdazo.klyz.removal.im.activity.NearestChatActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import java.util.List;

/** Sharing into a chat: the friend list comes from IM, and the chosen friend receives the share. */
@RunWith(RobolectricTestRunner.class)
public class ImShareAndPickTest {
    @Before
    public void setUp() {
        StubImHub.reset();
        StubImHub.addUser("me", "Me", "");
        StubImHub.addUser("u2", "Wang", "");
        StubImHub.makeFriends("me", "u2");
        TUIKit.init(RuntimeEnvironment.getApplication(), 0, BaseUIKitConfigs.getDefaultConfigs());
        TUIKit.login("me", "sig", new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void liveRoomSharedToAFriendArrivesInTheirChat() throws Exception {
        ShareLiveBean live = new ShareLiveBean();
        live.setLiveId("r1");
        live.setUserId("u9");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactListActivity.class)
                .putExtra("from", "live").putExtra("livebean", live);
        ActivityController<ContactListActivity> c = Robolectric.buildActivity(ContactListActivity.class, intent).setup();
        idle();
        RecyclerView list = c.get().findViewById(com.valdazo.klyz.R.id.recycler_nearest);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Wang", ((TextView) list.getChildAt(0).findViewById(com.valdazo.klyz.R.id.tv_name)).getText().toString());

        list.getChildAt(0).performClick();
        idle();

        List<TIMMessage> got = StubImHub.messages("u2", TIMConversationType.C2C, "me");
        assertEquals(1, got.size());
        JSONObject data = new JSONObject(new String(((TIMCustomElem) got.get(0).getElement(0)).getData()));
        assertEquals("liveType", data.getString("type"));
        assertEquals("r1", data.getString("liveId"));
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void aConversationStartedByAnotherUserCanBePickedAsForwardTarget() {
        StubImHub.addGroup("g1", "Readers", "u2", StubImHub.JOIN_ANY);
        StubImHub.addMember("g1", "me", StubImHub.ROLE_NORMAL);
        StubImHub.send("u2", TIMConversationType.C2C, "me", StubImHub.text("hi"));
        StubImHub.send("u2", TIMConversationType.Group, "g1", StubImHub.text("hello all"));
        ActivityController<NearestChatActivity> c = Robolectric.buildActivity(NearestChatActivity.class).setup();
        idle();
        RecyclerView list = c.get().findViewById(com.valdazo.klyz.R.id.recycler_nearest);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getChildCount());
        TextView first = list.getChildAt(0).findViewById(com.valdazo.klyz.R.id.tv_name);
        TextView second = list.getChildAt(1).findViewById(com.valdazo.klyz.R.id.tv_name);
        assertEquals("Readers Wang", first.getText() + " " + second.getText());

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(com.valdazo.klyz.R.id.tv_sure).performClick();

        assertEquals(100, shadowOf(c.get()).getResultCode());
        SessionInfo picked = (SessionInfo) shadowOf(c.get()).getResultIntent().getSerializableExtra("info");
        assertEquals("u2", picked.getPeer());
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void aSharedLiveRoomOpensFromTheChat() throws Exception {
        com.valdazo.klyz.ui.Backend.start("{\"users\":[{\"id\":\"me\",\"token\":\"t-me\"},{\"id\":\"u9\",\"nickname\":\"Host\"}],"
                + "\"liveRooms\":[{\"id\":\"r1\",\"userId\":\"u9\",\"nickName\":\"Host\",\"liveStatus\":1}]}");
        try {
            com.valdazo.klyz.ui.Backend.signIn("me", "13800000000", "t-me");
            com.tencent.qcloud.uikit.util.Contants.baseUrl = com.valdazo.klyz.removal.Constant.baseUrl8080;
            ShareLiveBean live = new ShareLiveBean();
            live.setLiveId("r1");
            live.setUserId("u9");
            StubImHub.send("u2", TIMConversationType.C2C, "me",
                    com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil.buildLivezhuanMessage("live", live).getTIMMessage());
            Intent open = new Intent(RuntimeEnvironment.getApplication(), com.valdazo.klyz.removal.im.activity.ChatActivity.class)
                    .putExtra("IS_GROUP", false).putExtra("INTENT_DATA", "u2").putExtra("title", "Wang");
            ActivityController<com.valdazo.klyz.removal.im.activity.ChatActivity> c = Robolectric.buildActivity(com.valdazo.klyz.removal.im.activity.ChatActivity.class, open).setup();
            idle();
            RecyclerView messages = find(c.get().findViewById(com.valdazo.klyz.R.id.chat_panel));
            messages.measure(0, 0);
            messages.layout(0, 0, 1000, 2000);
            messages.getChildAt(0).performClick();
            com.valdazo.klyz.ui.Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.valdazo.klyz.removal.trtc.ScrollSingleLiveActivity", room.getComponent().getClassName());
            assertEquals("r1", room.getStringExtra("liveId"));
        } finally {
            backend.StubServer.stop();
        }
    }

    private static RecyclerView find(android.view.View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = find(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
