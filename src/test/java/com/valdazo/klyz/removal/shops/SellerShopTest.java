package com.valdazo.klyz.removal.shops;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.dialog.ChooseImageDialog;
import com.valdazo.klyz.removal.video.bean.LocationMessage;
import com.valdazo.klyz.removal.video.impl.GetAndInitOssImpl;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.utils.router.RouterUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import backend.StubServer;

/** The seller's dashboard (its order figures, the way into the orders) and the seller's order tabs. */
@RunWith(RobolectricTestRunner.class)
public class SellerShopTest {
    private static String order(String num, String seller, String status) {
        return "{\"totalOrderNum\":\"" + num + "\",\"sellerOrderNum\":\"S" + num + "\",\"userNo\":\"U" + num + "\",\"sellerId\":\"" + seller
                + "\",\"orderStatus\":\"" + status + "\",\"sendType\":\"1\",\"createTime\":1700000000000,\"returnAudit\":0,"
                + "\"goodsList\":[{\"goodsName\":\"Tea\",\"goodsSpeName\":\"Green\",\"goodsSpeNum\":\"1\"}]}";
    }

    @Before
    public void setUp() {
        // The loading dialog is one for the app; one left from an earlier test belongs to a gone window.
        org.robolectric.util.ReflectionHelpers.setField(com.v8090.dev.http.ProgressHelp.get(), "dialog", null);
    }

    @After
    public void tearDown() {
        BaseApplication.oss = null;
        StubServer.stop();
    }

    private void start() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}],"
                + "\"shops\":[{\"id\":\"5\",\"userId\":\"7\",\"shopsName\":\"Tea House\",\"shopsLogo\":\"\",\"isOff\":\"0\"}],\"sellerOrders\":["
                + order("T1", "5", "2") + "," + order("T2", "5", "2") + "," + order("T3", "5", "3") + "," + order("T4", "5", "6") + ","
                + order("T5", "8", "2") + "]}");
        Backend.signIn("7", "13800000007", "t7");
    }

    @Test
    public void dashboardShowsTheShopsFiguresAndOpensItsOrders() throws Exception {
        start();
        ShopsMainActivity screen = Robolectric.buildActivity(ShopsMainActivity.class).setup().get();
        TextView toShip = screen.findViewById(R.id.fahuonum);
        await(() -> "2".equals(toShip.getText().toString()));
        assertEquals("1", ((TextView) screen.findViewById(R.id.qianshounum)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_ams_dyz)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_ams_sh).getVisibility());

        screen.findViewById(R.id.daifahuo).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ManagerOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("SHOP_ID"));
        assertEquals(1, next.getIntExtra("VIEWPAGER_POS", -1));
    }

    /** The dashboard opens from its route (a link the server names); its pick-up entry finds the order by the buyer's code and confirms it. */
    @Test
    public void dashboardFromItsRouteVerifiesAPickUpCode() throws Exception {
        start();
        StubServer.store().find("sellerOrders", "totalOrderNum", "T4").addProperty("code", "8888");
        Application app = RuntimeEnvironment.getApplication();
        RouterUtils.open("/shop/seller/main");
        ShopsMainActivity screen = Robolectric.buildActivity(ShopsMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> "2".equals(((TextView) screen.findViewById(R.id.fahuonum)).getText().toString()));

        screen.findViewById(R.id.allyanzheng).performClick();
        VerificationActivity verify = Robolectric.buildActivity(VerificationActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ((EditText) verify.findViewById(R.id.et_code)).setText("1234");
        verify.findViewById(R.id.tv_verify).performClick();
        await(() -> "no order waits for this pick-up code".equals(Backend.toast()));

        ((EditText) verify.findViewById(R.id.et_code)).setText("8888");
        verify.findViewById(R.id.tv_verify).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_ljkt) != null);
        Dialog order = ShadowDialog.getLatestDialog();
        assertEquals("8888", ((TextView) order.findViewById(R.id.code)).getText().toString());
        order.findViewById(R.id.bt_ljkt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.queren).performClick();
        await(() -> "4".equals(StubServer.store().find("sellerOrders", "totalOrderNum", "T4").get("orderStatus").getAsString()));
    }

    /** The shop application opens from its route; the business scope comes from the server's list, and step one wants every field. */
    @Test
    public void shopApplicationFromItsRoutePicksAScopeAndChecksStepOne() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"9\",\"phone\":\"13800000009\",\"token\":\"t9\"}],"
                + "\"dataDictionary\":[{\"type\":\"app_shops_type\",\"label\":\"Food\",\"value\":\"1\"},{\"type\":\"app_shops_type\",\"label\":\"Toys\",\"value\":\"2\"}]}");
        Backend.signIn("9", "13800000009", "t9");
        Application app = RuntimeEnvironment.getApplication();
        RouterUtils.open("/shop/seller/apply");
        StoreApplicaionActivity screen = Robolectric.buildActivity(StoreApplicaionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        screen.findViewById(R.id.ll_jyfw).performClick();
        await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        ListView scopes = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals(2, scopes.getAdapter().getCount());
        shadowOf(scopes).performItemClick(1);
        assertEquals("Toys", ((TextView) screen.findViewById(R.id.ed_jyfw)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        screen.findViewById(R.id.bt_next_one).performClick();
        assertEquals(screen.getString(R.string.l_wanzhengxinxi), Backend.toast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bt_next_one).getVisibility());
    }

    /** A full application from its route: contact and place, ID and licence photos, bank account, logo and carousel (into the object store); it goes for review. */
    @Test
    public void shopApplicationIsFilledInFourStepsAndSentForReview() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"9\",\"phone\":\"13800000009\",\"token\":\"t9\"}],"
                + "\"settings\":{\"aesKey\":\"0123456789ABCDEF\"},\"aliKeys\":{\"oss\":{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\"}},"
                + "\"dataDictionary\":[{\"type\":\"app_shops_type\",\"label\":\"Food\",\"value\":\"1\"}]}");
        Backend.signIn("9", "13800000009", "t9");
        new GetAndInitOssImpl().getAndInitOss(); // the object-store client, as the app builds it after logging in
        await(() -> BaseApplication.oss != null);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RouterUtils.open("/shop/seller/apply");
        StoreApplicaionActivity screen = Robolectric.buildActivity(StoreApplicaionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity shadow = shadowOf(screen);

        screen.findViewById(R.id.ll_jyfw).performClick();
        await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        shadowOf((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).performItemClick(0);
        text(screen, R.id.ed_lxr, "Ann");
        text(screen, R.id.ed_lxdh, "13900001234");
        text(screen, R.id.ed_dpmc, "Tea House");
        text(screen, R.id.ed_dpjj, "Green tea");
        click(screen, R.id.location);
        LocationMessage place = new LocationMessage();
        place.setAddress("Road 1");
        place.setLongitude("116.4");
        place.setLatitude("39.9");
        place.setAdCode("110101");
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("LCOATION_MESSAGE", place));
        click(screen, R.id.bt_next_one);

        click(screen, R.id.rl_frsfz_add); // both sides of the ID card
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", photos(2)));
        await(() -> ((RecyclerView) screen.findViewById(R.id.frsfz_recycler)).getAdapter().getItemCount() >= 2);
        photo(screen, R.id.rl_yyzz_add, "yyzzImaPath");
        click(screen, R.id.bt_next_two);

        text(screen, R.id.ed_zhm, "Ann");
        text(screen, R.id.ed_sfzh, "110101199003071234");
        text(screen, R.id.ed_yhkh, "6222000011112222");
        text(screen, R.id.ed_khh, "Bank A");
        text(screen, R.id.ed_zh, "Branch 1");
        text(screen, R.id.ed_zhszd, "Beijing");
        click(screen, R.id.bt_next_three);

        photo(screen, R.id.rl_dplogo_add, "dplogoImaPath");
        RecyclerView carousel = screen.findViewById(R.id.dpdblbt_recycler);
        carousel.measure(0, 0);
        carousel.layout(0, 0, 480, 400);
        carousel.getChildAt(carousel.getChildCount() - 1).findViewById(R.id.iv_pic).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", photos(1)));
        await(() -> carousel.getAdapter().getItemCount() == 2);
        click(screen, R.id.xy_click); // agree to the terms
        while (shadow.getNextStartedActivity() != null) continue; // the pickers opened above
        click(screen, R.id.bt_next_four);

        await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(StoreAppliSuccessActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        com.google.gson.JsonObject shop = StubServer.store().find("shops", "userId", "9");
        assertEquals("Tea House", backend.Store.str(shop, "shopsName"));
        assertEquals(0, shop.get("auditStatus").getAsInt());
    }

    private static void text(android.app.Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void click(android.app.Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        screen.findViewById(id).performClick();
    }

    private static java.util.ArrayList<String> photos(int count) throws Exception {
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("photo", ".png");
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            paths.add(file.getPath());
        }
        return paths;
    }

    /** One photo from the album for the entry, uploaded into the field named. */
    private static void photo(StoreApplicaionActivity screen, int entry, String field) throws Exception {
        click(screen, entry);
        ((ChooseImageDialog) ShadowDialog.getLatestDialog()).getFromFileView().performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(photos(1).get(0)))));
        await(() -> { String path = ReflectionHelpers.getField(screen, field); return path != null && !path.isEmpty(); });
    }

    /** From the dashboard's shop info a refused application shows its reason; its editor resubmits it for review. */
    @Test
    public void refusedApplicationShowsTheReasonAndIsResubmitted() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}],\"shops\":[{\"id\":\"5\",\"userId\":\"7\","
                + "\"shopsName\":\"Tea House\",\"shopsLogo\":\"logo.png\",\"isOff\":\"0\",\"auditStatus\":2,\"reason\":\"Blurry licence\",\"name\":\"Ann\","
                + "\"phone\":\"13800000007\",\"businessScope\":\"Food\",\"type\":\"1\",\"detailedAddress\":\"1 Road\",\"addressNo\":\"110101\","
                + "\"longitude\":\"116.4\",\"latitude\":\"39.9\",\"cerLicense\":\"lic.png\",\"accountName\":\"Ann\",\"idCard\":\"11010519491231002X\","
                + "\"bankNo\":\"6222\",\"bankName\":\"Bank\",\"bankSubName\":\"Branch\",\"bankAddressName\":\"City\",\"bankAddressCode\":\"1\","
                + "\"cerImgList\":[{\"imgUrl\":\"a.png\"},{\"imgUrl\":\"b.png\"}],\"videoImgList\":[{\"imgUrl\":\"v.png\"}]}]}");
        Backend.signIn("7", "13800000007", "t7");
        ShopsMainActivity dashboard = Robolectric.buildActivity(ShopsMainActivity.class).setup().get();
        dashboard.findViewById(R.id.update_shop_info).performClick();
        ShopInfoActivity info = Robolectric.buildActivity(ShopInfoActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        TextView message = info.findViewById(R.id.iv_mes);
        await(() -> message.getText().toString().endsWith("Blurry licence"));

        info.findViewById(R.id.tv_updata).performClick();
        UpdataShopInfoActivity editor = Robolectric.buildActivity(UpdataShopInfoActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        assertEquals("Tea House", ((TextView) editor.findViewById(R.id.ed_dpmc)).getText().toString());
        editor.findViewById(R.id.bt_next_four).performClick();
        await(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(StoreAppliSuccessActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, StubServer.store().find("shops", "id", "5").get("auditStatus").getAsInt());
    }

    @Test
    public void orderTabsListTheShopsOrdersByStatus() throws Exception {
        start();
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("VIEWPAGER_POS", 1).putExtra("SHOP_ID", "5");
        ManagerOrderActivity screen = Robolectric.buildActivity(ManagerOrderActivity.class, intent).setup().get();
        await(() -> rows(screen, R.string.str_oda_pending) == 2 && rows(screen, R.string.str_cat_view) == 4);
    }

    /** The rows the order tab of that title shows, or -1 before it is built. */
    private static int rows(ManagerOrderActivity screen, int title) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManagerOrderFragment && screen.getString(title).equals(f.getArguments().getString("extra")) && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                return list.getAdapter().getItemCount();
            }
        }
        return -1;
    }
}
