package com.valdazo.klyz.ui.product;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$product;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.belnoto.core.widgets.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductAddActivityBinding;
import com.valdazo.klyz.databinding.ProductAddPhotoActivityBinding;
import com.valdazo.klyz.databinding.ProductAddPriceLayoutBinding;
import com.valdazo.klyz.databinding.ProductSelectTextLayoutBinding;
import com.valdazo.klyz.removal.video.impl.GetAndInitOssImpl;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.product.bean.info.ProductAddBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddPriceBean;
import com.valdazo.klyz.ui.product.view.ProductManageActivity;
import com.valdazo.klyz.ui.product.view.info.ProductAddActivity;
import com.valdazo.klyz.ui.product.view.info.ProductAddPhotoActivity;
import com.valdazo.klyz.ui.product.view.info.ProductAddPriceActivity;
import com.valdazo.klyz.ui.product.view.info.ProductSpecificationSelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import backend.StubServer;

/** The seller adds a product (photos and video to the object store, category, specs, per-spec prices, freight) or edits one. */
@RunWith(RobolectricTestRunner.class)
public class ProductAddTest {
    private ProductManageActivity manage;

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/product_add.json");
        UserInfoCache.saveUserInfo(new Gson().fromJson("{id:'1002',token:'ts',supplierId:'301'}", User.class));
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$product());
        Activity gate = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/product/manage").navigation(gate);
        manage = Robolectric.buildActivity(ProductManageActivity.class, shadowOf(gate).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        BaseApplication.oss = null;
        StubServer.stop();
    }

    /** The upload service is set up, then the manage screen's add button opens the new-product form. */
    private ProductAddActivity openAdd() throws Exception {
        new GetAndInitOssImpl().getAndInitOss();
        Backend.await(() -> BaseApplication.oss != null);
        ((TitleBar) ReflectionHelpers.getField(manage, "mToolbar")).getTitleRightView().performClick();
        return next(manage, ProductAddActivity.class);
    }

    @Test
    public void addsAProductWithPhotosSpecsPricesAndFreight() throws Exception {
        ProductAddActivity add = openAdd();
        ProductAddActivityBinding form = ReflectionHelpers.getField(add, "mBinding");
        form.etMainTitle.setText("Teapot");

        ProductAddPhotoActivity photos = open(add, form.includeProductPhoto, ProductAddPhotoActivity.class);
        ProductAddPhotoActivityBinding media = ReflectionHelpers.getField(photos, "mBinding");
        pick(photos, media.includeMainPhoto.rvList, "front.jpg");
        pick(photos, media.includeVideo.rvList, "clip.mp4");
        pick(photos, media.includePhoto.rvList, "side.jpg");
        pick(photos, media.includeDetailsPhoto.rvList, "box.jpg");
        media.btnNext.performClick();
        giveBack(add, photos);
        assertEquals("已上传", form.includeProductPhoto.etText.getText().toString());

        row(form.includeProductMainType).performClick();
        choose("Kitchen").getChildAt(0).performClick();

        ProductSpecificationSelActivity specs = open(add, form.includeProductSpecification, ProductSpecificationSelActivity.class);
        RecyclerView groups = specs.findViewById(R.id.rvList);
        Backend.await(() -> showsText(laidOut(groups), "Colour"));
        RecyclerView values = groups.getChildAt(0).findViewById(R.id.rv_list);
        laidOut(values).getChildAt(1).performClick();
        laidOut(values).getChildAt(2).performClick();
        laidOut((RecyclerView) groups.getChildAt(1).findViewById(R.id.rv_list)).getChildAt(1).performClick();
        specs.findViewById(R.id.btnNext).performClick();
        giveBack(add, specs);

        ProductAddPriceActivity prices = open(add, form.includeProductPrice, ProductAddPriceActivity.class);
        RecyclerView rows = prices.findViewById(R.id.rv_list);
        Backend.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        for (int i = 1; i <= 2; i++) {
            ProductAddPriceLayoutBinding sku = ReflectionHelpers.getField(laidOut(rows).getChildAt(i).findViewById(R.id.tv_specification_title).getTag(), "mBinding");
            sku.includePrice.etText.setText(i == 1 ? "25" : "27.5");
            sku.includeInventory.etText.setText("4");
        }
        ((TitleBar) ReflectionHelpers.getField(prices, "mToolbar")).getTitleRightView().performClick();
        giveBack(add, prices);

        row(form.includeProductTemplate).performClick();
        RecyclerView freight = choose("Paid south");
        freight.getChildAt(0).performClick();
        ((View) freight.getParent()).findViewById(R.id.btn_ok).performClick();

        row(form.includeProductService).performClick();
        RecyclerView services = choose("7-day return");
        services.getChildAt(0).performClick();
        ((View) services.getParent()).findViewById(R.id.btn_ok).performClick();

        form.btnNext.performClick();
        Backend.await(() -> StubServer.store().list("products").size() == 2);
        JsonObject p = StubServer.store().find("products", "title", "Teapot");
        assertEquals("5", p.get("typeId").getAsString());
        assertEquals("81", p.get("freightTemplateId").getAsString());
        assertEquals("1", p.get("goodsServiceIds").getAsString());
        assertEquals("0", p.get("auditState").getAsString());
        assertTrue(p.get("cover").getAsString().startsWith("goods/image/"));
        assertTrue(p.get("videoUrl").getAsString().startsWith("goods/video1002/"));
        assertEquals(2, p.getAsJsonArray("goodsImgs").size());
        assertEquals(2, p.getAsJsonArray("goodsSpecs").size());
        JsonArray skus = StubServer.store().filter("inventories", "goodsId", p.get("id").getAsString());
        assertEquals("Red|L", skus.get(0).getAsJsonObject().get("inventoryName").getAsString());
        assertEquals("712|731", skus.get(1).getAsJsonObject().get("specParamsIds").getAsString());
        assertEquals("27.5", skus.get(1).getAsJsonObject().get("presentPrice").getAsString());
        assertEquals(8, p.get("totalInventoryNum").getAsInt());
        Backend.await(add::isFinishing);
    }

    @Test
    public void aVideoUploadHoldsTheLoadingDialogUntilItIsIn() throws Exception {
        ProductAddActivity add = openAdd();
        ProductAddPhotoActivity photos = open(add, ((ProductAddActivityBinding) ReflectionHelpers.getField(add, "mBinding")).includeProductPhoto, ProductAddPhotoActivity.class);
        RecyclerView video = ((ProductAddPhotoActivityBinding) ReflectionHelpers.getField(photos, "mBinding")).includeVideo.rvList;
        Backend.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        answer(photos, video, "clip.mp4");
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && showsText(d.getWindow().getDecorView(), "加载中")));
        Backend.await(() -> ((BaseQuickAdapter<?, ?>) video.getAdapter()).getData().size() == 1
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void editsTheTitleOfAListedProduct() throws Exception {
        ProductAddActivityBinding form = ReflectionHelpers.getField(openEdit(), "mBinding");
        assertEquals("Rice Cooker", form.etMainTitle.getText().toString());

        form.etMainTitle.setText("Rice Cooker Pro");
        form.btnNext.performClick();
        Backend.await(() -> "Rice Cooker Pro".equals(StubServer.store().find("products", "id", "9001").get("title").getAsString()));
        JsonObject p = StubServer.store().find("products", "id", "9001");
        assertEquals("0", p.get("auditState").getAsString());
        assertNotEquals("m1", p.get("goodsBasicMD5").getAsString());
        assertEquals("99.00", StubServer.store().find("inventories", "goodsId", "9001").get("presentPrice").getAsString());
    }

    @Test
    public void anEditOfAProductChangedMeanwhileIsRefused() throws Exception {
        ProductAddActivity edit = openEdit();
        ProductAddActivityBinding form = ReflectionHelpers.getField(edit, "mBinding");
        StubServer.store().find("products", "id", "9001").addProperty("goodsBasicMD5", "m2");
        form.etMainTitle.setText("Rice Cooker Pro");
        form.btnNext.performClick();
        Backend.await(() -> "changed meanwhile, reload it".equals(Backend.toast()));
        assertEquals("Rice Cooker", StubServer.store().find("products", "id", "9001").get("title").getAsString());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aProductWithoutPhotosIsNotSent() throws Exception {
        ((TitleBar) ReflectionHelpers.getField(manage, "mToolbar")).getTitleRightView().performClick();
        ProductAddActivityBinding form = ReflectionHelpers.getField(next(manage, ProductAddActivity.class), "mBinding");
        form.etMainTitle.setText("Teapot");
        form.btnNext.performClick();
        Backend.await(() -> "请先添加商品主图".equals(Backend.toast()));
        assertEquals(1, StubServer.store().list("products").size());
    }

    @Test
    public void aPriceRowCapsTheDeductionAtThePriceAndKeepsTheCategoryMinimumCommission() throws Exception {
        ProductAddBean draft = new ProductAddBean();
        draft.setTypeId("5");
        ProductAddPriceBean red = new ProductAddPriceBean();
        red.setInventoryName("Red");
        draft.getGoodsInventorys().add(red);
        ARouter.getInstance().build("/product/add/price").withSerializable("data", draft).navigation(manage, 1);
        RecyclerView rows = next(manage, ProductAddPriceActivity.class).findViewById(R.id.rv_list);
        Backend.await(() -> red.getMinBuyCommissionRate() == 3);
        ProductAddPriceLayoutBinding sku = ReflectionHelpers.getField(laidOut(rows).getChildAt(1).findViewById(R.id.tv_specification_title).getTag(), "mBinding");
        sku.includePrice.etText.setText("25");
        sku.includeIntegral.etText.setText("30");
        sku.includeRecommendCommission.etText.setText("1");
        assertEquals("25.0", sku.includeIntegral.etText.getText().toString());
        assertEquals("3.0", sku.includeRecommendCommission.etText.getText().toString());
        assertEquals("预结算金额  ￥23.0", sku.tvSettlementAmountTitle.getText().toString()); // 25 x (100 - 5 service - 3 commission) %
    }

    @Test
    public void aCommissionAboveTheMinimumCanBeTypedDigitByDigit() throws Exception {
        ProductAddBean draft = new ProductAddBean();
        draft.setTypeId("5");
        ProductAddPriceBean red = new ProductAddPriceBean();
        draft.getGoodsInventorys().add(red);
        ARouter.getInstance().build("/product/add/price").withSerializable("data", draft).navigation(manage, 1);
        ProductAddPriceActivity prices = next(manage, ProductAddPriceActivity.class);
        RecyclerView rows = prices.findViewById(R.id.rv_list);
        Backend.await(() -> red.getMinBuyCommissionRate() == 3);
        ProductAddPriceLayoutBinding sku = ReflectionHelpers.getField(laidOut(rows).getChildAt(1).findViewById(R.id.tv_specification_title).getTag(), "mBinding");
        EditText rate = sku.includeRecommendCommission.etText;
        rate.requestFocus();
        rate.setText("");
        InputConnection keyboard = rate.onCreateInputConnection(new EditorInfo());
        keyboard.commitText("1", 1); // below the minimum of 3 while typing
        keyboard.commitText("0", 1);
        assertEquals("10", rate.getText().toString());
        ((TitleBar) ReflectionHelpers.getField(prices, "mToolbar")).getTitleRightView().performClick();
        ProductAddBean saved = (ProductAddBean) shadowOf(prices).getResultIntent().getSerializableExtra("data");
        assertEquals(10, saved.getGoodsInventorys().get(0).getBuyCommissionRate(), 0);
    }

    @Test
    public void aClearedDeductionIsSavedAsNone() throws Exception {
        ProductAddBean draft = new ProductAddBean();
        draft.setTypeId("5");
        draft.getGoodsInventorys().add(new ProductAddPriceBean());
        ARouter.getInstance().build("/product/add/price").withSerializable("data", draft).navigation(manage, 1);
        ProductAddPriceActivity prices = next(manage, ProductAddPriceActivity.class);
        RecyclerView rows = prices.findViewById(R.id.rv_list);
        ProductAddPriceLayoutBinding sku = ReflectionHelpers.getField(laidOut(rows).getChildAt(1).findViewById(R.id.tv_specification_title).getTag(), "mBinding");
        sku.includePrice.etText.setText("25");
        sku.includeIntegral.etText.setText("10");
        sku.includeIntegral.etText.setText("");
        ((TitleBar) ReflectionHelpers.getField(prices, "mToolbar")).getTitleRightView().performClick();
        ProductAddBean saved = (ProductAddBean) shadowOf(prices).getResultIntent().getSerializableExtra("data");
        assertEquals(0, Double.parseDouble(saved.getGoodsInventorys().get(0).getIntegralDeductionAmount()), 0);
    }

    /** Opens the first on-sale product's edit screen from the list and waits until its data are in. */
    private ProductAddActivity openEdit() throws Exception {
        RecyclerView onSale = ((ViewPager) manage.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.mRecyclerView);
        Backend.await(() -> showsText(laidOut(onSale), "Rice Cooker"));
        onSale.getChildAt(0).findViewById(R.id.tvEdit).performClick();
        ProductAddActivity edit = next(manage, ProductAddActivity.class);
        ProductAddActivityBinding form = ReflectionHelpers.getField(edit, "mBinding");
        Backend.await(() -> "Kitchen".equals(form.includeProductMainType.etText.getText().toString())
                && "已填写".equals(form.includeProductPrice.etText.getText().toString()));
        return edit;
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivityForResult().intent).setup().get();
    }

    private static View row(ProductSelectTextLayoutBinding row) {
        return (View) row.etText.getParent();
    }

    private static <T extends Activity> T open(Activity add, ProductSelectTextLayoutBinding entry, Class<T> screen) {
        row(entry).performClick();
        return next(add, screen);
    }

    /** Hands the step's result to the add screen, as the system does when the step finishes. */
    private static void giveBack(Activity add, Activity step) {
        assertTrue(step.isFinishing());
        shadowOf(add).receiveResult(step.getIntent(), shadowOf(step).getResultCode(), shadowOf(step).getResultIntent());
    }

    /** The list of the shown choice dialog offering that text. */
    private static RecyclerView choose(String text) throws Exception {
        Backend.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && showsText(d.getWindow().getDecorView(), text)));
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && showsText(d.getWindow().getDecorView(), text)).findFirst().get();
        return laidOut(dialog.findViewById(R.id.rv_list));
    }

    /** Taps the add tile of a photo group and answers the picker with a new file, then waits for its upload. */
    private static void pick(Activity photos, RecyclerView group, String name) throws Exception {
        answer(photos, group, name);
        Backend.await(() -> ((BaseQuickAdapter<?, ?>) group.getAdapter()).getData().size() == 1);
    }

    /** Taps the add tile of a photo group and answers the picker with a new file; its upload starts. */
    private static void answer(Activity photos, RecyclerView group, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia chosen = new LocalMedia();
        chosen.setPath(file.getPath());
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        laidOut(group).getChildAt(0).performClick();
        shadowOf(photos).receiveResult(shadowOf(photos).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(chosen))));
    }
}
