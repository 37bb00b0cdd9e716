package com.valdazo.klyz.ui.product;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.find;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static com.valdazo.klyz.ui.shopcart.ShopcartTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$product;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.tencent.imsdk.StubImHub;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.uikit.BaseUIKitConfigs;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.removal.im.activity.ContactListActivity;
import com.valdazo.klyz.ui.login.view.LoginActivity;
import com.valdazo.klyz.ui.product.dialog.ShareDialog;
import com.valdazo.klyz.ui.product.view.yuncang.ProductYuncangCreateShareActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

import backend.StubServer;
import cn.sharesdk.onekeyshare.OnekeyShare;

/** From the mall product page: chat with the shop, and share the product (WeChat, a chat friend, a saved poster). */
@RunWith(RobolectricTestRunner.class)
public class ProductShareChatTest {
    private FragmentActivity page;

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/mall_product.json");
        StubServer.store().find("products", "id", "2001").addProperty("shareUrl", "https://m.example/g/2001");
        User user = new User();
        user.setId("1001");
        user.setToken("tm");
        user.setUserNo("INV7");
        UserInfoCache.saveUserInfo(user);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$product());
        ReflectionHelpers.setStaticField(OnekeyShare.class, "shown", null);
        page = MallProductTest.open("2001");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void chatsWithTheShopsServiceAfterLoggingIn() {
        page.findViewById(R.id.layoutCallService).performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("9", chat.getStringExtra("INTENT_DATA"));
        assertEquals("Green Farm", chat.getStringExtra("title"));

        UserInfoCache.clearUserInfoCache();
        page.findViewById(R.id.layoutCallService).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the share sheet from the page and taps the n-th platform. */
    private void share(int platform) throws Exception {
        page.findViewById(R.id.layoutShare).performClick();
        await(() -> find(page.getSupportFragmentManager(), ShareDialog.class) != null);
        View sheet = find(page.getSupportFragmentManager(), ShareDialog.class).getView();
        RecyclerView platforms = laidOut((RecyclerView) sheet.findViewById(R.id.mShareBottomView).findViewById(R.id.mRecyclerView));
        platforms.getChildAt(platform).performClick();
    }

    @Test
    public void sharesToWeChatWithTheInviteCode() throws Exception {
        share(2);
        OnekeyShare shared = OnekeyShare.lastShown();
        assertEquals("Wechat", shared.getPlatform());
        assertEquals("Red apples 5kg", shared.getTitle());
        assertEquals("https://m.example/g/2001?inviteCode=INV7", shared.getUrl());
    }

    @Test
    public void sendsTheProductCardToAChatFriend() throws Exception {
        StubImHub.reset();
        StubImHub.addUser("1001", "Me", "");
        StubImHub.addUser("u2", "Wang", "");
        StubImHub.makeFriends("1001", "u2");
        TUIKit.init(RuntimeEnvironment.getApplication(), 0, BaseUIKitConfigs.getDefaultConfigs());
        TUIKit.login("1001", "sig", new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
        share(0);
        Activity contacts = Robolectric.buildActivity(ContactListActivity.class, started(ContactListActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        laidOut((RecyclerView) contacts.findViewById(R.id.recycler_nearest)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<TIMMessage> got = StubImHub.messages("u2", TIMConversationType.C2C, "1001");
        assertEquals(1, got.size());
        JSONObject card = new JSONObject(new String(((TIMCustomElem) got.get(0).getElement(0)).getData()));
        assertEquals("2001", card.getString("goodsId"));
        assertTrue(contacts.isFinishing());
    }

    @Test
    public void savesThePoster() throws Exception {
        share(4);
        Activity poster = Robolectric.buildActivity(ProductYuncangCreateShareActivity.class, started(ProductYuncangCreateShareActivity.class)).setup().get();
        assertTrue(showsText(poster.getWindow().getDecorView(), "Red apples 5kg"));
        poster.findViewById(R.id.tvSave).performClick();
        List<Intent> scans = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent scan = scans.get(scans.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertTrue(new File(scan.getData().getPath()).length() > 0);
        assertTrue(poster.isFinishing());
    }
}
