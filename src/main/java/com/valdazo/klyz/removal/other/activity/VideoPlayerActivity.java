/*
 * Plays a vertical, page-by-page feed of short videos that were cached in the local database under
 * the type given in the intent. Every video URL is queued in one AliListPlayer, keyed by its uuId.
 * One inflated TextureView container is moved into whichever page the pager layout manager reports
 * as selected. Page callbacks call startPlay and stopPlay, and the player's listeners drive the
 * thumbnail, the buffering line and the bottom progress bar. Adapter click callbacks handle delete
 * (server first, then the local list and the player queue are rebuilt), follow, like, comment,
 * share, gift orders with an SVGA effect, and download. mCurrentPosition is shared by the pager,
 * the prepared listener and the per-video actions.
 */
package com.valdazo.klyz.removal.other.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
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
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.valdazo.klyz.removal.video.impl.ThumbPresentImpl;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.gift.bean.GiftListInfo;
import com.valdazo.klyz.removal.gift.dialog.TRTCGiftDialog;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.adapter.VideoPlayAdapter;
import com.valdazo.klyz.removal.other.inner.DeleteVideoResultInterface;
import com.valdazo.klyz.removal.trtc.bean.RoomStutasBean;
import com.valdazo.klyz.removal.trtc.impl.FollowPresentImpl;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.dialog.CommendNewDialog;
import com.valdazo.klyz.removal.video.menu.VideoQuality;
import com.valdazo.klyz.removal.video.present.FollowView;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;
import com.tencent.qcloud.uikit.greendao.util.VideoUtilServer;
import com.tencent.qcloud.uikit.http.TuikitApiService;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频播放页面
 */
@Route(path = "/other/video/player")
public class VideoPlayerActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, VideoListView, VideoPlayAdapter.Click,
        FollowView, TRTCGiftDialog.SendCallBack, UpdateAppReceiver.GenerateListener {
    /**
     * One full-screen page per entry of videos; the shared player container is moved between these
     * item views.
     */
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    /**
     * Filled from CurrentPosition info events, with both the position and the duration divided by
     * 100 before use.
     */
    @BindView(R.id.bottom_progress)
    ProgressBar progressBar;
    /**
     * Shown and animated between the player's loading-begin and loading-end callbacks, and hidden
     * once rendering starts.
     */
    @BindView(R.id.bff_loading_line)
    BufferLineView bffLoadingLine;
    /**
     * Only touched in onDestroy, where it is hidden.
     */
    @BindView(R.id.view_linear_loading)
    View mViewLine;
    @BindView(R.id.line1)
    TextView mTvLine1;
    @BindView(R.id.line2)
    TextView mTvLine2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Download overlay; it is hidden when the update receiver reports completion.
     */
    @BindView(R.id.isloading)
    RelativeLayout isloading;
    @BindView(R.id.gold_tv)
    TextView mGoldTv;
    @BindView(R.id.centertext)
    TextView centertext;
    /**
     * Shows download progress as a whole percentage computed in onProgress.
     */
    @BindView(R.id.circle_progress_view)
    CircleProgressView mCircleProgressView;
    //当前视频地址
    private String proxyUrl;
    //一次刷新之内，会被设置为-1,滑动后被设置为当前的postion
    private int mLastStopPosition;
    //当前播放的位置
    private int mCurrentPosition;
    /**
     * Set by pausePlay and cleared by startPlay and resumePlay. onPrepared reads it so that a
     * video which finishes preparing while the user has paused is not started.
     */
    private boolean isPause;
    //布局管理器
    private ViewPagerLayoutManager pagerLayoutManager;
    // 视频数据列表
    private List<VideoInfoBean> videos;
    //适配器
    private VideoPlayAdapter adapter;
    // 列表播放器
    private AliListPlayer mListPlayer;
    /**
     * Lives inside mPlayerViewContainer; each time its SurfaceTexture becomes available, a new
     * Surface is built from it and handed to the player.
     */
    private TextureView mTextureView;
    protected Unbinder unbinder;
    /**
     * Comma-joined uuIds of videos deleted in this session, for example "a1" and then "a1,b2".
     * pageFinish returns it to the caller.
     */
    private String deleteVideoIdArray;
    /**
     * The menu_add view of the RecyclerView's first attached child, set in insertFollow and
     * animated by startRun.
     */
    private RelativeLayout addRl;
    /**
     * Page to open first, read from the intent; 0 when the extra is absent.
     */
    private int intentPos;
    //关注动画
    private AnimationSet animationSet;
    //礼物动画
    @BindView(R.id.donghua)
    SVGAImageView donghua;
    // 向后滑动已到达的最远位置
    private int nextPosition = 0;
    /**
     * Thumbnail of the page most recently started; the rendering-start listener hides it once the
     * first frame is drawn.
     */
    private ImageView mThumb;
    /**
     * Play icon of the current page, made visible by pausePlay and hidden by resumePlay and
     * startPlay.
     */
    private ImageView imgPlay;
    /**
     * Private pool that keeps up to 50 recycled views of view type 0.
     */
    private RecyclerView.RecycledViewPool mRecycledViewPool;
    /**
     * From the intent; decides in initListener whether pull-to-refresh and load-more are both
     * enabled or both disabled.
     */
    private boolean refreshAndLoadMore = true;
    /**
     * Single player view reused for every page. A view can have only one parent, so it is always
     * detached before being added to another page.
     */
    private View mPlayerViewContainer;
    /**
     * Returns true from onDown so that the detector keeps receiving the gesture. Taps on the
     * player view are therefore consumed here and do not reach views behind it.
     */
    private GestureDetector gestureDetector;
    /**
     * Read from the intent and passed to the adapter only.
     */
    private boolean homePage = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_all_player;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Configures the status bar for dark icons and enables navigation-bar handling, with no
        // keyboard adjustment.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarEnable(true).keyboardEnable(false).init();
    }

    @Override
    protected void initView() {
        // Runs before the window flags so the decor view's inset listener is in place when the
        // first layout happens.
        setStatusBarTransparent();
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //解除锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // Extras read here: start position, whether the pull gestures are on, the database cache
        // type and the home-page flag.
        intentPos = getIntent().getIntExtra("INTENT_NEXT_POSITION", 0);
        refreshAndLoadMore = getIntent().getBooleanExtra("INTENT_NEXT_REFRESH_AND_MORE", true);
        // Seeds mCurrentPosition so that the scroll below and the first startPlay target the
        // requested page.
        mCurrentPosition = intentPos;
        String chacheDbType = getIntent().getStringExtra("INTENT_NEXT_CACHE_DB_TYPE");
        homePage = getIntent().getBooleanExtra("HOME_PAGE",false);
        // finish() only schedules the close, so the rest of initView still runs for an empty type.
        if (TextUtils.isEmpty(chacheDbType)) {
            ToastUtils.showShort("存储的小视频页面类型不能为空");
            finish();
        }
        // 初始化视频数据列表
        videos = new ArrayList<>();
        //注册APK下载监听
        UpdateAppReceiver.mListener = this;
        //创建播放器
        initPlayer();
        //列表适配器
        adapter = new VideoPlayAdapter(videos, this, this,homePage);
        //设置缓存
        mRecyclerView.setHasFixedSize(true);
        // Pool size is set for view type 0 only; other view types keep the default limit.
        mRecycledViewPool = new RecyclerView.RecycledViewPool();
        mRecycledViewPool.setMaxRecycledViews(0, 50);
        mRecyclerView.setRecycledViewPool(mRecycledViewPool);

        //竖直方向的布局管理器
        pagerLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        // Lets the layout manager ask for the neighbouring page to be bound ahead of a swipe.
        pagerLayoutManager.setItemPrefetchEnabled(true);
        mRecyclerView.setLayoutManager(pagerLayoutManager);
        // The adapter is attached while the list is still empty; it is filled from the cache
        // afterwards and then notified.
        mRecyclerView.setAdapter(adapter);
        //从缓存取数据
        videos.addAll(VideoUtilServer.getInstance().queryVideoCacheToDb(chacheDbType));
        //循环的将视频路径加入队列中
        for (int i = 0; i < videos.size(); i++) {
            // Each source is keyed by its uuId so that moveTo and removeSource can find it later.
            // Adding the sources in list order makes moveToNext and moveToPrev follow the pages.
            mListPlayer.addUrl(videos.get(i).getVideoUrl(), videos.get(i).getUuId());
        }
        // Jumps to intentPos without animation; the layout manager's onInitComplete then starts
        // playback at that page.
        mRecyclerView.scrollToPosition(mCurrentPosition);
        // A full notify is needed because videos was filled after the adapter was attached.
        adapter.notifyDataSetChanged();
    }

    /**
     * On API 21 and above, replaces the top system inset with 0 and keeps the left, right and
     * bottom insets, so content draws under a transparent status bar. For example, insets of (0,
     * 72, 0, 48) become (0, 0, 0, 48).
     */
    private void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            decorView.setOnApplyWindowInsetsListener((view, insets) -> {
                WindowInsets defaultInsets = view.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(), 0, defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            });
            // Asks for insets to be dispatched again so the new listener applies at once instead
            // of at the next natural inset change.
            ViewCompat.requestApplyInsets(decorView);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }


    @Override
    protected void initListener() {
        //上下刷新监听
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Both gestures follow the single intent flag; there is no way to enable just one of them.
        if (refreshAndLoadMore) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        }
        //滑动选择监听
        pagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            //视频页 初始化和数据更新之后回到此方法
            @Override
            public void onInitComplete() {
                // -1 means no item is laid out yet; in that case the seeded mCurrentPosition is
                // kept. Because the two positions are then equal, startPlay picks moveTo(uuId).
                int firstVisibleItemPosition = pagerLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition != -1)
                    mCurrentPosition = firstVisibleItemPosition;
                startPlay(mCurrentPosition);
                // Resets the release marker so that a later onPageSelected for the page already
                // playing is ignored.
                mLastStopPosition = -1;
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                //当前播放的位置被释放时，停止播放
                if (mCurrentPosition == position) {
                    // Remembers which page was released, so that onPageSelected restarts it if the
                    // user snaps back to it.
                    mLastStopPosition = position;
                    stopPlay();
                    // Shows that page's thumbnail and hides its play icon, so the page looks
                    // stopped while the player view is detached.
                    View view = mRecyclerView.getLayoutManager().findViewByPosition(position);
                    ImageView mThumb = view.findViewById(R.id.thumb_);
                    ImageView imgPlay = view.findViewById(R.id.img_play);
                    if (mThumb != null)
                        mThumb.setVisibility(View.VISIBLE);
                    if (imgPlay != null)
                        imgPlay.setVisibility(View.GONE);
                }
            }

            //关键代码,当屏幕停止滚动，加载视频
            @Override
            public void onPageSelected(int position, boolean bottom) {
                // The same page is skipped unless it was released first. For example, page 3
                // plays, a drag releases 3, and a snap back to 3 plays it again; without a
                // release, reselecting 3 does nothing.
                if (mCurrentPosition == position && mLastStopPosition != position) {
                    return;
                }
                // startPlay runs before mCurrentPosition is updated, because it compares the new
                // position with the old one to choose next, previous or a direct move.
                startPlay(position);
                mCurrentPosition = position;
            }
        });
    }

    @OnClick({R.id.iv_avaP_back})
    public void onClickView(View view) {
        // Finishes directly, without the result that pageFinish sets.
        if (view.getId() == R.id.iv_avaP_back) {
            finish();
        }
    }

    /**
     * The reverse of startPlay: detaches the shared view, stops the player and drops its surface.
     * The next startPlay attaches the view again.
     */
    private void stopPlay() {
        ViewParent viewParent = mPlayerViewContainer.getParent();
        // Detaches only when the parent is a FrameLayout; any other parent keeps the view.
        if (viewParent != null && viewParent instanceof FrameLayout) {
            ((FrameLayout) viewParent).removeView(mPlayerViewContainer);
        }
        mListPlayer.stop();
        mListPlayer.setSurface(null);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initPlayer() {
        // Inflated once, without a parent; startPlay later inserts it into each page's root_view.
        mPlayerViewContainer = View.inflate(this, R.layout.layout_player_view, null);
        mTextureView = mPlayerViewContainer.findViewById(R.id.video_textureview);
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return true;
            }
        });
        mPlayerViewContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
        // The player draws only while it holds a surface, so the surface is attached and detached
        // here as the TextureView gains or loses its texture.
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // A fresh Surface is created for every texture; redraw repaints the current frame
                // onto it at once.
                Surface videoSurface = new Surface(surface);
                if (mListPlayer != null) {
                    mListPlayer.setSurface(videoSurface);
                    mListPlayer.redraw();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mListPlayer != null)
                    mListPlayer.redraw();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true tells TextureView to release the SurfaceTexture itself; the
                // player is detached first so it does not render into a released texture.
                if (mListPlayer != null) {
                    mListPlayer.setSurface(null);
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        mListPlayer = AliPlayerFactory.createAliListPlayer(this);
        mListPlayer.enableLog(true);
        // Caching is enabled for files up to 100 seconds long, with a 100 MB total under external
        // storage; longer videos are not cached.
        CacheConfig mCacheConfig = new CacheConfig();
        //开启缓存功能
        mCacheConfig.mEnable = true;
        //能够缓存的单个文件最大时长。超过此长度则不缓存
        mCacheConfig.mMaxDurationS = 100;
        //设置缓存目录
        String PATH = Environment.getExternalStorageDirectory() + "/XSP/8090/VIDEO";
        mCacheConfig.mDir = PATH;
        //设置缓存大小
        mCacheConfig.mMaxSizeMB = 100;
        //设置缓存config
        mListPlayer.setCacheConfig(mCacheConfig);
        //当播放器stop的时候清理屏幕
        PlayerConfig playerConfig = mListPlayer.getConfig();
        // Clears the last frame on stop, so the reused container does not flash the previous video
        // on the next page.
        playerConfig.mClearFrameWhenStop = true;
        mListPlayer.setConfig(playerConfig);

        mListPlayer.enableLog(true);
        // Each video loops, starts playing once prepared, and the preload count is set to 1.
        mListPlayer.setLoop(true);
        mListPlayer.setAutoPlay(true);
        mListPlayer.setPreloadCount(1);
        mListPlayer.setDefinition(VideoQuality.PLAY.getValue());
        mListPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {

            @Override
            public void onPrepared() {
                // Picks the scale mode from the stored cover size: portrait fills and crops,
                // anything else fits. For example, "720" and "1280" give ASPECT_FILL, and "1080"
                // and "1080" give ASPECT_FIT. If either value is empty, the mode is left
                // unchanged.
                if (!TextUtils.isEmpty(videos.get(mCurrentPosition).getIconWidth()) &&
                        !TextUtils.isEmpty(videos.get(mCurrentPosition).getIconHeight())) {
                    if (Integer.parseInt(videos.get(mCurrentPosition).getIconWidth()) < Integer.parseInt(videos.get(mCurrentPosition).getIconHeight())) {
                        mListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                    } else {
                        mListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                    }
                }
                // Auto-play alone would ignore a pause made during preparation; this check keeps
                // the video paused.
                if (!isPause)
                    mListPlayer.start();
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
                // The first rendered frame replaces the page's thumbnail and ends any buffering
                // indicator.
                if (mThumb != null) {
                    mThumb.setVisibility(View.GONE);
                }
                if (bffLoadingLine != null) {
                    bffLoadingLine.setVisibility(View.GONE);
                    bffLoadingLine.endAnimate();
                }

            }
        });
        mListPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                // When buffering begins, the bottom progress is reset to 0 before the line is
                // shown; only then does the progress bar move again.
                if (bffLoadingLine != null) {
                    if (progressBar != null) {
                        progressBar.setProgress(0);
                    }
                    bffLoadingLine.setVisibility(View.VISIBLE);
                    bffLoadingLine.startAnimate();
                }
            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {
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
                // NetworkRetry is only logged.
                if (infoBean.getCode() == InfoCode.NetworkRetry) {
                    Log.e("VideoPlayerActivity", "result:网络切换--");
                }
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    if (progressBar != null) {
                        if (progressBar.getVisibility() == View.GONE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        // Both values are divided by 100. For example, a duration of 15000 gives a
                        // max of 150, and a position of 4500 gives a progress of 45. A duration
                        // below 100 gives 0, which falls back to 1000.
                        int max = (int) (mListPlayer.getDuration() / 100);
                        if (max == 0) {
                            max = 1000;
                        }
                        int position = (int) (infoBean.getExtraValue() / 100);
                        progressBar.setProgress(position);
                        progressBar.setMax(max);
                    }
                }
            }
        });
    }

    //下载
    @Override
    public void xiazai() {
        // Downloads the URL of the page last passed to startPlay. The loading view opened here is
        // closed on either completion or failure.
        if (!TextUtils.isEmpty(proxyUrl)) {
            try {
                if (!TextUtils.isEmpty(proxyUrl)) {
                    getLoading().showLoading();
                    AppUpdateManageVideo appUpdateManageVideo = new AppUpdateManageVideo(new VideoDownLoadInterface() {
                        @Override
                        public void downLoadVideoMax(float max) {
                        }

                        @Override
                        public void downLoadVideoProgress(float progress) {
                        }

                        @Override
                        public void downLoadComplete(File file, String fileName) {
                            getLoading().closeLoading();
                            ToastUtils.showShort("下载成功" + fileName);
                            // The scan broadcast asks the media scanner to index the saved file,
                            // so it appears in gallery apps.
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(file);
                            intent.setData(uri);
                            sendBroadcast(intent);
                        }

                        @Override
                        public void downLoadFail() {
                            getLoading().closeLoading();
                        }
                    });
                    appUpdateManageVideo.downLoadApk(this, proxyUrl);
                } else {
                    Toast.makeText(this,
                            AppContext.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, AppContext.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns result code 103 with the deleted uuIds (null if none were deleted) and closes the
     * page.
     */
    private void pageFinish() {
        Intent intent = new Intent();
        intent.putExtra("INTENT_DELETE_MINE_VIDEO_ID_ARRAY", deleteVideoIdArray);
        setResult(103, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the result first; super.onKeyDown still runs afterwards, so the default back
        // handling also applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pageFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void deleteVideo(int pos, String uuId) {
        // The negative button carries the confirm label and starts the deletion. The positive
        // button carries the cancel label and only dismisses, because it has no listener.
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(AppContext.getContext().getString(R.string.str_pfo_confirm_del_zp)).setNegativeButton(AppContext.getContext().getString(R.string.str_mga_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The local list and cache are changed only after the server reports status 200.
                deleteHttpVideo(videos.get(pos).getVideoId(), new DeleteVideoResultInterface() {
                    @Override
                    public void deleteVideoSuccess() {
                        deleteLocalLogic(pos, uuId);
                    }
                });
            }
        }).setPositiveButton(AppContext.getContext().getString(R.string.str_mga_cancel), null).create();
        dialog.show();
    }

    /**
     * Empties the player queue, updates the list and re-adds the remaining sources, so the queue
     * order matches the pages again.
     */
    private void deleteLocalLogic(int pos, String uuId) {
        for (int i = 0; i < videos.size(); i++) {
            mListPlayer.removeSource(videos.get(i).getUuId());
        }
        if (TextUtils.isEmpty(deleteVideoIdArray)) {
            deleteVideoIdArray = uuId;
        } else {
            deleteVideoIdArray = deleteVideoIdArray + "," + uuId;
        }
        // Deleting the only video closes the page with the result.
        if (videos.size() == 1) {
            pageFinish();
            return;
        }
        // A middle page keeps its index, which now shows the following video. The last page wraps
        // to 0. For example, with 5 videos, deleting index 2 stays at 2 and deleting index 4 goes
        // to 0.
        if (pos < videos.size() - 1) {
            mCurrentPosition = pos;
        } else if (pos == videos.size() - 1) {
            mCurrentPosition = 0;
        }
        // Removes the cached database row and then the list entry, before the remaining sources
        // are re-queued.
        VideoUtilServer.getInstance().deleteEqUUID(uuId);
        videos.remove(pos);
        for (int i = 0; i < videos.size(); i++) {
            mListPlayer.addUrl(videos.get(i).getVideoUrl(), videos.get(i).getUuId());
        }

        mRecyclerView.scrollToPosition(mCurrentPosition);
        adapter.notifyDataSetChanged();
    }

    /**
     * Posts {"videoId": id} as JSON. Only status 200 in the reply triggers the callback; any other
     * status shows the server's msg. A reply that is not JSON is only printed.
     */
    private void deleteHttpVideo(String videoId, DeleteVideoResultInterface deleteSuccess) {
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videoId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> o = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).deleteMyVideo(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(o, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                Log.e("VideoPlayerActivity", "result==" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (200 == status) {
                        if (deleteSuccess != null) {
                            ToastUtils.showShort("作品删除成功");
                            deleteSuccess.deleteVideoSuccess();
                        }
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 开始播放
     *
     * @param position 位置
     */
    private void startPlay(int position) {
        // Positions outside the list are ignored, which also covers an empty list.
        if (position < 0 || position >= videos.size())
            return;
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
        VideoInfoBean video = videos.get(position);
        // Records the URL that the download action will use.
        proxyUrl = video.getVideoUrl();
        isPause = false;
        // The page's view supplies the container, thumbnail and play icon that later callbacks act
        // on.
        View view = mRecyclerView.getLayoutManager().findViewByPosition(position);
        ViewGroup root_view = view.findViewById(R.id.root_view);
        mThumb = view.findViewById(R.id.thumb_);
        imgPlay = view.findViewById(R.id.img_play);
        if (imgPlay != null) {
            imgPlay.setVisibility(View.GONE);
        }
        // Detaches the shared view from its previous page before adding it to the new one; a view
        // cannot have two parents.
        ViewParent viewParent = mPlayerViewContainer.getParent();
        if (viewParent != null && viewParent instanceof FrameLayout) {
            ((ViewGroup) viewParent).removeView(mPlayerViewContainer);
        }
        if (root_view != null) {
            // Index 0 puts the video beneath the page's other children, so overlays and buttons
            // stay on top.
            root_view.addView(mPlayerViewContainer, 0);
        }
        // The step is taken from the old mCurrentPosition. For example, with the player on 3,
        // position 4 calls moveToNext and 2 calls moveToPrev. Any other jump, including staying on
        // 3, calls moveTo with the uuId. nextPosition keeps the farthest page reached forwards.
        if (position - mCurrentPosition == 1) {
            mListPlayer.moveToNext();
            if (position > nextPosition) {
                nextPosition = position;
            }
        } else if (position - mCurrentPosition == -1) {
            mListPlayer.moveToPrev();
        } else {
            mListPlayer.moveTo(video.getUuId());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the player when the activity leaves the foreground; play resumes only through the
        // tap toggle in one().
        pausePlay();
    }


    /**
     * Besides pausing, sets the flag that stops onPrepared from starting a video prepared during
     * the pause.
     */
    public void pausePlay() {
        isPause = true;
        if (mListPlayer != null)
            mListPlayer.pause();
        if (imgPlay != null) {
            imgPlay.setVisibility(View.VISIBLE);
        }
    }

    public void resumePlay() {
        isPause = false;
        if (imgPlay != null) {
            imgPlay.setVisibility(View.GONE);
        }
        if (mListPlayer != null)
            mListPlayer.start();
    }

    @Override
    public void onDestroy() {
        // The surface is detached before the player is released, and pending handler messages are
        // dropped. Any exception is printed.
        super.onDestroy();
        try {
            if (progressBar != null) {
                progressBar.setProgress(0);
            }
            if (mViewLine != null) {
                mViewLine.setVisibility(View.GONE);
            }
            if (mListPlayer != null) {
                mListPlayer.setSurface(null);
            }
            if (mListPlayer != null) {
                mListPlayer.release();
            }
            getHandler().removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void insertFollow(StatusBean bean) {
        // Status text containing "200" means a new follow and plays the rotate animation. Text
        // containing "300" swaps to the followed icon without animation and shows a toast. Both
        // act on the RecyclerView's first attached child.
        if (bean.getStatus().contains("200")) {
            addRl = mRecyclerView.getChildAt(0).findViewById(R.id.menu_add);
            startRun();
        }
        if (bean.getStatus().contains("300")) {
            addRl = mRecyclerView.getChildAt(0).findViewById(R.id.menu_add);
            ImageView menuAdd = addRl.findViewById(R.id.menu_add_iv);
            ImageView menuAdded = addRl.findViewById(R.id.menu_added_iv);
            menuAdd.setVisibility(View.GONE);
            menuAdded.setVisibility(View.VISIBLE);
            ToastUtils.showShort(AppContext.getContext().getString(R.string.yiguanzhu));
        }
    }

    @Override
    public void cancelFollow(StatusBean bean) {
    }

    @Override
    public void giftList(int pos) {
        // The receiver comes from mCurrentPosition, not from pos.
        if (mCurrentPosition >= videos.size()) {
            return;
        }
        String vipType = UserInfoCache.getUserBean().getVipType();
        // The dialog reports the chosen gift back through sendGift.
        TRTCGiftDialog trtcGiftFragment = new TRTCGiftDialog(this, vipType, 1, videos.get(mCurrentPosition).getUserId());
        trtcGiftFragment.showDialog();
        trtcGiftFragment.setSendCallBack(this);
    }

    @Override
    public void commend(int pos) {
        // On each sent comment, the count on that video is raised by 1 and the whole list is
        // rebound.
        if (pos >= videos.size()) {
            return;
        }
        CommendNewDialog commendNewDialog = new CommendNewDialog(this, videos.get(pos).getVideoId(), videos.get(pos).getUserId(), videos.get(pos).getVideoUrl(), videos.get(pos).getCommentsNum());
        commendNewDialog.showDialog();
        commendNewDialog.setCallBack(new CommendNewDialog.CallBack() {
            @Override
            public void sendMsg(String comment) {
                int commentsNum = videos.get(pos).getCommentsNum();
                videos.get(pos).setCommentsNum(commentsNum + 1);
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void thumb(int pos) {
        // Also moves mCurrentPosition to pos, which the next startPlay uses to choose its step.
        // The like request is sent with a null view argument.
        if (pos >= videos.size()) {
            return;
        }
        mCurrentPosition = pos;
        Map<String, String> map = new HashMap<>();
        map.put("videoId", videos.get(mCurrentPosition).getVideoId());
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("classify_id", "");
        map.put("district_no", "");
        map.put("videoType", "1");
        map.put("haveVideo", videos.get(mCurrentPosition).getUserId());
        new ThumbPresentImpl(null).loadData(RequestUtil.getRequestData((Map) map));
    }

    @Override
    public void thumb1(int pos, AnimationDrawable drawable) {
        if (drawable != null) {
            drawable.start();
        }
    }

    /**
     * mCurrentPosition is set before the bounds check, so it changes even when pos is out of
     * range.
     */
    @Override
    public void follow(int pos) {
        mCurrentPosition = pos;
        if (mCurrentPosition >= videos.size()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
        map.put("relatedPerson", videos.get(mCurrentPosition).getUserId());
        new FollowPresentImpl(this).insertFollow(map);
    }

    @Override
    public void shareCallBack() {
        // Pauses while sharing; resuming is left to the tap toggle.
        pausePlay();
    }

    @Override
    public void shareSuccessCallBack() {
        if (mCurrentPosition >= videos.size()) {
            return;
        }
        videos.get(mCurrentPosition).setShareNum(videos.get(mCurrentPosition).getShareNum() + 1);
        TextView tvShare = mRecyclerView.getChildAt(0).findViewById(R.id.tv_share);
        tvShare.setText("" + videos.get(mCurrentPosition).getShareNum());
    }

    @Override
    public void juBao(int pos) {
    }

    @Override
    public void jump(String s, String s1) {
    }

    @Override
    public void one() {
        if (!isPause) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    @Override
    public void gotoLive(int pos) {
        // Looks up the live room for the video's owner; a status other than 200 shows the server's
        // msg.
        VideoInfoBean bean = videos.get(pos);
        if (bean == null) {
            return;
        }
        getLiveRoomData(bean.getUserId(), pos);
    }

    private void getLiveRoomData(String userId, int pos) {
        Observable<String> o = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(TuikitApiService.class).getLiveRoomDTOByUserId(RequestUtil.getHeaders(), userId);
        HttpManager.get().subscriber(o, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                RoomStutasBean bean = new Gson().fromJson(result, RoomStutasBean.class);
                if (bean.getStatus() != 200) {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void isFocus(String isFocused) {
    }

    @Override
    public void hepai() {
    }

    @Override
    public void loadVideoList(List<VideoInfoBean> list) {
    }

    @Override
    public void tuijianGg(String title, String url) {
    }

    @Override
    public void sendGift(GiftListInfo.ObjBean currentGift, int giftNum, double price, String couponCode) {
        // Builds the gift order. The price is the unit price times the count, for example 5.0 × 3
        // gives 15.0. The receiver and the resource are taken from mCurrentPosition.
        Map<String, Object> map = new HashMap<>();
        map.put("giftId", currentGift.getId());
        map.put("sender", UserInfoCache.getUserBean().getId());
        map.put("giftNum", giftNum);
        map.put("receiverUserid", (videos.get(mCurrentPosition).getUserId()));
        map.put("resourceId", videos.get(mCurrentPosition).getVideoId());
        map.put("resourceType", 3);
        map.put("recordId", "1");
        map.put("price", price * giftNum);
        map.put("taskCode", "0");
        map.put("buyType", currentGift.getBuyType());
        map.put("attach", "giftOrder");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> o = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).createVideoLiveGiftPayOrder(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(o, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The status is compared as text; getString turns a numeric status such as 200
                    // into "200". Any other status shows the msg; a failed request shows a
                    // payment-failed toast.
                    if ("200".equals(jsonObject.getString("status"))) {
                        //打赏成功
                        svga(currentGift);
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

    /**
     * Downloads and parses the gift's SVGA file, then plays it once on donghua. A gift with no
     * SVGA URL shows nothing.
     */
    private void svga(GiftListInfo.ObjBean objBean) {
        if (objBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(objBean.getCartoonUrlSvga())) {
            SVGAParser parser = new SVGAParser(this);
            try {
                parser.parse(new URL(objBean.getCartoonUrlSvga()), new SVGAParser.ParseCompletion() {
                    //设置回调方法
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        donghua.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(videoItem);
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
     * Swaps the add icon for the followed icon and spins the whole menu once around its centre for
     * 500 ms.
     */
    private void startRun() {
        ImageView menuAdd = addRl.findViewById(R.id.menu_add_iv);
        ImageView menuAdded = addRl.findViewById(R.id.menu_added_iv);
        menuAdd.setVisibility(View.GONE);
        menuAdded.setVisibility(View.VISIBLE);
        animationSet = new AnimationSet(true);
        RotateAnimation rotate = new RotateAnimation(0.0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(500);
        animationSet.addAnimation(rotate);
        addRl.startAnimation(rotate);
    }

    @Override
    public void error(String msg) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    /**
     * Carries a user id and whether that user is followed.
     */
    public static class UpdateFllowMessageEvent {
        private String userID;
        private boolean isRelateState;

        public UpdateFllowMessageEvent(String userID, boolean isRelateState) {
            this.userID = userID;
            this.isRelateState = isRelateState;
        }
    }

    /**
     * The update receiver may call this from another thread, so the views are changed on the UI
     * thread. The fraction is scaled to a whole percentage, for example 0.375 becomes 37.
     */
    @Override
    public void onProgress(final float progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int progress1 = (int) (progress * 100);
                centertext.setText(AppContext.getContext().getString(R.string.str_pda_download_progress));
                mCircleProgressView.setProgress(progress1);
            }
        });
    }

    @Override
    public void onComplete() {
        // Hides the download overlay and resets the circle, so the next download starts from 0.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isloading.setVisibility(View.GONE);
                mCircleProgressView.setProgress(0);
                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_pda_download_complete));
            }
        });
    }

    //刷新
    public void refreshFragment() {
        //回到第一个视频
        pagerLayoutManager.scrollToPositionWithOffset(0, 0);
    }
}
