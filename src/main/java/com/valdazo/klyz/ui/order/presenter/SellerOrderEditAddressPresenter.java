/*
 * Backs an order address-editing screen with three independent requests. getDetailData loads the
 * order's current delivery data for display. getAllCity fetches the region list and caches it as
 * JSON before refreshing the area manager. getSellerOrderEditAddress submits the edited address.
 * Each success is handed to a matching view callback, and failures reach no view callback here.
 */
package com.valdazo.klyz.ui.order.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.blankj.utilcode.util.SPUtils;
import com.valdazo.klyz.api.ApiOrderService;
import com.valdazo.klyz.api.ApiRoleService;
import com.valdazo.klyz.ui.address.bean.AreaBean;
import com.valdazo.klyz.ui.order.bean.SellerOrderSendDeliverBean;
import com.valdazo.klyz.ui.order.contract.SellerOrderEditAddressContract;
import com.valdazo.klyz.utils.MyAreaManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class SellerOrderEditAddressPresenter extends BasePresenter<SellerOrderEditAddressContract.IView> implements SellerOrderEditAddressContract.IPresenter {
    /**
     * initData must set this before getDetailData or getSellerOrderEditAddress run, since both
     * read it.
     */
    String orderId = "";//订单ID

    @Override
    public boolean initData(Intent intent) {
        orderId = intent.getStringExtra("orderId");
        return true;
    }

    public void getAllCity() {
        addDisposable(RetrofitUtils.getInstance().get(ApiRoleService.class)
                .allCity()
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<AreaBean.ObjBean>>() {
                    @Override
                    public void onNext(List<AreaBean.ObjBean> list) {
                        super.onNext(list);
                        // The raw list is wrapped in an AreaBean so the stored JSON has an
                        // AreaBean's shape, then saved under the "areaData" key.
                        AreaBean object = new AreaBean();
                        object.setObj(list);
                        SPUtils.getInstance().put("areaData", new Gson().toJson(object));
                        // MyAreaManager.getAreaAll runs on a new thread only after the JSON is
                        // stored, and the view is told only once that call returns. The view
                        // callback therefore arrives off the thread that delivered onNext.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                MyAreaManager.getInstance().getAreaAll();
                                getView().getAllCitySuccess();
                            }
                        }).start();
                    }

                    // Only the base handling runs here, so the view gets no signal that the city
                    // list failed to load.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * 获取当前 订单 收货地址信息
     */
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
     * Sends the five edited fields plus the stored order id. The response body is ignored, and
     * only its arrival triggers the view callback.
     */
    public void getSellerOrderEditAddress(String addressCode, String addressDetail, String addressPath, String name, String phone) {
        addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class)
                .getSellerOrderEditAddress(getMap(addressCode, addressDetail, addressPath, name, phone))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        getView().getSellerOrderEditAddress();
                    }
                }));
    }

    /**
     * orderId comes from the field rather than a parameter, so a null id from initData is sent as
     * null.
     */
    private HashMap<String, Object> getMap(String addressCode, String addressDetail, String addressPath, String name, String phone) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("addressCode", addressCode);
        hashMap.put("addressDetail", addressDetail);
        hashMap.put("addressPath", addressPath);
        hashMap.put("name", name);
        hashMap.put("phone", phone);
        hashMap.put("orderId", orderId);
        return hashMap;
    }
}
