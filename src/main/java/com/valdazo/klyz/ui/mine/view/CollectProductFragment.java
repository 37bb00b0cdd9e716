/*
 * Shows the user's collected products in a pull-to-refresh list driven by CollectProductPresenter.
 * The fragment calls the presenter's onRefresh and fetchData, and the presenter reports back
 * through the three IView callbacks below. setViewData wires the adapter, routes taps to one of
 * two product-detail screens by platform, and starts the first refresh itself. A refresh replaces
 * the list and later pages are appended. Paging goes through the adapter's load-more footer, not
 * the refresh layout.
 */
package com.valdazo.klyz.ui.mine.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.IncludeRecyclerviewBinding;
import com.valdazo.klyz.ui.mine.adapter.CollectProductAdapter;
import com.valdazo.klyz.ui.mine.bean.CollectProductBean;
import com.valdazo.klyz.ui.mine.contract.CollectProductContract;
import com.valdazo.klyz.ui.mine.presenter.CollectProductPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * @描述 我的收藏-商品类型
 */
public class CollectProductFragment extends BaseBindingMvpFragment<CollectProductPresenter, IncludeRecyclerviewBinding>
        implements CollectProductContract.IView {

    /**
     * Created in setViewData. The view callbacks below use it without a null check, so they rely
     * on the view having been set up first.
     */
    private CollectProductAdapter mAdapter;

    public static CollectProductFragment newInstance() {
        return new CollectProductFragment();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.include_recyclerview;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // Paging is handled by the adapter's load-more listener set below, so the refresh layout's
        // own load-more gesture is turned off and only one paging trigger exists.
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new CollectProductAdapter(R.layout.my_collect_product_item);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollectProductBean item = mAdapter.getData().get(position);
                // Concatenating with "" turns the platform into a string whatever its type, so a
                // null platform becomes "null" and takes the default route. For example, platform
                // 2 matches case "2" and opens the first route with sourceType "2".
                switch ("" + item.getPlatform()){
                    case "0":
                    case "1":
                    case "2":
                    case "3":
                        ARouter.getInstance().build("/product/taoke/detail")
                                .withString("goodsId", item.getGoodsId())
                                .withString("sourceType", item.getPlatform()+"")
                                .navigation();
                        break;
                    // Any platform outside "0" to "3" opens the general detail screen with only
                    // the goods id.
                    default:
                        ARouter.getInstance().build("/product/detail/path")
                                .withString("goodsId", item.getGoodsId())
                                .navigation();
                        break;
                }
            }
        });
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(mAdapter);

        // 设置emptyView
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);
        // Fires when the list is scrolled to its end and asks the presenter for the next page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.fetchData();
            }
        }, mBinding.mRecyclerView);
        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh();
            }
        });
        // 手动调用刷新
        presenter.onRefresh();
    }

    @Override
    public void getProductListSuccess(List<CollectProductBean> datas, boolean isRefresh) {
        // A refresh result replaces the adapter's data. A follow-up page is appended after the
        // items already shown.
        if (isRefresh) {
            mAdapter.setNewData(datas);
        } else {
            mAdapter.addData(datas);
        }
    }

    @Override
    public void updateEmpty(boolean isError) {
        // Always stops the pull-to-refresh spinner. On error the load-more footer is also put into
        // its failed state.
        mBinding.mRefreshLayout.finishRefresh();
        if (isError) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadMoreEnable(boolean isEnable) {
        // True marks the current page as loaded and keeps load-more active. False ends paging, and
        // the true argument to loadMoreEnd hides the end footer instead of showing it.
        if (isEnable) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }
}
