package com.valdazo.klyz.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.valdazo.klyz.removal.video.present.VideoDownLoadInterface;
import com.valdazo.klyz.ui.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/** A video screen's download saves the video from its storage URL and reports its size, then the saved file. */
@RunWith(RobolectricTestRunner.class)
public class VideoDownloadTest {

    @Test
    public void aVideoIsSavedFromItsUrl() throws Exception {
        Backend.start("{}");
        byte[] video = new byte[3000];
        for (int i = 0; i < video.length; i++) video[i] = (byte) i;
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        float[] max = {0};
        File saved = download(screen, "http://oss-bucket.oss.example/video/v1.mp4", video, max);
        assertEquals(3000f, max[0], 0f);
        assertEquals("v1.mp4", saved.getName());
        assertArrayEquals(video, Files.readAllBytes(saved.toPath()));
    }

    /** Saves the video at that storage URL through a video screen's download; returns the saved file, its size in max[0]. */
    private static File download(Activity screen, String url, byte[] video, float[] max) throws Exception {
        HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream os = put.getOutputStream()) {
            os.write(video);
        }
        assertEquals(200, put.getResponseCode());
        File[] saved = {null};
        new AppUpdateManageVideo(new VideoDownLoadInterface() {
            @Override public void downLoadComplete(File file, String dir) { saved[0] = file; }
            @Override public void downLoadFail() { }
            @Override public void downLoadVideoProgress(float progress) { }
            @Override public void downLoadVideoMax(float size) { max[0] = size; }
        }).downLoadApk(screen, url);
        Backend.await(() -> saved[0] != null);
        return saved[0];
    }

    @Test
    public void anEarlierDownloadStaysWhenTheNextIsSaved() throws Exception {
        Backend.start("{}");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        File first = download(screen, "http://oss-bucket.oss.example/video/v2.mp4", new byte[]{1, 2, 3}, new float[1]);
        File second = download(screen, "http://oss-bucket.oss.example/video/v3.mp4", new byte[]{4, 5}, new float[1]);
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(first.toPath()));
        assertArrayEquals(new byte[]{4, 5}, Files.readAllBytes(second.toPath()));
    }
}
