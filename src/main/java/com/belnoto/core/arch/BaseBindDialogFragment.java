/*
 * Dialog fragment base that binds its inflated content view to a data-binding object of type B and
 * keeps a container of RxJava subscriptions. The binding is created while the container view is
 * built, and the container is created in initData. The subscriptions are cleared when the view is
 * destroyed.
 */
package com.belnoto.core.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belnoto.core.BaseAbstractDialogFragment;
import com.belnoto.core.utils.ActivityHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseBindDialogFragment<B extends ViewDataBinding> extends BaseAbstractDialogFragment {
    protected CompositeDisposable mDisposables;
    protected B mBinding;

    @Override
    protected View createContainerView(LayoutInflater inflater, ViewGroup container, int containerId) {
        View contentView = super.createContainerView(inflater, container, containerId);
        // The binding wraps the view the superclass inflated, so mBinding is set only after
        // super.createContainerView returns.
        mBinding = ActivityHelper.createBindingSub(contentView);
        return contentView;
    }
    @Override
    protected void initData(Bundle bundle) {
        mDisposables = new CompositeDisposable();
    }

    @Override
    protected void initWidgets(View rootView) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        unsubscribe();
        super.onDestroyView();
    }

    public void addDisposable(Disposable disposable){
        // Before initData runs, mDisposables is null and the disposable is dropped without being
        // tracked.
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
            disposable.dispose();
            mDisposables.remove(disposable);
        }
    }
}
