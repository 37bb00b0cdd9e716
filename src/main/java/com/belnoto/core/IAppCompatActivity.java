/*
 * An activity base that sets up a shared loading view in onCreate. When isReadClipboard allows it,
 * each resume reschedules a clipboard task 1.5 seconds later. On request it creates a main-looper
 * handler that holds the activity weakly and routes messages to onHandleMsg. onDestroy drops the
 * handler's queued messages.
 */
package com.belnoto.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.belnoto.core.swipe.AbstractSupportActivity;
import com.belnoto.core.utils.MainThreadExecutor;
import com.belnoto.core.widgets.loading.InterLoading;
import com.belnoto.core.widgets.loading.LKBaseLoading;
import com.selmerix.core.R;

import java.lang.ref.WeakReference;

public class IAppCompatActivity extends AbstractSupportActivity {

    /**
     * Holds the runtime subclass's simple name, not this class's name.
     */
    protected String TAG = getClass().getSimpleName();
    private InterLoading mLoadingView;

    private WeakHandler mWeakHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLoading();
    }

    /**
     * 是否读取剪贴板 没有使用到可以设置成false
     * @return
     */
    protected boolean isReadClipboard(){
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isReadClipboard()){
            // Removing before posting keeps at most one pending run. Resumes at 0 ms and 1000 ms
            // give a single run at 2500 ms.
            MainThreadExecutor.removeCallbacks(mRunnable);
            MainThreadExecutor.postDelayed(mRunnable, 1500L);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mWeakHandler != null) {
                // A null token removes every pending callback and message. Nulling the field makes
                // getHandler build a fresh handler if it is called later.
                mWeakHandler.removeCallbacksAndMessages(null);
                mWeakHandler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            getClipboardText();
        }
    };

    private void getClipboardText(){
    }

    /**
     * loading
     */
    private void initLoading() {
        getLoading().initLoadingView(this);
    }

    /**
     * Created on first use and reused afterward, so initLoading and later callers share one
     * instance.
     */
    public InterLoading getLoading() {
        if (mLoadingView == null) {
            mLoadingView = new LKBaseLoading(R.layout.view_base_loading);
        }
        return mLoadingView;
    }

    /**
     * The weak reference keeps queued messages from holding the activity in memory; once the
     * activity is collected, its messages are dropped.
     */
    public static final class WeakHandler extends Handler {
        private WeakReference<IAppCompatActivity> mRef;

        WeakHandler(IAppCompatActivity base) {
            super(Looper.getMainLooper());
            mRef = new WeakReference<>(base);
        }

        public IAppCompatActivity get() {
            return mRef != null && mRef.get()!=null ? mRef.get() : null;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            IAppCompatActivity base = get();
            if (base != null) {
                base.onHandleMsg(msg);
            }
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one handler.
     */
    public final synchronized WeakHandler getHandler() {
        if (mWeakHandler == null) {
            mWeakHandler = new WeakHandler(this);
        }
        return mWeakHandler;
    }

    /**
     * Runs on the main looper for each message sent through getHandler.
     */
    protected void onHandleMsg(Message msg) {
        // default do nothing
    }
}
