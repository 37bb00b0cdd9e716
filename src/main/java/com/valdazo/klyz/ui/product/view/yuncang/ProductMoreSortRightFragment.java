/*
 * Right pane of the category browser. For the current sortId it shows either a three-column
 * subcategory grid or a two-column product grid: setData switches visibility and asks the
 * presenter for the matching data, which comes back through getProductMoreSortItemList or
 * getProductList. Taps open the product detail screen or the search-result screen through ARouter,
 * with type taken from presenter.getType(). setData runs once from setViewData with the argument
 * sortId and again from the parent on each left-list selection.
 */
package com.valdazo.klyz.ui.product.view.yuncang;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductMoreSortRightFragmentBinding;
import com.valdazo.klyz.ui.product.adapter.yuncang.ProductMoreSortRightAdapter;
import com.valdazo.klyz.ui.product.adapter.yuncang.ProductMoreSortRightCategoryAdapter;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;
import com.valdazo.klyz.ui.product.contract.ProductMoreSortContract;
import com.valdazo.klyz.ui.product.presenter.ProductMoreSortRightPresenter;
import com.valdazo.klyz.ui.shop.bean.ShopCategoryOpenBean;
import com.valdazo.klyz.utils.GridSpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ProductMoreSortRightFragment extends BaseBindingMvpFragment<ProductMoreSortRightPresenter, ProductMoreSortRightFragmentBinding>
        implements ProductMoreSortContract.IRightView {

    ProductMoreSortRightAdapter mRightAdapter;
    ProductMoreSortRightCategoryAdapter mCategoryAdapter;
    /**
     * Current category id; overwritten from the arguments and by every setData call, and read by
     * the layout click handler.
     */
    private String sortId = "";


    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // The arguments must be set before the view is built, as
        // ProductMoreSortFragment.createFragment does; if they are missing, getArguments() returns
        // null and this line throws NullPointerException.
        sortId = getArguments().getString("sortId");
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        mRightAdapter = new ProductMoreSortRightAdapter(R.layout.main_home_product_item);
        mBinding.mRecyclerView.setAdapter(mRightAdapter);
        // Shown in place of the grid whenever the product list is empty.
        mRightAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);
        // Spacing is given in dp and converted to pixels for the current screen density.
        mBinding.mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(
                ViewUtil.dip2px(7),
                ViewUtil.dip2px(15),
                ViewUtil.dip2px(15),
                ViewUtil.dip2px(7)
        ));


        mBinding.rvSort.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
        mCategoryAdapter = new ProductMoreSortRightCategoryAdapter(R.layout.product_more_sort_right_sort_item);
        mBinding.rvSort.setAdapter(mCategoryAdapter);

        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The product id is concatenated with "" so it can travel as a string extra.
                ARouter.getInstance().build("/product/detail/path")
                        .withString("goodsId", "" + mRightAdapter.getData().get(position).getId())
                        .navigation();
            }
        });


        mCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A subcategory tap opens search results scoped to that subcategory's id rather
                // than the pane's sortId.
                ARouter.getInstance().build("/search/home/result")
                        .withString("sortId", mCategoryAdapter.getData().get(position).getId())
                        .withString("type", presenter.getType())
                        .navigation();
            }
        });

        // Opens search results for the whole current category, using whatever sortId the latest
        // setData stored.
        mBinding.layout.setOnClickListener(view -> {

            ARouter.getInstance().build("/search/home/result")
                    .withString("sortId", sortId)
                    .withString("type", presenter.getType())
                    .navigation();
        });
        setData(sortId);
    }

    public void setData(String id) {
        sortId = id;
        // Only "-2" shows the subcategory grid and hides the product layout; every other id, "-1"
        // included, shows products and asks for that id's product list, for example setData("-1")
        // hides rvSort and loads products for "-1".
        if ("-2".equals(id)) {
            mBinding.rvSort.setVisibility(View.VISIBLE);
            mBinding.layoutProduct.setVisibility(View.GONE);
            presenter.getRightSortList();
        } else if ("-1".equals(id)) {
            mBinding.rvSort.setVisibility(View.GONE);
            mBinding.layoutProduct.setVisibility(View.VISIBLE);
            presenter.getGoodsProductListBySortId("-1");
        } else {
            mBinding.rvSort.setVisibility(View.GONE);
            mBinding.layoutProduct.setVisibility(View.VISIBLE);
            presenter.getGoodsProductListBySortId(id);
        }
        // Resets scrolling so a newly selected category starts at the top of the grid.
        mBinding.mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void getProductList(List<ProductMoreSortSearchListBean> list) {
        // Replaces rather than appends, so each category shows only its own products.
        mRightAdapter.setNewData(list);
    }

    @Override
    public void getProductMoreSortItemList(List<ShopCategoryOpenBean> list) {
        // Fills the three-column grid that is visible only in the "-2" case.
        mCategoryAdapter.setNewData(list);
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.product_more_sort_right_fragment;
    }

}
