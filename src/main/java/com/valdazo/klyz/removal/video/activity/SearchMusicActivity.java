/*
 * Lets the user search an online music list by keyword, preview a track in a loop, and pass the
 * chosen track and its start offset back to the recording or background-music screen. An IME
 * search action calls searchMusic, which parses the HTTP result and hands it to setAdapterData,
 * which turns it into adapter entries. Picking an entry either plays its file directly or
 * downloads it first and plays it when the download ends, if that entry is still selected. A
 * MediaPlayer is restarted by mMusciRunnable on a main-thread handler every mLoopTime ms from
 * mStartTime, so the methods that change the track or offset remove that runnable before posting
 * it again. Confirming, through the use button or the adapter's finish callback, hands
 * mSelectMusic and mStartTime to musicSelectListener and closes this screen and MusicActivity.
 */
package com.valdazo.klyz.removal.video.activity;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.sdk.external.struct.effect.EffectBean;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.bean.VideoMusicBgm;
import com.valdazo.klyz.removal.video.downloader.DownloaderManager;
import com.valdazo.klyz.removal.video.downloader.FileDownloaderCallback;
import com.valdazo.klyz.removal.video.downloader.FileDownloaderModel;
import com.valdazo.klyz.removal.video.music.music.EffectBody;
import com.valdazo.klyz.removal.video.music.music.EffectInfo;
import com.valdazo.klyz.removal.video.music.music.MusicAdapter;
import com.valdazo.klyz.removal.video.music.music.MusicFileBean;
import com.valdazo.klyz.removal.video.music.music.MusicLoader;
import com.valdazo.klyz.removal.video.music.music.MusicSelectListener;
import com.valdazo.klyz.removal.video.music.music.UIEditorPage;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.tencent.liteav.demo.videoediter.bgm.TCBGMSettingFragment;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchMusicActivity extends BaseActivity implements MusicAdapter.OnFinishMusic {

    public static final int TYPE_MUSIC = 3;

    private MediaPlayer mMediaPlayer;
    private MediaMetadataRetriever mmr;
    private boolean isViewAttached;

    /**
     * Raw search results from the last successful search; setAdapterData rebuilds mOnlineMusicList
     * from them, and both lists are cleared together on each successful response.
     */
    List<VideoMusicBgm.ObjBean> musics = new ArrayList<>();
    private MusicSelectListener musicSelectListener;
    private MusicAdapter mMusicAdapter;
    private ArrayList<EffectBody<MusicFileBean>> mOnlineMusicList = new ArrayList<>();


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_content)
    EditText mSearchEt;
    private String searchStr;

    @Override
    protected void initListener() {

        // The listener set here is the only one this class installs, so the use button and
        // onFinish both end up in it; it forwards only the path and stream start time to the
        // target screen's static listener.
        setMusicSelectListener(new MusicSelectListener() {
            @Override
            public void onMusicSelect(MusicFileBean musicFileBean, long streamStartTime) {

                // A null selection, for example confirming before anything was picked, sends
                // nothing to the other screen.
                if (musicFileBean != null) {
                    mSelectMusic = musicFileBean;

                    mStartTime = (int) streamStartTime;

                    EffectInfo effectInfo = new EffectInfo();
                    effectInfo.id = musicFileBean.getId();
                    effectInfo.setPath(musicFileBean.getPath());
                    effectInfo.musicWeight = 50;
                    effectInfo.startTime = 0;
                    effectInfo.type = UIEditorPage.AUDIO_MIX;
                    effectInfo.endTime = musicFileBean.getDuration();
                    effectInfo.streamStartTime = streamStartTime;

                    EffectBean effectBean = new EffectBean();
                    effectBean.setId(musicFileBean.id);
                    effectBean.setStartTime(streamStartTime);
                    effectBean.setPath(musicFileBean.getPath());

                    // mActType comes from the intent and defaults to 0, so the recording screen
                    // receives the track unless the caller passed a non-zero value, in which case
                    // the background-music fragment does.
                    if (mActType == 0){
                        TCVideoRecordActivity.mOnMusicChangeListener.onMusicChange(musicFileBean.getPath(), streamStartTime);
                    }else {
                        TCBGMSettingFragment.mOnMusicChangeListener.onMusicChange(musicFileBean.getPath(), streamStartTime);
                    }

                }
            }

            @Override
            public void onCancel() {
                // Cancelling behaves like the system back button.
                onBackPressed();
            }
        });
    }

    @Override
    protected void initView() {
        mMediaPlayer = new MediaPlayer();
        mmr = new MediaMetadataRetriever();

        isViewAttached = true;
        setVisibleStatus(true);

        mActType = getIntent().getIntExtra("mActType",0);
        mType = getIntent().getStringExtra("mType");

        // Preview length grows by 5 s per experience level from a 15 s base and is capped at 60 s:
        // level 3 gives 30 s (30000 ms), while level 10 gives 65 s, which is capped to 60000 ms.
        time = UserInfoCache.getUserBean().getExperLevel()*5+15;
        if (time>60){
            mRecordTime = 60*1000;
            mLoopTime = 60*1000;
        }else {
            mRecordTime = time*1000;
            mLoopTime = time*1000;
        }

        // Only the IME search action starts a query; the text is trimmed first and the query is
        // the new value of searchStr. Other actions return false so the keyboard handles them.
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchStr = mSearchEt.getText().toString().trim();
                searchMusic();
                return true;
            }

            return false;
        });

        initMusic();
    }

    /**
     * Makes the field focusable, focuses it and sets the window's soft input mode so the keyboard
     * is shown.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    @OnClick({R.id.aliyun_music_use, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Only when a listener is set does confirming forward the current selection and
            // offset, then finish both this activity and MusicActivity; otherwise the click does
            // nothing.
            case R.id.aliyun_music_use:
                if (musicSelectListener != null) {
                    musicSelectListener.onMusicSelect(mSelectMusic, mStartTime);
                    MusicActivity.musicActivity.finish();
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Pauses or resumes the preview while keeping its place inside the loop window. Nothing
     * happens until initView has set isViewAttached.
     */
    public void setVisibleStatus(boolean isVisibleToUser) {

        isVisible = isVisibleToUser;
        if (isViewAttached) {
            if (isVisibleToUser) {
                if (isPlaying) {
                    mMediaPlayer.start();
                    // Resumes the loop timer for the remainder of the window: with mLoopTime 15000
                    // and playedTime 4000, the next restart from mStartTime happens 11000 ms
                    // later.
                    mPlayHandler.postDelayed(mMusciRunnable, mLoopTime - playedTime);
                }
            } else {
                isVisible = false;
                if (mMediaPlayer.isPlaying()) {
                    isPlaying = true;
                    mPlayHandler.removeCallbacks(mMusciRunnable);
                    // Records how far into the window playback got: a position of 9000 ms with
                    // mStartTime 5000 gives playedTime 4000. isPlaying is set so a later resume
                    // knows to restart.
                    playedTime = mMediaPlayer.getCurrentPosition() - mStartTime;
                    mMediaPlayer.pause();
                }
            }
        }
    }

    private String mType;
    private int mActType;

    private boolean isVisible;
    private Handler mPlayHandler = new Handler(Looper.getMainLooper());
    /**
     * Upper bound in ms on one preview loop; initView replaces the 15 s default from the user's
     * level.
     */
    private int mRecordTime = 15 * 1000;
    private int mLoopTime = 15 * 1000;
    private boolean isLocalMusic = false;
    private MusicFileBean mSelectMusic;
    private boolean isPlaying = false;
    private int playedTime;
    private int mStartTime;
    private String mMusicPath = "";
    private int time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_music;
    }

    /**
     * Each run seeks back to mStartTime, plays, and schedules itself again after mLoopTime, so the
     * preview repeats the window from mStartTime to mStartTime + mLoopTime.
     */
    private Runnable mMusciRunnable = new Runnable() {
        @Override
        public void run() {
            mMediaPlayer.seekTo(mStartTime);
            mMediaPlayer.start();
            mPlayHandler.postDelayed(this, mLoopTime);
        }
    };

    /**
     * Builds the adapter once; later calls keep the existing adapter and its listeners.
     */
    private void initMusic() {

        if (mMusicAdapter == null) {
            mMusicAdapter = new MusicAdapter(this);
            mMusicAdapter.setRecordDuration(mRecordTime);
            mMusicAdapter.setOnFinishListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(mMusicAdapter);
            mMusicAdapter.setOnMusicSeekListener(new MusicAdapter.OnMusicSeek() {
                @Override
                public void onSeekStop(long stopTime) {
                    // A seek moves the loop start to the released position and restarts the loop
                    // there at once, dropping any pending restart.
                    mPlayHandler.removeCallbacks(mMusciRunnable);
                    mStartTime = (int) stopTime;
                    mPlayHandler.postDelayed(mMusciRunnable, 0);
                }

                @Override
                public void onSelectMusic(int position, EffectBody<MusicFileBean> effectBody) {

                    MusicFileBean data = effectBody.getData();

                    // Entries marked local play straight away. Others first select an empty bean,
                    // which resets the player so the previous track stops, then download the file.
                    if (effectBody.isLocal()) {
                        onMusicSelected(data, position);
                    } else {
                        onMusicSelected(new MusicFileBean(), position);
                        musicLoader.downloadMusicNew(data, new FileDownloaderCallback() {
                            @Override
                            public void onStart(int downloadId, long soFarBytes, long totalBytes, int hasDownloadCount) {
                                super.onStart(downloadId, soFarBytes, totalBytes, hasDownloadCount);
                                if (!isLocalMusic) {
                                    mMusicAdapter.notifyDownloadingStart(effectBody);
                                }
                            }

                            @Override
                            public void onProgress(int downloadId, long soFarBytes, long totalBytes, long speed, int progress) {
                                super.onProgress(downloadId, soFarBytes, totalBytes, speed, progress);
                                // 下载进度回调
                                if (!isLocalMusic) {
                                    mMusicAdapter.updateProcess((MusicAdapter.MusicViewHolder) recyclerView.findViewHolderForAdapterPosition(position), progress, position);
                                }
                            }

                            @Override
                            public void onFinish(int downloadId, String path) {
                                super.onFinish(downloadId, path);
                                effectBody.getData().setPath(path);
                                // Once the download ends, the entry plays only if the screen is
                                // visible and the user has not moved to another row; the path is
                                // stored on the bean either way, so a later selection can use it.
                                if (isVisible) {
                                    // 下载完成回调
                                    if (position == mMusicAdapter.getSelectIndex() && !isLocalMusic) {
                                        onMusicSelected(effectBody.getData(), position);
                                    }

                                    mMusicAdapter.notifyDownloadingComplete(effectBody, position);
                                }

                            }

                            // A failed download only shows a toast; the row keeps whatever state
                            // the adapter gave it.
                            @Override
                            public void onError(BaseDownloadTask task, Throwable e) {
                                super.onError(task, e);
                                ToastUtils.showShort(AppContext.getContext().getString(R.string.l_xiashibai));
                            }
                        });
                    }

                }
            });
        }

    }

    /**
     * Resets the player and loads the given file. The loop length becomes the shorter of the track
     * and mRecordTime: a 12000 ms track with mRecordTime 30000 loops every 12000 ms.
     */
    private void onMusicSelected(MusicFileBean musicFileBean, int position) {
        mSelectMusic = musicFileBean;
        String path = mSelectMusic.getPath();

        mStartTime = 0;
        try {
            // While hidden, the selection and the zero offset are recorded but the player is left
            // untouched.
            if (!isVisible) {
                return;
            }

            mPlayHandler.removeCallbacks(mMusciRunnable);

            // reset must come before setDataSource, which needs the player in its idle state.
            mMediaPlayer.reset();
            // An empty path, as with the placeholder bean used while downloading, leaves the
            // player reset and silent, with no music path.
            if (path == null || path.isEmpty()) {
                mMusicPath = null;
                return;
            }

            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepare();
            int duration = mMediaPlayer.getDuration();

            mSelectMusic.duration = duration;
            // Keeps the restart interval from running past the end of a short track.
            if (duration < mRecordTime) {
                mLoopTime = duration;
            } else {
                mLoopTime = mRecordTime;
            }

            mMusicPath = path;
            mSelectMusic.setDuration(duration);
            mMusicAdapter.notifyItemChanged(position);


            // Playback starts through the runnable rather than directly, so it goes through the
            // same seek-to-mStartTime path as every later loop.
            mMediaPlayer.setLooping(true);
            mPlayHandler.postDelayed(mMusciRunnable, 0);

        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @BindView(R.id.no_music_view)
    RelativeLayout mNoMusicView;

    private void searchMusic() {

        // Requests the music list filtered by the trimmed search text; the progress observer is
        // tied to this activity.
        Observable localListObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).getMusic(RequestUtil.getHeaders(), "", 1, searchStr);
        HttpManager.get().subscriber(localListObservable, new ProgressObserver<String>(SearchMusicActivity.this) {
            @Override
            public void onSuccess(String result) {

                Gson gson = new Gson();
                VideoMusicBgm videoMusicBgm = gson.fromJson(result, VideoMusicBgm.class);
                // Only status 200 replaces the lists; any other status leaves the previous results
                // in place.
                if (200 == (videoMusicBgm.getStatus())) {
                    musics.clear();
                    mOnlineMusicList.clear();

                    if (videoMusicBgm.getObj().size() > 0) {
                        musics.addAll(videoMusicBgm.getObj());
                        setAdapterData();
                    }

                    // The empty view reflects the new result count: zero results show it, and any
                    // results hide it.
                    if (musics.size() == 0) {
                        mNoMusicView.setVisibility(View.VISIBLE);
                    } else {
                        mNoMusicView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.i("fail",msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pauses and clears the pending restart while the player still exists, and only then marks
        // the view detached and releases the player.
        setVisibleStatus(false);
        isViewAttached = false;

        mPlayHandler.removeCallbacks(mMusciRunnable);
        mMediaPlayer.stop();
        mMediaPlayer.release();
        try { mmr.release(); } catch (IOException e) { e.printStackTrace(); }
    }

    /**
     * Converts each search result into a MusicFileBean keyed by the result id as a string, then
     * wraps each one in an EffectBody and gives the list to the adapter with index 0 passed to
     * setData.
     */
    private void setAdapterData() {
        ArrayList<MusicFileBean> data = new ArrayList<>();
        for (int i = 0; i < musics.size(); i++) {
            MusicFileBean musicBean = new MusicFileBean(musics.get(i).getMusicName(), musics.get(i).getMusicAuthor(), musics.get(i).getId() + "");
            musicBean.setIconUrl(musics.get(i).getMusicIconUrl());
            musicBean.setPlayurl(musics.get(i).getPlayUrl());
            data.add(musicBean);
        }
        loadMusicData(data);

        // 获取数据库的本地的资源
        List<FileDownloaderModel> loadedResources = DownloaderManager.getInstance().getDbController().getResourceByType(5);

        // Each result is matched against downloaded resources of type 5 by comparing its id with
        // the resource's download field; a match whose file still exists gets that file path.
        for(MusicFileBean musicFileBean : data) {

            EffectBody<MusicFileBean> effectBody = new EffectBody<>(musicFileBean, false);

            for (FileDownloaderModel loadedResource : loadedResources) {
                if (musicFileBean.getMusicId().equals(loadedResource.getDownload())) {
                    File file = new File(loadedResource.getPath());
                    if (file.exists()) {
                        musicFileBean.setPath(loadedResource.getPath());
                        effectBody.setLocal(false);
                    }
                }
            }
            mOnlineMusicList.add(effectBody);
        }

        // Adapter entries are the list in mOnlineMusicList, so clearing that list in searchMusic
        // also empties the adapter's source.
        mMusicAdapter.setData(mOnlineMusicList, 0);
        mMusicAdapter.notifyDataSetChanged();
    }


    private MusicLoader musicLoader;

    /**
     * Creates the loader and calls loadAllMusic only on the first call; later searches reuse it,
     * mainly for downloadMusicNew in onSelectMusic.
     */
    private void loadMusicData(ArrayList<MusicFileBean> musicList) {

        if (musicLoader == null) {
            musicLoader = new MusicLoader(this);
            musicLoader.setCallback(new MusicLoader.LoadCallback() {
                @Override
                public void onLoadLocalMusicCompleted(List<EffectBody<MusicFileBean>> localList) {
                }

                @Override
                public void onLoadNetMusicCompleted(List<EffectBody<MusicFileBean>> localList) {

                }
            });

            musicLoader.loadAllMusic(musicList);
        }

    }

    public void setMusicSelectListener(MusicSelectListener musicSelectListener) {
        this.musicSelectListener = musicSelectListener;
    }

    /**
     * Called by the adapter through OnFinishMusic, with the same effect as the use button.
     */
    @Override
    public void onFinish() {
        if (musicSelectListener != null) {
            musicSelectListener.onMusicSelect(mSelectMusic, mStartTime);
            MusicActivity.musicActivity.finish();
            finish();
        }
    }
}
