package com.valdazo.klyz.removal.trtc;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$live;
import com.belnoto.common.cache.UserInfoCache;
import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.shelves.activity.LiveAddShopsActivity;
import com.valdazo.klyz.removal.trtc.shelves.activity.LiveShelvesFyDetailActivity;
import com.valdazo.klyz.removal.trtc.shelves.activity.LiveShelvesListActivity;
import com.valdazo.klyz.removal.trtc.shelves.activity.LiveShelvesSearchActivity;
import com.valdazo.klyz.removal.trtc.shelves.activity.LiveShelvesSetPriceActivity;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.utils.NoFastClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import backend.Store;
import backend.StubServer;

/** The live shop (/live/shelves/list/path): the anchor's shelf, adding the own store's goods to it, a live price, taking goods off. */
@RunWith(RobolectricTestRunner.class)
public class LiveShelvesTest {
    private LiveShelvesListActivity shelf;

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\",\"supplierId\":\"s1\"}],"
                + "\"products\":[{\"id\":\"p1\",\"shopId\":\"s1\",\"title\":\"Tea\",\"state\":1,\"totalInventoryNum\":5},"
                + "{\"id\":\"p2\",\"shopId\":\"s1\",\"title\":\"Cup\",\"state\":1,\"totalInventoryNum\":3},"
                + "{\"id\":\"p3\",\"shopId\":\"s9\",\"title\":\"Silk\",\"state\":1,\"totalInventoryNum\":9}],"
                + "\"inventories\":[{\"id\":\"i1\",\"goodsId\":\"p2\",\"inventoryName\":\"Blue\",\"livePrice\":\"5\",\"presentPrice\":\"8\",\"liveShareCommissionRate\":0.1},"
                + "{\"id\":\"i2\",\"goodsId\":\"p2\",\"inventoryName\":\"Red\",\"livePrice\":\"7\",\"presentPrice\":\"9\",\"liveShareCommissionRate\":0.2}],"
                + "\"liveShelf\":[{\"id\":\"1\",\"anchorId\":\"7\",\"goodsId\":\"p2\"}]}");
        Backend.signIn("7", "13800000007", "t7");
        UserInfoCache.getUserBean().setStoreId("s1");
        UserInfoCache.getUserBean().setSupplierState(2);
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(NoFastClickUtils.class, "records").clear();
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$live());
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/live/shelves/list/path").navigation(from);
        shelf = Robolectric.buildActivity(LiveShelvesListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static RecyclerView tab(Activity activity, int vp, int index, int list) {
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) activity.findViewById(vp)).getAdapter();
        return laidOut(pages.getItem(index).getView().findViewById(list));
    }

    private int shelfCount() {
        return tab(shelf, R.id.vp_aklS_viewPager, 0, R.id.rv_fls_recycleView).getAdapter().getItemCount();
    }

    @Test
    public void goodsOfTheOwnStoreGoOnTheShelf() throws Exception {
        await(() -> shelfCount() == 1);
        assertEquals("已有1件还可以添加49件", ((TextView) shelf.findViewById(R.id.tv_aklS_shopsNum)).getText().toString());

        shelf.findViewById(R.id.tv_aklS_addShops).performClick();
        Intent next = shadowOf(shelf).getNextStartedActivity();
        assertEquals(LiveAddShopsActivity.class.getName(), next.getComponent().getClassName());
        LiveAddShopsActivity add = Robolectric.buildActivity(LiveAddShopsActivity.class, next).setup().get();
        await(() -> tab(add, R.id.vp_aklA_viewPager, 0, R.id.rv_fls_recycleView).getAdapter().getItemCount() == 2);
        RecyclerView goods = tab(add, R.id.vp_aklA_viewPager, 0, R.id.rv_fls_recycleView);
        assertEquals("Tea", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_ilsA_title)).getText().toString());
        goods.getChildAt(0).findViewById(R.id.tv_ilsA_addShops).performClick();

        await(() -> shelfCount() == 2); // the shelf reloads on the added-goods event
        assertEquals(2, StubServer.store().filter("liveShelf", "anchorId", "7").size());
    }

    @Test
    public void cloudWarehouseGoodsGoOnTheShelfToo() throws Exception {
        await(() -> shelfCount() == 1);
        shelf.findViewById(R.id.tv_aklS_addShops).performClick();
        LiveAddShopsActivity add = Robolectric.buildActivity(LiveAddShopsActivity.class, shadowOf(shelf).getNextStartedActivity()).setup().get();
        ((ViewPager) add.findViewById(R.id.vp_aklA_viewPager)).setCurrentItem(1); // the cloud warehouse tab
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> tab(add, R.id.vp_aklA_viewPager, 1, R.id.rv_fls_recycleView).getAdapter().getItemCount() == 3);
        RecyclerView goods = tab(add, R.id.vp_aklA_viewPager, 1, R.id.rv_fls_recycleView);
        assertEquals("Silk", ((TextView) goods.getChildAt(2).findViewById(R.id.tv_ilsA_title)).getText().toString());
        goods.getChildAt(2).findViewById(R.id.tv_ilsA_addShops).performClick();
        await(() -> shelfCount() == 2);
        assertEquals("p3", Store.str(StubServer.store().filter("liveShelf", "anchorId", "7").get(1).getAsJsonObject(), "goodsId"));
    }

    @Test
    public void aShelfSearchFindsTheGoodsAndShowsTheCommissionOfEachSpec() throws Exception {
        shelf.findViewById(R.id.tv_aklS_search).performClick();
        LiveShelvesSearchActivity search = Robolectric.buildActivity(LiveShelvesSearchActivity.class, shadowOf(shelf).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.et_akSea_search)).setText("Cu");
        search.findViewById(R.id.tv_akSea_search).performClick();
        RecyclerView found = search.findViewById(R.id.rv_fls_recycleView);
        await(() -> laidOut(found).getChildCount() == 1);
        assertEquals("Cup", ((TextView) found.getChildAt(0).findViewById(R.id.tv_ilsL_title)).getText().toString());
        found.getChildAt(0).findViewById(R.id.tv_ilsL_fyDetail).performClick();
        LiveShelvesFyDetailActivity detail = Robolectric.buildActivity(LiveShelvesFyDetailActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        RecyclerView specs = detail.findViewById(R.id.rv_aklSD_recycleView);
        await(() -> laidOut(specs).getChildCount() == 2);
        assertEquals("Red 9", ((TextView) specs.getChildAt(1).findViewById(R.id.tv_aklSD_gg)).getText() + " " + ((TextView) specs.getChildAt(1).findViewById(R.id.tv_aklSD_price)).getText());
        assertEquals(detail.getString(R.string.str_all_money) + "1.80", ((TextView) specs.getChildAt(1).findViewById(R.id.tv_aklSD_dhYj)).getText().toString());
    }

    @Test
    public void aSpecsLivePriceIsSetFromTheShelf() throws Exception {
        await(() -> shelfCount() == 1);
        tab(shelf, R.id.vp_aklS_viewPager, 0, R.id.rv_fls_recycleView).getChildAt(0).findViewById(R.id.tv_ilsL_setPrice).performClick();
        ShadowActivity.IntentForResult open = shadowOf(shelf).getNextStartedActivityForResult();
        LiveShelvesSetPriceActivity prices = Robolectric.buildActivity(LiveShelvesSetPriceActivity.class, open.intent).setup().get();
        RecyclerView specs = prices.findViewById(R.id.rv_aklSP_recycleView);
        await(() -> laidOut(specs).getChildCount() == 2);
        ((EditText) specs.getChildAt(0).findViewById(R.id.et_aklSP_sj)).setText("4");
        prices.findViewById(R.id.tv_aklSP_complete).performClick();
        await(prices::isFinishing);
        assertEquals("4", Store.str(StubServer.store().find("inventories", "id", "i1"), "livePrice"));

        shadowOf(shelf).receiveResult(open.intent, shadowOf(prices).getResultCode(), null);
        await(() -> ((TextView) tab(shelf, R.id.vp_aklS_viewPager, 0, R.id.rv_fls_recycleView).getChildAt(0).findViewById(R.id.tv_ilsL_priceType))
                .getText().toString().endsWith("4.0~" + shelf.getString(R.string.str_all_money) + "7.0"));
    }

    @Test
    public void aLivePriceTypedFarDownTheSpecsGoesToThatSpecAlone() throws Exception {
        for (int i = 3; i <= 30; i++) { // more specs than the screen holds, so rows are reused as it scrolls
            JsonObject spec = new JsonObject();
            spec.addProperty("id", "i" + i);
            spec.addProperty("goodsId", "p2");
            spec.addProperty("inventoryName", "Size " + i);
            spec.addProperty("livePrice", "6");
            spec.addProperty("presentPrice", "9");
            StubServer.store().insert("inventories", spec);
        }
        await(() -> shelfCount() == 1);
        tab(shelf, R.id.vp_aklS_viewPager, 0, R.id.rv_fls_recycleView).getChildAt(0).findViewById(R.id.tv_ilsL_setPrice).performClick();
        LiveShelvesSetPriceActivity prices = Robolectric.buildActivity(LiveShelvesSetPriceActivity.class, shadowOf(shelf).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView specs = prices.findViewById(R.id.rv_aklSP_recycleView);
        await(() -> specs.getAdapter().getItemCount() == 30);
        specs.measure(0, 0);
        specs.layout(0, 0, 1080, 300);
        specs.scrollBy(0, 100000);
        ((EditText) specs.getLayoutManager().findViewByPosition(29).findViewById(R.id.et_aklSP_sj)).setText("4");
        prices.findViewById(R.id.tv_aklSP_complete).performClick();
        await(prices::isFinishing);
        assertEquals("4", Store.str(StubServer.store().find("inventories", "id", "i30"), "livePrice"));
        assertEquals("5", Store.str(StubServer.store().find("inventories", "id", "i1"), "livePrice"));
        for (int i = 3; i < 30; i++) assertEquals("6", Store.str(StubServer.store().find("inventories", "id", "i" + i), "livePrice"));
    }

    @Test
    public void selectedGoodsComeOffTheShelfAfterTheConfirmation() throws Exception {
        await(() -> shelfCount() == 1);
        shelf.findViewById(R.id.tv_aklS_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tab(shelf, R.id.vp_aklS_viewPager, 0, R.id.rv_fls_recycleView).getChildAt(0).performClick();
        shelf.findViewById(R.id.tv_aklS_delShops).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dklD_confirm).performClick();
        await(() -> StubServer.store().filter("liveShelf", "anchorId", "7").size() == 0);
        assertEquals(0, shelfCount());
    }
}
