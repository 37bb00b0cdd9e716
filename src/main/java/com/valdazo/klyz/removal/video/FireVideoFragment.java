/*
 * Shows a vertically paged feed of short videos and plays the selected one through a single list
 * player whose view is moved into whichever item is current. Page changes from the layout manager
 * call startPlay, which swaps the shared player view into the item, moves the player to that
 * item's source and, near the end of the list, asks for more items. uploadData fills the shared
 * videos list, registering each item with the player under a fresh UUID, and the adapter renders
 * the same list. Playback progress triggers one-shot behavior reports, while item callbacks send
 * likes, follows, comments, gifts, downloads and duet recordings. Visibility callbacks flip
 * isPlay, which the player callbacks consult before starting playback.
 */
package com.valdazo.klyz.removal.video;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.belnoto.common.utils.DeviceHelper;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.gift.bean.GiftListInfo;
import com.valdazo.klyz.removal.gift.dialog.TRTCGiftDialog;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.dialog.RedWaitingDialog;
import com.valdazo.klyz.removal.trtc.impl.FollowPresentImpl;
import com.valdazo.klyz.removal.trtc.utils.LiveRoundProgressBar;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.LKPrefUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.adapter.TikTokAdapter;
import com.valdazo.klyz.removal.video.bean.HotVideo;
import com.valdazo.klyz.removal.video.bean.NoticeBean;
import com.valdazo.klyz.removal.video.dialog.CommendNewDialog;
import com.valdazo.klyz.removal.video.dialog.NoticeDialog;
import com.valdazo.klyz.removal.video.impl.OperationStateImpl;
import com.valdazo.klyz.removal.video.impl.ThumbPresentImpl;
import com.valdazo.klyz.removal.video.menu.VideoQuality;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.valdazo.klyz.removal.video.present.ThumbView;
import com.valdazo.klyz.removal.video.present.VideoDownLoadInterface;
import com.valdazo.klyz.removal.video.present.VideoListView;
import com.valdazo.klyz.removal.video.receiver.UpdateAppReceiver;
import com.valdazo.klyz.removal.video.view.BufferLineView;
import com.valdazo.klyz.removal.video.view.OnViewPagerListener;
import com.valdazo.klyz.removal.video.view.ViewPagerLayoutManager;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.valdazo.klyz.utils.AppUpdateManageVideo;
import com.eralp.circleprogressview.CircleProgressView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.welvaria.show.QuadsSDKManager;
import com.welvaria.show.callback.OnRewardVideoAdCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.tencent.qcloud.uikit.GetVideoInfoImpl;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressHelp;
import com.v8090.dev.http.callback.SimpleObserver;
import com.zero.cdownload.CDownload;
import com.zero.cdownload.listener.CDownloadListener;

import io.reactivex.Observable;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the refresh/load-more listener, the adapter's click target, the follow and gift-send
 * callback and the download progress listener for UpdateAppReceiver.
 */
public class FireVideoFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, VideoListView,
        TikTokAdapter.Click, FollowView, TRTCGiftDialog.SendCallBack,
        UpdateAppReceiver.GenerateListener {

    /**
     * One item fills one page; the layout manager set in initView snaps between items and reports
     * page changes.
     */
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Its OnViewPagerListener, set in initListener, is what starts and stops playback on page
     * changes.
     */
    private ViewPagerLayoutManager pagerLayoutManager;

    /**
     * startPlay computes remain = videos.size() - position, which counts the selected item; with
     * 10 items and position 8, remain is 2, below 3, so the next page is requested.
     */
    private final static int DEFAULT_PRELOAD_NUMBER = 3;

    /**
     * Only read in uploadData's reply: 1 means the reply replaces the list and the player's
     * sources, any larger value means the reply is appended.
     */
    private int page = 1;
    /**
     * The same list instance is handed to TikTokAdapter, so changes here show up after
     * notifyDataSetChanged; each index matches an adapter position and each item carries the uuId
     * under which its URL is registered in the player.
     */
    private List<VideoInfoBean> videos;
    private TikTokAdapter adapter;
    /**
     * URL of the video last started by startPlay; download and duet recording both read it, so
     * they act on the video that last began playing.
     */
    private String proxyUrl;
    /**
     * Cleared by the first jump call; later calls do nothing.
     */
    public boolean isJump = true;

    private GestureDetector gestureDetector;

    /**
     * Lives inside mPlayerViewContainer; its SurfaceTexture is wrapped in a Surface and handed to
     * the player when it becomes available.
     */
    private TextureView mTextureView;
    /**
     * Index of the item treated as current by reports, gifts, comments and shares; besides page
     * changes, thumb and follow also overwrite it with the tapped position.
     */
    private int mCurrentPosition;
    /**
     * Cover image of the current item, hidden once the first frame renders.
     */
    private ImageView mThumb;
    /**
     * A single inflated player view; startPlay and stopPlay move it between item views, as a view
     * can only have one parent.
     */
    private View mPlayerViewContainer;
    /**
     * Shared pool that may keep up to 50 recycled views of view type 0.
     */
    private RecyclerView.RecycledViewPool mRecycledViewPool;
    /**
     * Play icon of the current item: shown by pausePlay, hidden by resumePlay and startPlay.
     */
    private ImageView imgPlay;
    /**
     * Follow button taken from the first attached child in insertFollow and animated by startRun.
     */
    private RelativeLayout addRl;
    private AnimationSet animationSet;
    /**
     * Created in initPlayer and released in onDestroy; holds every loaded URL keyed by its item's
     * uuId.
     */
    private AliListPlayer mListPlayer;
    /**
     * Position most recently released by onPageRelease, or -1 after init; lets onPageSelected
     * restart a page whose playback was stopped.
     */
    private int mLastStopPosition;
    /**
     * Stops startPlay from asking for another page while one is in flight; it is cleared only by a
     * reply with status 200.
     */
    private boolean isLoadingData;
    @BindView(R.id.bff_loading_line)
    BufferLineView bffLoadingLine;
    /**
     * Set by pausePlay and cleared by resumePlay and startPlay; one() toggles on it and onPrepared
     * only starts playback while it is false.
     */
    private boolean isPause;
    protected Unbinder unbinder;
    @BindView(R.id.line1)
    TextView mTvLine1;
    @BindView(R.id.line2)
    TextView mTvLine2;
    //黄金使用情况
    @BindView(R.id.gold_tv)
    TextView mGoldTv;
    @BindView(R.id.view_linear_loading)
    View mViewLine;
    @BindView(R.id.donghua)
    SVGAImageView donghua;

    @BindView(R.id.iv_ft_redPack)
    ImageView ivFtRedPack;
    @BindView(R.id.isloading)
    RelativeLayout isloading;
    @BindView(R.id.circle_progress_view)
    CircleProgressView mCircleProgressView;
    @BindView(R.id.centertext)
    TextView centertext;
    @BindView(R.id.rpb_dldR_changCi)
    LiveRoundProgressBar rpbCldRChangCi;
    @BindView(R.id.bottom_progress)
    ProgressBar progressBar;

    /**
     * One-shot flag for the 50% mark of the current video, reset on each forward move.
     */
    private boolean istan = true;

    /**
     * True when the latest forward move reached a new furthest index; all three progress reports
     * require it, so revisiting a video by swiping back and forth sends nothing.
     */
    private boolean isshang = true;

    /**
     * Furthest index reached by forward moves; reset to 0 when page 1 is reloaded.
     */
    private int Position = 0;
    /**
     * Matched in onRequestPermissionsResult to recognise the reply to permissionInfo's request.
     */
    private static final int REQUEST_CODE = 110;
    /**
     * One-shot flag for the 10% report, reset on each forward move.
     */
    private boolean isbaoguan = true;
    /**
     * One-shot flag for the 80% report, reset on each forward move.
     */
    private boolean ifwanbo = true;
    /*
     * EventBus事件
     * */
    public static class UpdateFllowMessageEvent {
        private String userID;
        private boolean isRelateState;

        public UpdateFllowMessageEvent(String userID, boolean isRelateState) {
            this.userID = userID;
            this.isRelateState = isRelateState;
        }
    }


    /**
     * Shared fragment returned by newInstance; onDestroy clears it so the next call builds a fresh
     * one.
     */
    private static FireVideoFragment instance;

    /**
     * Returns the same fragment until that one is destroyed; synchronized so two threads cannot
     * each create one.
     */
    public static synchronized FireVideoFragment newInstance() {
        if (instance == null) {
            instance = new FireVideoFragment();
        }
        return instance;
    }

    @SuppressLint("ResourceType")
    @Override
    protected void initView() {
        // Keeps the screen on while videos play and lets the window show over the keyguard.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // The check keeps a second initView call from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        videos = new ArrayList<>();
        // Static hook through which the receiver reports download progress; onDestroy clears it
        // only while it still points here.
        UpdateAppReceiver.mListener = this;
        setStatusBarTransparent();
        // The player must exist before the first data reply, which calls addUrl on it.
        initPlayer();
        adapter = new TikTokAdapter(videos, getActivity(), this, false);
        mRecyclerView.setHasFixedSize(true);
        mRecycledViewPool = new RecyclerView.RecycledViewPool();
        // Allows up to 50 recycled views of type 0 to be kept for reuse while swiping.
        mRecycledViewPool.setMaxRecycledViews(0, 50);
        mRecyclerView.setRecycledViewPool(mRecycledViewPool);
        pagerLayoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
        pagerLayoutManager.setItemPrefetchEnabled(true);
        mRecyclerView.setLayoutManager(pagerLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // First load: page is still 1, so the reply replaces the empty list.
        uploadData();
    }

    /**
     * Lets content draw under a transparent status bar by zeroing only the top system inset and
     * keeping left, right and bottom insets.
     */
    private void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getActivity().getWindow().getDecorView();
            decorView.setOnApplyWindowInsetsListener((v, insets) -> {
                // Default inset handling runs first; only its top value is then replaced with 0.
                WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            });

            // Forces the new listener to run now instead of waiting for the next inset change.
            ViewCompat.requestApplyInsets(decorView);
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        }
    }

    /**
     * Wires the shared player view's gestures and surface, configures the list player's cache,
     * looping, autoplay and preloading, and registers the callbacks that drive cover, loading
     * line, progress bar and reports.
     */
    private void initPlayer() {
        mPlayerViewContainer = View.inflate(getContext(), R.layout.layout_player_view, null);
        mTextureView = (TextureView) mPlayerViewContainer.findViewById(R.id.video_textureview);
        // Returning true from onDown makes the detector claim the whole gesture, so touches on the
        // player view are consumed here and do not fall through to views behind it.
        gestureDetector = new GestureDetector(mContext,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        return true;
                    }

                    @Override
                    public boolean onDown(MotionEvent event) {
                        return true;
                    }
                });
        mPlayerViewContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // A fresh Surface is given each time the texture becomes available, because
                // onSurfaceTextureDestroyed and stopPlay both clear the player's surface.
                final Surface s = new Surface(surface);
                if (mListPlayer != null) {
                    mListPlayer.setSurface(s);
                    mListPlayer.redraw();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mListPlayer != null) {
                    mListPlayer.redraw();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                if (mListPlayer != null) {
                    // Returning true tells the TextureView to release the SurfaceTexture itself
                    // once this returns.
                    mListPlayer.setSurface(null);
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        // One player instance serves the whole feed; sources are added per item and selected with
        // moveTo, moveToNext and moveToPrev.
        mListPlayer = AliPlayerFactory.createAliListPlayer(mContext);
        mListPlayer.enableLog(true);
        // The cache is limited to 100 MB and a maximum duration setting of 100, and stored under a
        // folder on external storage.
        CacheConfig cacheConfig = new CacheConfig();
        cacheConfig.mEnable = true;
        cacheConfig.mMaxDurationS = 100;
        String sdDir = Environment.getExternalStorageDirectory() + "/XSP/8090/VIDEO";
        cacheConfig.mDir = sdDir;
        cacheConfig.mMaxSizeMB = 100;
        mListPlayer.setCacheConfig(cacheConfig);
        PlayerConfig config = mListPlayer.getConfig();
        // Clearing the frame on stop keeps a released item from flashing the previous video's last
        // frame.
        config.mClearFrameWhenStop = true;
        mListPlayer.setConfig(config);
        mListPlayer.enableLog(true);
        // Videos loop, start as soon as prepared, and one neighbouring source is preloaded.
        mListPlayer.setLoop(true);
        mListPlayer.setAutoPlay(true);//设置是否自动播放
        mListPlayer.setPreloadCount(1);
        mListPlayer.setDefinition(VideoQuality.PLAY.getValue());
        mListPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Picks the scale mode from the item's icon size: 720 wide by 1280 high is
                // portrait, so it fills the view; 1280 by 720, or a square, is fitted. Skipped
                // when either value is empty.
                if (!TextUtils.isEmpty(videos.get(mCurrentPosition).getIconWidth()) && !TextUtils.isEmpty(videos.get(mCurrentPosition).getIconHeight())) {
                    if (Integer.parseInt(videos.get(mCurrentPosition).getIconWidth()) < Integer.parseInt(videos.get(mCurrentPosition).getIconHeight())) {
                        mListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                    } else {
                        mListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                    }
                }
                // Autoplay runs even while the fragment is hidden, so playback is started only
                // when visible and not paused, and explicitly paused when hidden.
                if (!isPause && isPlay) {
                    mListPlayer.start();
                }
                if (!isPlay) {
                    mListPlayer.pause();
                }

            }
        });
        mListPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {

            }
        });
        mListPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
        mListPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                Log.e("VideoDebug", "result==视频第一帧开始渲染 ");
                // The cover stays until the first frame is drawn, then both it and the loading
                // line are hidden.
                if (mThumb != null) {
                    mThumb.setVisibility(View.GONE);
                }
                if (bffLoadingLine != null) {
                    bffLoadingLine.setVisibility(View.GONE);
                    bffLoadingLine.endAnimate();
                }

                // A second guard: if the fragment was hidden before the first frame, playback is
                // paused and the play icon shown.
                if (!isPlay) {
                    pausePlay();
                }
            }
        });

        mListPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                // Buffering restarts the bottom progress bar at 0 and shows the animated loading
                // line until onLoadingEnd.
                if (bffLoadingLine != null) {
                    if (progressBar != null) {
                        progressBar.setProgress(0);
                    }
                    bffLoadingLine.setVisibility(View.VISIBLE);
                    bffLoadingLine.startAnimate();
                }
            }

            @Override
            public void onLoadingProgress(int i, float v) {

            }

            @Override
            public void onLoadingEnd() {
                if (bffLoadingLine != null) {
                    bffLoadingLine.setVisibility(View.GONE);
                    bffLoadingLine.endAnimate();
                }
            }
        });
        mListPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                infoBean.getCode();
                InfoCode networkRetryCode = InfoCode.NetworkRetry;
                // Only position updates are handled; their extra value is the playback position,
                // divided by 100 like the duration so both share one scale.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    if (progressBar != null) {
                        if (progressBar.getVisibility() == View.GONE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        // Example: a 30000 duration gives a max of 300 and a position of 3500
                        // gives 35.
                        int duration = (int) (mListPlayer.getDuration() / 100);
                        // A zero duration falls back to 1000 so the bar has a non-zero max and the
                        // thresholds below are not all passed at once.
                        if (duration == 0) {
                            duration = 1000;
                        }
                        int currentPosition = (int) (infoBean.getExtraValue() / 100);
                        progressBar.setProgress(currentPosition);
                        progressBar.setMax(duration);
                        double cl = (double) currentPosition;
                        double fdp = (double) duration;
                        // With max 300 the 10% mark is 30, so position 35 passes it; the report
                        // fires once per forward move and only for types "6" and "7".
                        if (cl > 0.1 * fdp && isbaoguan && isshang) {
                            isbaoguan = false;
                            switch (videos.get(mCurrentPosition).getVideoType()) {
                                case "6":
                                    postVideo2("Charging");
                                    break;
                                case "7":
                                    postVideo2("ChargingLive");
                                    break;
                            }
                        }


                        // Past half the video (150 of 300) the flag is only cleared; nothing is
                        // sent.
                        if (cl > 0.5 * fdp && istan && isshang) {
                            istan = false;
                        }
                        // Past 80% (240 of 300) the video counts as watched: a "play" behavior
                        // with source "0" is reported and the daily operation code is posted, once
                        // per forward move.
                        if (cl > 0.8 * fdp && ifwanbo && isshang) {
                            ifwanbo = false;
                            postVideo("play", "0");
                            new OperationStateImpl().postVideo(OperationStateImpl.CODE_DAY_112);
                        }
                    }

                }


            }
        });
    }

    /**
     * 视频行为上报
     *
     * @param behavior
     * @param source
     */
    private void postVideo(String behavior, String source) {
        // Reports the item at mCurrentPosition at call time, so it must run while that item is
        // still current; the map is wrapped by RequestUtil.getRequestData and posted as JSON, and
        // the reply is ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("behavior", behavior);
        map.put("videoId", videos.get(mCurrentPosition).getVideoId());//视频ID
        map.put("behaviorSource", source);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        // Every request in this fragment goes to the same base URL from Constant.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class)
                .pushBehavior(RequestUtil.getHeaders(), body);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void postVideo2(String type) {
        // Sends the current video, user id, device id and report type; unlike postVideo no header
        // set is attached, and the reply is ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videos.get(mCurrentPosition).getVideoId());
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("deviceId", DeviceHelper.getDeviceId(AppContext.getContext()));
        map.put("type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class)
                .updateCheerBehavior(body);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 开启二次录制
     *
     * @param outputPath          视频原路径
     * @param fps                 视频帧率
     * @param audioSampleRate     原视频音频采样率
     * @param targetRecodeVideoMS 目标视频长度（毫秒）
     */
    private void startRecordActivity(@NonNull String outputPath, int fps, int audioSampleRate, long targetRecodeVideoMS) {
        // A rate of 0 also falls back: fps 0 gives 20, fps 25 stays 25.
        int recordFps = fps > 0 ? fps : 20;    //避免原视频帧率小于0
        int sampleRate;
        // Only the five listed audio sample rates pass through; any other, such as 22050, is
        // recorded at 48000.
        switch (audioSampleRate) {
            case 8000:
                sampleRate = 8000;
                break;
            case 16000:
                sampleRate = 16000;
                break;
            case 32000:
                sampleRate = 32000;
                break;
            case 44100:
                sampleRate = 44100;
                break;
            case 48000:
            default:
                sampleRate = 48000;
                break;
        }
        Intent intent = new Intent(getActivity(), TCVideoRecordActivity.class);
        // The recorder receives the downloaded file, the duration converted from milliseconds to
        // seconds (15000 becomes 15.0f), the chosen sample rate and frame rate.
        intent.putExtra("type", 5);
        intent.putExtra("key_video_editer_path", outputPath);
        intent.putExtra("duration", targetRecodeVideoMS / 1000f);
        intent.putExtra("audio_sample_rate", sampleRate);
        intent.putExtra("record_config_fps", recordFps);
        startActivity(intent);
    }

    @Override
    public void xiazai() {
        // Downloads the last started video (proxyUrl) with a loading dialog that closes on
        // completion or failure; an empty URL only shows an error toast, and any exception is
        // printed rather than thrown.
        try {
            if (!TextUtils.isEmpty(proxyUrl)) {
                getLoading().showLoading();
                new AppUpdateManageVideo(new VideoDownLoadInterface() {
                    @Override
                    public void downLoadVideoProgress(float fProgress) {

                    }

                    @Override
                    public void downLoadVideoMax(float length) {
                        // Stores the reported total length in maxLength.
                        maxLength = length;
                    }

                    @Override
                    public void downLoadComplete(File file, String path) {
                        getLoading().closeLoading();
                        ToastUtils.showShort("下载成功" + path);
                        // Broadcasting a media scan of the saved file lets gallery apps list it.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(file);
                        intent.setData(uri);
                        getActivity().sendBroadcast(intent);
                    }

                    @Override
                    public void downLoadFail() {
                        getLoading().closeLoading();
                    }
                }).downLoadApk(getActivity(), proxyUrl);

            } else {
                Toast.makeText(getActivity(), AppContext.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Last total length reported by a video download.
     */
    private float maxLength;

    @Override
    public void hepai() {
        // Recording needs camera and storage permissions first; permissionInfo either requests
        // them or goes straight to startRecord.
        permissionInfo();
    }

    @Override
    public void cancelFollow(StatusBean result) {

    }

    @Override
    public void error(String errorMsg) {

    }

    @Override
    public void jump(String width, String height) {
        // Only the first call has an effect: it clears isJump.
        if (isJump) {
            isJump = false;

        }
    }


    /**
     * Downloads the current video to a local file, then opens the recorder with that file's frame
     * rate, audio sample rate and duration; nothing starts when proxyUrl is empty.
     */
    private void startRecord() {
        if (!TextUtils.isEmpty(proxyUrl)) {
            CDownload.getInstance().create(proxyUrl, new CDownloadListener() {
                @Override
                public void onError(String errorMsg) {
                    // Each download callback posts to the UI thread before touching dialogs,
                    // toasts or activities.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressHelp.get().dismissDialog();
                            ToastUtils.showShort(errorMsg);
                        }
                    });
                }

                @Override
                public void onPreStart() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressHelp.get().showDialog(getActivity());
                        }
                    });
                }

                @Override
                public void onProgress(long progress, long max) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onComplete(String localFilePath) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Video info gives the frame rate as a float (cast to int), the audio
                            // sample rate and the duration in milliseconds that
                            // startRecordActivity expects.
                            TXVideoEditConstants.TXVideoInfo videoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(localFilePath);
                            startRecordActivity(localFilePath, (int) videoInfo.fps, videoInfo.audioSampleRate, videoInfo.duration);
                            ProgressHelp.get().dismissDialog();
                        }
                    });
                }
            });
            // Started only after create has attached the listener, so no callback is missed.
            CDownload.getInstance().start(proxyUrl);
        } else {
            Toast.makeText(getActivity(), AppContext.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Makes position the playing item: moves the shared player view into it, selects its source in
     * the player and, on forward moves, resets the report flags and may load more data. Callers
     * update mCurrentPosition only after this returns.
     */
    private void startPlay(int position) {

        // Out-of-range positions, including any position on an empty list, are ignored.
        if (position < 0 || position >= videos.size()) return;
        if (progressBar != null) progressBar.setProgress(0);
        VideoInfoBean videoInfo = videos.get(position);
        // Download and recording use this URL, so they follow the video started here.
        proxyUrl = videoInfo.getVideoUrl();
        isPause = false;
        // The item view must already be laid out, since findViewByPosition returns only attached
        // views.
        View itemView = mRecyclerView.getLayoutManager().findViewByPosition(position);
        ViewGroup viewGroup = itemView.findViewById(R.id.root_view);
        mThumb = itemView.findViewById(R.id.thumb_);
        imgPlay = (ImageView) itemView.findViewById(R.id.img_play);
        if (imgPlay != null) {
            imgPlay.setVisibility(View.GONE);
        }
        //提前移除父容器
        ViewParent parent = mPlayerViewContainer.getParent();
        // The container is removed from its old item first because addView throws when the child
        // still has a parent.
        if (parent != null && (parent instanceof FrameLayout)) {
            ((FrameLayout) parent).removeView(mPlayerViewContainer);
        }
        // Index 0 places the player beneath the item's other children, so the cover and buttons
        // are drawn over it.
        if (viewGroup != null) viewGroup.addView(mPlayerViewContainer, 0);
        // The move is chosen by the distance from the previous current position: +1 steps forward,
        // -1 steps back, anything else jumps by uuId.
        if ((position - mCurrentPosition) == 1) {
            mListPlayer.moveToNext();
            // Example: after reaching index 5, swiping 3→4 gives isshang false, so no reports; 5→6
            // sets Position to 6 and isshang true.
            if (position > Position) {
                isshang = true;
                Position = position;
            } else {
                isshang = false;
            }
            // The one-shot report flags are reset only on forward moves; stepping back or jumping
            // keeps their previous values.
            istan = true;
            isbaoguan = true;
            ifwanbo = true;
            // With 10 items and position 8, remain is 2, fewer than 3, so the next page is
            // requested unless a load is already running.
            int remain = videos.size() - position;
            if (remain < DEFAULT_PRELOAD_NUMBER) {
                //往接口底部添加数据
                if (!isLoadingData) {
                    page++;
                    isLoadingData = true;
                    uploadData();
                }
            }
        } else if ((position - mCurrentPosition) == -1) {
            // Stepping back one item also leaves Position and isshang unchanged.
            mListPlayer.moveToPrev();
        } else {
            // Used for larger jumps such as the first play or a return to the top after refresh.
            mListPlayer.moveTo(videoInfo.getUuId());
        }

    }

    /**
     * 获取视频列表
     */
    private void uploadData() {

        // The request carries only headers; page is read when the reply arrives, to decide between
        // replacing and appending.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class)
                .hotVideo(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onFailure(int code, String msg) {
                // The refresh and load-more indicators are finished on failure, completion and
                // success alike, so the spinner stops whichever path runs.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(String result) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                try {
                    // An empty reply returns without clearing isLoadingData, so automatic loading
                    // in startPlay stays blocked.
                    if (TextUtils.isEmpty(result))
                        return;
                    HotVideo hotVideo = new Gson().fromJson(result, HotVideo.class);
                    if (hotVideo.getStatus() == 200) {
                        // A page 1 reply first removes every old source from the player by uuId
                        // and clears the list, so stale keys never remain.
                        if (page == 1) {
                            Position = 0;
                            for (int i = 0; i < videos.size(); i++) {
                                mListPlayer.removeSource(videos.get(i).getUuId());
                            }
                            videos.clear();
                        }
                        if (hotVideo.getObj() != null) {
                            List<VideoInfoBean> tmp = new ArrayList<>();
                            for (int i = 0; i < hotVideo.getObj().size(); i++) {
                                // Each item gets a new random key, so the same URL appearing twice
                                // still maps to two distinct player sources.
                                String uid = UUID.randomUUID().toString();
                                VideoInfoBean m = hotVideo.getObj().get(i);
                                m.setUuId(uid);
                                tmp.add(m);
                                // Registers the URL under the item's key, which moveTo later uses
                                // to select it.
                                mListPlayer.addUrl(m.getVideoUrl(), m.getUuId());
                            }
                            videos.addAll(tmp);
                        }

                        // A 200 reply, even with no items, re-enables automatic loading and
                        // redraws the list.
                        isLoadingData = false;
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

        });


    }

    private void pausePlay() {
        // pausePlay marks the pause before touching the player so onPrepared does not restart
        // playback.
        isPause = true;
        if (mListPlayer != null) {
            mListPlayer.pause();
        }
        // Type "7" items never show the play icon when paused. The check is skipped on an empty
        // list or when mCurrentPosition is out of range.
        if (videos != null && mCurrentPosition < videos.size() && videos.get(mCurrentPosition).getVideoType().equals("7")) {
            return;
        }
        if (imgPlay != null) {
            imgPlay.setVisibility(View.VISIBLE);
        }
    }

    private void resumePlay() {
        // Clears the pause, hides the play icon and restarts the player; it is used both for taps
        // and when the fragment becomes visible.
        isPause = false;
        if (imgPlay != null) imgPlay.setVisibility(View.GONE);
        if (mListPlayer != null) mListPlayer.start();
    }

    @Override
    protected int getFragmentLayoutId() {
        // Layout that holds every view bound above.
        return R.layout.fragment;
    }

    @Override
    public void loadVideoList(List<VideoInfoBean> videoInfoBeanList) {

    }

    @Override
    public void isFocus(String result) {

    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        pagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // After the first layout, plays the first visible item, or the previous current
                // position when none is reported.
                int position = pagerLayoutManager.findFirstVisibleItemPosition();
                if (position != -1) {
                    mCurrentPosition = position;
                }
                startPlay(mCurrentPosition);
                // -1 means no page counts as stopped, so reselecting the playing page is ignored.
                mLastStopPosition = -1;
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only releasing the current page stops playback: the player view is detached, the
                // cover shown again and the play icon hidden.
                if (mCurrentPosition == position) {
                    mLastStopPosition = position;
                    stopPlay();
                    View container = mRecyclerView.getLayoutManager().findViewByPosition(position);
                    ImageView thumb = (ImageView) (container).findViewById(R.id.thumb_);
                    ImageView imgPlay = (ImageView) container.findViewById(R.id.img_play);
                    if (thumb != null) {
                        thumb.setVisibility(View.VISIBLE);
                    }
                    if (imgPlay != null) {
                        imgPlay.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Selecting the page that is already playing is ignored, unless it was released in
                // between, e.g. a page swiped away and back without another page being selected,
                // in which case playback restarts.
                if (mCurrentPosition == position && mLastStopPosition != position) {
                    return;
                }
                startPlay(position);
                // Updated after startPlay, which compares against the old value to choose next,
                // previous or jump.
                mCurrentPosition = position;
            }
        });

        ivFtRedPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows a reward video ad; saving the red packet happens only when the ad is
                // closed, the other callbacks only log.
                QuadsSDKManager.getInstance().showRewardVideoAd(getActivity(), new OnRewardVideoAdCallback() {
                    @Override
                    public void onAdShow(String codeId) {
                        Log.e("VideoDebug", "视频显示成功");

                    }

                    @Override
                    public void onAdError(String codeId, String errCode, String message) {
                        ToastUtils.showShort(message);
                        Log.e("VideoDebug", message);
                    }

                    @Override
                    public void onAdClicked(String codeId) {
                        Log.e("VideoDebug", "视频点击");
                    }

                    @Override
                    public void onVideoComplete(String codeId) {
                        Log.e("VideoDebug", "视频播放完毕");
                    }

                    @Override
                    public void onCloseClicked(String codeId) {
                        Log.e("VideoDebug", "视频关闭");
                        saveRedPack();
                    }

                    @Override
                    public void onRewardVerify(String codeId, boolean hasReward, String mediaExtraInfo, String errorMsg) {
                        Log.e("VideoDebug", "奖励回调");
                    }
                });
            }
        });

    }

    private void saveRedPack() {
        // Asks the server to save a red packet; a reply whose status reads "200" opens the waiting
        // dialog, any other reply or failure shows nothing.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class)
                .saveRedPack(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onFailure(int code, String msg) {


            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if ("200".equals(jsonObject.optString("status"))) {

                        new RedWaitingDialog(getActivity()).showDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    private void stopPlay() {
        // Detaches the shared player view from its current item, then stops the player and drops
        // its surface.
        ViewParent parent = mPlayerViewContainer.getParent();
        if (parent != null && (parent instanceof FrameLayout)) {
            ((FrameLayout) parent).removeView(mPlayerViewContainer);
        }
        mListPlayer.stop();
        mListPlayer.setSurface(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback keeps going here; pausing is driven by onSupportInvisible.
        Log.e("VideoDebug", "result==88888888888888888--");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Static hooks are cleared only while they still point to this fragment, so a newer
        // instance keeps its registration.
        if (UpdateAppReceiver.mListener == this) {
            UpdateAppReceiver.mListener = null;
        }
        if (instance == this) {
            instance = null;
        }

        try {
            if (null != progressBar) {
                progressBar.setProgress(0);
            }
            if (null != mViewLine) {
                mViewLine.setVisibility(View.GONE);
            }
            // The surface is cleared before the player is released.
            if (mListPlayer != null) {
                mListPlayer.setSurface(null);
            }
            if (mListPlayer != null) mListPlayer.release();
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            // Removes every pending message and callback on the base class handler.
            getHandler().removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //上送给接口刷新数据
        page = 1;
        // Starts again from page 1, so the reply replaces the list and all player sources.
        uploadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Manual load-more increments page and loads without setting isLoadingData.
        page++;
        uploadData();
    }

    /*
     * 关注操作结果
     * */
    @Override
    public void insertFollow(StatusBean result) {
        // A status containing "200" flips the follow button and spins it; one containing "300"
        // flips it without animation and shows the already-followed toast. Both take the button
        // from the list's first attached child.
        if (result.getStatus().contains("200")) {
            addRl = mRecyclerView.getChildAt(0).findViewById(R.id.menu_add);
            startRun();
        }
        if (result.getStatus().contains("300")) {
            addRl = mRecyclerView.getChildAt(0).findViewById(R.id.menu_add);
            ImageView ivAdd = addRl.findViewById(R.id.menu_add_iv);
            ImageView ivAdded = addRl.findViewById(R.id.menu_added_iv);
            ivAdd.setVisibility(View.GONE);
            ivAdded.setVisibility(View.VISIBLE);
            ToastUtils.showShort(AppContext.getContext().getString(R.string.yiguanzhu));
        }

    }


    @Override
    public void giftList(int position) {
        // The gift goes to the owner of the current video; the position argument is not used.
        if (mCurrentPosition >= videos.size()) {
            return;
        }
        TRTCGiftDialog tpd = new TRTCGiftDialog(getActivity(), UserInfoCache.getUserBean().getVipType(), 1, videos.get(mCurrentPosition).getUserId());
        tpd.showDialog();
        // Gift sends come back to sendGift on this fragment.
        tpd.setSendCallBack(this);
    }

    @Override
    public void commend(int position) {
        // The dialog is built from the tapped position, while a sent comment increments the count
        // of the item at mCurrentPosition.
        if (position >= videos.size()) return;
        CommendNewDialog cd = new CommendNewDialog(getActivity(), videos.get(position).getVideoId(), videos.get(position).getUserId(), videos.get(position).getVideoUrl(), videos.get(position).getCommentsNum());
        cd.showDialog();
        cd.setCallBack(new CommendNewDialog.CallBack() {
            @Override
            public void sendMsg(String content) {
                int i = videos.get(mCurrentPosition).getCommentsNum();
                videos.get(mCurrentPosition).setCommentsNum(i + 1);
                adapter.notifyDataSetChanged();
                // Also records a "comments" operation for the current video.
                new OperationStateImpl("0", "comments", videos.get(mCurrentPosition).getVideoId());
            }
        });
    }

    @Override
    public void thumb(final int position) {
        // Makes the tapped item current, then posts the like with the owner id as haveVideo and
        // empty classify and district fields; the reply is ignored.
        if (position >= videos.size()) {
            return;
        }
        this.mCurrentPosition = position;
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videos.get(position).getVideoId());
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("classify_id", "");
        map.put("district_no", "");
        map.put("videoType", "1");
        map.put("haveVideo", videos.get(position).getUserId());
        new ThumbPresentImpl(new ThumbView() {
            @Override
            public void thumb(String result) {

            }

            @Override
            public void onError(String error) {

            }
        }).loadData(RequestUtil.getRequestData(map));
        // Also records a "like" operation for the now current video.
        new OperationStateImpl("0", "like", videos.get(mCurrentPosition).getVideoId());

    }

    @Override
    public void thumb1(int position, AnimationDrawable animationDrawable) {
        // Only runs the like animation; the request is sent by thumb.
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }


    @Override
    public void follow(int position) {
        // The tapped position becomes current before the bounds check, then the follow request
        // pairs the signed-in user with the video's owner; the result arrives in insertFollow.
        mCurrentPosition = position;
        if (mCurrentPosition >= videos.size()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
        map.put("relatedPerson", videos.get(mCurrentPosition).getUserId());
        new FollowPresentImpl(this).insertFollow(map);

    }

    @Override
    public void shareCallBack() {
        // Sharing pauses playback, showing the play icon.
        pausePlay();
    }

    @Override
    public void shareSuccessCallBack() {
        // Increments the share count in the list and writes it straight into the first attached
        // child's share text, without redrawing the list.
        if (mCurrentPosition >= videos.size()) {
            return;
        }
        videos.get(mCurrentPosition).setShareNum(videos.get(mCurrentPosition).getShareNum() + 1);
        TextView tvAddShare = mRecyclerView.getChildAt(0).findViewById(R.id.tv_share);
        tvAddShare.setText("" + videos.get(mCurrentPosition).getShareNum());
    }

    @Override
    public void one() {
        // A tap toggles between pausing and resuming based on isPause.
        if (!isPause) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    @Override
    public void gotoLive(int position) {
        // Opens the live room information for the video owner at the tapped position.
        VideoInfoBean videoInfo = videos.get(position);
        if (videoInfo == null) {
            return;
        }
        GetVideoInfoImpl getVideoInfo = new GetVideoInfoImpl(getActivity());
        getVideoInfo.getLiveInfoHttp(videos.get(position).getUserId());

    }

    @Override
    public void sendGift(GiftListInfo.ObjBean giftInfo, final int giftCount, double price, String recycler2) {


        // Total price is the unit price times the count, e.g. 2.5 × 4 gives 10.0; the map is
        // posted as JSON without the getRequestData wrapping the other requests use.
        Map map = new HashMap();
        map.put("giftId", giftInfo.getId());//礼物id
        map.put("sender", UserInfoCache.getUserBean().getId());//赠送人id
        map.put("giftNum", giftCount);//礼物数量
        map.put("receiverUserid", videos.get(mCurrentPosition).getUserId());//接受人id
        map.put("resourceId", videos.get(mCurrentPosition).getVideoId());//赠送资源id
        map.put("resourceType", 3);//赠送资源类别 1 为图片 2为文章 3为视频
        map.put("recordId", "1");//礼物记录
        map.put("price", price * giftCount);//礼物总价
        map.put("taskCode", "0");
        map.put("buyType", giftInfo.getBuyType());
        map.put("attach", "giftOrder");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class)
                .createVideoLiveGiftPayOrder(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_pay_fail));

            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A "200" status plays the gift's animation; any other shows the server
                    // message, and a missing field throws JSONException, which is caught and
                    // printed.
                    if ("200".equals(jsonObject.getString("status"))) {
                        svga(giftInfo);
                    } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    //获取公告
    private void getNotice() {
        // Shows each notice once: its id is compared with the saved one, saved, and only then
        // shown. With nothing saved yet the default string is returned, so any id differing from
        // it is shown.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class)
                .getNotice(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String result) {
                try {
                    NoticeBean noticeBean = new Gson().fromJson(result, NoticeBean.class);
                    if (noticeBean.getStatus() == 200 && noticeBean.getObj() != null) {
                        if (!noticeBean.getObj().getId().equals(LKPrefUtil.getString("notice_id", "NOTICE_ID"))) {
                            LKPrefUtil.putString("notice_id", noticeBean.getObj().getId());
                            showNotice(noticeBean.getObj());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /**
     * 显示通知弹框
     *
     * @param obj
     */
    private void showNotice(NoticeBean.ObjBean obj) {
        // The notice dialog is centered.
        NoticeDialog noticeDialog = new NoticeDialog(getActivity(), 1f, Gravity.CENTER, obj);
        noticeDialog.show();
    }

    //更新UI
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateFllowMessageEvent event) {
        // Sticky delivery on the main thread means the last posted event also arrives at
        // registration; every item by that user gets relate state 1 or 0, and the adapter's items
        // follow the same index as videos.
        for (int i = 0; i < videos.size(); i++) {
            if (videos.get(i).getUserId().equals(event.userID)) {
                if (event.isRelateState) {
                    adapter.getItem(i).setUserRelate(1);
                } else {
                    adapter.getItem(i).setUserRelate(0);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 动画网上下载的svga格式的资源
     */
    private void svga(GiftListInfo.ObjBean info) {
        // Does nothing for a missing gift or an empty animation URL; a valid URL is parsed and the
        // animation played once in the donghua view.
        if (info == null) {
            return;
        }
        if (!TextUtils.isEmpty(info.getCartoonUrlSvga())) {
            SVGAParser parser = new SVGAParser(getActivity());
            try {
                parser.parse(new URL(info.getCartoonUrlSvga()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        donghua.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        donghua.setImageDrawable(drawable);
                        donghua.setLoops(1);
                        donghua.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

    }

    private void startRun() {
        // Shows the followed icon, then rotates the follow button a full turn about its center in
        // 500 ms.
        ImageView ivAdd = addRl.findViewById(R.id.menu_add_iv);
        ImageView ivAdded = addRl.findViewById(R.id.menu_added_iv);
        ivAdd.setVisibility(View.GONE);
        ivAdded.setVisibility(View.VISIBLE);
        animationSet = new AnimationSet(true);
        RotateAnimation rorateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rorateAnim.setDuration(500);
        animationSet.addAnimation(rorateAnim);
        addRl.startAnimation(rorateAnim);
    }

    @Override
    public void tuijianGg(String url, String router) {

    }

    @Override
    public void onProgress(final float progress) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The progress fraction becomes a percent for the circle view: 0.37 gives 37.
                int fProgress = (int) (progress * 100);
                centertext.setText(AppContext.getContext().getString(R.string.str_pda_download_progress));
                mCircleProgressView.setProgress(fProgress);
            }
        });

    }

    @Override
    public void onComplete() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the download overlay, resets its circle to 0 and confirms completion with
                // a toast.
                isloading.setVisibility(View.GONE);
                mCircleProgressView.setProgress(0);
                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_pda_download_complete));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera, the first permission asked for, decides: storage is not granted to this
        // app on newer Android versions.
        if (requestCode == REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecord();
        }
    }

    private void permissionInfo() {
        // If any of the three permissions is missing, all three are requested together; otherwise
        // recording starts at once.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE);
        } else {
            startRecord();
        }
    }

    public void refreshFragment() {
        //如果想要滑动到头部重新播放
        pagerLayoutManager.scrollToPositionWithOffset(0, 0);
        // page is reset to 1 so the reply replaces the list.
        page = 1;
        uploadData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Sets up the immersive bar without navigation bar or keyboard handling.
        ImmersionBar.with(this)
                .navigationBarEnable(false)
                .keyboardEnable(false)
                .init();
        // Visibility lets the player start; resumePlay restarts playback at once.
        isPlay = true;
        resumePlay();

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Hiding pauses playback and the download overlay; the player callbacks check isPlay to
        // pause again if a video prepares or renders while hidden.
        isPlay = false;
        pausePlay();
        if (isloading != null) {
            isloading.setVisibility(View.GONE);
        }

    }

    /**
     * False until the fragment is first shown; onPrepared and onRenderingStart read it to decide
     * between playing and pausing.
     */
    private boolean isPlay = false;
}
