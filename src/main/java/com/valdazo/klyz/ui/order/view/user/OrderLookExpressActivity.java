/*
 * Shows shipping tracking for one order. The order id from the launching intent is sent to the
 * logistics API, and the response fills the carrier name, tracking number and trace list. The
 * tracking number is also kept in logisticCode for the copy button, which copies an empty string
 * until the response arrives.
 */
package com.valdazo.klyz.ui.order.view.user;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.belnoto.core.utils.ClipboardUtils;
import com.belnoto.core.utils.LogUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiOrderService;
import com.valdazo.klyz.databinding.OrderLookExpressActivityBinding;
import com.valdazo.klyz.ui.order.adapter.OrderLookExpressAdapter;
import com.valdazo.klyz.ui.order.bean.OrderLookExpressBean;

/**
 * 描述  查看物流
 */
@Route(path = "/order/user/look/express/path")
public class OrderLookExpressActivity extends BaseBindingBaseActivity<OrderLookExpressActivityBinding> {
    OrderLookExpressAdapter mAdapter;
    /**
     * Set from the "orderId" intent extra; it is null when the extra is absent, and the log line
     * then prints the text null.
     */
    private String orderId = "";
    /**
     * Starts empty and is replaced by the response's tracking number.
     */
    private String logisticCode = "";

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("查看物流");

        orderId = getIntent().getStringExtra("orderId");
        LogUtil.e("" + orderId);

        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderLookExpressAdapter();
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);

        // The request starts before the copy listener is set; the listener reads logisticCode only
        // when tapped.
        getOrderLogisticalList();

        mBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastBaseUtil.showMessage("已复制到剪切板");
                // The toast is shown before the copy, whatever logisticCode holds at that moment.
                ClipboardUtils.copyText(logisticCode);
            }
        });
    }

    private void getOrderLogisticalList() {
        // The subscription is registered with addDisposable and runs through RxHelper's
        // schedulers, so the activity can dispose of it.
        addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class)
                .getOrderLogisticalList(orderId)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<OrderLookExpressBean>() {
                    @Override
                    public void onNext(OrderLookExpressBean orderInfoBean) {
                        super.onNext(orderInfoBean);
                        // Each response emitted goes to getOrderLogisticalListSuccess.
                        getOrderLogisticalListSuccess(orderInfoBean);
                    }
                })
        );
    }

    private void getOrderLogisticalListSuccess(OrderLookExpressBean dataBean) {
        logisticCode = dataBean.getLogisticCode();

        // Content becomes visible only after a response.
        mBinding.layoutView.setVisibility(View.VISIBLE);

        // Joining with an empty string turns a null carrier name into the text null.
        mBinding.tvExpressCompany.setText("" + dataBean.getShipperName());
        // The label and the number get separate colors within one span.
        mBinding.tvExpressNum.setText(new SpanUtils()
                .append("快递单号：")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_4F4F4F))
                .append("" + dataBean.getLogisticCode())
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_969696))
                .create());

        mAdapter.setNewData(dataBean.getTraceList());
    }

    @Override
    protected boolean checkData(Bundle bundle) {
        // Accepts any launch bundle, so a missing orderId is not stopped here.
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.order_look_express_activity;
    }
}
