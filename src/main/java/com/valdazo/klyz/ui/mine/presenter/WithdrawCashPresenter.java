/*
 * Loads the user's withdrawal history page by page from MineApiService for a caller-supplied
 * period string. onRefresh resets pageNum to 1 and fetches. Further findUserWithdrawCash calls
 * request the next page, and the callback tells the view whether to replace or append. Paging
 * continues while pages come back non-empty.
 */
package com.valdazo.klyz.ui.mine.presenter;

import android.content.Intent;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.ui.mine.bean.WithdrawCashBean;
import com.valdazo.klyz.ui.mine.contract.WithdrawCashContract;
import com.valdazo.klyz.ui.mine.http.MineApiService;

import java.util.List;

public class WithdrawCashPresenter extends BasePresenter<WithdrawCashContract.IView> implements WithdrawCashContract.IPresenter{

    /**
     * Next page to request; reset by onRefresh and advanced after each non-empty reply.
     */
    private int pageNum = 1;

    @Override
    public boolean initData(Intent intent) {
        return true;
    }

    public void onRefresh(String date) {
        pageNum = 1;
        findUserWithdrawCash(date);
    }

    @Override
    public void findUserWithdrawCash(String ancode) {
        // The page is passed as its own argument, and the period string has "-00" appended, so an
        // input X is sent as "X-00".
        addDisposable(RetrofitUtils.getInstance().get(MineApiService.class).findUserWithdrawCash(RequestUtil.getHeaders(), pageNum,ancode + "-00")
                .compose(RxHelper.<List<WithdrawCashBean>> applySchedulers())
                .subscribeWith(new HttpFunc<List<WithdrawCashBean>>() {

                    @Override
                    public void onNext(List<WithdrawCashBean> withdrawCashBeans) {
                        super.onNext(withdrawCashBeans);
                        if (getView() == null) {
                            return;
                        }
                        // True only for page 1, which tells the view to discard earlier rows.
                        getView().updateDataList(withdrawCashBeans, pageNum == 1);
                        if (withdrawCashBeans != null) {
                            // A non-empty page advances pageNum and keeps load-more on. An empty
                            // or null one turns it off and leaves the count, so a later call asks
                            // for that page again.
                            if (withdrawCashBeans.size() > 0) {
                                pageNum++;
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
                        // On failure the view shows its empty state while pageNum stays put.
                        getView().updateEmpty(true);
                    }
                }));
    }
}
