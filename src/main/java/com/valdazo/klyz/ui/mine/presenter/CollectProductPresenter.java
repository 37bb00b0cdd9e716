/*
 * Loads the user's collected products page by page from ApiEcommerceService, sending the
 * parameters built by getMap. onRefresh goes back to page 1, and a bare fetchData call requests
 * the page pageNum currently holds. The end of the data is found by a short page, not an empty
 * one, and the view is told whether each reply starts a new list.
 */
package com.valdazo.klyz.ui.mine.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.ui.mine.bean.CollectProductBean;
import com.valdazo.klyz.ui.mine.contract.CollectProductContract;

import java.util.HashMap;
import java.util.List;

public class CollectProductPresenter extends BasePresenter<CollectProductContract.IView> implements CollectProductContract.IPresenter {

    private int pageNum = 1;
    /**
     * Sent with each request and also the threshold for deciding whether another page may exist.
     */
    private int pageSize = 10;

    @Override
    public boolean initData(Intent intent) {
        return true;
    }

    public void onRefresh() {
        pageNum = 1;
        fetchData();
    }

    public void fetchData() {
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class).getGoodsCollectList(getMap())
                .compose(RxHelper.<List<CollectProductBean>>applySchedulers())
                .subscribeWith(new HttpFunc<List<CollectProductBean>>() {

                    @Override
                    public void onNext(List<CollectProductBean> collectProductBeans) {
                        super.onNext(collectProductBeans);
                        if (getView() == null) return;
                        getView().getProductListSuccess(collectProductBeans, pageNum == 1);
                        // A full page means more may follow. With 10 items pageNum advances and
                        // load-more stays on, while 7 items turn it off and leave pageNum
                        // unchanged. A total that is an exact multiple of 10 needs one more
                        // request, returning fewer items, before paging stops.
                        if (collectProductBeans.size() >= pageSize) {
                            pageNum++;
                            getView().loadMoreEnable(true);
                        } else {
                            getView().loadMoreEnable(false);
                        }
                        getView().updateEmpty(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().updateEmpty(true);
                    }
                }));
    }

    /**
     * Built fresh for every request, so it always carries the current pageNum.
     */
    private HashMap<String, Object> getMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return map;
    }

}
