package com.belnoto.core;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belnoto.core.utils.LogUtil;
import com.belnoto.core.widgets.TitleBar;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the app's screens. onCreate runs the hooks in this order: checkData (false closes the screen),
 * onActivityCreateStart, the layout of requestLayoutId (under a TitleBar when isToolBarEnable), the
 * immersion bar, initWidgets, setViewData.
 */
public abstract class BaseAbstractBaseActivity extends IAppCompatActivity implements IBaseActivityHandler {

    protected TitleBar mToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!checkData(savedInstanceState)) {
            LogUtil.e(TAG, "checkData false, finish");
            finish();
            return;
        }
        onActivityCreateStart();
        View content = getLayoutInflater().inflate(requestLayoutId(), null, false);
        if (isToolBarEnable()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            mToolbar = new TitleBar(this);
            root.addView(mToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(root);
        } else {
            setContentView(content);
        }
        // the binding first: some screens' immersion bars sit on a bound view
        onContentViewCreated(content);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        initWidgets(content);
        setViewData(savedInstanceState);
    }

    /** The inflated layout, before initWidgets. */
    protected void onContentViewCreated(View content) {
    }

    @Override
    protected void onDestroy() {
        preDestroy();
        super.onDestroy();
    }

    protected abstract boolean checkData(Bundle savedInstanceState);

    protected void onActivityCreateStart() {
    }

    protected abstract int requestLayoutId();

    protected void initWidgets(View view) {
    }

    protected void setViewData(Bundle savedInstanceState) {
    }

    protected void preDestroy() {
    }

    protected boolean isToolBarEnable() {
        return true;
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(android.R.color.white).init();
    }

    public TitleBar getToolbar() {
        return mToolbar;
    }

    public void setTitle(String title) {
        super.setTitle(title);
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    public FragmentActivity getFinalActivity() {
        return this;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public LayoutInflater getLayInflater() {
        return getLayoutInflater();
    }

    @Override
    public FragmentManager getFM() {
        return getFragmentManager();
    }

    @Override
    public androidx.fragment.app.FragmentManager getSupportFM() {
        return getSupportFragmentManager();
    }
}
