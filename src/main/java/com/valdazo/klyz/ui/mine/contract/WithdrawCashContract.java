/*
 * Lets a presenter request a user's withdrawal records by a type string alone, with no page
 * argument, and lets the view receive the list with a more flag plus load-more and empty toggles.
 */
package com.valdazo.klyz.ui.mine.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.mine.bean.WithdrawCashBean;

import java.util.List;

/**
 * @ClassName 提现明细
 */
public interface WithdrawCashContract {

    interface IPresenter extends BaseContract.Presenter<WithdrawCashContract.IView>{
        void findUserWithdrawCash(String type);

    }
    interface IView extends BaseContract.View{
        void updateDataList(List<WithdrawCashBean> datas ,boolean more);
        void loadMoreEnable(boolean enable);
        void updateEmpty(boolean empty);

    }


}
