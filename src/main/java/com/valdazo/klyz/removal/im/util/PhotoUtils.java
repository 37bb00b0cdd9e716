package com.valdazo.klyz.removal.im.util;

/**
 * Picking, shooting and cropping photos: the app's PhotoUtils.
 */
public class PhotoUtils extends com.valdazo.klyz.removal.util.PhotoUtils {
}
