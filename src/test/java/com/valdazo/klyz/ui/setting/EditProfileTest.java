package com.valdazo.klyz.ui.setting;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$setting;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.blankj.utilcode.util.SPUtils;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.gift.bean.UserInfoResult;
import com.valdazo.klyz.removal.trtc.dialog.ChooseImageDialog;
import com.valdazo.klyz.removal.util.PhotoUtils;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.setting.view.SettingUserInfoActivity;
import com.valdazo.klyz.ui.setting.view.SettingUserSexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import backend.Store;
import backend.StubServer;

/** Editing the profile (/setting/user/info/path): the stored profile is shown; nickname, sex and avatar are saved. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    private SettingUserInfoActivity screen;

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\",\"nickname\":\"Ann\",\"sex\":0,\"areaCodeStr\":\"Beijing\","
                + "\"photo\":\"https://image.media.example/UserPhoto/7/a.png\",\"birthday\":\"631152000000\"}]}");
        Backend.signIn("7", "13800000007", "t7");
        SPUtils.getInstance().remove("areaData");
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$setting());
        Activity mine = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/setting/user/info/path").navigation(mine);
        screen = Robolectric.buildActivity(SettingUserInfoActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        EditText nickname = screen.findViewById(R.id.etNickName);
        await(() -> "Ann".equals(nickname.getText().toString()));
    }

    @After
    public void tearDown() {
        BaseApplication.oss = null;
        StubServer.stop();
    }

    private static String saved(String field) {
        return Store.str(StubServer.store().find("users", "id", "7"), field);
    }

    @Test
    public void changedNicknameIsSaved() throws Exception {
        assertEquals("女", ((TextView) screen.findViewById(R.id.tvSex)).getText().toString());
        assertEquals("Beijing", ((TextView) screen.findViewById(R.id.tvAddress)).getText().toString());

        ((EditText) screen.findViewById(R.id.etNickName)).setText("Annie");
        screen.findViewById(R.id.rlCommit).performClick();
        await(screen::isFinishing);
        assertEquals("Annie", saved("nickname"));
        assertEquals("/UserPhoto/7/a.png", saved("photo"));
        assertEquals("0", saved("sex"));
    }

    @Test
    public void newSexAndAlbumAvatarAreSaved() throws Exception {
        // the object-store client, pointed at this machine's object store by the bucket's host name
        ClientConfiguration conf = new ClientConfiguration();
        conf.setIpWithHeader("oss-bucket.oss.example");
        BaseApplication.oss = new OSSClient(screen, "http://oss.example", new OSSPlainTextAKSKCredentialProvider("k", "s"), conf);
        ShadowActivity shadow = shadowOf(screen);

        screen.findViewById(R.id.layoutUserSex).performClick();
        ActivityController<SettingUserSexActivity> sex =
                Robolectric.buildActivity(SettingUserSexActivity.class, shadow.peekNextStartedActivityForResult().intent).setup();
        sex.get().findViewById(R.id.btnMan).performClick();
        sex.get().findViewById(R.id.tvRightName).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, shadowOf(sex.get()).getResultCode(), shadowOf(sex.get()).getResultIntent());
        assertEquals("男", ((TextView) screen.findViewById(R.id.tvSex)).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.layoutUserHead).performClick();
        ((ChooseImageDialog) ShadowDialog.getLatestDialog()).getFromFileView().performClick();
        File picked = new File(screen.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // the crop screen writes its square into the file it was given
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        Files.write(new File(PhotoUtils.cropImageUri.getPath()).toPath(), new byte[]{4, 5, 6});
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        await(() -> ReflectionHelpers.<UserInfoResult.ObjBean.UserBean>getField(screen, "userInfo")
                .getPhoto().startsWith("UserPhoto/7/"));

        screen.findViewById(R.id.rlCommit).performClick();
        await(screen::isFinishing);
        assertEquals("1", saved("sex"));
        assertTrue(saved("photo").startsWith("UserPhoto/7/"));
    }
}
