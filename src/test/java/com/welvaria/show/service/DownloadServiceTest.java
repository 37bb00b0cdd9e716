package com.welvaria.show.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    private final byte[] apk = new byte[50_000];
    private HttpServer server;

    @Before
    public void serveApk() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/game.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void apkIsDownloadedThenHandedToTheInstaller() throws Exception {
        Intent intent = new Intent().putExtra(DownloadService.EXTRA_URL,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk");
        DownloadService service = Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1).get();

        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(service).peekNextStartedActivity() == null) {
            assertTrue("no installer opened", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        Intent install = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.length, new File(service.getCacheDir(), "game.apk").length());
    }
}
