package com.valdazo.klyz.removal.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.removal.video.impl.GetAndInitOssImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import backend.StubServer;

/** The object-store client is built from the keys the server hands out encrypted and uploads through them; no keys, no client. */
@RunWith(RobolectricTestRunner.class)
public class OssKeysTest {
    @After
    public void tearDown() {
        BaseApplication.oss = null;
        StubServer.stop();
    }

    private void fetchWith(String data) throws Exception {
        File file = File.createTempFile("backend", ".json");
        Files.write(file.toPath(), data.getBytes());
        StubServer.start(file.getPath());
        BaseApplication.oss = null;
        new GetAndInitOssImpl().getAndInitOss();
        for (int i = 0; i < 120 && BaseApplication.oss == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void decryptsTheKeysAndTheClientUploadsToTheStore() throws Exception {
        fetchWith("{\"settings\":{\"aesKey\":\"0123456789ABCDEF\"},\"aliKeys\":{\"oss\":{\"accessKeyId\":\"id\",\"accessKeySecret\":\"secret\"}}}");
        assertNotNull(BaseApplication.oss);
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{7, 8, 9});
        com.valdazo.klyz.removal.util.PhotoUploadUtils upload = new com.valdazo.klyz.removal.util.PhotoUploadUtils();
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        upload.setSuccessCallBack(done::countDown);
        upload.setFailCallBack(done::countDown);
        upload.uploadFiles("img", java.util.Collections.singletonList(photo.getPath()));
        done.await(30, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, upload.getSuccessPath().size()); // the app's own client reached the store stand-in
        try (java.io.InputStream in = new java.net.URL("http://oss-bucket.oss-standin.aliyuncs.com/" + upload.getSuccessPath().get(0)).openStream()) {
            assertArrayEquals(new byte[]{7, 8, 9}, in.readAllBytes());
        }
    }

    @Test
    public void noKeysNoClient() throws Exception {
        fetchWith("{\"settings\":{\"aesKey\":\"0123456789ABCDEF\"}}");
        assertNull(BaseApplication.oss);
    }
}
