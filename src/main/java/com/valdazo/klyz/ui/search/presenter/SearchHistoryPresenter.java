/*
 * Bridges a search history screen to a local history cache and a keyword endpoint. Each method
 * reports back through the view: search validates input before asking the view to navigate, the
 * two history methods push the cache's current list, and getHotKeyList pushes the network result
 * once it arrives. The presenter itself keeps no state, so the cache singleton is the only shared
 * data.
 */
package com.valdazo.klyz.ui.search.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiResourcesService;
import com.valdazo.klyz.greendao.TaohuaSearchCacheManager;
import com.valdazo.klyz.ui.search.bean.SearchTaohuaKeyBean;
import com.valdazo.klyz.ui.search.contract.SearchHistoryContract;

import java.util.List;

public class SearchHistoryPresenter extends BasePresenter<SearchHistoryContract.IView> implements SearchHistoryContract.IPresenter {

    @Override
    public boolean initData(Intent intent) {
        return true;
    }

    public void search(String input) {
        // Empty or null input stops here with a toast, so openNextActivity only ever sees
        // non-empty text.
        if (TextUtils.isEmpty(input)) {
            ToastBaseUtil.showMessage("请输入搜索内容");
            return;
        }
        getView().openNextActivity(input);
    }

    public void clearAllHistory() {
        // When the cache reports that the delete failed, the view keeps showing its old list
        // rather than being refreshed.
        if (!TaohuaSearchCacheManager.getInstance().delectAllDB()) {
            return;
        }
        getView().getHistoryUpdate(TaohuaSearchCacheManager.getInstance().updateList());
    }

    public void getHistoryList() {
        getView().getHistoryUpdate(TaohuaSearchCacheManager.getInstance().updateList());
    }

    public void getHotKeyList() {
        // The request is registered through addDisposable, so the base presenter owns the
        // subscription. The list reaches the view on the scheduler chosen by
        // RxHelper.applySchedulers.
        addDisposable(RetrofitUtils.getInstance().get(ApiResourcesService.class)
                .getKeyWordsList()
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<SearchTaohuaKeyBean>>() {
                    @Override
                    public void onNext(List<SearchTaohuaKeyBean> list) {
                        super.onNext(list);
                        getView().getHotKeyList(list);
                    }
                })
        );
    }

    public void onDestroy() {}
}
