package com.valdazo.klyz.ui.shop;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.shop.view.ShopInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The owner's shop information: the settle-in data, then the payout accounts tab. */
@RunWith(RobolectricTestRunner.class)
public class ShopInfoTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/shop.json");
        User user = new User();
        user.setToken("ts");
        UserInfoCache.saveUserInfo(user);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void showsTheSettleInDataAndThePayoutAccounts() throws Exception {
        Activity info = Robolectric.buildActivity(ShopInfoActivity.class).setup().get();
        View screen = info.getWindow().getDecorView();
        waitFor(() -> showsText(screen, "Han Mei"));
        assertTrue(showsText(screen, "[2020-01-01,2040-01-01]"));
        assertFalse(showsText(screen, "证件有效期：13800000002"));

        ((ViewPager) info.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView accounts = ((ViewPager) info.findViewById(R.id.viewpager)).getChildAt(1).findViewById(R.id.rvList);
        waitFor(() -> showsText(laidOut(accounts), "Demo Bank Main Branch"));
        assertTrue(showsText(accounts, "6222000055556666"));
    }
}
