/*
 * Shows search results as a two-column product grid with sales and price sort tabs. The query
 * lives in presenter.input. A new search clears presenter.featuredFirstId and calls
 * onRefreshProductList with the current sortField and sortType. Reaching the end of the list calls
 * getNextProductList. The presenter answers through updateDataList, updateEmpty and
 * loadMoreEnable. The first load comes from a posted click on the sales tab, so the sort state is
 * set before any request is made. A non-empty "input" extra is written to the search history store
 * when the screen is set up.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.belnoto.core.utils.LogUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.SearchHomeResultActivityBinding;
import com.valdazo.klyz.ui.home.adapter.HomeProductAdapter;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;
import com.valdazo.klyz.ui.search.contract.SearchHomeResultProductContract;
import com.valdazo.klyz.ui.search.presenter.SearchHomeResultProductPresenter;
import com.valdazo.klyz.utils.GridSpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.uikit.greendao.helper.SearchHomeCacheManager;

import java.util.List;

/**
 * Description: [搜索结果界面]
 */
@Route(path = "/search/home/result")
public class SearchHomeResultActivity extends BaseBindMvpBaseActivity<SearchHomeResultProductPresenter, SearchHomeResultActivityBinding>
    implements SearchHomeResultProductContract.IView {

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.search_home_result_activity;
    }


    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColorInt(Color.WHITE)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f).init();
    }


    /**
     * The sort field is 1 for sales and 2 for price. The sort type is "1" when the active tab's
     * arrow is selected and "0" otherwise. Both values are sent as strings with every refresh and
     * with every load-more.
     */
    HomeProductAdapter mAdapter ;
    private int sortField = 1;//排序字段（1:销量 2:价格）
    private String sortType = "0";//排序规则（0 / 1）

    /**
     * Holds the id of the last tab clicked. Its starting value of -1 matches no view, so the first
     * click on any tab never reverses the order.
     */
    private int oldSortId = -1;


    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);

        // The presenter's query is shown in the box. clearFocus keeps the box from taking focus,
        // which would bring up the keyboard.
        if(!TextUtils.isEmpty(presenter.input)){
            mBinding.etInputSearch.setText(""+presenter.input);
            mBinding.etInputSearch.clearFocus();
        }

        //搜索栏 搜索事件
        mBinding.etInputSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.etInputSearch.setInputType(InputType.TYPE_CLASS_TEXT);

        mBinding.etInputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                LogUtil.e("TAG", "搜索方法actionId===" + actionId);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(mBinding.etInputSearch.getText().toString().trim())) {
                        String mInputStr = mBinding.etInputSearch.getText().toString().trim();

                        // A new query keeps the current sort choice. featuredFirstId is cleared
                        // before the list is refreshed from its first page.
                        presenter.input = mInputStr;
                        presenter.featuredFirstId = "";
                        presenter.onRefreshProductList(""+sortField,sortType);
                        KeyboardUtils.hideSoftInput(getFinalActivity());
                    }
                    return true;
                }
                return false;
            }
        });

        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //搜索
                if (!TextUtils.isEmpty(mBinding.etInputSearch.getText().toString().trim())) {
                    String mInputStr = mBinding.etInputSearch.getText().toString().trim();

                    presenter.input = mInputStr;
                    presenter.featuredFirstId = "";
                    presenter.onRefreshProductList(""+sortField,sortType);
                    KeyboardUtils.hideSoftInput(getFinalActivity());
                }
            }
        });

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivityContext().finish();
            }
        });

        mAdapter = new HomeProductAdapter(R.layout.main_home_product_item);
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(),2));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // The four spacing values are given in dp and turned into pixels for the grid decoration.
        mBinding.mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(ViewUtil.dip2px(7), ViewUtil.dip2px(15),ViewUtil.dip2px(15),ViewUtil.dip2px(7)));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance()
                        .build("/product/detail/path")
                        .withString("goodsId", "" + mAdapter.getData().get(position).getId())
                        .navigation();
            }
        });

        // Load-more is tied to the recycler and asks for the next page with the current sort.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getNextProductList(""+sortField,sortType);
            }
        },mBinding.mRecyclerView);
        //首次加载：默认点击销量排序
        mBinding.layoutSales.post(new Runnable() {
            @Override
            public void run() {
                mBinding.layoutSales.performClick();
            }
        });

        // Only the query that opened the screen is saved to history here, and only if it is not
        // empty. Queries typed later on this screen are not saved by this code.
        String tempInput = getIntent().getStringExtra("input");
        if (!TextUtils.isEmpty(tempInput)) {
            SearchHomeCacheManager.getInstance().insertDB(tempInput);
        }
    }

    /**
     * Both arrows are re-enabled, then the tapped tab's arrow is disabled, which marks it as the
     * active tab.
     */
    public void onTabClicked(View v) {

        mBinding.ivSortSales.setEnabled(true);
        mBinding.ivSortPrice.setEnabled(true);

        int id = v.getId();
        if (id == R.id.layoutSales) {
            mBinding.ivSortSales.setEnabled(false);
            // The arrow flips only when the same tab is tapped again. Sales tapped three times in
            // a row gives "0", then "1", then "0". Moving to price sets the price arrow to
            // unselected, giving "0".
            mBinding.ivSortSales.setSelected(oldSortId == v.getId() && !mBinding.ivSortSales.isSelected());

            sortField = 1;//销量
            sortType = mBinding.ivSortSales.isSelected() ? "1" : "0";

            mBinding.tvSortSales.setTextColor(ContextCompat.getColor(this, R.color.color_363636));
            mBinding.tvSortPrice.setTextColor(ContextCompat.getColor(this, R.color.color_a9a9a9));
        } else if (id == R.id.layoutSortPrice) {
            mBinding.ivSortPrice.setEnabled(false);
            mBinding.ivSortPrice.setSelected(oldSortId == v.getId() && !mBinding.ivSortPrice.isSelected());

            sortField = 2;//价格
            sortType = mBinding.ivSortPrice.isSelected() ? "1" : "0";

            mBinding.tvSortSales.setTextColor(ContextCompat.getColor(this, R.color.color_a9a9a9));
            mBinding.tvSortPrice.setTextColor(ContextCompat.getColor(this, R.color.color_363636));
        }
        // The keyboard is hidden and the tab is remembered before the refresh, so the next tap
        // compares against this tab.
        KeyboardUtils.hideSoftInput(this);
        oldSortId = v.getId();
        presenter.onRefreshProductList(""+sortField,sortType);

    }

    @Override
    public void updateDataList(List<ProductMoreSortSearchListBean> data, boolean isRefresh) {
        // A refresh replaces the grid contents, and a later page is appended to them.
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void updateEmpty(boolean isError) {
        // Only an error marks the pending load-more as failed. A false value changes nothing.
        if (isError) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadMoreEnable(boolean isEnable) {
        // True ends the current load and lets more pages load. False ends paging, and
        // loadMoreEnd(true) hides the end footer.
        if (isEnable) mAdapter.loadMoreComplete();
        else mAdapter.loadMoreEnd(true);
    }
}
