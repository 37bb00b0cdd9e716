/*
 * Shows a confirmation screen after an order action, chosen by the integer `type` extra, and
 * offers two exits. Both exits navigate by route and then finish, so this screen leaves the back
 * stack.
 */
package com.valdazo.klyz.ui.order.view.user;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.OrderOperateSuccessActivityBinding;
import com.valdazo.klyz.ui.order.bean.OperateSuccessTypeEnum;

@Route(path = "/order/success/path")
public class OrderOperateSuccessActivity extends BaseBindingBaseActivity<OrderOperateSuccessActivityBinding> {

    private int type = 0;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // When the extra is missing, the default 0 is kept. Only the user-comment type changes the
        // description and title; any other value keeps the layout's own text.
        type = getIntent().getIntExtra("type", type);
        if (type == OperateSuccessTypeEnum.Success_Type_User_Comment.getType()) {
            mBinding.tvDes.setText(OperateSuccessTypeEnum.Success_Type_User_Comment.getDes() + "");
            setTitle("评价");
        }
        mBinding.tvBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackHome();
            }
        });
        mBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRightViewClicked();
            }
        });
    }

    /**
     * Opens the main screen on tab index 2, then finishes this screen.
     */
    public void onBackHome() {
        ARouter.getInstance()
                .build("/main/home/path")
                .withInt("switchTab", 2)
                .navigation();
        finish();
    }

    public void onRightViewClicked() {
        // This path is the route of the user's comment list, so the right button jumps to that
        // list.
        ARouter.getInstance().build("/order/user/self/comment/path").navigation();
        finish();
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.order_operate_success_activity;
    }


}
