/*
 * Supports shipping a seller order. getDetailData loads the order's delivery details,
 * getOrderLogisticsCode looks up carrier data for a chosen shipper code, and sendDeliver submits
 * the shipper code and tracking number. All three are independent requests that report only
 * success to the view. The two order-bound requests depend on initData having stored the order id
 * first.
 */
package com.valdazo.klyz.ui.order.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiOrderService;
import com.valdazo.klyz.ui.order.bean.SellerExpressListBean;
import com.valdazo.klyz.ui.order.bean.SellerOrderSendDeliverBean;
import com.valdazo.klyz.ui.order.contract.SellerOrderSendDeliverContract;

import java.util.HashMap;

public class SellerOrderSendDeliverPresenter extends BasePresenter<SellerOrderSendDeliverContract.IView>
        implements SellerOrderSendDeliverContract.IPresenter {

    String orderId = "";//订单ID

    @Override
    public boolean initData(Intent intent) {
        orderId = intent.getStringExtra("orderId");
        return true;
    }

    public void getDetailData() {
        addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class).getDetailData(orderId)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<SellerOrderSendDeliverBean>() {
                    @Override
                    public void onNext(SellerOrderSendDeliverBean sellerOrderSendDeliverBean) {
                        super.onNext(sellerOrderSendDeliverBean);
                        getView().getDetailDataSuccess(sellerOrderSendDeliverBean);
                    }
                }));
    }

    /**
     * The response body is ignored; reaching onNext is the only success signal passed to the view.
     */
    public void sendDeliver(String shipperCode, String logisticsNum) {
        addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class)
                .getSendDeliver(getMap(shipperCode, logisticsNum))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        getView().sendDeliverSuccess();
                    }
                }));
    }

    /**
     * Unlike the address-edit request, the order id is sent here under the key "id", next to the
     * two shipping fields.
     */
    private HashMap<String, Object> getMap(String shipperCode, String logisticsNum) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", orderId);
        hashMap.put("shipperCode", shipperCode);
        hashMap.put("logisticsNum", logisticsNum);
        return hashMap;
    }

    /**
     * Only the shipper code is sent, so the result does not depend on the stored order id. The
     * single ShipperVOSBean returned goes straight to the view.
     */
    public void getOrderLogisticsCode(String shipperCode) {
        addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class)
                .getOrderLogisticsCode(shipperCode)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<SellerExpressListBean.ShipperVOSBean>() {
                    @Override
                    public void onNext(SellerExpressListBean.ShipperVOSBean shipperVOSBean) {
                        super.onNext(shipperVOSBean);
                        getView().getOrderLogisticsCode(shipperVOSBean);
                    }
                }));
    }


}
