/*
 * Pages through the recommended product list with a caller-chosen sort. pageNum is shared state:
 * onRefreshProductList resets it to 1, and each request sends its current value. A full page moves
 * it on to the next one.
 */
package com.valdazo.klyz.ui.product.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiResourcesService;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductRecommendListBean;
import com.valdazo.klyz.ui.product.contract.ProductRecommendListContract;

import java.util.HashMap;

/**
 *  推荐列表
 */
public class ProductRecommendListPresenter extends BasePresenter<ProductRecommendListContract.IView> implements ProductRecommendListContract.IPresenter {

    private int pageSize = 10;
    /**
     * 1-based page to request next; changed only by a refresh or after a full page arrives.
     */
    private int pageNum = 1;

    @Override
    public boolean initData(Intent intent) {
        return true;
    }

    public void onRefreshProductList(String sortName, String sortType) {
        pageNum = 1;
        getNextProductList(sortName, sortType);
    }

    public void getNextProductList(String sortName, String sortType) {

        addDisposable(RetrofitUtils.getInstance().get(ApiResourcesService.class).getProductRecommendList(getGoodsRecommendListMap(sortName, sortType))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<ProductRecommendListBean>() {
                    @Override
                    public void onNext(ProductRecommendListBean handlerBean) {
                        super.onNext(handlerBean);
                        if (null == getView()) {
                            return;
                        }


                        // pageNum == 1 tells the view to replace its list instead of appending,
                        // since pageNum is advanced only after this call.
                        getView().updateDataList(handlerBean.getList(), pageNum == 1);

                        // A page as large as pageSize may have more behind it. Example: 10 items
                        // on page 1 move pageNum to 2 with load more on; then 4 items on page 2
                        // are appended, pageNum stays 2 and load more goes off.
                        if (handlerBean.getList().size() >= pageSize) {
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
                        if (null == getView()) {
                            return;
                        }
                        getView().updateEmpty(true);
                    }
                }));
    }


    private HashMap<String, Object> getGoodsRecommendListMap(String sortName, String sortType) {
        HashMap<String, Object> map = new HashMap<>();

        // sortName and sortType are sent as given, as strings.
        map.put("sortField", sortName);
        map.put("sortType", sortType);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        return map;
    }
}
