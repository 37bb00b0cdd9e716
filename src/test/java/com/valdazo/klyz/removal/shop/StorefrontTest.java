package com.valdazo.klyz.removal.shop;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.activity.SearchHistoryActivity;
import com.valdazo.klyz.removal.shop.activity.SearchHistoryResultActivity;
import com.valdazo.klyz.removal.shop.activity.ShopDetailActivity;
import com.valdazo.klyz.removal.shop.activity.ShopMallActivity;
import com.valdazo.klyz.removal.shop.fragment.SearchProductResultFragment;
import com.valdazo.klyz.removal.shop.fragment.ShopFragment;
import com.valdazo.klyz.removal.shop.fragment.ShopingHomeFragment;
import com.valdazo.klyz.removal.shop.fragment.SearchShopsResultFragment;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.utils.router.RouterUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

/** The seller's storefront (goods, follow) and the search (kept in the history) of goods, with their price sort, and shops. */
@RunWith(RobolectricTestRunner.class)
public class StorefrontTest {
    private static final String DATA = "{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}],"
            + "\"shops\":[{\"userId\":\"50\",\"shopsName\":\"Bakery\",\"videoImgList\":[{\"imgUrl\":\"v.png\"}]},{\"userId\":\"51\",\"shopsName\":\"Brush Hut\"}],"
            + "\"goods\":[{\"id\":\"1\",\"sellerId\":\"50\",\"goodsName\":\"Bread\",\"goodsPrice\":\"4\",\"purchaseNum\":\"3\",\"goodsImg\":{\"imgUrl\":\"g.png\"}},{\"id\":\"2\",\"sellerId\":\"50\",\"goodsName\":\"Cake\",\"goodsPrice\":\"9\",\"purchaseNum\":\"3\",\"goodsImg\":{\"imgUrl\":\"g.png\"}},"
            + "{\"id\":\"3\",\"sellerId\":\"51\",\"goodsName\":\"Brush\",\"goodsPrice\":\"2\",\"purchaseNum\":\"3\",\"goodsImg\":{\"imgUrl\":\"g.png\"}}]}";

    @Before
    public void clicksOn() throws Exception {
        // ButterKnife's click debounce is static: a click of an earlier test may leave it off
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void storefrontListsTheSellersGoodsAndFollows() throws Exception {
        Backend.start(DATA);
        Backend.signIn("7", "13800000007", "t7");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("sellerid", "50");
        ShopDetailActivity screen = Robolectric.buildActivity(ShopDetailActivity.class, open).setup().get();
        await(() -> "Bakery".contentEquals(((TextView) screen.findViewById(R.id.shop_name)).getText()));
        RecyclerView goods = screen.findViewById(R.id.recycler_shop);
        await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 2);

        screen.findViewById(R.id.tv_shoucang).performClick();
        await(() -> StubServer.store().list("shopFollows").size() == 1);
    }

    @Test
    public void searchFindsGoodsAndShopsByKeywordKeepsItAndSortsGoodsByPrice() throws Exception {
        Backend.start(DATA);
        Backend.signIn("7", "13800000007", "t7");
        UserInfoCache.putSearchKeyword("tea");
        for (Class<?> page : new Class<?>[]{ShopingHomeFragment.class, ShopFragment.class}) {
            java.lang.reflect.Field instance = page.getDeclaredField("instance"); // shared pages, kept across tests
            instance.setAccessible(true);
            instance.set(null, null);
        }
        RouterUtils.open("/shop/mall");
        ShopMallActivity mall = Robolectric.buildActivity(ShopMallActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        mall.findViewById(R.id.tv_search).performClick();
        SearchHistoryActivity search = Robolectric.buildActivity(SearchHistoryActivity.class, shadowOf(mall).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.edit_search)).setText("Br");
        search.findViewById(R.id.iv_search).performClick();
        assertEquals("tea,Br", UserInfoCache.getSearchKeyword());
        SearchHistoryResultActivity screen = Robolectric.buildActivity(SearchHistoryResultActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        Fragment products = null, shops = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchProductResultFragment) products = f;
            if (f instanceof SearchShopsResultFragment) shops = f;
        }
        RecyclerView list = products.getView().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        RecyclerView shopList = shops.getView().findViewById(R.id.recyclerView);
        await(() -> shopList.getAdapter() != null && shopList.getAdapter().getItemCount() == 1);

        // The price tab sorts ascending, a second tap descending.
        products.getView().findViewById(R.id.text_03).performClick();
        await(() -> "Brush".equals(firstTitle(list)));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        products.getView().findViewById(R.id.text_03).performClick();
        await(() -> "Bread".equals(firstTitle(list)));
    }

    private static String firstTitle(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString();
    }
}
