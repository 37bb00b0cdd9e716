/*
 * Fragment base that creates a presenter in initData, hands it the fragment's bundle as Intent
 * extras, and attaches it to this fragment's lifecycle and view. Unlike the activity base, a
 * missing presenter is an error here. Subscriptions are cleared when the view is destroyed, but
 * the presenter stays attached until onDestroy, so it outlives a view teardown.
 */
package com.belnoto.core.arch;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.belnoto.core.BaseAbstractFragment;
import com.belnoto.core.IBaseActivityHandler;
import com.belnoto.core.arch.interfaces.BaseContract;
import com.belnoto.core.dialog.RequestLoadingUtils;
import com.belnoto.core.utils.ActivityHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class AbstractMvpFragment<P extends BasePresenter> extends BaseAbstractFragment implements BaseContract.View {
    protected P presenter;
    protected CompositeDisposable mDisposables;

    @Override
    protected void initData(Bundle bundle) {
        presenter = ActivityHelper.createPresenter(presenter, getClass());
        if (presenter == null)
            throw new IllegalArgumentException("create p error");
        if (bundle != null){
            // A fresh Intent carries the bundle, giving initData the same input type as in the
            // activity base; its boolean result is ignored here.
            presenter.initData(new Intent().putExtras(bundle));
        }else {
            presenter.initData(new Intent());
        }
        presenter.attachLifecycle(getLifecycle());
        presenter.attachView(this);
        mDisposables = new CompositeDisposable();
    }

    public P getPresenter(){return presenter;}

    @Override
    protected void lazyLoad() {

    }

    @Override
    public FragmentActivity getFinalActivity() {
        return getActivity();
    }

    @Override
    public void showLoading(){
        // The dialog is posted to the UI thread, so showLoading may be called from a background
        // thread; finishLoading does no such posting.
        getActivityContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RequestLoadingUtils.showProgressDialog(getActivityContext(), "加载中……");
            }
        });
    }

    @Override
    public void finishLoading(){
        RequestLoadingUtils.dismissProgressDialog();
    }

    @Override
    public void onDestroyView() {
        // clear keeps the container usable, so disposables added after the view is rebuilt are
        // still tracked.
        unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachLifecycle(getLifecycle());
            presenter.detachView();
        }
        super.onDestroy();
    }

    public void addDisposable(Disposable disposable){
        if (disposable != null && mDisposables != null)
            mDisposables.add(disposable);
    }


    public void unsubscribe() {
        if (mDisposables != null && !mDisposables.isDisposed()){
            mDisposables.clear();
        }
    }

    public void cancelDisposable(Disposable disposable){
        if (disposable != null && mDisposables != null){
            // The disposable is disposed even when it was never added to this container.
            disposable.dispose();
            mDisposables.remove(disposable);
        }
    }

    @Override
    public IBaseActivityHandler getActivityHandler() {
        return this;
    }
}
