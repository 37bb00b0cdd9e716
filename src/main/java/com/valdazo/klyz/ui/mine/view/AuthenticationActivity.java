/*
 * Lets the user pick a payment method and pay for a real-name authentication order, then opens
 * PayRustActivity with the outcome. The method list comes from
 * DataServer.getOrderConfirmPayList(). payType tracks the tapped row by reading that same list at
 * the tapped position. Tapping sure starts a two-step chain: userAuthOrder creates the order, and
 * its parsed response feeds payWx or payAil. Those methods request payment parameters and hand
 * them to PayUtil together with callBackPay. setoninitistneer assigns callBackPay and the
 * listeners, so it must run before any payment; setViewData calls it after filling the adapter.
 */
package com.valdazo.klyz.ui.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.data.DataServer;
import com.valdazo.klyz.databinding.ActivityAuthenticationBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.mine.bean.AliPayBean;
import com.valdazo.klyz.ui.mine.bean.PayBean;
import com.valdazo.klyz.ui.mine.bean.WxPayBean;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.ui.order.adapter.OrderPayTypeAdapter;
import com.valdazo.klyz.ui.order.bean.OrderConfirmPayBean;
import com.valdazo.klyz.ui.order.bean.PayTypeEnum;
import com.valdazo.klyz.utils.pay.PayUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class AuthenticationActivity extends BaseBindingBaseActivity<ActivityAuthenticationBinding> {
    private OrderPayTypeAdapter mPayTypeAdapter;
    /**
     * Starts as the first entry's type, so tapping sure without choosing uses the first row. It is
     * evaluated at field initialization, and List.get(0) throws if the list is empty.
     */
    private int payType = DataServer.getOrderConfirmPayList().get(0).getPayType().getType();
    /**
     * Shared by both the WeChat and the Alipay paths. It is built in setoninitistneer.
     */
    private PayUtil.CallBackPay callBackPay;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        //自定义修改toolbar
        getToolbar().setBackgroundColor(ContextCompat.getColor(this, R.color.color_FF5033));//toolbar背景
        getToolbar().getTitleNameView().setTextColor(ContextCompat.getColor(this, R.color.white));//toolbar标题颜色
        getToolbar().setIcon(R.drawable.scan_back_icon);//toolbar返回按钮/菜单按钮
        //设置toolbar
        setTitle("实名认证");

        mPayTypeAdapter = new OrderPayTypeAdapter(R.layout.order_confirm_pay_type_item);
        //创建默认的线性LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.mRecyclerView.setLayoutManager(layoutManager);
        mBinding.mRecyclerView.setAdapter(mPayTypeAdapter);
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter shows the same list that payType reads by position, so row positions and
        // list indices line up.
        mPayTypeAdapter.setNewData(DataServer.getOrderConfirmPayList());
        // Must follow the adapter setup, because it registers the item listener on
        // mPayTypeAdapter.
        setoninitistneer();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_FF5033).navigationBarEnable(false).statusBarDarkFont(true, 0.2f)
                .init();
    }


    @Override
    protected boolean checkData(Bundle intent) {
        // The screen needs no extras, so startup is never rejected.
        return true;
    }

    public void setoninitistneer(){
        mPayTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped row as selected and copies its type from the same list index.
                mPayTypeAdapter.setCurrentPos(position);
                payType=DataServer.getOrderConfirmPayList().get(position).getPayType().getType();
            }
        });
        callBackPay=new PayUtil.CallBackPay() {
            @Override
            public void Call(boolean status) {
                // The result screen gets "from" as "1" on success and "0" otherwise.
                Intent intent=new Intent(AuthenticationActivity.this,PayRustActivity.class);
                if(status){
                    intent.putExtra("from","1");
                }else {
                    intent.putExtra("from","0");
                }
                startActivity(intent);
            }
        };

        mBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current value of the payType field, which the row listener keeps
                // updated.
                userAuthOrder(payType);
            }
        });
    }

    public void userAuthOrder(int payType){
        // Creates the order with only the request headers. The response arrives as a raw JSON
        // string and is parsed with Gson.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(MineApiService.class).userAuthOrder(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                PayBean bean = new Gson().fromJson(data, PayBean.class);
                // Only WeChat and Alipay go on to payment. Balance payment and any other type stop
                // here without further action.
                if (PayTypeEnum.balance_pay.getType() != payType) {
                    if (PayTypeEnum.wx_pay.getType() == payType) {
                        payWx(bean);
                    } else if (PayTypeEnum.ali_pay.getType() == payType) {
                        payAil(bean);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
    //微信支付
    private void payWx(PayBean bean) {
        // Forwards body, unit number, subject and total amount from the order response. A null obj
        // in that response would throw here.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .doPay(RequestUtil.getHeaders(), bean.getObj().getBody(), bean.getObj().getUnitNo(), bean.getObj().getSubject(), bean.getObj().getTotalAmount());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                // This local bean hides the order bean parameter. Its obj goes straight to PayUtil
                // without a status check.
                WxPayBean bean = new Gson().fromJson(data, WxPayBean.class);

                PayUtil.doPayWx(getActivityHandler().getActivityContext(), bean.getObj(),callBackPay);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 支付宝支付
     *
     * @param bean
     */
    private void payAil(PayBean bean) {

        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .alidoPay(RequestUtil.getHeaders(), bean.getObj().getBody(), bean.getObj().getUnitNo(), bean.getObj().getSubject(), bean.getObj().getTotalAmount());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                AliPayBean bean = new Gson().fromJson(data, AliPayBean.class);
                // Only status 200 starts the Alipay flow. Any other status shows the server
                // message as a toast.
                if (bean.getStatus() == 200) {
                    PayUtil.doPayAli(getActivityHandler().getActivityContext(), bean.getObj(), callBackPay);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_authentication;
    }



}
