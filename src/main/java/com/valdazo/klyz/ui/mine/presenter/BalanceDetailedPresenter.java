/*
 * Fetches a paged balance history from MineApiService and passes each page to the view. onRefresh
 * resets pageNum to 1 and requests that page, while further getdata calls request the following
 * pages. The reply is a wrapper bean rather than a bare list, and paging depends on the size of
 * the list returned by its getTailedDTOList.
 */
package com.valdazo.klyz.ui.mine.presenter;

import android.content.Intent;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.ui.mine.bean.BalancedetailedBean;
import com.valdazo.klyz.ui.mine.contract.BalanceDetailedContract;
import com.valdazo.klyz.ui.mine.http.MineApiService;

import java.util.HashMap;

public class BalanceDetailedPresenter extends BasePresenter<BalanceDetailedContract.IView> implements BalanceDetailedContract.IPresenter {

    /**
     * Next page to request: 1 after a refresh, then one higher after each reply whose nested list
     * is non-empty.
     */
    private int pageNum = 1;

    @Override
    public boolean initData(Intent intent) {
        return true;
    }

    public void onRefresh(String searchTime, int settlementType) {
        pageNum = 1;
        getdata(searchTime,settlementType);
    }

    @Override
    public void getdata(String searchTime, int code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("searchTime", searchTime);
        // 0 is sent as an empty code string, and any other value is sent as the number itself.
        if (code == 0) {
            map.put("code", "");
        } else {
            map.put("code", code);
        }
        map.put("page", pageNum);
        addDisposable(RetrofitUtils.getInstance().get(MineApiService.class).getBalancedetailed(RequestUtil.getHeaders(),map)
                .compose(RxHelper.<BalancedetailedBean>applySchedulers())
                .subscribeWith(new HttpFunc<BalancedetailedBean>() {

                    @Override
                    public void onNext(BalancedetailedBean balancedetailedBean) {
                        super.onNext(balancedetailedBean);
                        if (getView() == null) {
                            return;
                        }
                        // The whole bean is handed to the view, with true only when page 1 was
                        // requested.
                        getView().updateDataList(balancedetailedBean, pageNum == 1);
                        // A non-empty nested list, even with one entry, allows another page, while
                        // a null or empty one ends paging without moving pageNum.
                        if (balancedetailedBean.getTailedDTOList() != null) {
                            if (balancedetailedBean.getTailedDTOList().size() > 0) {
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
                        // On failure the view shows its empty state and pageNum stays, so a retry
                        // requests the same page.
                        getView().updateEmpty(true);
                    }
                }));
    }
}
