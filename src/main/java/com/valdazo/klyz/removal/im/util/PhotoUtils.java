package com.valdazo.klyz.removal.im.util;

import android.app.Activity;

/**
 * Picking, shooting and cropping photos: the app's PhotoUtils.
 */
public class PhotoUtils extends com.valdazo.klyz.removal.util.PhotoUtils {

    /** The file the last camera2 shot is written to. */
    public static String mCurrentPhotoPath;

    public static void camera2(Activity activity, int requestCode) {
        openCameraImage(activity, requestCode);
        mCurrentPhotoPath = imageUriFromCamera.getPath();
    }
}
