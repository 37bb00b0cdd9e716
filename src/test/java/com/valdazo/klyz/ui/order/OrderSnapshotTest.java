package com.valdazo.klyz.ui.order;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.order.view.user.OrderDetailActivity;
import com.valdazo.klyz.ui.order.view.user.OrderSnapshotActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

/** The goods of an order open the snapshot taken when it was bought, with the spec that was chosen. */
@RunWith(RobolectricTestRunner.class)
public class OrderSnapshotTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/orders.json");
        StubServer.store().find("orders", "id", "5002").addProperty("snapshotId", "s9");
        StubServer.store().insert("goodsSnapshots", JsonParser.parseString("{\"id\":\"s9\",\"shopId\":\"301\",\"title\":\"Green tea 250g (2025 harvest)\","
                + "\"goodsImgs\":[{\"type\":1,\"imgUrl\":\"https://image.media.example/t1.png\"},{\"type\":0,\"imgUrl\":\"https://image.media.example/t2.png\"}],"
                + "\"goodsInventorys\":[{\"id\":\"2002\",\"inventoryName\":\"Tin\",\"presentPrice\":\"25.00\",\"originalPrice\":\"30.00\"}]}").getAsJsonObject());
        Backend.signIn("1001", "13800000001", "tb");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void theOrdersGoodsOpenTheirSnapshot() throws Exception {
        Activity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderId", "5002")).setup().get();
        RecyclerView goods = detail.findViewById(R.id.mRecyclerView);
        waitFor(() -> showsText(laidOut(goods), "Green tea 250g"));
        laidOut(goods).getChildAt(0).findViewById(R.id.layoutSnapshot).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderSnapshotActivity.class.getName(), open.getComponent().getClassName());

        Activity snapshot = Robolectric.buildActivity(OrderSnapshotActivity.class, open).setup().get();
        View screen = snapshot.getWindow().getDecorView();
        waitFor(() -> showsText(screen, "Green tea 250g (2025 harvest)"));
        assertTrue(showsText(screen, "Demo store"));
        assertTrue(showsText(screen, "已选规格：Tin;x2"));
        assertEquals(1, ((LinearLayout) snapshot.findViewById(R.id.layoutImages)).getChildCount());
    }
}
