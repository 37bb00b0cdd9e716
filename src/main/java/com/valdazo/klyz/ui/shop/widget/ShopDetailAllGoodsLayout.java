/*
 * Shows a shop's full goods list as a two-column grid, with a sales/price sort bar above it. The
 * host pushes products in through setData, and tapping a product routes to the product detail page
 * with that product's id. Tapping either sort header updates the public sortField and sortType
 * fields and restyles both headers. It then starts a refresh on the binding's refresh layout, and
 * the current sort choice stays readable through those two fields.
 */
package com.valdazo.klyz.ui.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.IBaseActivityHandler;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MyShopInfoAllGoodsLayoutBinding;
import com.valdazo.klyz.ui.product.bean.ProductManageBean;
import com.valdazo.klyz.ui.shop.adapter.ShopInfoDetailProductListAdapter;
import com.valdazo.klyz.utils.BaseItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailAllGoodsLayout extends LinearLayout {
    public MyShopInfoAllGoodsLayoutBinding mBinding;
    /**
     * Empty list given to the adapter at creation; setData hands the adapter a new list rather
     * than adding to this one.
     */
    private List<ProductManageBean>           productList;
    public  ShopInfoDetailProductListAdapter  mAdapter;


    /**
     * Set to 2 when the price header is tapped and back to 1 by the sales header, so it always
     * names the header tapped last.
     */
    public  int                              sortField = 1; //销量
    /**
     * Sort direction as a string: "1" only while the active header's icon is selected, otherwise
     * "0"; it starts at "0".
     */
    public  String                           sortType  = "0";

    public ShopDetailAllGoodsLayout(Context context) {
        this(context, null);
    }

    public ShopDetailAllGoodsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ShopDetailAllGoodsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = MyShopInfoAllGoodsLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);

        productList = new ArrayList<>();

        mBinding.rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.rvList.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(0), ViewUtil.dip2px(0), ViewUtil.dip2px(7)));
        mBinding.rvList.setAdapter(mAdapter = new ShopInfoDetailProductListAdapter(productList));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read from the adapter's current data at tap time, so it follows
                // whatever list setData last supplied.
                ARouter.getInstance().build("/product/detail/path")
                        .withString("goodsId", mAdapter.getData().get(position).getId())
                        .navigation();
            }
        });

        // Tells the adapter there is nothing more to load; the true argument hides the end-of-list
        // footer.
        mAdapter.loadMoreEnd(true);

        mBinding.layoutSales.setOnClickListener(sortListener);
        mBinding.layoutSortPrice.setOnClickListener(sortListener);
    }

    /**
     * Id of the header tapped last; -1 means none yet, so the first tap on either header always
     * starts unselected and gives sortType "0".
     */
    private int oldSortId = -1;
    private OnClickListener sortListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Both icons are re-enabled first so that only the header just tapped ends up
            // disabled, which marks it as the active one.
            mBinding.ivSortSales.setEnabled(true);
            mBinding.ivSortPrice.setEnabled(true);
            switch (view.getId()){
                case R.id.layoutSales:
                    mBinding.ivSortSales.setEnabled(false);
                    // Direction toggles only on a repeat tap of the same header. A first tap on
                    // sales gives false and "0", a second gives true and "1", and a third gives
                    // false again. Switching over from price always resets to false.
                    mBinding.ivSortSales.setSelected(oldSortId == view.getId() && !mBinding.ivSortSales.isSelected());
                    sortField = 1;
                    sortType = mBinding.ivSortSales.isSelected()?"1":"0";

                    mBinding.tvSortSales.setTextColor(ContextCompat.getColor(getContext(),R.color.color_363636));
                    mBinding.tvSortPrice.setTextColor(ContextCompat.getColor(getContext(),R.color.color_a9a9a9));

                    break;
                case R.id.layoutSortPrice:
                    mBinding.ivSortPrice.setEnabled(false);
                    mBinding.ivSortPrice.setSelected(oldSortId == view.getId() && !mBinding.ivSortPrice.isSelected());
                    sortField = 2;
                    sortType = mBinding.ivSortPrice.isSelected()?"1":"0";

                    mBinding.tvSortSales.setTextColor(ContextCompat.getColor(getContext(),R.color.color_a9a9a9));
                    mBinding.tvSortPrice.setTextColor(ContextCompat.getColor(getContext(),R.color.color_363636));

                    break;
            }
            oldSortId = view.getId();
            // The refresh starts after the fields are updated, so the new sortField and sortType
            // are already in place when it begins.
            mBinding.refreshLayout.autoRefresh();
        }
    };

    private IBaseActivityHandler getActivityHandler() {
        if (!(getContext() instanceof IBaseActivityHandler))
            throw new IllegalArgumentException("you must implement IBaseActivityHandler");

        return (IBaseActivityHandler) getContext();
    }

    public void setData(List<ProductManageBean> list) {
        mAdapter.setNewData(list);
    }
}
