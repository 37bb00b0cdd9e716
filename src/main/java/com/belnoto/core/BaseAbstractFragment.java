package com.belnoto.core;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnoto.core.utils.LogUtil;

/**
 * Base of the app's fragments. The view is made once: initData(arguments), the layout of requestLayoutId,
 * initWidgets, setViewData; lazyLoad runs the first time the fragment becomes visible.
 */
public abstract class BaseAbstractFragment extends IFragment implements IBaseActivityHandler {
    protected View rootView;
    private LayoutInflater mInflater;
    private boolean loaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        int layId = requestLayoutId();
        if (layId <= 0) {
            LogUtil.e("the fragment layoutid is illegal");
            return null;
        }
        mInflater = inflater;
        initData(getArguments());
        rootView = createContainerView(inflater, container, layId);
        initWidgets(rootView);
        setViewData(savedInstanceState);
        return rootView;
    }

    protected View createContainerView(LayoutInflater inflater, ViewGroup container, int layId) {
        return inflater.inflate(layId, container, false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }

    protected abstract void initData(Bundle bundle);

    protected abstract int requestLayoutId();

    protected void initWidgets(View rootView) {
    }

    protected void setViewData(Bundle savedInstanceState) {
    }

    protected abstract void lazyLoad();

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

    @Override
    public LayoutInflater getLayInflater() {
        return mInflater != null ? mInflater : getLayoutInflater();
    }

    @Override
    public FragmentManager getFM() {
        throw new RuntimeException("androidx Fragment has no android.app.FragmentManager");
    }

    @Override
    public androidx.fragment.app.FragmentManager getSupportFM() {
        return getFragmentManager();
    }

    @Override
    public boolean isDestroyed() {
        return isDetached() || getActivity() == null;
    }
}
