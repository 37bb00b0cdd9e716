package com.valdazo.klyz.ui.address;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.address.view.ShippingAddressAddActivity;
import com.valdazo.klyz.ui.address.view.ShippingAddressListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Store;
import backend.StubServer;

/** The shipping address list (/mine/shipping/address/list, from Settings and order confirmation) and its edit screen. */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressTest {
    private ActivityController<ShippingAddressListActivity> list;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}],\"addresses\":["
                + "{\"id\":\"1\",\"userId\":\"7\",\"consignee\":\"Ann\",\"phone\":\"13800000007\",\"fullNamePath\":\"Beijing\",\"address\":\"Road 1\",\"cityId\":2,\"areaCode\":110101,\"defaultAddress\":true},"
                + "{\"id\":\"2\",\"userId\":\"7\",\"consignee\":\"Bob\",\"phone\":\"13800000008\",\"fullNamePath\":\"Beijing\",\"address\":\"Road 2\",\"cityId\":2,\"areaCode\":110101,\"defaultAddress\":false},"
                + "{\"id\":\"3\",\"userId\":\"8\",\"consignee\":\"Eve\",\"phone\":\"13800000009\",\"address\":\"Elsewhere\"}]}");
        Backend.signIn("7", "13800000007", "t7");
        // the "mine" route table entry of the add screen (the table itself is not in the build yet)
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/mine/shipping/address/add",
                RouteMeta.build(RouteType.ACTIVITY, ShippingAddressAddActivity.class, "/mine/shipping/address/add", "mine", null, -1, Integer.MIN_VALUE)));
        list = Robolectric.buildActivity(ShippingAddressListActivity.class).setup();
        rows = list.get().findViewById(R.id.rvList);
        await(() -> rows.getAdapter().getItemCount() == 2);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private void layout() {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
    }

    private static boolean isDefault(String id) {
        return "true".equals(Store.str(StubServer.store().find("addresses", "id", id), "defaultAddress"));
    }

    @Test
    public void userSeesOwnAddressesSetsDefaultAndDeletes() throws Exception {
        layout();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_shipping_address_default_set).performClick();
        await(() -> isDefault("2"));
        assertEquals(false, isDefault("1"));

        layout();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(2, StubServer.store().list("addresses").size());
    }

    @Test
    public void editingAnAddressSavesItAndRefreshesTheList() throws Exception {
        layout();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_edit).performClick();
        Intent edit = shadowOf(list.get()).getNextStartedActivityForResult().intent;
        ShippingAddressAddActivity form = Robolectric.buildActivity(ShippingAddressAddActivity.class, edit).setup().get();
        assertEquals("Bob", ((EditText) form.findViewById(R.id.tvName)).getText().toString());
        ((EditText) form.findViewById(R.id.tvAddress)).setText("Road 22");
        form.findViewById(R.id.btnSave).performClick();
        await(form::isFinishing);
        assertEquals("Road 22", Store.str(StubServer.store().find("addresses", "id", "2"), "address"));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }
}
