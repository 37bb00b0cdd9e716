/*
 * Loads data for the personal page. onRefreshData starts the order count request and the personal
 * info request, which complete independently. Order counts go through the shared Retrofit and
 * RxJava helpers straight to the view. Personal info arrives as a raw JSON string through
 * HttpManager against Constant.baseUrl8080, is parsed with Gson and reaches the view only when its
 * status is 200.
 */
package com.valdazo.klyz.ui.main.presenter;

import android.content.Intent;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiOrderService;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.ui.main.contract.MineContract;
import com.valdazo.klyz.ui.mine.bean.MineBean;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.ui.order.bean.GetOrderCountBean;
import com.valdazo.klyz.utils.cache.AppUserCacheUtils;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class MinePresenter extends BasePresenter<MineContract.IView> implements MineContract.IPresenter {
    @Override
    public boolean initData(Intent intent) {
        return true;
    }

    @Override
    public void onRefreshData() {
        getOrderCount();
        myPersonal();

    }

    /**
     * 个人信息
     */
    @Override
    public void myPersonal() {
        // Request headers come from RequestUtil.getHeaders. The observable is handed to
        // HttpManager.subscriber rather than to addDisposable.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .myPersonal(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String s) {
                MineBean mineBean = new Gson().fromJson(s, MineBean.class);
                // Any other status, and any failure, produces no view update. On 200 the parsed
                // bean goes to AppUserCacheUtils.getUserInfo before the view receives its obj.
                if (mineBean.getStatus() == 200){
                    AppUserCacheUtils.getUserInfo(mineBean);
                    getView().getMyInfoSuccess( mineBean.getObj());
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * 订单数量
     */
    @Override
    public void getOrderCount() {
        addDisposable(
                RetrofitUtils.getInstance().get(ApiOrderService.class)
                        .getOrderCount()
                        .compose(RxHelper.applySchedulers())
                        .subscribeWith(new HttpFunc<GetOrderCountBean>() {
                            @Override
                            public void onNext(GetOrderCountBean bean) {
                                super.onNext(bean);
                                // The response bean is forwarded to the view unchanged.
                                getView().getOrderCountSuccess(bean);
                            }
                        }));

    }

}
