/*
 * Lists a shop's goods categories in a single column, one row per category showing its type name.
 * The host supplies the categories through setData and the shop id through setShopId. Tapping a
 * row routes to the shop goods page with that shop id and the row's type id.
 */
package com.valdazo.klyz.ui.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.IBaseActivityHandler;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MyShopInfoGoodsTypeLayoutBinding;
import com.valdazo.klyz.ui.product.bean.GoodsTypeBean;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;
import com.valdazo.klyz.utils.BaseItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailGoodsTypeLayout extends LinearLayout {
    public MyShopInfoGoodsTypeLayoutBinding mBinding;
    private List<ProductMoreSortSearchListBean> productList;
    /**
     * Raw BaseQuickAdapter type, so the click handler casts each item back to GoodsTypeBean.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Set only through setShopId and read at tap time; a tap before it is set routes with a null
     * shopId.
     */
    private String shopId;

    public ShopDetailGoodsTypeLayout(Context context) {
        this(context, null);
    }

    public ShopDetailGoodsTypeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ShopDetailGoodsTypeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = MyShopInfoGoodsTypeLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);

        productList = new ArrayList<>();

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvList.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(1)));
        mBinding.rvList.setAdapter(mAdapter = new BaseQuickAdapter<GoodsTypeBean, BaseViewHolder>(R.layout.my_shop_info_goods_type_item) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, GoodsTypeBean item) {
                // The title view id is taken from the common module's R class.
                helper.setText(com.belnoto.common.R.id.tv_title,item.getTypeName());
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both extras are read when the row is tapped, so a later setShopId or setData
                // changes what the next tap sends.
                ARouter.getInstance().build("/shop/detail/goods")
                        .withString("shopId", shopId)
                        .withString("typeId", ((GoodsTypeBean)mAdapter.getData().get(position)).getId())
                        .navigation();
            }
        });
    }

    private IBaseActivityHandler getActivityHandler() {
        if (!(getContext() instanceof IBaseActivityHandler))
            throw new IllegalArgumentException("you must implement IBaseActivityHandler");

        return (IBaseActivityHandler) getContext();
    }

    /**
     * Replaces the adapter's rows with the given list.
     */
    public void setData(List<GoodsTypeBean> list) {
        mAdapter.setNewData(list);
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return shopId;
    }
}
