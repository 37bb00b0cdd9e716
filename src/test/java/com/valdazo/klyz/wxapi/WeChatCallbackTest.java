package com.valdazo.klyz.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valdazo.klyz.ui.web.bean.WXEntryEvent;
import com.valdazo.klyz.utils.pay.PayUtil;
import com.valdazo.klyz.utils.pay.WxBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** WeChat's answers, delivered as WeChat sends them, reach the app: a mini-program result posts its event, a cancelled pay ends the payment unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WeChatCallbackTest {

    private final List<WXEntryEvent> events = new ArrayList<>();

    @Subscribe
    public void on(WXEntryEvent e) {
        events.add(e);
    }

    /** The intent WeChat starts the app's callback activity with. */
    private static <T extends Activity> Intent fromWeChat(Class<T> target, BaseResp resp) {
        Bundle b = new Bundle();
        resp.toBundle(b);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        return new Intent(RuntimeEnvironment.getApplication(), target).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", "").putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a("", 1, "com.tencent.mm"));
    }

    @Test
    public void aMiniProgramResultPostsItsEvent() {
        EventBus.getDefault().register(this);
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "{\"type\":1,\"target\":\"shop\"}";
        Activity a = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).create().get();
        EventBus.getDefault().unregister(this);
        assertEquals(1, events.size());
        assertEquals(WXEntryEvent.OPEN_WX_LAUNCH_MINI, events.get(0).getJumptype());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aCancelledWeChatPayEndsUnpaid() {
        Activity order = Robolectric.buildActivity(Activity.class).setup().get();
        WxBean bean = new WxBean();
        bean.setAppid("wxapp");
        bean.setPrepayid("p1");
        List<Boolean> paid = new ArrayList<>();
        PayUtil.doPayWx(order, bean, paid::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(paid.isEmpty());

        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Activity a = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, resp)).create().get();
        assertEquals(List.of(false), paid);
        assertTrue(a.isFinishing());
    }
}
