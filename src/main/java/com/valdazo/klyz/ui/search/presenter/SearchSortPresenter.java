/*
 * Runs a keyword search over several shopping platforms and flattens the grouped response into one
 * list for the view. search records non-empty input in the history cache before sending the
 * request. searchResult then rebuilds the shared list field in a fixed platform order, and
 * getNewData adds a header row to each non-empty group and assigns rank labels to its items.
 * Because the same list instance is cleared and handed to the view on every search, the view
 * receives one reused object.
 */
package com.valdazo.klyz.ui.search.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.AppContext;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiResourcesService;
import com.valdazo.klyz.greendao.TaohuaSearchCacheManager;
import com.valdazo.klyz.ui.search.bean.SearchTaohuaBean;
import com.valdazo.klyz.ui.search.bean.TaohuaSearchSortBean;
import com.valdazo.klyz.ui.search.contract.SearchSortContract;

import java.util.ArrayList;
import java.util.List;

public class SearchSortPresenter extends BasePresenter<SearchSortContract.IView> implements SearchSortContract.IPresenter {

    /**
     * Reused for every result; it is cleared at the start of searchResult rather than replaced.
     */
    List<TaohuaSearchSortBean> list = new ArrayList<>();

    public String input = "";

    @Override
    public boolean initData(Intent intent) {
        input = intent.getStringExtra("input");
        return true;
    }

    public void search(String input) {
        // The field is updated even when the input is empty and the search is then rejected.
        this.input = input;
        if (TextUtils.isEmpty(input)) {
            ToastBaseUtil.showMessage("请输入搜索内容");
            return;
        } else {
            // Only non-empty input is written to history, and the write happens before the
            // request, so it is saved even if the search then fails.
            TaohuaSearchCacheManager.getInstance().insertDB(input);
        }

        addDisposable(RetrofitUtils.getInstance().get(ApiResourcesService.class)
                .getGoodsSearch(input)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<SearchTaohuaBean>() {
                    @Override
                    public void onNext(SearchTaohuaBean bean) {
                        super.onNext(bean);
                        searchResult(bean);


                    }
                })
        );
    }

    private void searchResult(SearchTaohuaBean bean) {
        // Groups are appended in a fixed order, with sortNum running from 0 to 3, so each
        // platform's header and rows always appear in the same sequence.
        list.clear();

        //淘宝
        list.addAll(getNewData(bean.getTbSearchGoodsResponseList(), AppContext.getContext().getString(R.string.title_tb_hot_buy), R.drawable.searh_product_taobao_icon, 0));
        //京东
        list.addAll(getNewData(bean.getJdSearchGoodsResponseList(), AppContext.getContext().getString(R.string.title_jd_hot_buy), R.drawable.searh_product_jd_icon, 1));
        //拼多多
        list.addAll(getNewData(bean.getPddSearchGoodsResponseList(), AppContext.getContext().getString(R.string.title_pdd_hot_buy), R.drawable.searh_product_pdd_icon, 2));
        // 唯品会
        list.addAll(getNewData(bean.getVipSearchGoodsResponseList(), AppContext.getContext().getString(R.string.title_wph_hot_buy), R.drawable.searh_product_wph_icon, 3));

        getView().searchResultList(list);
    }

    /**
     * Builds one platform's rows: a header carrying the title, icon and sortNum comes first, but
     * only for a non-empty group, followed by the items with their rank strings set on the beans
     * themselves.
     */
    private List<TaohuaSearchSortBean> getNewData(List<SearchTaohuaBean.TkProductItemBean> list,
                                                  String title, int resID, int sortNum) {
        List<TaohuaSearchSortBean> myList = new ArrayList<>();
        if (list.size() > 0) {
            myList.add(new TaohuaSearchSortBean(true, title, resID, sortNum));
        }

        // With more than two items, the second item is inserted at index 1, directly after the
        // header, and every item from the third on is labelled "3". Example with items a, b, c, d:
        // the result is header, b(2), a(1), c(3), d(3).
        if (list.size() > 2) {
            for (int i = 0; i < list.size(); i++) {
                SearchTaohuaBean.TkProductItemBean bean = list.get(i);
                if (i == 0) {
                    bean.setSortNum("1");
                    myList.add(new TaohuaSearchSortBean(bean));
                } else if (i == 1) {
                    bean.setSortNum("2");
                    myList.add(1, new TaohuaSearchSortBean(bean));
                } else {
                    bean.setSortNum("3");
                    myList.add(new TaohuaSearchSortBean(bean));
                }
            }
        } else {
            // Up to two items keep their order and are labelled "1" and "2".
            for (int i = 0; i < list.size(); i++) {
                SearchTaohuaBean.TkProductItemBean bean = list.get(i);
                bean.setSortNum(String.valueOf((i + 1)));
                myList.add(new TaohuaSearchSortBean(bean));
            }
        }
        return myList;
    }
}
