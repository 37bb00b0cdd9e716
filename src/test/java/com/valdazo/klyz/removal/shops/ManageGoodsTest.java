package com.valdazo.klyz.removal.shops;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.dialog.ChooseImageDialog;
import com.valdazo.klyz.removal.im.util.PhotoUtils;
import com.valdazo.klyz.removal.shops.mangergoods.MangerGoodsDetailActivity;
import com.valdazo.klyz.removal.shops.mangergoods.MangerGoodsDraftDetailActivity;
import com.valdazo.klyz.removal.shops.mangergoods.MangerGoodsMainActivity;
import com.valdazo.klyz.removal.shops.mangergoods.MangerGoodsPushActivity;
import com.valdazo.klyz.removal.shops.mangergoods.PutawayGoodsDetailActivity;
import com.valdazo.klyz.removal.shops.mode.Guige;
import com.valdazo.klyz.removal.util.MultiImageSelector;
import com.valdazo.klyz.removal.util.MultiImageSelectorActivity;
import com.valdazo.klyz.removal.video.impl.GetAndInitOssImpl;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.List;

import backend.Store;
import backend.StubServer;

/** Goods management from the dashboard: the on-sale tab lists the shop's goods pinned first; goods are pinned, go off sale, are relisted and deleted; a new goods is kept as a draft; a draft is opened and deleted; a listed spec's stock is changed; a refused goods is edited and sent for review; a new goods is published. */
@RunWith(RobolectricTestRunner.class)
public class ManageGoodsTest {
    @After
    public void tearDown() {
        BaseApplication.oss = null;
        StubServer.stop();
    }

    /** Goods management as the dashboard opens it (once the shop, with one order to ship, is loaded). */
    private static MangerGoodsMainActivity open(String goods) throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}],"
                + "\"settings\":{\"aesKey\":\"0123456789ABCDEF\"},\"aliKeys\":{\"oss\":{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\"}},"
                + "\"shops\":[{\"id\":\"5\",\"userId\":\"7\",\"shopsName\":\"Tea House\",\"isOff\":\"0\"}],"
                + "\"sellerOrders\":[{\"totalOrderNum\":\"T1\",\"sellerId\":\"5\",\"orderStatus\":\"2\"}],\"storeGoods\":[" + goods + "]}");
        Backend.signIn("7", "13800000007", "t7");
        ShopsMainActivity dashboard = Robolectric.buildActivity(ShopsMainActivity.class).setup().get();
        await(() -> "1".equals(((TextView) dashboard.findViewById(R.id.fahuonum)).getText().toString()));
        dashboard.findViewById(R.id.allgoods).performClick();
        return Robolectric.buildActivity(MangerGoodsMainActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
    }

    @Test
    public void pinTakeOffSaleRelistAndDelete() throws Exception {
        MangerGoodsMainActivity screen = open("{\"id\":\"1\",\"sellerId\":\"5\",\"goodsName\":\"Tea\",\"goodsStatus\":\"0\",\"goodsLabel\":\"0\"},"
                + "{\"id\":\"2\",\"sellerId\":\"5\",\"goodsName\":\"Cup\",\"goodsStatus\":\"0\",\"goodsLabel\":\"1\"},"
                + "{\"id\":\"3\",\"sellerId\":\"5\",\"goodsName\":\"Pot\",\"goodsStatus\":\"1\",\"goodsLabel\":\"0\"},"
                + "{\"id\":\"4\",\"sellerId\":\"6\",\"goodsName\":\"Other\",\"goodsStatus\":\"0\",\"goodsLabel\":\"0\"}");
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof ManagerGoodsFragment) tabs.add(f);
        RecyclerView onSale = tabs.get(0).getView().findViewById(R.id.recyclerView);
        RecyclerView offSale = tabs.get(1).getView().findViewById(R.id.recyclerView);
        await(() -> onSale.getAdapter().getItemCount() == 2 && offSale.getAdapter().getItemCount() == 1);
        onSale.measure(0, 0);
        onSale.layout(0, 0, 480, 800);
        assertEquals("Cup", ((TextView) onSale.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        row(onSale, "Tea").findViewById(R.id.tv_top).performClick();
        await(() -> "1".equals(Store.str(StubServer.store().find("storeGoods", "id", "1"), "goodsLabel")));
        row(onSale, "Tea").findViewById(R.id.tv_xiajia).performClick();
        await(() -> onSale.getAdapter().getItemCount() == 1 && offSale.getAdapter().getItemCount() == 2);
        assertEquals("1", Store.str(StubServer.store().find("storeGoods", "id", "1"), "goodsStatus"));

        row(offSale, "Pot").findViewById(R.id.tv_shangjia).performClick();
        await(() -> offSale.getAdapter().getItemCount() == 1 && onSale.getAdapter().getItemCount() == 2);
        assertEquals("0", Store.str(StubServer.store().find("storeGoods", "id", "3"), "goodsStatus"));
        row(offSale, "Tea").findViewById(R.id.tv_del).performClick();
        await(() -> offSale.getAdapter().getItemCount() == 0);
        assertEquals(null, StubServer.store().find("storeGoods", "id", "1"));
    }

    /** The laid-out row of the goods of that name. */
    private static android.view.View row(RecyclerView list, String name) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void aHalfFilledNewGoodsIsKeptAsADraft() throws Exception {
        MangerGoodsMainActivity screen = open("");
        screen.findViewById(R.id.rel_jia).performClick();
        MangerGoodsPushActivity push = Robolectric.buildActivity(MangerGoodsPushActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ((TextView) push.findViewById(R.id.xgoodsname)).setText("Tea");
        push.findViewById(R.id.addguige).performClick();
        Dialog spec = ShadowDialog.getLatestDialog();
        ((TextView) spec.findViewById(R.id.ed_spec_name)).setText("Green");
        ((TextView) spec.findViewById(R.id.ed_spec_desc)).setText("S");
        ((TextView) spec.findViewById(R.id.ed_price)).setText("3");
        ((TextView) spec.findViewById(R.id.ed_stock)).setText("4");
        spec.findViewById(R.id.tv_ok).performClick();
        assertEquals(1, ((ListView) push.findViewById(R.id.listview)).getAdapter().getCount());

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes a second click only after the first is handled
        push.findViewById(R.id.iv_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();

        await(push::isFinishing);
        JsonObject draft = StubServer.store().find("storeGoods", "goodsName", "Tea");
        assertEquals("4", Store.str(draft, "goodsStatus"));
        assertEquals("5", Store.str(draft, "sellerId"));
        assertEquals("4", Store.str(draft, "goodsStock"));
    }

    @Test
    public void aNewGoodsWithADecimalRatioIsKeptAsADraft() throws Exception {
        MangerGoodsMainActivity screen = open("");
        screen.findViewById(R.id.rel_jia).performClick();
        MangerGoodsPushActivity push = Robolectric.buildActivity(MangerGoodsPushActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ((TextView) push.findViewById(R.id.xgoodsname)).setText("Tea");
        ((TextView) push.findViewById(R.id.bili)).setText("12.5");
        push.findViewById(R.id.iv_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        await(push::isFinishing);
        assertEquals(0.125, StubServer.store().find("storeGoods", "goodsName", "Tea").get("goodsIncome").getAsDouble(), 1e-9);
    }

    @Test
    public void openAndDeleteADraft() throws Exception {
        MangerGoodsDraftDetailActivity draft = openDraft("");
        draft.findViewById(R.id.shanchu).performClick();
        await(draft::isFinishing);
        assertEquals(null, StubServer.store().find("storeGoods", "id", "3"));
    }

    /** A draft's share ratio (0.29) shows as the whole percent it is, so saving it again keeps it. */
    @Test
    public void aDraftShowsItsShareRatioInWholePercent() throws Exception {
        MangerGoodsDraftDetailActivity draft = openDraft("\"goodsIncome\":\"0.29\",");
        assertEquals("29", ((TextView) draft.findViewById(R.id.bili)).getText().toString());
    }

    /** The seller's drafts tab with one draft "Pot" (its fields and the given ones): its row opens the draft's form. */
    private MangerGoodsDraftDetailActivity openDraft(String fields) throws Exception {
        MangerGoodsMainActivity screen = open("{\"id\":\"3\",\"sellerId\":\"5\",\"goodsName\":\"Pot\",\"goodsStatus\":\"4\"," + fields + "\"goodsImg\":{\"imgUrl\":\"\"},"
                + "\"goodsImgUrl\":[],\"goodsDescImgUrl\":[],\"goodsExplain\":{},\"deliveryWay\":\"\",\"goodsServiceStatus\":\"\",\"storeGoodsSpecInfos\":[]}");
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView drafts = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManagerGoodsFragment && "草稿".equals(f.getArguments().getString("extra"))) drafts = f.getView().findViewById(R.id.recyclerView);
        }
        RecyclerView list = drafts;
        await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();

        MangerGoodsDraftDetailActivity draft = Robolectric.buildActivity(MangerGoodsDraftDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        TextView name = draft.findViewById(R.id.xgoodsname);
        await(() -> "Pot".equals(name.getText().toString()));
        return draft;
    }

    @Test
    public void changeTheStockOfAListedGoodsSpec() throws Exception {
        MangerGoodsMainActivity screen = open("{\"id\":\"1\",\"sellerId\":\"5\",\"goodsName\":\"Tea\",\"goodsStatus\":\"0\",\"goodsStock\":\"6\","
                + "\"goodsImg\":{\"imgUrl\":\"\"},\"goodsImgUrl\":[],\"goodsDescImgUrl\":[],\"goodsExplain\":{},\"deliveryWay\":\"1\","
                + "\"goodsServiceStatus\":\"0\",\"goodsIncome\":\"0.35\",\"storeGoodsSpecInfos\":["
                + "{\"id\":\"s1\",\"goodsSpecName\":\"Green\",\"goodsSpecDesc\":\"S\",\"goodsSpecPrice\":\"3\",\"goodsSpecStock\":\"4\",\"goodsSpecImage\":{}},"
                + "{\"id\":\"s2\",\"goodsSpecName\":\"Black\",\"goodsSpecDesc\":\"S\",\"goodsSpecPrice\":\"3\",\"goodsSpecStock\":\"2\",\"goodsSpecImage\":{}}]}");
        RecyclerView onSale = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManagerGoodsFragment && onSale == null) onSale = f.getView().findViewById(R.id.recyclerView);
        }
        RecyclerView list = onSale;
        await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();

        Intent toDetail = shadowOf(screen).getNextStartedActivity();
        PutawayGoodsDetailActivity detail = Robolectric.buildActivity(PutawayGoodsDetailActivity.class, toDetail).setup().get();
        ListView specs = detail.findViewById(R.id.listview);
        await(() -> specs.getAdapter().getCount() == 2);
        specs.getAdapter().getView(0, null, specs).findViewById(R.id.tv_stock).performClick();
        Dialog stock = ShadowDialog.getLatestDialog();
        ((TextView) stock.findViewById(R.id.kucun)).setText("9");
        stock.findViewById(R.id.queren).performClick();

        await(() -> "11".equals(Store.str(StubServer.store().find("storeGoods", "id", "1"), "goodsStock")));
        await(() -> "9".equals(((Guige) specs.getAdapter().getItem(0)).getGoodsSpecStock()));
    }

    /** A goods refused in review opens from its tab with the reason; edited, it goes back for review. */
    @Test
    public void editARefusedGoodsAndSendItForReviewAgain() throws Exception {
        MangerGoodsMainActivity screen = open("{\"id\":\"5\",\"sellerId\":\"5\",\"goodsName\":\"Tea\",\"goodsStatus\":\"3\",\"goodsAuditReasons\":\"blurry\","
                + "\"goodsClass\":\"c1\",\"goodsClassName\":\"Leaves\",\"goodsDesc\":\"Fresh\",\"goodsIncome\":\"0.35\",\"deliveryWay\":\"1\",\"goodsServiceStatus\":\"1\","
                + "\"goodsImg\":{\"imgUrl\":\"m.png\"},\"goodsImgUrl\":[{\"imgUrl\":\"a.png\"}],\"goodsDescImgUrl\":[{\"imgUrl\":\"d.png\"}],\"goodsExplain\":{},"
                + "\"storeGoodsSpecInfos\":[{\"id\":\"5-1\",\"goodsSpecName\":\"Green\",\"goodsSpecDesc\":\"S\",\"goodsSpecPrice\":\"3\",\"goodsSpecStock\":\"4\",\"goodsSpecImage\":{\"imgUrl\":\"s.png\"}}]}");
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView[] refused = new RecyclerView[1];
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManagerGoodsFragment && screen.getString(R.string.l_shenheshibai).equals(f.getArguments().getString("extra"))) {
                refused[0] = f.getView().findViewById(R.id.recyclerView);
            }
        }
        await(() -> refused[0].getAdapter().getItemCount() == 1);
        row(refused[0], "Tea").performClick();

        MangerGoodsDetailActivity edit = Robolectric.buildActivity(MangerGoodsDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        TextView name = edit.findViewById(R.id.xgoodsname);
        await(() -> "Tea".equals(name.getText().toString()));
        assertEquals(true, ((TextView) edit.findViewById(R.id.tv_mes)).getText().toString().endsWith("blurry"));
        name.setText("Green Tea");
        edit.findViewById(R.id.fabu).performClick();
        await(edit::isFinishing);
        JsonObject goods = StubServer.store().find("storeGoods", "id", "5");
        assertEquals("2", Store.str(goods, "goodsStatus"));
        assertEquals("Green Tea", Store.str(goods, "goodsName"));
    }

    /** A new goods with its category, specs, delivery, main, carousel and detail photos (into the object store) is published for review. */
    @Test
    public void publishANewGoodsForReview() throws Exception {
        MangerGoodsMainActivity screen = open("");
        StubServer.store().list("goodsClassify").add(com.google.gson.JsonParser.parseString("{\"id\":\"c1\",\"name\":\"Leaves\"}"));
        new GetAndInitOssImpl().getAndInitOss(); // the object-store client, as the app builds it after logging in
        await(() -> BaseApplication.oss != null);
        screen.findViewById(R.id.rel_jia).performClick();
        MangerGoodsPushActivity push = Robolectric.buildActivity(MangerGoodsPushActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ((TextView) push.findViewById(R.id.xgoodsname)).setText("Tea");
        ((TextView) push.findViewById(R.id.bili)).setText("35");
        ((TextView) push.findViewById(R.id.ed_dpjj)).setText("Fresh");
        ((CheckBox) push.findViewById(R.id.di_pu)).setChecked(true);
        ((CheckBox) push.findViewById(R.id.baoyou)).setChecked(true);
        push.findViewById(R.id.addguige).performClick();
        Dialog spec = ShadowDialog.getLatestDialog();
        ((TextView) spec.findViewById(R.id.ed_spec_name)).setText("Green");
        ((TextView) spec.findViewById(R.id.ed_spec_desc)).setText("S");
        ((TextView) spec.findViewById(R.id.ed_price)).setText("3");
        ((TextView) spec.findViewById(R.id.ed_stock)).setText("4");
        spec.findViewById(R.id.tv_ok).performClick();

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        push.findViewById(R.id.alltype).performClick();
        await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        shadowOf((ListView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.listView)).performItemClick(0);

        ShadowActivity shadow = shadowOf(push);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idle();
        push.findViewById(R.id.zhuimg).performClick();
        ((ChooseImageDialog) ShadowDialog.getLatestDialog()).getFromFileView().performClick();
        File picked = File.createTempFile("main", ".png");
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        Files.write(new File(PhotoUtils.cropImageUri.getPath()).toPath(), new byte[]{1, 2, 3});
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        await(() -> ReflectionHelpers.getField(push, "yyzzImaPath") != null);
        for (int list : new int[]{R.id.dpdblbt_recycler, R.id.goods_detail_img}) { // the add cell of the carousel, then of the detail photos
            RecyclerView photos = push.findViewById(list);
            photos.measure(0, 0);
            photos.layout(0, 0, 480, 400);
            photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.iv_pic).performClick();
            File file = File.createTempFile("photo", ".png");
            Files.write(file.toPath(), new byte[]{4, 5, 6});
            ArrayList<String> chosen = new ArrayList<>();
            chosen.add(file.getPath());
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
            await(() -> photos.getAdapter().getItemCount() == 2);
        }

        shadowOf(Looper.getMainLooper()).idle();
        push.findViewById(R.id.fabu).performClick();
        await(() -> StubServer.store().find("storeGoods", "goodsName", "Tea") != null);
        JsonObject goods = StubServer.store().find("storeGoods", "goodsName", "Tea");
        assertEquals("2", Store.str(goods, "goodsStatus"));
        assertEquals("c1", Store.str(goods, "goodsClass"));
        assertEquals(1, goods.getAsJsonArray("goodsImgUrl").size());
        assertEquals("4", Store.str(goods, "goodsStock"));
    }

    /** A new goods' carousel photo taken with the camera: the camera writes it through the app's shared Uri and the picker answers its path. */
    @Test
    public void aCarouselPhotoIsTakenWithTheCamera() throws Exception {
        MangerGoodsMainActivity screen = open("");
        screen.findViewById(R.id.rel_jia).performClick();
        MangerGoodsPushActivity push = Robolectric.buildActivity(MangerGoodsPushActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView photos = push.findViewById(R.id.dpdblbt_recycler);
        photos.measure(0, 0);
        photos.layout(0, 0, 480, 400);
        photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.iv_pic).performClick();
        MultiImageSelectorActivity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, shadowOf(push).getNextStartedActivityForResult().intent).setup().get();
        Intent chooser = shadowOf(picker).getNextStartedActivityForResult().intent;
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertTrue((camera.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        try (OutputStream out = picker.getContentResolver().openOutputStream(output)) { // as the camera app writes its photo
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, null);
        ArrayList<String> paths = shadowOf(picker).getResultIntent().getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
        assertEquals(4, new File(paths.get(0)).length());
    }
}
