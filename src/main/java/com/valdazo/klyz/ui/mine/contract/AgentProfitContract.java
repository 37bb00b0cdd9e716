/*
 * Describes the presenter and view pair for agent profit: the presenter asks for a statistics
 * summary and for detail records by a type string and page number, and the view gets the summary,
 * each page with a flag for more data, an empty-state flag and a load-more toggle.
 */
package com.valdazo.klyz.ui.mine.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.mine.bean.AgentProfitDetailBean;
import com.valdazo.klyz.ui.mine.bean.AgentProfitStatisticsBean;

import java.util.List;

public interface AgentProfitContract {

    interface IPresenter extends BaseContract.Presenter<AgentProfitContract.IView> {
        void getAgentStatistics();

        void getAgentDetailed(String type, int pageNum);

    }

    interface IView extends BaseContract.View {
        void updateDataList(List<AgentProfitDetailBean> datas, boolean more);

        void updateEmpty(boolean empty);

        void loadMoreEnable(boolean enable);

        void getAgentStatisticsSuccess(AgentProfitStatisticsBean data);
    }
}
