package com.valdazo.klyz.ui.product;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$product;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.google.gson.Gson;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.product.view.info.ProductSpecificationManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.StubServer;

/** The seller's goods templates: the spec-template list of their shop, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTemplatesTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/goods_templates.json");
        UserInfoCache.saveUserInfo(new Gson().fromJson("{id:'1002',token:'ts',supplierId:'301'}", User.class));
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$product());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The list loads only through the refresh layout's autoRefresh: its delayed start and spinner animation need looper time. */
    static void refresh() {
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void listsSpecTemplatesAndDeletesOne() throws Exception {
        Activity gate = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/product/specification/manage").navigation(gate);
        Activity list = Robolectric.buildActivity(ProductSpecificationManagerActivity.class,
                shadowOf(gate).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvList);
        Backend.await(() -> showsText(laidOut(rows), "Size"));
        assertFalse(showsText(rows, "Flavour"));

        rows.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Backend.await(() -> StubServer.store().find("specTemplates", "id", "72") == null);
        Backend.await(() -> !showsText(laidOut(rows), "Size"));
        assertNotNull(StubServer.store().find("specTemplates", "id", "71"));
    }
}
