package com.valdazo.klyz.utils;

import static org.junit.Assert.assertEquals;

import com.belnoto.common.utils.EnvironmentConfig;
import com.solnevik.switchenvirment.EnvType;
import com.solnevik.switchenvirment.SwitchEnvHelper;
import com.valdazo.klyz.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts on the test (Beta) server; a switch changes the base URL and is kept for the next start. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentSwitchTest {

    @Test
    public void theBaseUrlFollowsTheChosenEnvironment() {
        assertEquals("http://www3.server.example/", EnvironmentConfig.baseUrl);
        SwitchEnvHelper.get().switchEnvType(EnvType.Release);
        assertEquals("http://www6.server.example/", EnvironmentConfig.baseUrl);
        SwitchEnvHelper.get().switchEnvType(EnvType.Custom, "http://api.example/");
        assertEquals("http://api.example/", EnvironmentConfig.baseUrl);

        EnvironmentConfig.initEnvironment((BaseApplication) RuntimeEnvironment.getApplication(), null);
        assertEquals("http://api.example/", EnvironmentConfig.baseUrl);
    }
}
