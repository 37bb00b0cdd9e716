/*
 * View and presenter contract for the home search history screen: the view is handed non-empty
 * input to navigate, the cached history list and a hot keyword list.
 */
package com.valdazo.klyz.ui.search.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.search.bean.SearchHomeHotKeyBean;
import com.tencent.qcloud.uikit.greendao.bean.SearchHomeHistoryBean;

import java.util.List;

public interface SearchHomeHistoryContract {

    interface IView extends BaseContract.View {
        void openNextActivity(String input);

        void getHistoryUpdate(List<SearchHomeHistoryBean> list);

        void getHotKeyList(List<SearchHomeHotKeyBean> list);
    }

    interface IPresenter extends BaseContract.Presenter<IView> {

    }
}
