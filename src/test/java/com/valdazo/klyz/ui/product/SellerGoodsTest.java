package com.valdazo.klyz.ui.product;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.google.gson.Gson;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.product.view.ProductManageActivity;
import com.valdazo.klyz.databinding.ProductEditPriceLayoutBinding;
import com.valdazo.klyz.ui.product.view.info.ProductEditInventoryActivity;
import com.valdazo.klyz.ui.product.view.info.ProductEditPriceActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$product;
import com.belnoto.core.widgets.TitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import backend.StubServer;

/** The seller's goods by listing state: the on-sale list of their own shop, taking one off the shelves, changing a spec's stock or price. */
@RunWith(RobolectricTestRunner.class)
public class SellerGoodsTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/seller_goods.json");
        UserInfoCache.saveUserInfo(new Gson().fromJson("{id:'1002',token:'ts',supplierId:'301'}", User.class));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void listsOwnGoodsOnSaleAndTakesOneOff() throws Exception {
        Activity manage = Robolectric.buildActivity(ProductManageActivity.class).setup().get();
        ViewPager pager = manage.findViewById(R.id.viewpager);
        RecyclerView onSale = pager.getChildAt(0).findViewById(R.id.mRecyclerView);
        Backend.await(() -> showsText(laidOut(onSale), "Rice Cooker"));
        assertFalse(showsText(onSale, "Kettle"));
        assertFalse(showsText(onSale, "Blender"));

        onSale.getChildAt(0).findViewById(R.id.tvOperate).performClick();
        Backend.await(() -> StubServer.store().find("products", "id", "9001").get("state").getAsInt() == 0);
        Backend.await(() -> !showsText(laidOut(onSale), "Rice Cooker"));
    }

    @Test
    public void raisesTheStockOfOneSpec() throws Exception {
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$product());
        Activity manage = Robolectric.buildActivity(ProductManageActivity.class).setup().get();
        ViewPager pager = manage.findViewById(R.id.viewpager);
        RecyclerView onSale = pager.getChildAt(0).findViewById(R.id.mRecyclerView);
        Backend.await(() -> showsText(laidOut(onSale), "Rice Cooker"));
        onSale.getChildAt(0).findViewById(R.id.tvEditInventory).performClick();

        Activity stock = Robolectric.buildActivity(ProductEditInventoryActivity.class,
                shadowOf(manage).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView specs = stock.findViewById(R.id.rvList);
        Backend.await(() -> showsText(laidOut(specs), "Black"));
        specs.getChildAt(1).findViewById(R.id.iv_add).performClick();
        ((TitleBar) ReflectionHelpers.getField(stock, "mToolbar")).getTitleRightView().performClick();
        Backend.await(() -> StubServer.store().find("inventories", "id", "92").get("inventoryNum").getAsInt() == 4);
        assertEquals(6, StubServer.store().find("products", "id", "9001").get("totalInventoryNum").getAsInt());
    }

    /** Opens the price screen of the first goods on sale, from the list's "edit price". */
    private static Activity openPrices() throws Exception {
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$product());
        Activity manage = Robolectric.buildActivity(ProductManageActivity.class).setup().get();
        RecyclerView onSale = ((ViewPager) manage.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.mRecyclerView);
        Backend.await(() -> showsText(laidOut(onSale), "Rice Cooker"));
        onSale.getChildAt(0).findViewById(R.id.tvEditPrice).performClick();

        return Robolectric.buildActivity(ProductEditPriceActivity.class,
                shadowOf(manage).getNextStartedActivityForResult().intent).setup().get();
    }

    /** The price screen's row for the "Black" spec, once the specs are in. */
    private static ProductEditPriceLayoutBinding blackSpec(Activity prices) throws Exception {
        RecyclerView specs = prices.findViewById(R.id.rvList);
        Backend.await(() -> showsText(laidOut(specs), "Black"));
        return ReflectionHelpers.getField(specs.getChildAt(1).findViewById(R.id.tv_specification_title).getTag(), "mBinding");
    }

    @Test
    public void lowersThePriceOfOneSpec() throws Exception {
        Activity prices = openPrices();
        ProductEditPriceLayoutBinding black = blackSpec(prices);
        black.includePrice.etText.setText("89.5");
        ((TitleBar) ReflectionHelpers.getField(prices, "mToolbar")).getTitleRightView().performClick();
        Backend.await(() -> "89.5".equals(StubServer.store().find("inventories", "id", "92").get("presentPrice").getAsString()));
        assertEquals("99.00", StubServer.store().find("inventories", "id", "91").get("presentPrice").getAsString());
    }

    @Test
    public void aSecondDotTypedIntoAPriceIsIgnored() throws Exception {
        Activity prices = openPrices();
        ProductEditPriceLayoutBinding black = blackSpec(prices);
        EditText price = black.includePrice.etText;
        price.setText("89.5");
        price.setSelection(price.length());
        InputConnection keyboard = price.onCreateInputConnection(new EditorInfo());
        keyboard.setComposingText(".", 1);
        keyboard.finishComposingText();
        assertEquals("89.5", price.getText().toString());
    }
}
