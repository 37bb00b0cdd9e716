package com.valdazo.klyz.removal.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.DownloadAppUtils;
import com.valdazo.klyz.removal.video.activity.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

/** Previewing a remote video as the chat file list and the circle posts open it: plays it, and "next" downloads it. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    private static final String URL = "https://video.media.example/v/clip.mp4";

    private PreviewActivity open(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class).putExtra("url", URL);
        if (from != null) intent.putExtra("from", from);
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void playsTheVideoAndDownloadsItOnNext() {
        PreviewActivity activity = open(null);
        IjkVideoView player = (IjkVideoView) ((FrameLayout) activity.findViewById(R.id.layout)).getChildAt(0);
        assertTrue(player.isPlaying());

        View next = activity.findViewById(R.id.next);
        next.performClick();
        assertEquals(View.GONE, next.getVisibility());
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(DownloadAppUtils.downloadUpdateApkId));
        assertEquals(URL, request.getUri().toString());
    }

    @Test
    public void fromAShopPostThereIsNoDownload() {
        assertEquals(View.GONE, open("shop").findViewById(R.id.next).getVisibility());
    }
}
