/*
 * Runs a paid membership purchase screen. On setup it asks the server to create an order, shows
 * the amount, and fills a list of payment methods. Item taps set payType, and postOrder's reply
 * sets bean. The confirm button uses both to send the order's fields to the WeChat or Alipay pay
 * endpoint. The reply goes to PayUtil with callBackPay, which opens PayBlackCardRustActivity.
 * Confirm does nothing until the order reply has arrived.
 */
package com.valdazo.klyz.ui.vip.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.ArithBaseUtils;
import com.belnoto.common.utils.EnvironmentConfig;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.data.DataServer;
import com.valdazo.klyz.databinding.ActivityYouBlackCardBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.mine.bean.AliPayBean;
import com.valdazo.klyz.ui.mine.bean.PayBean;
import com.valdazo.klyz.ui.mine.bean.WxPayBean;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.ui.mine.view.PayBlackCardRustActivity;
import com.valdazo.klyz.ui.order.adapter.OrderPayTypeAdapter;
import com.valdazo.klyz.ui.order.bean.OrderConfirmPayBean;
import com.valdazo.klyz.ui.order.bean.PayTypeEnum;
import com.valdazo.klyz.utils.pay.PayUtil;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class YouBlackCardActivity extends BaseBindingBaseActivity<ActivityYouBlackCardBinding> {

    OrderPayTypeAdapter mPayTypeAdapter;
    /**
     * Starts at 1 before any payment row is tapped. It is compared with PayTypeEnum type codes
     * when confirm is pressed.
     */
    private int payType = 1;
    /**
     * Stays null until postOrder succeeds. It holds the body, unit number, subject and total
     * amount that both pay requests send.
     */
    private PayBean bean;
    /**
     * Built in initistener and handed to both PayUtil pay calls, so it must exist before either
     * pay reply arrives.
     */
    private PayUtil.CallBackPay callBackPay;

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_you_black_card;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {

        super.setViewData(savedInstanceState);
        setTitle("柚子黑卡会员");

        mPayTypeAdapter = new OrderPayTypeAdapter(R.layout.order_confirm_pay_type_item);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mRecyclerView.setAdapter(mPayTypeAdapter);
        // Lets the list scroll with its parent instead of scrolling on its own.
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);
        mPayTypeAdapter.setNewData(DataServer.getOrderConfirmPayList());

        // Starts the order request, which replies asynchronously. The listeners wired next are in
        // place before a reply can set bean.
        postOrder();
        initistener();
    }

    public void initistener() {
        //类型
        mPayTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPayTypeAdapter.setCurrentPos(position);
                // Looks the row up again in a fresh DataServer list by position. This relies on
                // that list having the same order as the one given to the adapter.
                payType = DataServer.getOrderConfirmPayList().get(position).getPayType().getType();
            }
        });
        mBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the order has not been created yet
                if (bean == null) {
                    return;
                }
                // balance payment is not handled here
                if (PayTypeEnum.balance_pay.getType() == payType) {
                } else if (PayTypeEnum.wx_pay.getType() == payType) {
                    // Passes the field rather than reading it inside the pay method, so the order
                    // fetched by postOrder is what gets paid.
                    payWx(bean);
                } else if (PayTypeEnum.ali_pay.getType() == payType) {
                    payAil(bean);
                }
            }
        });
        mBinding.xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtils.open(EnvironmentConfig.H5.AGREEMENT_POMELO_BLACKCARD_AGREEMENT);
            }
        });

        callBackPay = new PayUtil.CallBackPay() {
            @Override
            public void Call(boolean payStyle) {
                Intent intent = new Intent(YouBlackCardActivity.this, PayBlackCardRustActivity.class);
                if (payStyle) {
                    // The "from" extra is the string "1" when PayUtil reports true and "0"
                    // otherwise, for PayBlackCardRustActivity to read.
                    intent.putExtra("from", "1");
                } else {
                    intent.putExtra("from", "0");
                }
                startActivity(intent);
            }
        };
    }

    public void postOrder() {
        // Left empty, so the request body is the JSON of an empty map. The server is given no
        // fields beyond the headers.
        HashMap<String, Object> param = new HashMap<>();

        RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(param));
        //本地请求地址
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(MineApiService.class).singUserVIP(RequestUtil.getHeaders(), rb);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                bean = new Gson().fromJson(json, PayBean.class);
                // The total is divided by 100 for display. For example, a totalAmount of 1990 is
                // shown after the ￥ sign as the value 19.9.
                mBinding.money.setText("￥" + ArithBaseUtils.div(bean.getObj().getTotalAmount(), "100"));
            }

            @Override
            public void onFailure(int errorType, String msg) {

            }
        });
    }


    private void payWx(PayBean bean) {
        // Sends the four order fields from the postOrder reply unchanged as arguments of the
        // WeChat pay call.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(MineApiService.class).doPay(RequestUtil.getHeaders(), bean.getObj().getBody(), bean.getObj().getUnitNo(), bean.getObj().getSubject(), bean.getObj().getTotalAmount());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                WxPayBean wxPayResponse = new Gson().fromJson(json, WxPayBean.class);
                // The parsed obj goes to PayUtil with callBackPay, which decides how the result
                // screen is opened.
                PayUtil.doPayWx(YouBlackCardActivity.this.getActivityHandler().getActivityContext(),
                        wxPayResponse.getObj(), callBackPay);
            }

            @Override
            public void onFailure(int errorType, String msg) {

            }
        });

    }

    private void payAil(PayBean bean) {

        // Same four order fields as the WeChat request, sent to the Alipay endpoint instead.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(MineApiService.class).alidoPay(RequestUtil.getHeaders(), bean.getObj().getBody(), bean.getObj().getUnitNo(), bean.getObj().getSubject(), bean.getObj().getTotalAmount());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                AliPayBean aliPayResponse = new Gson().fromJson(json, AliPayBean.class);
                // Only a status of 200 starts the Alipay payment. Any other status shows the
                // server's msg as a short toast instead.
                if (aliPayResponse.getStatus().intValue() == 200) {
                    PayUtil.doPayAli(YouBlackCardActivity.this.getActivityHandler().getActivityContext(),
                            aliPayResponse.getObj(), callBackPay);
                } else {
                    ToastUtils.showShort(aliPayResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorType, String msg) {

            }
        });

    }

    @Override
    protected boolean checkData(Bundle bundle) {
        // Accepts any incoming bundle, since the screen needs no extras to start.
        return true;
    }

}
