package com.valdazo.klyz.ui.setting;

import static com.valdazo.klyz.ui.order.BuyerOrdersTest.find;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.product.dialog.ProductDetailHintDialog;
import com.valdazo.klyz.ui.setting.view.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** Settings: the cache size and clearing it, then logging out after the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void clearsTheCacheAndLogsOut() throws Exception {
        Backend.signIn("1001", "13800000001", "tm");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        File cached = new File(settings.getCacheDir(), "img.bin");
        Files.write(cached.toPath(), new byte[300 * 1024]);

        settings.findViewById(R.id.layoutCache).performClick();
        Backend.await(() -> !cached.exists());
        TextView size = settings.findViewById(R.id.tvCache);
        Backend.await(() -> size.getText().toString().startsWith("0"));

        settings.findViewById(R.id.tvExitLogin).performClick();
        Backend.await(() -> find(settings.getSupportFragmentManager(), ProductDetailHintDialog.class) != null);
        ProductDetailHintDialog confirm = find(settings.getSupportFragmentManager(), ProductDetailHintDialog.class);
        confirm.getView().findViewById(R.id.tvOk).performClick();
        assertTrue(settings.isFinishing());
        assertFalse(UserInfoCache.hasLogin());
    }
}
