/*
 * Loads an agent earnings screen: a summary from getAgentStatistics and a paged list of detail
 * rows from getAgentDetailed, both requested from MineApiService with the shared request headers
 * and passed to the attached view. onRefresh starts both requests together. onRefreshList resets
 * pageNum to 1 before fetching, so the first response replaces the list and later direct calls
 * append the next page. pageNum is the only state the requests share, and only the list callback
 * moves it forward. Each subscription goes through addDisposable, so the base presenter holds it.
 */
package com.valdazo.klyz.ui.mine.presenter;

import android.content.Intent;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.ui.mine.bean.AgentProfitDetailBean;
import com.valdazo.klyz.ui.mine.bean.AgentProfitStatisticsBean;
import com.valdazo.klyz.ui.mine.contract.AgentProfitContract;
import com.valdazo.klyz.ui.mine.http.MineApiService;

import java.util.HashMap;
import java.util.List;

/**
 * @Description: 代理商收益
 */
public class AgentProfitPresenter extends BasePresenter<AgentProfitContract.IView> implements AgentProfitContract.IPresenter{

    /**
     * Next page to request, starting at 1; the list callback also compares it with 1 to tell a
     * fresh list from an appended page.
     */
    private int pageNum = 1;

    @Override
    public boolean initData(Intent intent) {
        return true;
    }

    /**
     * The two requests are independent, so their results can reach the view in either order.
     */
    public void onRefresh(String searchTime, int settlementType) {
        getAgentStatistics();
        onRefreshList(searchTime, settlementType);
    }

    public void onRefreshList(String searchTime, int settlementType) {
        pageNum = 1;
        getAgentDetailed(searchTime, settlementType);
    }

    @Override
    public void getAgentDetailed(String searchTime, int code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("searchTime", searchTime);
        // A code of 0 is sent as an empty string and any other value as the number, e.g. 0 gives
        // code="" and 3 gives code=3; onRefresh passes its settlementType in as this code.
        if (code == 0) {
            map.put("code", "");
        } else {
            map.put("code", code);
        }
        // A direct call without onRefreshList asks for whatever page pageNum holds, which is how
        // page 2, 3 and later pages get loaded.
        map.put("page", pageNum);
        addDisposable(RetrofitUtils.getInstance().get(MineApiService.class).getAgentDetailed(RequestUtil.getHeaders(), map)
                .compose(RxHelper.<List<AgentProfitDetailBean>>applySchedulers())
                .subscribeWith(new HttpFunc<List<AgentProfitDetailBean>>() {

                    @Override
                    public void onNext(List<AgentProfitDetailBean> agentProfitDetailBeans) {
                        super.onNext(agentProfitDetailBeans);
                        if (getView() == null) {
                            return;
                        }
                        // pageNum still holds the requested page here, so the flag is true only
                        // for page 1; it is read before the increment below.
                        getView().updateDataList(agentProfitDetailBeans, pageNum == 1);
                        if (agentProfitDetailBeans != null) {
                            // Any non-empty page advances pageNum and keeps load-more on, so the
                            // end is only found by a later empty or null reply, e.g. rows on pages
                            // 1 and 2, then page 3 empty turns load-more off with pageNum left at
                            // 3.
                            if (agentProfitDetailBeans.size() > 0) {
                                pageNum++;
                                getView().loadMoreEnable(true);
                            } else {
                                getView().loadMoreEnable(false);
                            }
                        } else {
                            getView().loadMoreEnable(false);
                        }
                        // Runs for every successful reply, including an empty list, so an empty
                        // page alone does not switch on the empty state.
                        getView().updateEmpty(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // pageNum is not changed on failure, so the next call asks for the same
                        // page again.
                        getView().updateEmpty(true);
                    }
                }));
    }

    @Override
    public void getAgentStatistics() {
        addDisposable(RetrofitUtils.getInstance().get(MineApiService.class).getAgentStatistics(RequestUtil.getHeaders())
                .compose(RxHelper.<AgentProfitStatisticsBean>applySchedulers())
                .subscribeWith(new HttpFunc<AgentProfitStatisticsBean>() {

                    @Override
                    public void onNext(AgentProfitStatisticsBean agentProfitStatisticsBean) {
                        super.onNext(agentProfitStatisticsBean);
                        if (getView() == null) {
                            return;
                        }
                        getView().getAgentStatisticsSuccess(agentProfitStatisticsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
