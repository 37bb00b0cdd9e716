package com.belnoto.core.arch;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.belnoto.core.BaseAbstractBaseActivity;
import com.belnoto.core.IBaseActivityHandler;
import com.belnoto.core.arch.interfaces.BaseContract;
import com.belnoto.core.dialog.RequestLoadingUtils;
import com.belnoto.core.utils.ActivityHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A screen without a presenter whose layout has a data binding (mBinding), with subscriptions that end with it.
 */
public abstract class BaseBindingBaseActivity<B extends ViewDataBinding> extends BaseAbstractBaseActivity implements BaseContract.View {
    protected B mBinding;
    protected CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onContentViewCreated(View content) {
        mBinding = ActivityHelper.createBindingSub(content);
    }

    /** No launch data to check unless a screen says otherwise. */
    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    public void showLoading() {
        RequestLoadingUtils.showProgressDialog(getActivityContext(), "加载中……");
    }

    @Override
    public void finishLoading() {
        RequestLoadingUtils.dismissProgressDialog();
    }

    @Override
    public IBaseActivityHandler getActivityHandler() {
        return this;
    }

    @Override
    public FragmentActivity getFinalActivity() {
        return this;
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            mDisposables.add(disposable);
        }
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
