/*
 * Performs actions on one order whose id comes from initData: cancel with a reason, delete,
 * confirm receipt, load the details, fetch the delayed-receive time, and pay. Each action posts
 * one request with orderId and reports success through its matching view callback. Payment runs in
 * two stages. It first requests payment data for a one-element id list, then, for WeChat or
 * Alipay, asks the pay service for parameters and starts PayUtil with callPayBack. On success,
 * callPayBack tells the view and shows a toast.
 */
package com.valdazo.klyz.ui.order.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiOrderService;
import com.valdazo.klyz.api.ApiPayService;
import com.valdazo.klyz.ui.order.bean.OrderDetailBean;
import com.valdazo.klyz.ui.order.bean.OrderPayBean;
import com.valdazo.klyz.ui.order.bean.PayTypeEnum;
import com.valdazo.klyz.ui.order.contract.OrderDetailContract;
import com.valdazo.klyz.utils.pay.PayResultDataBean;
import com.valdazo.klyz.utils.pay.PayUtil;
import com.valdazo.klyz.utils.pay.WxBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.IView> implements OrderDetailContract.IPresenter {

    private String orderId = "";
    /**
     * This list is reused by getUserOrderPay and reset on every call.
     */
    List<String> orderList = new ArrayList<>();


    @Override
    public boolean initData(Intent data) {
        orderId = data.getStringExtra("orderId");
        return true;
    }

    @Override
    public void getUserOrderCancel(String reason) {
        addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class)
                .getUserOrderCancel(orderId, reason)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        getView().getUserOrderCancelSuccess();
                    }
                })
        );
    }

    @Override
    public void getUserOrderDel() {
        addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class)
                .getUserOrderDel(orderId)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        getView().getUserOrderDelSuccess();
                    }
                })
        );
    }

    @Override
    public void getUserOrderReceive() {
        addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class)
                .getUserOrderReceive(orderId)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        getView().getUserOrderReceiveSuccess();
                    }
                })
        );
    }

    @Override
    public void getUserOrderDetail() {
        addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class)
                .getUserOrderDetail(orderId)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<OrderDetailBean>() {
                    @Override
                    public void onNext(OrderDetailBean bean) {
                        super.onNext(bean);
                        getView().getOrderDetailDataSuccess(bean);
                    }
                })
        );
    }

    public void getUserOrderPay(int payType) {
        // Clearing before adding keeps the list at exactly this one id, even when pay is tapped
        // more than once.
        orderList.clear();
        orderList.add(orderId);
        addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class)
                .getUserOrderPay(new OrderPayBean(orderList))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<PayResultDataBean>() {
                    @Override
                    public void onNext(PayResultDataBean bean) {
                        super.onNext(bean);
                        // Only the wx_pay and ali_pay types lead to a second request. Any other
                        // type stops after the payment data arrives.
                        if (PayTypeEnum.balance_pay.getType() == payType) {

                        } else if (PayTypeEnum.wx_pay.getType() == payType) {
                            //微信支付
                            payWx(bean);
                        } else if (PayTypeEnum.ali_pay.getType() == payType) {
                            //支付宝支付
                            payAil(bean);
                        }
                    }
                })
        );
    }

    public void getOrderDelayReceiveTime() {
        addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class)
                .getOrderDelayReceiveTime(orderId)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<String>() {
                    @Override
                    public void onNext(String bean) {
                        super.onNext(bean);
                        getView().getOrderDelayReceiveTimeSuccess(bean);
                    }
                })
        );
    }

    private void payWx(PayResultDataBean bean) {
        addDisposable(RetrofitUtils.getInstance().get(ApiPayService.class)
                .payWx(getPayMap(bean))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<WxBean>() {
                    @Override
                    public void onNext(WxBean bean) {
                        super.onNext(bean);
                        // The activity context comes from the view's activity handler. PayUtil
                        // reports the result through callPayBack.
                        PayUtil.doPayWx(getView().getActivityHandler().getActivityContext(), bean, callPayBack);
                    }
                })
        );
    }

    /**
     * Shared by both WeChat and Alipay. It acts only on true, telling the view and showing a
     * success toast. A false result changes nothing and shows no message.
     */
    private PayUtil.CallBackPay callPayBack = new PayUtil.CallBackPay() {
        @Override
        public void Call(boolean b) {
            if (b) {
                getView().getUserOrderPaySuccess();
                ToastBaseUtil.showMessage("支付成功");
            }
        }
    };

    private void payAil(PayResultDataBean bean) {
        addDisposable(RetrofitUtils.getInstance().get(ApiPayService.class)
                .payAli(getPayMap(bean))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<String>() {
                    @Override
                    public void onNext(String payInfo) {
                        super.onNext(payInfo);
                        // Hands the Alipay order string from the pay service straight to PayUtil,
                        // together with the same callback.
                        PayUtil.doPayAli(getView().getActivityHandler().getActivityContext(),payInfo, callPayBack);
                    }
                }));
    }

    /**
     * Same mapping as in the confirm flow: unitNo is sent as recordId, and the other three fields
     * keep their names.
     */
    private HashMap<String, Object> getPayMap(PayResultDataBean bean) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("body", bean.getBody());
        hashMap.put("recordId", bean.getUnitNo());
        hashMap.put("subject", bean.getSubject());
        hashMap.put("totalAmount", bean.getTotalAmount());
        return hashMap;
    }
}
