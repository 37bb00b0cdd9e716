/*
 * Shows the outcome of opening categories, either success or failed payment, chosen by the boolean
 * "state" extra. On success the button reads add goods and returns RESULT_OK. On failure it reads
 * pay again and just closes the screen.
 */
package com.valdazo.klyz.ui.shop.view;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ShopCategoryResultMessageActivityBinding;

/**
 * 开通商品类目结果展示
 */
@Deprecated
@Route(path = "/shop/category/result/message")
public class ShopCategoryResultMessageActivity extends BaseBindingBaseActivity<ShopCategoryResultMessageActivityBinding> {
    private boolean state=false;
    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        // A missing extra defaults to false, which shows the failure view.
        state=getIntent().getBooleanExtra("state",false);
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("开通品类橱窗");
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state){
                    // Only success sets a result; on failure the caller gets the activity's
                    // default result.
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
        updateView();
    }

    private void updateView() {
        if (state){
            mBinding.ivMessageType.setImageResource(R.drawable.result_success_icon);
            mBinding.tvMessage.setText("恭喜成功");
            mBinding.btnOk.setText("添加商品");
        }else{
            mBinding.ivMessageType.setImageResource(R.drawable.result_fail_icon);
            mBinding.tvMessage.setText("支付失败");
            mBinding.btnOk.setText("重新支付");
        }
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_category_result_message_activity;
    }
}
