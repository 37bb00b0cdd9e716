/*
 * Loads a paged list of rebate products for this tab, along with its resource menu. Pages start at
 * 1 and hold 10 items. onRefresh resets the page and fetches both the products and the menu; later
 * fetchData calls pull the following pages. pageNum moves forward only after a full page arrives.
 */
package com.valdazo.klyz.ui.product.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiResourcesService;
import com.valdazo.klyz.ui.product.contract.ProductTaoKeTbContract;
import com.valdazo.klyz.ui.taohua.bean.GetResourceItemBean;
import com.valdazo.klyz.ui.taohua.bean.ResourcesProductListBean;

import java.util.HashMap;
import java.util.List;

public class ProductTaoKeTbListPresenter extends BasePresenter<ProductTaoKeTbContract.IProductTaoKeTbListView> implements ProductTaoKeTbContract.IProductTaoKeTbListPresenter {
    /**
     * Request parameters, created on the first fetch and reused afterwards, so the page keys are
     * overwritten each time.
     */
    private HashMap<String, Object> map;
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public boolean initData(Intent intent) {
        return true;
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        pageNum = 1;
        fetchData();
        getResourceMenuList();
    }

    @Override
    public void fetchData() {
        if (map == null) map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        addDisposable(RetrofitUtils.getInstance().get(ApiResourcesService.class)
                .getRebateTkProductList(map)
                .compose(RxHelper.<List<ResourcesProductListBean>>applySchedulers())
                .subscribeWith(new HttpFunc<List<ResourcesProductListBean>>() {
                    @Override
                    public void onNext(List<ResourcesProductListBean> t) {
                        super.onNext(t);
                        if (getView() == null) return;
                        // The replace-or-append flag is taken before pageNum is advanced below.
                        getView().updateDataList(t, pageNum == 1);
                        if (t != null) {
                            // A full page means more may exist: 10 items move pageNum to 2 and
                            // enable load-more. With 7 items the page stays the same and load-more
                            // is turned off.
                            if (t.size() >= pageSize) {
                                pageNum++;
                                getView().loadMoreEnable(true);
                            } else {
                                getView().loadMoreEnable(false);
                            }
                        } else {
                            getView().loadMoreEnable(false);
                        }

                        // Clears the empty state after any success, even when the list is empty.
                        getView().updateEmpty(false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (getView() == null) return;
                        // Error shows the empty state and leaves pageNum unchanged, so a retry
                        // asks for the same page again.
                        getView().updateEmpty(true);
                    }
                }));
    }

    @Override
    public void getResourceMenuList() {
        addDisposable(RetrofitUtils.getInstance().get(ApiResourcesService.class)
                .getResourceMenuList("0")
                .compose(RxHelper.<List<GetResourceItemBean>>applySchedulers())
                .subscribeWith(new HttpFunc<List<GetResourceItemBean>>() {
                    @Override
                    public void onNext(List<GetResourceItemBean> t) {
                        super.onNext(t);
                        // Hands the menu straight to the view. Errors go to HttpFunc's own
                        // handling, since onError is not overridden here.
                        getView().getResourceMenuList(t);
                    }
                })
        );
    }

}
