package com.valdazo.klyz.ui.shop;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valdazo.klyz.databinding.ShopSettleinActivityBinding;
import com.valdazo.klyz.databinding.ShopSettleinIdcardActivityBinding;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.removal.video.impl.GetAndInitOssImpl;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.shop.bean.ShopSettleInBean;
import com.valdazo.klyz.ui.shop.view.ShopSettleInActivity;
import com.valdazo.klyz.ui.shop.view.ShopSettleInIdCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import backend.StubServer;

/** A first-time merchant application: the ID card photos taken on its step are uploaded and handed back to the form. */
@RunWith(RobolectricTestRunner.class)
public class SettleInFirstTimeTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"1006\",\"token\":\"tm\"}],\"settings\":{\"aesKey\":\"0123456789ABCDEF\"},\"aliKeys\":{\"oss\":{\"accessKeyId\":\"id\",\"accessKeySecret\":\"secret\"}}}");
        User user = new User();
        user.setId("1006");
        user.setToken("tm");
        user.setStoreState(0); // never applied
        UserInfoCache.saveUserInfo(user);
    }

    @After
    public void tearDown() {
        BaseApplication.oss = null;
        StubServer.stop();
    }

    /** Taps a photo slot and answers the camera with a picture at the path the screen asked for. */
    private static void shoot(Activity step, View slot) throws Exception {
        slot.performClick();
        ShadowActivity.IntentForResult camera = shadowOf(step).getNextStartedActivityForResult();
        File photo = new File(camera.intent.getStringExtra("outputFilePath"));
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(step).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void theIdCardPhotosAreUploadedForTheApplication() throws Exception {
        new GetAndInitOssImpl().getAndInitOss(); // as the main screen does at start
        await(() -> BaseApplication.oss != null);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/shop/settlein").withBoolean("isBusinessEntity", true).navigation(from);
        ActivityController<ShopSettleInActivity> hubScreen = Robolectric.buildActivity(ShopSettleInActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        Activity form = hubScreen.get();
        assertTrue(showsText(form.getWindow().getDecorView(), "欢迎申请入驻成为平台实体商家"));
        ShopSettleinActivityBinding hub = ReflectionHelpers.getField(form, "mBinding");
        ((View) hub.ivIdcard.getParent()).performClick();
        ShadowActivity.IntentForResult open = shadowOf(form).getNextStartedActivityForResult();
        hubScreen.pause();
        Activity idCard = Robolectric.buildActivity(ShopSettleInIdCardActivity.class, open.intent).setup().get();
        Object step = ReflectionHelpers.getField(idCard, "presenter");
        ShopSettleinIdcardActivityBinding page = ReflectionHelpers.getField(idCard, "mBinding");
        shoot(idCard, page.includeFirstPhoto.llPhoto);
        await(() -> ReflectionHelpers.getField(step, "firstUrl") != null);
        shoot(idCard, page.includeSecondPhoto.llPhoto);
        await(() -> ReflectionHelpers.getField(step, "secondUrl") != null);
        page.tvLongTime.performClick();
        ReflectionHelpers.setField(step, "signDate", "2020-01-01");
        page.btnSave.performClick();
        shadowOf(form).receiveResult(open.intent, shadowOf(idCard).getResultCode(), shadowOf(idCard).getResultIntent());
        hubScreen.resume();
        ShopSettleInBean application = ReflectionHelpers.getField(form, "ssib");
        assertTrue(hub.ivIdcardFirst.getVisibility() == View.VISIBLE);
    }
}
