package com.valdazo.klyz.ui.setting;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.setting.view.SettingUserInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;
import backend.StubServer;

/** Editing the profile (/setting/user/info/path): the stored profile is shown and the changed nickname saved. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\",\"nickname\":\"Ann\",\"sex\":0,\"areaCodeStr\":\"Beijing\","
                + "\"photo\":\"https://image.media.example/UserPhoto/7/a.png\",\"birthday\":\"631152000000\"}]}");
        Backend.signIn("7", "13800000007", "t7");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void changedNicknameIsSaved() throws Exception {
        SettingUserInfoActivity screen = Robolectric.buildActivity(SettingUserInfoActivity.class).setup().get();
        EditText nickname = screen.findViewById(R.id.etNickName);
        await(() -> "Ann".equals(nickname.getText().toString()));
        assertEquals("女", ((TextView) screen.findViewById(R.id.tvSex)).getText().toString());
        assertEquals("Beijing", ((TextView) screen.findViewById(R.id.tvAddress)).getText().toString());

        nickname.setText("Annie");
        screen.findViewById(R.id.rlCommit).performClick();
        await(screen::isFinishing);
        assertEquals("Annie", saved("nickname"));
        assertEquals("/UserPhoto/7/a.png", saved("photo"));
        assertEquals("0", saved("sex"));
    }

    private static String saved(String field) {
        return Store.str(StubServer.store().find("users", "id", "7"), field);
    }
}
