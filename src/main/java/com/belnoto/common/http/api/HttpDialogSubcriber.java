/*
 * Wraps the base HTTP observer with a progress dialog: the constructor builds a cancelable
 * ProgressDialogHandler, onStart shows the dialog, and onComplete or onError dismisses it after
 * the base handling has run. Cancelling the dialog calls onCancelProgress, which disposes this
 * observer and its upstream subscription.
 */
package com.belnoto.common.http.api;

import android.content.Context;

import com.belnoto.core.utils.LogUtil;

public class HttpDialogSubcriber<T> extends HttpFunc<T> implements ProgressDialogHandler.OnProgressCancelListener {
    private Context mContext;
    private ProgressDialogHandler mProgressDialogHandler;

    public HttpDialogSubcriber(Context context) {
        mContext = context;
        // isShowProgressDialog runs here from the constructor, before any subclass fields are set,
        // so an override must not read them.
        if (isShowProgressDialog()) {
            if (mProgressDialogHandler == null) {
                synchronized (HttpDialogSubcriber.class) {
                    if (mProgressDialogHandler == null) {
                        // A new instance's field is still null, so this branch builds the handler
                        // with this observer as its cancel listener.
                        mProgressDialogHandler = new ProgressDialogHandler(mContext, true, this);
                    }
                }
            } else {
                mProgressDialogHandler.showProgressDialog();
            }
        }
    }

    @Override
    public void onCancelProgress() {
        dispose();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isShowProgressDialog()) {
            mProgressDialogHandler.showProgressDialog();
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (isShowProgressDialog()) {
            mProgressDialogHandler.dismissProgressDialog();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        e.printStackTrace();
        if (isShowProgressDialog()) {
            mProgressDialogHandler.dismissProgressDialog();
            LogUtil.e(getClass().getName(), "关闭对话框");
        }
    }

    //是否需要显示进度对话框(写成虚函数，用户可以覆盖该方法，设置不显示)
    protected boolean isShowProgressDialog() {
        return true;
    }
}
