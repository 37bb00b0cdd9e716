/*
 * Fetches paged product search results for a keyword and a source type, both read from the intent
 * in initData. A single parameter map is filled again before every request. pageNum carries the
 * paging state between calls: onRefreshProductList resets it, and a full page advances it. The
 * refresh flag sent to the view is pageNum == 1, so only a reset turns the next response into a
 * replacement of the view's list.
 */
package com.valdazo.klyz.ui.search.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiResourcesService;
import com.valdazo.klyz.ui.search.contract.SearchTaohuaProductContract;
import com.valdazo.klyz.ui.taohua.bean.ResourcesProductListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchTaohuaProductPresenter extends BasePresenter<SearchTaohuaProductContract.IView>
        implements SearchTaohuaProductContract.IPresenter {

    List<ResourcesProductListBean> list;

    /**
     * Created on first use and then overwritten key by key on each request, so every call sends
     * the current page and sort values.
     */
    private HashMap<String, Object> map;

    private int pageNum = 1;

    private int pageSize = 10;
    private String keyword = "";

    public int sourceType = 0;


    @Override
    public boolean initData(Intent intent) {
        sourceType = intent.getIntExtra("sourceType", 0);
        // Has no default value, so a missing "keyword" extra leaves the field null.
        keyword = intent.getStringExtra("keyword");

        list = new ArrayList<>();
        return true;
    }

    /**
     * Setting pageNum to 1 first makes the response count as a refresh in the view.
     */
    public void onRefreshProductList(int sortType, String sortBy) {
        pageNum = 1;
        getNextPageProductList(sortType, sortBy);
    }

    public void getNextPageProductList(int sortType, String sortBy) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("keyword", keyword);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("sortBy", sortBy);
        map.put("sortType", sortType);
        map.put("sourceType", sourceType);

        addDisposable(RetrofitUtils.getInstance().get(ApiResourcesService.class)
                .getSearchTkProductList(map)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<ResourcesProductListBean>>() {
                    @Override
                    public void onNext(List<ResourcesProductListBean> lis) {
                        super.onNext(lis);
                        // The view receives the list, even when it is null, before the null check
                        // below.
                        getView().updateDataList(lis, pageNum == 1);
                        if (lis != null) {
                            // Example: 10 items means load-more stays on and pageNum moves to 2,
                            // while 7 items or a null list turns load-more off and keeps the
                            // current page.
                            if (lis.size() >= pageSize) {
                                pageNum += 1;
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
                        // On error only the empty state is shown; the paging state does not
                        // change.
                        getView().updateEmpty(true);
                    }
                })
        );

    }
}
