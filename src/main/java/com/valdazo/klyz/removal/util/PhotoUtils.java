package com.valdazo.klyz.removal.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a photo from the gallery or the camera and crops it through the system activities.
 * The camera writes to imageUriFromCamera, the crop to cropImageUri (files in the app's cache).
 */
public class PhotoUtils {

    public static Uri imageUriFromCamera;
    public static Uri cropImageUri;

    public static void openLocalImage(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openCameraImage(Activity activity, int requestCode) {
        // file:// Uris are handed to the camera, as the screens that call this allow.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        imageUriFromCamera = Uri.fromFile(newFile(activity, "camera_"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        activity.startActivityForResult(intent, requestCode);
    }

    /** A square crop of 300 x 300 (avatars, logos). */
    public static void cropImage(Activity activity, Uri source, int requestCode) {
        Intent intent = cropIntent(activity, source);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        activity.startActivityForResult(intent, requestCode);
    }

    /** A crop of free proportions (covers). */
    public static void cropImageNew(Activity activity, Uri source, int requestCode) {
        activity.startActivityForResult(cropIntent(activity, source), requestCode);
    }

    private static Intent cropIntent(Activity activity, Uri source) {
        cropImageUri = Uri.fromFile(newFile(activity, "crop_"));
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
        intent.putExtra("outputFormat", "JPEG");
        return intent;
    }

    private static File newFile(Context context, String prefix) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    /** The file path behind a file or content Uri; content without a path is copied into the cache. */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) {
                return c.getString(0);
            }
        } catch (Exception ignored) {
            // no DATA column: copied below
        }
        File out = newFile(context, "pick_");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
