/*
 * Shows an optional video from the "path" extra in a looping player and lets the user pick another
 * video, upload it to Alibaba Cloud VOD and then attach it to a group. The upload runs as a chain:
 * onActivityResult checks the pick, upLoadVideo fetches upload credentials through STSPresentImpl,
 * loadData stores them and starts the VODUploadClientImpl, and the uploader callback finally calls
 * updateGroup with the resulting videoId. The uploadAuth, uploadAddress, videoId and
 * refreshingAuth fields are shared across these steps. When a token expires, loadData runs again
 * in refresh mode and resumes the same upload instead of adding a new file.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.bean.AliLicence;
import com.valdazo.klyz.removal.video.impl.STSPresentImpl;
import com.valdazo.klyz.removal.video.present.STSView;
import com.valdazo.klyz.removal.video.view.TikTokController;
import com.valdazo.klyz.removal.weiget.LoadingDialog;
import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdataVideoActivity extends BaseActivity implements View.OnClickListener, STSView {

    /**
     * Request code for ChooseVideoActivity; onActivityResult starts an upload only when a result
     * comes back under this code with RESULT_OK.
     */
    private static final int REQUEST_DPDBSP =108;
    @BindView(com.belnoto.common.R.id.iv_back)
    ImageView mIvBack;
    @BindView(androidx.constraintlayout.widget.R.id.layout)
    FrameLayout mLayout;
    @BindView(R.id.img_play)
    ImageView mImgPlay;
    @BindView(R.id.rel)
    RelativeLayout mRel;
    @BindView(R.id.rel_video)
    RelativeLayout mRelVideo;
    @BindView(R.id.ll_vcr_detail)
    LinearLayout vcrDetail;
    @BindView(R.id.tv_updata)
    TextView mTvUpdata;
    private IjkVideoView mIjkVideoView;
    private TikTokController mTikTokController;
    /**
     * Video shown on open, read from the "path" extra; when it is empty the player area stays
     * hidden and the detail panel shows instead.
     */
    private String mPath;
    private PlayerConfig config;
    /**
     * groupId and groupJoinOption come from the intent and are only sent back to the server in
     * updateGroup; groupJoinOption defaults to 0 when the extra is absent.
     */
    private String groupId;
    private int groupJoinOption;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updata_video;
    }

    @Override
    protected void initView() {
        mPath = getIntent().getStringExtra("path");
        groupId = getIntent().getStringExtra("groupId");
        groupJoinOption=getIntent().getIntExtra("groupJoinOption",0);
        loadingDialog = new LoadingDialog(this);
        // The uploader is created and given its callback here, before any upload can start, so
        // loadData can call addFile and start on it directly.
        uploader = new VODUploadClientImpl(getApplicationContext());
        // 初始化上传
        uploader.init(callback);
        mIjkVideoView = new IjkVideoView(this);
        config = new PlayerConfig.Builder()
                    .setLooping()
                .build();
        mIjkVideoView.setPlayerConfig(config);
        mTikTokController = new TikTokController(this);
        // Lets the controller ask the player whether it is currently playing.
        mTikTokController.setVideoPlayingState(new BaseVideoController.VideoPlaying() {
            @Override
            public boolean onIsvideoPlaying() {
                return mIjkVideoView.isPlaying();
            }
        });
        mIjkVideoView.setVideoController(mTikTokController);
        // With a video already set, the button text switches to the cxsc_im string and playback
        // starts at once.
        if (!TextUtils.isEmpty(mPath)) {
            mTvUpdata.setText(getString(R.string.cxsc_im));
            mRelVideo.setVisibility(View.VISIBLE);
            vcrDetail.setVisibility(View.GONE);
            startPlay();
        }else {
            mRelVideo.setVisibility(View.GONE);
            vcrDetail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Attaches the player to mLayout and starts the proxied mPath URL, hiding the play icon while
     * it plays.
     */
    private void startPlay() {
        // Removing first lets a repeat call succeed, because Android rejects adding a view that
        // already has a parent with IllegalStateException.
        mLayout.removeView(mIjkVideoView);
        mLayout.addView(mIjkVideoView);
        mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIjkVideoView.setScreenScale(0);
        // Plays through the application's proxy URL for mPath rather than through the path itself.
        String proxyUrl = BaseApplication.getProxy(this).getProxyUrl(mPath);
        mIjkVideoView.setUrl(proxyUrl);
        mImgPlay.setVisibility(View.GONE);
        mIjkVideoView.start();
        // Replaces the icon's click listener, so later taps resume the paused player; onPause and
        // a tap on rel show the icon again.
        mImgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImgPlay.setVisibility(View.GONE);
                mIjkVideoView.start();
            }
        });

    }

    @Override
    @OnClick({R.id.img_play, R.id.rel, R.id.tv_updata})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_play:
                startPlay();
                break;
            case R.id.rel:
                // Pauses only when the player is actually playing, so tapping an idle player does
                // not put the play icon over it.
                if (mImgPlay != null && mIjkVideoView != null && mIjkVideoView.isPlaying()) {
                    mImgPlay.setVisibility(View.VISIBLE);
                    mIjkVideoView.pause();
                }
                break;
            case R.id.tv_updata:
                Intent intent = new Intent(mActivity, ChooseVideoActivity.class);
                // The picker receives 200 in the "size" extra and answers under REQUEST_DPDBSP.
                intent.putExtra("size", 200);
                startActivityForResult(intent, REQUEST_DPDBSP);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaves the player paused with the icon visible, so playback resumes only on a tap.
        if (mImgPlay != null && mIjkVideoView != null) {
            mImgPlay.setVisibility(View.VISIBLE);
            mIjkVideoView.pause();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks up the @OnClick method through
        // UpdataVideoActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and stops the uploader so neither keeps running after the activity
        // is gone.
        if (mIjkVideoView != null) {
            mIjkVideoView.release();
        }
        if (uploader != null) {
            uploader.stop();
        }
    }


    /****************************加载动画****************************************/
    private LoadingDialog loadingDialog;
    /************************************阿里云点播***********************************************/
    STSPresentImpl stsPresent;
    private VODUploadClientImpl uploader;
    String uploadAuth;
    String uploadAddress;
    String videoId;
    String videoTitle;
    private String dpdbspVideoPath;
    /**
     * True while a renewed auth is being fetched after onUploadTokenExpired; loadData then keeps
     * the current video and resumes it. It is volatile so a value set in an upload callback is
     * seen by the Runnable that runs on the UI thread.
     */
    private volatile boolean refreshingAuth;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK&&requestCode==REQUEST_DPDBSP){
            // filepath is the picked file; a name that does not end in .mp4, in any letter case,
            // is refused with a toast and nothing is uploaded.
            dpdbspVideoPath = data.getStringExtra("filepath");
            // 判断是否为mp4视频
            if(!dpdbspVideoPath.toLowerCase().endsWith(".mp4")){
                ToastUtils.showShort(getString(R.string.str_mp4));
                return;
            }
            upLoadVideo();
        }
    }

    public void upLoadVideo() {
        // A fresh upload clears refreshingAuth so that loadData records a new address, videoId and
        // title and adds the file.
        refreshingAuth = false;
        showDialog();
        getLincese();
    }

    public void showDialog() {
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void CloseDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /************************************* 阿里视频 **********************************/
    private void getLincese() {
        // A new STSPresentImpl is built for each request; its answer arrives in loadData or
        // onError on this activity, which acts as the STSView.
        Map<String, Object> requestData = RequestUtil.getRequestData();
        stsPresent = new STSPresentImpl(this);
        stsPresent.loadData(requestData);
    }

    /**
     * Handles the credential reply. Status "200" with a body starts or resumes the upload, "5003"
     * closes the dialog and opens the login screen, and any other status closes the dialog with a
     * failure toast.
     */
    @Override
    public void loadData(AliLicence aliLicence) {
        String status = aliLicence.getStatus();
        switch (status) {
            case "200":
                if (aliLicence.getObj() != null) {
                    uploadAuth = aliLicence.getObj().getUploadAuth();//上传参数获取
                    // A resumed upload keeps its video; only its auth is renewed.
                    if (!refreshingAuth) {
                        uploadAddress = aliLicence.getObj().getUploadAddress();//上传参数获取
                        videoId = aliLicence.getObj().getVideoId();//上传参数获取
                        videoTitle = aliLicence.getObj().getTitle();//上传参数获取
                    }
                    // The uploader is driven on the UI thread; the refresh branch clears the flag
                    // and passes only the new auth, so the same file continues uploading.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (null != uploader && refreshingAuth) {
                                refreshingAuth = false;
                                uploader.resumeWithAuth(uploadAuth);
                            } else if (null != uploader) {
                                //设置分片大小
                                uploader.setPartSize(1 * 1024 * 1024);
                                // 参数1：本地上传文件路径
                                // 参数2：视频信息
                                uploader.addFile(dpdbspVideoPath, getVodInfo());
                                // The part size set above is 1*1024*1024 = 1,048,576 bytes. start
                                // begins uploading the file just added, and onUploadStarted then
                                // supplies uploadAuth and uploadAddress to it.
                                uploader.start();
                            }
                        }
                    });
                } else {
                    CloseDialog();
                    ToastUtils.showShort(getString(R.string.holdonshibai));
                }
                break;
            case "5003":
                CloseDialog();
                LoginUtils.showLogin(this);
                break;
            default:
                CloseDialog();
                ToastUtils.showShort(getString(R.string.holdonshibai));
                break;
        }
    }

    /**
     * Describes the upload: the title comes from the credential reply, the picked local path is
     * used as the cover URL, and category 1 and priority 7 are fixed.
     */
    private VodInfo getVodInfo() {
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle(videoTitle);//视频标题
        vodInfo.setIsProcess(true);
        vodInfo.setCateId(1);//视频分类ID
        vodInfo.setCoverUrl(dpdbspVideoPath);//视频封面
        vodInfo.setPriority(7);//视频优先级
        return vodInfo;
    }
    /***
     * 阿里云上传回调
     */
    VODUploadCallback callback = new VODUploadCallback() {
        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            // The group update runs on the UI thread after the success toast and uses the videoId
            // kept from the first credential reply.
            CloseDialog();
            ToastUtils.showShort(getString(R.string.l_shangsucc));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateGroup();
                }
            });
        }
        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
            CloseDialog();
            ToastUtils.showShort(getString(R.string.holdonshibai));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
        @Override
        public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
            // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
            // 51200/2048 = 25, while 512/2048*100 would give 0. The value is only logged.
            long progress = uploadedSize * 100 / totalSize;
            Log.d(TAG, "onUploadProgress" + progress);
        }
        @Override
        public void onUploadTokenExpired() {
            //凭证过期后的回调
            refreshingAuth = true;
            // Sets refresh mode before fetching, so loadData resumes with the new auth instead of
            // adding the file again.
            getLincese();
        }
        @Override
        public void onUploadRetry(String code, String message) {

        }
        @Override
        public void onUploadRetryResume() {

        }
        // Gives the uploader the auth and address that loadData stored, for the file that has just
        // started.
        @Override
        public void onUploadStarted(UploadFileInfo uploadFileInfo) {
            //上传开始的回调
            uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
        }
    };
    /**
     * The credential request failed, so this closes the loading dialog and shows the failure
     * toast.
     */
    @Override
    public void onError(String code) {
        CloseDialog();
        ToastUtils.showShort(getString(R.string.holdonshibai));
    }
    /**
     * Posts the uploaded video to the group as JSON. id is groupId, videoPath carries the VOD
     * videoId rather than a file path, and the body also holds the cached user id and
     * groupJoinOption.
     */
    private void updateGroup(){
        Map<String, Object> my_map = new HashMap<>();
        my_map.put("id", groupId);
        my_map.put("videoPath", videoId);
        my_map.put("userId", UserInfoCache.getUserBean().getId());
        my_map.put("groupJoinOption", groupJoinOption);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8")
                , GsonUtil.mapToJson(my_map));
        // Sent to Constant.baseUrl8080 with the common request headers.
        Observable<String> topIssue = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class)
                .updateNewGroup(RequestUtil.getHeaders(),body);
        SimpleObserver<String> issueObserver = new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The server's msg is shown whatever the status; only status "200" returns
                    // result code 301 to the caller and closes this screen.
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                    if ("200".equals( jsonObject.getString("status"))) {
                        Intent intent = new Intent();
                        setResult(301,intent);
                        finish();
                    }

                } catch (JSONException e) {
                    // Unparseable JSON is only logged, and the screen stays open.
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        };
        HttpManager.get().subscriber(topIssue, issueObserver);
    }

}
