/*
 * Shows a paged list of background music for one category, previews the chosen track in a loop,
 * and hands the choice back to a listener. Pages are fetched by getMusicList and collected in
 * mList. setAdapterData turns them into MusicFileBean items and marks an item local when a stored
 * download record points to a file that still exists. Selecting an item either plays its local
 * path at once or starts a download and plays the file when it finishes, if that row is still
 * selected. Playback is driven by mMusciRunnable, which rewinds to mStartTime every mLoopTime, so
 * the handler, mMediaPlayer and these times are shared by selection, seeking and visibility
 * changes.
 */
package com.valdazo.klyz.removal.video.fragment;

import android.annotation.SuppressLint;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.trtc.callback.OnItemClickListener;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.activity.MusicActivity;
import com.valdazo.klyz.removal.video.bean.Classify;
import com.valdazo.klyz.removal.video.bean.VideoMusicBgm;
import com.valdazo.klyz.removal.video.downloader.DownloaderManager;
import com.valdazo.klyz.removal.video.downloader.FileDownloaderCallback;
import com.valdazo.klyz.removal.video.downloader.FileDownloaderModel;
import com.valdazo.klyz.removal.video.music.OnEffectActionLister;
import com.valdazo.klyz.removal.video.music.music.EffectBody;
import com.valdazo.klyz.removal.video.music.music.MusicAdapter;
import com.valdazo.klyz.removal.video.music.music.MusicFileBean;
import com.valdazo.klyz.removal.video.music.music.MusicLoader;
import com.valdazo.klyz.removal.video.music.music.MusicSelectListener;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @method 音乐
 */
@SuppressLint("ValidFragment")
public class MusicFragment extends BaseFragment implements OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.no_music_view)
    RelativeLayout layoutEmpty;
    /**
     * Current page of the list; starts at 1, is advanced by load-more, and is rolled back by one
     * when a page after the first fails.
     */
    private int page = 1;
    /**
     * Created in initView and released in resetMusic.
     */
    private MediaMetadataRetriever mmr;
    /**
     * Main-thread handler that schedules mMusciRunnable, so every loop restart runs on the UI
     * thread.
     */
    private Handler mPlayHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mMediaPlayer;
    //录制时间
    public  int time ;
    //录制时长（毫秒）
    private int mRecordTime = 15 * 1000;
    /**
     * Offset in milliseconds where the preview loop starts; set to 0 on each selection and moved
     * by the adapter's seek callback, then passed to the listener in onFinish.
     */
    private int mStartTime;
    /**
     * Milliseconds played past mStartTime when the tab was hidden, used to schedule the next
     * rewind after resuming; with mLoopTime 15000 and a pause 6000 ms in, the next rewind comes
     * 9000 ms after showing again.
     */
    private int playedTime;
    //循环播放的时间
    private int mLoopTime = 15 * 1000;
    /**
     * setVisibleStatus touches the player only while this is true; it is set in initView and
     * getData and cleared in resetMusic.
     */
    private boolean isViewAttached;
    /**
     * Selections and finished downloads start playback only while this is true.
     */
    private boolean isVisible;
    private String musicName;
    // 选择的音乐地址
    private String mMusicPath = "";
    // 是否是本地的音乐
    private boolean isLocalMusic = false;
    /**
     * Raw server items collected across pages; cleared when page 1 arrives.
     */
    private List<VideoMusicBgm.ObjBean> mList;
    private MusicAdapter mMusicAdapter;
    /**
     * Set when hiding pauses a playing preview, so showing the fragment again resumes it.
     */
    private boolean isPlaying = false;
    private ArrayList<EffectBody<MusicFileBean>> mOnlineMusicList = new ArrayList<>();
    public static final int EFFECT_MUSIC = 5;
    protected OnEffectActionLister mOnEffectActionLister;
    private MusicLoader musicLoader;
    // 选择的音乐
    private MusicFileBean mSelectMusic;
    /**
     * Rewinds to mStartTime, plays, and reposts itself after mLoopTime, so only the first
     * mLoopTime milliseconds after the start point repeat. The seek and selection paths remove
     * pending copies first so that only one loop is scheduled.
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
     * Static, so the listener set through any instance is shared by every MusicFragment and
     * outlives this one.
     */
    public static MusicSelectListener musicSelectListener;
    private static final String TAG = "MusicFragment";
    /**
     * Becomes true after the first parsed response; from then on becoming visible no longer
     * triggers a fetch.
     */
    private boolean isGetHttpSuccess = false;
    /**
     * Category value sent with every list request.
     */
    private String mPosition;

    public MusicFragment(Classify.SysDictBean position) {
        mPosition = position.getValue();
    }

    //初始化音乐适配器
    private void initMusic() {
        // Guarded so the adapter and its callbacks are created once; the adapter takes its record
        // duration from MusicActivity, not from this fragment's mRecordTime.
        if (mMusicAdapter == null) {
            mMusicAdapter = new MusicAdapter(getActivity());
            mMusicAdapter.setRecordDuration(MusicActivity.mRecordTime);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(mMusicAdapter);
            mMusicAdapter.setOnMusicSeekListener(new MusicAdapter.OnMusicSeek() {
                @Override
                public void onSeekStop(long startTimeMs) {
                    // Drops the running loop and starts a new one at the new offset right away.
                    mPlayHandler.removeCallbacks(mMusciRunnable);
                    mStartTime = (int) startTimeMs;
                    mPlayHandler.postDelayed(mMusciRunnable, 0);
                }

                @Override
                public void onSelectMusic(final int position, final EffectBody<MusicFileBean> effectBody) {
                    MusicFileBean data = effectBody.getData();
                    if (effectBody.isLocal()) {
                        onMusicSelected(data, position);
                    } else {
                        // A remote item first selects an empty bean, which stops current playback
                        // and clears mMusicPath, then downloads the file.
                        onMusicSelected(new MusicFileBean(), position);
                        musicLoader.downloadMusicNew(data, new FileDownloaderCallback() {
                            @Override
                            public void onStart(int id, long soFarBytes, long totalBytes, int percent) {
                                super.onStart(id, soFarBytes, totalBytes, percent);
                                if (!isLocalMusic) {
                                    mMusicAdapter.notifyDownloadingStart(effectBody);
                                }
                            }

                            @Override
                            public void onProgress(int id, long soFarBytes, long totalBytes, long writeSpeedInBytesPerSecond, int percent) {
                                super.onProgress(id, soFarBytes, totalBytes, writeSpeedInBytesPerSecond, percent);
                                if (!isLocalMusic) {
                                    // The holder is looked up by adapter position and is null when
                                    // that row is not laid out.
                                    mMusicAdapter.updateProcess((MusicAdapter.MusicViewHolder) recyclerView.findViewHolderForAdapterPosition(position), percent, position);
                                }
                            }

                            @Override
                            public void onFinish(int id, String filePath) {
                                super.onFinish(id, filePath);
                                // The path is stored on the bean whether or not the fragment is
                                // visible.
                                effectBody.getData().setPath(filePath);
                                if (isVisible) {
                                    // Plays the file only if the user has not picked another row
                                    // while it downloaded.
                                    if (position == mMusicAdapter.getSelectIndex() && !isLocalMusic) {
                                        onMusicSelected(effectBody.getData(), position);
                                    }
                                    mMusicAdapter.notifyDownloadingComplete(effectBody, position);
                                }
                            }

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

    @Override
    protected void initView() {
        //计算录制时间
        time = UserInfoCache.getUserBean().getExperLevel()*5+15;
        // Record length grows 5 s per experience level from 15 s and is capped at 60 s; level 3
        // gives 3*5+15 = 30, so both times become 30000 ms, while level 10 gives 65 and is capped
        // at 60000 ms.
        if(time>60){
            mRecordTime = 60 * 1000;
            mLoopTime = 60 * 1000;
        }else {
            mRecordTime = time * 1000;
            mLoopTime = time * 1000;
        }
        mList = new ArrayList<>();

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Player and retriever are created here, so any playback call must come after initView.
        mMediaPlayer = new MediaPlayer();
        mmr = new MediaMetadataRetriever();
        isViewAttached = true;
        // On the first call isPlaying is still false, so nothing starts; this only marks the
        // fragment visible.
        setVisibleStatus(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        initMusic();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_music;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Loads the current page the first time the fragment is shown and retries on each later
        // showing until a request succeeds.
        if (!isGetHttpSuccess) {
            getMusicList(page, musicName);
        }
    }

    public void getData() {
        // Does nothing before any page has loaded.
        if (mList.size() == 0) {
            return;
        }
        // Turns the player gating back on after resetMusic and rebuilds the adapter items from the
        // pages already held.
        isViewAttached = true;
        setVisibleStatus(true);
        // The adapter list is cleared first.
        mOnlineMusicList.clear();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        setAdapterData();
    }



    @Override
    public void onItemClick(View view, int position) {
    }

    /**
     * Stops any running loop, then prepares the new path synchronously and starts the loop at
     * offset 0. A null or empty path only resets the player and clears mMusicPath. The loop length
     * is the shorter of the track and the record time; a 9000 ms track with mRecordTime 15000
     * loops every 9000 ms. While hidden nothing plays, but mSelectMusic and mStartTime are still
     * replaced.
     */
    private void onMusicSelected(MusicFileBean musicBean, int position) {
        this.mSelectMusic = musicBean;
        String musicPath = mSelectMusic.getPath();
        mStartTime = 0;

        try {
            if (isVisible) {
                mPlayHandler.removeCallbacks(mMusciRunnable);

                // reset returns the player to idle so setDataSource may be called again.
                mMediaPlayer.reset();
                if (musicPath == null || musicPath.isEmpty()) {
                    this.mMusicPath = null;
                    return;
                }

                mMediaPlayer.setDataSource(musicPath);
                // prepare blocks the calling thread until the source is ready; IO and state errors
                // are only printed.
                mMediaPlayer.prepare();

                int duration = mMediaPlayer.getDuration();
                mSelectMusic.duration = duration;
                if (duration < mRecordTime) {
                    mLoopTime = duration;
                } else {
                    mLoopTime = mRecordTime;
                }
                mMusicPath = musicPath;
                mSelectMusic.setDuration(duration);
                mMusicAdapter.notifyItemChanged(position);
                // Looping keeps sound going past the end of a short track, while the runnable
                // still rewinds to mStartTime every mLoopTime.
                mMediaPlayer.setLooping(true);
                mPlayHandler.postDelayed(mMusciRunnable, 0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Hiding pauses a playing preview and records how far into the loop it got; showing resumes it
     * and schedules the next rewind for the remaining loop time. The player is left alone unless
     * isViewAttached is true.
     */
    private void setVisibleStatus(boolean isVisible) {
        this.isVisible = isVisible;
        if (isViewAttached) {
            if (isVisible) {
                //tab选中音乐
                if (isPlaying) {
                    mMediaPlayer.start();
                    mPlayHandler.postDelayed(mMusciRunnable, mLoopTime - playedTime);
                }
            } else {
                //tab取消选中音乐
                if (mMediaPlayer.isPlaying()) {
                    isPlaying = true;
                    mPlayHandler.removeCallbacks(mMusciRunnable);
                    playedTime = mMediaPlayer.getCurrentPosition() - mStartTime;
                    mMediaPlayer.pause();
                }
            }
        }
    }

    //获取音乐列表
    private void getMusicList(int page, String musicName) {
        // The request carries the category, the page number and the optional name; the response is
        // a JSON string parsed with Gson.
        Observable<String> musicList = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).
                getMusic(RequestUtil.getHeaders(), mPosition, page, musicName);
        HttpManager.get().subscriber(musicList, new ProgressObserver<String>(getActivity()) {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                VideoMusicBgm musicBgm = gson.fromJson(result, VideoMusicBgm.class);
                // Set for any parsed response, even one with a status other than 200, so later
                // showings do not fetch again.
                isGetHttpSuccess = true;
                // refreshLayout is cleared when the views are unbound, so this check keeps a late
                // response from using it.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (200 == musicBgm.getStatus()) {
                    // Page 1 replaces the list; later pages append.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(musicBgm.getObj());
                    setAdapterData();
                    // The empty view depends on the total count, so an empty later page leaves
                    // earlier items showing.
                    if (mList.size() == 0) {
                        layoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        layoutEmpty.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("fail", msg);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Undoes the increment from onLoadMore so the same page is requested next time.
                if (page > 1) {
                    MusicFragment.this.page--;
                }
            }
        });
    }

    //给适配器绑定数据
    private void setAdapterData() {
        // Rebuilds every adapter item from the whole of mList, not just the newest page. Download
        // records of type 5, the same value as EFFECT_MUSIC, mark items whose file still exists as
        // local and give them that path.
        if (mList.size() == 0) {
            return;
        }
        ArrayList<MusicFileBean> lst = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            MusicFileBean m = new MusicFileBean(mList.get(i).getMusicName(),
                    mList.get(i).getMusicAuthor(), mList.get(i).getId() + "");
            m.setIconUrl(mList.get(i).getMusicIconUrl());
            m.setPlayurl(mList.get(i).getPlayUrl());
            lst.add(m);
        }
        Log.e("dev_user","result==111111111111111");
        // Only the first call creates and starts the music loader; later calls leave it as is.
        loadMusicData(lst);
        Log.e("dev_user","result==55555555555555");
        List<FileDownloaderModel> resourceByType = DownloaderManager.getInstance().getDbController().getResourceByType(5);
        Log.e("dev_user","result==666666666666666");

        mOnlineMusicList.clear();
        for (MusicFileBean music : lst) {
            EffectBody<MusicFileBean> effectBody = new EffectBody<>(music, false);
            for (FileDownloaderModel model : resourceByType) {
                // A record matches when its download field equals the music id; if its file is
                // gone, the item stays remote.
                if (music.getMusicId().equals(model.getDownload())) {
                    if (new File(model.getPath()).exists()) {
                        music.setPath(model.getPath());
                        effectBody.setLocal(true);
                    }
                }
            }
            mOnlineMusicList.add(effectBody);
        }
        mMusicAdapter.setData(mOnlineMusicList, 0);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses the preview and detaches the player.
        resetMusic();
    }

    /**
     * Pauses and records the position through setVisibleStatus, then clears isViewAttached so
     * visibility changes leave the player alone until getData sets it again.
     */
    public void resetMusic() {
        setVisibleStatus(false);
        isViewAttached = false;
        mPlayHandler.removeCallbacks(mMusciRunnable);
        if (mMediaPlayer != null) {
            try {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try { mmr.release(); } catch (IOException e) { e.printStackTrace(); }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, and onFailure rolls it back.
        page++;
        getMusicList(page, musicName);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starting again at page 1 makes the response replace mList.
        page = 1;
        // The adapter list is emptied before page 1 is reloaded.
        mOnlineMusicList.clear();
        getMusicList(page, musicName);
    }

    //加载本地的和网络的音乐
    private void loadMusicData(final ArrayList<MusicFileBean> list) {
        // The loader is created and loads only once, and its callbacks do nothing. The same
        // instance later downloads remote tracks when they are selected.
        if (musicLoader == null) {
            musicLoader = new MusicLoader(getContext());
            musicLoader.setCallback(new MusicLoader.LoadCallback() {
                @Override
                public void onLoadLocalMusicCompleted(List<EffectBody<MusicFileBean>> result) {

                }

                @Override
                public void onLoadNetMusicCompleted(List<EffectBody<MusicFileBean>> result) {

                }
            });
            musicLoader.loadAllMusic(list);
        }
    }

    /**
     * Hands the selected music and its start offset to the shared listener and closes the
     * activity; without a listener nothing happens, and without a selection the activity just
     * closes.
     */
    public void onFinish() {
        if (musicSelectListener != null) {
            if (mSelectMusic != null) {
                musicSelectListener.onMusicSelect(mSelectMusic, mStartTime);
            }
            getActivity().finish();
        }
    }

    public void setMusicSelectListener(MusicSelectListener musicListener) {
        musicSelectListener = musicListener;
    }

    @Override
    public boolean onBackPressed() {
        // After telling the effect listener, if one is set, this returns false in every case.
        if (mOnEffectActionLister != null) {
            mOnEffectActionLister.onCancel();
        }
        return false;
    }
}
