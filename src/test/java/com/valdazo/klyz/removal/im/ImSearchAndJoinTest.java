package com.valdazo.klyz.removal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.StubImHub;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.removal.im.activity.GroupAndFriendsActivity;
import com.valdazo.klyz.removal.im.activity.GroupdetailTwoActivity;
import com.valdazo.klyz.removal.im.activity.SearchGroupOrFriendActivity;
import com.valdazo.klyz.removal.im.fragment.SearchFriendFragment;
import com.valdazo.klyz.removal.im.fragment.GroupChatFragment;
import com.valdazo.klyz.removal.im.fragment.ImFragment;
import com.valdazo.klyz.removal.im.fragment.SearchGroupFragment;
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

import java.util.List;

import backend.StubServer;

/** The hub's search (users and groups, from its "+" menu): ask a user to be a friend; join a free, a paid and a password group. */
@RunWith(RobolectricTestRunner.class)
public class ImSearchAndJoinTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"me\",\"token\":\"t-me\",\"nickname\":\"Me\",\"peas\":50},{\"id\":\"u2\",\"nickname\":\"Wang\",\"userNo\":\"N2\"}],"
                + "\"groups\":[{\"groupId\":\"g1\",\"ownerId\":\"u2\",\"name\":\"Readers\"},"
                + "{\"groupId\":\"g2\",\"ownerId\":\"u2\",\"name\":\"Paid\",\"isCharge\":1,\"chargePeas\":30},"
                + "{\"groupId\":\"g3\",\"ownerId\":\"u2\",\"name\":\"Locked\",\"isPass\":1,\"password\":\"abc\"}],"
                + "\"groupMembers\":[{\"groupId\":\"g1\",\"userId\":\"u2\",\"type\":3},{\"groupId\":\"g2\",\"userId\":\"u2\",\"type\":3},{\"groupId\":\"g3\",\"userId\":\"u2\",\"type\":3}]}");
        Backend.signIn("me", "13800000000", "t-me");
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        ReflectionHelpers.setStaticField(com.tencent.qcloud.uikit.util.FastClickUtil.class, "lastClick", -1000L);
        StubImHub.reset();
        StubImHub.addUser("me", "Me", "");
        StubImHub.addUser("u2", "Wang", "");
        StubImHub.addGroup("g1", "Readers", "u2", StubImHub.JOIN_ANY);
        StubImHub.addGroup("g2", "Paid", "u2", StubImHub.JOIN_AUTH);
        StubImHub.addGroup("g3", "Locked", "u2", StubImHub.JOIN_AUTH);
        TIMManager.getInstance().login("me", "sig", null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        StubServer.stop();
        StubImHub.reset();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The search screen as the hub's "+" menu opens it, with the page of the given type. */
    private static View page(Class<? extends Fragment> type) {
        GroupAndFriendsActivity hub = Robolectric.buildActivity(GroupAndFriendsActivity.class).setup().get();
        hub.findViewById(R.id.iv_more).performClick();
        android.widget.LinearLayout menu = (android.widget.LinearLayout) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.getChildAt(1).performClick();
        Intent open = shadowOf(hub).getNextStartedActivity();
        SearchGroupOrFriendActivity search = Robolectric.buildActivity(SearchGroupOrFriendActivity.class, open).setup().get();
        View root = search.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 2000);
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + type);
    }

    @Test
    public void findsAUserAndAsksToBeFriends() throws Exception {
        View page = page(SearchFriendFragment.class);
        ((EditText) page.findViewById(R.id.et_search)).setText("Wa");
        page.findViewById(R.id.tv_search).performClick();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        laidOut(list).getChildAt(0).findViewById(R.id.tv_add).performClick();
        android.app.Dialog words = ShadowDialog.getLatestDialog();
        ((EditText) words.findViewById(R.id.et_content)).setText("hi, Me here");
        words.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<TIMFriendPendencyItem> asked = ReflectionHelpers.getStaticField(StubImHub.class, "friendPendencies");
        assertEquals(1, asked.size());
        assertEquals("hi, Me here", asked.get(0).getAddWording());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.str_gma_dd_audit_friend), Backend.toast());
    }

    /** Searches the groups for "Read" and taps the one found; returns the screen it opens. */
    private static Intent openFoundGroup() throws Exception {
        View page = page(SearchGroupFragment.class);
        ((EditText) page.findViewById(R.id.et_search)).setText("Read");
        page.findViewById(R.id.tv_search).performClick();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        laidOut(list).getChildAt(0).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void findsAGroupAndJoinsIt() throws Exception {
        Intent detail = openFoundGroup();
        assertEquals("g1", detail.getStringExtra("groupId"));

        GroupdetailTwoActivity group = join(detail);
        group.findViewById(R.id.tv_join).performClick();
        Backend.await(() -> StubServer.store().filter("groupMembers", "userId", "me").size() == 1);
        Backend.await(() -> StubImHub.members("g1").contains("me"));
    }

    @Test
    public void aMemberOfAFullGroupOpensItsChat() throws Exception {
        for (int i = 0; i < 499; i++) { // Readers reaches its 500 members, the user among them
            com.google.gson.JsonObject member = new com.google.gson.JsonObject();
            member.addProperty("groupId", "g1");
            member.addProperty("userId", i == 0 ? "me" : "x" + i);
            StubServer.store().insert("groupMembers", member);
        }
        GroupdetailTwoActivity group = Robolectric.buildActivity(GroupdetailTwoActivity.class, openFoundGroup()).setup().get();
        TextView join = group.findViewById(R.id.tv_join);
        Backend.await(() -> group.getString(R.string.qlt).contentEquals(join.getText()));
        join.performClick();
        assertEquals(ChatActivity.class.getName(), shadowOf(group).getNextStartedActivity().getComponent().getClassName());
    }

    private static GroupdetailTwoActivity join(Intent detail) throws InterruptedException {
        GroupdetailTwoActivity group = Robolectric.buildActivity(GroupdetailTwoActivity.class, detail).setup().get();
        TextView join = group.findViewById(R.id.tv_join);
        Backend.await(() -> group.getString(R.string.str_adapter_add_group_chat).contentEquals(join.getText()));
        return group;
    }

    /** The detail screen of the n-th of the shown recommended groups (those the user is not in), as the IM tab's group page opens it. */
    private static GroupdetailTwoActivity recommended(int n, int shown) throws Exception {
        androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ImFragment im = ImFragment.getInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, im).commitNow();
        im.switchPage(1);
        View root = im.getView();
        RecyclerView[] list = new RecyclerView[1];
        Backend.await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1000, 2000);
            for (Fragment page : im.getChildFragmentManager().getFragments()) {
                for (Fragment tab : page.getChildFragmentManager().getFragments()) {
                    if (tab instanceof GroupChatFragment) list[0] = tab.getView().findViewById(R.id.recyclerView);
                }
            }
            return list[0] != null && list[0].getAdapter().getItemCount() == shown;
        });
        list[0].scrollToPosition(n);
        laidOut(list[0]).getLayoutManager().findViewByPosition(n).performClick();
        return join(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPaidGroupCostsPeasAndALockedOneItsPassword() throws Exception {
        Activity paid = recommended(1, 3);
        paid.findViewById(R.id.tv_join).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Backend.await(() -> StubServer.store().filter("groupMembers", "userId", "me").size() == 1);
        assertEquals(20, StubServer.store().find("users", "id", "me").get("peas").getAsInt());
        assertTrue(StubImHub.members("g2").contains("me")); // a paying member chats in the group

        Activity locked = recommended(1, 2); // the paid group, joined, is no longer recommended
        locked.findViewById(R.id.tv_join).performClick();
        android.app.Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.et_password)).setText("abd");
        pwd.findViewById(R.id.tv_sure).performClick();
        Backend.await(() -> "wrong password".equals(Backend.toast()));
        assertEquals(1, StubServer.store().filter("groupMembers", "userId", "me").size());
        assertTrue(StubServer.store().find("users", "id", "me").get("peas").getAsInt() == 20);

        locked.findViewById(R.id.tv_join).performClick();
        pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.et_password)).setText("abc");
        pwd.findViewById(R.id.tv_sure).performClick();
        Backend.await(() -> StubServer.store().filter("groupMembers", "userId", "me").size() == 2);
        assertTrue(StubImHub.members("g3").contains("me"));
    }
}
