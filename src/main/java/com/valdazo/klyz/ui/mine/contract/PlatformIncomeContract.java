/*
 * Pairs a platform income presenter, which requests commission statistics and detail records by
 * type, page number and page size, with a view that takes the statistics bean and each page of
 * records.
 */
package com.valdazo.klyz.ui.mine.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.mine.bean.PlatformDetailedBean;
import com.valdazo.klyz.ui.mine.bean.PlatformIncomeBean;

import java.util.List;

public interface PlatformIncomeContract {
    /**
     * The bare IView here resolves to the nested PlatformIncomeContract.IView.
     */
    interface IPresenter extends BaseContract.Presenter<IView> {
        void getCommissionStatistics();

        void getPlatformIncomeDetailed(String type, int pageNum, int pageSize);

    }

    interface IView extends BaseContract.View {
        void updateDataList(List<PlatformDetailedBean> datas, boolean more);

        void updateEmpty(boolean empty);

        void loadMoreEnable(boolean enable);

        void getCommissionStatisticsSuccess(PlatformIncomeBean data);

    }
}
