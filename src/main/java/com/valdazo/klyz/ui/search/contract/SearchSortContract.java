/*
 * Contract for a grouped search result screen whose view receives one flat list that mixes section
 * headers and product rows.
 */
package com.valdazo.klyz.ui.search.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.search.bean.TaohuaSearchSortBean;

import java.util.List;

public interface SearchSortContract {

    interface IView extends BaseContract.View {
        void searchResultList(List<TaohuaSearchSortBean> list);
    }

    interface IPresenter extends BaseContract.Presenter<IView> {
    }
}
