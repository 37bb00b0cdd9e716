package com.valdazo.klyz.removal.shops;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.utils.router.RouterUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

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
