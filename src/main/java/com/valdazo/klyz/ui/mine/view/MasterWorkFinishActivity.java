/*
 * Confirmation screen that shows the cached user's number as an invitation code and, when
 * isUserAuthen is 0, a link to real-name verification. Both the confirm button and the link close
 * the screen.
 */
package com.valdazo.klyz.ui.mine.view;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityMasterWorkFinishBinding;

public class MasterWorkFinishActivity extends BaseBindingBaseActivity<ActivityMasterWorkFinishBinding> {
    private String isreal;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        isreal = getIntent().getStringExtra("isreal");
        setTitle("我的邀请码");
        mBinding.tvNum.setText("您的邀请码："+ UserInfoCache.getUserBean().getUserNo());
        // The verification link appears only while isUserAuthen is 0; any other value hides it.
        if(UserInfoCache.getUserBean().getIsUserAuthen()==0){
            mBinding.tvGolev.setVisibility(View.VISIBLE);
        }else{
            mBinding.tvGolev.setVisibility(View.GONE);
        }
        initListener();
    }

    public void initListener(){
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvGolev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens verification by its ARouter path, then finishes, so pressing back from
                // there skips this screen.
                ARouter.getInstance().build("/auth/real/name").navigation();

                finish();
            }
        });
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_master_work_finish;
    }
}
