/*
 * Plays a local video file, passed as the "url" intent extra, inside a frame layout through the
 * TXVideoEditer preview. initView creates the editor and starts a background thread that reads the
 * file's info. The thread posts the result to a Handler, which either starts looped playback over
 * the full duration or shows a failure dialog. onPause and onResume stop and restart playback
 * through a small state value, and a ringing or active call cancels the editor. onDestroy drops
 * pending messages, interrupts the loader and releases the editor, and both helper classes hold
 * the activity only weakly.
 */
package com.valdazo.klyz.removal.video;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.tencent.liteav.demo.videoediter.TCVideoEditerWrapper;
import com.tencent.liteav.demo.videoediter.utils.DialogUtil;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.lang.ref.WeakReference;

public class PlayVideoActivity extends BaseActivity implements TCVideoEditerWrapper.TXVideoPreviewListenerWrapper {
    @BindView(R.id.btn_back)
    ImageView btn_back;

    @BindView(R.id.layout_palyer)
    FrameLayout mPlayer;

    private String mInVideoPath;
    private TXVideoEditer mTXVideoEditer;
    /**
     * -1 means neither playing nor paused, so onResume and onPause change no state until
     * loadVideoSuccess sets STATUS_PLAYING.
     */
    private int mCurrentState = -1;

    private static final int STATUS_PLAYING = 1;
    private static final int STATUS_PAUSE = 4;

    /**
     * Playback range in the units of TXVideoInfo.duration; set to 0 and the full duration once the
     * info loads, and reused for every restart.
     */
    private long mCutterStartTime;
    private long mCutterEndTime;


    private TXPhoneStateListener mPhoneListener;

    private VideoMainHandler mVideoMainHandler;

    private Thread mLoadBackgroundThread;


    @Override
    protected void initView() {
        Intent intent = getIntent();
        mInVideoPath = intent.getStringExtra("url");
        // Without a path there is nothing to load, so the activity closes before any editor,
        // handler or thread is made.
        if (TextUtils.isEmpty(mInVideoPath)) {
            finish();
            return;
        }
        mTXVideoEditer = new TXVideoEditer(this);
        mTXVideoEditer.setVideoPath(mInVideoPath);
        // Shared through the wrapper singleton, which the loader thread also writes the video info
        // into.
        TCVideoEditerWrapper.getInstance().setEditer(mTXVideoEditer);

        // The handler must exist before the thread starts, since LoadVideoRunnable.run reads
        // mVideoMainHandler from the activity; it is created on the thread running initView, so
        // its messages are handled there.
        mVideoMainHandler = new VideoMainHandler(this);
        mLoadBackgroundThread = new Thread(new LoadVideoRunnable(this));
        mLoadBackgroundThread.start();
    }


    @Override
    protected void initListener() {
        initPhoneListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @OnClick({R.id.btn_back})
    public void onViewClicked() {
        onBackPressed();
        finish();
    }

    @Override
    public void onPreviewProgressWrapper(int i) {

    }

    @Override
    public void onPreviewFinishedWrapper() {
        // Called through the wrapper when the preview reaches its end; restarting over the same
        // range makes playback loop, for example 0 to the full duration again and again.
        mTXVideoEditer.startPlayFromTime(mCutterStartTime, mCutterEndTime);
    }


    private void loadVideoSuccess(TXVideoEditConstants.TXVideoInfo videoInfo) {
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.renderMode = 2;
        param.videoView = mPlayer;
        // Attaches the editor's output to mPlayer before the first startPlayFromTime below.
        mTXVideoEditer.initWithPreview(param);

        mCutterStartTime = 0;
        mCutterEndTime = videoInfo.duration;
        mTXVideoEditer.startPlayFromTime(0,  videoInfo.duration);
        mCurrentState = STATUS_PLAYING;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registered only while resumed, so looping through onPreviewFinishedWrapper happens only
        // while the screen is in the foreground; onPause removes it.
        TCVideoEditerWrapper.getInstance().addTXVideoPreviewListenerWrapper(this);
        // Resumes from the range start, not from where it stopped: a video paused halfway restarts
        // at mCutterStartTime, which is 0.
        if (mCurrentState == STATUS_PAUSE) {
            if (null != mTXVideoEditer) {
                mTXVideoEditer.startPlayFromTime(mCutterStartTime, mCutterEndTime);
                mCurrentState = STATUS_PLAYING;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCVideoEditerWrapper.getInstance().removeTXVideoPreviewListenerWrapper(this);

        // Only a playing video moves to STATUS_PAUSE; while the state is still -1 nothing is
        // marked, so onResume won't start playback before the info has loaded.
        if (mCurrentState == STATUS_PLAYING) {
            if (null != mTXVideoEditer) {
                mTXVideoEditer.stopPlay();
                mCurrentState = STATUS_PAUSE;
            }
        }
        if (null != mTXVideoEditer) {
            // cancel runs on every pause, whatever the state.
            mTXVideoEditer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPhoneListener != null) {
            ((TelephonyManager) getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE)).listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // The loader is interrupted, and the field cleared, only while the thread is still alive.
        if (null != mLoadBackgroundThread && !mLoadBackgroundThread.isInterrupted()) {
            if (mLoadBackgroundThread.isAlive()) {
                mLoadBackgroundThread.interrupt();
                mLoadBackgroundThread = null;
            }
        }
        if (null != mVideoMainHandler) {
            // Passing null removes every pending message, so a load result queued before this
            // point never reaches loadVideoSuccess after the editor is released.
            mVideoMainHandler.removeCallbacksAndMessages(null);
        }
        if (null != mTXVideoEditer) {
            // Released after pending handler messages are removed.
            mTXVideoEditer.release();
        }
    }

    /**
     * Inner, not static, so it reads the activity's mTXVideoEditer directly; the weak reference
     * only serves to skip the call once the activity has been collected.
     */
    class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<PlayVideoActivity> mWefActivity;

        public TXPhoneStateListener(PlayVideoActivity activity) {
            this.mWefActivity = new WeakReference<>(activity);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            PlayVideoActivity activity = mWefActivity.get();
            if (activity == null)
                return;

            // Both ringing and an answered or outgoing call (offhook) cancel the editor; the idle
            // state does nothing.
            if (state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK) {
                if (mTXVideoEditer != null) {
                    mTXVideoEditer.cancel();//来电时停止当前编辑
                }
            }
        }
    }

    private void initPhoneListener() {
        //监听来电
        if (mPhoneListener == null) {
            // Registered once, guarded by the null check; onDestroy unregisters it with
            // LISTEN_NONE.
            mPhoneListener = new TXPhoneStateListener(this);
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }



    private static class VideoMainHandler extends Handler {

        private WeakReference<PlayVideoActivity> mWefActivity;
        static final int LOAD_VIDEO_ERROR = -1;
        static final int LOAD_VIDEO_SUCCESS = 0;

        /**
         * VideoMainHandler为拉取视频信息之后的安全回调Handler，通知拉取的视频信息状态；
         * */
        VideoMainHandler(PlayVideoActivity activity) {
            mWefActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PlayVideoActivity activity = mWefActivity.get();
            if (activity == null) {
                return;
            }
            // LOAD_VIDEO_SUCCESS carries the TXVideoInfo in msg.obj; LOAD_VIDEO_ERROR carries
            // nothing and shows a dialog whose button listener does nothing.
            switch (msg.what) {
                case LOAD_VIDEO_SUCCESS:
                    activity.loadVideoSuccess((TXVideoEditConstants.TXVideoInfo) msg.obj);
                    break;
                case LOAD_VIDEO_ERROR:
                    final View.OnClickListener null_listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    };

                    DialogUtil.showDialog(
                            activity,
                            "编辑失败",
                            "暂不支持Android 4.3以下的系统",
                            null_listener);
                    break;
                default:
                    break;
            }
        }
    }

    private static class LoadVideoRunnable implements Runnable {

        private WeakReference<PlayVideoActivity> mWekActivity;

        LoadVideoRunnable(PlayVideoActivity activity) {
            mWekActivity = new WeakReference<>(activity);
        }

        /**
         * 在后台线程读取视频信息，结果通过VideoMainHandler发回主线程；
         * */
        @Override
        public void run() {
            // The activity may already be gone when the thread runs; a missing activity ends the
            // run with no message sent.
            if (mWekActivity == null || mWekActivity.get() == null) {
                return;
            }
            PlayVideoActivity activity = mWekActivity.get();

            if (activity == null) {
                return;
            }

            // A strong reference to the activity is held while the file info is read.
            TXVideoEditConstants.TXVideoInfo videoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(activity.mInVideoPath);
            if (null == videoInfo) {
                // A null info means the file could not be read, and is reported as
                // LOAD_VIDEO_ERROR.
                activity.mVideoMainHandler.sendEmptyMessage(VideoMainHandler.LOAD_VIDEO_ERROR);
            } else {
                // Stored in the wrapper before the success message is sent, so it is already set
                // when loadVideoSuccess runs.
                TCVideoEditerWrapper.getInstance().setTXVideoInfo(videoInfo);

                Message msg = Message.obtain();
                msg.what = VideoMainHandler.LOAD_VIDEO_SUCCESS;
                msg.obj = videoInfo;
                activity.mVideoMainHandler.sendMessage(msg);
            }

        }
    }
}
