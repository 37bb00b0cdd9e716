package com.valdazo.klyz.ui.main;

import static com.valdazo.klyz.ui.main.HomeYunCangTest.showsText;
import static com.valdazo.klyz.ui.main.HomeYunCangTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The TaoHua tab: the server's blocks on top, one goods page per category tab below. */
@RunWith(RobolectricTestRunner.class)
public class TaoHuaTabTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/main_taohua.json");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void showsBlocksTabsAndTheFirstTabsGoods() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaoHuaNewFragment taoHua = TaoHuaNewFragment.getInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, taoHua).commitNow();
        View root = taoHua.getView();
        RecyclerView blocks = root.findViewById(R.id.mRecyclerView);
        ViewPager pages = root.findViewById(R.id.viewpager);
        waitFor(() -> blocks.getAdapter().getItemCount() == 2 && pages.getAdapter() != null
                && goods(pages, 0).getAdapter().getItemCount() > 0 && goods(pages, 1).getAdapter().getItemCount() > 0);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        assertEquals(2, blocks.getAdapter().getItemCount());
        assertEquals(2, pages.getAdapter().getCount());
        // each category page asks for its own goods
        assertTrue(showsText(goods(pages, 0), "Cotton T-shirt"));
        assertTrue(!showsText(goods(pages, 0), "Silk scarf"));
        assertTrue(showsText(goods(pages, 1), "Silk scarf"));
    }

    @Test
    public void theCategoryTabsReadOnThePageAndTheSelectedOneStandsOut() throws Exception {
        Activity gate = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/main/home/path").navigation(gate);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(gate).getNextStartedActivity()).setup().get();
        ((ViewGroup) main.findViewById(R.id.atab)).getChildAt(1).performClick(); // the bar's TaoHua tab
        waitFor(() -> taoHua(main) != null && tabs(main).getChildCount() == 2);
        TextView recommended = tabs(main).getChildAt(0).findViewById(R.id.tv_tab_title);
        TextView women = tabs(main).getChildAt(1).findViewById(R.id.tv_tab_title);
        assertEquals("Women", women.getText().toString());
        int page = colourBehind(tabs(main));
        // readable on the page (4.5: the contrast plain text needs), and the selected first tab in a colour of its own
        assertTrue(ColorUtils.calculateContrast(recommended.getCurrentTextColor(), page) >= 4.5);
        assertTrue(ColorUtils.calculateContrast(women.getCurrentTextColor(), page) >= 4.5);
        assertNotEquals(recommended.getCurrentTextColor(), women.getCurrentTextColor());
    }

    private static TaoHuaNewFragment taoHua(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TaoHuaNewFragment && !f.isHidden()) return (TaoHuaNewFragment) f;
        }
        return null;
    }

    /** The strip's row of tabs. */
    private static ViewGroup tabs(MainActivity main) {
        return (ViewGroup) ((ViewGroup) taoHua(main).getView().findViewById(R.id.tabLayout)).getChildAt(0);
    }

    /** The first opaque colour drawn behind the view, up to the window's background. */
    private static int colourBehind(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Drawable d = v.getBackground();
            int colour = d instanceof ColorDrawable ? ((ColorDrawable) d).getColor()
                    : d instanceof MaterialShapeDrawable && ((MaterialShapeDrawable) d).getFillColor() != null
                    ? ((MaterialShapeDrawable) d).getFillColor().getDefaultColor() : 0;
            if (Color.alpha(colour) == 255) return colour;
        }
        return Color.WHITE;
    }

    private static RecyclerView goods(ViewPager pages, int page) {
        Fragment fragment = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(page);
        return fragment.getView() == null ? null : fragment.getView().findViewById(R.id.rvGoods);
    }
}
