package com.valdazo.klyz.ui.shop;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.shop.view.ShopCategoryActivity;
import com.valdazo.klyz.ui.shop.view.ShopCategoryOpenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import backend.StubServer;

/** Opening more goods categories (/shop/category/open): pick the ones not open yet, pay their deposit (the stand-in SDK answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class CategoryOpeningTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"settings\":{\"categoryPrice\":\"300\"},\"users\":[{\"id\":\"1001\",\"token\":\"tk\"}],"
                + "\"goodsTypes\":[{\"id\":\"5\",\"grade\":1,\"typeName\":\"Tea\"},{\"id\":\"6\",\"grade\":1,\"typeName\":\"Fruit\"},{\"id\":\"7\",\"grade\":1,\"typeName\":\"Toys\"}],"
                + "\"shopCategories\":[{\"userId\":\"1001\",\"goodsTypeId\":\"7\",\"paid\":true}]}");
        Backend.signIn("1001", "13800000015", "tk");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void newCategoriesAreOrderedAtTheDepositEach() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/shop/category/open").withBoolean("isBusinessEntity", true).navigation(from);
        Activity open = Robolectric.buildActivity(ShopCategoryOpenActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView grid = open.findViewById(R.id.rvList);
        await(() -> showsText(laidOut(grid), "Toys"));
        open.findViewById(R.id.btnSave).performClick();

        ((View) open.findViewById(R.id.etText).getParent()).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(open).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(ShopCategoryActivity.class, pick.intent).setup().get();
        RecyclerView types = picker.findViewById(R.id.rvList);
        await(() -> showsText(laidOut(types), "Fruit"));
        assertFalse(showsText(types, "Toys"));
        types.getChildAt(0).performClick();
        laidOut(types).getChildAt(1).performClick();
        picker.findViewById(R.id.btnOk).performClick();
        shadowOf(open).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(((TextView) open.findViewById(R.id.tvDeposit)).getText().toString().contains("600.0"));

        open.findViewById(R.id.btnSave).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.tvOk).performClick();
        await(() -> !StubServer.store().list("payRecords").isEmpty());
        JsonObject order = StubServer.store().list("payRecords").get(0).getAsJsonObject();
        assertEquals("600.00", Store.str(order, "totalAmount"));
        assertEquals(3, StubServer.store().list("shopCategories").size());
        assertEquals("立即支付", ((TextView) open.findViewById(R.id.btnSave)).getText().toString());
    }
}
