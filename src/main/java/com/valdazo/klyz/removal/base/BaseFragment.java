/*
 * Base fragment that captures its arguments, host and context, and runs subclass setup when its
 * view is built. onAttach stores the arguments, and onCreate caches the activity, the context and
 * TAG. onCreateView inflates the layout, binds ButterKnife and calls initView, initData and
 * initListener in that order. onBackPressed returns false by default; BaseActivity asks each
 * attached BaseFragment and stops at the first one that returns true.
 */
package com.valdazo.klyz.removal.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnoto.core.IFragment;

public abstract class BaseFragment extends IFragment {
    protected Activity              mActivity;
    protected Context               mContext;
    protected Bundle                mArguments;
    protected Unbinder unbinder;
    protected String                TAG;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are stored on attach, so they are available before onCreate.
        initArgs(getArguments());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("chenqi", "result-------->>  " + getClass().getSimpleName());
        mActivity = getActivity();
        mContext = getContext();
        TAG = getClass().getSimpleName();
    }

    protected void initArgs(Bundle bundle) {
        mArguments = bundle;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the root's layout attributes from XML are
        // not applied.
        View view  = inflater.inflate(getFragmentLayoutId(), null);
        unbinder = ButterKnife.bind(this, view);
        fitsLayoutOverlap();
        initView();
        initData();
        // Views exist and are bound before initData, so data loading can write to them.
        initListener();
        return view;
    }
    private void fitsLayoutOverlap() {
    }
    protected void initData(){}

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Host and context references are dropped on destroy; subclasses must not use them
            // after this point.
            if (mActivity != null) {
                mActivity = null;
            }
            if (mContext != null) {
                mContext = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract int getFragmentLayoutId();

    protected abstract void initView();

    protected abstract void initListener();

    public boolean onBackPressed() {
        return false;
    }
}
