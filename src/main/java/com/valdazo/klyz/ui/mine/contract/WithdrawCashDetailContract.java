/*
 * Lets a presenter fetch one withdrawal record by its id and hands the resulting detail bean to
 * the view in a single success callback.
 */
package com.valdazo.klyz.ui.mine.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.mine.bean.WithdrawCashDetailBean;

/**
 * @ClassName 提现明细的详情
 */
public interface WithdrawCashDetailContract {
    interface IPresenter extends BaseContract.Presenter<WithdrawCashDetailContract.IView>{
        void withdrawCashDetail(String id);

    }
    interface IView extends BaseContract.View{
        void withdrawCashDetailSuccess(WithdrawCashDetailBean data);

    }
}
