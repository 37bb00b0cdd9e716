/*
 * Declares the personal page exchange: the presenter loads user info and order counts, and the
 * view receives MineBean's obj and a GetOrderCountBean.
 */
package com.valdazo.klyz.ui.main.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.mine.bean.MineBean;
import com.valdazo.klyz.ui.order.bean.GetOrderCountBean;

public interface MineContract {

    interface IView extends BaseContract.View{

        void getMyInfoSuccess(MineBean.Objbean obj);

        void getOrderCountSuccess(GetOrderCountBean bean);

    }

    interface IPresenter extends BaseContract.Presenter<IView>{
        void onRefreshData();

        void myPersonal();

        void getOrderCount();

    }
}
