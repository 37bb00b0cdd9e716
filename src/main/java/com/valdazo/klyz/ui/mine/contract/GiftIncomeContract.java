/*
 * Pairs a gift income presenter, which requests profit statistics and detail records keyed only by
 * a time string with no page number, with a view that takes the statistics, the record list with a
 * more flag, and empty and load-more toggles.
 */
package com.valdazo.klyz.ui.mine.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.mine.bean.GiftDetailedBean;
import com.valdazo.klyz.ui.mine.bean.GiftIncomeStatisticesBean;

import java.util.List;

public interface GiftIncomeContract {
    interface IPresenter extends BaseContract.Presenter<GiftIncomeContract.IView>{
        void getGiftProfitStatistics();

        void getGiftDetailed(String time);

    }
    interface IView extends BaseContract.View{
        void updateDataList(List<GiftDetailedBean> datas ,boolean more);
        void updateEmpty(boolean empty);
        void loadMoreEnable(boolean enable);
        void getGiftProfitStatisticsSuccess(GiftIncomeStatisticesBean data);
    }
}
