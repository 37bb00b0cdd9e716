/*
 * Shows a horizontal list under a two-tab header, where the first tab lists hot goods and the
 * second lists sort categories, both held in one multi-type HomeSortAdapter. setData stores both
 * lists from a HomeBean, resets the header to the first tab and fills the adapter with goods. Tab
 * selection later swaps the adapter contents between the two stored lists. Tapping an item routes
 * by its item type, and the menu icon opens the all-sorts route with type "1".
 */
package com.valdazo.klyz.ui.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.OnComTabSelectListener;
import com.belnoto.core.IBaseActivityHandler;
import com.valdazo.klyz.databinding.MainHomeSortLayoutBinding;
import com.valdazo.klyz.ui.home.adapter.HomeSortAdapter;
import com.valdazo.klyz.ui.main.bean.HomeBean;
import com.valdazo.klyz.ui.main.bean.HomeTopSortRecommendBean;
import com.valdazo.klyz.ui.main.bean.HomeTopSortRecommendGoodsBean;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeSortLayout extends LinearLayout{

    private MainHomeSortLayoutBinding mBinding;
    private HomeSortAdapter mSortAdapter;

    public HomeSortLayout(Context context) {
        this(context, null);
    }

    public HomeSortLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HomeSortLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init() {
        mBinding = MainHomeSortLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Passing null creates the adapter with no initial rows; rows arrive only through addData
        // in setData or on tab selection.
        mSortAdapter = new HomeSortAdapter(null);
        mBinding.sortRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        mBinding.sortRecyclerView.setAdapter(mSortAdapter);
        mBinding.ivSortMenu.setOnClickListener(view -> {
            ARouter.getInstance()
                    .build("/sort/all/path")
                    .withString("type","1")
                    .navigation();
        });
        mBinding.tabLayout.setOnTabSelectListener(new OnComTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                super.onTabSelect(position);
                mBinding.tabLayout.setCurrentTab(position);
                mBinding.tabLayout.notifyDataSetChanged();
                // Position 0 matches the first title and shows productList; any other position
                // shows sortList. Clearing the adapter's list, notifying, then calling addData
                // replaces the rows instead of appending to what the other tab showed.
                if(position==0){
                    mSortAdapter.getData().clear();
                    mSortAdapter.notifyDataSetChanged();
                    mSortAdapter.addData(productList);
                }else{
                    mSortAdapter.getData().clear();
                    mSortAdapter.notifyDataSetChanged();
                    mSortAdapter.addData(sortList);
                }
            }
        });

        mSortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast below must match the item type: type 1 rows are
                // HomeTopSortRecommendGoodsBean, whose target sits on its icon, and type 2 rows
                // are HomeTopSortRecommendBean. Any other type does nothing, and exceptions while
                // casting or routing are swallowed.
                int itemType = mSortAdapter.getData().get(position).getItemType();
                try {
                    // item type 1: hot goods, 2: sort category
                    if(1 ==itemType){
                        RouterUtils.open(((HomeTopSortRecommendGoodsBean)mSortAdapter.getData().get(position)).getIcon().getTargetAndroid());

                    }else if(2==itemType){
                        RouterUtils.open(((HomeTopSortRecommendBean)mSortAdapter.getData().get(position)).getTargetAndroid());
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }
    private IBaseActivityHandler getActivityHandler() {
        if(!(getContext() instanceof IBaseActivityHandler)){
            throw  new IllegalArgumentException("you must implement IBaseActivityHandler");
        }
        return (IBaseActivityHandler) getContext();
    }

    /**
     * These hold the lists given to the last setData, and the tab listener reads them, so
     * switching tabs needs no new setData call; both start empty, so a tab chosen before setData
     * shows no rows.
     */
    private List<HomeTopSortRecommendBean> sortList = new ArrayList<>();
    private List<HomeTopSortRecommendGoodsBean> productList = new ArrayList<>();
    private String [] title = new String[]{"热卖","推荐"};
    /**
     * Each call resets the header to the first tab, matching the goods list loaded at the end, so
     * the selected tab and the rows shown agree after a refresh.
     */
    public void setData(HomeBean homeBean) {
        mBinding.tabLayout.setTitle(title);
        mBinding.tabLayout.setCurrentTab(0);
        mBinding.tabLayout.notifyDataSetChanged();

        // Both lists are replaced by the bean's lists as returned, so rows from any earlier
        // setData are no longer reachable through the tabs.
        sortList = homeBean.getTabs().getObjects();
        productList = homeBean.getHotGoods().getObjects();
        mSortAdapter.getData().clear();
        mSortAdapter.notifyDataSetChanged();
        mSortAdapter.addData(productList);
    }
}
