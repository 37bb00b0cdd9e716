package com.valdazo.klyz.ui.vip;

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
import com.valdazo.klyz.ui.vip.view.VipMainRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.StubServer;

/** The dealer centre's purchase records open on the current month. */
@RunWith(RobolectricTestRunner.class)
public class CardPurchaseRecordsTest {

    @Before
    public void setUp() throws Exception {
        // one purchase now and one in January 2020: the data is written here because "now" changes
        File data = File.createTempFile("vip_records", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), ("{\"users\": [{\"id\": \"1001\", \"token\": \"td\"}], \"cardBuyRecords\": ["
                + "{\"userId\": \"1001\", \"number\": \"10\", \"price\": \"99\", \"totalPrice\": \"990\", \"longTime\": \"" + System.currentTimeMillis() + "\"},"
                + "{\"userId\": \"1001\", \"number\": \"3\", \"price\": \"99\", \"totalPrice\": \"297\", \"longTime\": \"1577836800000\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        StubServer.start(data.getPath());
        User user = new User();
        user.setToken("td");
        UserInfoCache.saveUserInfo(user);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void listsThisMonthsPurchasesOnly() throws Exception {
        Activity records = Robolectric.buildActivity(VipMainRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        waitFor(() -> showsText(laidOut(list), "共￥990"));
        assertTrue(showsText(list, "10张"));
        assertFalse(showsText(list, "共￥297"));
    }
}
