/*
 * View and presenter contract for a search history screen: the view is handed non-empty input to
 * open the next screen, the stored history list and server hot keywords.
 */
package com.valdazo.klyz.ui.search.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.search.bean.SearchTaohuaKeyBean;
import com.tencent.qcloud.uikit.greendao.bean.TaohuaSearchHistoryBean;

import java.util.List;

public interface SearchHistoryContract {

    interface IView extends BaseContract.View {
        void openNextActivity(String input);

        void getHistoryUpdate(List<TaohuaSearchHistoryBean> list);

        void getHotKeyList(List<SearchTaohuaKeyBean> list);
    }

    interface IPresenter extends BaseContract.Presenter<IView> {

    }
}
