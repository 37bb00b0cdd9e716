package com.valdazo.klyz.ui.home;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$base;
import com.alibaba.android.arouter.routes.ARouter$$Group$$shop;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.HomeSelectBean;
import com.belnoto.common.module.User;
import com.belnoto.common.widgets.badgeview.QBadgeView;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.home.dialog.HomeQuickEntryDialog;
import com.valdazo.klyz.ui.main.HomeContainerFragment;
import com.valdazo.klyz.ui.main.HomeFragment;
import com.valdazo.klyz.ui.shop.view.ShopDetailEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

/** The quick-entry panel of the shop home (its top-right button): creator college, shop management, messages badge. */
@RunWith(RobolectricTestRunner.class)
public class QuickEntryTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/main_home_shop.json");
        HomeSelectBean selection = new HomeSelectBean();
        selection.setType(false);
        selection.setShopId("301");
        UserInfoCache.saveHomeSelectBean(selection);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$base());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$shop());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Signs in with this supplier state, opens the Home tab and taps its quick-entry button. */
    private static View panel(int supplierState) throws Exception {
        User user = new User();
        user.setId("1001");
        user.setSupplierState(supplierState);
        user.setCreaterManMessageUrl("https://college.example/intro");
        UserInfoCache.saveUserInfo(user);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeContainerFragment home = HomeContainerFragment.getInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        await(() -> find(home.getChildFragmentManager(), HomeFragment.class) != null
                && find(home.getChildFragmentManager(), HomeFragment.class).getView() != null);
        Fragment shopHome = find(home.getChildFragmentManager(), HomeFragment.class);
        shopHome.getView().findViewById(R.id.ivMessage).performClick();
        await(() -> find(home.getChildFragmentManager(), HomeQuickEntryDialog.class) != null);
        return find(home.getChildFragmentManager(), HomeQuickEntryDialog.class).getView();
    }

    @Test
    public void aSupplierOpensTheCollegeAndManagesTheShop() throws Exception {
        View panel = panel(2);
        ViewGroup message = (ViewGroup) panel.findViewById(R.id.layoutMessage);
        assertTrue(message.getChildAt(1) instanceof QBadgeView);

        panel.findViewById(R.id.layoutCollege).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://college.example/intro", web.getStringExtra("url"));

        View manage = panel.findViewById(R.id.layoutHomeManage);
        assertEquals(View.VISIBLE, manage.getVisibility());
        manage.performClick();
        assertEquals(ShopDetailEditActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shopManagementIsHiddenUntilTheSupplierIsApproved() throws Exception {
        assertEquals(View.INVISIBLE, panel(1).findViewById(R.id.layoutHomeManage).getVisibility());
    }
}
