/*
 * Plays a local video, whose path comes from the "url" intent extra, inside a preview container
 * using a TXVideoEditer shared through TCVideoEditerWrapper. initView creates the editer and a
 * main-thread handler. It then starts a background thread that reads the file's info and posts
 * success or error back to that handler; on success, loadVideoSuccess starts preview over the
 * whole duration. A state value (-1 initial, 1 playing, 4 stopped) links onPause and onResume, and
 * each preview-finished callback restarts the same range. A phone-state listener cancels the
 * editer during calls, and onDestroy unregisters, interrupts, clears and releases everything.
 */
package com.valdazo.klyz.removal.shops;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.tencent.liteav.demo.videoediter.TCVideoEditerWrapper;
import com.tencent.liteav.demo.videoediter.utils.DialogUtil;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.lang.ref.WeakReference;

public class PlayVideoActivity extends BaseActivity implements TCVideoEditerWrapper.TXVideoPreviewListenerWrapper{
    @BindView(R.id.layout_palyer)
    FrameLayout mPlayer;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    private String mInVideoPath;

    /**
     * Starts at -1, so onResume does not start playback before loadVideoSuccess has run.
     */
    private int mCurrentState = -1;

    private TXVideoEditer mTXVideoEditer;
    /**
     * The playback range, set to 0 and the clip duration once loading succeeds. Both resume and
     * preview-finished restart from it.
     */
    private long mCutterStartTime;
    private long mCutterEndTime;

    private VideoMainHandler mVideoMainHandler;
    private Thread mLoadBackgroundThread;
    private TXPhoneStateListener mPhoneListener;

    @Override
    protected void initView() {
       // A missing or empty path shows a toast and finishes the activity. mTXVideoEditer and the
       // handler then stay null, which is why the lifecycle methods check for null.
       mInVideoPath= getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(mInVideoPath)) {
            Toast.makeText(this, BaseApplication.getContext().getString(R.string.l_lujingnull), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mTXVideoEditer = new TXVideoEditer(this);
        mTXVideoEditer.setVideoPath(mInVideoPath);
        // Registers this editer in the shared wrapper singleton, which later receives the video
        // info and delivers preview callbacks.
        TCVideoEditerWrapper.getInstance().setEditer(mTXVideoEditer);

        // The handler must exist before the thread starts, because the runnable posts its result
        // through mVideoMainHandler.
        mVideoMainHandler = new VideoMainHandler(this);
        mLoadBackgroundThread = new Thread(new LoadVideoRunnable(this));
        mLoadBackgroundThread.start();
    }

    @Override
    protected void initListener() {
        initPhoneListener();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        onBackPressed();
        finish();
    }

    @Override
    public void onPreviewProgressWrapper(int progress) {

    }

    @Override
    public void onPreviewFinishedWrapper() {
        // Replays from the start of the range whenever preview reports it has finished. For a
        // 10000 ms clip, the range is 0 to 10000, so playback repeats from 0.
        mTXVideoEditer.startPlayFromTime(mCutterStartTime, mCutterEndTime);
    }


    private void loadVideoSuccess(TXVideoEditConstants.TXVideoInfo info) {
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.renderMode = 2;
        param.videoView = mPlayer;
        mTXVideoEditer.initWithPreview(param);
        // The range covers the whole clip, from 0 to info.duration, as reported by
        // TXVideoInfoReader.
        mCutterStartTime = 0;
        mCutterEndTime = info.duration;
        mTXVideoEditer.startPlayFromTime(0, info.duration);
        // 1 = playing
        mCurrentState = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity receives preview callbacks only while in the foreground. onPause removes it
        // again.
        TCVideoEditerWrapper.getInstance().addTXVideoPreviewListenerWrapper(this);

        // 4 = stopped
        if (mCurrentState == 4) {
            if (mTXVideoEditer != null) {
                mTXVideoEditer.startPlayFromTime(mCutterStartTime, mCutterEndTime);
                mCurrentState = 1;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCVideoEditerWrapper.getInstance().removeTXVideoPreviewListenerWrapper(this);

        // Only a playing editer is stopped and marked 4. If loading has not finished, the state
        // stays -1 and onResume will not start playback.
        if (mCurrentState == 1) {
            if (mTXVideoEditer != null) {
                mTXVideoEditer.stopPlay();
                mCurrentState = 4;
            }
        }

        // cancel() runs on every pause, whatever the state.
        if (mTXVideoEditer != null) {
            mTXVideoEditer.cancel();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPhoneListener != null) {
            // Passing LISTEN_NONE unregisters the listener added in initPhoneListener.
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // A loader still running at destroy is interrupted and its reference dropped. A finished
        // thread is left as is.
        if (mLoadBackgroundThread != null && !mLoadBackgroundThread.isInterrupted())
        {
            if (mLoadBackgroundThread.isAlive())
            {
                mLoadBackgroundThread.interrupt();
                mLoadBackgroundThread = null;
            }
        }
        if (mVideoMainHandler != null) {
            // A null token removes every pending message, so a LOAD_VIDEO_SUCCESS queued late
            // cannot call loadVideoSuccess after release().
            mVideoMainHandler.removeCallbacksAndMessages(null);
        }
        if (mTXVideoEditer != null) {
            mTXVideoEditer.release();
        }
    }

    private void initPhoneListener() {
        // The null check keeps the listener from being registered twice if initListener runs
        // again.
        if (null == mPhoneListener) {
            mPhoneListener = new TXPhoneStateListener(this);
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_video;
    }


    static class TXPhoneStateListener extends PhoneStateListener {
        /**
         * A weak reference keeps the system-held listener from holding the activity in memory
         * after it is destroyed.
         */
        WeakReference<PlayVideoActivity> mWefActivity;

        public TXPhoneStateListener(PlayVideoActivity activity) {
            mWefActivity = new WeakReference<>(activity);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);

            PlayVideoActivity activity = mWefActivity.get();

            if (activity == null) {
                return;
            }

            switch (state) {
                // Ringing and off-hook both cancel the editer. Other states, such as idle, fall
                // through and change nothing.
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (activity.mTXVideoEditer != null) {
                        activity.mTXVideoEditer.cancel();
                    }
                    break;
            }
        }
    }

    /**
     * Built with the no-argument constructor, so it delivers on the looper of the thread that
     * created it in initView. Static, with a weak reference, so queued messages do not hold the
     * activity.
     */
    private static class VideoMainHandler extends Handler {
        /**
         * These codes come from LoadVideoRunnable, which sends -1 when the reader returns no info
         * and 0 with the info in msg.obj.
         */
        final static int LOAD_VIDEO_ERROR = -1;
        final static int LOAD_VIDEO_SUCCESS = 0;

        private WeakReference<PlayVideoActivity> mWefActivity;

        VideoMainHandler(PlayVideoActivity activity) {
            mWefActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PlayVideoActivity frameActivity = mWefActivity.get();
            if (frameActivity == null) {
                return;
            }
            switch (msg.what) {
                case LOAD_VIDEO_SUCCESS:
                    TXVideoEditConstants.TXVideoInfo videoInfo = (TXVideoEditConstants.TXVideoInfo) msg.obj;
                    frameActivity.loadVideoSuccess(videoInfo);
                    break;
                case LOAD_VIDEO_ERROR:
                    // On a load error, a dialog with a fixed title and message is shown. Nothing
                    // is retried, and playback never starts.
                    DialogUtil.showDialog(frameActivity, "编辑失败", "暂不支持Android 4.3以下的系统", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    break;
            }
        }
    }

    private static class LoadVideoRunnable implements Runnable {
        private WeakReference<PlayVideoActivity> mWekActivity;

        LoadVideoRunnable(PlayVideoActivity activity) {
            mWekActivity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (mWekActivity == null  || mWekActivity.get() == null) {
                return;
            }

            // One strong reference is held for the whole run, so the activity cannot be collected
            // halfway through.
            PlayVideoActivity videoActivity =  mWekActivity.get();
            if (videoActivity == null){
                return;
            }
            // Reads the file's info on this background thread, keeping the file read off the main
            // thread.
            TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(videoActivity.mInVideoPath);
            if (info == null) {
                videoActivity.mVideoMainHandler.sendEmptyMessage(VideoMainHandler.LOAD_VIDEO_ERROR);
            } else {
                // The info is stored in the wrapper before the success message is posted, so it is
                // already there when loadVideoSuccess runs.
                TCVideoEditerWrapper.getInstance().setTXVideoInfo(info);

                // Message.obtain takes a message from the shared pool instead of allocating a new
                // one.
                Message msg = Message.obtain();
                msg.what = VideoMainHandler.LOAD_VIDEO_SUCCESS;
                msg.obj = info;
                videoActivity.mVideoMainHandler.sendMessage(msg);
            }
        }
    }
}
