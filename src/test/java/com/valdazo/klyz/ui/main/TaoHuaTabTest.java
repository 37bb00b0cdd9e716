package com.valdazo.klyz.ui.main;

import static com.valdazo.klyz.ui.main.HomeYunCangTest.showsText;
import static com.valdazo.klyz.ui.main.HomeYunCangTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valdazo.klyz.R;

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

    private static RecyclerView goods(ViewPager pages, int page) {
        Fragment fragment = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(page);
        return fragment.getView() == null ? null : fragment.getView().findViewById(R.id.rvGoods);
    }
}
