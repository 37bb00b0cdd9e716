/*
 * Loads a platform income screen: commission statistics from getCommissionStatistics and paged
 * commission details from getCommissionDetailed, both from MineApiService with the shared headers.
 * onRefresh starts both requests, and onRefreshList sets pageNum to 1 before the list request so
 * the view replaces its rows. Later direct calls to getPlatformIncomeDetailed fetch the following
 * pages. Each list reply decides from its size whether paging continues.
 */
package com.valdazo.klyz.ui.mine.presenter;

import android.content.Intent;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.ui.mine.bean.PlatformDetailedBean;
import com.valdazo.klyz.ui.mine.bean.PlatformIncomeBean;
import com.valdazo.klyz.ui.mine.contract.PlatformIncomeContract;
import com.valdazo.klyz.ui.mine.http.MineApiService;

import java.util.HashMap;
import java.util.List;

public class PlatformPresenter extends BasePresenter<PlatformIncomeContract.IView> implements PlatformIncomeContract.IPresenter{

    /**
     * Public page counter for the detail list; it is reset by onRefreshList, advanced by the list
     * callback and compared with 1 to flag a first page.
     */
    public int pageNum = 1;

    @Override
    public boolean initData(Intent intent) {
        return true;
    }

    /**
     * The third argument goes to the list request as code. The statistics call does not depend on
     * it and may return before or after the list.
     */
    public void onRefresh(String searchTime, int settlementType,int platform) {
        getCommissionStatistics();
        onRefreshList(searchTime,settlementType,platform);
    }

    public void onRefreshList(String searchTime, int settlementType,int code) {
        pageNum = 1;
        getPlatformIncomeDetailed(searchTime,settlementType,code);
    }

    @Override
    public void getPlatformIncomeDetailed(String searchTime, int settlementType, int code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("searchTime", searchTime);
        // 0 is sent as an empty code string and any other value as the number, e.g. 2 gives
        // code=2. settlementType is always sent unchanged.
        if (code == 0) {
            map.put("code", "");
        } else {
            map.put("code", code);
        }
        map.put("settlementType", settlementType);
        // Sending the current counter lets repeated calls without a reset walk through pages 1, 2,
        // 3 and so on.
        map.put("page", pageNum);
        addDisposable(RetrofitUtils.getInstance().get(MineApiService.class).getCommissionDetailed(RequestUtil.getHeaders(), map)
                .compose(RxHelper.<List<PlatformDetailedBean>>applySchedulers())
                .subscribeWith(new HttpFunc<List<PlatformDetailedBean>>() {

                    @Override
                    public void onNext(List<PlatformDetailedBean> platformDetailedBeans) {
                        super.onNext(platformDetailedBeans);
                        if (getView() == null)
                            return;
                        // Read before the increment below, so the flag matches the page that was
                        // requested.
                        getView().updateDataList(platformDetailedBeans, pageNum == 1);
                        if (platformDetailedBeans != null) {
                            // Non-empty replies move to the next page and keep load-more on, while
                            // an empty or null reply turns it off without advancing.
                            if (platformDetailedBeans.size() > 0) {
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
                        // Failure leaves pageNum untouched, so the same page is retried, and
                        // switches the view to its empty state.
                        getView().updateEmpty(true);
                    }
                }));
    }

    @Override
    public void getCommissionStatistics() {
        addDisposable(RetrofitUtils.getInstance().get(MineApiService.class).getCommissionStatistics(RequestUtil.getHeaders())
                .compose(RxHelper.<PlatformIncomeBean>applySchedulers())
                .subscribeWith(new HttpFunc<PlatformIncomeBean>() {

                    @Override
                    public void onNext(PlatformIncomeBean distributorStatisticsBean) {
                        super.onNext(distributorStatisticsBean);
                        if (getView() == null) {
                            return;
                        }
                        getView().getCommissionStatisticsSuccess(distributorStatisticsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

}
