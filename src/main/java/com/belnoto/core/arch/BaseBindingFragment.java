package com.belnoto.core.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.belnoto.core.BaseAbstractFragment;
import com.belnoto.core.IBaseActivityHandler;
import com.belnoto.core.arch.interfaces.BaseContract;
import com.belnoto.core.dialog.RequestLoadingUtils;
import com.belnoto.core.utils.ActivityHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A fragment without a presenter whose layout has a data binding (mBinding), with subscriptions that end with its view.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends BaseAbstractFragment implements BaseContract.View {
    protected B mBinding;
    protected CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected View createContainerView(LayoutInflater inflater, ViewGroup container, int layId) {
        View view = super.createContainerView(inflater, container, layId);
        mBinding = ActivityHelper.createBindingSub(view);
        return view;
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void lazyLoad() {
    }

    /** Subclasses call super.setViewData first; the binding base has nothing of its own to set. */
    @Override
    protected void setViewData(Bundle savedInstanceState) {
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
        return getActivity();
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            mDisposables.add(disposable);
        }
    }

    @Override
    public void onDestroyView() {
        mDisposables.clear();
        super.onDestroyView();
    }
}
