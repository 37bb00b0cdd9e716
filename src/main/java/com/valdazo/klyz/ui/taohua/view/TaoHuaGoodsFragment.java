/*
 * Shows a two-column grid of products for one title, driven by TaoHuaHomeProductPresenter.
 * newInstance stores the title in the fragment arguments, and setViewData builds the adapter and
 * its click and load-more listeners before asking the presenter for the first page. Presenter
 * results come back through updateDataList, loadMoreEnable and updateEmpty, which turn each page
 * into the adapter's replace, append and load-more states.
 */
package com.valdazo.klyz.ui.taohua.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MainTaohuaGoodsFragmentBinding;
import com.valdazo.klyz.ui.product.adapter.ProductTaoKeAdapter;
import com.valdazo.klyz.ui.taohua.bean.ResourcesProductListBean;
import com.valdazo.klyz.ui.taohua.contract.TaoHuaHomeContract;
import com.valdazo.klyz.ui.taohua.presenter.TaoHuaHomeProductPresenter;
import com.valdazo.klyz.utils.GridSpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class TaoHuaGoodsFragment
        extends BaseBindingMvpFragment<TaoHuaHomeProductPresenter, MainTaohuaGoodsFragmentBinding>  implements TaoHuaHomeContract.IProductListView {

    private ProductTaoKeAdapter mAdapter;

    public static TaoHuaGoodsFragment newInstance(String title) {
        TaoHuaGoodsFragment fragment = new TaoHuaGoodsFragment();
        Bundle bundle = new Bundle();
        // Stored under the same "title" key that the presenter's initData reads from its intent.
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.main_taohua_goods_fragment;
    }

    @Override
    protected void setViewData(Bundle bundle) {
        super.setViewData(bundle);

        mAdapter = new ProductTaoKeAdapter(R.layout.product_taoke_item);
        // Two spans per row, so items fill the left column and then the right.
        mBinding.rvGoods.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinding.rvGoods.setAdapter(mAdapter);
        mBinding.rvGoods.addItemDecoration(new GridSpacingItemDecoration(ViewUtil.dip2px(6),ViewUtil.dip2px(15),ViewUtil.dip2px(15),ViewUtil.dip2px(6)));
        //设置点击事件 - 淘客点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the product detail route for the tapped row; sourceType is concatenated
                // with "" so it travels as a string extra like goodsId.
                ARouter.getInstance().
                        build("/product/taoke/detail").
                        withString("goodsId", mAdapter.getData().get(position).getId()).
                        withString("sourceType", mAdapter.getData().get(position).getSourceType() + "").
                        navigation();
            }
        });

        //设置加载更多监听
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The presenter's pageNum was already advanced by the last full page, so this
                // fetches the following page.
                presenter.getNextPageProductList();
            }
        }, mBinding.rvGoods);
        // Runs last, after the adapter and listeners exist, because the presenter's callbacks
        // write straight into mAdapter.
        presenter.onRefreshProductList();
    }

    public void stopNestedScrolling() {
        // Halts any fling still in progress on the grid.
        mBinding.rvGoods.stopScroll();
    }

    public void onRefresh() {
        // Restarts from page 1, so the next response replaces the list rather than extending it.
        presenter.onRefreshProductList();
    }

    @Override
    public void updateDataList(List<ResourcesProductListBean> resourcesProductListBean, boolean isRefresh) {
        // True on page 1 swaps the whole data set; later pages are appended after the existing
        // rows.
        if (isRefresh)
            mAdapter.setNewData(resourcesProductListBean);
        else
            mAdapter.addData(resourcesProductListBean);
    }

    @Override
    public void updateEmpty(boolean isEmpty) {
        // Only failure is acted on; updateEmpty(false), which the presenter sends after each
        // successful page, changes nothing here.
        if (isEmpty)
            mAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnable(boolean b) {
        // True marks the current load-more finished so the next one can trigger; false ends
        // load-more because no further page is expected.
        if (b) {
            mAdapter.loadMoreComplete();
        }else {
            mAdapter.loadMoreEnd(true);
        }
    }

}
