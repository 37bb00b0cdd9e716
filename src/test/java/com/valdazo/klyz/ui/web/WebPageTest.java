package com.valdazo.klyz.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$base;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.vip.view.StartCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** The in-app web page (/base/web/path) and its JavaScript bridge "Android". */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void bridgeGivesTheSessionSetsATitleButtonAndOpensTheCardScreen() {
        Backend.signIn("7", "13800000007", "t7");
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$base());
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/base/web/path").withString("url", "https://h5.app.example/card?a=1").navigation(from);
        ActivityController<CommWebActivity> page =
                Robolectric.buildActivity(CommWebActivity.class, shadowOf(from).getNextStartedActivityForResult().intent).setup();
        WebView web = page.get().mAgentWeb.getWebCreator().getWebView();
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://h5.app.example/card?a=1&userId=7", shadow.getLastLoadedUrl());

        WebJsInterFace bridge = (WebJsInterFace) shadow.getJavascriptInterface("Android");
        // the page asks for the session and gets the token and user id back
        bridge.getTokenParameter();
        assertEquals("klyzParameter('{\"token\":\"t7\",\"userId\":\"7\"}')", shadow.getLastEvaluatedJavascript());
        // the page puts a button on the title bar; a tap calls the page's target back
        bridge.rightSideOfTheTitle("{\"title\":\"Rules\",\"target\":\"showRules\",\"isShow\":true}");
        TextView right = page.get().getToolbar().getTitleRightView();
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("Rules", right.getText().toString());
        right.performClick();
        assertEquals("rightTitle('showRules')", shadow.getLastEvaluatedJavascript());

        bridge.goStart("{\"isCardShow\":\"1\"}");
        Intent card = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(StartCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("1", card.getStringExtra("isCardShow"));

        int reloads = shadow.getReloadInvocations();
        page.pause().resume();
        assertTrue(shadow.getReloadInvocations() > reloads);
    }

    /** The Vipshop order page (from a Vipshop product) drops the title bar; the Taobao authorisation page is titled with the nick. */
    @Test
    public void subclassPagesOpenTheirUrls() {
        Backend.signIn("7", "13800000007", "t7");
        VipshopWebActivity vipshop = Robolectric.buildActivity(VipshopWebActivity.class,
                new Intent().putExtra("url", "https://h5.app.example/vip/order?id=5")).setup().get();
        assertEquals(View.GONE, vipshop.getToolbar().getVisibility());
        assertEquals("https://h5.app.example/vip/order?id=5&userId=7",
                shadowOf(vipshop.mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl());

        TbVerfiyWebActivity taobao = Robolectric.buildActivity(TbVerfiyWebActivity.class,
                new Intent().putExtra("title", "tb-nick").putExtra("url", "https://h5.app.example/tb/auth?u=")).setup().get();
        assertEquals("tb-nick", taobao.getToolbar().getTitleNameView().getText().toString());
    }
}
