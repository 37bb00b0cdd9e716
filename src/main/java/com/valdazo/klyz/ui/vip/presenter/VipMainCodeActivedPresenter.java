/*
 * Loads the activated-code list page by page from LoginApiService.getBrandedCardlist and pushes
 * each page to the view. pageNum starts at 1, goes out with every request, and increments only
 * after a non-empty page. onRefresh resets it to 1 and reloads. Subscriptions are tracked through
 * addDisposable, and both callbacks return early when the view has gone away.
 */
package com.valdazo.klyz.ui.vip.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.ui.login.http.LoginApiService;
import com.valdazo.klyz.ui.vip.bean.VipMainCodeActivedBean;
import com.valdazo.klyz.ui.vip.contract.VipMainCodeActivedContract;

import java.util.List;

public class VipMainCodeActivedPresenter extends BasePresenter<VipMainCodeActivedContract.IView> implements VipMainCodeActivedContract.IPresenter {
    /**
     * Page number sent with the next request. It equals 1 only for the first page, which the view
     * receives as isRefresh true.
     */
    private int pageNum = 1;

    @Override
    public void getVipMainCodeActivedList() {
        addDisposable(RetrofitUtils.getInstance().get(LoginApiService.class)
                .getBrandedCardlist(pageNum)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<VipMainCodeActivedBean>>() {
                    @Override
                    public void onNext(List<VipMainCodeActivedBean> vipMainCodeActivedBeans) {
                        super.onNext(vipMainCodeActivedBeans);
                        if (getView() == null) return;
                        // isRefresh reads pageNum before the increment below. For example, with
                        // pageNum 1 and 5 rows returned, isRefresh is true and pageNum becomes 2,
                        // so the following call passes false.
                        getView().updateDataList(vipMainCodeActivedBeans, pageNum == 1);
                        if (vipMainCodeActivedBeans != null) {
                            if (vipMainCodeActivedBeans.size() > 0) {
                                pageNum++;
                                getView().loadMoreEnable(true);
                            } else {
                                getView().loadMoreEnable(false);
                            }
                        } else {
                            getView().loadMoreEnable(false);
                        }
                        // Every successful response hides the empty state, even when it carried no
                        // rows.
                        getView().updateEmpty(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) return;
                        // Only an error shows the empty state. pageNum is unchanged, so the next
                        // call retries the same page.
                        getView().updateEmpty(true);
                    }
                }));
    }

    public void onRefresh() {
        // Set to 1 first, so the response replaces the list rather than being treated as a later
        // page.
        pageNum = 1;
        getVipMainCodeActivedList();
    }

    @Override
    public boolean initData(Intent intent) {
        // Ignores the intent and always returns true.
        return true;
    }
}
