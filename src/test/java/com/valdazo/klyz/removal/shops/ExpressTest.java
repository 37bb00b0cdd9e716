package com.valdazo.klyz.removal.shops;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.v8090.dev.http.HttpManager;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** Shipping an order: the seller picks the courier from the common grid or the searched full list, and the pick goes back. */
@RunWith(RobolectricTestRunner.class)
public class ExpressTest {
    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void searchThenPickACourierReturnsItsNameAndCode() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}],\"logistics\":["
                + "{\"logisticsName\":\"Yunda\",\"logisticsCode\":\"YD\",\"firstCode\":\"Y\"},"
                + "{\"logisticsName\":\"SF Express\",\"logisticsCode\":\"SF\",\"firstCode\":\"S\",\"common\":true},"
                + "{\"logisticsName\":\"EMS\",\"logisticsCode\":\"EMS\",\"firstCode\":\"E\"}]}");
        Backend.signIn("7", "13800000007", "t7");
        // the default server, set by the first presenter the app makes (BasePresenter) before a seller reaches this screen
        HttpManager.getInstance().setBaseUrl(Constant.baseUrl8080).init();
        ExpressActivity screen = Robolectric.buildActivity(ExpressActivity.class).setup().get();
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
