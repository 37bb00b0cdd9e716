package com.valdazo.klyz.removal.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.video.dialog.ShareDialog1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/** The share sheet of a feed video (opened as the feed opens it): it knows the video is not collected, and collects it. */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetTest {
    @After
    public void tearDown() {
        StubServer.stop();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static View item(RecyclerView row, int i) {
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 400);
        return row.getLayoutManager().findViewByPosition(i);
    }

    @Test
    public void collectsTheVideo() throws Exception {
        File data = File.createTempFile("backend", ".json");
        Files.write(data.toPath(), ("{\"users\":[{\"id\":\"u1\",\"token\":\"t1\"}],"
                + "\"videos\":[{\"videoId\":\"v1\",\"userId\":\"u2\",\"videoUrl\":\"https://video.media.example/v/v1.mp4\"}]}").getBytes());
        StubServer.start(data.getPath());
        User user = new User();
        user.setId("u1");
        user.setToken("t1");
        UserInfoCache.saveUserInfo(user);
        VideoInfoBean video = new VideoInfoBean();
        video.setVideoId("v1");
        video.setUserId("u2");
        video.setVideoUrl("https://video.media.example/v/v1.mp4");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);

        new ShareDialog1(activity, Constant.videoFEN, video, "0").showDialog();
        RecyclerView bottom = ShadowDialog.getLatestDialog().findViewById(R.id.rl_share_item);
        await(() -> bottom.getAdapter() != null && bottom.getAdapter().getItemCount() > 1);
        TextView collect = item(bottom, 1).findViewById(R.id.tv_iso_name);
        assertEquals("收藏", collect.getText().toString());

        item(bottom, 1).performClick();
        await(() -> StubServer.store().list("favorites").size() == 1);
        assertEquals("v1", StubServer.store().list("favorites").get(0).getAsJsonObject().get("resId").getAsString());
    }
}
