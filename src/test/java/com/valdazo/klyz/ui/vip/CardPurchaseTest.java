package com.valdazo.klyz.ui.vip;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.Backend.toast;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.mine.view.PayBlackCardRustActivity;
import com.valdazo.klyz.ui.vip.view.BuyStartCardActivity;
import com.valdazo.klyz.ui.vip.view.StartCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;
import backend.StubServer;

/** Buying co-branded cards from a chosen dealer with Alipay (the stand-in SDK answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class CardPurchaseTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"settings\":{\"cardPrice\":\"99\"},\"users\":[{\"id\":\"1001\",\"token\":\"tp\"},"
                + "{\"id\":\"900\",\"nickname\":\"Dealer Wang\",\"phone\":\"13900000900\",\"dealer\":true},{\"id\":\"901\",\"nickname\":\"Not a dealer\",\"phone\":\"13900000901\"}]}");
        User user = new User();
        user.setToken("tp");
        user.setVipAgentType(1);
        UserInfoCache.saveUserInfo(user);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void twoCardsFromTheChosenDealerAreOrderedAtTheCardPrice() throws Exception {
        Activity card = Robolectric.buildActivity(StartCardActivity.class, new Intent().putExtra("isCardShow", "0")).setup().get();
        card.findViewById(R.id.buynummer).performClick();
        Activity buy = Robolectric.buildActivity(BuyStartCardActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
        RecyclerView dealers = buy.findViewById(R.id.shoperrecyclerview);
        await(() -> showsText(laidOut(dealers), "Dealer Wang") && showsText(buy.findViewById(R.id.money), "99"));
        assertEquals(1, dealers.getAdapter().getItemCount());

        buy.findViewById(R.id.sure).performClick();
        assertEquals("请选择经销商", toast());
        dealers.getChildAt(0).findViewById(R.id.all).performClick();
        buy.findViewById(R.id.jia).performClick();
        buy.findViewById(R.id.sure).performClick();
        await(() -> shadowOf(buy).peekNextStartedActivity() != null);
        Intent result = shadowOf(buy).getNextStartedActivity();
        assertEquals(PayBlackCardRustActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("0", result.getStringExtra("from"));
        JsonObject order = StubServer.store().list("payRecords").get(0).getAsJsonObject();
        assertEquals("198.00", Store.str(order, "totalAmount"));
        assertEquals("900", Store.str(order, "dealerId"));
    }
}
