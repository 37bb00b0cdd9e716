/*
 * Loads a paged product list from one of several sources, chosen by the "sourceType" extra. Paging
 * follows the same rules as the other list presenters: pages start at 1, hold 10 items, and
 * pageNum advances only after a full page. The filter key and the endpoint are picked separately
 * from sourceType. 1 uses "eliteId" with getRebateJDProductList, 2 uses "optId" with
 * getRebatePddProductList, 3 uses "titleId" with getRebateVphProductList, and any other value
 * sends "title" to getRebateVphProductList.
 */
package com.valdazo.klyz.ui.product.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiResourcesService;
import com.valdazo.klyz.ui.product.contract.ProductTaokeOtherContract;
import com.valdazo.klyz.ui.taohua.bean.ResourcesProductListBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class ProductTaokeOtherListPresenter extends BasePresenter<ProductTaokeOtherContract.IProductTaokeOtherListView> implements ProductTaokeOtherContract.IProductTaokeOtherListPresenter {
    private HashMap<String, Object> map;
    private int sourceType = 0;
    private int pageNum = 1;
    private String title = "";
    private String optId = "";
    private int pageSize = 10;


    @Override
    public boolean initData(Intent intent) {
        String st = intent.getStringExtra("sourceType");
        title = intent.getStringExtra("title");
        optId = intent.getStringExtra("optId");
        if (!TextUtils.isEmpty(st)) {
            // A non-numeric extra throws NumberFormatException; a missing or empty one selects 0,
            // the title search.
            sourceType = Integer.valueOf(st);
        } else {
            sourceType = 0;
        }
        return true;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        fetchData();
    }

    @Override
    public void fetchData() {
        // Reused across pages. sourceType is fixed after initData, so the same single filter key
        // is rewritten on every call.
        if (map == null) map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        // Each case sends the same optId value under a different key; only the default case sends
        // title.
        if (2 == sourceType) {
            map.put("optId", optId);
        } else if (3 == sourceType) {
            map.put("titleId", optId);
        } else if (1 == sourceType) {
            map.put("eliteId", optId);
        } else {
            map.put("title", title);
        }

        Observable<com.belnoto.common.module.ResponseBean<List<ResourcesProductListBean>>> observable;
        // Types 3 and 0 share one endpoint but differ in the key chosen above.
        if (sourceType == 1) {
            observable = RetrofitUtils.getInstance().get(ApiResourcesService.class)
                    .getRebateJDProductList(map);
        } else if (sourceType == 2) {
            observable = RetrofitUtils.getInstance().get(ApiResourcesService.class)
                    .getRebatePddProductList(map);
        } else {
            observable = RetrofitUtils.getInstance().get(ApiResourcesService.class)
                    .getRebateVphProductList(map);
        }

        addDisposable(observable.compose(RxHelper.<List<ResourcesProductListBean>>applySchedulers())
                .subscribeWith(new HttpFunc<List<ResourcesProductListBean>>() {
                    @Override
                    public void onNext(List<ResourcesProductListBean> t) {
                        super.onNext(t);
                        if (getView() == null) return;
                        // The replace-or-append flag is read before pageNum is incremented.
                        getView().updateDataList(t, pageNum == 1);
                        if (t != null) {
                            // Example: 10 results advance to the next page and enable load-more;
                            // fewer results end paging.
                            if (t.size() >= pageSize) {
                                pageNum++;
                                getView().loadMoreEnable(true);
                            } else {
                                getView().loadMoreEnable(false);
                            }
                        } else {
                            getView().loadMoreEnable(false);
                        }

                        getView().updateEmpty(false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (getView() == null) return;
                        // Error shows the empty state and keeps pageNum, so a retry repeats the
                        // same page.
                        getView().updateEmpty(true);
                    }
                }));
    }
}
