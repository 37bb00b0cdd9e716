package com.welvaria.show.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    private final byte[] apk = new byte[50_000];
    private final CountDownLatch secondHalf = new CountDownLatch(1);
    private HttpServer server;
    private volatile boolean chunked; // answer with chunked transfer and no Content-Length

    @Before
    public void serveApk() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/game.apk", exchange -> {
            exchange.sendResponseHeaders(200, chunked ? 0 : apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk, 0, apk.length / 2);
                out.flush();
                secondHalf.await(10, TimeUnit.SECONDS); // the test looks at the notification half way
                out.write(apk, apk.length / 2, apk.length / 2);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void apkIsDownloadedWithAProgressNotificationThenHandedToTheInstaller() throws Exception {
        Intent intent = new Intent().putExtra(DownloadService.EXTRA_URL,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk");
        DownloadService service = Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1).get();

        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(notifications).getNotification(341) == null) {
            assertTrue("no progress notification", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        Notification progress = shadowOf(notifications).getNotification(341);
        assertEquals(100, progress.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        int percent = progress.extras.getInt(Notification.EXTRA_PROGRESS);
        assertTrue("half way: " + percent, percent > 0 && percent <= 50);
        secondHalf.countDown();

        while (shadowOf(service).peekNextStartedActivity() == null) {
            assertTrue("no installer opened", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        Intent install = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.length, new File(service.getCacheDir(), "game.apk").length());
        assertEquals(0, shadowOf(notifications).size()); // the finished download's notification is gone
        File[] open = new File("/proc/self/fd").listFiles(); // the saved file is closed once it is handed on
        for (File fd : open == null ? new File[0] : open) {
            assertFalse(fd.getCanonicalPath().endsWith("game.apk"));
        }
    }

    @Test
    public void apkServedWithNoLengthIsDownloadedWithoutAPercentThenHandedToTheInstaller() throws Exception {
        chunked = true;
        Intent intent = new Intent().putExtra(DownloadService.EXTRA_URL,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk");
        DownloadService service = Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1).get();

        File saved = new File(service.getCacheDir(), "game.apk");
        long end = System.currentTimeMillis() + 10_000;
        while (saved.length() < apk.length / 2) {
            assertTrue("first half not saved", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        assertEquals(0, service.lastProgress); // no percent while the length is unknown
        secondHalf.countDown();

        while (shadowOf(service).peekNextStartedActivity() == null) {
            assertTrue("no installer opened", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        assertEquals(Intent.ACTION_VIEW, shadowOf(service).getNextStartedActivity().getAction());
        assertEquals(apk.length, saved.length());
    }
}
