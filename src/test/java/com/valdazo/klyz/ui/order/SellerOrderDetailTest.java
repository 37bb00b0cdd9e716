package com.valdazo.klyz.ui.order;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.find;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.order.view.seller.SellerOrderActivity;
import com.valdazo.klyz.ui.order.view.seller.SellerOrderDetailActivity;
import com.valdazo.klyz.ui.order.view.seller.SellerOrderListFragment;
import com.valdazo.klyz.ui.order.view.seller.SellerOrderSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

/** The seller's orders: the list by state and its search, and the view of a paid order (state, address, amounts, buttons). */
@RunWith(RobolectricTestRunner.class)
public class SellerOrderDetailTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/orders.json");
        Backend.signIn("1002", "13800000002", "ts");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void showsAPaidOrderReadyToShip() throws Exception {
        Activity detail = Robolectric.buildActivity(SellerOrderDetailActivity.class,
                new Intent().putExtra("orderId", "5002")).setup().get();
        View screen = detail.getWindow().getDecorView();
        Backend.await(() -> showsText(screen, "1 Main St"));
        assertTrue(showsText(screen, "待发货"));
        assertTrue(showsText(screen, "45.00"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvCenter).getVisibility());
        assertEquals("发货", ((TextView) detail.findViewById(R.id.tvRight)).getText().toString());
    }

    /** The seller's orders opened on the to-ship tab, once its paid order is listed. */
    static RecyclerView toShipTab() throws Exception {
        FragmentActivity orders = Robolectric.buildActivity(SellerOrderActivity.class, new Intent().putExtra("position", "2")).setup().get();
        ViewPager pager = orders.findViewById(R.id.viewPager);
        RecyclerView toShip = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.mRecyclerView);
        Backend.await(() -> showsText(laidOut(toShip), "Green tea 250g"));
        return toShip;
    }

    @Test
    public void theToShipTabListsThePaidOrderAndSearchFindsOrdersByGoods() throws Exception {
        RecyclerView toShip = toShipTab();
        FragmentActivity orders = (FragmentActivity) toShip.getContext();
        assertFalse(showsText(toShip, "Red apples 5kg"));
        toShip.getChildAt(0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SellerOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5002", detail.getStringExtra("orderId"));

        orders.findViewById(R.id.tvSearch).performClick();
        FragmentActivity search = Robolectric.buildActivity(SellerOrderSearchActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("apples");
        search.findViewById(R.id.tvSearch).performClick();
        RecyclerView found = find(search.getSupportFragmentManager(), SellerOrderListFragment.class).getView().findViewById(R.id.mRecyclerView);
        Backend.await(() -> showsText(laidOut(found), "Red apples 5kg"));
        assertFalse(showsText(found, "Green tea 250g"));
    }
}
