/*
 * Hosts CircleFragment full screen under the route /circle/mine/list/path, with a white status
 * bar, dark status icons and the base toolbar turned off.
 */
package com.valdazo.klyz.ui.circle.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.CircleMineListActivityBinding;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/circle/mine/list/path")
public class CircleMyListActivity extends BaseBindingBaseActivity<CircleMineListActivityBinding> {



    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.frame_base_white)
                .navigationBarEnable(false)
                .statusBarDarkFont(true,0.2f)
                .init();
    }

    @Override
    protected int  requestLayoutId() {
        return R.layout.circle_mine_list_activity;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("我的动态");

        if (savedInstanceState == null) {
            // newInstance leaves userId empty, so the hosted fragment loads with
            // getMyLookPomeloCircle and keeps its top view visible.
            CircleFragment fragment = CircleFragment.newInstance();
            // The fragment is added into R.id.container on first creation; after a restore the fragment manager re-attaches it.
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }

    }

    @Override
    protected boolean checkData(Bundle saveInstanceState) {
        return true;
    }

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

}
