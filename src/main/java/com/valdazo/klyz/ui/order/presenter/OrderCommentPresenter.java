/*
 * Loads the items of one order so the user can comment on them, then submits those comments.
 * initData reads the order id and a type from the launching Intent. getOrderListData fetches the
 * items, gives each one a rating-type list, and passes them to the view. getUserOrderCommentAdd
 * checks that every item has text, turns the list into a nested map with getMap, and posts it
 * while the view shows a loading state. Both requests are registered through addDisposable.
 */
package com.valdazo.klyz.ui.order.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BasePresenter;
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.api.ApiOrderService;
import com.valdazo.klyz.data.DataServer;
import com.valdazo.klyz.ui.order.bean.OrderCommentBean;
import com.valdazo.klyz.ui.order.contract.OrderCommentContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderCommentPresenter extends BasePresenter<OrderCommentContract.IView> implements OrderCommentContract.IPresenter {
    /**
     * Used by both the fetch and the submit map, so initData must run before either request.
     */
    String orderId = "";

    /**
     * Starts as "0", but initData replaces it with the Intent extra.
     */
    public String type = "0";

    @Override
    public boolean initData(Intent data) {
        orderId = data.getStringExtra("orderId");
        type = data.getStringExtra("type");
        return true;
    }

    public void getOrderListData() {
        addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class)
                .getUserOrderCommentData(orderId)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<OrderCommentBean>>() {
                    @Override
                    public void onNext(List<OrderCommentBean> orderCommentBeans) {
                        super.onNext(orderCommentBeans);
                        for (OrderCommentBean commentBean : orderCommentBeans
                        ) {
                            // Every returned bean gets a rating-type list here, so getMap can
                            // later find which entry the user checked.
                            commentBean.setTypeList(DataServer.getOrderCommentTypeList());
                        }
                        getView().getOrderListData(orderCommentBeans);
                    }
                })
        );
    }

    public void getUserOrderCommentAdd(List<OrderCommentBean> bean) {
        LogUtils.e(bean.toString());
        // When validation fails, only a toast asking for comment content appears and no request is
        // sent.
        if (checkData(bean)) {
            addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class)
                    .getUserOrderCommentAdd(getMap(bean))
                    .compose(RxHelper.applySchedulers())
                    .subscribeWith(new HttpFunc<Object>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            // onStart shows the loading state before the request. onNext and
                            // onError both call finishLoading, so the indicator is cleared whether
                            // the post succeeds or fails.
                            getView().showLoading();
                        }

                        @Override
                        public void onNext(Object o) {
                            super.onNext(o);
                            getView().getUserOrderCommentAddSuccess();
                            getView().finishLoading();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            getView().finishLoading();
                        }
                    })
            );
        } else {
            ToastBaseUtil.showMessage("请输入评价内容");
        }

    }

    /**
     * Counts the beans whose comment text is non-empty and passes only if that count equals the
     * list size. Example: with 3 beans where 2 have text, count is 2, which is not 3, so the
     * result is false. An empty list gives 0 == 0 and passes.
     */
    private boolean checkData(List<OrderCommentBean> bean) {
        int count = 0;
        for (OrderCommentBean oc : bean
        ) {
            if (!TextUtils.isEmpty(oc.getCommentContent())) {
                count++;
            }
        }
        return count == bean.size();
    }

    //    "id": 订单id
    //    "userCreateAppraiseDtos": 订单评论对象列表
    private HashMap<String, Object> getMap(List<OrderCommentBean> bean) {
        HashMap<String, Object> mapParent = new HashMap<>();
        mapParent.put("id", orderId);

        List<HashMap<String, Object>> mapChildList = new ArrayList<>();

        for (OrderCommentBean ob :
                bean) {
            HashMap<String, Object> mapChild = new HashMap<>();
            // Null or empty content is sent as "".
            mapChild.put("evaluateContent", TextUtils.isEmpty(ob.getCommentContent()) ? "" : ob.getCommentContent());
            // Only the first photo-list entry is sent, under evaluateImgList. When the list is
            // empty, the key is left out entirely.
            if (ob.getPhotoList().size() > 0) {
                mapChild.put("evaluateImgList", ob.getPhotoList().get(0));
            }
            // Concatenating with "" sends the detail id as a string.
            mapChild.put("orderDetailId", ob.getOrderDetailId() + "");
            // Every checked entry overwrites the bean's score type, so the last checked entry
            // wins. Example: if entries 0 and 2 are checked, entry 2's status is used. If none is
            // checked, the bean keeps whatever evaluateScoreType it already had. This step also
            // changes the bean itself.
            for (int i = 0; i < ob.getTypeList().size(); i++) {
                if (ob.getTypeList().get(i).isCheck()) {
                    ob.setEvaluateScoreType(ob.getTypeList().get(i).getTypeEnum().getEvaluateStatus());
                }
            }
            mapChild.put("evaluateScoreType", ob.getEvaluateScoreType());
            mapChildList.add(mapChild);
        }
        mapParent.put("userCreateAppraiseDtos", mapChildList);
        return mapParent;
    }
}
