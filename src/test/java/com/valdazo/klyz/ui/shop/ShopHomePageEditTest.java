package com.valdazo.klyz.ui.shop;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CompoundButton;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.shop.view.ShopDetailEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The shop owner switches a section of the shop home page on; the setting is saved for the next visit. */
@RunWith(RobolectricTestRunner.class)
public class ShopHomePageEditTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/shop.json");
        User user = new User();
        user.setToken("ts");
        user.setSupplierId("301");
        UserInfoCache.saveUserInfo(user);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Opens the editor and waits for the stored settings (the hot-goods section is on in the data). */
    private static Activity open() throws InterruptedException {
        Activity edit = Robolectric.buildActivity(ShopDetailEditActivity.class).setup().get();
        CompoundButton hot = edit.findViewById(R.id.btHotSwitch);
        waitFor(hot::isChecked);
        return edit;
    }

    @Test
    public void turningTheLiveSectionOnIsKept() throws Exception {
        Activity edit = open();
        CompoundButton live = edit.findViewById(R.id.btLiveSwitch);
        assertFalse(live.isChecked());
        live.setChecked(true);
        waitFor(() -> shadowOf(edit).getResultCode() == Activity.RESULT_OK);

        assertTrue(((CompoundButton) open().findViewById(R.id.btLiveSwitch)).isChecked());
    }
}
