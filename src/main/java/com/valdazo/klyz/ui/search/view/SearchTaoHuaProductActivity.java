/*
 * Shows a paged product list for one source type and lets the user sort it three ways: composite,
 * sales (shown as commission for source type 3), or price. Each sort tab reorders the list on the
 * first tap and flips between descending and ascending on repeat taps. The chosen sort type and
 * direction go to the presenter on every refresh and every next-page request. The presenter then
 * calls back updateDataList, updateEmpty and loadMoreEnable, which replace or extend the list and
 * drive the pull-to-refresh and load-more footers. Tapping a product opens its detail page.
 */
package com.valdazo.klyz.ui.search.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.SearchTaohuaProductActivityBinding;
import com.valdazo.klyz.ui.search.adapter.SearchTaoHuaProductAdapter;
import com.valdazo.klyz.ui.search.contract.SearchTaohuaProductContract;
import com.valdazo.klyz.ui.search.presenter.SearchTaohuaProductPresenter;
import com.valdazo.klyz.ui.taohua.bean.ResourcesProductListBean;
import com.valdazo.klyz.utils.TypeToDataUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

@Route(path = "/search/taohua/product")
public class SearchTaoHuaProductActivity extends BaseBindMvpBaseActivity<SearchTaohuaProductPresenter, SearchTaohuaProductActivityBinding> implements SearchTaohuaProductContract.IView {

    @Override
    protected int requestLayoutId() {
        return R.layout.search_taohua_product_activity;
    }

    @Override
    protected void initImmersionBar() {
        // Unlike the other search screens, this one keeps the toolbar and does not fit system
        // windows. The status bar is transparent with dark icons.
        ImmersionBar.with(this)
                .statusBarColor(R.color.picture_color_transparent)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // The title and the sales-tab label both depend on presenter.sourceType. Source type 3
        // relabels the sales tab as commission, while sortType 1 is still what gets sent.
        setTitle(TypeToDataUtil.getTitleBySourceType(presenter.sourceType));

        if (3 == presenter.sourceType) {
            mBinding.tvSortSales.setText(getString(R.string.search_taohua_sort_commission));
        } else {
            mBinding.tvSortSales.setText(getString(R.string.search_taohua_sort_sales));
        }

        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchTaoHuaProductAdapter();
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // Paging sends the current sortType and direction, so page 2 and later keep the order the
        // user chose.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getNextPageProductList(sortType, getSort());
            }
        }, mBinding.mRecyclerView);

        mBinding.llSortComposite.setOnClickListener(sortClickListener);
        mBinding.llSortSales.setOnClickListener(sortClickListener);
        mBinding.llSortPrice.setOnClickListener(sortClickListener);

        // The simulated tap on the composite tab runs the shared listener, which makes the first
        // load request. The layout starts with oldSortId at -1, so this tap counts as a new tab
        // and sorts DESC.
        mBinding.llSortComposite.performClick();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转详情
                ResourcesProductListBean item = mAdapter.getData().get(position);
                // The detail route takes sourceType as a String, which is why the int is joined
                // onto "".
                ARouter.getInstance()
                        .build("/product/taoke/detail")
                        .withString("goodsId", item.getId())
                        .withString("sourceType", "" + item.getSourceType())
                        .navigation();
            }
        });

        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with whatever sort is active.
                presenter.onRefreshProductList(sortType, getSort());
            }
        });


    }



    /**
     * The direction comes from the selected state of the active tab's icon: not selected gives
     * "DESC", selected gives "ASC". With no tab chosen yet (oldSortId -1), it falls back to
     * "DESC".
     */
    private String getSort(){
        //排序方式
        switch (oldSortId){
            case R.id.ll_sort_composite:
                return !mBinding.ivSortComposite.isSelected() ? "DESC" : "ASC";
            case R.id.ll_sort_sales:
                return !mBinding.ivSortSales.isSelected() ? "DESC" : "ASC";
            case R.id.ll_sort_price:
                return !mBinding.ivSortPrice.isSelected() ? "DESC" : "ASC";
        }
        return "DESC";
    }

    /**
     * Every tab icon is re-enabled first, and then only the tapped one is disabled, which marks it
     * as the active tab. Its selected flag becomes true only when the same tab is tapped again
     * while it is unselected. For example, the first price tap gives false and DESC, the second
     * gives true and ASC, and the third gives false and DESC. Switching to another tab always
     * starts it at DESC.
     */
    private View.OnClickListener sortClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mBinding.ivSortComposite.setEnabled(true);
            mBinding.ivSortSales.setEnabled(true);
            mBinding.ivSortPrice.setEnabled(true);
            switch (view.getId()) {
                case R.id.ll_sort_composite:
                    mBinding.ivSortComposite.setEnabled(false);
                    mBinding.ivSortComposite.setSelected(
                            !(oldSortId != view.getId() || mBinding.ivSortComposite.isSelected())
                    );
                    //综合
                    sortType = 0;
                    break;
                case R.id.ll_sort_sales:
                    mBinding.ivSortSales.setEnabled(false);
                    // This is the same rule as the other two cases, written in De Morgan form.
                    mBinding.ivSortSales.setSelected(
                            oldSortId == view.getId() && !mBinding.ivSortSales.isSelected()
                    );
                    //销量
                    sortType = 1;
                    break;
                case R.id.ll_sort_price:
                    mBinding.ivSortPrice.setEnabled(false);
                    mBinding.ivSortPrice.setSelected(
                            !(oldSortId != view.getId() || mBinding.ivSortPrice.isSelected())
                    );
                    //价格
                    sortType = 2;
                    break;
            }

            // This must run after the switch, which compares against the previous tab, and before
            // getSort, which reads the new tab's icon.
            oldSortId = view.getId();

            presenter.onRefreshProductList(sortType, getSort());
        }
    };

    private SearchTaoHuaProductAdapter mAdapter;

    /**
     * -1 means no sort tab has been chosen yet.
     */
    private int oldSortId = -1;
    /**
     * 0 is composite, 1 is sales and 2 is price, matching the cases in sortClickListener.
     */
    private int sortType = 0;

    @Override
    public void updateDataList(List<ResourcesProductListBean> dataList, boolean isRefresh) {
        // A refresh replaces the data and jumps back to the top. A later page is appended below
        // the current items.
        if (isRefresh) {
            mAdapter.setNewData(dataList);
            mBinding.mRecyclerView.scrollToPosition(0);
        } else {
            mAdapter.addData(dataList);
        }
    }

    @Override
    public void updateEmpty(boolean isEmpty) {
        // The pull-to-refresh spinner is stopped on every result. An empty result also puts the
        // adapter's load-more footer into its failed state.
        mBinding.mRefreshLayout.finishRefresh();
        if (isEmpty) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadMoreEnable(boolean isEnable) {
        // true finishes this load so the next page can be requested. false ends paging and, with
        // the true argument, hides the end footer.
        if (isEnable) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }
}
