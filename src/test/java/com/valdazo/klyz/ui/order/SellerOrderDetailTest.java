package com.valdazo.klyz.ui.order;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.order.view.seller.SellerOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The seller's view of a paid order: state, delivery address, amounts, and the change-address and ship buttons. */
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
}
