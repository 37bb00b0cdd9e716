package com.valdazo.klyz.removal.im;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.StubImHub;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.GroupMemberActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The member list of a group, as the group detail screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class ImGroupMembersTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"me\",\"token\":\"t-me\",\"nickname\":\"Me\"},{\"id\":\"u2\",\"nickname\":\"Wang\"},{\"id\":\"u3\",\"nickname\":\"Li\"},{\"id\":\"u4\",\"nickname\":\"Zhao\"}],"
                + "\"groups\":[{\"groupId\":\"g1\",\"ownerId\":\"me\"}],"
                + "\"groupMembers\":[{\"groupId\":\"g1\",\"userId\":\"me\",\"type\":3},{\"groupId\":\"g1\",\"userId\":\"u2\",\"type\":1},{\"groupId\":\"g1\",\"userId\":\"u3\",\"type\":0},{\"groupId\":\"g2\",\"userId\":\"u4\",\"type\":0}]}");
        Backend.signIn("me", "13800000000", "t-me");
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.tencent.qcloud.uikit.util.FastClickUtil.class, "lastClick", -1000L);
        StubImHub.reset();
        StubImHub.addGroup("g1", "Readers", "me", StubImHub.JOIN_ANY);
        StubImHub.addMember("g1", "u2", StubImHub.ROLE_ADMIN);
        StubImHub.addMember("g1", "u3", StubImHub.ROLE_NORMAL);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        StubImHub.reset();
    }

    private static String names(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void listsTheGroupsMembersAndFindsOneByName() throws Exception {
        Intent intent = new Intent().putExtra("groupId", "g1").putExtra("role", 3).putExtra("userType", 0).putExtra("groupNum", 3);
        GroupMemberActivity activity = Robolectric.buildActivity(GroupMemberActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Me Wang Li", names(list));

        EditText search = activity.findViewById(R.id.et_search);
        search.setText("Wa");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Wang", names(list));
    }

    @Test
    public void theTransferListLeavesOutTheOwner() throws Exception {
        Intent intent = new Intent().putExtra("groupId", "g1").putExtra("role", 3).putExtra("userType", 2);
        GroupMemberActivity activity = Robolectric.buildActivity(GroupMemberActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Wang Li", names(list));
    }

    @Test
    public void ownerMutesAMember() throws Exception {
        Intent intent = new Intent().putExtra("groupId", "g1").putExtra("role", 3).putExtra("userType", 0).putExtra("jinyan", 3);
        GroupMemberActivity activity = Robolectric.buildActivity(GroupMemberActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        names(list);
        list.getChildAt(2).findViewById(R.id.tv_jinyan).performClick();
        Backend.await(() -> StubServer.store().find("groupMembers", "userId", "u3").has("forbiddenStatus"));
        Backend.await(() -> activity.getString(R.string.jiejin_im).contentEquals(((TextView) laidOutRow(list, 2).findViewById(R.id.tv_jinyan)).getText()));
    }

    @Test
    public void ownerRemovesAMember() throws Exception {
        Intent intent = new Intent().putExtra("groupId", "g1").putExtra("role", 3).putExtra("userType", 4);
        GroupMemberActivity activity = Robolectric.buildActivity(GroupMemberActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Wang Li", names(list));
        list.getChildAt(1).findViewById(R.id.iv_tichu).performClick();
        activity.findViewById(R.id.tv_tichu).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Backend.await(() -> StubServer.store().filter("groupMembers", "groupId", "g1").size() == 2);
        assertEquals(null, StubServer.store().find("groupMembers", "userId", "u3"));
        assertEquals(java.util.Arrays.asList("me", "u2"), StubImHub.members("g1"));
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
    }

    private static View laidOutRow(RecyclerView list, int i) {
        names(list);
        return list.getChildAt(i);
    }
}
