package com.valdazo.klyz.ui.setting;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$setting;
import com.belnoto.core.dialog.EasyProgressDialog;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.setting.view.SettingActivity;
import com.valdazo.klyz.ui.setting.view.SettingMessageRemindActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import backend.StubServer;

/** The six push switches (Settings' message-remind row): shown as stored, a change is saved. */
@RunWith(RobolectricTestRunner.class)
public class PushSettingsTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\"}],\"pushSettings\":[{\"userId\":\"7\",\"totalSet\":1,"
                + "\"incomeSet\":1,\"dynamicSet\":0,\"serviceSet\":1,\"activitySet\":1,\"systemSet\":1}]}");
        Backend.signIn("7", "13800000007", "t7");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The switch of the n-th notice row (dynamic, earn, service, activity, system). */
    private static ToggleButton row(SettingMessageRemindActivity screen, int n) {
        ViewGroup rows = (ViewGroup) screen.findViewById(R.id.layoutAcceptAllNotice).getParent();
        View item = rows.getChildAt(n + 1);
        return item.findViewById(R.id.btSwitch);
    }

    @Test
    public void switchesShowTheStoredStateAndAChangeIsSavedOrUndone() throws Exception {
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$setting());
        ARouter.getInstance().build("/setting/path").navigation();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.layoutMessageRemind).performClick();
        SettingMessageRemindActivity screen = Robolectric.buildActivity(SettingMessageRemindActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        await(() -> !row(screen, 0).isChecked() && row(screen, 1).isChecked());
        assertTrue(((ToggleButton) screen.findViewById(R.id.layoutAcceptAllNotice).findViewById(R.id.btSwitch)).isChecked());

        row(screen, 1).setChecked(false);
        await(() -> "0".equals(Store.str(StubServer.store().find("pushSettings", "userId", "7"), "incomeSet")));
        assertEquals("0", Store.str(StubServer.store().find("pushSettings", "userId", "7"), "dynamicSet"));

        // a save that fails puts the switch back and closes the loading dialog
        await(() -> "保存成功".equals(Backend.toast()));
        StubServer.stop();
        row(screen, 2).setChecked(false);
        await(() -> row(screen, 2).isChecked());
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown instanceof EasyProgressDialog && shown.isShowing());
    }
}
