package com.valdazo.klyz.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The cloud-warehouse home page (the Home tab's first page) on the backend stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class HomeYunCangTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/main_home.json");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Runs the main looper until the condition holds (the replies arrive on other threads). */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void showsTheHomeSectionsAndProductsOfTheServer() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeYunCangNewFragment home = HomeYunCangNewFragment.getInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        View root = home.getView();
        RecyclerView products = root.findViewById(R.id.mRecyclerView);
        RecyclerView tabs = root.findViewById(R.id.rv_type_menu);
        waitFor(() -> tabs.getAdapter().getItemCount() == 1 && products.getAdapter().getItemCount() > 2);
        products.measure(0, 0);
        products.layout(0, 0, 1080, 4000);

        // the header's eyes, and the two products under it (+ the load-more footer)
        assertEquals(2, ((RecyclerView) products.findViewById(R.id.rvEye)).getAdapter().getItemCount());
        assertTrue(products.getAdapter().getItemCount() >= 3);
        assertTrue(showsText(products, "Red apples 5kg"));
        assertTrue(showsText(products, "Green tea 250g"));
    }
}
