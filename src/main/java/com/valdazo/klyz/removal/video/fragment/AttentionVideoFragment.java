/*
 * Shows a vertically paged feed of videos from followed accounts and plays them through one shared
 * list player whose view is moved into whichever item is on screen. uploadData fetches a page,
 * registers each video URL with the player under a fresh random UUID and refreshes the adapter
 * over the same videos list. The pager callbacks set in initListener then drive startPlay and
 * stopPlay, while player callbacks update the bottom progress bar and send watch reports at 10%
 * and 80%. getLiveData loads live rooms into a strip on the first item and caches them locally.
 * The visibility callbacks toggle isPlay, which the prepare and first-frame listeners check, and
 * initListener relies on the pagerLayoutManager created in initView.
 */
package com.valdazo.klyz.removal.video.fragment;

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
import android.widget.LinearLayout;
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
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.adapter.TikTokAdapter;
import com.valdazo.klyz.removal.video.bean.AttentionLivesInfo;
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
import com.valdazo.klyz.removal.video.view.LivingItemShowView;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.tencent.qcloud.uikit.GetVideoInfoImpl;
import com.tencent.qcloud.uikit.greendao.LivelistDaoUtil;
import com.tencent.qcloud.uikit.greendao.LivelistInfo;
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
 * Acts as the callback target for adapter item clicks, follow results, the gift dialog's send
 * action and the update receiver's download progress, so most interface methods below work on
 * whichever item mCurrentPosition points at.
 */
public class AttentionVideoFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener,
        VideoListView, TikTokAdapter.Click, FollowView, TRTCGiftDialog.SendCallBack, UpdateAppReceiver.GenerateListener {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.gold_tv)
    TextView mGoldTv;
    @BindView(R.id.bff_loading_line)
    BufferLineView bffLoadingLine;
    @BindView(R.id.line1)
    TextView mTvLine1;
    @BindView(R.id.line2)
    TextView mTvLine2;
    @BindView(R.id.view_linear_loading)
    View mViewLine;
    @BindView(R.id.isloading)
    RelativeLayout isloading;
    @BindView(R.id.centertext)
    TextView centertext;
    @BindView(R.id.donghua)
    SVGAImageView donghua;
    @BindView(R.id.circle_progress_view)
    CircleProgressView mCircleProgressView;
    @BindView(R.id.iv_ft_redPack)
    ImageView ivFtRedPack;
    @BindView(R.id.ll_ft_empty)
    LinearLayout llFtEmpty;
    @BindView(R.id.bottom_progress)
    ProgressBar progressBar;
    /**
     * One-based page index for the related-video request; onRefresh resets it to 1 and onLoadMore
     * increments it, and a page 1 response replaces the whole list instead of appending.
     */
    private int page = 1;
    /**
     * Cleared by jump and not set back to true anywhere in this class.
     */
    public boolean isJump = true;
    /**
     * Adapter index of the item that currently owns the player; startPlay compares a new position
     * against it before it is updated, and thumb and follow overwrite it with the clicked
     * position.
     */
    private int mCurrentPosition;
    /**
     * Position whose playback onPageRelease stopped, or -1 after the first layout; onPageSelected
     * uses it to tell a real reselection of a released page from a repeated selection of the page
     * already playing.
     */
    private int mLastStopPosition;
    private TikTokAdapter adapter;
    private RecyclerView.RecycledViewPool mRecycledViewPool;
    private RelativeLayout addRl;
    private AnimationSet animationSet;
    private List<VideoInfoBean> videos;
    /**
     * Single cached fragment handed out by newInstance and cleared in onDestroy when it still
     * refers to the destroyed fragment.
     */
    private static AttentionVideoFragment instance;
    private ViewPagerLayoutManager pagerLayoutManager;
    private boolean isLoadingData;
    /**
     * Set to false when playback passes 50% of the current video; re-armed on each forward step of
     * one page.
     */
    private boolean istan = true;
    /**
     * True only while the current video was reached by stepping forward past the furthest position
     * seen so far; all three watch milestones require it, so revisited videos send no reports.
     */
    private boolean isshang = true;
    /**
     * Furthest position reached by a forward step of one page, used to decide isshang; uploadData
     * resets it to 0 when page 1 arrives.
     */
    private int Position = 0;
    /**
     * Guards the 10% report so it is sent once per forward visit of a video.
     */
    private boolean isbaoguan = true;
    /**
     * Guards the 80% play report so it is sent once per forward visit of a video.
     */
    private boolean ifwanbo = true;
    private GestureDetector gestureDetector;
    private TextureView mTextureView;
    private ImageView mThumb;//快速切换时的缩略图，会盖于封面上方
    private ImageView imgPlay;
    protected Unbinder unbinder;
    /**
     * Video URL of the item last passed to startPlay; the download and duet-recording actions both
     * use it and show an error toast when it is empty.
     */
    private String proxyUrl;
    private static final int DEFAULT_PRELOAD_NUMBER = 3;
    /**
     * Live rooms shown in the strip on the first item; getLiveData replaces it with a new list on
     * every call before filling it.
     */
    private List<AttentionLivesInfo.ObjBean> mLivingList;
    /**
     * Live strip container found in the item last passed to startPlay; onPageSelected hides it
     * when the user leaves position 0.
     */
    private RelativeLayout rlTest;
    /**
     * Single inflated player view holding the TextureView; startPlay detaches it from its previous
     * item and inserts it into the new one, so only one item shows video at a time.
     */
    private View mPlayerViewContainer;
    private LivingItemShowView lis_tit_allView;
    /**
     * Whether the live strip should appear on position 0; once cleared by paging away or loading
     * more, only onRefresh sets it back to true.
     */
    private boolean isShowLiving = true;
    /**
     * User-level pause state; onPrepared starts playback only while this is false, and one() flips
     * between pausePlay and resumePlay based on it.
     */
    private boolean isPause;
    private AliListPlayer mListPlayer;
    /**
     * True while the fragment is visible; the prepare and first-frame listeners pause any video
     * that becomes ready while it is false.
     */
    private boolean isPlay = false;
    /**
     * Set on the first successful video response so later visibility changes do not fetch again.
     */
    private boolean isGetHttpSuccess = false;
    /**
     * Set on the first successful live-room response so later visibility changes do not fetch
     * again.
     */
    private boolean isGetLiveSuccess = false;

    /**
     * Returns the cached fragment, creating it when none exists; synchronized so concurrent
     * callers share one instance, and a call after onDestroy builds a fresh one.
     */
    public static synchronized AttentionVideoFragment newInstance() {
        if (null == instance) {
            instance = new AttentionVideoFragment();
        }
        return instance;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment;
    }

    /**
     * Prepares the window, event bus, player and paged RecyclerView; the player is created before
     * the adapter so it exists by the time any pager callback or fetch result reaches it.
     */
    @SuppressLint("ResourceType")
    @Override
    protected void initView() {
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // Registration is checked first because registering the same subscriber twice makes
        // EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The same list is later filled by uploadData, which then calls notifyDataSetChanged on
        // the adapter built from it.
        videos = new ArrayList<>();
        // Static hook so the update receiver can report download progress here; onDestroy clears
        // it only if it still points at this fragment.
        UpdateAppReceiver.mListener = this;
        setStatusBarTransparent();
        initPlayer();
        adapter = new TikTokAdapter(videos, getActivity(), this, true);
        mRecyclerView.setHasFixedSize(true);
        mRecycledViewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 50 recycled holders of view type 0 so fast paging can reuse item views
        // instead of inflating new ones.
        mRecycledViewPool.setMaxRecycledViews(0, 50);
        mRecyclerView.setRecycledViewPool(mRecycledViewPool);
        pagerLayoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
        pagerLayoutManager.setItemPrefetchEnabled(true);
        mRecyclerView.setLayoutManager(pagerLayoutManager);
        mRecyclerView.setAdapter(adapter);
        ivFtRedPack.setVisibility(View.GONE);
    }

    //初始化阿里云播放器
    private void initPlayer() {
        //播放器界面
        mPlayerViewContainer = View.inflate(getContext(), R.layout.layout_player_guanzhu, null);
        // The TextureView inside the shared container is where the list player draws; its surface
        // is bound to the player in the listener below.
        mTextureView = mPlayerViewContainer.findViewById(R.id.video_textureview_attention);
        // onDown must return true or the detector never sees the rest of the gesture; returning
        // true from single taps makes the container consume those touches.
        gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            //单击
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return true;
            }
        });
        mPlayerViewContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return gestureDetector.onTouchEvent(motionEvent);
            }
        });
        // Binds the player output to the texture whenever a surface exists and unbinds it when the
        // surface goes away, which happens each time the container is detached from an item.
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                Log.e("chenqi", "result==111======" + width + "-----" + height);
                // Wraps the new SurfaceTexture in a Surface for the player, then redraw repaints
                // the current frame so the view is not blank after reattachment.
                Surface surface11 = new Surface(surface);
                if (mListPlayer != null) {
                    mListPlayer.setSurface(surface11);
                    mListPlayer.redraw();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                Log.e("chenqi", "result==222222======" + width + "-----" + height);
                if (mListPlayer != null) {
                    mListPlayer.redraw();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Clearing the player surface before returning true lets the TextureView release
                // its SurfaceTexture without the player still drawing into it.
                if (mListPlayer != null) {
                    mListPlayer.setSurface(null);
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        //初始化配置
        mListPlayer = AliPlayerFactory.createAliListPlayer(mContext);
        mListPlayer.enableLog(true);
        // Disk cache for played videos: files up to 100 seconds long, 100 MB in total, kept in a
        // folder under external storage.
        CacheConfig cacheConfig = new CacheConfig();
        cacheConfig.mEnable = true;
        cacheConfig.mMaxDurationS = 100;
        cacheConfig.mDir = Environment.getExternalStorageDirectory() + "/XSP/8090/VIDEO";
        cacheConfig.mMaxSizeMB = 100;
        mListPlayer.setCacheConfig(cacheConfig);
        PlayerConfig config = mListPlayer.getConfig();
        // Clears the last frame on stop so a reused container does not flash the previous video
        // before the next one renders.
        config.mClearFrameWhenStop = true;
        mListPlayer.setConfig(config);
        //开启日志
        mListPlayer.enableLog(true);
        //开启循环
        mListPlayer.setLoop(true);
        //自动播放
        mListPlayer.setAutoPlay(true);
        //配置url预加载个数
        mListPlayer.setPreloadCount(1);
        //设置视频清晰度
        mListPlayer.setDefinition(VideoQuality.PLAY.getValue());
        // Runs when the current source is ready; picks the scale mode from the item's cover size
        // and then starts or pauses depending on visibility and the user pause.
        mListPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                if (!TextUtils.isEmpty(videos.get(mCurrentPosition).getIconWidth()) && !TextUtils.isEmpty(videos.get(mCurrentPosition).getIconHeight())) {
                    // Portrait covers fill the view and others fit inside it: 720 by 1280 gives
                    // fill, 1280 by 720 gives fit; when either size is empty the scale mode is
                    // left as it was.
                    if (Integer.parseInt(videos.get(mCurrentPosition).getIconWidth()) < Integer.parseInt(videos.get(mCurrentPosition).getIconHeight())) {
                        mListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                    } else {
                        mListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                    }
                }
                // Starts only when the fragment is visible and the user has not paused; a hidden
                // fragment pauses the prepared source so it does not play in the background.
                if (!isPause && isPlay) {
                    mListPlayer.start();
                }
                if (!isPlay) {
                    mListPlayer.pause();
                }
            }
        });
        //设置播放结束监听
        mListPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {

            }
        });
        //设置播放器错误监听
        mListPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
        //首帧渲染开始，隐藏缩略图和加载条
        mListPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            // First frame is on screen, so the cover thumbnail and buffering line are hidden; if
            // the fragment became hidden meanwhile, pausePlay stops it and marks it paused.
            @Override
            public void onRenderingStart() {
                if (mThumb != null && mThumb != null)
                    mThumb.setVisibility(View.GONE);
                if (bffLoadingLine != null) {
                    bffLoadingLine.setVisibility(View.GONE);
                    bffLoadingLine.endAnimate();
                }
                //首帧上来判断暂停
                if (!isPlay) {
                    pausePlay();
                }
            }
        });
        //播放器加载状态监听
        mListPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                // Resets the bottom progress bar to zero and shows the animated buffering line
                // while the player waits for data.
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
                // Buffering finished, so the animated line is hidden and its animation stopped.
                if (bffLoadingLine != null) {
                    bffLoadingLine.setVisibility(View.GONE);
                    bffLoadingLine.endAnimate();
                }
            }
        });
        // Position updates drive the bottom progress bar and the watch reports, both measured in
        // tenths of a second.
        mListPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.NetworkRetry) {
                }
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    if (progressBar != null) {
                        if (progressBar.getVisibility() == View.GONE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        // Milliseconds are divided by 100, so a 15000 ms video gives a max of 150;
                        // a duration of 0 falls back to 1000 to keep a usable max.
                        int duration = (int) (mListPlayer.getDuration() / 100);
                        if (duration == 0) {
                            duration = 1000;
                        }
                        // Current position in the same tenth-second unit; at 1600 ms this gives
                        // 16, which passes the 10% mark of 15 for a 15000 ms video.
                        int current = (int) (infoBean.getExtraValue() / 100);
                        progressBar.setProgress(current);
                        progressBar.setMax(duration);
                        //观看10%上报
                        if (current > duration * 0.1 && isbaoguan && isshang) {
                            isbaoguan = false;
                            switch (videos.get(mCurrentPosition).getVideoType()) {
                                //视频收费
                                case "6":
                                    postVideo2("Charging");
                                    break;
                                //直播收费
                                case "7":
                                    postVideo2("ChargingLive");
                                    break;
                            }
                        }
                        //观看50%
                        if (current > duration * 0.5 && istan && isshang) {
                            istan = false;
                        }
                        //观看80%，统计
                        if (current > duration * 0.8 && ifwanbo && isshang) {
                            ifwanbo = false;
                            postVideo("play", "1");
                            new OperationStateImpl().postVideo(OperationStateImpl.CODE_DAY_112);
                        }
                    }
                }
            }
        });
    }

    /**
     * Reports a behavior for the item at mCurrentPosition at call time; the map is wrapped by
     * RequestUtil.getRequestData, sent as JSON with the request headers, and the response is
     * ignored.
     */
    private void postVideo(String behavior, String behaviorSource) {
        Map<String, Object> map = new HashMap<>();
        map.put("behavior", behavior);
        map.put("videoId", videos.get(mCurrentPosition).getVideoId());
        map.put("behaviorSource", behaviorSource);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .pushBehavior(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String value) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Sends the current video id with the user id, device id and a type string to the
     * cheer-behavior endpoint, without request headers; success and failure are both ignored.
     */
    private void postVideo2(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videos.get(mCurrentPosition).getVideoId());
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("deviceId", DeviceHelper.getDeviceId(AppContext.getContext()));
        map.put("type", type);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .updateCheerBehavior(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String value) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Normalizes the downloaded video's values before opening the recorder: an fps of 0 or less
     * becomes 20, and a sample rate other than 8000, 16000, 32000 or 44100 becomes 48000, so 22050
     * or 0 both map to 48000.
     */
    private void startRecordActivity(String path, int fps, int audioSampleRate, long videoDuration) {

        if (fps <= 0) {
            fps = 20;
        }
        int audioSampleRateType = 44100;
        if (audioSampleRate == 8000) {
            audioSampleRateType = 8000;
        } else if (audioSampleRate == 16000) {
            audioSampleRateType = 16000;
        } else if (audioSampleRate == 32000) {
            audioSampleRateType = 32000;
        } else if (audioSampleRate == 44100) {
            audioSampleRateType = 44100;
        } else {
            audioSampleRateType = 48000;
        }
        // Type 5 selects the recorder mode for recording against an existing video; duration goes
        // from milliseconds to seconds, so 15300 becomes 15.3.
        Intent intent = new Intent(getActivity(), TCVideoRecordActivity.class);

        intent.putExtra("type", 5);
        //视频存放路径
        intent.putExtra("key_video_editer_path", path);
        //视频时长
        intent.putExtra("duration", videoDuration / 1000f);
        //音频采样率
        intent.putExtra("audio_sample_rate", audioSampleRateType);
        //帧率
        intent.putExtra("record_config_fps", fps);
        //开启跳转
        startActivity(intent);
    }

    //下载视频
    @Override
    public void xiazai() {
        // Downloads the current video with a loading dialog; after completion a media-scan
        // broadcast makes the file appear in the gallery, while a failure only closes the dialog.
        if (!TextUtils.isEmpty(proxyUrl)) {
            // Hides the circular progress overlay so it does not show alongside the loading
            // dialog.
            isloading.setVisibility(View.GONE);
            getLoading().showLoading();
            new AppUpdateManageVideo(new VideoDownLoadInterface() {
                @Override
                public void downLoadComplete(File file, String fileName) {
                    getLoading().closeLoading();
                    ToastUtils.showShort("下载成功" + fileName);
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    //刷新图库
                    Uri uri = Uri.fromFile(file);
                    intent.setData(uri);
                    getActivity().sendBroadcast(intent);
                }

                @Override
                public void downLoadVideoProgress(float progress) {

                }

                @Override
                public void downLoadVideoMax(float max) {

                }

                @Override
                public void downLoadFail() {
                    getLoading().closeLoading();
                }
            }).downLoadApk(getActivity(), proxyUrl);
        } else {
            Toast.makeText(getActivity(), AppContext.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }

    }

    //合拍
    @Override
    public void hepai() {
        // Duet recording needs the camera and storage permissions first, so the request goes
        // through permissionInfo.
        permissionInfo();
    }

    @Override
    public void jump(String person, String levelLeayoutType) {
        // Only clears the flag; the person and layout arguments are not used here.
        if (isJump) {
            isJump = false;
        }
    }

    //点击开启视频录制
    private void startRecord() {
        // Downloads the current video to a local file, reads its frame rate, audio sample rate and
        // duration, and opens the recorder with them.
        if (!TextUtils.isEmpty(proxyUrl)) {
            CDownload.getInstance().create(proxyUrl, new CDownloadListener() {
                @Override
                public void onPreStart() {
                    // Download callbacks post to the UI thread because showing dialogs and
                    // starting activities must happen there.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressHelp.get().showDialog(getActivity());
                        }
                    });
                }

                @Override
                public void onProgress(long currentLength, long totalLength) {
                }

                @Override
                public void onComplete(String path) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //获取视频文件信息
                            TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(path);
                            //将影片路径,每之帧数,音频采样频率,影片时长传入录制方法
                            startRecordActivity(path, (int) info.fps, info.audioSampleRate, info.duration);
                            // The progress dialog is closed after the recorder has been launched.
                            ProgressHelp.get().dismissDialog();
                        }
                    });
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(String errorInfo) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressHelp.get().dismissDialog();
                            ToastUtils.showShort(String.valueOf(errorInfo));
                        }
                    });
                }
            });
            // create only registers the URL and its listener; the download begins with this start
            // call for the same URL.
            CDownload.getInstance().start(proxyUrl);
        } else {
            Toast.makeText(getActivity(), AppContext.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Pager events are the only driver of startPlay and stopPlay, so playback follows
        // whichever page is snapped into view.
        pagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            // Called after the first layout; plays the first visible item, and keeps the old
            // position when the manager reports -1 for no visible item.
            @Override
            public void onInitComplete() {
                int position1 = pagerLayoutManager.findFirstVisibleItemPosition();
                Log.e("chenqi", "result--position1111====" + position1);
                Log.e("chenqi", "result--currentPos111====" + mCurrentPosition);
                Log.e("chenqi", "result--lastPos1111====" + mLastStopPosition);
                if (position1 != -1) {
                    mCurrentPosition = position1;
                }
                // mCurrentPosition already equals the argument here, so startPlay sees a
                // difference of 0 and jumps with moveTo by UUID.
                startPlay(mCurrentPosition);
                mLastStopPosition = -1;
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.e("chenqi", "result--position22====" + position);
                Log.e("chenqi", "result--currentPos22====" + mCurrentPosition);
                Log.e("chenqi", "result--lastPos2222====" + mLastStopPosition);
                if (mCurrentPosition == position) {
                    mLastStopPosition = position;
                    stopPlay();
                    //还原状态
                    View itemView = mRecyclerView.getLayoutManager().findViewByPosition(position);
                    ImageView thumb = itemView.findViewById(R.id.thumb_);
                    ImageView play = itemView.findViewById(R.id.img_play);
                    if (thumb != null) {
                        thumb.setVisibility(View.VISIBLE);

                    }
                    if (play != null) {
                        play.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.e("chenqi", "result--position333====" + position);
                Log.e("chenqi", "result--currentPos333====" + mCurrentPosition);
                Log.e("chenqi", "result--lastPos3333====" + mLastStopPosition);
                if (position != 0 || !isShowLiving) {
                    isShowLiving = false;
                    if (rlTest != null) {
                        rlTest.setVisibility(View.GONE);
                    }
                } else {
                    isShowLiving = true;
                }
                // Skips a repeated selection of the page already playing; after a release of that
                // same page, for example current 2 and last stop 2, playback restarts.
                if (mCurrentPosition == position && (mLastStopPosition != position)) {
                    return;
                }
                // startPlay runs before mCurrentPosition is updated because it compares the new
                // position with the old one to choose between next, previous and a direct jump.
                startPlay(position);
                mCurrentPosition = position;
            }
        });
    }

    /**
     * On API 21 and above, replaces the top system inset with 0 so content draws under a
     * transparent status bar, keeping left, right and bottom insets.
     */
    private void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Build.VERSION_CODES.LOLLIPOP=21
            View decorView = getActivity().getWindow().getDecorView();
            // 去掉顶部状态栏的内边距
            decorView.setOnApplyWindowInsetsListener((v, insets) -> {
                WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(defaultInsets.getSystemWindowInsetLeft(), 0, defaultInsets.getSystemWindowInsetRight(), defaultInsets.getSystemWindowInsetBottom());
            });
            ViewCompat.requestApplyInsets(decorView);
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        }
    }

    private void saveRedPack() {
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .saveRedPack(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(String value) {
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    if ("200".equals(jsonObject.optString("status"))) {
                        new RedWaitingDialog(getActivity()).showDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Moves playback to an item: records its URL, clears the pause flag, shows or clears the live
     * strip, moves the shared player container into the item and tells the list player which
     * source to play.
     */
    private void startPlay(int position) {
        if (position >= 0 && position <= videos.size()) {
            if (progressBar != null) {
                progressBar.setProgress(0);
            }
            VideoInfoBean videoInfoBean = videos.get(position);
            proxyUrl = videoInfoBean.getVideoUrl();
            isPause = false;

            View itemView = mRecyclerView.getLayoutManager().findViewByPosition(position);
            rlTest = itemView.findViewById(R.id.rl_attention_gz);
            lis_tit_allView = itemView.findViewById(R.id.lis_tit_allView);
            // The strip is filled only while isShowLiving is set and the item has the strip
            // container; otherwise it is hidden and its views cleared.
            if (isShowLiving && rlTest != null) {
                rlTest.setVisibility(View.VISIBLE);
                lis_tit_allView.addShopImgView(mLivingList, "ATTENTION_LIVING");
            } else {
                if (rlTest != null) {
                    rlTest.setVisibility(View.GONE);
                    if (lis_tit_allView != null) {
                        lis_tit_allView.clearAllJobOptionView();
                    }
                }
            }

            final ViewGroup group = itemView.findViewById(R.id.root_view);
            mThumb = (ImageView) itemView.findViewById(R.id.thumb_);
            imgPlay = itemView.findViewById(R.id.img_play);
            if (imgPlay != null) {
                imgPlay.setVisibility(View.GONE);
            }
            // The container is removed from its previous parent first, because a view that still
            // has a parent cannot be added to another one.
            ViewGroup parent = (ViewGroup) mPlayerViewContainer.getParent();
            if (parent != null && parent instanceof FrameLayout) {
                parent.removeView(mPlayerViewContainer);
            }
            if (group != null) {
                // Index 0 puts the video beneath the item's other children, so cover, buttons and
                // text are drawn over it.
                group.addView(mPlayerViewContainer, 0);
            }
            // A step of exactly one forward uses moveToNext and re-arms the three milestone flags;
            // for example with Position 5, moving from 3 to 4 sets isshang false, so no reports
            // are sent for that revisit.
            if (position - mCurrentPosition == 1) {
                mListPlayer.moveToNext();
                if (position > Position) {
                    isshang = true;
                    Position = position;
                } else {
                    isshang = false;
                }
                istan = true;
                isbaoguan = true;
                ifwanbo = true;
            } else if (position - mCurrentPosition == -1) {
                mListPlayer.moveToPrev();
            } else {
                // Any other jump, including a difference of 0 on first play or a skip of several
                // pages, uses moveTo with the item's UUID.
                mListPlayer.moveTo(videos.get(position).getUuId());
            }
        }
    }

    /**
     * Detaches the shared container from its FrameLayout parent, stops the player and drops its
     * surface; onSurfaceTextureAvailable binds a new one once the container is attached to another
     * item.
     */
    private void stopPlay() {
        ViewParent parent = mPlayerViewContainer.getParent();
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mPlayerViewContainer);
        }
        mListPlayer.stop();
        mListPlayer.setSurface(null);
    }

    /**
     * Fetches one page of related videos; every successful response marks isGetHttpSuccess, even
     * when the status is not 200 or parsing fails.
     */
    private void uploadData() {
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .getRelateVideo(RequestUtil.getHeaders(), page);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String value) {
                isGetHttpSuccess = true;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                try {
                    if (!TextUtils.isEmpty(value)) {
                        HotVideo hotVideo = new Gson().fromJson(value, HotVideo.class);
                        if (hotVideo.getStatus() == 200) {
                            // On page 1 every old source is removed from the player before the
                            // list is cleared, so the player's sources and the list stay in step.
                            if (page == 1) {
                                Position = 0;
                                for (int i = 0; i < videos.size(); i++) {
                                    mListPlayer.removeSource(videos.get(i).getUuId());
                                }
                                videos.clear();
                            }
                            if (hotVideo.getObj() != null) {
                                List<VideoInfoBean> list = new ArrayList<>();
                                for (int i = 0; i < hotVideo.getObj().size(); i++) {
                                    // Each video gets a random UUID that serves as its key in the
                                    // player and as the target of moveTo in startPlay.
                                    String uuid = UUID.randomUUID().toString();
                                    VideoInfoBean videoInfoBean = hotVideo.getObj().get(i);
                                    videoInfoBean.setUuId(uuid);
                                    list.add(videoInfoBean);
                                    mListPlayer.addUrl(videoInfoBean.getVideoUrl(), videoInfoBean.getUuId());
                                }
                                videos.addAll(list);
                            }
                            isLoadingData = false;
                            adapter.notifyDataSetChanged();
                            // The empty-state view is shown only after a 200 response leaves the
                            // list empty.
                            if (videos.size() == 0) {
                                llFtEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llFtEmpty.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            /**
             * 请求完成(成功或者失败)
             */
            @Override
            public void onComplete() {
                super.onComplete();
                // finishRefresh and finishLoadMore are also called here, so the refresh header and
                // footer close whatever path the request took.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    //暂停播放
    private void pausePlay() {
        isPause = true;
        if (mListPlayer != null) {
            mListPlayer.pause();
        }
        //如果是直播的话
        if (videos != null
                && mCurrentPosition < videos.size()
                //判断是否为付费直播
                && videos.get(mCurrentPosition).getVideoType().equals("7")) {
            return;
        }
        if (imgPlay != null) {
            imgPlay.setVisibility(View.VISIBLE);
        }
    }

    //开始播放
    private void resumePlay() {
        isPause = false;
        if (imgPlay != null) {
            imgPlay.setVisibility(View.GONE);
        }
        if (mListPlayer != null) {
            mListPlayer.start();

        }

    }

    /**
     * Static references are cleared only if they still point at this fragment, so a newer
     * instance's registrations are not removed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (UpdateAppReceiver.mListener == this) {
            UpdateAppReceiver.mListener = null;
        }
        if (instance == this) {
            instance = null;
        }
        // All cleanup runs in one try block, so an exception in any step skips the steps after it.
        try {
            if (progressBar != null) {
                progressBar.setProgress(0);
            }
            if (mViewLine != null) {
                mViewLine.setVisibility(View.GONE);
            }
            if (mListPlayer != null) {
                // The surface is detached before release so the player is not holding the texture
                // when it is torn down.
                mListPlayer.setSurface(null);
            }
            if (mListPlayer != null) {
                mListPlayer.release();
            }
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            getHandler().removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    //加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isShowLiving = false;
        page++;
        uploadData();
    }

    //刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        isShowLiving = true;
        uploadData();
        getLiveData();
    }

    /**
     * Required by VideoListView; this fragment loads its own data, so the callback does nothing.
     */
    @Override
    public void error(String error) {
    }

    @Override
    public void loadVideoList(List<VideoInfoBean> hotVideo) {
    }

    @Override
    public void juBao(int position) {

    }

    @Override
    public void tuijianGg(String title, String content) {
    }

    /**
     * Handles the follow request result: a status containing "200" animates the follow button, and
     * one containing "300" means already followed, so the followed icon and a toast appear; both
     * checks run independently.
     */
    @Override
    public void insertFollow(StatusBean baseBean) {
        if (baseBean.getStatus().contains("200")) {
            // The button is looked up in child 0 of the RecyclerView, the first attached item
            // view, rather than by mCurrentPosition.
            addRl = ((RelativeLayout) mRecyclerView.getChildAt(0).findViewById(R.id.menu_add));
            startRun();
        }
        if (baseBean.getStatus().contains("300")) {
            addRl = ((RelativeLayout) mRecyclerView.getChildAt(0).findViewById(R.id.menu_add));
            ImageView startLogo = (ImageView) addRl.findViewById(R.id.menu_add_iv);
            ImageView endLogo = (ImageView) addRl.findViewById(R.id.menu_added_iv);
            startLogo.setVisibility(View.GONE);
            endLogo.setVisibility(View.VISIBLE);
            ToastUtils.showShort(AppContext.getContext().getString(R.string.yiguanzhu));
        }
    }

    @Override
    public void cancelFollow(StatusBean baseBean) {
    }

    @Override
    public void isFocus(String msg) {
    }

    /**
     * Opens the gift dialog for the owner of the item at mCurrentPosition; the position argument
     * is not used, and this fragment receives the send action through sendGift.
     */
    @Override
    public void giftList(int position) {
        if (mCurrentPosition >= videos.size()) {
            return;
        }
        TRTCGiftDialog trtcGiftDialog = new TRTCGiftDialog(getActivity(), UserInfoCache.getUserBean().getVipType(), 1, videos.get(mCurrentPosition).getUserId());
        trtcGiftDialog.showDialog();
        trtcGiftDialog.setSendCallBack(this);
    }

    /**
     * Opens the comment dialog for the clicked item; on send, the comment count of the item at
     * mCurrentPosition is raised by one, all items are redrawn and a comments operation is
     * recorded.
     */
    @Override
    public void commend(int position) {
        if (position >= videos.size()) {
            return;
        }
        CommendNewDialog commendNewDialog = new CommendNewDialog(getActivity(), videos.get(position).getVideoId(), videos.get(position).getUserId(), videos.get(position).getVideoUrl(), videos.get(position).getCommentsNum());
        commendNewDialog.showDialog();
        commendNewDialog.setCallBack(new CommendNewDialog.CallBack() {
            @Override
            public void sendMsg(String msg) {
                int replyNum = videos.get(mCurrentPosition).getCommentsNum();
                videos.get(mCurrentPosition).setCommentsNum(replyNum + 1);
                adapter.notifyDataSetChanged();
                new OperationStateImpl("1", "comments", videos.get(mCurrentPosition).getVideoId());
            }
        });
    }

    /**
     * Sends a like for the clicked item and makes it the current position; the like result is
     * ignored and a like operation is recorded separately.
     */
    @Override
    public void thumb(int position) {
        if (position >= videos.size()) {
            return;
        }
        mCurrentPosition = position;
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videos.get(mCurrentPosition).getVideoId());
        map.put("userId", UserInfoCache.getUserBean().getId());
        // Category and district are sent empty and videoType is fixed at "1", while haveVideo
        // carries the video owner's user id.
        map.put("classify_id", "");
        map.put("district_no", "");
        map.put("videoType", "1");
        map.put("haveVideo", videos.get(mCurrentPosition).getUserId());
        new ThumbPresentImpl(new ThumbView() {
            @Override
            public void thumb(String videoLicense) {
            }

            @Override
            public void onError(String videoId) {
            }
        }).loadData(RequestUtil.getRequestData(map));
        new OperationStateImpl("1", "like", videos.get(mCurrentPosition).getVideoId());
    }

    @Override
    public void thumb1(int position, AnimationDrawable frameAnimation) {
        // Starts the like animation supplied by the adapter, if any.
        if (null != frameAnimation) {
            frameAnimation.start();
        }
    }

    @Override
    public void follow(int position) {
        // mCurrentPosition is updated before the bounds check, so an out-of-range click still
        // changes it before returning.
        mCurrentPosition = position;
        if (mCurrentPosition >= videos.size()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
        map.put("relatedPerson", videos.get(mCurrentPosition).getUserId());
        // Sends the current user as follower and the video owner as followed; the result arrives
        // in insertFollow.
        new FollowPresentImpl(this).insertFollow(map);
    }

    @Override
    public void shareCallBack() {
        // Pauses playback when sharing begins, which also shows the play icon.
        pausePlay();
    }

    /**
     * Raises the local share count of the current item by one and writes it straight into the
     * tv_share text of child 0, without redrawing the adapter.
     */
    @Override
    public void shareSuccessCallBack() {
        if (mCurrentPosition >= videos.size()) {
            return;
        }
        videos.get(mCurrentPosition).setShareNum(videos.get(mCurrentPosition).getShareNum() + 1);
        ((TextView) mRecyclerView.getChildAt(0).findViewById(R.id.tv_share)).setText(videos.get(mCurrentPosition).getShareNum() + "");
    }

    @Override
    public void one() {
        // Toggles playback on tap: pauses when playing, resumes when paused.
        if (!isPause) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    @Override
    public void gotoLive(int position) {
        // Passes the item owner's user id to GetVideoInfoImpl to request that user's live-room
        // info.
        VideoInfoBean videoInfoBean = videos.get(position);
        if (videoInfoBean == null) return;
        //获取直播信息
        new GetVideoInfoImpl(getActivity()).getLiveInfoHttp(videos.get(position).getUserId());
    }


    //赠送礼物
    @Override
    public void sendGift(GiftListInfo.ObjBean giftInfo, int nums, double goldNum, String receiverUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("giftId", giftInfo.getId());
        map.put("sender", UserInfoCache.getUserBean().getId());
        map.put("giftNum", nums);
        map.put("receiverUserid", videos.get(mCurrentPosition).getUserId());
        map.put("resourceId", videos.get(mCurrentPosition).getVideoId());
        map.put("resourceType", 3);
        map.put("recordId", "1");
        // Total price is unit price times count, so 5.0 gold times 3 gifts gives 15.0.
        map.put("price", goldNum * ((double) nums));
        map.put("taskCode", "0");
        map.put("buyType", giftInfo.getBuyType());
        map.put("attach", "giftOrder");
        // The map is serialized as it is, without the RequestUtil.getRequestData wrapping used by
        // the behavior reports.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .createVideoLiveGiftPayOrder(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String value) {
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    // A "200" status plays the gift's SVGA animation; any other status shows the
                    // server's message, and a network failure shows the payment-failure text.
                    if ("200".equals(jsonObject.getString("status"))) {
                        svga(giftInfo);
                    } else {
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_pay_fail));
            }
        });
    }

    //显示公告
    private void showNotice(NoticeBean.ObjBean videoInfoBean) {
        new NoticeDialog(getActivity(), 1.0f, Gravity.CENTER, videoInfoBean).show();
    }

    /**
     * Sticky, so an event posted before registration is still delivered; it marks every item by
     * that user as followed (1) or not (0) and redraws the list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateFllowMessageEvent event) {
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
     * Parses the gift's SVGA animation from its URL and plays it once in the donghua view; an
     * empty URL does nothing, and a malformed URL or parse error only logs or is ignored.
     */
    private void svga(GiftListInfo.ObjBean giftInfo) {
        if (giftInfo == null) return;
        if (!TextUtils.isEmpty(giftInfo.getCartoonUrlSvga())) {
            SVGAParser parser = new SVGAParser(getActivity());
            try {
                parser.parse(new URL(giftInfo.getCartoonUrlSvga()), new SVGAParser.ParseCompletion() {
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

    /**
     * Swaps the add icon for the followed icon and spins the button container one full turn about
     * its center in 500 ms; the rotation is started directly on addRl.
     */
    private void startRun() {
        ImageView startLogo = (ImageView) addRl.findViewById(R.id.menu_add_iv);
        ImageView endLogo = (ImageView) addRl.findViewById(R.id.menu_added_iv);
        startLogo.setVisibility(View.GONE);
        endLogo.setVisibility(View.VISIBLE);
        animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(500);
        animationSet.addAnimation(rotateAnimation);
        addRl.startAnimation(rotateAnimation);
    }

    /**
     * Download progress from the update receiver comes as a fraction, so 0.37 becomes 37 on the
     * circular view; it runs on the UI thread because views are touched.
     */
    @Override
    public void onProgress(final float progress) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final int progress1 = (int) (progress * 100);
                centertext.setText(AppContext.getContext().getString(R.string.str_pda_download_progress));
                mCircleProgressView.setProgress(progress1);
            }
        });

    }

    /**
     * Download finished: hides the progress overlay, resets the circle to 0 and shows a completion
     * toast on the UI thread.
     */
    @Override
    public void onComplete() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isloading.setVisibility(View.GONE);
                mCircleProgressView.setProgress(0);
                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_pda_download_complete));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 110 is the request sent by permissionInfo; recording starts only with the camera,
        // the first permission asked for, granted.
        if (requestCode == 110 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecord();
        }
    }


    /**
     * If any of camera, write storage or read storage is missing, all three are requested under
     * code 110; otherwise recording starts directly.
     */
    private void permissionInfo() {
        //检测是否有相应的权限
        boolean isAllGranted = true;
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            isAllGranted = false;
        }
        if (!isAllGranted) {
            //一次请求多个权限
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 110);
        } else {
            //权限都被授予, 开始录制
            startRecord();
        }
    }

    /**
     * Marks the fragment visible before resuming, then fetches videos and live rooms only if no
     * earlier fetch of each has succeeded.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).navigationBarEnable(false).keyboardEnable(false).init();
        // isPlay must be true before the resume so sources that become ready later are started by
        // onPrepared instead of paused.
        isPlay = true;
        resumePlay();
        Log.e("chenqi", "result====onSupportVisible");
        if (!isGetHttpSuccess) {
            uploadData();
        }
        if (!isGetLiveSuccess) {
            getLiveData();
        }
    }

    /**
     * Clears isPlay and pauses; the prepare and first-frame listeners check isPlay, so a source
     * that becomes ready while hidden is paused too.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        Log.e("chenqi", "result====onSupportInvisible");
        isPlay = false;
        pausePlay();
    }

    /**
     * Loads live rooms of followed users, shows them in the strip and caches them locally under
     * the room type "ATTENTION_LIVING"; a successful response marks isGetLiveSuccess even when its
     * status is not 200.
     */
    private void getLiveData() {
        mLivingList = new ArrayList<>();
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .getLiveRelate(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String value) {
                Log.e("chenqi", "result直播数据呀--==" + value);
                isGetLiveSuccess = true;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                try {
                    mLivingList.clear();
                    AttentionLivesInfo bean = new Gson().fromJson(value, AttentionLivesInfo.class);
                    LivelistDaoUtil livelistDaoUtil = LivelistDaoUtil.getInstance(getActivity());
                    // Cached rows of this room type are deleted before any new rows are inserted,
                    // so the cache holds only the latest response.
                    livelistDaoUtil.deleteassignInfo("ATTENTION_LIVING");
                    if (200 == bean.getStatus() && bean.getObj() != null) {
                        try {
                            mLivingList.addAll(bean.getObj());
                            for (int index = 0; index < mLivingList.size(); index++) {
                                AttentionLivesInfo.ObjBean livesInfo = mLivingList.get(index);
                                // A null entry empties the strip list and stops caching; rows
                                // already inserted for earlier entries remain in the cache.
                                if (null == livesInfo) {
                                    mLivingList.clear();
                                    break;
                                } else {
                                    //开始缓存
                                    LivelistInfo livelistInfo = new LivelistInfo();
                                    livelistInfo.setGroupId(livesInfo.getGroupId());
                                    livelistInfo.setId(livesInfo.getId());
                                    // Relay arrives as a string and is stored as an int: "1"
                                    // becomes 1, anything else 0.
                                    if ("1".equals(livesInfo.getRelay())) {
                                        livelistInfo.setRelay(1);
                                    } else {
                                        livelistInfo.setRelay(0);
                                    }
                                    livelistInfo.setLiveMoney(livesInfo.getLiveMoney());
                                    livelistInfo.setLivePassword(livesInfo.getLivePassword());
                                    livelistInfo.setNickName(livesInfo.getNickName());
                                    livelistInfo.setPhoto(livesInfo.getPhoto());
                                    livelistInfo.setRecordId(livesInfo.getRecordId());
                                    livelistInfo.setRelayRecordId(livesInfo.getRelayRecordId());
                                    livelistInfo.setRoomDescribe(livesInfo.getRoomDescribe());
                                    livelistInfo.setRoomName(livesInfo.getRoomName());
                                    livelistInfo.setRoomNo(livesInfo.getRoomNo());
                                    livelistInfo.setRoomPicUrl(livesInfo.getRoomPicUrl());
                                    livelistInfo.setRoomType("ATTENTION_LIVING");
                                    livelistInfo.setTfTeach(livesInfo.getTfTeach());
                                    livelistInfo.setUserId(livesInfo.getUserId());
                                    livelistDaoUtil.insertLivelistInfo(livelistInfo);
                                }
                            }
                            // Updates the strip only when startPlay has already found one in the
                            // current item; otherwise the list is used the next time startPlay
                            // fills the strip.
                            if (lis_tit_allView != null) {
                                lis_tit_allView.addShopImgView(mLivingList, "ATTENTION_LIVING");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            /**
             * 请求完成(成功或者失败)
             */
            @Override
            public void onComplete() {
                super.onComplete();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Sticky event telling this list which user's follow state changed; its private fields are
     * read directly by the outer class, which Java allows for nested classes.
     */
    public static class UpdateFllowMessageEvent {
        private String userID;
        private boolean isRelateState;

        public UpdateFllowMessageEvent(String userID, boolean isRelateState) {
            this.userID = userID;
            this.isRelateState = isRelateState;
        }
    }


}
