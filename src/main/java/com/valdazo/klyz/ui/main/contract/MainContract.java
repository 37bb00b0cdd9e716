/*
 * Pairs a role-selection fetch with a view callback that receives the same isRefresh flag passed
 * to the request.
 */
package com.valdazo.klyz.ui.main.contract;

import com.belnoto.core.arch.interfaces.BaseContract;

public interface MainContract {

    interface IView extends BaseContract.View{

        void getHomeHomeSelectSuccess(boolean isRefresh);
    }

    interface IPresenter extends BaseContract.Presenter<IView>{

        void getHomeHomeSelect(boolean isRefresh);
    }
}
