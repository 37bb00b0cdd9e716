/*
 * Lets the user pick a sex and hands the choice back to the caller. setViewData reads the incoming
 * value from the SEX_TYPE extra and preselects the matching button. It then wires four click
 * listeners that share the userSex field. The two buttons update that field and their selected
 * states, and the right-hand title action returns the field as USER_SEX with result code 101. The
 * back icon finishes the screen without setting a result.
 */
package com.valdazo.klyz.ui.setting.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.SettingUserSexActivityBinding;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 设置性别
 */
public class SettingUserSexActivity extends BaseBindingBaseActivity<SettingUserSexActivityBinding> {



    /**
     * White status bar with dark icons, and content fitted below the system bars.
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.frame_base_white)
                .navigationBarEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.setting_user_sex_activity;
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // -1 marks a missing extra, and any value other than 0 or 1 goes to the else branch.
        userSex = getIntent().getIntExtra("SEX_TYPE", -1);
        // Example: SEX_TYPE 0 gives FEMALE, so the woman button is selected and the right title
        // reads 完成 in dark grey.
        if (userSex == MALE || userSex == FEMALE) {
            mBinding.includeTitle.tvRightName.setText("完成");
            mBinding.includeTitle.tvRightName.setTextColor(Color.parseColor("#292929"));
            switch (userSex) {
                case MALE:
                    mBinding.btnMan.setSelected(true);
                    mBinding.btnWoMan.setSelected(false);
                    break;
                case FEMALE:
                    mBinding.btnMan.setSelected(false);
                    mBinding.btnWoMan.setSelected(true);
                    break;
            }
        } else {
            // Example: with no extra the value is -1, so MALE becomes the default; tvRightName
            // keeps its layout text and colour here but still gets the click listener below, so
            // confirming returns 1.
            userSex = MALE;
            mBinding.btnMan.setSelected(true);
        }
        mBinding.includeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivityContext().finish();
            }
        });
        mBinding.includeTitle.tvRightName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Sends whatever userSex holds at click time, which setViewData has already forced
                // to 0 or 1.
                intent.putExtra("USER_SEX", userSex);
                setResult(101,intent);
                getActivityContext().finish();
            }
        });
        mBinding.btnMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button keeps exactly one of the pair selected, so the field and the
                // highlighted button stay in step.
                userSex = MALE;
                mBinding.btnMan.setSelected(true);
                mBinding.btnWoMan.setSelected(false);
            }
        });
        mBinding.btnWoMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userSex = FEMALE;
                mBinding.btnMan.setSelected(false);
                mBinding.btnWoMan.setSelected(true);
            }
        });
    }

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    //接收数据
    private int userSex = 0;//0-女 1-男
    /**
     * FEMALE and MALE are the 0/1 codes read from SEX_TYPE and returned as USER_SEX.
     */
    private static final int FEMALE = 0;
    private static final int MALE = 1;


}
