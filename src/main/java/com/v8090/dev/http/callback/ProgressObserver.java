/*
 * Observer that shows a progress dialog when it is constructed and dismisses it on the first item,
 * on completion or on error, then delegates to SimpleObserver. Each dialog call is posted through
 * runOnUiThread, so events may arrive on a background thread. A context that is not an Activity
 * gets no dialog at all.
 */
package com.v8090.dev.http.callback;

import android.app.Activity;
import android.content.Context;

import com.v8090.dev.http.ProgressHelp;

import io.reactivex.annotations.NonNull;

/**
 * 类ProgressObserver的功能说明:可供调用者使用，带 等待框的
 */

public abstract class ProgressObserver<T> extends SimpleObserver<T> {

    private Context mcontext;

    public ProgressObserver(Context context) {
        // The dialog appears as soon as the observer is created, before any subscription.
        mcontext = context;
        if (mcontext instanceof Activity) {
            ((Activity) mcontext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ProgressHelp.get().showDialog(mcontext);
                }
            });
        }
    }

    @Override
    public void onNext(@NonNull T t) {
        try {
            // Dismissing on the first item also covers SimpleObserver cancelling after onSuccess,
            // when no onComplete follows.
            if (mcontext instanceof Activity) {
                ((Activity) mcontext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressHelp.get().dismissDialog();
                    }
                });
            }
            // Any exception thrown from the parent or from onSuccess is printed and swallowed
            // here.
            super.onNext(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        if (mcontext instanceof Activity) {
            ((Activity) mcontext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ProgressHelp.get().dismissDialog();
                }
            });
        }
        super.onComplete();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        if (mcontext instanceof Activity) {
            ((Activity) mcontext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ProgressHelp.get().dismissDialog();
                }
            });
        }
        // The dismissal is only posted, so the parent's onFailure may run before the dialog
        // closes.
        super.onError(e);
    }
}
