/*
 * Pairs a presenter that loads balance detail records for a type string and page number with a
 * view that receives the whole result object and a boolean flag, plus load-more and empty-state
 * toggles.
 */
package com.valdazo.klyz.ui.mine.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.mine.bean.BalancedetailedBean;

public interface BalanceDetailedContract {

    interface IPresenter extends BaseContract.Presenter<BalanceDetailedContract.IView>{
        void getdata(String type,int pn);

    }

    interface IView extends BaseContract.View{
        void updateDataList(BalancedetailedBean result , boolean isloadMore);
        void loadMoreEnable(boolean enable);
        void updateEmpty(boolean empty);
    }
}
