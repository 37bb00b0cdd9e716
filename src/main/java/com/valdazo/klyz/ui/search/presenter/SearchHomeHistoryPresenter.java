/*
 * Drives a home search history screen from a local cache and an e-commerce keyword endpoint.
 * initData must run first because it sets type, and type decides whether getHotKeyList makes any
 * request at all. Search validates input before navigation, while the history methods read and
 * clear the cache and then push the refreshed list to the view.
 */
package com.valdazo.klyz.ui.search.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.ui.search.bean.SearchHomeHotKeyBean;
import com.valdazo.klyz.ui.search.contract.SearchHomeHistoryContract;
import com.tencent.qcloud.uikit.greendao.helper.SearchHomeCacheManager;

import java.util.List;

public class SearchHomeHistoryPresenter extends BasePresenter<SearchHomeHistoryContract.IView> implements SearchHomeHistoryContract.IPresenter {
    /**
     * Read from the "type" intent extra, which defaults to 0; only the default value allows hot
     * keywords to be fetched.
     */
    public int type = 0;

    @Override
    public boolean initData(Intent intent) {
        type = intent.getIntExtra("type", 0);
        return true;
    }

    public void search(String input) {
        if (TextUtils.isEmpty(input)) {
            ToastBaseUtil.showMessage("请输入搜索内容");
            return;
        }
        getView().openNextActivity(input);
    }

    public void clearAllHistory() {
        // When the delete fails, the view keeps its current list and is not refreshed.
        if (!SearchHomeCacheManager.getInstance().delectAllDB()) {
            return;
        }
        getView().getHistoryUpdate(SearchHomeCacheManager.getInstance().updateList());
    }

    public void getHistoryList() {
        getView().getHistoryUpdate(SearchHomeCacheManager.getInstance().updateList());
    }

    public void getHotKeyList() {
        // For any non-zero type the method returns before the request, so the view never receives
        // a hot keyword list.
        if (type != 0) return;
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .getKeyWordsList()
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<SearchHomeHotKeyBean>>() {
                    @Override
                    public void onNext(List<SearchHomeHotKeyBean> list) {
                        super.onNext(list);
                        getView().getHotKeyList(list);
                    }
                })
        );
    }

    public void onDestroy() {}
}
