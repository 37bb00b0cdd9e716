package com.belnoto.core.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belnoto.core.utils.ActivityHelper;

/**
 * A fragment with a presenter (see AbstractMvpFragment) whose layout has a data binding (mBinding).
 */
public abstract class BaseBindingMvpFragment<P extends BasePresenter, B extends ViewDataBinding> extends AbstractMvpFragment<P> {
    protected B mBinding;

    @Override
    protected View createContainerView(LayoutInflater inflater, ViewGroup container, int layId) {
        View view = super.createContainerView(inflater, container, layId);
        mBinding = ActivityHelper.createBindingSub(view);
        return view;
    }

    /** Subclasses call super.setViewData first; the binding base has nothing of its own to set. */
    @Override
    protected void setViewData(Bundle savedInstanceState) {
    }
}
