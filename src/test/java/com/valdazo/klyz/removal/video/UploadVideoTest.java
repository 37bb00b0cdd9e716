package com.valdazo.klyz.removal.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.google.gson.JsonObject;
import com.valdazo.klyz.removal.video.service.BackGroundUploadVideoService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.StubServer;

/** Publishing a recorded video as the release screen hands it over: voucher, upload, post; the local file goes. */
@RunWith(RobolectricTestRunner.class)
public class UploadVideoTest {
    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void uploadsThenPublishesTheVideoAndDeletesTheLocalFile() throws Exception {
        File data = File.createTempFile("backend", ".json");
        Files.write(data.toPath(), "{\"users\":[{\"id\":\"u1\",\"nickname\":\"Me\",\"token\":\"t1\"}]}".getBytes());
        StubServer.start(data.getPath());
        User user = new User();
        user.setId("u1");
        user.setToken("t1");
        UserInfoCache.saveUserInfo(user);
        File video = File.createTempFile("clip", ".mp4");
        File cover = File.createTempFile("cover", ".png");

        Application app = RuntimeEnvironment.getApplication();
        new BackGroundUploadVideoService().start(app, video.getPath(), "Noodles ＃food", "https://image.media.example/c.png",
                "116.4", "39.9", cover.getPath(), new ArrayList<>());
        Intent intent = shadowOf(app).getNextStartedService();
        Robolectric.buildService(BackGroundUploadVideoService.class, intent).create().startCommand(0, 1);
        for (int i = 0; i < 200 && video.exists(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(video.exists());
        JsonObject posted = StubServer.store().find("videos", "videoId", "vod1");
        assertEquals("u1", posted.get("userId").getAsString());
        assertEquals("Noodles #food", posted.get("videoDescribe").getAsString());
        assertTrue(posted.get("iconVideoUrl").getAsString().endsWith("c.png"));
    }
}
