package com.valdazo.klyz.removal.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;
import com.tencent.qcloud.uikit.greendao.bean.VideoZhuanBean;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.im.activity.ContactListActivity;
import com.valdazo.klyz.removal.trtc.activity.LiveReportActivity;
import com.valdazo.klyz.removal.video.dialog.ShareDialog1;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import backend.StubServer;
import com.v8090.dev.http.ProgressHelp;

/** The share sheet of a feed video: it knows the video is not collected, and collects it; from the feed it copies the link, forwards to a contact, reports and downloads. */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetTest {
    @After
    public void tearDown() throws Exception {
        Field feed = FireVideoFragment.class.getDeclaredField("instance"); // the feed fragment is kept for the process
        feed.setAccessible(true);
        feed.set(null, null);
        ProgressHelp.get().dismissDialog();
        StubServer.stop();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        boolean ok = false;
        for (int i = 0; i < 200 && !(ok = done.getAsBoolean()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ok);
    }

    private static View item(RecyclerView row, int i) {
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 400);
        return row.getLayoutManager().findViewByPosition(i);
    }

    private static View sheetItem(View feedItem, int row, int i) {
        feedItem.findViewById(R.id.layout_share).performClick();
        return item(ShadowDialog.getLatestDialog().findViewById(row), i);
    }

    @Test
    public void fromTheFeedItCopiesTheLinkForwardsToAContactReportsAndDownloads() throws Exception {
        String url = "http://oss-bucket.oss.example/v/v1.mp4";
        Backend.start("{\"users\":[{\"id\":\"u1\",\"token\":\"t1\"}],\"videos\":[{\"videoId\":\"v1\",\"userId\":\"u2\",\"userNickName\":\"Ann\",\"videoUrl\":\"" + url + "\",\"videoType\":\"1\"}]}");
        Backend.signIn("u1", "13800000000", "t1");
        HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream os = put.getOutputStream()) {
            os.write(new byte[]{4, 5, 6});
        }
        assertEquals(200, put.getResponseCode());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        FireVideoFragment fire = FireVideoFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fire).commitNow();
        RecyclerView feed = fire.getView().findViewById(R.id.rv);
        await(() -> feed.getAdapter().getItemCount() == 1);
        View video = item(feed, 0);

        sheetItem(video, R.id.rl_share_item, 4).performClick(); // copy link
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getText().toString());

        sheetItem(video, R.id.rl_share_top, 0).performClick(); // to an IM contact
        Intent forward = shadowOf(host).getNextStartedActivity();
        assertEquals(ContactListActivity.class.getName(), forward.getComponent().getClassName());
        assertEquals("v1", ((VideoZhuanBean) forward.getSerializableExtra("videobean")).getVideoId());

        sheetItem(video, R.id.rl_share_item, 3).performClick(); // report
        Intent[] report = {null};
        await(() -> (report[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LiveReportActivity.class.getName(), report[0].getComponent().getClassName());
        assertEquals("v1", report[0].getStringExtra("INTENT_LIVE_BJB_KEY_ID"));

        sheetItem(video, R.id.rl_share_item, 0).performClick(); // download
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())));
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().get();
        assertArrayEquals(new byte[]{4, 5, 6}, Files.readAllBytes(new File(scan.getData().getPath()).toPath()));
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
