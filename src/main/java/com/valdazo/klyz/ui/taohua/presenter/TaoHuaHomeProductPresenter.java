/*
 * Pages through a product list for one title and feeds each page to a product-list view. pageNum
 * is shared state: onRefreshProductList resets it to 1, and getNextPageProductList requests the
 * current page and advances it only when a full page of pageSize rows comes back. The view is told
 * whether a page replaces or extends its data, whether more pages may be loaded, and when a
 * request failed.
 */
package com.valdazo.klyz.ui.taohua.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiResourcesService;
import com.valdazo.klyz.ui.taohua.bean.ResourcesProductListBean;
import com.valdazo.klyz.ui.taohua.contract.TaoHuaHomeContract;

import java.util.HashMap;
import java.util.List;

/**
 * 商品列表
 */
public class TaoHuaHomeProductPresenter extends BasePresenter<TaoHuaHomeContract.IProductListView> implements TaoHuaHomeContract.IProductListPresenter {
    /**
     * 淘花首页商品列表
     */
    private int pageNum = 1;
    /**
     * Overwritten by initData with the intent's "title" extra, which is null when the extra is
     * absent; that value is sent as the request's title.
     */
    private String title = "";
    private int pageSize = 10;

    @Override
    public boolean initData(Intent intent) {
        title = intent.getStringExtra("title");
        return true;
    }

    @Override
    public void onRefreshProductList() {
        // Resetting before the fetch makes the response take the pageNum == 1 path, so the view
        // replaces its data instead of appending.
        pageNum = 1;
        getNextPageProductList();
    }

    @Override
    public void getNextPageProductList() {
        // The same map is rebuilt on every call; only pageNum differs between pages, while the
        // sort and source fields stay fixed.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("title", title);
        map.put("sortBy", "DESC");
        map.put("sortType", 1);
        map.put("sourceType", 0);
        addDisposable(RetrofitUtils.getInstance().
                get(ApiResourcesService.class).getHomeTbProductList(map).
                compose(RxHelper.applySchedulers()).
                subscribeWith(new HttpFunc<List<ResourcesProductListBean>>() {
                    @Override
                    public void onNext(List<ResourcesProductListBean> resourcesProductListBean) {
                        super.onNext(resourcesProductListBean);
                        if (getView() == null) {
                            return;
                        }
                        // Must run before pageNum is advanced below: when the first page arrives
                        // pageNum is still 1, so isRefresh is true, whereas after the increment it
                        // would read 2.
                        getView().updateDataList(resourcesProductListBean, pageNum == 1);

                        if (resourcesProductListBean != null) {
                            // With pageSize 10, a page of 10 moves pageNum from 1 to 2 and keeps
                            // load-more open; a page of 7, an empty list or null leaves pageNum
                            // alone and ends load-more.
                            if (resourcesProductListBean.size() >= pageSize) {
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
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) {
                            return;
                        }
                        // Errors leave pageNum unchanged, so the next load-more request asks for
                        // the same page again.
                        getView().updateEmpty(true);
                    }
                }));
    }
}
