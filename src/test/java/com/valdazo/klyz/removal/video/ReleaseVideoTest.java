package com.valdazo.klyz.removal.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.net.InetAddress;
import java.time.Duration;
import java.util.Arrays;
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
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity release = pickAddressAndRelease(app);
        assertTrue(release.isFinishing());
    }

    @Test
    public void aPickedAddressReleasesOnceWhenLocationIsGrantedOnlyAfterwards() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity release = pickAddressAndRelease(app);
        ShadowActivity.PermissionsRequest asked = shadowOf(release).getLastRequestedPermission();
        if (asked != null) { // the system dialog was shown: the user grants it
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            int[] grants = new int[asked.requestedPermissions.length];
            Arrays.fill(grants, PackageManager.PERMISSION_GRANTED);
            release.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, grants);
        }
        Intent again = null;
        for (int i = 0; i < 30 && again == null; i++) { // time enough for a second cover upload
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            again = shadowOf(app).getNextStartedService();
        }
        assertNull(again);
    }

    /** Opens the release screen, picks the address on the map, taps release and checks the upload handed to the service. */
    private Activity pickAddressAndRelease(Application app) throws Exception {
        Backend.start("{\"users\":[{\"id\":\"u1\",\"token\":\"t1\"}]}");
        Backend.signIn("u1", "13800000000", "t1");
        ClientConfiguration conf = new ClientConfiguration(); // the object store stand-in, reached by address with the bucket's host
        conf.setIpWithHeader("oss-bucket.oss.example");
        BaseApplication.oss = new OSSClient(app, "http://" + InetAddress.getByName("oss.example").getHostAddress(), new OSSPlainTextAKSKCredentialProvider("ak", "sk"), conf);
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
        return release;
    }
}
