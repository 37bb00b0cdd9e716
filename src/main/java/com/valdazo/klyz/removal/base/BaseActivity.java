/*
 * Base screen that lays out, binds and styles each subclass in a fixed order. onCreate sets the
 * layout, and then init binds ButterKnife. Only after a successful bind do initData, initView,
 * initListener and the status bar setup run. onBackPressedSupport gives attached BaseFragments the
 * first chance to consume back, and getResources pins the font scale so text ignores the system
 * font size. The ButterKnife binding and the disposables in mCompositeDisposable are released in
 * onDestroy.
 */
package com.valdazo.klyz.removal.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public abstract class BaseActivity extends RemovalBaseActivity {
    protected String                TAG                = "chenqi";
    protected AppCompatActivity     mActivity;
    protected Context               mContext;
    protected Unbinder              mUnbinder;
    protected CompositeDisposable   mCompositeDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onSaveInstanceState always writes isConflict true, so any recreation from saved state
        // finishes this activity instead of restoring it; the rest of onCreate still runs.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false)) {
            finish();
        }
        setContentView(getLayoutId());

        init(savedInstanceState);
        // mUnbinder stays null when initArgs returned false and the activity is finishing, so the
        // setup hooks are skipped for a screen that will not be shown.
        if (mUnbinder == null) {
            return;
        }
        initData();
        initView();
        initListener();
        initImmersionBar();
    }

    /**
     * 初始化沉浸式
     */
    public void initImmersionBar() {
        View viewById = findViewById(R.id.toolbar);
        // Without a toolbar view the status bar only gets dark icons; with a toolbar, the toolbar
        // is padded below the status bar.
        if(viewById == null){
            ImmersionBar.with(this)
                    .keyboardEnable(false)
                    .statusBarDarkFont(true)
                    .init();
        }else{
            ImmersionBar.with(this)
                    .titleBar(findViewById(R.id.toolbar),true)
                    .statusBarDarkFont(true)
                    .init();
        }

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            // The flag is written before the superclass saves state, so it ends up in the same
            // bundle.
            outState.putBoolean("isConflict", true);
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract int getLayoutId();

    /**
     * Subclasses return false to reject the intent extras; init then finishes the activity without
     * binding views.
     */
    protected boolean initArgs(Bundle bundle) {
        return true;
    }

    protected void initData(){}

    protected abstract void initView();

    protected abstract void initListener();

    @ColorInt
    protected int getStatusBarColor() {
        return Color.WHITE;
    }

    private void init(@Nullable Bundle savedInstanceState) {
        mContext = this;
        mActivity = this;
        TAG = getClass().getSimpleName();
        mCompositeDisposable = new CompositeDisposable();
        if (initArgs(getIntent().getExtras())) {
            int layoutId = getLayoutId();
            // A subclass that returns 0 from getLayoutId fails at once with a RuntimeException
            // instead of showing an empty screen.
            if (layoutId == 0){
                throw new RuntimeException(AppContext.getContext().getString(R.string.str_ba_id_error));
            }else {
                setContentView(layoutId);
                mUnbinder = ButterKnife.bind(this);
            }
        } else {
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressedSupport() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Fragments are asked in list order; the first BaseFragment that returns true consumes the
        // back press and ends the method.
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment) {
                    if (((BaseFragment) fragment).onBackPressed()){
                        return;
                    }
                }
            }
        }
        super.onBackPressedSupport();
        this.finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 避免切换横竖屏时  1.0倍率失效
        if (newConfig.fontScale != 1) {
            // Calling getResources reapplies the font scale reset after the configuration change.
            getResources();
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // 避免切换应用语言后  1.0倍率失效
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }


    /**
     * 根据intColor判断颜色属于亮、暗,返回true为亮色,false为暗色
     * @param intColor 颜色值
     * @return true为亮色
     */
    protected boolean isLightColor(@ColorInt int intColor) {
        // Relative luminance runs from 0 to 1: white gives 1.0 and counts as light, and black
        // gives 0 and counts as dark.
        return ColorUtils.calculateLuminance(intColor) >= 0.5;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null){
            mUnbinder.unbind();
            mUnbinder = null;
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
