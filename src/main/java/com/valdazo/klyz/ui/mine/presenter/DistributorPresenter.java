/*
 * Loads a distributor earnings screen: a summary from getDistributorStatistics and a paged detail
 * list from getDistributorDetailed, both from MineApiService with the shared headers. onRefresh
 * starts both requests, and onRefreshList sets pageNum back to 1 before fetching the list. The
 * list request carries searchTime, settlementType, the mapped code and the page. Each list reply
 * either advances pageNum and enables loading more, or ends paging. Subscriptions are handed to
 * addDisposable.
 */
package com.valdazo.klyz.ui.mine.presenter;

import android.content.Intent;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.ui.mine.bean.DistributorDetailedBean;
import com.valdazo.klyz.ui.mine.bean.DistributorStatisticsBean;
import com.valdazo.klyz.ui.mine.contract.DistributorContract;
import com.valdazo.klyz.ui.mine.http.MineApiService;

import java.util.HashMap;
import java.util.List;

public class DistributorPresenter extends BasePresenter<DistributorContract.IView> implements DistributorContract.IPresenter {

    /**
     * Public, so other code can read or overwrite the page that the next getDistributorDetailed
     * call will request; it is compared with 1 to decide whether a reply replaces or extends the
     * list.
     */
    public int pageNum = 1;

    @Override
    public boolean initData(Intent intent) {
        return true;
    }

    /**
     * platform becomes the code argument of the list request, and the summary is fetched in
     * parallel with no set order of arrival.
     */
    public void onRefresh(String searchTime, int settlementType,int platform) {
        getDistributorStatistics();
        onRefreshList(searchTime,settlementType,platform);
    }

    /**
     * Setting pageNum to 1 first is what makes the callback pass true, so the view drops its old
     * rows.
     */
    public void onRefreshList(String searchTime, int settlementType,int code) {
        pageNum = 1;
        getDistributorDetailed(searchTime,settlementType,code);
    }

    @Override
    public void getDistributorDetailed(String searchTime, int settlementType, int code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("searchTime", searchTime);
        // Only code is mapped: 0 is sent as an empty string, any other value as the number.
        // settlementType is always sent as given, zero included.
        if (code == 0) {
            map.put("code", "");
        } else {
            map.put("code", code);
        }
        map.put("settlementType", settlementType);
        map.put("page", pageNum);
        addDisposable(RetrofitUtils.getInstance().get(MineApiService.class).getDistributorDetailed(RequestUtil.getHeaders(), map)
                .compose(RxHelper.<List<DistributorDetailedBean>>applySchedulers())
                .subscribeWith(new HttpFunc<List<DistributorDetailedBean>>() {

                    @Override
                    public void onNext(List<DistributorDetailedBean> distributorDetailedBeans) {
                        super.onNext(distributorDetailedBeans);
                        if (getView() == null)
                            return;
                        // The first-page flag is read before pageNum is incremented, so it
                        // reflects the page that was actually requested.
                        getView().updateDataList(distributorDetailedBeans, pageNum == 1);
                        if (distributorDetailedBeans != null) {
                            // Any non-empty page advances pageNum, e.g. page 1 with rows leads to
                            // a request for page 2. An empty or null reply turns load-more off and
                            // keeps the count.
                            if (distributorDetailedBeans.size() > 0) {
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
                        // Failure shows the empty state but leaves pageNum as it was, so the next
                        // call repeats the same page.
                        getView().updateEmpty(true);
                    }
                }));
    }

    @Override
    public void getDistributorStatistics() {
        addDisposable(RetrofitUtils.getInstance().get(MineApiService.class).getDistributorStatistics(RequestUtil.getHeaders())
                .compose(RxHelper.<DistributorStatisticsBean>applySchedulers())
                .subscribeWith(new HttpFunc<DistributorStatisticsBean>() {

                    @Override
                    public void onNext(DistributorStatisticsBean distributorStatisticsBean) {
                        super.onNext(distributorStatisticsBean);
                        if (getView() == null) {
                            return;
                        }
                        getView().getDistributorStatisticsSuccess(distributorStatisticsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
