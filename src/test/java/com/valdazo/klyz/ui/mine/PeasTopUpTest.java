package com.valdazo.klyz.ui.mine;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.Backend.toast;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.mine.view.MyYouziDouActivity;
import com.valdazo.klyz.ui.mine.view.MyYouziDouDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import backend.StubServer;

/** Topping up peas: pick an option, pay with Alipay (the stand-in SDK answers unpaid), the balance stays; the peas history. */
@RunWith(RobolectricTestRunner.class)
public class PeasTopUpTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"1001\",\"token\":\"tz\",\"peas\":\"120\"}],\"peasOptions\":["
                + "{\"id\":\"p1\",\"type\":\"1\",\"peas\":\"60\",\"primeCost\":6},{\"id\":\"p2\",\"type\":\"1\",\"peas\":\"300\",\"primeCost\":30}],\"peasChanges\":["
                + "{\"userId\":\"1001\",\"typeName\":\"Top-up\",\"peas\":\"60\",\"operType\":1,\"createTime\":\"2026-01-02 10:00:00\"},"
                + "{\"userId\":\"1001\",\"typeName\":\"Gift sent\",\"peas\":\"20\",\"operType\":2,\"createTime\":\"2026-01-03 10:00:00\"},"
                + "{\"userId\":\"1002\",\"typeName\":\"Not mine\",\"peas\":\"5\",\"operType\":1,\"createTime\":\"2026-01-04 10:00:00\"}]}");
        Backend.signIn("1001", "13800000013", "tz");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static Dialog payDialog(Activity screen) {
        screen.findViewById(R.id.chongzhi).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theChosenOptionIsOrderedAndAnUnpaidPaymentLeavesThePeas() throws Exception {
        Activity screen = Robolectric.buildActivity(MyYouziDouActivity.class).setup().get();
        RecyclerView options = screen.findViewById(R.id.rvAklCAile);
        await(() -> showsText(laidOut(options), "300柚子豆"));
        TextView peas = screen.findViewById(R.id.number);
        await(() -> "120".contentEquals(peas.getText()));

        payDialog(screen).findViewById(R.id.tvOk).performClick();
        assertEquals("请选择充值数量", toast());

        laidOut(options).getChildAt(1).performClick();
        Dialog pay = payDialog(screen);
        pay.findViewById(R.id.tvOk).performClick();
        await(() -> !pay.isShowing());
        JsonObject order = StubServer.store().list("payRecords").get(0).getAsJsonObject();
        assertEquals("p2", Store.str(order, "peasId"));
        assertEquals("30", Store.str(order, "totalAmount"));
        assertEquals("120", peas.getText().toString());
    }

    @Test
    public void theHistoryListsTheUsersChangesAndFiltersSpendings() throws Exception {
        MyYouziDouActivity screen = Robolectric.buildActivity(MyYouziDouActivity.class).setup().get();
        screen.getToolbar().getTitleRightView().performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyYouziDouDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity history = Robolectric.buildActivity(MyYouziDouDetailActivity.class, open).setup().get();
        RecyclerView list = history.findViewById(R.id.mRecyclerView);
        await(() -> showsText(laidOut(list), "Top-up") && showsText(list, "-20"));
        assertTrue(showsText(list, "+60"));
        assertFalse(showsText(list, "Not mine"));

        history.findViewById(R.id.allleixing).performClick();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerView);
        laidOut(types).getChildAt(2).performClick();
        await(() -> !showsText(laidOut(list), "Top-up"));
        assertTrue(showsText(list, "Gift sent"));
    }
}
