// Stand-in for the Aliyun VOD uploader: nothing leaves the device. Each added file is "started" (the code hands
// it the upload auth), then reports success with its local path as the result, or failure when the file is
// missing or no auth was given. Callbacks run on the main thread.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VODUploadClientImpl {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> files = new ArrayList<>();
    private final Map<UploadFileInfo, String> auths = new HashMap<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    public void setPartSize(long partSize) {
    }

    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath));
    }

    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        auths.put(info, uploadAuth);
    }

    public void resumeWithAuth(String uploadAuth) {
    }

    public void start() {
        List<UploadFileInfo> pending = new ArrayList<>(files);
        files.clear();
        for (UploadFileInfo info : pending) {
            handler.post(() -> upload(info));
        }
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        files.clear();
    }

    private void upload(UploadFileInfo info) {
        callback.onUploadStarted(info);
        File file = new File(info.getFilePath() == null ? "" : info.getFilePath());
        if (TextUtils.isEmpty(auths.remove(info))) {
            callback.onUploadFailed(info, "NoAuth", "no upload auth");
        } else if (!file.isFile()) {
            callback.onUploadFailed(info, "FileNotExist", "file not found");
        } else {
            callback.onUploadProgress(info, file.length(), Math.max(file.length(), 1));
            callback.onUploadSucceed(info);
        }
    }
}
