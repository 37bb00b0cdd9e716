/*
 * Lists TaoKe orders for either the user's own tab or the fans tab, using page numbers instead of
 * a cursor. initData reads the status, type and tab from the intent; onRefresh resets to page 1
 * and fetchData. fetchData sends the four query fields to the endpoint chosen by tabType, and the
 * reply's size decides whether pageNum advances and load-more stays on.
 */
package com.valdazo.klyz.ui.order.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.api.ApiResourcesService;
import com.valdazo.klyz.ui.order.bean.OrderTaoKeBean;
import com.valdazo.klyz.ui.order.contract.OrderTaoKeListContract;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class OrderTaoKeListPresenter extends BasePresenter<OrderTaoKeListContract.IView> implements OrderTaoKeListContract.IPresenter {

    private int orderStatus = 0;
    /**
     * Page to request next; it starts at 1 and goes up only after a full page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int type = 0;
    /**
     * 0 selects getMyOrderList; any other value selects getFansOrderList.
     */
    public int tabType = 0; //0我的 1粉丝

    /**
     * Created on the first fetch and reused; all four keys are overwritten each time, so no stale
     * values remain.
     */
    private HashMap<String, Object> map;

    @Override
    public boolean initData(Intent intent) {
        orderStatus = intent.getIntExtra("orderState", 0);
        type = intent.getIntExtra("type", 0);
        tabType = intent.getIntExtra("tabType", 0);
        return true;
    }

    public void onRefresh() {
        this.pageNum = 1;
        fetchData();
    }

    public void fetchData() {
        if (map == null)
            map = new HashMap<>();

        map.put("orderStatus", orderStatus);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("type", type);
        LogUtils.e(map.toString(),tabType);

        ApiResourcesService service=RetrofitUtils.getInstance().get(ApiResourcesService.class);

        // Raw Observable, so the subscriber result is cast to Disposable below.
        Observable observable=tabType == 0 ? service.getMyOrderList(map) : service.getFansOrderList(map);

        addDisposable((Disposable) observable
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<OrderTaoKeBean>>() {
                    @Override
                    public void onNext(List<OrderTaoKeBean> list) {
                        super.onNext(list);

                        if (getView() == null) {
                            return;
                        }

                        // Replace-or-append is decided before pageNum changes: page 1 replaces the
                        // list, later pages append.
                        getView().updateDataList(list, pageNum == 1);
                        if (list != null) {
                            // A full page means more may follow. Example with pageSize 10: 10
                            // items move pageNum to 2 and keep load-more on; 4 items on page 2
                            // turn it off.
                            if (list.size() >= pageSize) {
                                pageNum++;
                                getView().loadMoreEnable(true);
                            } else {
                                getView().loadMoreEnable(false);
                            }
                        } else {
                            // A null list turns load-more off; the view still got the null list
                            // above.
                            getView().loadMoreEnable(false);
                        }

                        getView().updateEmpty(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (getView() == null) {
                            return;
                        }

                        // Failure shows the empty state; pageNum is unchanged, so a retry asks for
                        // the same page.
                        getView().updateEmpty(true);
                    }
                }));
    }
}
