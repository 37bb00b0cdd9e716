/*
 * Pairs a view and a presenter for a paged list of VipMainRecordBean. getCardBuyRecord takes a msg
 * string with each fetch, and the view receives the rows, a load-more switch and an empty-state
 * flag.
 */
package com.valdazo.klyz.ui.vip.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.vip.bean.VipMainRecordBean;

import java.util.List;

public interface VipMainRecordContract {
    public interface IView extends BaseContract.View {
        void updateDataList(List<VipMainRecordBean> beans, boolean isRefresh);

        void updateEmpty(boolean data);

        void loadMoreEnable(boolean isTrue);

    }

    public interface IPresenter extends BaseContract.Presenter<VipMainRecordContract.IView> {
        void getCardBuyRecord(String msg);

    }
}
