package com.valdazo.klyz.removal.shop;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.activity.ProductDetailTwoActivity;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.removal.shop.activity.ShopCartTwoActivity;
import com.valdazo.klyz.removal.shop.activity.ShopDetailActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

/** Goods detail: pick a spec and put it in the cart, which then lists it under its shop (one more, then deleted); favourite the goods; parameters and guarantees; chat with the seller, open the shop. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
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

    /** The goods page as a goods row opens it (goodsId), once the goods is loaded. */
    private static ProductDetailTwoActivity open() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}],"
                + "\"shops\":[{\"userId\":\"50\",\"shopsName\":\"Bakery\",\"imUserId\":\"im50\"}],"
                + "\"goods\":[{\"id\":\"1\",\"sellerId\":\"50\",\"goodsName\":\"Bread\",\"goodsType\":\"1\",\"goodsStock\":\"9\",\"priceBlock\":\"4-6\",\"goodsExplain\":{\"goodscolor\":\"Brown\"},\"goodsServiceStatus\":\"1\","
                + "\"goodsImg\":{\"imgUrl\":\"b.png\"},\"imgList\":[{\"imgUrl\":\"b1.png\"}],\"descImgs\":[{\"imgUrl\":\"d1.png\"}],"
                + "\"storeGoodsSpecInfos\":[{\"goodsName\":\"White\",\"goodsList\":[{\"id\":\"s1\",\"goodsSpecName\":\"Small\",\"goodsSpecPrice\":\"4\",\"goodsSpecStock\":\"9\",\"goodsSpecImage\":{\"imgUrl\":\"s.png\"}}]}]}]}");
        Backend.signIn("7", "13800000007", "t7");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProductDetailTwoActivity.class).putExtra("goodsId", "1");
        ProductDetailTwoActivity screen = Robolectric.buildActivity(ProductDetailTwoActivity.class, open).setup().get();
        await(() -> "Bread".contentEquals(((TextView) screen.findViewById(R.id.content)).getText()));
        return screen;
    }

    @Test
    public void specGoesIntoTheCartUnderItsShop() throws Exception {
        ProductDetailTwoActivity screen = open();
        assertEquals("¥4-6", ((TextView) screen.findViewById(R.id.now)).getText().toString());

        screen.findViewById(R.id.rel_style).performClick();
        Dialog spec = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.labels) != null) spec = d;
        }
        ((LabelsView) spec.findViewById(R.id.labels)).getChildAt(0).performClick();
        ((LabelsView) spec.findViewById(R.id.labels2)).getChildAt(0).performClick();
        spec.findViewById(R.id.cart).performClick();
        await(() -> StubServer.store().list("shopcart").size() == 1);
        JsonObject row = StubServer.store().list("shopcart").get(0).getAsJsonObject();
        assertEquals("s1", row.get("goodsSpeId").getAsString());

        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.rel_shoucang).performClick(); // favourite the goods
        await(() -> StubServer.store().find("goodsFollows", "goodsId", "1") != null);
        await(() -> screen.getString(R.string.iscollect).contentEquals(((TextView) screen.findViewById(R.id.tv_shoucang)).getText()));

        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.cart).performClick();
        Intent cart = shadowOf(screen).getNextStartedActivity();
        ShopCartTwoActivity cartScreen = Robolectric.buildActivity(ShopCartTwoActivity.class, cart).setup().get();
        RecyclerView list = cartScreen.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        RecyclerView items = list.getChildAt(0).findViewById(R.id.recy_item_cart);
        items.getChildAt(0).findViewById(R.id.increase).performClick(); // one more
        await(() -> row.get("goodsSpeNum").getAsInt() == 2);
        await(() -> "2".contentEquals(((TextView) items.getChildAt(0).findViewById(R.id.goods_num)).getText()));

        cartScreen.findViewById(R.id.tv_manager).performClick(); // manage, tick the row, delete it
        items.getChildAt(0).findViewById(R.id.checkBox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        cartScreen.findViewById(R.id.tv_payment).performClick();
        await(() -> StubServer.store().list("shopcart").size() == 0);
    }

    /** The goods page shows its parameters and guarantees; the seller's chat (once the permissions it asks for are granted) and shop open from it. */
    @Test
    public void parametersGuaranteesChatWithTheSellerAndTheShop() throws Exception {
        ProductDetailTwoActivity screen = open();
        screen.findViewById(R.id.rel_canshu).performClick();
        assertEquals("Brown", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_color)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.lin_service).performClick();
        Dialog service = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, service.findViewById(R.id.rel_baoyou).getVisibility()); // free shipping
        assertEquals(View.GONE, service.findViewById(R.id.rel_seven).getVisibility());

        await(() -> "Bakery".contentEquals(((TextView) screen.findViewById(R.id.shop_name)).getText()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.rel_kefu).performClick();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("im50", chat.getStringExtra("INTENT_DATA"));
        assertEquals("Bakery", chat.getStringExtra("title"));

        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.rel_dianpu).performClick();
        Intent shop = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("50", shop.getStringExtra("sellerid"));
    }
}
