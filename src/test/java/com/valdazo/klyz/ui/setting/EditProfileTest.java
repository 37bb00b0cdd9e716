package com.valdazo.klyz.ui.setting;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$setting;
import com.blankj.utilcode.util.SPUtils;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.gift.bean.UserInfoResult;
import com.valdazo.klyz.removal.trtc.dialog.ChooseImageDialog;
import com.valdazo.klyz.removal.util.PhotoUtils;
import com.valdazo.klyz.removal.video.impl.GetAndInitOssImpl;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.setting.view.SettingUserInfoActivity;
import com.valdazo.klyz.ui.setting.view.SettingUserSexActivity;
import com.valdazo.klyz.utils.MyAreaManager;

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
import java.time.LocalDate;
import java.time.ZoneOffset;

import backend.Store;
import backend.StubServer;

/** Editing the profile (/setting/user/info/path): the stored profile is shown; nickname, sex, avatar, region and birthday are saved. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    private SettingUserInfoActivity screen;

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"settings\":{\"aesKey\":\"0123456789ABCDEF\"},\"aliKeys\":{\"oss\":{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\"}},"
                + "\"users\":[{\"id\":\"7\",\"token\":\"t7\",\"nickname\":\"Ann\",\"sex\":0,\"areaCodeStr\":\"Beijing\","
                + "\"photo\":\"https://image.media.example/UserPhoto/7/a.png\",\"birthday\":\"631152000000\"}],\"areas\":["
                + "{\"id\":1,\"areaCode\":110000,\"pid\":0,\"grade\":1,\"shortName\":\"Beijing\"},"
                + "{\"id\":2,\"areaCode\":110100,\"pid\":110000,\"grade\":2,\"shortName\":\"Beijing City\"},"
                + "{\"id\":4,\"areaCode\":310000,\"pid\":0,\"grade\":1,\"shortName\":\"Shanghai\"},"
                + "{\"id\":5,\"areaCode\":310100,\"pid\":310000,\"grade\":2,\"shortName\":\"Shanghai City\"},"
                + "{\"id\":6,\"areaCode\":310104,\"pid\":310100,\"grade\":3,\"shortName\":\"Xuhui\",\"fullNamePath\":\"Shanghai Xuhui\"}]}");
        Backend.signIn("7", "13800000007", "t7");
        // the region tree is kept for the app's life (singleton, preferences): each test loads its own
        SPUtils.getInstance().remove("areaData");
        MyAreaManager.getInstance().options1Items.clear();
        MyAreaManager.getInstance().options2Items.clear();
        MyAreaManager.getInstance().options3Items.clear();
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
        // the object-store client, as the app builds it from the server's keys after logging in
        new GetAndInitOssImpl().getAndInitOss();
        await(() -> BaseApplication.oss != null);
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

    @Test
    public void regionAndBirthdayChosenInThePickersAreSaved() throws Exception {
        screen.findViewById(R.id.layoutUserAddress).performClick();
        ViewGroup top = screen.findViewById(R.id.rl_top_all);
        await(() -> top.getChildAt(top.getChildCount() - 1) instanceof FrameLayout);
        ViewGroup picker = (ViewGroup) ((ViewGroup) top.getChildAt(top.getChildCount() - 1)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).setValue(1);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick(); // 确定
        assertEquals("Shanghai Xuhui", ((TextView) screen.findViewById(R.id.tvAddress)).getText().toString());

        // the date picker opens at the stored birthday (1990); the year wheel is turned to 1995
        int shown = top.getChildCount();
        screen.findViewById(R.id.layoutUserAge).performClick();
        assertEquals(shown + 1, top.getChildCount());
        ViewGroup dates = (ViewGroup) ((ViewGroup) top.getChildAt(top.getChildCount() - 1)).getChildAt(0);
        NumberPicker year = (NumberPicker) ((ViewGroup) dates.getChildAt(1)).getChildAt(0);
        assertEquals(1990, year.getValue(), 1);
        year.setValue(1995);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, 1990, 1995);
        ((ViewGroup) dates.getChildAt(0)).getChildAt(2).performClick(); // 确定
        String birthday = ((TextView) screen.findViewById(R.id.tvAge)).getText().toString();
        assertTrue(birthday, birthday.startsWith("1995-"));

        screen.findViewById(R.id.rlCommit).performClick();
        await(screen::isFinishing);
        assertEquals("4,5,6", saved("areaCode"));
        assertEquals("Shanghai,Shanghai City,Xuhui", saved("areaCodeStr"));
        assertEquals(String.valueOf(LocalDate.parse(birthday).atStartOfDay().toInstant(ZoneOffset.ofHours(8)).toEpochMilli()), saved("birthday"));
    }
}
