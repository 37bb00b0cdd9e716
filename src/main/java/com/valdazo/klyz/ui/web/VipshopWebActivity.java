package com.valdazo.klyz.ui.web;

import android.os.Bundle;
import android.view.View;

import com.valdazo.klyz.R;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Shows the shared web screen without its toolbar, under a white status bar that keeps the content
 * below it.
 */
public class VipshopWebActivity extends CommWebActivity {

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        // The shared setup runs first; this second init then adds fitsSystemWindows.
        super.initImmersionBar();
        ImmersionBar.with(this).
                statusBarColor(R.color.frame_base_white)  //因为沉浸式状态栏本身会占用statusbar，所以fitsSystemWindows设置为true，并将statusbar颜色设置为白色，防止占位 ;
                .fitsSystemWindows(true)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f) //因为statusbar为白色，所以状态栏内容颜色设置为深色
                .init();
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // With the toolbar hidden, its back icon and right-title button are gone; the system back
        // key still steps through web history.
        getToolbar().setVisibility(View.GONE);

    }
}
