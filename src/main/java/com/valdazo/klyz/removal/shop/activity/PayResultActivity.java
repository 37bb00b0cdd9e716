/*
 * Shows the result of a payment, chosen from two intent extras. payType 1 selects the success
 * title, state text, content and icon; any other value, including the default -1 when the extra is
 * absent, selects the failure versions. The order button goes to the order list only when
 * orderType is 1, and otherwise just closes; the back text always closes.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.R;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.ui.order.view.user.MyOrderActivity;

public class PayResultActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The imported R is the common module's, so tv_title and iv_back resolve there; every other id
     * here is qualified with the app's R.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.valdazo.klyz.R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(com.valdazo.klyz.R.id.tv_content)
    TextView tvContent;
    @BindView(com.valdazo.klyz.R.id.tv_order)
    TextView tvOrder;
    @BindView(com.valdazo.klyz.R.id.tv_back)
    TextView tvBack;
    @BindView(com.valdazo.klyz.R.id.rel_fail)
    RelativeLayout rel_fail;
    @BindView(com.valdazo.klyz.R.id.iv_pay)
    ImageView ivPay;

    /**
     * orderType 1 makes the order button open MyOrderActivity; it defaults to 0.
     */
    private int orderType;
    /**
     * payType 1 means success; it defaults to -1, which is treated as failure.
     */
    private int payType;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderType = getIntent().getIntExtra("orderType", 0);
        payType = getIntent().getIntExtra("payType", -1);

        // rel_fail stays visible only when payType is 1 and is hidden in every other case.
        if (payType!=1){
            rel_fail.setVisibility(View.GONE);
        }

        // Each of the three texts picks its success or failure string by the same payType test.
        tvTitle.setText(payType == 1 ? BaseApplication.getContext().getString(com.valdazo.klyz.R.string.str_adapter_pay_success):BaseApplication.getContext().getString(com.valdazo.klyz.R.string.str_order_pay_fail));
        tvPayState.setText(payType == 1 ? BaseApplication.getContext().getString(com.valdazo.klyz.R.string.payfinish):BaseApplication.getContext().getString(com.valdazo.klyz.R.string.str_order_pay_fail));
        tvContent.setText(payType == 1 ? BaseApplication.getContext().getString(com.valdazo.klyz.R.string.paycontext):BaseApplication.getContext().getString(com.valdazo.klyz.R.string.paycontextto));

        ivPay.setImageResource(payType == 1 ? com.valdazo.klyz.R.mipmap.pay_success:com.valdazo.klyz.R.mipmap.pay_fail);

    }

    @OnClick({com.valdazo.klyz.R.id.tv_back, com.valdazo.klyz.R.id.tv_order})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case com.valdazo.klyz.R.id.tv_back:
                finish();
                break;
            case com.valdazo.klyz.R.id.tv_order:
                // Only orderType 1 opens the order list: position 2 after success, 1 after
                // failure. Both paths finish this screen.
                if (orderType == 1){
                    Intent intent = new Intent(PayResultActivity.this, MyOrderActivity.class);
                    intent.putExtra("position", payType == 1 ? 2 : 1);
                    startActivity(intent);
                    finish();
                }else{
                    finish();
                }
                break;
        }
    }




    @Override
    protected int getLayoutId() {
        return com.valdazo.klyz.R.layout.activity_pay_result;
    }
}
