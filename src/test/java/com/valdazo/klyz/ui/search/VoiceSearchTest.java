package com.valdazo.klyz.ui.search;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static com.valdazo.klyz.ui.shopcart.ShopcartTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$search;
import com.iflytek.cloud.SpeechRecognizer;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.MainActivity;
import com.valdazo.klyz.ui.search.view.SearchTaoHuaSortActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

/** Voice search: a long press on the main screen's Taohua tab listens, and the spoken words are searched across the rebate platforms. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSearchTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void theSpokenWordsAreSearched() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"1001\",\"token\":\"tm\"}],\"homeSelection\":{\"shopId\":\"\",\"type\":\"1\"},"
                + "\"aliKeys\":{\"oss\":{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\"}},\"resourceProducts\":["
                + "{\"id\":\"7002\",\"sourceType\":2,\"goodsName\":\"Phone Case\",\"price\":\"19.90\",\"lowestCouponPrice\":\"15.90\",\"salesCount\":\"300\"},"
                + "{\"id\":\"7001\",\"sourceType\":0,\"goodsName\":\"Tea Set\",\"price\":\"59.00\",\"lowestCouponPrice\":\"49.00\",\"salesCount\":\"12\"}]}");
        Backend.signIn("1001", "13800001001", "tm");
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$search());
        Activity gate = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/main/home/path").navigation(gate);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(gate).getNextStartedActivity()).setup().get();

        assertTrue(main.findViewById(R.id.tab2).performLongClick());
        Dialog listening = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.tv_message) != null) listening = d;
        assertTrue(listening.isShowing());
        SpeechRecognizer.getRecognizer().hear("{\"ls\":true,\"ws\":[{\"cw\":[{\"w\":\"Phone\"}]},{\"cw\":[{\"w\":\" Case\"},{\"w\":\" Cake\"}]}]}");
        assertFalse(listening.isShowing());

        Intent search = started(SearchTaoHuaSortActivity.class);
        assertEquals("Phone Case", search.getStringExtra("input"));
        Activity sorted = Robolectric.buildActivity(SearchTaoHuaSortActivity.class, search).setup().get();
        assertEquals("Phone Case", ((TextView) sorted.findViewById(R.id.etInputSearch)).getText().toString());
        RecyclerView results = sorted.findViewById(R.id.mRecyclerView);
        await(() -> showsText(laidOut(results), "Phone Case"));
        assertFalse(showsText(results, "Tea Set"));
    }
}
