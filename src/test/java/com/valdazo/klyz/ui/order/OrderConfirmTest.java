package com.valdazo.klyz.ui.order;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.AppFileUtil;
import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.product.bean.yuncang.JumpOrderConfirmBean;
import com.valdazo.klyz.ui.order.view.user.OrderConfirmActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import backend.Store;
import backend.StubServer;

/** Buying now (/order/user/confirm/path): the confirmation at the server's prices, the unpaid order it places, its payment. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start("src/test/resources/data/orders.json");
        StubServer.store().insert("addresses", com.google.gson.JsonParser.parseString("{\"id\":\"a1\",\"userId\":\"1001\",\"consignee\":\"Li Lei\","
                + "\"phone\":\"13800000001\",\"fullNamePath\":\"Beijing\",\"address\":\"9 Lake Rd\",\"defaultAddress\":true}").getAsJsonObject());
        Backend.signIn("1001", "13800000001", "tb");
        ReflectionHelpers.setStaticField(AppFileUtil.class, "lastClickTime", 0L);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void twoTinsAreOrderedToTheDefaultAddressAndPaid() throws Exception {
        JumpOrderConfirmBean buy = new JumpOrderConfirmBean();
        buy.setGoodsInventoryId("2002");
        buy.setProductNum(2);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/order/user/confirm/path").withInt("fromType", 0).withSerializable("bean", buy).navigation(from);
        Activity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View screen = confirm.getWindow().getDecorView();
        waitFor(() -> showsText(screen, "9 Lake Rd") && showsText(confirm.findViewById(R.id.tvPayMoney), "50.00"));
        assertTrue(showsText(laidOut(confirm.findViewById(R.id.rvProductInfo)), "Demo store"));

        int before = StubServer.store().list("orders").size();
        confirm.findViewById(R.id.tvSubmit).performClick();
        waitFor(() -> StubServer.store().list("orders").size() == before + 1);
        JsonObject order = StubServer.store().list("orders").get(before).getAsJsonObject();
        assertEquals("50.00", Store.str(order, "payAmount"));
        assertEquals("1", Store.str(order, "orderStatus"));
        assertEquals("9 Lake Rd", Store.str(order.getAsJsonObject("address"), "addressDetail"));

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.tvOk).performClick();
        waitFor(() -> !StubServer.store().list("payRecords").isEmpty());
        assertEquals("50.00", Store.str(StubServer.store().list("payRecords").get(0).getAsJsonObject(), "totalAmount"));
    }
}
