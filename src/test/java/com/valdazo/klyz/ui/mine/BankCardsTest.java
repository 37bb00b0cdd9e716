package com.valdazo.klyz.ui.mine;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.view.AddBankcardActivity;
import com.valdazo.klyz.ui.mine.view.MyWalletWithdrawActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.StubServer;

/** The bank cards the withdrawal screen picks from: choosing one, deleting them. */
@RunWith(RobolectricTestRunner.class)
public class BankCardsTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/wallet.json");
        // ButterKnife's click debounce is static: a click of an earlier test leaves it off when that test's looper is reset
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        User user = new User();
        user.setToken("tw");
        UserInfoCache.saveUserInfo(user);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static RecyclerView cards(Activity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        waitFor(() -> showsText(laidOut(list), "Second Bank"));
        return list;
    }

    @Test
    public void theChosenCardIsTheOneTheWithdrawalUses() throws Exception {
        Activity withdraw = Robolectric.buildActivity(MyWalletWithdrawActivity.class, new Intent().putExtra("AllAmount", "100.00")).setup().get();
        withdraw.findViewById(R.id.gochoose).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(withdraw).getNextStartedActivityForResult();
        Activity list = Robolectric.buildActivity(AddBankcardActivity.class, pick.intent).setup().get();
        cards(list).getChildAt(1).findViewById(R.id.all).performClick();
        shadowOf(withdraw).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        waitFor(() -> showsText(withdraw.findViewById(R.id.number), "Second Bank"));
        assertTrue(showsText(withdraw.findViewById(R.id.number), "Second Bank"));
    }

    @Test
    public void deletingEveryCardShowsTheAddCardPrompt() throws Exception {
        Activity screen = Robolectric.buildActivity(AddBankcardActivity.class).setup().get();
        RecyclerView list = cards(screen);
        int[] rounds = {0}; // the screen asks for the list twice (onCreate, onResume): both answers land first
        waitFor(() -> ++rounds[0] > 40);
        list.getChildAt(0).findViewById(R.id.del).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1 && laidOut(list).getChildCount() == 1 && !showsText(list, "Demo Bank"));
        laidOut(list).getChildAt(0).findViewById(R.id.del).performClick();
        waitFor(() -> screen.findViewById(R.id.nohaveaddcard).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nohaveaddcard).getVisibility());
    }

    @Test
    public void deletingBothCardsBeforeEitherAnswerRemovesBoth() throws Exception {
        Activity screen = Robolectric.buildActivity(AddBankcardActivity.class).setup().get();
        RecyclerView list = cards(screen);
        int[] rounds = {0}; // both list answers (onCreate, onResume) land first
        waitFor(() -> ++rounds[0] > 40);
        list.getChildAt(0).findViewById(R.id.del).performClick();
        list.getChildAt(1).findViewById(R.id.del).performClick();
        waitFor(() -> screen.findViewById(R.id.nohaveaddcard).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nohaveaddcard).getVisibility());
        assertFalse(showsText(laidOut(list), "Bank"));
    }
}
