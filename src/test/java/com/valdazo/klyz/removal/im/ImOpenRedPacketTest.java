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
import com.tencent.qcloud.uikit.BaseUIKitConfigs;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.removal.im.activity.OneVOnePushboxActivity;
import com.valdazo.klyz.removal.im.activity.RedenvelopesDetailActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

/** A friend's red packet, sent from the chat, is opened and grabbed by the friend in the chat. */
@RunWith(RobolectricTestRunner.class)
public class ImOpenRedPacketTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"me\",\"token\":\"t-me\",\"nickname\":\"Me\",\"peas\":100},"
                + "{\"id\":\"u2\",\"token\":\"t-u2\",\"nickname\":\"Wang\"}]}");
        StubImHub.reset();
        StubImHub.addUser("me", "Me", "");
        StubImHub.addUser("u2", "Wang", "");
        StubImHub.makeFriends("me", "u2");
        TUIKit.init(RuntimeEnvironment.getApplication(), 0, BaseUIKitConfigs.getDefaultConfigs());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static ChatActivity chatAs(String me, String token, String peer) {
        Backend.signIn(me, "1380000000" + token.length(), token);
        TUIKit.login(me, "sig", new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("IS_GROUP", false).putExtra("INTENT_DATA", peer).putExtra("title", peer);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void friendGrabsThePacketAndSeesTheGrab() throws Exception {
        ChatActivity sender = chatAs("me", "t-me", "u2");
        find(sender.findViewById(R.id.chat_panel), Button.class, sender.getString(R.string.kit_red_packet)).performClick();
        OneVOnePushboxActivity box = Robolectric.buildActivity(OneVOnePushboxActivity.class, shadowOf(sender).getNextStartedActivity()).setup().get();
        ((TextView) box.findViewById(R.id.number)).setText("30");
        box.findViewById(R.id.push).performClick();
        Backend.await(() -> StubImHub.messages("u2", TIMConversationType.C2C, "me").size() == 1);

        ChatActivity friend = chatAs("u2", "t-u2", "me");
        RecyclerView list = find(friend.findViewById(R.id.chat_panel), RecyclerView.class, null);
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_open).performClick();
        Backend.await(() -> shadowOf(friend).peekNextStartedActivity() != null);
        assertEquals(30, StubServer.store().find("users", "id", "u2").get("peas").getAsInt());

        Activity detail = Robolectric.buildActivity(RedenvelopesDetailActivity.class, shadowOf(friend).getNextStartedActivity()).setup().get();
        RecyclerView grabs = detail.findViewById(R.id.rev);
        Backend.await(() -> grabs.getAdapter().getItemCount() == 1);
        assertEquals("30", ((TextView) detail.findViewById(R.id.zongmoney)).getText().toString());
    }
}
