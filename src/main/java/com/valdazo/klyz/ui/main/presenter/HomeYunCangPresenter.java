/*
 * Drives the second home screen. onRefresh resets paging, then fires the product list and home
 * data requests side by side and also calls goodsTypeList. Product results go to the view with a
 * refresh flag and load-more state. Because pageNum is sent in the request, repeated
 * getProductList calls step through pages of ten.
 */
package com.valdazo.klyz.ui.main.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.api.ApiPolymerizeService;
import com.valdazo.klyz.ui.main.bean.HomeBean;
import com.valdazo.klyz.ui.main.contract.HomeYunCangContract;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;

import java.util.HashMap;
import java.util.List;

public class HomeYunCangPresenter extends BasePresenter<HomeYunCangContract.IView> implements HomeYunCangContract.IPresenter {
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public boolean initData(Intent intent) {
        return true;
    }

    @Override
    public void onRefresh() {
        // Reset first, so getMap asks for page 1 and the response is flagged as a refresh.
        pageNum=1;
        getProductList();
        goodsTypeList();
        getHome();
    }

    public void getProductList() {
        addDisposable(
                RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                        .getGoodsProductListBySortId(getMap())
                        .compose(RxHelper.applySchedulers())
                        .subscribeWith(new HttpFunc<List<ProductMoreSortSearchListBean>>() {
                            @Override
                            public void onNext(List<ProductMoreSortSearchListBean> list) {
                                super.onNext(list);
                                if (getView() == null) return;
                                // Refresh is read before the increment, so only the response to a
                                // page-1 request reports true.
                                getView().getProductListSuccess(list, pageNum == 1);
                                // The threshold matches the requested size of 10. A 10-item list
                                // moves pageNum from 1 to 2 and allows load more, while a 4-item
                                // list stops it.
                                if (list.size() >= pageSize) {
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

    private HashMap<String, Object> getMap() {
        HashMap<String, Object> map = new HashMap<>();
        // Unlike HomePresenter, the current pageNum is sent, so after a full first page the next
        // call requests page 2. No shop filter is added here.
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("sortField", 1);
        map.put("sortType", 0);

        return map;
    }

    /**
     * 首页
     */
    private void getHome() {

        // Calls getHomeData rather than the shop home endpoint and only hands the bean to the
        // view, with no shop id handling.
        addDisposable(
                RetrofitUtils.getInstance().get(ApiPolymerizeService.class)
                        .getHomeData()
                        .compose(RxHelper.applySchedulers())
                        .subscribeWith(new HttpFunc<HomeBean>() {
                            @Override
                            public void onNext(HomeBean bean) {
                                super.onNext(bean);
                                getView().getHomeData(bean);
                            }
                        }));

    }

    private void goodsTypeList() {
    }
}
