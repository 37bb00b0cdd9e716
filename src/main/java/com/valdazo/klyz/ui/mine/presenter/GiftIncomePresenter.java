/*
 * Loads a gift income screen: a summary from getGiftProfitStatistics and a paged detail list from
 * getGiftDetailed, both from MineApiService with the shared headers. onRefresh triggers both
 * requests, and onRefreshList restarts the list at page 1. Unlike the other list presenters here,
 * the list request takes the page and search time as separate arguments with no code filter.
 * pageNum is the only state the requests share and is advanced only by the list callback.
 */
package com.valdazo.klyz.ui.mine.presenter;

import android.content.Intent;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.ui.mine.bean.GiftDetailedBean;
import com.valdazo.klyz.ui.mine.bean.GiftIncomeStatisticesBean;
import com.valdazo.klyz.ui.mine.contract.GiftIncomeContract;
import com.valdazo.klyz.ui.mine.http.MineApiService;

import java.util.List;

public class GiftIncomePresenter extends BasePresenter<GiftIncomeContract.IView> implements GiftIncomeContract.IPresenter {

    /**
     * Next page to request; 1 after onRefreshList, then advanced after every non-empty reply.
     */
    private int pageNum = 1;

    @Override
    public boolean initData(Intent intent) {
        return true;
    }

    /**
     * The summary and list requests run independently, so either may finish first.
     */
    public void onRefresh(String searchTime) {
        getGiftProfitStatistics();
        onRefreshList(searchTime);
    }

    public void onRefreshList(String searchTime) {
        pageNum = 1;
        getGiftDetailed(searchTime);
    }

    @Override
    public void getGiftDetailed(String searchTime) {
        // pageNum is read when the request is built, so calling this again before a reply arrives
        // asks for the same page twice.
        addDisposable(RetrofitUtils.getInstance().get(MineApiService.class).getGiftDetailed(RequestUtil.getHeaders(),pageNum,searchTime)
                .compose(RxHelper.<List<GiftDetailedBean>>applySchedulers())
                .subscribeWith(new HttpFunc<List<GiftDetailedBean>>() {

                    @Override
                    public void onNext(List<GiftDetailedBean> agentProfitDetailBeans) {
                        super.onNext(agentProfitDetailBeans);
                        if (getView() == null) {
                            return;
                        }
                        // True only when the reply is for page 1, telling the view to replace
                        // rather than append.
                        getView().updateDataList(agentProfitDetailBeans, pageNum == 1);
                        if (agentProfitDetailBeans != null) {
                            // A non-empty page advances pageNum and keeps load-more on. A null or
                            // empty one stops paging, e.g. after pages 1 and 2 an empty page 3
                            // leaves pageNum at 3.
                            if (agentProfitDetailBeans.size() > 0) {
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
                        // Shows the empty state and keeps pageNum, so the failed page is requested
                        // again next time.
                        getView().updateEmpty(true);
                    }
                }));
    }

    @Override
    public void getGiftProfitStatistics() {
        addDisposable(RetrofitUtils.getInstance().get(MineApiService.class).getGiftProfitStatistics(RequestUtil.getHeaders())
                .compose(RxHelper.<GiftIncomeStatisticesBean>applySchedulers())
                .subscribeWith(new HttpFunc<GiftIncomeStatisticesBean>() {

                    @Override
                    public void onNext(GiftIncomeStatisticesBean agentProfitStatisticsBean) {
                        super.onNext(agentProfitStatisticsBean);
                        if (getView() == null) {
                            return;
                        }
                        // The summary bean is passed through unchanged once a view is attached.
                        getView().getGiftProfitStatisticsSuccess(agentProfitStatisticsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
