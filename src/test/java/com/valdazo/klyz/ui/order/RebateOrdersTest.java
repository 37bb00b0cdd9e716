package com.valdazo.klyz.ui.order;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.order.view.OrderTaoKeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** Affiliate (TaoKe) orders: the first tab lists my own, not those of the friends I invited. */
@RunWith(RobolectricTestRunner.class)
public class RebateOrdersTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"1001\",\"token\":\"tt\"},{\"id\":\"1002\",\"nickname\":\"Fan Ann\",\"recomUserId\":\"1001\"},{\"id\":\"1003\",\"nickname\":\"Stranger\"}],"
                + "\"taokeOrders\":[{\"tradeId\":\"T1\",\"userId\":\"1001\",\"type\":0,\"itemStatus\":1,\"orderReceiveTime\":\"2026-01-02 10:00\",\"itemTitle\":\"Desk lamp\",\"payPrice\":\"59.00\"},"
                + "{\"tradeId\":\"T2\",\"userId\":\"1002\",\"type\":0,\"itemStatus\":1,\"orderReceiveTime\":\"2026-01-02 10:00\",\"itemTitle\":\"Rice cooker\",\"payPrice\":\"199.00\"},"
                + "{\"tradeId\":\"T3\",\"userId\":\"1003\",\"type\":0,\"itemStatus\":1,\"orderReceiveTime\":\"2026-01-02 10:00\",\"itemTitle\":\"Kettle\",\"payPrice\":\"39.00\"}]}");
        Backend.signIn("1001", "13800000016", "tt");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Whether a laid-out list under the view shows the text. */
    private static boolean listed(View view, String text) {
        if (view instanceof RecyclerView) return showsText(laidOut((RecyclerView) view), text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (listed(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void listsMyOwnOrders() throws Exception {
        FragmentActivity orders = Robolectric.buildActivity(OrderTaoKeActivity.class, new Intent().putExtra("type", 0)).setup().get();
        ViewPager tabs = orders.findViewById(R.id.viewPager);
        waitFor(() -> listed(tabs.getChildAt(0), "Desk lamp"));
        assertTrue(listed(tabs.getChildAt(0), "Desk lamp"));
        assertFalse(listed(tabs.getChildAt(0), "Rice cooker"));
    }

    @Test
    public void theFansTabListsTheOrdersOfTheFriendsIInvited() throws Exception {
        FragmentActivity orders = Robolectric.buildActivity(OrderTaoKeActivity.class, new Intent().putExtra("type", 0)).setup().get();
        ViewGroup strip = orders.findViewById(R.id.tabLayout);
        ((ViewGroup) strip.getChildAt(0)).getChildAt(1).performClick();
        ViewPager tabs = orders.findViewById(R.id.viewPager);
        waitFor(() -> tabs.getChildCount() > 1 && listed(tabs.getChildAt(1), "Rice cooker"));
        assertTrue(listed(tabs.getChildAt(1), "Fan Ann"));
        assertFalse(listed(tabs.getChildAt(1), "Kettle"));
    }
}
