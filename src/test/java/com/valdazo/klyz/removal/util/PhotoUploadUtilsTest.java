package com.valdazo.klyz.removal.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.valdazo.klyz.BaseApplication;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Uploads go through the shared OSS client to an object store on this machine (MockWebServer). */
@RunWith(RobolectricTestRunner.class)
public class PhotoUploadUtilsTest {

    private final MockWebServer server = new MockWebServer();
    private File dir;

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        Context ctx = RuntimeEnvironment.getApplication();
        ClientConfiguration conf = new ClientConfiguration();
        conf.setMaxErrorRetry(0);
        conf.setIpWithHeader("oss-bucket.example");
        BaseApplication.oss = new OSSClient(ctx, "http://127.0.0.1:" + server.getPort(),
                new OSSPlainTextAKSKCredentialProvider("ak", "sk"), conf);
        dir = Files.createTempDirectory("upload").toFile();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private File file(String name) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        return f;
    }

    private boolean[] run(PhotoUploadUtils utils, String folder, String... paths) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        boolean[] result = new boolean[2];
        utils.setSuccessCallBack(() -> { result[0] = true; done.countDown(); });
        utils.setFailCallBack(() -> { result[1] = true; done.countDown(); });
        utils.uploadFiles(folder, Arrays.asList(paths));
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return result;
    }

    @Test
    public void uploadsInOrderAndListsTheFailures() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(200));
        server.enqueue(new MockResponse().setResponseCode(200));
        String missing = new File(dir, "gone.jpg").getPath();
        PhotoUploadUtils utils = new PhotoUploadUtils();
        boolean[] r = run(utils, "UserPhoto/7", file("a.jpg").getPath(), missing, file("b.mp4").getPath());

        assertTrue(r[0]);
        assertEquals(2, utils.getSuccessPath().size());
        assertTrue(utils.getSuccessPath().get(0).matches("UserPhoto/7/\\w+\\.jpg"));
        assertTrue(utils.getSuccessPath().get(1).matches("UserPhoto/7/\\w+\\.mp4"));
        assertEquals(Arrays.asList(missing), utils.getFailurePathList());
        RecordedRequest put = server.takeRequest();
        assertEquals("PUT", put.getMethod());
        assertTrue(put.getPath(), put.getPath().endsWith(utils.getSuccessPath().get(0)));
    }

    @Test
    public void allFailedCallsTheFailCallback() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(403));
        PhotoUploadUtils utils = new PhotoUploadUtils();
        boolean[] r = run(utils, "OrderPhoto", file("c.jpg").getPath());

        assertTrue(r[1] && !r[0]);
        assertTrue(utils.getSuccessPath().isEmpty());
    }

    @Test
    public void aPickedImageWithoutAPathFailsAloneAndTheOthersUpload() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(200));
        server.enqueue(new MockResponse().setResponseCode(200));
        PhotoUploadUtils utils = new PhotoUploadUtils();
        boolean[] r = run(utils, "UserPhoto/7", file("d.jpg").getPath(), null, file("e.jpg").getPath());

        assertTrue(r[0]);
        assertEquals(2, utils.getSuccessPath().size());
        assertEquals(Arrays.asList((String) null), utils.getFailurePathList());
    }
}
