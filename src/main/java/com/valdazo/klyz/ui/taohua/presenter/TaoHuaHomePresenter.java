/*
 * Loads two kinds of data for a home screen view, a sort list and a list of home entries, each
 * through the ApiResourcesService Retrofit interface with RxHelper's schedulers. Each subscription
 * is handed to addDisposable. Both requests end the view's loading state with finishLoading
 * whether they succeed or fail, so the view leaves its loading state once each response or error
 * arrives.
 */
package com.valdazo.klyz.ui.taohua.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiResourcesService;
import com.valdazo.klyz.ui.taohua.bean.GetTaoHuaHomeBean;
import com.valdazo.klyz.ui.taohua.bean.ResourcesSortBean;
import com.valdazo.klyz.ui.taohua.contract.TaoHuaHomeContract;

import java.util.List;

public class TaoHuaHomePresenter extends BasePresenter<TaoHuaHomeContract.IView> implements TaoHuaHomeContract.IPresenter {
    private int pageNum = 1;

    @Override
    public void getSortList() {
        addDisposable(RetrofitUtils.getInstance().
                get(ApiResourcesService.class).getSortList("0").
                compose(RxHelper.applySchedulers()).
                subscribeWith(new HttpFunc<List<ResourcesSortBean>>() {
                    @Override
                    public void onNext(List<ResourcesSortBean> resourcesSortBeans) {
                        super.onNext(resourcesSortBeans);
                        // The response can arrive after the view has detached, so the callback
                        // returns early instead of calling into a null view, and finishLoading is
                        // skipped as well.
                        if (getView() == null) {
                            return;
                        }
                        getView().getSortListSuccess(resourcesSortBeans);
                        getView().finishLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) {
                            return;
                        }
                        // On failure only the loading state is cleared; the view gets no error
                        // callback and keeps whatever sort list it already had.
                        getView().finishLoading();
                    }
                }));
    }

    public void getTaoHuaHome() {
        addDisposable(RetrofitUtils.getInstance().
                get(ApiResourcesService.class).getTaoHuaHome(1).
                compose(RxHelper.applySchedulers()).
                subscribeWith(new HttpFunc<List<GetTaoHuaHomeBean>>() {
                    @Override
                    public void onNext(List<GetTaoHuaHomeBean> beans) {
                        super.onNext(beans);
                        // Results go to getHome first and then finishLoading, the same order the
                        // sort list uses.
                        getView().getHome(beans);
                        getView().finishLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().finishLoading();
                    }
                }));
    }

    @Override
    public boolean initData(Intent intent) {
        // No intent extras are read here, so the result is true whatever the intent holds.
        return true;
    }
}
