/*
 * Shows the search term passed in as presenter.input, runs that search at once, and lists results
 * in a three-column grid grouped into sections. Opening the screen with a non-empty term saves it
 * to the history store, which the history screen reads. Tapping a section header opens the full
 * product list for that header's source type. Tapping a product opens its detail page. New
 * searches typed here go back through presenter.search, and results come back through
 * searchResultList.
 */
package com.valdazo.klyz.ui.search.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.decoration.GridSectionAverageGapItemDecoration;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.belnoto.core.utils.LogUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.SearchTaohuaSortActivityBinding;
import com.valdazo.klyz.greendao.TaohuaSearchCacheManager;
import com.valdazo.klyz.ui.search.adapter.SearchSortAdapter;
import com.valdazo.klyz.ui.search.bean.TaohuaSearchSortBean;
import com.valdazo.klyz.ui.search.contract.SearchSortContract;
import com.valdazo.klyz.ui.search.presenter.SearchSortPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/search/taohua/sort")
public class SearchTaoHuaSortActivity extends BaseBindMvpBaseActivity<SearchSortPresenter, SearchTaohuaSortActivityBinding> implements SearchSortContract.IView {

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.search_taohua_sort_activity;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColorInt(Color.WHITE)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);

        // The box is filled with the term this screen was opened with before any listener is
        // attached.
        mBinding.etInputSearch.setText(""+presenter.input);
        mBinding.etInputSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.etInputSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etInputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtil.e("TAG", "搜索方法actionId===" + actionId);
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only text is ignored, but the search key is still
                    // consumed by returning true.
                    if (!TextUtils.isEmpty(mBinding.etInputSearch.getText().toString().trim())) {
                        String input = mBinding.etInputSearch.getText().toString().trim();
                        presenter.search(input);
                    }
                    return true;
                }
                return false;
            }
        });

        // Here tvCancel closes the screen, unlike on the history screen.
        mBinding.tvCancel.setOnClickListener(view -> {
            getActivityContext().finish();
        });

        mList = new ArrayList<>();
        // The adapter uses the content layout for product cells and the head layout for section
        // headers, starting from an empty list.
        mAdapter = new SearchSortAdapter(R.layout.search_sort_content_item, R.layout.search_sort_head_item, mList);

        // The grid has three columns. The decoration spaces the cells evenly within each section.
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mBinding.mRecyclerView.addItemDecoration(new GridSectionAverageGapItemDecoration(10f, 10f, 15f, 0f));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaohuaSearchSortBean searchSortBean = mAdapter.getData().get(position);

                // Headers carry a source type and open the product list for it. Other items wrap a
                // product in t and open its detail page. The product list takes sourceType as an
                // int, and the detail page takes it as a String.
                if(searchSortBean.isHeader){
                    ARouter.getInstance()
                            .build("/search/taohua/product")
                            .withInt("sourceType", searchSortBean.getType())
                            .withString("keyword", presenter.input)
                            .navigation();
                }else{
                    ARouter.getInstance()
                            .build("/product/taoke/detail")
                            .withString("goodsId", searchSortBean.t.getId())
                            .withString("sourceType", "" + searchSortBean.t.getSourceType())
                            .navigation();
                }
            }
        });


        // The search runs right away with the term passed in, before the user touches anything.
        presenter.search(presenter.input);

        // Only a non-empty term is stored, so blank entries never reach the history list.
        if(!TextUtils.isEmpty(presenter.input)){
            //添加到db
            TaohuaSearchCacheManager.getInstance().insertDB(presenter.input);
        }

    }

    @Override
    public void searchResultList(List<TaohuaSearchSortBean> taohuaList) {
        // Swaps in the new result list and hides the keyboard so the grid is not covered.
        mAdapter.setNewData(taohuaList);
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * This is only the first, empty list given to the adapter. Later results come in through
     * setNewData.
     */
    private List<TaohuaSearchSortBean> mList;
    private SearchSortAdapter mAdapter;

}
