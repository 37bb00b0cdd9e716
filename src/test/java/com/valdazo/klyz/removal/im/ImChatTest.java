package com.valdazo.klyz.removal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.OSS;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.tencent.imsdk.StubImHub;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.uikit.BaseUIKitConfigs;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.tencent.qcloud.uikit.common.component.titlebar.PageTitleBar;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.removal.im.activity.GroupDetailActivity;
import com.valdazo.klyz.removal.im.activity.MapActivity;
import com.valdazo.klyz.removal.im.activity.NearestChatActivity;
import com.valdazo.klyz.removal.im.activity.SingleChatInfoChatActivity;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.trtc.activity.LiveReportActivity;
import com.valdazo.klyz.removal.video.activity.ChooseAddressActivity;
import com.valdazo.klyz.removal.video.impl.GetAndInitOssImpl;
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

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.StubServer;

/** One-to-one chat: a typed message reaches the friend. */
@RunWith(RobolectricTestRunner.class)
public class ImChatTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"me\",\"token\":\"t-me\"},{\"id\":\"u2\",\"nickname\":\"Wang\"}],"
                + "\"friends\":[{\"userId\":\"me\",\"friendId\":\"u2\"}],"
                + "\"settings\":{\"aesKey\":\"0123456789ABCDEF\"},\"aliKeys\":{\"oss\":{\"accessKeyId\":\"id\",\"accessKeySecret\":\"secret\"}}}");
        Backend.signIn("me", "13800000000", "t-me");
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
        shadowOf(Looper.getMainLooper()).idle();
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        BaseApplication.oss = null;
        LocationClient.position = null;
        GeoCoder.area = null;
        GeoCoder.PLACES.clear();
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static ChatActivity openChat() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("IS_GROUP", false).putExtra("INTENT_DATA", "u2").putExtra("title", "Wang");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    @Test
    public void sentTextReachesTheFriend() throws Exception {
        ChatActivity chat = openChat();
        View panel = chat.findViewById(R.id.chat_panel);
        find(panel, EditText.class).setText("hello Wang");
        find(panel, Button.class).performClick();

        Backend.await(() -> StubImHub.messages("u2", TIMConversationType.C2C, "me").size() == 1);
        assertEquals("hello Wang", ((TIMTextElem) StubImHub.messages("u2", TIMConversationType.C2C, "me").get(0).getElement(0)).getText());
    }

    @Test
    public void groupChatTextReachesTheMembers() throws Exception {
        StubImHub.addGroup("g1", "Readers", "me", StubImHub.JOIN_ANY);
        StubImHub.addMember("g1", "u2", StubImHub.ROLE_NORMAL);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatActivity.startGroupChat(host, "g1", "Readers");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View panel = chat.findViewById(R.id.chat_panel);
        find(panel, EditText.class).setText("hello all");
        find(panel, Button.class).performClick();

        Backend.await(() -> StubImHub.messages("u2", TIMConversationType.Group, "g1").size() == 1);
        assertEquals("hello all", ((TIMTextElem) StubImHub.messages("u2", TIMConversationType.Group, "g1").get(0).getElement(0)).getText());
    }

    @Test
    public void chatInfoDeletesTheFriend() throws Exception {
        ChatActivity chat = openChat();
        find(chat.findViewById(R.id.chat_panel), PageTitleBar.class).getRightGroup().performClick();
        Intent info = shadowOf(chat).getNextStartedActivity();
        SingleChatInfoChatActivity screen = Robolectric.buildActivity(SingleChatInfoChatActivity.class, info).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wang", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());

        screen.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Backend.await(() -> StubServer.store().list("friends").size() == 0);
        assertFalse(StubImHub.isFriend("me", "u2"));
        assertTrue(screen.isFinishing());
    }

    private static SingleChatInfoChatActivity openChatInfo() {
        ChatActivity chat = openChat();
        find(chat.findViewById(R.id.chat_panel), PageTitleBar.class).getRightGroup().performClick();
        SingleChatInfoChatActivity screen = Robolectric.buildActivity(SingleChatInfoChatActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void chatInfoClearsTheHistory() throws Exception {
        StubImHub.send("u2", TIMConversationType.C2C, "me", StubImHub.text("hi"));
        SingleChatInfoChatActivity screen = openChatInfo();
        assertEquals(1, StubImHub.messages("me", TIMConversationType.C2C, "u2").size());
        screen.findViewById(R.id.ll_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Backend.await(() -> StubImHub.messages("me", TIMConversationType.C2C, "u2").isEmpty());
    }

    @Test
    public void chatInfoOpensTheProfileAndReportsTheFriend() throws Exception {
        SingleChatInfoChatActivity screen = openChatInfo();
        screen.findViewById(R.id.rl_info).performClick();
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u2", profile.getStringExtra("INTENT_OTHER_USER_ID"));
        shadowOf(Looper.getMainLooper()).idle(); // the tap guard opens again
        screen.findViewById(R.id.ll_jubao).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("u2", report.getStringExtra("INTENT_LIVE_BJB_KEY_ID"));
        assertEquals(2, report.getIntExtra("INTENT_LIVE_BJB_TYPE", 0));
    }

    @Test
    public void aPlacePickedOnTheMapReachesTheFriendAndOpensOnTheMap() throws Exception {
        new GetAndInitOssImpl().getAndInitOss(); // the keys the main screen fetches at start
        Backend.await(() -> BaseApplication.oss != null);
        LocationClient.position = new double[]{30.0, 120.0};
        GeoCoder.area = new ReverseGeoCodeResult.AddressComponent();
        GeoCoder.area.city = "Hangzhou";
        GeoCoder.area.district = "Xihu";
        PoiInfo lake = new PoiInfo();
        lake.name = "West Lake";
        lake.city = "Hangzhou";
        lake.location = new LatLng(30.001, 120.0);
        GeoCoder.PLACES.add(lake);
        ChatActivity chat = openChat();
        View panel = chat.findViewById(R.id.chat_panel);
        ReflectionHelpers.<ViewGroup>getField(panel, "actions").getChildAt(0).performClick();
        ChooseAddressActivity map = Robolectric.buildActivity(ChooseAddressActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        android.widget.ListView places = map.findViewById(R.id.listview);
        Backend.await(() -> places.getAdapter().getCount() == 1);
        places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
        map.findViewById(R.id.finish).performClick();

        Backend.await(() -> StubImHub.messages("u2", TIMConversationType.C2C, "me").size() == 1);
        String sent = new String(((TIMCustomElem) StubImHub.messages("u2", TIMConversationType.C2C, "me").get(0).getElement(0)).getData());
        assertTrue(sent, new org.json.JSONObject(sent).getString("content").startsWith("HangzhouXihu@##@West Lake@##@http"));
        RecyclerView messages = find(panel, RecyclerView.class);
        Backend.await(() -> messages.getAdapter().getItemCount() == 1);
        messages.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        messages.layout(0, 0, 1000, 2000);
        messages.getChildAt(0).performClick();
        MapActivity shown = Robolectric.buildActivity(MapActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        assertEquals("West Lake", ((TextView) shown.findViewById(R.id.topaddress)).getText().toString());
        assertEquals("HangzhouXihuWest Lake", ((TextView) shown.findViewById(R.id.centeraddress)).getText().toString());
    }

    @Test
    public void aLongPressedMessageIsForwardedToAPickedGroup() throws Exception {
        StubImHub.addGroup("g1", "Readers", "me", StubImHub.JOIN_ANY);
        StubImHub.addMember("g1", "u2", StubImHub.ROLE_NORMAL);
        StubImHub.send("u2", TIMConversationType.C2C, "me", StubImHub.text("hi"));
        StubImHub.send("u2", TIMConversationType.Group, "g1", StubImHub.text("hello all"));
        ChatActivity chat = openChat();
        RecyclerView messages = find(chat.findViewById(R.id.chat_panel), RecyclerView.class);
        Backend.await(() -> messages.getAdapter().getItemCount() == 1);
        messages.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        messages.layout(0, 0, 1000, 2000);
        messages.getChildAt(0).performLongClick();

        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        NearestChatActivity nearest = Robolectric.buildActivity(NearestChatActivity.class, pick).setup().get();
        RecyclerView list = nearest.findViewById(R.id.recycler_nearest);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Readers", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        shadowOf(chat).receiveResult(pick, shadowOf(nearest).getResultCode(), shadowOf(nearest).getResultIntent());

        Backend.await(() -> StubImHub.messages("u2", TIMConversationType.Group, "g1").size() == 2);
        assertEquals("hi", ((TIMTextElem) StubImHub.messages("u2", TIMConversationType.Group, "g1").get(1).getElement(0)).getText());
    }

    /** A group chat "g1" with u2's first message, switched to the meeting pack from the group's details. */
    private static ChatActivity meetingPack(TIMMessage first) throws Exception {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        StubServer.store().insert("groups", gson.fromJson("{\"groupId\":\"g1\",\"ownerId\":\"me\",\"name\":\"Readers\"}", com.google.gson.JsonObject.class));
        StubServer.store().insert("groupMembers", gson.fromJson("{\"groupId\":\"g1\",\"userId\":\"me\",\"type\":3}", com.google.gson.JsonObject.class));
        StubImHub.addGroup("g1", "Readers", "me", StubImHub.JOIN_ANY);
        StubImHub.addMember("g1", "u2", StubImHub.ROLE_NORMAL);
        StubImHub.send("u2", TIMConversationType.Group, "g1", first);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatActivity.startGroupChat(host, "g1", "Readers");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView messages = find(chat.findViewById(R.id.chat_panel), RecyclerView.class);
        Backend.await(() -> messages.getAdapter().getItemCount() == 1);
        find(chat.findViewById(R.id.chat_panel), PageTitleBar.class).getRightGroup().performClick();
        Intent details = shadowOf(chat).getNextStartedActivityForResult().intent;
        GroupDetailActivity screen = Robolectric.buildActivity(GroupDetailActivity.class, details).setup().get();
        Backend.await(() -> "Readers".contentEquals(((TextView) screen.findViewById(R.id.tv_name)).getText()));
        screen.findViewById(R.id.rel_hydb).performClick(); // the meeting pack
        shadowOf(chat).receiveResult(details, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return chat;
    }

    @Test
    public void cancellingTheMeetingPackUnmarksThePickedMessage() throws Exception {
        ChatActivity chat = meetingPack(StubImHub.text("agenda"));
        View panel = chat.findViewById(R.id.chat_panel);
        PageTitleBar bar = find(panel, PageTitleBar.class);
        RecyclerView messages = find(panel, RecyclerView.class);

        messages.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(messages.getChildAt(0).isActivated());
        bar.getCancelBtn().performClick();
        StubImHub.send("u2", TIMConversationType.Group, "g1", StubImHub.text("see you")); // the rows are drawn again
        Backend.await(() -> messages.getAdapter().getItemCount() == 2);
        messages.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        messages.layout(0, 0, 1000, 2000);
        assertFalse(messages.getChildAt(0).isActivated());
    }

    @Test
    public void theMeetingPackWaitsForThePickedImagesUpload() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "board.jpg");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        File packed = new File(Constant.TXT_DABAO_PATH);
        packed.delete();
        CountDownLatch upload = new CountDownLatch(1); // holds the upload until released
        BaseApplication.oss = (OSS) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {OSS.class}, (proxy, method, args) -> {
                    upload.await(10, TimeUnit.SECONDS);
                    return null;
                });
        TIMImageElem image = new TIMImageElem();
        image.setPath(picture.getPath());
        TIMMessage message = new TIMMessage();
        message.addElement(image);
        ChatActivity chat = meetingPack(message);
        find(chat.findViewById(R.id.chat_panel), RecyclerView.class).getChildAt(0).performClick(); // picked: its upload starts

        chat.findViewById(R.id.tv_dabao).performClick(); // packed while the upload runs
        assertFalse(packed.exists());
        upload.countDown();
        Backend.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        chat.findViewById(R.id.tv_dabao).performClick();
        String written = new String(Files.readAllBytes(packed.toPath()));
        assertTrue(written, written.contains("im/groupFile/HQGF/") && !written.contains(picture.getPath()));
    }
}
