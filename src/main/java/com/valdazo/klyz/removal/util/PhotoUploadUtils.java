package com.valdazo.klyz.removal.util;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.removal.listener.UpLoadFailCallBack;
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Uploads local files to Ali OSS through the shared client BaseApplication.oss (its endpoint is set where it is built),
 * one after the other on a background thread, under "dir/<unique name>.<ext>" (dir given with or without its "/"). The object keys of the files that
 * arrived are in getSuccessPath() (in the order given), the local paths that failed in getFailurePathList().
 * The callbacks run on that background thread.
 */
public class PhotoUploadUtils {

    /** The bucket; the setting "klyz.oss.bucket" overrides it. */
    static final String BUCKET = System.getProperty("klyz.oss.bucket", "oss-bucket");

    private final List<String> successPath = new ArrayList<>();
    private final List<String> failurePathList = new ArrayList<>();
    private UpLoadSuccessCallBack successCallBack;
    private UpLoadFailCallBack failCallBack;

    public void setSuccessCallBack(UpLoadSuccessCallBack callBack) {
        successCallBack = callBack;
    }

    public void setFailCallBack(UpLoadFailCallBack callBack) {
        failCallBack = callBack;
    }

    public List<String> getSuccessPath() {
        return successPath;
    }

    public List<String> getFailurePathList() {
        return failurePathList;
    }

    public void uploadFiles(String dir, List<String> paths) {
        upload(dir, paths);
    }

    public void uploadFilesVideo(String dir, List<String> paths) {
        upload(dir, paths);
    }

    public void uploadFilesIm(String dir, List<String> paths, boolean unused) {
        upload(dir, paths);
    }

    public void ossUploadVoice(String dir, List<String> paths) {
        upload(dir, paths);
    }

    public void ossUpload(String dir, List<String> paths) {
        upload(dir, paths);
    }

    private void upload(final String dir, final List<String> paths) {
        final List<String> files = paths == null ? new ArrayList<>() : new ArrayList<>(paths);
        new Thread(() -> {
            OSS oss = BaseApplication.oss;
            for (String path : files) {
                String key = (dir.endsWith("/") ? dir : dir + "/") + UUID.randomUUID().toString().replace("-", "") + extension(path);
                try {
                    if (oss == null || path == null || !new File(path).isFile()) {
                        throw new IllegalStateException("no OSS client or no file");
                    }
                    oss.putObject(new PutObjectRequest(BUCKET, key, path));
                    successPath.add(key);
                } catch (Exception e) {
                    failurePathList.add(path);
                }
            }
            if (!successPath.isEmpty()) {
                if (successCallBack != null) {
                    successCallBack.onSuccessCallBack();
                }
            } else if (failCallBack != null) {
                failCallBack.onFailCallBack();
            }
        }, "oss-upload").start();
    }

    private static String extension(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot >= 0 && dot > path.lastIndexOf('/') ? path.substring(dot) : "";
    }
}
