/*
 * Activity base that builds a presenter for the screen, gives it the launch Intent, ties it to
 * this activity's lifecycle and view, and tracks RxJava subscriptions until destruction. checkData
 * creates the presenter and passes it data. onActivityCreateStart then attaches it and creates the
 * disposable container. onDestroy detaches it and clears subscriptions before the superclass tears
 * down. Each presenter step is skipped when no presenter could be created.
 */
package com.belnoto.core.arch;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.fragment.app.FragmentActivity;

import com.belnoto.core.BaseAbstractBaseActivity;
import com.belnoto.core.IBaseActivityHandler;
import com.belnoto.core.arch.interfaces.BaseContract;
import com.belnoto.core.dialog.RequestLoadingUtils;
import com.belnoto.core.utils.ActivityHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class AbstractMvpBaseActivity<P extends BasePresenter> extends BaseAbstractBaseActivity implements BaseContract.View {

    protected P presenter;
    protected CompositeDisposable mDisposables;

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        // With no presenter created, the check returns true without calling initData; otherwise
        // the result is whatever initData returns.
        presenter = ActivityHelper.createPresenter(presenter, getClass());
        if (presenter == null)
            return true;
        if (savedInstanceState != null)
            return presenter.initData(getIntent().putExtras(savedInstanceState));
        return presenter.initData(getIntent());
    }

    @CallSuper
    @Override
    protected void onActivityCreateStart() {
        super.onActivityCreateStart();
        if (presenter != null) {
            presenter.attachLifecycle(getLifecycle());
            presenter.attachView(this);
            // The container exists only when there is a presenter, so addDisposable ignores
            // subscriptions in an activity without one.
            mDisposables = new CompositeDisposable();
        }
    }

    public P getPresenter(){return presenter;}

    @Override
    public void showLoading(){
        RequestLoadingUtils.showProgressDialog(getActivityContext(), "加载中……");
    }


    @Override
    public void finishLoading(){
        RequestLoadingUtils.dismissProgressDialog();
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // Detaching happens before super.onDestroy; unsubscribe here clears only this
            // activity's container, while the presenter clears its own in detachView.
            presenter.detachLifecycle(getLifecycle());
            presenter.detachView();
            unsubscribe();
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
            disposable.dispose();
            mDisposables.remove(disposable);
        }
    }

    @Override
    public IBaseActivityHandler getActivityHandler() {
        return this;
    }

    @Override
    protected void preDestroy() {

    }

    @Override
    public FragmentActivity getFinalActivity() {
        return this;
    }
}
