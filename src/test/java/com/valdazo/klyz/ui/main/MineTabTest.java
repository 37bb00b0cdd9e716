package com.valdazo.klyz.ui.main;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The Mine tab: the signed-in user's profile header from the backend (nickname, invite code, friends, honour). */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/mine.json");
        Backend.signIn("1001", "13800000001", "tm");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void showsTheProfileOfTheSignedInUser() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = MineFragment.getInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        View screen = mine.getView();
        Backend.await(() -> showsText(screen, "Li Lei"));
        assertTrue(showsText(screen, "INV8842"));
        assertTrue(showsText(screen, "2人"));
        assertTrue(showsText(screen, "120"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.meiren).getVisibility());
        assertEquals("Li Lei", UserInfoCache.getUserBean().getNickname());
    }
}
