package com.valdazo.klyz.utils;

/**
 * The "save picture to the phone" entry of the share panels, keyed like a ShareSDK platform.
 */
public class SavePlatform {
    public static final String NAME = "SavePlatform";
}
