package com.valdazo.klyz.ui.address;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$mine;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.address.bean.ShippingAddressBean;
import com.valdazo.klyz.ui.address.view.ShippingAddressAddActivity;
import com.valdazo.klyz.ui.address.view.ShippingAddressListActivity;
import com.valdazo.klyz.utils.MyAreaManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.Store;
import backend.StubServer;

/** The shipping address list (/mine/shipping/address/list, from Settings and order confirmation) and its add/edit screen. */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressTest {
    private ActivityController<ShippingAddressListActivity> list;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"phone\":\"13800000007\",\"token\":\"t7\"}],\"addresses\":["
                + "{\"id\":\"1\",\"userId\":\"7\",\"consignee\":\"Ann\",\"phone\":\"13800000007\",\"fullNamePath\":\"Beijing\",\"address\":\"Road 1\",\"cityId\":2,\"areaCode\":110101,\"defaultAddress\":true},"
                + "{\"id\":\"2\",\"userId\":\"7\",\"consignee\":\"Bob\",\"phone\":\"13800000008\",\"fullNamePath\":\"Beijing\",\"address\":\"Road 2\",\"cityId\":2,\"areaCode\":110101,\"defaultAddress\":false},"
                + "{\"id\":\"3\",\"userId\":\"8\",\"consignee\":\"Eve\",\"phone\":\"13800000009\",\"address\":\"Elsewhere\"}],\"areas\":["
                + "{\"id\":1,\"areaCode\":110000,\"pid\":0,\"grade\":1,\"shortName\":\"Beijing\",\"fullNamePath\":\"Beijing\"},"
                + "{\"id\":2,\"areaCode\":110100,\"pid\":110000,\"grade\":2,\"shortName\":\"Beijing City\",\"fullNamePath\":\"Beijing Beijing City\"},"
                + "{\"id\":3,\"areaCode\":110101,\"pid\":110100,\"grade\":3,\"shortName\":\"Dongcheng\",\"fullNamePath\":\"Beijing Beijing City Dongcheng\"},"
                + "{\"id\":4,\"areaCode\":310000,\"pid\":0,\"grade\":1,\"shortName\":\"Shanghai\",\"fullNamePath\":\"Shanghai\"},"
                + "{\"id\":5,\"areaCode\":310100,\"pid\":310000,\"grade\":2,\"shortName\":\"Shanghai City\",\"fullNamePath\":\"Shanghai Shanghai City\"},"
                + "{\"id\":6,\"areaCode\":310104,\"pid\":310100,\"grade\":3,\"shortName\":\"Xuhui\",\"fullNamePath\":\"Shanghai Shanghai City Xuhui\"}]}");
        Backend.signIn("7", "13800000007", "t7");
        // the region tree is kept for the app's life (singleton, preferences): each test loads its own
        SPUtils.getInstance().remove("areaData");
        MyAreaManager.getInstance().options1Items.clear();
        MyAreaManager.getInstance().options2Items.clear();
        MyAreaManager.getInstance().options3Items.clear();
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$mine());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Opens the list by its route, as Settings (isSel false) or order confirmation (isSel true) do. */
    private void open(boolean isSel) throws Exception {
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/mine/shipping/address/list").withBoolean("isSel", isSel).navigation(from, 200);
        list = Robolectric.buildActivity(ShippingAddressListActivity.class, shadowOf(from).getNextStartedActivityForResult().intent).setup();
        rows = list.get().findViewById(R.id.rvList);
        await(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
    }

    private static boolean isDefault(String id) {
        return "true".equals(Store.str(StubServer.store().find("addresses", "id", id), "defaultAddress"));
    }

    @Test
    public void userSeesOwnAddressesSetsDefaultAndDeletes() throws Exception {
        open(false);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_shipping_address_default_set).performClick();
        await(() -> isDefault("2"));
        assertEquals(false, isDefault("1"));

        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(2, StubServer.store().list("addresses").size());
    }

    @Test
    public void orderConfirmationChoosesAnAddress() throws Exception {
        open(true);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(list.get()).getResultCode());
        ShippingAddressBean.ObjBean chosen = (ShippingAddressBean.ObjBean) shadowOf(list.get()).getResultIntent().getSerializableExtra("data");
        assertEquals("Bob", chosen.getConsignee());
    }

    @Test
    public void editingAnAddressSavesIt() throws Exception {
        open(false);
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

    @Test
    public void newAddressTakesItsDistrictFromTheRegionPicker() throws Exception {
        open(false);
        list.get().findViewById(R.id.btnAddAddress).performClick();
        ShippingAddressAddActivity form = Robolectric.buildActivity(ShippingAddressAddActivity.class,
                shadowOf(list.get()).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) form.findViewById(R.id.tvName)).setText("Cid");
        ((EditText) form.findViewById(R.id.tvPhone)).setText("13800000010");
        ((EditText) form.findViewById(R.id.tvAddress)).setText("Road 3");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("请选择省市区", Backend.toast());

        // the form loads the regions as it opens (a tap while they load is dropped), then the picker shows its province,
        // city and district wheels
        View decor = form.getWindow().getDecorView();
        await(() -> MyAreaManager.getInstance().options1Items.size() > 0);
        form.findViewById(R.id.layoutUserCity).performClick();
        List<View> wheels = new ArrayList<>();
        await(() -> collect(decor, NumberPicker.class, wheels).size() == 3);
        ((NumberPicker) wheels.get(0)).setValue(1);
        List<View> buttons = new ArrayList<>();
        for (View b : collect(decor, Button.class, buttons)) {
            if ("确定".contentEquals(((Button) b).getText())) b.performClick();
        }
        assertEquals("Shanghai Shanghai City Xuhui", ((TextView) form.findViewById(R.id.tvCity)).getText().toString());

        form.findViewById(R.id.layoutSetDefault).performClick();
        form.findViewById(R.id.btnSave).performClick();
        await(form::isFinishing);
        JsonObject saved = StubServer.store().find("addresses", "consignee", "Cid");
        assertEquals("310104", Store.str(saved, "areaCode"));
        assertEquals("6", Store.str(saved, "cityId"));
        assertEquals("true", Store.str(saved, "defaultAddress"));
        assertEquals(false, isDefault("1"));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    private static List<View> collect(View view, Class<?> type, List<View> into) {
        into.clear();
        walk(view, type, into);
        return into;
    }

    private static void walk(View view, Class<?> type, List<View> into) {
        if (type.isInstance(view)) into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) walk(((ViewGroup) view).getChildAt(i), type, into);
        }
    }
}
