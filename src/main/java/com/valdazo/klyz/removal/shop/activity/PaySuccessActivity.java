/*
 * Screen shown after a successful payment, with three click targets. The back icon and back-home
 * text close it. The order text opens OrderDetailActivity with no extras and leaves this screen
 * open beneath it.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.ui.order.view.user.OrderDetailActivity;

public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.view_v)
    View mViewV;
    @BindView(R.id.back_home)
    TextView mBackHome;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_titel)
    TextView mTvTitel;
    @BindView(R.id.tv_back)
    ImageView mTvBack;
    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {

    }


    /**
     * iv_back comes from the common module's R, the other two ids from the app's R.
     */
    @OnClick({com.belnoto.common.R.id.iv_back, R.id.tv_order, R.id.back_home})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.belnoto.common.R.id.iv_back:
                finish();
                break;
            case R.id.tv_order:
                // No extras are passed and finish is not called, so pressing back from the detail
                // screen returns here.
                startActivity(new Intent(PaySuccessActivity.this,OrderDetailActivity.class));
                break;
            case R.id.back_home:
                finish();
                break;
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }


}
