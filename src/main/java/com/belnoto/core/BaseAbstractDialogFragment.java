/*
 * A dialog fragment base that inflates its layout only once and keeps that view across later
 * onCreateView calls. On first inflation it runs the subclass hooks in a fixed order. It calls
 * lazyLoad once, after the view exists and a visible hint of true has arrived, in whichever order
 * the two happen. Through IBaseActivityHandler it passes on the host activity's window, intent and
 * context, and the inflater it was given.
 */
package com.belnoto.core;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belnoto.core.utils.LogUtil;

public abstract class BaseAbstractDialogFragment extends DialogFragment implements IBaseActivityHandler{

    protected View rootView = null;

    private boolean isInitView = false;
    private boolean isVisible = false;

    private LayoutInflater mInflater;

    /**
     * Merges data into any existing arguments instead of replacing them, so keys not in data
     * survive and equal keys take the new value.
     */
    public void setArgumentsData(Bundle data) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putAll(data);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layId = requestLayoutId();
        // A non-positive id means the subclass gave no layout, so no view is returned and none of
        // the init hooks run.
        if (layId <= 0) {
            LogUtil.e("the fragment layoutid is illegal");
            return null;
        }

        // The view is reused on later calls, but a view that still has a parent cannot be added to
        // a new one, so it is detached from the old parent first.
        if (rootView != null) {
            ViewGroup mParent = (ViewGroup) rootView.getParent();
            if (mParent != null) {
                mParent.removeView(rootView);
            }
        } else {
            rootView = createContainerView(inflater, container, layId);
            if (rootView == null) {
                LogUtil.e("the fragment view inflater error");
                return null;
            }
            // The hooks below run only on this first inflation, in this order: arguments,
            // pre-widget hook, widgets, view data, end hook.
            isInitView = true;
            mInflater = inflater;
            initData(getArguments());
            onFragmentCreateStart(rootView);
            initWidgets(rootView);
            setViewData(savedInstanceState);
            onFragmentCreateEnd();
        }

        // Covers the case where the visible hint came before the view existed.
        isCanLoadData();
        return rootView;
    }

    public boolean isShowing() {
        boolean isShow = getDialog() != null && getDialog().isShowing();
        return isShow;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            isCanLoadData();
        } else {
            isVisible = false;
        }
    }

    /**
     * Calls lazyLoad only when the view has been created and a visible hint of true has been seen,
     * then clears both flags. Since isInitView is set only on first inflation, it fires at most
     * once. Example: setUserVisibleHint(true) before onCreateView returns early and leaves
     * isVisible true, and onCreateView's call then loads.
     */
    private void isCanLoadData() {
        if (!isInitView) {
            return;
        }

        if (isVisible) {
            lazyLoad();
            isInitView = false;
            isVisible = false;
        }
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * initFragment
     *
     * @param bundle
     */
    protected abstract void initData(Bundle bundle);

    /**
     * getLayout
     *
     * @return int
     */
    protected abstract int requestLayoutId();

    /**
     * init Widgets
     *
     * @param parent
     */
    protected abstract void initWidgets(View parent);

    protected void onFragmentCreateStart(View rootView){}

    /**
     * setData
     *
     * @param savedInstanceState
     */
    protected abstract void setViewData(Bundle savedInstanceState);

    protected void onFragmentCreateEnd(){}

    protected abstract void lazyLoad();

    /**
     * create view
     * @param inflater
     * @param container
     * @param layId
     * @return
     */
    protected View createContainerView(LayoutInflater inflater, ViewGroup container, @LayoutRes int layId){
        return inflater.inflate(layId, container, false);
    }

    /**
     * Returns the host activity's window, not the dialog's; getActivity() is null while the
     * fragment is detached.
     */
    @Override
    public Window getWindow() {
        return getActivity().getWindow();
    }

    @Override
    public Intent getIntent() {
        return getActivity().getIntent();
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * Null until the first successful onCreateView.
     */
    @Override
    public LayoutInflater getLayInflater() {
        return mInflater;
    }

    @Override
    public FragmentManager getFM() {
        throw new RuntimeException("android.support.v4.app.Fragment donot have android.app.FragmentManager");
    }

    @Override
    public androidx.fragment.app.FragmentManager getSupportFM() {
        return getFragmentManager();
    }

    @Override
    public boolean isDestroyed() {
        return isDetached();
    }
}
