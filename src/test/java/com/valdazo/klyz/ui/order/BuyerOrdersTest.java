package com.valdazo.klyz.ui.order;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.adapter.OrderAdapter;
import com.valdazo.klyz.ui.order.dialog.SelectCauseTypeDialog;
import com.valdazo.klyz.ui.order.view.user.MyOrderActivity;
import com.valdazo.klyz.ui.order.view.user.OrderDetailActivity;
import com.valdazo.klyz.ui.order.view.user.OrderSearchActivity;
import com.valdazo.klyz.ui.order.view.user.MyOrderListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The buyer's orders, on the orders of the backend stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class BuyerOrdersTest {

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

    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /** The first fragment of that class under the activity's fragments (dialogs and tabs included). */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void toPayTabListsTheUnpaidOrderAndCancellingItWithAReasonRemovesIt() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent().putExtra("position", "1")).setup().get();
        RecyclerView toPay = find(screen.getSupportFragmentManager(), MyOrderListFragment.class).getView().findViewById(R.id.mRecyclerView);
        waitFor(() -> toPay.getAdapter().getItemCount() > 1);
        View order = laidOut(toPay).getChildAt(0);
        assertTrue(showsText(order, "Red apples 5kg"));
        assertFalse(showsText(toPay, "Green tea 250g"));

        order.findViewById(R.id.tvCenter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectCauseTypeDialog reasons = find(screen.getSupportFragmentManager(), SelectCauseTypeDialog.class);
        RecyclerView reasonList = reasons.getView().findViewById(R.id.mRecyclerView);
        waitFor(() -> showsText(laidOut(reasonList), "Ordered by mistake"));
        reasons.getView().findViewById(R.id.tvOk).performClick();
        OrderAdapter orders = (OrderAdapter) toPay.getAdapter();
        waitFor(() -> orders.getData().isEmpty());
        assertTrue(orders.getData().isEmpty());
    }

    @Test
    public void orderDetailShowsTheAddressGoodsAndAmounts() throws Exception {
        FragmentActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderId", "5002")).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> showsText(screen, "1 Main St"));
        assertTrue(showsText(screen, "Li Lei"));
        assertTrue(showsText(screen, "Demo store"));
        assertTrue(showsText(laidOut(detail.findViewById(R.id.mRecyclerView)), "Green tea 250g"));
    }

    @Test
    public void searchListsOnlyTheOrdersOfMatchingGoods() throws Exception {
        FragmentActivity orders = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("position", "0")).setup().get();
        orders.findViewById(R.id.tvSearch).performClick();
        FragmentActivity search = Robolectric.buildActivity(OrderSearchActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("Green tea");
        search.findViewById(R.id.tvSearch).performClick();
        RecyclerView found = find(search.getSupportFragmentManager(), MyOrderListFragment.class).getView().findViewById(R.id.mRecyclerView);
        waitFor(() -> found.getAdapter().getItemCount() >= 2 && showsText(laidOut(found), "Green tea 250g"));
        assertFalse(showsText(found, "Red apples 5kg"));
    }
}
