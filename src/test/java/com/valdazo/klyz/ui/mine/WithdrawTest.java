package com.valdazo.klyz.ui.mine;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.view.MyWalletActivity;
import com.valdazo.klyz.ui.mine.view.MyWalletWithdrawActivity;
import com.valdazo.klyz.ui.mine.view.PayPsdActivity;
import com.valdazo.klyz.ui.mine.view.WalletwithdrawsussActivity;
import com.valdazo.klyz.ui.mine.view.WithdrawalRecdActivity;
import com.valdazo.klyz.ui.mine.view.WithdrawalRecdDetailActivity;
import com.valdazo.klyz.widget.VerificationCodeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

/** The wallet, and withdrawing its money to the default bank card with the payment password. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/wallet.json");
        User user = new User();
        user.setToken("tw");
        user.setIsUserAuthen(1);
        user.setGiveFreq(0);
        user.setVipAgentType(0);
        UserInfoCache.saveUserInfo(user);
        screen = Robolectric.buildActivity(MyWalletWithdrawActivity.class, new Intent().putExtra("AllAmount", "100.00")).setup().get();
        waitFor(() -> showsText(screen.getWindow().getDecorView(), "Demo Bank"));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private Intent withdraw(String amount, String password) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.edmoney)).setText(amount);
        screen.findViewById(R.id.tvWithdraw).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog passwordDialog = ShadowDialog.getLatestDialog();
        ((VerificationCodeView) passwordDialog.findViewById(R.id.mVerificationCodeView)).getEditText().setText(password);
        waitFor(() -> screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void theConfirmDialogShowsTheOnePercentFee() throws Exception {
        waitFor(() -> showsText(screen.findViewById(R.id.shuoming), "Withdrawals arrive"));
        ((EditText) screen.findViewById(R.id.edmoney)).setText("50");
        screen.findViewById(R.id.tvWithdraw).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("已扣除手续费1.0%", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.shouxufei)).getText().toString());
    }

    @Test
    public void theNoPasswordPromptOpensThePaymentPasswordSetup() throws Exception {
        StubServer.store().find("users", "id", "1001").addProperty("isUserAuthen", 0); // the server no longer counts the verification
        ((EditText) screen.findViewById(R.id.edmoney)).setText("50");
        screen.findViewById(R.id.tvWithdraw).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "你还未设置过支付密码"));
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        assertEquals(PayPsdActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRightPasswordWithdrawsAndOpensTheSuccessPage() throws Exception {
        Intent next = withdraw("50", "123456");
        assertEquals(WalletwithdrawsussActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordWithdrawsNothing() throws Exception {
        assertNull(withdraw("50", "654321"));
    }

    @Test
    public void theWalletShowsTheBalanceAndTheWithdrawalUnderReview() throws Exception {
        withdraw("50", "123456");
        Activity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        waitFor(() -> showsText(wallet.findViewById(R.id.tvReflectMoney), "50.00"));
        // 100 less 50 and its 1% fee
        assertTrue(showsText(wallet.findViewById(R.id.tvAllAmount), "49.50"));
        wallet.findViewById(R.id.tvWithdraw).performClick();
        assertEquals("49.50", shadowOf(wallet).getNextStartedActivity().getStringExtra("AllAmount"));
    }

    @Test
    public void theWithdrawalIsListedUnderReviewAndOpensItsDetail() throws Exception {
        withdraw("50", "123456");
        Activity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        wallet.findViewById(R.id.layoutWithdrawRecord).performClick();
        Intent toRecords = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WithdrawalRecdActivity.class.getName(), toRecords.getComponent().getClassName());
        Activity records = Robolectric.buildActivity(WithdrawalRecdActivity.class, toRecords).setup().get();
        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        waitFor(() -> showsText(laidOut(list), "Under review"));
        assertTrue(showsText(list.getChildAt(0), "￥50.00"));
        assertTrue(showsText(list.getChildAt(0), "Demo Bank"));
        list.getChildAt(0).performClick();
        Intent toDetail = shadowOf(records).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(WithdrawalRecdDetailActivity.class, toDetail).setup().get();
        waitFor(() -> showsText(detail.findViewById(R.id.tvWithCashMoney), "50.00"));
        assertTrue(showsText(detail.findViewById(R.id.tvWithCashMoney), "50.00"));
        assertTrue(showsText(laidOut(detail.findViewById(R.id.mRecyclerView)), "Under review"));
    }
}
