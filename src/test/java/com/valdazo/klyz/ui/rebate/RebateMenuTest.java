package com.valdazo.klyz.ui.rebate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.mine.view.MyWalletActivity;
import com.valdazo.klyz.ui.order.view.OrderTaoKeActivity;
import com.valdazo.klyz.ui.rebate.view.RebateTaoKeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The rebate order menu, opened from the wallet: each platform opens the rebate orders of that platform. */
@RunWith(RobolectricTestRunner.class)
public class RebateMenuTest {
    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void platformEntryOpensItsOrders() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\"}]}");
        User user = new User();
        user.setId("7");
        user.setToken("t7");
        user.setGiveFreq(0);
        user.setVipAgentType(0);
        UserInfoCache.saveUserInfo(user);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        wallet.findViewById(R.id.layoutRebateTaoKe).performClick();
        Intent menuIntent = shadowOf(wallet).getNextStartedActivity();
        RebateTaoKeActivity menu = Robolectric.buildActivity(RebateTaoKeActivity.class, menuIntent).setup().get();

        RecyclerView grid = menu.findViewById(R.id.mRecyclerView);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 400);
        assertEquals(5, grid.getAdapter().getItemCount());
        TextView title = grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tvTitle);
        assertEquals("拼多多", title.getText().toString());
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent orders = shadowOf(menu).getNextStartedActivity();
        assertEquals(OrderTaoKeActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(3, orders.getIntExtra("type", -1));
    }
}
