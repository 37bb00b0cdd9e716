package com.valdazo.klyz.ui.shop;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.mine.view.ShopOnLineManageActivity;
import com.valdazo.klyz.ui.order.view.seller.SellerOrderActivity;
import com.valdazo.klyz.ui.shop.view.ShopDetailActivity;
import com.valdazo.klyz.ui.shop.view.ShopDetailLiveActivity;
import com.valdazo.klyz.ui.shop.view.ShopDetailVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

/** The online-shop menu opens the owner's storefront (header, follow) and the shop's orders. */
@RunWith(RobolectricTestRunner.class)
public class ShopStorefrontTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"1002\",\"token\":\"ts\"}],\"shops\":[{\"id\":\"301\",\"userId\":\"1002\",\"name\":\"Tea House\",\"notice\":\"Fresh every week\"}],"
                + "\"shopFollows\":[{\"userId\":\"1003\",\"shopId\":\"301\"}],\"videos\":[{\"id\":\"v1\",\"userId\":\"1002\",\"videoDescribe\":\"Brewing oolong\",\"likeNum\":7},"
                + "{\"id\":\"v2\",\"userId\":\"1003\",\"videoDescribe\":\"Someone else\",\"likeNum\":1}]}");
        User user = new User();
        user.setId("1002");
        user.setToken("ts");
        user.setSupplierId("301");
        UserInfoCache.saveUserInfo(user);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void theMenuOpensTheStorefrontWhichCanBeFollowed() throws Exception {
        Activity menu = Robolectric.buildActivity(ShopOnLineManageActivity.class).setup().get();
        RecyclerView tiles = laidOut(menu.findViewById(R.id.mRecyclerView));
        tiles.getChildAt(2).performClick();
        assertEquals(SellerOrderActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        tiles.getChildAt(1).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("301", open.getStringExtra("shopId"));

        Activity shop = Robolectric.buildActivity(ShopDetailActivity.class, open).setup().get();
        View screen = shop.getWindow().getDecorView();
        await(() -> showsText(screen, "Tea House") && showsText(screen, "1人关注"));
        shop.findViewById(R.id.tvFocusOn).performClick();
        await(() -> showsText(screen, "2人关注"));
        assertEquals(2, StubServer.store().filter("shopFollows", "shopId", "301").size());
    }

    @Test
    public void theStorefrontOpensTheOwnersVideos() throws Exception {
        Activity shop = Robolectric.buildActivity(ShopDetailActivity.class, new Intent().putExtra("shopId", "301")).setup().get();
        View screen = shop.getWindow().getDecorView();
        await(() -> showsText(screen, "Tea House"));
        shop.findViewById(R.id.llVideo).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity videos = Robolectric.buildActivity(ShopDetailVideoActivity.class, open).setup().get();
        RecyclerView list = videos.findViewById(R.id.recyclerView);
        await(() -> showsText(laidOut(list), "Brewing oolong"));
        assertFalse(showsText(list, "Someone else"));
    }

    /** The lives screen's header is the server's shop; its list is the code's own demo rows (getLiveList() reads nothing). */
    @Test
    public void theStorefrontOpensTheShopsLivesAndReplays() throws Exception {
        Activity shop = Robolectric.buildActivity(ShopDetailActivity.class, new Intent().putExtra("shopId", "301")).setup().get();
        await(() -> showsText(shop.getWindow().getDecorView(), "Tea House"));
        shop.findViewById(R.id.tvLives).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity lives = Robolectric.buildActivity(ShopDetailLiveActivity.class, open).setup().get();
        View screen = lives.getWindow().getDecorView();
        assertTrue(showsText(screen, "Tea House") && showsText(screen, "直播间ID：1002") && showsText(screen, "1人关注"));
        assertTrue(showsText(laidOut(lives.findViewById(R.id.rvList)), "房间0"));
    }
}
