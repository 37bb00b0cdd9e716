/*
 * Pairs a view and a presenter for a paged list of VipMainCodeActivedBean.
 * getVipMainCodeActivedList fetches a page, and the view receives the rows, a load-more switch and
 * an empty-state flag.
 */
package com.valdazo.klyz.ui.vip.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.vip.bean.VipMainCodeActivedBean;

import java.util.List;

public interface VipMainCodeActivedContract {
    public interface IView extends BaseContract.View {
        void updateDataList(List<VipMainCodeActivedBean> beans, boolean isRefresh);

        void updateEmpty(boolean data);

        void loadMoreEnable(boolean isTrue);

    }

    public interface IPresenter extends BaseContract.Presenter<VipMainCodeActivedContract.IView> {
        void getVipMainCodeActivedList();

    }
}
