/*
 * About-us screen registered with ARouter; it sets the title and wires two rows to open the user
 * agreement page and the privacy agreement page through RouterUtils.
 */
package com.valdazo.klyz.ui.setting.view;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.utils.EnvironmentConfig;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.SettingAboutUsActivityBinding;
import com.valdazo.klyz.utils.router.RouterUtils;

/**
 * This path string must match the one the settings screen's about-us row builds, or that
 * navigation finds no target.
 */
@Route(path = "/setting/about/us/path")
public class SettingAboutUsActivity extends BaseBindingBaseActivity<SettingAboutUsActivityBinding> {

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("关于我们");
        mBinding.layoutUserProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.open(EnvironmentConfig.H5.USER_AGREEMENT_HTML);
            }
        });
        mBinding.layoutUserPolicyProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.open(EnvironmentConfig.H5.USER_PRIVACY_AGREEMENT_HTML);
            }
        });
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        // Always accepts, since this screen reads no input data.
        return true;
    }

    /**
     * 返回对应 Activity 或 Fragment 的 layout id
     */
    @Override
    protected int requestLayoutId() {
        return R.layout.setting_about_us_activity;
    }
}
