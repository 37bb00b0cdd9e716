package com.valdazo.klyz.ui.mine;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.view.ConsumptionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The points page: the total, all changes, and the spendings tab. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/points.json");
        User user = new User();
        user.setToken("tp");
        UserInfoCache.saveUserInfo(user);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void showsTheTotalAndTheSpendingsTabListsOnlySpendings() throws Exception {
        Activity points = Robolectric.buildActivity(ConsumptionActivity.class).setup().get();
        RecyclerView list = points.findViewById(R.id.mRecyclerView);
        waitFor(() -> showsText(laidOut(list), "Signed in") && showsText(points.findViewById(R.id.number), "120"));
        assertTrue(showsText(list, "-50"));

        points.findViewById(R.id.allthree).performClick();
        waitFor(() -> !showsText(laidOut(list), "Signed in"));
        assertTrue(showsText(list, "Bought tea"));
        assertFalse(showsText(list, "Signed in"));
    }
}
