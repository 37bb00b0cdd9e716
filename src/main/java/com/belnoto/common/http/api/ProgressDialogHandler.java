/*
 * Owns one progress dialog held in a static field, so every handler instance shares and replaces
 * the same dialog. The constructor creates it for the given context and, when cancelable, wires
 * cancelling to the listener. showProgressDialog shows it, and dismissProgressDialog dismisses it
 * and drops it, either when called directly or when SHOW_PROGRESS_DIALOG or
 * DISMISS_PROGRESS_DIALOG messages arrive.
 */
package com.belnoto.common.http.api;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.belnoto.core.dialog.EasyProgressDialog;

public class ProgressDialogHandler extends Handler {
    public static final int DISMISS_PROGRESS_DIALOG = 0;
    public static final int SHOW_PROGRESS_DIALOG = 1;
    /**
     * Shared by all instances; a handler built for another context replaces it.
     */
    private static EasyProgressDialog mProgressDialog;

    private Context context;
    private boolean cancelable;
    private OnProgressCancelListener mProgressCancelListener;

    public ProgressDialogHandler(Context context) {
        this(context, false,null);
    }

    public ProgressDialogHandler(Context context, boolean cancelable, OnProgressCancelListener mProgressCancelListener) {
        this.context = context;
        this.mProgressCancelListener = mProgressCancelListener;
        this.cancelable = cancelable;
        initProgressDialog();
    }

    private void initProgressDialog(){
        getProgressDialog().setCancelable(cancelable);
        if (cancelable){
            getProgressDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    getProgressDialog().cancel();
                    if (mProgressCancelListener!=null){
                        mProgressCancelListener.onCancelProgress();
                    }
                }
            });
        }
    }

    private EasyProgressDialog getProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new EasyProgressDialog(context);
        } else if (mProgressDialog.getContext() != context) {
            dismissProgressDialog();
            mProgressDialog = new EasyProgressDialog(context,"message");
        }
        if (mProgressDialog.isShowing()) {
            return mProgressDialog;
        }
        return mProgressDialog;
    }

    public void showProgressDialog(){
        // Only shows an existing dialog and never creates one; after a dismiss has cleared the
        // field, nothing appears until another handler is constructed.
        if (mProgressDialog!=null && !mProgressDialog.isShowing()){
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog(){
        if (mProgressDialog!=null){
            mProgressDialog.dismiss();
            // Clearing the field makes the next getProgressDialog call build a new dialog.
            mProgressDialog = null;
        }
    }

    public interface OnProgressCancelListener{
        void onCancelProgress();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                showProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }
}
