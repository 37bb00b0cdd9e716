package com.valdazo.klyz.removal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.StubImHub;
import com.tencent.qcloud.uikit.common.component.titlebar.PageTitleBar;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.removal.im.activity.CreateGroupActivity;
import com.valdazo.klyz.removal.im.activity.GroupDetailActivity;
import com.valdazo.klyz.removal.im.activity.GroupAndFriendsActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import backend.StubServer;

/** Creating a group from the hub's "+" menu: name, type, terms; a thousand-member group needs the user's level. */
@RunWith(RobolectricTestRunner.class)
public class ImCreateGroupTest {
    private CreateGroupActivity create;

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"me\",\"token\":\"t-me\",\"nickname\":\"Me\",\"level\":2}],"
                + "\"settings\":{\"memberGroupLevel\":5},"
                + "\"hotWords\":[{\"key\":\"group_type\",\"label\":\"Study\",\"value\":\"1\"},{\"key\":\"group_type\",\"label\":\"Family\",\"value\":\"2\"}]}");
        Backend.signIn("me", "13800000000", "t-me");
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(com.valdazo.klyz.removal.util.AntiShake.class, "LAST").clear();
        StubImHub.reset();
        GroupAndFriendsActivity hub = Robolectric.buildActivity(GroupAndFriendsActivity.class).setup().get();
        hub.findViewById(R.id.iv_more).performClick();
        ((android.widget.LinearLayout) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        create = Robolectric.buildActivity(CreateGroupActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();

        ((EditText) create.findViewById(R.id.tv_name)).setText("Readers");
        create.findViewById(R.id.lltype).performClick();
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView() instanceof ListView);
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        types.performItemClick(null, 1, 1);
        assertEquals("Family", ((TextView) create.findViewById(R.id.tv_type)).getText().toString());
        ((CheckBox) create.findViewById(R.id.btn_xieyi)).setChecked(true);
        shadowOf(android.os.Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
    }

    @After
    public void tearDown() {
        StubServer.stop();
        StubImHub.reset();
    }

    @Test
    public void createsTheGroupAndOpensItsChatAndDetail() throws Exception {
        create.findViewById(R.id.tv_create).performClick();
        Backend.await(create::isFinishing);
        JsonObject group = StubServer.store().find("groups", "name", "Readers");
        assertEquals("me", group.get("ownerId").getAsString());
        assertEquals("2", group.get("type").getAsString());
        assertEquals(3, StubServer.store().find("groupMembers", "groupId", group.get("groupId").getAsString()).get("type").getAsInt());
        assertEquals(StubImHub.ROLE_OWNER, StubImHub.role(group.get("groupId").getAsString(), "me"));
        Intent chat = shadowOf(create).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());

        ChatActivity chatScreen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ImChatTest.find(chatScreen.findViewById(R.id.chat_panel), PageTitleBar.class).getRightGroup().performClick();
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, shadowOf(chatScreen).getNextStartedActivity()).setup().get();
        Backend.await(() -> "Readers".contentEquals(((TextView) detail.findViewById(R.id.tv_name)).getText()));
    }

    @Test
    public void aThousandMemberGroupNeedsTheLevel() throws Exception {
        create.findViewById(R.id.iv_team).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        create.findViewById(R.id.tv_create).performClick();
        Backend.await(() -> Backend.toast() != null && Backend.toast().contains("5"));
        assertEquals(String.format(create.getString(R.string.level_no_enough_to_qianren), "5"), Backend.toast());
        assertFalse(create.isFinishing());
        assertEquals(0, StubServer.store().list("groups").size());
    }
}
