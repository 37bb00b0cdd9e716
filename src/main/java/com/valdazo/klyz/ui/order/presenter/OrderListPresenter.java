/*
 * Loads the user's order list page by page and runs the order actions on it: cancel, delete,
 * confirm receipt, delay receipt and payment. fetchData picks the search endpoint or the normal
 * list endpoint based on orderStatus, and builds the query from the shared cursor, limit and
 * search fields. Each response updates the cursor and isRefresh, which decide whether the view
 * replaces or appends rows and whether load-more stays on. Payment takes two requests:
 * getUserOrderPay or getUserMultipleOrderPay first gets a PayResultDataBean, then payWx or payAil
 * gets payment data for PayUtil, whose callback reports success to the view.
 */
package com.valdazo.klyz.ui.order.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiOrderService;
import com.valdazo.klyz.api.ApiPayService;
import com.valdazo.klyz.ui.order.bean.OrderBean;
import com.valdazo.klyz.ui.order.bean.OrderListBean;
import com.valdazo.klyz.ui.order.bean.OrderPayBean;
import com.valdazo.klyz.ui.order.bean.PayTypeEnum;
import com.valdazo.klyz.ui.order.contract.OrderListContract;
import com.valdazo.klyz.utils.pay.PayResultDataBean;
import com.valdazo.klyz.utils.pay.PayUtil;
import com.valdazo.klyz.utils.pay.WxBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderListPresenter extends BasePresenter<OrderListContract.IView> implements OrderListContract.IPresenter {

    /**
     * Paging cursor. "-1" means "first page" when sent and "no further pages" when returned by the
     * server; any other value is passed back as the cursor query parameter.
     */
    private String cursor = "-1";
    private int limit = 10;

    /**
     * "-1" switches fetchData to the search endpoint; "0" leaves the orderStatus filter out of the
     * query; any other value is sent as the filter.
     */
    public String orderStatus = "0"; //0:全部 -1:搜索

    /**
     * Order ids sent to the pay endpoint; both pay entry points rebuild it before each request.
     */
    List<String> orderList = new ArrayList<>();
    /**
     * True tells the view to replace its list rather than append; it becomes false only after a
     * page that returned a follow-up cursor.
     */
    private boolean isRefresh = true;

    private String search = "";


    @Override
    public boolean initData(Intent intent) {
        // Either extra may be absent and give null; a null search makes fetchData send nothing in
        // search mode.
        orderStatus = intent.getStringExtra("type");
        search = intent.getStringExtra("search");
        return true;
    }

    public boolean isSearchOperate() {
        if ("-1".equals(orderStatus)) {
            return true;
        }
        return false;
    }

    /**
     * Stores the new query and restarts paging so the results replace the current list.
     */
    public void search(String txt) {
        this.search = txt;
        onRefresh();
    }

    /**
     * Resetting the cursor makes getMap/getSearchMap omit it, so the server returns the first
     * page.
     */
    public void onRefresh() {
        cursor = "-1";
        isRefresh = true;
        fetchData();
    }

    public void fetchData() {
        Observable getObsData;
        if ("-1".equals(orderStatus)) {
            // In search mode an empty or null query sends no request, and the view keeps whatever
            // it shows.
            if (TextUtils.isEmpty(search)) {
                return;
            }
            getObsData = RetrofitUtils.getInstance()
                    .get(ApiOrderService.class)
                    .getUserOrderSearchList(getSearchMap());
        } else {
            getObsData = RetrofitUtils.getInstance()
                    .get(ApiOrderService.class)
                    .getUserOrderList(getMap());
        }

        // The cast is needed because getObsData is a raw Observable, so subscribeWith does not
        // return a typed Disposable.
        addDisposable((Disposable) getObsData
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<OrderListBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                        // Only first-page requests show the loading indicator; load-more requests
                        // run without it.
                        if (("-1").equals("" + cursor)) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(OrderListBean bean) {
                        super.onNext(bean);
                        if (getView() == null)
                            return;

                        getView().finishLoading();

                        // Trace: a refresh returns cursor "c2", so load-more is enabled and
                        // isRefresh turns false; the next fetchData sends cursor "c2" and the view
                        // appends. A later reply with "-1" disables load-more.
                        cursor = bean.getCursor();
                        getView().getOrderDataList(bean.getList(), isRefresh);

                        if (("-1").equals("" + cursor)) {
                            getView().loadMoreEnable(false);
                        } else {
                            getView().loadMoreEnable(true);
                            isRefresh = false;
                        }
                        getView().updateEmpty(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view may already be detached when the response arrives; then nothing
                        // is updated.
                        if (getView() == null)
                            return;
                        getView().finishLoading();
                        // Cursor and isRefresh stay as they were, so calling fetchData again asks
                        // for the same page.
                        getView().updateEmpty(true);
                    }
                }));
    }

    /**
     * Example: cursor "-1" and orderStatus "0" give {limit=10}; cursor "c2" and orderStatus "3"
     * give {cursor=c2, limit=10, orderStatus=3}.
     */
    private HashMap<String, Object> getMap() {
        HashMap<String, Object> map = new HashMap<>();
        if (!"-1".equals(cursor)) {
            map.put("cursor", cursor);
        }
        map.put("limit", limit);

        if (!"0".equals(orderStatus)) {
            map.put("orderStatus", orderStatus);
        }

        return map;
    }

    /**
     * Same cursor and limit rules as getMap, with no status filter; the search text is always
     * included.
     */
    private HashMap<String, Object> getSearchMap() {
        HashMap<String, Object> map = new HashMap<>();
        if (!"-1".equals(cursor)) {
            map.put("cursor", cursor);
        }
        map.put("limit", limit);
        map.put("search", search);

        return map;
    }

    @Override
    public void getUserOrderCancel(String id, String reason) {
        addDisposable(RetrofitUtils.getInstance()
                .get(ApiOrderService.class)
                .getUserOrderCancel(id, reason)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                        // Only success reaches the view; this subscriber has no error callback of
                        // its own.
                        getView().getUserOrderCancelSuccess();
                    }
                }));
    }

    @Override
    public void getUserOrderDel(String id) {
        addDisposable(RetrofitUtils.getInstance()
                .get(ApiOrderService.class)
                .getUserOrderDel(id)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                        getView().getUserOrderDelSuccess();
                    }
                }));
    }

    @Override
    public void getUserOrderReceive(String id) {
        addDisposable(RetrofitUtils.getInstance()
                .get(ApiOrderService.class)
                .getUserOrderReceive(id)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                        getView().getUserOrderReceiveSuccess();
                    }
                }));
    }

    /**
     * 单个商品的订单去付款
     * */
    public void getUserOrderPay(String orderId, int payType) {
        // A one-element list, because the pay endpoint takes a list of order ids.
        orderList.clear();
        orderList.add(orderId);

        addDisposable(RetrofitUtils.getInstance()
                .get(ApiOrderService.class)
                .getUserOrderPay(new OrderPayBean(orderList))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<PayResultDataBean>() {
                    @Override
                    public void onNext(PayResultDataBean bean) {
                        super.onNext(bean);
                        // payType picks the second payment request; a value that matches neither
                        // type ends the flow with no payment.
                        if (PayTypeEnum.ali_pay.getType() == payType) {
                            payAil(bean, false);
                        } else if (PayTypeEnum.wx_pay.getType() == payType) {
                            payWx(bean, false);
                        }
                    }
                }));
    }

    /**
     * 多个订单同一个订单支付子单获取
     * */
    private List<String> getOrderIdList(List<OrderBean> list) {
        // Collects the ids in list order; an empty list gives an empty id list.
        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list1.add(list.get(i).getId());
        }
        return list1;
    }

    public void getUserMultipleOrderPay(List<OrderBean> list, int payType) {
        orderList.clear();
        // Replaces the field with a new list, so the clear on the line before only empties the old
        // one.
        orderList = getOrderIdList(list);
        addDisposable(RetrofitUtils.getInstance()
                .get(ApiOrderService.class)
                .getUserOrderPay(new OrderPayBean(orderList))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<PayResultDataBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(PayResultDataBean bean) {
                        super.onNext(bean);
                        if (PayTypeEnum.ali_pay.getType() == payType) {
                            payAil(bean, true);
                        } else if (PayTypeEnum.wx_pay.getType() == payType) {
                            payWx(bean, true);
                        }
                    }
                }));
    }

    public void getOrderDelayReceiveTime(String unitId) {
        addDisposable(RetrofitUtils.getInstance()
                .get(ApiOrderService.class)
                .getOrderDelayReceiveTime(unitId)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                        getView().getOrderDelayReceiveTimeSuccess();
                    }
                }));
    }

    /**
     * Reacts only to success; which view method runs depends on isMultipleOrderPay when PayUtil
     * calls back.
     */
    private PayUtil.CallBackPay callPayBack = new PayUtil.CallBackPay() {
        @Override
        public void Call(boolean isSuc) {
            if (isSuc) {
                if (isMultipleOrderPay) {
                    getView().getUserMultipleOrderPaySuccess();
                } else {
                    getView().getUserOrderPaySuccess();
                }
                ToastBaseUtil.showMessage("支付成功");
            }
        }
    };

    /**
     * One flag shared by both payment paths, set at the start of each payWx/payAil call, so the
     * callback reports the kind of payment started most recently.
     */
    boolean isMultipleOrderPay = false;

    /**
     * Sends getPayMap's fields to the Wx pay endpoint and passes the returned WxBean to
     * PayUtil.doPayWx, which reports through callPayBack.
     */
    public void payWx(PayResultDataBean bean, boolean isMultipleOrderPayType) {
        this.isMultipleOrderPay = isMultipleOrderPayType;

        addDisposable(RetrofitUtils.getInstance()
                .get(ApiPayService.class)
                .payWx(getPayMap(bean))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<WxBean>() {
                    @Override
                    public void onNext(WxBean bean) {
                        super.onNext(bean);

                        // PayUtil needs the activity context, which it gets through the view's
                        // activity handler.
                        PayUtil.doPayWx(getView().getActivityHandler().getActivityContext(), bean, callPayBack);

                    }
                }));
    }

    /**
     * Same flow as payWx, but the endpoint returns a payInfo string, which goes to
     * PayUtil.doPayAli.
     */
    public void payAil(PayResultDataBean bean, boolean isMultipleOrderPayType) {
        this.isMultipleOrderPay = isMultipleOrderPayType;

        addDisposable(RetrofitUtils.getInstance()
                .get(ApiPayService.class)
                .payAli(getPayMap(bean))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<String>() {
                    @Override
                    public void onNext(String payInfo) {
                        super.onNext(payInfo);

                        PayUtil.doPayAli(getView().getActivityHandler().getActivityContext(), payInfo, callPayBack);
                    }
                }));
    }

    /**
     * Copies four fields of the first pay response into the second request; recordId is taken from
     * the bean's unit number.
     */
    private HashMap<String, Object> getPayMap(PayResultDataBean bean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("body", bean.getBody());
        map.put("recordId", bean.getUnitNo());
        map.put("subject", bean.getSubject());
        map.put("totalAmount", bean.getTotalAmount());
        return map;
    }
}
