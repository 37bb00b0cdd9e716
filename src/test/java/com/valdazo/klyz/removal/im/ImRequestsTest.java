package com.valdazo.klyz.removal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.tencent.imsdk.StubImHub;
import com.tencent.qcloud.uikit.BaseUIKitConfigs;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.ChatDefaultMessageActivity;
import com.valdazo.klyz.removal.im.fragment.FriendFragment;
import com.valdazo.klyz.removal.im.fragment.ImFragment;
import com.valdazo.klyz.removal.im.fragment.GroupPendencyFragment;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/** Friend requests on the notifications screen: accepting tells the server and makes both IM friends. */
@RunWith(RobolectricTestRunner.class)
public class ImRequestsTest {
    @Before
    public void setUp() throws Exception {
        File data = File.createTempFile("backend", ".json");
        Files.write(data.toPath(), "{\"users\":[{\"id\":\"me\",\"token\":\"t-me\"},{\"id\":\"u2\",\"nickname\":\"Wang\"}],\"groups\":[{\"groupId\":\"g1\",\"ownerId\":\"me\"}]}".getBytes());
        StubServer.start(data.getPath());
        User user = new User();
        user.setId("me");
        user.setToken("t-me");
        UserInfoCache.saveUserInfo(user);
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

    private static void await(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The requests screen, as the friends page of the IM tab opens it. */
    private static ChatDefaultMessageActivity open() throws InterruptedException {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ImFragment im = ImFragment.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, im).commitNow();
        im.switchPage(2);
        Fragment[] friends = new Fragment[1];
        await(() -> (friends[0] = im.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof FriendFragment).findFirst().orElse(null)) != null
                && friends[0].getView() != null);
        friends[0].getView().findViewById(R.id.tv_requests).performClick();
        return Robolectric.buildActivity(ChatDefaultMessageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The friend requests page (the first tab). */
    private static RecyclerView requests(ChatDefaultMessageActivity activity) {
        android.view.View root = activity.getWindow().getDecorView();
        root.measure(0, 0);
        root.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recyclerView2);
    }

    @Test
    public void acceptingAFriendRequestMakesBothFriends() throws Exception {
        StubImHub.requestFriend("u2", "me", "hello from Wang");
        ChatDefaultMessageActivity activity = open();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = requests(activity);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Wang", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("hello from Wang", ((TextView) list.getChildAt(0).findViewById(R.id.tv_msg)).getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_accept).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);

        assertTrue(StubImHub.isFriend("me", "u2"));
        assertTrue(StubImHub.isFriend("u2", "me"));
        assertEquals(1, StubServer.store().list("friends").size());
    }

    @Test
    public void refusingLeavesNoFriendship() throws Exception {
        StubImHub.requestFriend("u2", "me", "hi");
        ChatDefaultMessageActivity activity = open();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = requests(activity);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.tv_refuse).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);

        assertFalse(StubImHub.isFriend("me", "u2"));
        assertFalse(StubImHub.isFriend("u2", "me"));
        assertEquals(0, StubServer.store().list("friends").size());
    }

    @Test
    public void theOwnerLetsAUserIntoTheGroup() throws Exception {
        StubImHub.addGroup("g1", "Readers", "me", StubImHub.JOIN_AUTH);
        StubImHub.requestJoin("u2", "g1", "let me in");
        ChatDefaultMessageActivity activity = open();
        requests(activity);
        RecyclerView list = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GroupPendencyFragment) list = f.getView().findViewById(R.id.recyclerView2);
        }
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("let me in", ((TextView) list.getChildAt(0).findViewById(R.id.tv_msg)).getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_accept).performClick();
        RecyclerView shown = list;
        await(() -> shown.getAdapter().getItemCount() == 0);

        assertEquals(StubImHub.ROLE_NORMAL, StubImHub.role("g1", "u2"));
        assertEquals(1, StubServer.store().filter("groupMembers", "userId", "u2").size());
    }
}
