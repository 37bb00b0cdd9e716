/*
 * Pairs a distributor presenter with a view. The presenter requests a statistics summary and
 * detail records by type, page number and an explicit page size. The view receives the summary,
 * each page of records with a more flag, and toggles for empty and load-more states.
 */
package com.valdazo.klyz.ui.mine.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.mine.bean.DistributorDetailedBean;
import com.valdazo.klyz.ui.mine.bean.DistributorStatisticsBean;

import java.util.List;

public interface DistributorContract {

    interface IPresenter  extends BaseContract.Presenter<DistributorContract.IView>{
        void getDistributorStatistics();
        void getDistributorDetailed(String type ,int pageNum ,int pageSize);

    }
    interface IView extends BaseContract.View{
        void updateDataList(List<DistributorDetailedBean>datas ,boolean more);
        void loadMoreEnable(boolean enable);
        void updateEmpty(boolean empty);
        void getDistributorStatisticsSuccess(DistributorStatisticsBean data);

    }
}
