package com.valdazo.klyz.ui.mine;

import static com.valdazo.klyz.ui.Backend.await;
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

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.mine.view.BalancedetailedActivity;
import com.valdazo.klyz.ui.mine.view.MyWalletActivity;
import com.valdazo.klyz.ui.mine.view.RecommendbutorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

/** The wallet's balance statement: this month's changes with their totals, then only one trade type. */
@RunWith(RobolectricTestRunner.class)
public class IncomeStatementTest {
    @Before
    public void setUp() throws Exception {
        // the statement opens on the current month: this month's changes carry the time "now", one more is from 2020
        long now = System.currentTimeMillis();
        Backend.start("{\"users\":[{\"id\":\"1001\",\"token\":\"tm\",\"balance\":\"80.00\"}],"
                + "\"tradeTypes\":[{\"code\":1,\"name\":\"Gift\"},{\"code\":2,\"name\":\"Withdrawal\"}],\"balanceChanges\":["
                + "{\"userId\":\"1001\",\"code\":1,\"operator\":1,\"restMoney\":\"30.00\",\"restDepict\":\"Gift from Ann\",\"createTime\":" + now + "},"
                + "{\"userId\":\"1001\",\"code\":2,\"operator\":2,\"restMoney\":\"12.00\",\"restDepict\":\"To Demo Bank\",\"createTime\":" + (now - 1000) + "},"
                + "{\"userId\":\"1001\",\"code\":1,\"operator\":1,\"restMoney\":\"7.00\",\"restDepict\":\"Old gift\",\"createTime\":1577836800000}]}");
        User user = new User();
        user.setToken("tm");
        user.setGiveFreq(0);
        user.setVipAgentType(0);
        UserInfoCache.saveUserInfo(user);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The wallet's commission card opens the commission centre, whose presenter loads its list. */
    @Test
    public void theCommissionCardOpensTheCommissionCentre() {
        Activity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        wallet.findViewById(R.id.allyongjin).performClick();
        Activity centre = Robolectric.buildActivity(RecommendbutorActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        assertFalse(centre.isFinishing());
    }

    @Test
    public void listsThisMonthsChangesAndFiltersThemByTradeType() throws Exception {
        Activity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        wallet.findViewById(R.id.layoutIncome).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        Activity statement = Robolectric.buildActivity(BalancedetailedActivity.class, next).setup().get();
        RecyclerView list = statement.findViewById(R.id.mRecyclerView);
        await(() -> showsText(laidOut(list), "To Demo Bank"));
        assertTrue(showsText(list, "+30.00"));
        assertTrue(showsText(list, "-12.00"));
        assertFalse(showsText(list, "Old gift"));
        assertEquals("￥30.00", ((TextView) statement.findViewById(R.id.tvIncome)).getText().toString());
        assertEquals("￥12.00", ((TextView) statement.findViewById(R.id.tvExpenditure)).getText().toString());

        statement.findViewById(R.id.llAllType).performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        RecyclerView typeList = types.findViewById(R.id.mRecyclerView);
        await(() -> showsText(laidOut(typeList), "Withdrawal"));
        laidOut(typeList).getChildAt(1).performClick();
        await(() -> !showsText(laidOut(list), "To Demo Bank"));
        assertTrue(showsText(list, "Gift from Ann"));
        assertEquals("￥0.00", ((TextView) statement.findViewById(R.id.tvExpenditure)).getText().toString());
    }
}
