/*
 * Combines a four-column shortcut menu with a tab strip and pager, where each tab holds a
 * ProductTaokeOtherListFragment for one sort category. setViewData links the pager and tabs in
 * both directions and asks the presenter for the menu and the sort list; getMenuListSuccess fills
 * the menu and getSortListSuccess rebuilds the tabs and pages. mTabEntities and mFragments are
 * filled together, so a tab index picks the matching page. Pull-to-refresh reloads the menu and
 * either refreshes the visible tab's list or, when no tabs exist yet, fetches the sort list again,
 * and finishLoading stops the refresh indicator.
 */
package com.valdazo.klyz.ui.product.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnoto.common.adapter.ViewStatePagerAdapter;
import com.belnoto.common.utils.OnComPageChangeListener;
import com.belnoto.common.utils.OnComTabSelectListener;
import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductTaokeOtherFragmentBinding;
import com.valdazo.klyz.ui.product.adapter.ProductTaoKeMenuAdapter;
import com.valdazo.klyz.ui.product.contract.ProductTaokeOtherContract;
import com.valdazo.klyz.ui.product.presenter.ProductTaokeOtherPresenter;
import com.valdazo.klyz.ui.taohua.bean.GetResourceItemBean;
import com.valdazo.klyz.ui.taohua.bean.ResourcesSortBean;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ProductTaokeOtherFragment extends BaseBindingMvpFragment<ProductTaokeOtherPresenter, ProductTaokeOtherFragmentBinding> implements ProductTaokeOtherContract.IProductTaokeOtherView {
    ProductTaoKeMenuAdapter mMenuAdapter;
    /**
     * Tab titles, kept index-aligned with mFragments.
     */
    private List<String> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * The source type is kept in the arguments under the key "sourceType".
     */
    public static ProductTaokeOtherFragment newInstance(String sourceType) {
        ProductTaokeOtherFragment fragment = new ProductTaokeOtherFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sourceType", sourceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.product_taoke_other_fragment;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        mMenuAdapter = new ProductTaoKeMenuAdapter(R.layout.product_taoke_menu_item);
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(), 4));
        mBinding.mRecyclerView.setAdapter(mMenuAdapter);
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        // Swiping the pager moves the tab highlight, and the tab listener below moves the pager
        // the other way, keeping both on the same index.
        mBinding.viewPager.addOnPageChangeListener(new OnComPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tabLayout.setCurrentTab(position);
            }
        });
        mBinding.tabLayout.setOnTabSelectListener(new OnComTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewPager.setCurrentItem(position);
            }
        });
        presenter.getMenuList();
        presenter.getSortList();
        mMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's Android target is converted to a string and opened through
                // RouterUtils; any exception from the lookup or the routing is caught and ignored.
                try {
                    GetResourceItemBean bean = mMenuAdapter.getData().get(position);
                    RouterUtils.open(bean.getTargetAndroid() + "");
                } catch (Exception e) {
                }
            }
        });
        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getMenuList();
                // When tabs exist, the cast holds because getSortListSuccess adds only
                // ProductTaokeOtherListFragment pages, and the current tab index picks the visible
                // one; with no tabs, the sort list is requested again so tabs can appear.
                if (mTabEntities.size() > 0) {
                    ProductTaokeOtherListFragment mTaokeOtherListFragment = (ProductTaokeOtherListFragment) mFragments.get(mBinding.tabLayout.getCurrentTab());
                    mTaokeOtherListFragment.onRefresh();
                } else {
                    presenter.getSortList();
                }
            }
        });
    }

    @Override
    public void getMenuListSuccess(List<GetResourceItemBean> data) {
        mMenuAdapter.setNewData(data);
    }

    @Override
    public void getSortListSuccess(List<ResourcesSortBean> data) {
        // Both lists are cleared first so a repeated response replaces the tabs instead of
        // doubling them; for example, three sort beans give three titles and three list fragments,
        // each built from presenter.type, the bean's name and its id as a string.
        mFragments.clear();
        mTabEntities.clear();
        for (int i = 0; i < data.size(); i++) {
            ResourcesSortBean bean = data.get(i);
            mTabEntities.add(bean.getName());
            mFragments.add(ProductTaokeOtherListFragment.newInstance(presenter.type, bean.getName(), bean.getId() + ""));
        }
        // The child fragment manager is used because the pages live inside this fragment, and a
        // new pager adapter is set on every sort list response.
        ViewStatePagerAdapter mViewStatePagerAdapter = new ViewStatePagerAdapter(getChildFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(mViewStatePagerAdapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTabEntities.toArray(new String[mTabEntities.size()]));
    }

    @Override
    public void finishLoading() {
        // Also stops the pull-to-refresh indicator whenever loading finishes.
        super.finishLoading();
        finishRefresh();
    }

    public void finishRefresh() {
        mBinding.mRefreshLayout.finishRefresh();
    }
}
