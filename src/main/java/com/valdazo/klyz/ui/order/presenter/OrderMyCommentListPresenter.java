/*
 * Loads the current user's comments for one year and month, page by page with a server cursor.
 * initData sets year and month, getMap reads them on every request, and getDate formats the same
 * pair as a label. onRefresh resets the cursor and fetchData; each reply stores the next cursor
 * and tells the view whether to replace or append rows and whether load-more stays on.
 */
package com.valdazo.klyz.ui.order.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.belnoto.core.utils.DataUtils;
import com.valdazo.klyz.api.ApiOrderService;
import com.valdazo.klyz.ui.order.bean.OrderMyCommentListBean;
import com.valdazo.klyz.ui.order.contract.OrderMyCommentListContract;

import java.util.HashMap;

public class OrderMyCommentListPresenter extends BasePresenter<OrderMyCommentListContract.IView> implements OrderMyCommentListContract.IPresenter {

    /**
     * True tells the view to replace its list; it becomes false once a page returns a follow-up
     * cursor.
     */
    private boolean isRefresh = true;
    /**
     * "-1" asks for the first page when sent and means no further pages when returned.
     */
    private String cursor = "-1";

    /**
     * Public so the view can change them; the new month and year take effect on the next
     * onRefresh, because getMap reads them on each request.
     */
    public String year, month;

    @Override
    public boolean initData(Intent intent) {
        year = DataUtils.getCurrentYear() + "";
        // The month sent is getCurrentMonth() plus one.
        month = (DataUtils.getCurrentMonth() + 1) + "";
        return true;
    }

    public void onRefresh() {
        cursor = "-1";
        isRefresh = true;
        fetchData();
    }

    public void fetchData() {
        addDisposable(RetrofitUtils.getInstance()
                .get(ApiOrderService.class)
                .getOrderCommentList(getMap())
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<OrderMyCommentListBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                        if (getView() == null) {
                            return;
                        }

                        // Only first-page requests show the loading indicator.
                        if (("-1").equals("" + cursor)) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(OrderMyCommentListBean bean) {
                        super.onNext(bean);
                        if (getView() == null) {
                            return;
                        }

                        getView().finishLoading();
                        // The returned cursor is sent by the next fetchData; "-1" turns load-more
                        // off and keeps isRefresh true.
                        cursor = bean.getCursor();
                        getView().getCommentDataList(bean.getList(), isRefresh);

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
                        if (getView() == null) {
                            return;
                        }
                        // Cursor is left as it was, so a retry asks for the same page.
                        getView().finishLoading();
                        getView().updateEmpty(true);
                    }
                }));
    }

    public String getDate() {
        // Joins the year and month fields with the unit characters, e.g. month "3" gives "… 年 3
        // 月".
        return String.format("%s 年 %s 月", year, month);
    }

    private HashMap<String, Object> getMap() {
        HashMap<String, Object> map = new HashMap<>();
        // The cursor is left out on the first page; the page size is fixed at 10.
        if (!"-1".equals(cursor)) {
            map.put("cursor", cursor);
        }

        map.put("year", year);
        map.put("month", month);
        map.put("limit", 10);

        return map;
    }
}
