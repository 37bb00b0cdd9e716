/*
 * Loads a shop's details with Retrofit and RxJava and keeps the follow flag and follower count in
 * step with the server. initData must run first to take shopId from the Intent. getShopDetail then
 * stores the result in shop and chains into shopcollectionFollowState, which sets collectionFollow
 * from the server's answer. shopcollectionFollow flips that flag and adjusts the count locally
 * once its request succeeds. Each request is registered with addDisposable, and the two follow
 * methods return at once until shop is loaded.
 */
package com.valdazo.klyz.ui.shop.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.ui.shop.bean.ShopDetailBean;
import com.valdazo.klyz.ui.shop.bean.ShopFollowBean;
import com.valdazo.klyz.ui.shop.contract.ShopDetailContract;

import java.util.HashMap;
import java.util.List;

public class ShopDetailPresenter extends BasePresenter<ShopDetailContract.IView> implements ShopDetailContract.IPresenter {

    /**
     * Last loaded detail; null until getShopDetail succeeds, and both follow methods return early
     * while it is null.
     */
    public ShopDetailBean shop;

    public String shopId;

    @Override
    public boolean initData(Intent intent) {
        // Read once from the Intent; all three requests below send this id, so it must be set
        // before any of them runs.
        shopId = intent.getStringExtra("shopId");
        return true;
    }


    @Override
    public void getShopDetail() {
        getView().showLoading();
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .shopGetDetail(shopId).
                        compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<ShopDetailBean>() {
                    @Override
                    public void onNext(ShopDetailBean shopDetailBean) {
                        super.onNext(shopDetailBean);
                        // A null body ends loading here; on success the indicator stays up, and
                        // shopcollectionFollowState shows it again and then finishes it.
                        if (shopDetailBean != null) {
                            shop = shopDetailBean;
                            getView().getShopDetailSucess();
                            shopcollectionFollowState();
                        } else {
                            getView().finishLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().finishLoading();
                    }
                }));

    }

    @Override
    public void shopcollectionFollow() {
        if (shop == null) {
            return;
        }
        getView().showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        // Sends the state as it is before the toggle: "1" when the shop is currently followed, "0"
        // otherwise.
        params.put("state", shop.collectionFollow ? "1" : "0");
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .shopcollectionFollow(params).
                        compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object object) {
                        super.onNext(object);
                        // The flag is flipped only after the server accepts the request, so a
                        // failed call leaves it unchanged.
                        shop.collectionFollow = !shop.collectionFollow;
                        try {
                            // Adjusts the stored count as text: "12" becomes "13" after following
                            // and "11" after unfollowing; a non-numeric count throws, the
                            // exception is swallowed and the count is left as it was.
                            shop.setFollowNum((Long.parseLong(shop.getFollowNum()) + (shop.collectionFollow ? 1 : -1)) + "");
                        } catch (Exception e) {

                        }
                        getView().shopcollectionFollowSucess();
                        getView().finishLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().finishLoading();
                    }
                }));
    }

    @Override
    public void shopcollectionFollowState() {
        if (shop == null) {
            return;
        }
        getView().showLoading();
        // The state endpoint takes an array of ids; this call always asks about the one current
        // shop.
        String[] ids = new String[1];
        ids[0] = shopId;
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .shopcollectionFollowState(ids).
                        compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<ShopFollowBean>>() {
                    @Override
                    public void onNext(List<ShopFollowBean> sfbl) {
                        super.onNext(sfbl);
                        // Any non-empty list counts as followed; a null or empty list means not
                        // followed.
                        shop.collectionFollow = false;
                        if (sfbl != null && sfbl.size() > 0) {
                            shop.collectionFollow = true;
                        }
                        getView().updateFirstView();
                        getView().finishLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().finishLoading();
                    }
                }));
    }

}
