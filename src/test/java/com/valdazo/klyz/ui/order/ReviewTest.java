package com.valdazo.klyz.ui.order;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.view.user.OrderCommentActivity;
import com.valdazo.klyz.ui.order.view.user.OrderMyCommentListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** Reviewing a received order, then finding the review under my reviews. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/orders.json");
        User user = new User();
        user.setToken("tb");
        UserInfoCache.saveUserInfo(user);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void aSubmittedReviewIsListedUnderMyReviews() throws Exception {
        Activity review = Robolectric.buildActivity(OrderCommentActivity.class,
                new Intent().putExtra("orderId", "5004").putExtra("type", "0")).setup().get();
        RecyclerView items = review.findViewById(R.id.mRecyclerView);
        waitFor(() -> showsText(laidOut(items), "Green tea 250g"));
        ((EditText) laidOut(items).getChildAt(0).findViewById(R.id.etNote)).setText("Fresh and fragrant");
        findText(review.findViewById(android.R.id.content), review.getString(R.string.submit_review)).performClick();

        Activity mine = Robolectric.buildActivity(OrderMyCommentListActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.mRecyclerView);
        waitFor(() -> showsText(laidOut(list), "Fresh and fragrant"));
        assertTrue(showsText(list, "Green tea 250g"));
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
