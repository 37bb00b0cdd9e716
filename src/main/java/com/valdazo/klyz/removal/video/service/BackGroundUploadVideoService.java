/*
 * Runs a video upload in the background: onStartCommand stores the video path, cover path, text,
 * coordinates and image list from the start intent, then requests upload credentials. When they
 * arrive through loadData, upLoadVideo reads the cover's size and sends the video to the VOD
 * uploader in 1 MiB parts, with onUploadStarted handing it the stored auth and address. On upload
 * success the callback posts the video's metadata to the server, and success deletes the local
 * files and posts a draft event once the server answers status 200. An expired token sets
 * refreshingAuth so the next credentials resume the paused upload instead of starting a new one.
 * Each step is reported through a top overlay dialog that hides itself after three seconds.
 */
package com.valdazo.klyz.removal.video.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.bean.AliLicence;
import com.valdazo.klyz.removal.video.bean.VideoDraftEventObj;
import com.valdazo.klyz.removal.video.dialog.UploadVideoNotifyDialog;
import com.valdazo.klyz.removal.video.impl.STSPresentImpl;
import com.valdazo.klyz.removal.video.impl.UpLoadVideoPresentImpl;
import com.valdazo.klyz.removal.video.present.STSView;
import com.valdazo.klyz.removal.video.present.UpLoadVideoView;
import com.valdazo.klyz.removal.video.util.StringUtils;
import com.tencent.liteav.demo.common.utils.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BackGroundUploadVideoService extends Service implements UpLoadVideoView, STSView {

    /**
     * Used as the intent action; onStartCommand ignores any intent without it, so every launcher
     * of this service must set it.
     */
    public static final String ACTION_INIT_UPLOAD_VIDEO = BackGroundUploadVideoService.class.getName();
    private VODUploadClientImpl uploader;
    private String path;
    private String iconVideoUrl;
    private String imgPath;
    private String videoDescribe;
    private int width;
    private int height;
    private String uploadAuth;
    private String uploadAddress;
    private String videoId;
    private String longitude;
    private String latitude;
    private UploadVideoNotifyDialog dialog;
    private String videoTitle;
    /**
     * True while a token refresh is pending; volatile so a value written on one thread is seen by
     * the thread that later runs loadData.
     */
    private volatile boolean refreshingAuth;
    private List<String> imgPathList = new ArrayList<>();
    private STSPresentImpl stsPresent;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Packs the arguments as extras whose keys must match the ones onStartCommand reads;
     * imgPathList must really be an ArrayList, or the cast throws ClassCastException.
     */
    public void start(Context context, String path, String videoDescribe, String iconVideoUrl, String longitude, String latitude, String imgPath, List<String> imgPathList) {
        Intent intent = new Intent(context, BackGroundUploadVideoService.class);
        intent.setAction(ACTION_INIT_UPLOAD_VIDEO);
        intent.putExtra("videoDescribe", videoDescribe);
        intent.putExtra("iconVideoUrl", iconVideoUrl);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        intent.putExtra("path", path);
        intent.putExtra("imgPath", imgPath);
        intent.putStringArrayListExtra("imgPathList", (ArrayList<String>) imgPathList);
        context.startService(intent);
    }

    public void upLoadVideo(String imgPath) {
        try {
            showNotify(imgPath, AppContext.getContext().getString(R.string.holdon));
            // The cover's pixel size becomes both the video and cover dimensions sent after
            // upload; if decodeFile returns null, getHeight throws and the catch below ends the
            // attempt before any upload starts.
            Bitmap bitmapoption = BitmapFactory.decodeFile(imgPath);
            height = bitmapoption.getHeight();
            width = bitmapoption.getWidth();
            // 初始化上传
            uploader = new VODUploadClientImpl(getApplicationContext());
            // 传入上传回调方法
            uploader.init(callback);
            Log.d("UploadTrace", "小视频path=" + path);
            Log.d("UploadTrace", "小视频imgPath=" + imgPath);
            // 添加上传文件
            if (uploader != null) {
                // 1048576 bytes is 1024 * 1024, so a 5 MiB video goes up in five parts.
                uploader.setPartSize(1048576L);
                uploader.addFile(path, getVodInfo());
                // 开始上传
                uploader.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取上传凭证
     */
    private void getLincese() {
        Map<String, Object> params = RequestUtil.getRequestData();
        // This service is passed as the STSView, so the credentials reply comes back to
        // loadData(AliLicence).
        stsPresent = new STSPresentImpl(this);
        stsPresent.loadData(params);
    }

    /**
     * 上传回调
     */
    VODUploadCallback callback = new VODUploadCallback() {

        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            // videoId and videoTitle come from the credentials reply, so the server can match this
            // metadata to the uploaded file; the server's answer arrives in success or error.
            Log.d("UploadTrace", "info=" + info.getFilePath());
            Map<String, Object> params = new HashMap<>();
            params.put("videoTitle", videoTitle);
            params.put("videoId", videoId);
            params.put("videoDescribe", StringUtils.switchSymbol(videoDescribe));
            params.put("uploadWay", 0);   // 上传方式
            params.put("userId", UserInfoCache.getUserBean().getId());
            params.put("iconVideoUrl", iconVideoUrl);
            params.put("classifyId", 0);        // 视频分类id
            params.put("longitude", longitude);
            params.put("latitude", latitude);
            params.put("videoWidth", width);   // 小视频宽
            params.put("videoHeight", height);  // 小视频高
            params.put("iconWidth", width);    // 封面宽
            params.put("iconHeight", height);   // 封面高
            UpLoadVideoPresentImpl eventPresent = new UpLoadVideoPresentImpl(BackGroundUploadVideoService.this);
            eventPresent.loadData(params);
        }

        /// token过期时触发，需要重新获取上传凭证
        @Override
        public void onUploadTokenExpired() {
            // The new credentials are written to uploadAuth only when loadData runs, which then
            // resumes the paused upload with them.
            refreshingAuth = true;
            getLincese();
        }

        /// 上传回调 ： 开始上传文件时触发
        @Override
        public void onUploadStarted(UploadFileInfo uploadFileInfo) {
            // Hands the SDK the auth and address from the last credentials reply; loadData stores
            // both before calling upLoadVideo, so they are set by the time this runs.
            uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
        }

        /**
         * 上传进度回调
         * @param uploadedSize
         * @param totalSize
         */
        @Override
        public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {

        }

        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
            // This failure notice uses the local cover path as its icon, while the server-side
            // failure notices use iconVideoUrl.
            showNotify(imgPath, AppContext.getContext().getString(R.string.holdonshibai));
        }

        @Override
        public void onUploadRetry(String code, String message) {

        }

        @Override
        public void onUploadRetryResume() {

        }
    };

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 111 is the auto-dismiss message that showNotify queues.
            if (msg.what == 111) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    };

    /**
     * Builds the upload's metadata from fields set by onStartCommand and loadData; the local cover
     * path is passed as the cover URL.
     */
    private VodInfo getVodInfo() {
        VodInfo vodInfo = new VodInfo();
        //点播视频标题
        vodInfo.setTitle(videoTitle);
        //点播视频描述
        vodInfo.setDesc(videoDescribe);
        vodInfo.setIsProcess(true);
        vodInfo.setCateId(1);
        // 点播封面地址
        vodInfo.setCoverUrl(imgPath);
        vodInfo.setPriority(7);
        return vodInfo;
    }

    @Override
    public void complete() {

    }

    @Override
    public void success(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Only a status of "200" counts as saved; if status or msg is missing, getString
            // throws JSONException, which the catch only logs, so no notice is shown.
            if (jsonObject.getString("status").equals("200")) {
                showNotify(imgPath, AppContext.getContext().getString(R.string.holdonsucc));
                // The video and the files in imgPathList are deleted only after the server saved
                // the metadata, so they stay on disk when saving fails.
                FileUtils.deleteFile(path);

                EventBus.getDefault().post(new VideoDraftEventObj(true));

                for (String filePath : imgPathList) {
                    FileUtils.deleteFile(filePath);

                }

            } else {
                showNotify(iconVideoUrl, AppContext.getContext().getString(R.string.holdonshibai) + "," + jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void error(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void loadData(AliLicence address) {
        try {
            switch (address.getStatus()) {
                case "200":
                    // refreshingAuth decides the branch: while it is true the reply only renews
                    // the paused upload's auth; otherwise the reply is a fresh request, so
                    // address, auth, videoId and title are all replaced and a new upload begins. A
                    // 200 reply with a null obj does nothing.
                    if (address.getObj() != null && refreshingAuth) {
                        // A resumed upload keeps its video; only its auth is renewed.
                        refreshingAuth = false;
                        uploadAuth = address.getObj().getUploadAuth();
                        uploader.resumeWithAuth(uploadAuth);
                    } else if (address.getObj() != null) {
                        uploadAddress = address.getObj().getUploadAddress();
                        uploadAuth = address.getObj().getUploadAuth();
                        videoId = address.getObj().getVideoId();
                        videoTitle = address.getObj().getTitle();
                        upLoadVideo(imgPath);
                    }
                    break;
                case "5003":
                    // The upload ends here without a failure notice.
                    LoginUtils.showLogin(AppContext.getContext().getApplicationContext());
                    break;
                default:
                    showNotify(iconVideoUrl, AppContext.getContext().getString(R.string.holdonshibai));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start carrying the action overwrites the fields the upload callbacks read, so a
        // second start during an upload changes what the first upload's success sends.
        if (intent != null && intent.getAction().equals(ACTION_INIT_UPLOAD_VIDEO)) {
            videoDescribe = intent.getStringExtra("videoDescribe");
            iconVideoUrl = intent.getStringExtra("iconVideoUrl");
            longitude = intent.getStringExtra("longitude");
            latitude = intent.getStringExtra("latitude");
            path = intent.getStringExtra("path");
            imgPath = intent.getStringExtra("imgPath");
            Log.e("UploadImage", "result图片地址呀看看呀------==" + imgPath);
            imgPathList = intent.getStringArrayListExtra("imgPathList");
            // Cleared so the coming credentials reply is treated as a fresh start even if an
            // earlier refresh was still pending.
            refreshingAuth = false;
            getLincese();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void showNotify(String iconUrl, String content) {
        try {
            if (dialog != null && dialog.isShowing()) {
                // Drops the pending 111 so an earlier timer cannot hide this new notice before its
                // own three seconds are up.
                handler.removeCallbacksAndMessages(null);
                dialog.dismiss();
            }
            if (dialog == null) {
                // Created once with the application context and reused for every later notice.
                dialog = new UploadVideoNotifyDialog(getApplicationContext(), 1.0f, Gravity.TOP, R.style.NotifyDialog_Animation);
            }
            dialog.setCanceledOnTouchOutside(true);
            dialog.setFullScreenWidth();
            dialog.setIconAndContent(iconUrl, content);

            // A service has no activity window, so the dialog is shown as an overlay window,
            // TYPE_APPLICATION_OVERLAY from API 26 and TYPE_PHONE below it; if show throws, the
            // catch only logs it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
            }
            dialog.show();

            // Queues the dismiss for 3000 ms later.
            handler.sendEmptyMessageDelayed(111, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
