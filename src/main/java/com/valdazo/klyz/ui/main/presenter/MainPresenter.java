/*
 * Fetches the current role selection, caches it in UserInfoCache and tells the view it is done,
 * echoing back the isRefresh flag the caller passed.
 */
package com.valdazo.klyz.ui.main.presenter;

import android.content.Intent;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.module.HomeSelectBean;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiPolymerizeService;
import com.valdazo.klyz.ui.main.contract.MainContract;

public class MainPresenter extends BasePresenter<MainContract.IView> implements MainContract.IPresenter {
    @Override
    public boolean initData(Intent intent) {
        return true;
    }

    /**
     * 角色切换
     */
    @Override
    public void getHomeHomeSelect(boolean isRefresh) {
        addDisposable(RetrofitUtils.getInstance().get(ApiPolymerizeService.class)
                        .getHomeHomeSelect()
                        .compose(RxHelper.applySchedulers())
                        .subscribeWith(new HttpFunc<HomeSelectBean>() {
                            @Override
                            public void onNext(HomeSelectBean bean) {
                                super.onNext(bean);
                                // A null response leaves the cached selection unchanged, yet the
                                // view is still notified.
                                if (bean != null) {
                                    UserInfoCache.saveHomeSelectBean(bean);
                                }
                                // The view is notified after the cache write, so it can read the
                                // new selection from UserInfoCache.
                                getView().getHomeHomeSelectSuccess(isRefresh);
                            }
                        }));

    }

}
