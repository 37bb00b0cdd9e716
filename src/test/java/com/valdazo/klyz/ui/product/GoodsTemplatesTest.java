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
import com.valdazo.klyz.ui.product.view.info.ProductFreightTemplateManagerActivity;
import com.valdazo.klyz.ui.product.view.info.ProductSpecificationManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

/** The seller's goods templates: the spec- and freight-template lists of their shop, deleting one of each. */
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

    @Test
    public void listsSpecTemplatesAndDeletesOne() throws Exception {
        RecyclerView rows = open("/product/specification/manage", ProductSpecificationManagerActivity.class);
        Backend.await(() -> showsText(laidOut(rows), "Size"));
        assertFalse(showsText(rows, "Flavour"));
        deleteSecond(rows, "specTemplates", "72", "Size");
        assertNotNull(StubServer.store().find("specTemplates", "id", "71"));
    }

    @Test
    public void listsFreightTemplatesAndDeletesOne() throws Exception {
        RecyclerView rows = open("/product/freight/template/manage", ProductFreightTemplateManagerActivity.class);
        Backend.await(() -> showsText(laidOut(rows), "Paid south") && showsText(rows, "Guangdong"));
        assertFalse(showsText(rows, "Other shop"));
        deleteSecond(rows, "freightTemplates", "82", "Paid south");
        assertNotNull(StubServer.store().find("freightTemplates", "id", "81"));
    }

    private static RecyclerView open(String route, Class<? extends Activity> screen) {
        Activity gate = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build(route).navigation(gate);
        return Robolectric.buildActivity(screen, shadowOf(gate).getNextStartedActivity()).setup().get().findViewById(R.id.rvList);
    }

    private static void deleteSecond(RecyclerView rows, String collection, String id, String name) throws Exception {
        rows.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Backend.await(() -> StubServer.store().find(collection, "id", id) == null);
        Backend.await(() -> !showsText(laidOut(rows), name));
    }
}
