package com.valdazo.klyz.removal.shop;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnoto.common.cache.UserInfoCache;
import com.donkingliang.labels.LabelsView;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.activity.ChoicenessShopActivity;
import com.valdazo.klyz.removal.shop.activity.OptimizationProductActivity;
import com.valdazo.klyz.removal.shop.activity.PanicBuyingActivity;
import com.valdazo.klyz.removal.shop.activity.SearchDinadanActivity;
import com.valdazo.klyz.removal.shop.activity.ShopMallActivity;
import com.valdazo.klyz.removal.shop.activity.ShopingOrderActivity;
import com.valdazo.klyz.removal.shop.activity.ProductDetailTwoActivity;
import com.valdazo.klyz.removal.shop.activity.ShopCartTwoActivity;
import com.valdazo.klyz.removal.shop.fragment.ProductFragment;
import com.valdazo.klyz.removal.shop.fragment.ShopFragment;
import com.valdazo.klyz.removal.shop.fragment.ShopingHomeFragment;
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
import java.time.Duration;

import backend.StubServer;

import com.google.gson.JsonObject;

/** The buyer's mall: flash sale, curated shops, and ordering by buy now and from the cart. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {
    private static final String USER = "{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}";

    @Before
    public void setUp() {
        // The loading dialog is one for the app; one left from an earlier test belongs to a gone window.
        org.robolectric.util.ReflectionHelpers.setField(com.v8090.dev.http.ProgressHelp.get(), "dialog", null);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static String text(RecyclerView list, int row, int id) {
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /** The mall home opens from its route (a link the server names): home and shops tabs, one tab per category listing its goods; its icon grid and flash-sale entry open their screens. */
    @Test
    public void mallHomeFromItsRouteHasATabPerCategoryListingItsGoods() throws Exception {
        for (Class<?> page : new Class<?>[]{ShopingHomeFragment.class, ShopFragment.class}) {
            Field instance = page.getDeclaredField("instance"); // shared pages, kept across tests
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Backend.start("{\"users\":[" + USER + "],\"goodsClassify\":[{\"id\":\"c1\",\"name\":\"Tea\"},{\"id\":\"c2\",\"name\":\"Rice\"}],"
                + "\"homeIcons\":{\"list\":[{\"iconCode\":\"huoquqianggou\",\"iconName\":\"Sale\"},{\"iconCode\":\"youxuanxinpin\",\"iconName\":\"New\"}]},"
                + "\"goods\":[{\"id\":\"1\",\"goodsName\":\"Green\",\"goodsClassify\":\"c1\",\"recommendType\":\"1\",\"goodsPrice\":\"4\",\"purchaseNum\":\"3\",\"goodsImg\":{\"imgUrl\":\"g.png\"}},{\"id\":\"2\",\"goodsName\":\"Jasmine\",\"goodsClassify\":\"c2\",\"goodsPrice\":\"4\",\"purchaseNum\":\"3\",\"goodsImg\":{\"imgUrl\":\"g.png\"}}]}");
        Backend.signIn("7", "13800000007", "t7");
        Application app = RuntimeEnvironment.getApplication();
        RouterUtils.open("/shop/mall");
        ShopMallActivity screen = Robolectric.buildActivity(ShopMallActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        await(() -> pager.getAdapter().getCount() == 4);
        assertEquals("Tea", pager.getAdapter().getPageTitle(2));

        android.widget.GridView icons = screen.findViewById(R.id.gv_fenlei); // the home page's icon grid
        await(() -> icons.getAdapter() != null && icons.getAdapter().getCount() == 2);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.tencent.qcloud.uikit.util.FastClickUtil.class, "lastClick", -1000L);
        icons.performItemClick(null, 1, 1);
        Intent curated = shadowOf(screen).getNextStartedActivity();
        assertEquals(1, curated.getIntExtra("type", 0)); // curated new goods
        OptimizationProductActivity chosen = Robolectric.buildActivity(OptimizationProductActivity.class, curated).setup().get();
        RecyclerView picks = chosen.findViewById(R.id.recy_product);
        await(() -> picks.getAdapter().getItemCount() == 1);
        picks.measure(0, 0);
        picks.layout(0, 0, 1080, 2000);
        assertEquals("Green", text(picks, 0, R.id.tv_title));

        pager.setCurrentItem(2);
        ProductFragment tea = (ProductFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(2);
        await(() -> tea.getView() != null && ((RecyclerView) tea.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        RecyclerView list = tea.getView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertTrue(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString().contains("Green"));

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        screen.findViewById(R.id.allqianggou).performClick();
        assertEquals(PanicBuyingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void flashSaleShowsRunningUpcomingAndSoldOutAndCountsDown() throws Exception {
        long now = System.currentTimeMillis();
        Backend.start("{\"users\":[" + USER + "],\"goods\":["
                + "{\"id\":\"1\",\"goodsName\":\"Tea\",\"goodsPriceStart\":\"9.90\",\"goodsSpecStock\":\"5\",\"startTime\":" + (now - 60000) + ",\"endTime\":" + (now + 3725000) + "},"
                + "{\"id\":\"2\",\"goodsName\":\"Rice\",\"goodsPriceStart\":\"3\",\"goodsSpecStock\":\"5\",\"startTime\":" + (now + 7200000) + ",\"endTime\":" + (now + 9000000) + "},"
                + "{\"id\":\"3\",\"goodsName\":\"Oil\",\"goodsPriceStart\":\"5\",\"goodsSpecStock\":\"0\",\"startTime\":" + (now - 60000) + ",\"endTime\":" + (now + 60000) + "},"
                + "{\"id\":\"4\",\"goodsName\":\"Salt\"}]}");
        Backend.signIn("7", "13800000007", "t7");
        PanicBuyingActivity screen = Robolectric.buildActivity(PanicBuyingActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_fom_recyclerView);
        await(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);

        String running = text(list, 0, R.id.tv_qinggou);
        assertTrue(running, running.startsWith(screen.getString(R.string.shopshengyu) + "01:0"));
        assertTrue(text(list, 1, R.id.tv_qinggou).startsWith(screen.getString(R.string.jukaishi) + "01:59"));
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_shouqing).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        list.layout(0, 0, 1080, 5000);
        assertTrue(text(list, 0, R.id.tv_qinggou).compareTo(running) < 0);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals("2", detail.getStringExtra("goodsId"));
        assertEquals(3, detail.getIntExtra("buyType", 0));
    }

    @Test
    public void curatedShopsHaveATabPerCategoryListingItsShops() throws Exception {
        Backend.start("{\"users\":[" + USER + "],"
                + "\"dataDictionary\":[{\"type\":\"app_shops_type\",\"label\":\"Food\",\"value\":\"1\"},{\"type\":\"app_shops_type\",\"label\":\"Toys\",\"value\":\"2\"},"
                + "{\"type\":\"other\",\"label\":\"X\",\"value\":\"9\"}],"
                + "\"shops\":[{\"userId\":\"50\",\"shopsName\":\"Bakery\",\"type\":\"1\"},{\"userId\":\"51\",\"shopsName\":\"Robots\",\"type\":\"2\"}]}");
        Backend.signIn("7", "13800000007", "t7");
        ChoicenessShopActivity screen = Robolectric.buildActivity(ChoicenessShopActivity.class).setup().get();
        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.viewPager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("Toys", pager.getAdapter().getPageTitle(1));

        RecyclerView list = screen.findViewById(R.id.rv_fsc_recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals("Bakery", text(list, 0, R.id.tv_shop_name));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("50", shadowOf(screen).getNextStartedActivity().getStringExtra("sellerid"));
    }

    @Test
    public void orderSearchKeepsItsHistoryNewestFirstAndClearsIt() {
        UserInfoCache.putSearchKeywordOrder("tea,rice,tea");
        SearchDinadanActivity screen = Robolectric.buildActivity(SearchDinadanActivity.class).setup().get();
        LabelsView labels = screen.findViewById(R.id.labels);
        assertEquals(2, labels.getChildCount());
        assertEquals("tea", ((TextView) labels.getChildAt(0)).getText().toString());

        ((TextView) screen.findViewById(R.id.edit_search)).setText("oil");
        screen.findViewById(R.id.iv_search).performClick();
        assertEquals("tea,rice,tea,oil", UserInfoCache.getSearchKeywordOrder());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame

        screen.findViewById(R.id.clear).performClick();
        assertEquals("", UserInfoCache.getSearchKeywordOrder());
        assertEquals(View.INVISIBLE, labels.getVisibility());
    }

    private static final String ADDRESS = "\"addresses\":[{\"id\":\"a1\",\"regUserId\":\"7\",\"consignee\":\"Ann\",\"phone\":\"139\",\"province\":\"P\",\"city\":\"C\",\"town\":\"T\",\"street\":\"S\",\"isDefault\":true}],";

    private static String goods(String id, String seller, String spec, String price, String postage) {
        return "{\"id\":\"" + id + "\",\"sellerId\":\"" + seller + "\",\"goodsName\":\"G" + id + "\",\"goodsType\":\"1\",\"goodsStock\":\"9\",\"goodsPostage\":\"" + postage
                + "\",\"goodsImg\":{\"imgUrl\":\"g.png\"},\"storeGoodsSpecInfos\":[{\"goodsName\":\"White\",\"goodsList\":[{\"id\":\"" + spec
                + "\",\"goodsSpecName\":\"Small\",\"goodsSpecPrice\":\"" + price + "\",\"goodsSpecStock\":\"9\",\"goodsSpecImage\":{\"imgUrl\":\"s.png\"}}]}]}";
    }

    /** Buy now on the goods page (as a goods row opens it): pick the spec in its dialog, two of it, buy; the confirm screen it opens. */
    private static ShopingOrderActivity buyNow(String addresses) throws Exception {
        Backend.start("{\"users\":[" + USER + "]," + addresses + "\"goods\":[" + goods("1", "50", "s1", "4", "5") + "]}");
        Backend.signIn("7", "13800000007", "t7");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProductDetailTwoActivity.class).putExtra("goodsId", "1");
        ProductDetailTwoActivity page = Robolectric.buildActivity(ProductDetailTwoActivity.class, open).setup().get();
        await(() -> "G1".contentEquals(((TextView) page.findViewById(R.id.content)).getText()));
        page.findViewById(R.id.tv_buy).performClick();
        Dialog spec = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.labels) != null) spec = d;
        ((LabelsView) spec.findViewById(R.id.labels)).getChildAt(0).performClick();
        ((LabelsView) spec.findViewById(R.id.labels2)).getChildAt(0).performClick();
        spec.findViewById(R.id.add).performClick();
        spec.findViewById(R.id.buy).performClick();
        return Robolectric.buildActivity(ShopingOrderActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
    }

    @Test
    public void buyNowOrdersThePickedSpecToTheDefaultAddress() throws Exception {
        ShopingOrderActivity screen = buyNow(ADDRESS);
        assertEquals("13.00", ((TextView) screen.findViewById(R.id.total)).getText().toString()); // 4 x 2 + freight 5
        await(() -> screen.findViewById(R.id.nohave).getVisibility() == View.GONE); // the default address is in (both boxes show till then)
        screen.findViewById(R.id.input).performClick();
        await(() -> StubServer.store().list("orders").size() == 1);
        JsonObject order = StubServer.store().find("orders", "goodsId", "1");
        assertEquals("s1", order.get("commodityComboId").getAsString());
        assertEquals("2", order.get("quantity").getAsString());
        assertEquals("a1", order.get("addressId").getAsString());
    }

    /** On a phone whose numbers take a decimal comma, buy now still offers the pay sheet and pays the total. */
    @Test
    public void buyNowInADecimalCommaLocalePaysTheTotal() throws Exception {
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            ShopingOrderActivity screen = buyNow(ADDRESS);
            await(() -> screen.findViewById(R.id.nohave).getVisibility() == View.GONE);
            screen.findViewById(R.id.input).performClick();
            Dialog[] shown = {null};
            await(() -> {
                for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.btn_pay) != null) shown[0] = d;
                return shown[0] != null;
            });
            shown[0].findViewById(R.id.btn_zfb_pay).performClick();
            shown[0].findViewById(R.id.btn_pay).performClick();
            await(() -> StubServer.store().list("payments").size() == 1);
            assertEquals("13.00", StubServer.store().list("payments").get(0).getAsJsonObject().get("totalAmount").getAsString());
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }

    /** The cart (as the goods page's and the mall's cart icons open it): tick one shop's rows, settle, place the order, send it to Alipay. */
    @Test
    public void cartCheckoutOrdersTheTickedRowsAndOffersPayment() throws Exception {
        Backend.start("{\"users\":[" + USER + "]," + ADDRESS + "\"goods\":[" + goods("1", "50", "s1", "12.5", "6") + "," + goods("2", "50", "s2", "3", "8") + "," + goods("3", "51", "s3", "1", "1") + "],"
                + "\"shopcart\":[{\"id\":\"c1\",\"buyerId\":\"7\",\"goodsId\":\"1\",\"goodsSpeId\":\"s1\",\"goodsSpeNum\":2},{\"id\":\"c2\",\"buyerId\":\"7\",\"goodsId\":\"2\",\"goodsSpeId\":\"s2\",\"goodsSpeNum\":1},"
                + "{\"id\":\"c3\",\"buyerId\":\"7\",\"goodsId\":\"3\",\"goodsSpeId\":\"s3\",\"goodsSpeNum\":1}]}");
        Backend.signIn("7", "13800000007", "t7");
        ShopCartTwoActivity cart = Robolectric.buildActivity(ShopCartTwoActivity.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        list.getChildAt(0).findViewById(R.id.checkBox).performClick(); // the first shop's tick (its two rows)
        shadowOf(Looper.getMainLooper()).idle();
        cart.findViewById(R.id.tv_payment).performClick();
        ShopingOrderActivity screen = Robolectric.buildActivity(ShopingOrderActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        // 12.5 x 2 + 3 x 1, plus the highest freight (8).
        assertEquals("36.00", ((TextView) screen.findViewById(R.id.total)).getText().toString());
        await(() -> screen.findViewById(R.id.nohave).getVisibility() == View.GONE); // the default address is in (both boxes show till then)

        screen.findViewById(R.id.input).performClick();
        Dialog[] shown = {null}; // the pay sheet, whichever loading dialog shows after it
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.btn_pay) != null) shown[0] = d;
            return shown[0] != null;
        });
        assertEquals("¥36.00", ((TextView) shown[0].findViewById(R.id.tv_price)).getText().toString());
        JsonObject order = StubServer.store().find("orders", "addressId", "a1");
        assertEquals(2, order.getAsJsonArray("rows").size());
        assertEquals("c3", StubServer.store().list("shopcart").get(0).getAsJsonObject().get("id").getAsString());

        shown[0].findViewById(R.id.btn_zfb_pay).performClick(); // pay by Alipay: the order is sent for payment and stays unpaid
        shown[0].findViewById(R.id.btn_pay).performClick();
        await(() -> StubServer.store().find("payments", "unitNo", order.get("recordNum").getAsString()) != null);
        assertEquals("36.00", StubServer.store().list("payments").get(0).getAsJsonObject().get("totalAmount").getAsString());
        assertEquals(0, order.get("payStatus").getAsInt());
    }

    @Test
    public void withoutAnAddressNoOrderIsMade() throws Exception {
        ShopingOrderActivity screen = buyNow("");
        await(() -> screen.findViewById(R.id.have).getVisibility() == View.GONE); // the server said: no address
        screen.findViewById(R.id.input).performClick();
        assertEquals(screen.getString(R.string.str_order_add_sh_address), Backend.toast());
        assertEquals(0, StubServer.store().list("orders").size());
    }
}
