package com.valdazo.klyz.ui.main;

import static com.valdazo.klyz.ui.main.HomeYunCangTest.showsText;
import static com.valdazo.klyz.ui.main.HomeYunCangTest.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.HomeSelectBean;
import com.valdazo.klyz.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The Home tab: the selected shop's home first, and its switch button to the cloud-warehouse home and back. */
@RunWith(RobolectricTestRunner.class)
public class HomeSwitchTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/main_home_shop.json");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static Fragment shown(HomeContainerFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getView() != null) return f;
        }
        return null;
    }

    private static RecyclerView laidOutList(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.mRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void showsTheSelectedShopsHomeAndSwitchesBothWays() throws Exception {
        HomeSelectBean selection = new HomeSelectBean();
        selection.setType(false);
        selection.setShopId("301");
        UserInfoCache.saveHomeSelectBean(selection);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeContainerFragment home = HomeContainerFragment.getInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        waitFor(() -> shown(home) instanceof HomeFragment && showsText(laidOutList(shown(home)), "Farm eggs 30"));
        RecyclerView shop = laidOutList(shown(home));
        assertTrue(showsText(shop, "Green Farm"));
        assertTrue(showsText(shop, "Farm eggs 30"));
        assertFalse(showsText(shop, "Green tea 250g"));

        shown(home).getView().findViewById(R.id.ivLeft).performClick();
        waitFor(() -> shown(home) instanceof HomeYunCangNewFragment && showsText(laidOutList(shown(home)), "Green tea 250g"));
        assertTrue(shown(home) instanceof HomeYunCangNewFragment);

        View back = shown(home).getView().findViewById(R.id.ivLeft);
        assertTrue(back.getVisibility() == View.VISIBLE);
        back.performClick();
        waitFor(() -> shown(home) instanceof HomeFragment);
        assertTrue(shown(home) instanceof HomeFragment);
    }

    @Test
    public void aShopHomeThatFailsToLoadLeavesTheShopPageSelected() throws Exception {
        StubServer.start("src/test/resources/data/main_home_noshop.json");
        HomeSelectBean selection = new HomeSelectBean();
        selection.setType(false);
        UserInfoCache.saveHomeSelectBean(selection);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeContainerFragment home = HomeContainerFragment.getInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        // the failure re-reads the selection (shop), which must not turn the page into the cloud-warehouse home
        waitFor(() -> shown(home) instanceof HomeYunCangNewFragment);
        assertTrue(shown(home) instanceof HomeFragment);
    }
}
