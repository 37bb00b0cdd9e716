package com.valdazo.klyz.ui.shop;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.shop.view.ShopSettleInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;
import backend.StubServer;

/** Supplier sign-up (/shop/settlein): a refused application shows why, is corrected and goes back to review. */
@RunWith(RobolectricTestRunner.class)
public class SettleInTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"1001\",\"token\":\"ts\"}],\"settleIns\":[{\"id\":\"s1\",\"userId\":\"1001\",\"kind\":\"supplier\","
                + "\"state\":\"FAILED_APPLICATION\",\"description\":\"Shop name taken\",\"name\":\"Tea\",\"industryTypeId\":\"3\",\"industryTypeName\":\"Tea & drinks\","
                + "\"legalPersonName\":\"Li Lei\",\"phone\":\"13800000001\",\"frontIdCard\":\"https://image.media.example/f.png\","
                + "\"reverseSideIdCard\":\"https://image.media.example/r.png\",\"idCardValidTimeStr\":\"2030-01-01\",\"businessLicenses\":\"https://image.media.example/l.png\","
                + "\"businessLicensesNo\":\"91110000\",\"businessLicensesValidityTerm\":\"2035-01-01\",\"companyAddress\":\"1 Main St\","
                + "\"collectionInfoResponse\":[{\"collectionType\":\"1\",\"accountName\":\"Li Lei\",\"accountNumber\":\"6222000011112222\",\"bankName\":\"Demo Bank\"}]}]}");
        User user = new User();
        user.setToken("ts");
        user.setSupplierState(1);
        UserInfoCache.saveUserInfo(user);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void aRefusedApplicationIsCorrectedAndResubmitted() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/shop/settlein").withBoolean("isBusinessEntity", false).navigation(from);
        Activity form = Robolectric.buildActivity(ShopSettleInActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View screen = form.getWindow().getDecorView();
        await(() -> showsText(screen, "审核未通过，Shop name taken"));

        ((EditText) form.findViewById(R.id.includeShopName).findViewById(R.id.et_text)).setText("Li's Tea");
        form.findViewById(R.id.btn_save).performClick();
        await(() -> showsText(screen, "正在审核中"));
        JsonObject application = StubServer.store().find("settleIns", "id", "s1");
        assertEquals("APPLYING", Store.str(application, "state"));
        assertEquals("Li's Tea", Store.str(application, "name"));
        assertEquals("Demo Bank", Store.str(application.getAsJsonArray("collectionInfoResponse").get(0).getAsJsonObject(), "bankName"));
    }
}
