package com.belnoto.core.arch;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoto.core.utils.ActivityHelper;

/**
 * A screen with a presenter (see AbstractMvpBaseActivity) whose layout has a data binding (mBinding).
 */
public abstract class BaseBindMvpBaseActivity<P extends BasePresenter, B extends ViewDataBinding> extends AbstractMvpBaseActivity<P> {
    protected B mBinding;

    @Override
    protected void onContentViewCreated(View content) {
        mBinding = ActivityHelper.createBindingSub(content);
    }
}
