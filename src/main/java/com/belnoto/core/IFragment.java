/*
 * A fragment counterpart of the activity base. It binds a lazily created loading view to the host
 * activity in onCreate. It offers a main-looper handler that holds the fragment weakly and
 * forwards messages to onHandleMsg, and it clears that handler's queue in onDestroy.
 */
package com.belnoto.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.belnoto.core.swipe.AbstractSupportFragment;
import com.belnoto.core.widgets.loading.InterLoading;
import com.belnoto.core.widgets.loading.LKBaseLoading;
import com.selmerix.core.R;

import java.lang.ref.WeakReference;

public class IFragment extends AbstractSupportFragment {

    private InterLoading mLoadingView;

    private WeakHandler mWeakHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops all pending messages and callbacks so none reach a destroyed fragment. A later
        // getHandler call creates a new handler.
        if (mWeakHandler != null) {
            mWeakHandler.removeCallbacksAndMessages(null);
            mWeakHandler = null;
        }
    }

    /**
     * loading
     */
    private void initLoading() {
        // The host activity is available here because onCreate follows attachment.
        getLoading().initLoadingView(getActivity());
    }

    public InterLoading getLoading() {
        if (mLoadingView == null) {
            mLoadingView = new LKBaseLoading(R.layout.view_base_loading);
        }
        return mLoadingView;
    }

    /**
     * Holds the fragment weakly so pending messages don't keep it alive; messages whose fragment
     * has been collected are ignored.
     */
    public static final class WeakHandler extends Handler {
        private WeakReference<IFragment> mRef;

        public WeakHandler(IFragment fragment) {
            super(Looper.getMainLooper());
            mRef = new WeakReference<>(fragment);
        }

        public IFragment get() {
            return mRef != null && mRef.get() != null ? mRef.get() : null;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            IFragment fragment = get();
            if (fragment != null) {
                fragment.onHandleMsg(msg);
            }
        }
    }

    /**
     * Synchronized lazy creation, so at most one handler exists at a time.
     */
    public final synchronized WeakHandler getHandler() {
        if (mWeakHandler == null) {
            mWeakHandler = new WeakHandler(this);
        }
        return mWeakHandler;
    }

    protected void onHandleMsg(Message msg) {
        // default do nothing
    }
}
