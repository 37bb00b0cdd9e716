package com.valdazo.klyz.removal.shops;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** Shipping an order: from the order's detail the seller picks the courier from the common grid or the searched full list, and the pick goes back. */
@RunWith(RobolectricTestRunner.class)
public class ExpressTest {
    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void searchThenPickACourierReturnsItsNameAndCode() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}],"
                + "\"shops\":[{\"id\":\"5\",\"userId\":\"7\",\"shopsName\":\"Tea House\",\"isOff\":\"0\"}],\"sellerOrders\":["
                + "{\"totalOrderNum\":\"T1\",\"sellerOrderNum\":\"S1\",\"sellerId\":\"5\",\"orderStatus\":\"2\",\"sendType\":\"1\",\"buyerId\":\"9\","
                + "\"goodsNum\":\"1\",\"totalPrice\":\"30\",\"postage\":0,\"createTime\":1700000000000,\"goodsList\":[{\"goodsName\":\"Tea\"}]}],\"logistics\":["
                + "{\"logisticsName\":\"Yunda\",\"logisticsCode\":\"YD\",\"firstCode\":\"Y\"},"
                + "{\"logisticsName\":\"SF Express\",\"logisticsCode\":\"SF\",\"firstCode\":\"S\",\"common\":true},"
                + "{\"logisticsName\":\"EMS\",\"logisticsCode\":\"EMS\",\"firstCode\":\"E\"}]}");
        Backend.signIn("7", "13800000007", "t7");
        // from the seller's dashboard: the to-ship order's detail, whose courier row opens the list
        ShopsMainActivity dashboard = Robolectric.buildActivity(ShopsMainActivity.class).setup().get();
        RecyclerView toShip = ShipOrderTest.tab(dashboard, R.id.daifahuo, R.string.str_oda_pending);
        toShip.getChildAt(0).performClick();
        MangerDetailActivity detail = Robolectric.buildActivity(MangerDetailActivity.class,
                shadowOf((Activity) toShip.getContext()).getNextStartedActivity()).setup().get();
        await(() -> detail.findViewById(R.id.ll_amd_faHuo).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.allkuaidi).performClick();
        ExpressActivity screen = Robolectric.buildActivity(ExpressActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView all = screen.findViewById(R.id.recyclerView);
        RecyclerView common = screen.findViewById(R.id.GrecyclerView);
        await(() -> all.getAdapter().getItemCount() == 3 && common.getAdapter().getItemCount() == 1);

        EditText search = screen.findViewById(R.id.et_amO_search);
        search.requestFocus();
        shadowOf(screen).setCurrentFocus(search); // Robolectric's activity keeps its own focus record
        search.setText("Yun");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> all.getAdapter().getItemCount() == 1);
        all.measure(0, 0);
        all.layout(0, 0, 480, 800);
        all.getChildAt(0).performClick();

        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Yunda", result.getStringExtra("name"));
        assertEquals("YD", result.getStringExtra("id"));
    }
}
