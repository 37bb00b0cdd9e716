package com.valdazo.klyz.removal.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.activity.ChooseAddressActivity;
import com.valdazo.klyz.removal.video.activity.ReleaseVideomainActivity;
import com.valdazo.klyz.removal.video.bean.LocationMessage;
import com.valdazo.klyz.removal.video.service.BackGroundUploadVideoService;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;

import backend.StubServer;

/** Publishing a recorded video from the release screen: description, place picked on the map, cover uploaded, upload handed to the service. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseVideoTest {
    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void releaseUploadsTheCoverAndHandsTheVideoToTheUploadService() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"u1\",\"token\":\"t1\"}]}");
        Backend.signIn("u1", "13800000000", "t1");
        Application app = RuntimeEnvironment.getApplication();
        ClientConfiguration conf = new ClientConfiguration(); // the object store stand-in, reached by address with the bucket's host
        conf.setIpWithHeader("oss-bucket.oss.example");
        BaseApplication.oss = new OSSClient(app, "http://" + InetAddress.getByName("oss.example").getHostAddress(), new OSSPlainTextAKSKCredentialProvider("ak", "sk"), conf);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowSettings.setCanDrawOverlays(true);
        File video = File.createTempFile("clip", ".mp4");
        File cover = File.createTempFile("frame", ".png");
        java.nio.file.Files.write(cover.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> frames = new ArrayList<>();
        frames.add(cover.getPath());
        Intent open = new Intent(app, ReleaseVideomainActivity.class).putExtra("crop_path", video.getPath()).putStringArrayListExtra("imagePath", frames);
        Activity release = Robolectric.buildActivity(ReleaseVideomainActivity.class, open).setup().get();

        release.findViewById(R.id.layout_address).performClick();
        Intent pick = shadowOf(release).getNextStartedActivity();
        assertEquals(ChooseAddressActivity.class.getName(), pick.getComponent().getClassName());
        LocationMessage place = new LocationMessage();
        place.setAddress("Park Road 1");
        place.setLongitude("116.4");
        place.setLatitude("39.9");
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("LCOATION_MESSAGE", place));

        ((EditText) release.findViewById(R.id.edit)).setText("Noodles");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again once its debounce has run
        release.findViewById(R.id.btn_release).performClick();
        Intent[] upload = new Intent[1];
        Backend.await(() -> upload[0] != null || (upload[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(BackGroundUploadVideoService.class.getName(), upload[0].getComponent().getClassName());
        assertEquals("Noodles", upload[0].getStringExtra("videoDescribe"));
        assertEquals("39.9", upload[0].getStringExtra("latitude"));
        assertTrue(upload[0].getStringExtra("iconVideoUrl").startsWith("UserPhoto/u1/"));
        assertTrue(release.isFinishing());
    }
}
