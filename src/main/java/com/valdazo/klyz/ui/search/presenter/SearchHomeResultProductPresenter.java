/*
 * Loads paged product search results and feeds them to the view. initData reads the category id,
 * keyword and an entry type from the intent, and getMap turns these, plus the sort options and the
 * current page, into request parameters. pageNum is the state shared between calls:
 * onRefreshProductList resets it to 1, and each response advances it only when a full page
 * arrived. Because the refresh flag passed to the view is pageNum == 1, a refresh has to go
 * through onRefreshProductList for the view to replace its list rather than append to it.
 */
package com.valdazo.klyz.ui.search.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;
import com.valdazo.klyz.ui.search.contract.SearchHomeResultProductContract;

import java.util.HashMap;
import java.util.List;

public class SearchHomeResultProductPresenter extends BasePresenter<SearchHomeResultProductContract.IView>
        implements SearchHomeResultProductContract.IPresenter {

    //分页配置数据
    private int pageSize = 10;
    /**
     * The page that the next request will fetch. It goes up by one only after a response of at
     * least pageSize items.
     */
    private int pageNum = 1;

    /**
     * Category id from the "sortId" extra; getMap leaves it out when it is empty, "-1" or "-2".
     */
    private String typeId = "";

    public String input = ""; //搜索框数据

    /**
     * Zero when the "type" extra is missing or empty. Any other value makes getMap add the shopId
     * of the home selection.
     */
    private int type = 0;

    /**
     * Sent as-is by getGoodsRecommendListMap and never set by this class.
     */
    public String featuredFirstId = "";


    @Override
    public boolean initData(Intent intent) {
        String from = intent.getStringExtra("type");
        if (TextUtils.isEmpty(from)) {
            type = 0;
        } else {
            // A non-numeric "type" extra makes Integer.valueOf throw NumberFormatException here.
            type = Integer.valueOf(from);
        }
        typeId = intent.getStringExtra("sortId");
        input = intent.getStringExtra("input");
        return true;
    }


    /**
     * Resetting pageNum before the request makes the response count as a refresh, so the view
     * replaces its rows.
     */
    public void onRefreshProductList(String sortField, String sortType) {
        pageNum = 1;
        getNextProductList(sortField, sortType);
    }

    public void getNextProductList(String sortField, String sortType) {
        // Sort field and type come from the caller on every call; the page comes from pageNum.
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .getGoodsProductListBySortId(getMap(typeId, sortField, sortType))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<ProductMoreSortSearchListBean>>() {
                    @Override
                    public void onNext(List<ProductMoreSortSearchListBean> list) {
                        super.onNext(list);
                        if (getView() == null) return;
                        // Example: a refresh returns 10 items, so the view replaces its list,
                        // pageNum becomes 2 and load-more is turned on. The next call then returns
                        // 4 items, which are appended, load-more is turned off, and pageNum stays
                        // at 2.
                        getView().updateDataList(list, pageNum == 1);
                        if (list.size() >= pageSize) {
                            pageNum += 1;
                            getView().loadMoreEnable(true);
                        } else {
                            getView().loadMoreEnable(false);
                        }
                        getView().updateEmpty(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) return;
                        // A failed request only switches the view to its empty state; pageNum and
                        // load-more are left as they were.
                        getView().updateEmpty(true);
                    }
                })
        );

    }


    private void getGoodsRecommendList(String sortField, String sortType) {
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .getGoodsRecommendList(getGoodsRecommendListMap(sortField, sortType))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<ProductMoreSortSearchListBean>>() {
                    @Override
                    public void onNext(List<ProductMoreSortSearchListBean> list) {
                        super.onNext(list);
                        if (getView() == null) return;
                        getView().updateDataList(list, pageNum == 1);
                        if (list.size() >= pageSize) {
                            pageNum += 1;
                            getView().loadMoreEnable(true);
                        } else {
                            getView().loadMoreEnable(false);
                        }
                        getView().updateEmpty(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) return;
                        getView().updateEmpty(true);

                    }
                })
        );

    }


    private HashMap<String, Object> getMap(String typeIds, String sortField, String sortType) {
        HashMap<String, Object> map = new HashMap<>();
        // The typeId key is sent only for a real category, so "-1", "-2" and empty ids search
        // across all categories.
        if (!"-2".equals(typeIds) && !"-1".equals(typeIds) && !TextUtils.isEmpty(typeIds)) {
            map.put("typeId", typeIds);
        }

        if (!TextUtils.isEmpty(input)) {
            map.put("keyword", input);
        }

        if (type != 0) {
            // Needs UserInfoCache.getHomeSelectBean() to return a selection whenever type is
            // non-zero.
            map.put("shopId", UserInfoCache.getHomeSelectBean().getShopId());
        }
        map.put("sortField", sortField);
        map.put("sortType", sortType);
        map.put("pageNum", pageNum);
        // A literal 10 that has the same value as the pageSize field, which is what the full-page
        // check compares against.
        map.put("pageSize", 10);
        return map;
    }


    private HashMap<String, Object> getGoodsRecommendListMap(String sortField, String sortType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sortField", sortField);
        map.put("sortType", sortType);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("featuredFirstId", featuredFirstId);
        return map;
    }
}
