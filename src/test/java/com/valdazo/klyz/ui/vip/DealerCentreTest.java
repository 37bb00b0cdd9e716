package com.valdazo.klyz.ui.vip;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.vip.view.VipMainActivity;
import com.valdazo.klyz.ui.vip.view.VipMainCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The dealer centre: how many of the dealer's card codes are free, waiting and activated, and the codes of each kind. */
@RunWith(RobolectricTestRunner.class)
public class DealerCentreTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"900\",\"token\":\"td\",\"dailiStatus\":1},{\"id\":\"1001\",\"nickname\":\"Ann\"},{\"id\":\"1002\",\"nickname\":\"Bob\"}],\"cardCodes\":["
                + "{\"actCode\":\"SDT-0001\",\"ownerId\":\"900\",\"state\":2,\"userId\":\"1001\",\"actTime\":1700000000000},"
                + "{\"actCode\":\"SDT-0002\",\"ownerId\":\"900\",\"state\":0},{\"actCode\":\"SDT-0003\",\"ownerId\":\"900\",\"state\":0},"
                + "{\"actCode\":\"SDT-0004\",\"ownerId\":\"900\",\"state\":1,\"buyerId\":\"1002\",\"buyTime\":\"1700000000000\"},"
                + "{\"actCode\":\"SDT-0009\",\"ownerId\":\"901\",\"state\":0}]}");
        User user = new User();
        user.setToken("td");
        user.setVipAgentType(1);
        UserInfoCache.saveUserInfo(user);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void countsAndListsTheDealersCodes() throws Exception {
        Activity centre = Robolectric.buildActivity(VipMainActivity.class).setup().get();
        await(() -> "2".equals(text(centre, R.id.keyongnum)));
        assertEquals("1", text(centre, R.id.weijinhuonum));
        assertEquals("1", text(centre, R.id.jihuonum));

        centre.findViewById(R.id.tvDetails).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(VipMainCodeActivity.class.getName(), next.getComponent().getClassName());
        Activity codes = Robolectric.buildActivity(VipMainCodeActivity.class, next).setup().get();
        ViewPager pager = codes.findViewById(R.id.viewPager);
        RecyclerView free = pager.getChildAt(0).findViewById(R.id.mRecyclerView);
        await(() -> showsText(laidOut(free), "SDT-0003"));
        assertTrue(showsText(free, "SDT-0002"));
        assertFalse(showsText(free, "SDT-0009"));

        codes.findViewById(R.id.rlActived).performClick();
        await(() -> pager.getChildCount() == 3);
        RecyclerView activated = pager.getChildAt(2).findViewById(R.id.mRecyclerView);
        await(() -> showsText(laidOut(activated), "SDT-0001"));
        assertTrue(showsText(activated, "Ann"));
    }
}
