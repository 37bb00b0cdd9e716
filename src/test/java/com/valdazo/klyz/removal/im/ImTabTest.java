package com.valdazo.klyz.removal.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tencent.imsdk.StubImHub;
import com.tencent.qcloud.uikit.BaseUIKitConfigs;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.removal.im.activity.CreateGroupActivity;
import com.valdazo.klyz.removal.im.activity.GroupAndFriendsActivity;
import com.valdazo.klyz.removal.im.fragment.FriendFragment;
import com.valdazo.klyz.removal.im.fragment.ImFragment;
import com.valdazo.klyz.removal.im.fragment.NearbyFragment;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

/** The IM tab of the main screen and the messages hub: their pages, a friend opens the chat, the "+" menu. */
@RunWith(RobolectricTestRunner.class)
public class ImTabTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"me\",\"token\":\"t-me\"},{\"id\":\"u2\",\"nickname\":\"Wang\",\"userNo\":\"N2\"}],"
                + "\"friends\":[{\"userId\":\"me\",\"friendId\":\"u2\"}],"
                + "\"messages\":[{\"userId\":\"me\",\"title\":\"Order shipped\",\"createTime\":2000},{\"userId\":\"me\",\"title\":\"Welcome\",\"createTime\":1000,\"read\":true},"
                + "{\"userId\":\"u2\",\"title\":\"Not mine\",\"createTime\":3000}]}");
        Backend.signIn("me", "13800000000", "t-me");
        StubImHub.reset();
        StubImHub.addUser("me", "Me", "");
        StubImHub.addUser("u2", "Wang", "");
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void friendsPageListsFriendsAndOpensAChat() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImFragment im = ImFragment.getInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, im).commitNow();
        ViewPager pager = im.getView().findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());

        im.switchPage(2);
        assertEquals(2, pager.getCurrentItem());
        FriendFragment friends = (FriendFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(2);
        View root = im.getView();
        Backend.await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1000, 2000);
            return friends.getView() != null
                    && ((RecyclerView) friends.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1;
        });
        RecyclerView list = friends.getView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        assertEquals("Wang", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_into).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u2", chat.getStringExtra("INTENT_DATA"));
    }

    @Test
    public void messagesPageShowsNoticesConversationsAndCustomerService() throws Exception {
        StubImHub.send("u2", com.tencent.imsdk.TIMConversationType.C2C, "me", StubImHub.text("hi"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImFragment im = ImFragment.getInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, im).commitNow();
        View root = im.getView();
        Backend.await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1000, 2000);
            TextView last = root.findViewById(R.id.session_last_msg);
            return last != null && "Order shipped".contentEquals(last.getText());
        });
        assertEquals("1", ((TextView) root.findViewById(R.id.session_unRead)).getText().toString());

        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 2000);
        RecyclerView sessions = find(root.findViewById(R.id.session_panel), RecyclerView.class);
        assertEquals(1, sessions.getAdapter().getItemCount());
        sessions.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        sessions.layout(0, 0, 1000, 2000);
        sessions.getChildAt(0).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("u2", chat.getStringExtra("INTENT_DATA"));

        root.findViewById(R.id.ll_all).performClick();
        assertEquals(com.valdazo.klyz.ui.message.view.MessageListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.yaoqinhaoyou).performClick(); // the customer-service row opens the invitation screen
        assertEquals(com.valdazo.klyz.ui.mine.view.InviteFriendsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void hubPlusMenuOpensCreateGroup() throws Exception {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        GroupAndFriendsActivity hub = Robolectric.buildActivity(GroupAndFriendsActivity.class).setup().get();
        hub.findViewById(R.id.iv_more).performClick();
        android.widget.LinearLayout menu = (android.widget.LinearLayout) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.getChildAt(0).performClick();
        Intent create = shadowOf(hub).getNextStartedActivity();
        assertEquals(CreateGroupActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(0, create.getIntExtra("flag", -1));
    }

    @Test
    public void nearbyPageShowsLiveRoomsAndFindsPeopleWithinTheChosenDistance() throws Exception {
        StubServer.store().find("users", "id", "me").addProperty("latitude", 30.0);
        StubServer.store().find("users", "id", "me").addProperty("longitude", 120.0);
        StubServer.store().find("users", "id", "u2").addProperty("latitude", 30.005); // about 0.6 km
        StubServer.store().find("users", "id", "u2").addProperty("longitude", 120.0);
        StubServer.store().insert("users", com.google.gson.JsonParser.parseString("{\"id\":\"u3\",\"nickname\":\"Li\",\"latitude\":30.05,\"longitude\":120.0}").getAsJsonObject());
        StubServer.store().insert("liveRooms", com.google.gson.JsonParser.parseString("{\"roomNo\":\"r1\",\"userId\":\"u2\",\"liveStatus\":\"1\"}").getAsJsonObject());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImFragment im = ImFragment.getInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, im).commitNow();
        ViewPager pager = im.getView().findViewById(R.id.viewPager);
        im.switchPage(3);
        NearbyFragment nearby = (NearbyFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(3);
        Backend.await(() -> nearby.getView() != null);
        RecyclerView grid = nearby.getView().findViewById(R.id.mRecyclerView);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> people = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter();
        Backend.await(() -> people.getData().size() == 1);
        Backend.await(() -> {
            TextView host = nearby.getView().findViewById(R.id.lisTitAllView).findViewById(R.id.tv_ial_liveNick);
            return host != null && "Wang".contentEquals(host.getText());
        });

        nearby.getView().findViewById(R.id.alljuli).performClick();
        android.app.Dialog choose = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.SeekBar) choose.findViewById(R.id.howmuch)).setProgress(10);
        choose.findViewById(R.id.queding).performClick();
        Backend.await(() -> people.getData().size() == 2);
        assertEquals("10km以内", ((TextView) nearby.getView().findViewById(R.id.howmuchjuli)).getText().toString());
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 2000);
        assertEquals("Li", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        grid.getChildAt(1).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("u3", home.getStringExtra("INTENT_OTHER_USER_ID"));
    }
}
