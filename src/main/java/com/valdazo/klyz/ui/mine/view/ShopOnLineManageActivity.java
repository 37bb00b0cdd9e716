/*
 * Shows a four-column grid of five fixed shop-management entries and routes each tap to its
 * screen. getData builds the entries, each carrying an icon, a label and a type number. The click
 * handler switches on that type rather than on the tap position. Four types navigate through
 * ARouter paths, and type 2 starts SellerOrderActivity directly.
 */
package com.valdazo.klyz.ui.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.ClassBean;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ShopOnLineManageActivityBinding;
import com.valdazo.klyz.ui.mine.adapter.ShopOnLineManageAdapter;
import com.valdazo.klyz.ui.order.view.seller.SellerOrderActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopOnLineManageActivity extends BaseBindingBaseActivity<ShopOnLineManageActivityBinding> {
    ShopOnLineManageAdapter mAdapter;

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_on_line_manage_activity;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("线上店铺管理");
        mAdapter = new ShopOnLineManageAdapter();
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(), 4));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(getData());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Dispatch reads the tapped item's type, so reordering getData keeps each entry's
                // target. A type with no case does nothing, so a new entry needs both a getData
                // line and a case here.
                switch (mAdapter.getData().get(position).getType()) {
                    case 0:
                        ARouter.getInstance().build("/shop/info").navigation();
                        break;
                    case 1:
                        // The storefront route receives the cached user's supplier id as shopId.
                        ARouter.getInstance().build("/shop/detail/path").withString("shopId", UserInfoCache.getUserBean().getSupplierId()).navigation();
                        break;
                    case 2:
                        startActivity(new Intent(getActivityContext(), SellerOrderActivity.class));
                        break;
                    case 3:
                        // The category route is opened with isBusinessEntity set to false.
                        ARouter.getInstance().build("/shop/category/open").withBoolean("isBusinessEntity", false).navigation();
                        break;
                    case 4:
                        ARouter.getInstance().build("/shop/detail/edit").navigation();
                        break;
                }


            }
        });
    }

    /**
     * Types 0 to 4 here must match the cases in the click handler. A new list is built on each
     * call.
     */
    private List<ClassBean> getData() {
        List<ClassBean> typeBeanList = new ArrayList<>();
        typeBeanList.add(new ClassBean(R.drawable.shop_online_menu_manage_icon, "店铺管理", 0));
        typeBeanList.add(new ClassBean(R.drawable.shop_online_menu_my_shop_icon, "我的店铺", 1));
        typeBeanList.add(new ClassBean(R.drawable.shop_online_menu_order_manage_icon, "订单管理", 2));
        typeBeanList.add(new ClassBean(R.drawable.shop_online_menu_yuncang_info_icon, "云仓橱窗", 3));
        typeBeanList.add(new ClassBean(R.drawable.shop_online_menu_shop_detail_edit_icon, "首页定制", 4));
        return typeBeanList;
    }
}
