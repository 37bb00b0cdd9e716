/*
 * Fetches a single withdrawal record by id from MineApiService and passes it to the attached view.
 * The presenter keeps no paging or other state, so each call sends its own request, and the
 * subscription is registered through addDisposable.
 */
package com.valdazo.klyz.ui.mine.presenter;

import android.content.Intent;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.ui.mine.bean.WithdrawCashDetailBean;
import com.valdazo.klyz.ui.mine.contract.WithdrawCashDetailContract;
import com.valdazo.klyz.ui.mine.http.MineApiService;

public class WithdrawCashDetailedPresenter extends BasePresenter<WithdrawCashDetailContract.IView> implements WithdrawCashDetailContract.IPresenter{

    @Override
    public boolean initData(Intent intent) {
        return true;
    }

    @Override
    public void withdrawCashDetail(String id) {
        // The id goes to the request unchanged along with the shared headers.
        addDisposable(RetrofitUtils.getInstance().get(MineApiService.class).findWithdrawCashDetail(RequestUtil.getHeaders(), id)
                .compose(RxHelper.<WithdrawCashDetailBean>applySchedulers())
                .subscribeWith(new HttpFunc<WithdrawCashDetailBean>() {

                    @Override
                    public void onNext(WithdrawCashDetailBean withdrawCashDetailBean) {
                        super.onNext(withdrawCashDetailBean);
                        if (getView() == null) return;
                        getView().withdrawCashDetailSuccess(withdrawCashDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing is sent to the view on failure, so it keeps whatever it was
                        // showing.
                        super.onError(e);

                    }
                }));

    }
}
