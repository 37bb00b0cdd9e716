/*
 * Loads the home screen in a fixed chain. getHome fetches shop home data, records its shop id in
 * the cached home selection, and then getProductList fetches products filtered by that shop. If
 * the home call fails, getHomeHomeSelect reloads the role selection into UserInfoCache and
 * broadcasts a HomeSwitchEvent on EventBus. pageNum decides the refresh flag and load-more state
 * reported to the view, and shopId carries the last home shop id into the product query.
 */
package com.valdazo.klyz.ui.main.presenter;

import android.content.Intent;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.module.HomeSelectBean;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.api.ApiPolymerizeService;
import com.valdazo.klyz.ui.home.bean.HomeSwitchEvent;
import com.valdazo.klyz.ui.main.bean.HomeBean;
import com.valdazo.klyz.ui.main.contract.HomeContract;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomePresenter extends BasePresenter<HomeContract.IView> implements HomeContract.IPresenter {
    /**
     * Starts at 1 and is reset by onRefresh. It grows by one per full product page and is compared
     * to 1 to tell the view whether a result is a refresh.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Stays null until a home response arrives. It is overwritten on every successful home load,
     * even with an empty value, and getMap prefers it over the cached shop id.
     */
    private String shopId;

    @Override
    public boolean initData(Intent intent) {
        return true;
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        getHome();
    }

    /**
     * 获取商品
     */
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
                                // Refresh is decided before the increment below, so the first
                                // response after a reset reports true.
                                getView().getProductListSuccess(list, pageNum == 1);
                                // A full page enables load more. A 20-item list meets pageSize 10,
                                // so pageNum goes from 1 to 2 and load more is turned on. A 7-item
                                // list turns it off and leaves pageNum unchanged.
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
        // The request always sends these literal paging and sort values; the pageNum field does
        // not feed into it.
        map.put("pageNum", 1);
        map.put("pageSize", 20);
        map.put("sortField", 1);
        map.put("sortType", 0);
        // A false type on the cached selection adds a shop filter. The field wins when set; before
        // any home response shopId is null, so the cached shop id is sent instead.
        if (!UserInfoCache.getHomeSelectBean().getType()){
            map.put("shopId",shopId == null ? UserInfoCache.getHomeSelectBean().getShopId() : shopId);
        }

        return map;
    }

    /**
     * 首页
     */
    public void getHome() {

        addDisposable(
                RetrofitUtils.getInstance().get(ApiPolymerizeService.class)
                        .getShopHomeData()
                        .compose(RxHelper.applySchedulers())
                        .subscribeWith(new HttpFunc<HomeBean>() {
                            @Override
                            public void onNext(HomeBean bean) {
                                super.onNext(bean);
                                getView().getHomeData(bean);
                                // The field keeps even an empty id, but only a non-empty id is
                                // copied into the cache, so an empty value never overwrites a
                                // saved shop.
                                shopId = bean.getShopId();
                                if (shopId != null && shopId.length() > 0) {
                                    HomeSelectBean homeSelectBean = UserInfoCache.getHomeSelectBean();
                                    homeSelectBean.setShopId(shopId);
                                    UserInfoCache.saveHomeSelectBean(homeSelectBean);
                                }
                                getProductList();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // A failed home load starts a role-selection refresh and then
                                // marks the view empty without waiting for it.
                                getHomeHomeSelect();
                                getView().updateEmpty(true);
                            }
                        }));

    }

    /**
     * 角色切换
     */
    public void getHomeHomeSelect() {
        addDisposable(RetrofitUtils.getInstance().get(ApiPolymerizeService.class)
                        .getHomeHomeSelect()
                        .compose(RxHelper.applySchedulers())
                        .subscribeWith(new HttpFunc<HomeSelectBean>() {
                            @Override
                            public void onNext(HomeSelectBean bean) {
                                super.onNext(bean);
                                // A null bean keeps the previous cached selection, and the event
                                // below still fires with whatever type the cache then holds.
                                if (bean != null) {
                                    UserInfoCache.saveHomeSelectBean(bean);
                                }
                                EventBus.getDefault().post(new HomeSwitchEvent(UserInfoCache.getHomeSelectBean().getType()));
                            }
                        }));

    }
}
