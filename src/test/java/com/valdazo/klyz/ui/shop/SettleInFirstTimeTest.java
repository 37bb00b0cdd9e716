package com.valdazo.klyz.ui.shop;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.google.gson.JsonObject;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ShopSettleinAccountActivityBinding;
import com.valdazo.klyz.databinding.ShopSettleinActivityBinding;
import com.valdazo.klyz.databinding.ShopSettleinBankActivityBinding;
import com.valdazo.klyz.databinding.ShopSettleinIdcardActivityBinding;
import com.valdazo.klyz.databinding.ShopSettleinLicenseActivityBinding;
import com.valdazo.klyz.removal.video.impl.GetAndInitOssImpl;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.shop.view.ShopSettleInAccountActivity;
import com.valdazo.klyz.ui.shop.view.ShopSettleInActivity;
import com.valdazo.klyz.ui.shop.view.ShopSettleInBankActivity;
import com.valdazo.klyz.ui.shop.view.ShopSettleInIdCardActivity;
import com.valdazo.klyz.ui.shop.view.ShopSettleInLicenseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import backend.Store;
import backend.StubServer;

/** A first-time merchant application: each step's photos go to the object store, and the filled form is submitted. */
@RunWith(RobolectricTestRunner.class)
public class SettleInFirstTimeTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"1006\",\"token\":\"tm\"}],\"settings\":{\"aesKey\":\"0123456789ABCDEF\"},"
                + "\"aliKeys\":{\"oss\":{\"accessKeyId\":\"id\",\"accessKeySecret\":\"secret\"}},\"industryTypes\":[{\"id\":\"3\",\"name\":\"Tea & drinks\"}]}");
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

    /** Opens the step that a tap on the entry starts for a result, with the screen under it paused. */
    private static <T extends Activity> T open(ActivityController<?> under, View entry, Class<T> step) {
        entry.performClick();
        ShadowActivity.IntentForResult start = shadowOf(under.get()).getNextStartedActivityForResult();
        under.pause();
        return Robolectric.buildActivity(step, start.intent).setup().get();
    }

    /** Hands the finished step's result back to the screen under it, which resumes. */
    private static void giveBack(ActivityController<?> under, Activity step) {
        shadowOf(under.get()).receiveResult(step.getIntent(), shadowOf(step).getResultCode(), shadowOf(step).getResultIntent());
        under.resume();
    }

    /** Taps a photo slot and answers the camera with a picture at the path the screen asked for; waits for the upload. */
    private static void shoot(Activity step, View slot, java.util.function.BooleanSupplier uploaded) throws Exception {
        slot.performClick();
        ShadowActivity.IntentForResult camera = shadowOf(step).getNextStartedActivityForResult();
        File photo = new File(camera.intent.getStringExtra("outputFilePath"));
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(step).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        await(uploaded);
    }

    /** Confirms the date picker that is showing. */
    private static void pickDate(Activity step) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        step.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
    }

    private static boolean has(Object presenter, String field) {
        Object value = ReflectionHelpers.getField(presenter, field);
        return value != null && value.toString().startsWith("UserPhoto/1006/");
    }

    @Test
    public void theFormWithItsUploadedPhotosIsSubmitted() throws Exception {
        new GetAndInitOssImpl().getAndInitOss(); // as the main screen does at start
        await(() -> BaseApplication.oss != null);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/shop/settlein").withBoolean("isBusinessEntity", true).navigation(from);
        ActivityController<ShopSettleInActivity> hub = Robolectric.buildActivity(ShopSettleInActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        ShopSettleinActivityBinding form = ReflectionHelpers.getField(hub.get(), "mBinding");
        form.includeShopName.etText.setText("Li's Tea");
        form.includeName.etText.setText("Li Lei");
        form.includePhone.etText.setText("13800000019");
        ((View) form.includeType.etText.getParent()).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_list) != null);
        laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list)).getChildAt(0).performClick();

        ShopSettleInIdCardActivity idCard = open(hub, (View) form.ivIdcard.getParent(), ShopSettleInIdCardActivity.class);
        ShopSettleinIdcardActivityBinding idPage = ReflectionHelpers.getField(idCard, "mBinding");
        Object idStep = ReflectionHelpers.getField(idCard, "presenter");
        shoot(idCard, idPage.includeFirstPhoto.llPhoto, () -> has(idStep, "firstUrl"));
        shoot(idCard, idPage.includeSecondPhoto.llPhoto, () -> has(idStep, "secondUrl"));
        idPage.tvTimeStart.performClick();
        pickDate(idCard);
        idPage.tvLongTime.performClick();
        idPage.btnSave.performClick();
        giveBack(hub, idCard);

        ShopSettleInLicenseActivity license = open(hub, (View) form.ivLicense.getParent(), ShopSettleInLicenseActivity.class);
        ShopSettleinLicenseActivityBinding licensePage = ReflectionHelpers.getField(license, "mBinding");
        Object licenseStep = ReflectionHelpers.getField(license, "presenter");
        shoot(license, licensePage.includeLicense.llPhoto, () -> has(licenseStep, "photoUrl"));
        licensePage.includeNum.etText.setText("91110000MA01ABCD2X");
        licensePage.etAddress.setText("1 Main St");
        licensePage.tvTimeStart.performClick();
        pickDate(license);
        licensePage.tvLongTime.performClick();
        licensePage.btnSave.performClick();
        giveBack(hub, license);

        ((View) form.includeAccount.etText.getParent()).performClick();
        ShadowActivity.IntentForResult toAccount = shadowOf(hub.get()).getNextStartedActivityForResult();
        hub.pause();
        ActivityController<ShopSettleInAccountActivity> accountScreen = Robolectric.buildActivity(ShopSettleInAccountActivity.class, toAccount.intent).setup();
        ShopSettleinAccountActivityBinding account = ReflectionHelpers.getField(accountScreen.get(), "mBinding");
        account.includeAlipayName.etText.setText("Li Lei");
        account.includeAlipay.etText.setText("li@example.com");
        ((View) account.includeBank.etText.getParent()).performClick();
        laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list)).getChildAt(12).performClick(); // 招商银行
        ShopSettleInBankActivity bank = open(accountScreen, account.llBankCard, ShopSettleInBankActivity.class);
        ShopSettleinBankActivityBinding bankPage = ReflectionHelpers.getField(bank, "mBinding");
        Object bankStep = ReflectionHelpers.getField(bank, "presenter");
        shoot(bank, bankPage.includeBank.llPhoto, () -> has(bankStep, "photoUrl"));
        bankPage.etBankNum.setText("6222000055556666");
        bankPage.btnSave.performClick();
        giveBack(accountScreen, bank);
        account.includeBankAccount.etText.setText("Li Lei");
        account.includeBankPhone.etText.setText("13800000019");
        account.btnSave.performClick();
        shadowOf(hub.get()).receiveResult(toAccount.intent, shadowOf(accountScreen.get()).getResultCode(), shadowOf(accountScreen.get()).getResultIntent());
        hub.resume();

        form.btnSave.performClick();
        await(() -> showsText(hub.get().getWindow().getDecorView(), "正在审核中"));
        JsonObject application = StubServer.store().find("settleIns", "userId", "1006");
        assertEquals("business APPLYING Li's Tea 3 91110000MA01ABCD2X", Store.str(application, "kind") + " " + Store.str(application, "state") + " "
                + Store.str(application, "name") + " " + Store.str(application, "industryTypeId") + " " + Store.str(application, "businessLicensesNo"));
        for (String photo : new String[]{"frontIdCard", "reverseSideIdCard", "businessLicenses"}) {
            assertTrue(photo, Store.str(application, photo).startsWith("UserPhoto/1006/"));
        }
        JsonObject bankAccount = application.getAsJsonArray("collectionInfoResponse").get(1).getAsJsonObject();
        assertTrue(Store.str(bankAccount, "bankCardPhoto").startsWith("UserPhoto/1006/"));
    }
}
