/*
 * Shows the main home screen: a search bar, a vertical list of home sections and, below an app
 * bar, tabs paging between one TaoHuaGoodsFragment per sort category. setViewData requests the
 * sort list and the home sections from the presenter. getSortListSuccess rebuilds the tabs and
 * pages, and getHome fills the section list. Pull-to-refresh reloads the sections and the visible
 * page, and finishLoading ends the refresh animation. A touch-intercept hook on the coordinator
 * stops the app bar's fling and the current page's nested scroll so that a new touch takes effect.
 */
package com.valdazo.klyz.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.adapter.ViewStatePagerAdapter;
import com.belnoto.common.arouter.interceptor.LoginNavigationCallbackImpl;
import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MainTaohuaNewFragmentBinding;
import com.valdazo.klyz.ui.taohua.adapter.TaoHuaMainAdapter;
import com.valdazo.klyz.ui.taohua.bean.GetTaoHuaHomeBean;
import com.valdazo.klyz.ui.taohua.bean.ResourcesSortBean;
import com.valdazo.klyz.ui.taohua.contract.TaoHuaHomeContract;
import com.valdazo.klyz.ui.taohua.presenter.TaoHuaHomePresenter;
import com.valdazo.klyz.ui.taohua.view.TaoHuaGoodsFragment;
import com.valdazo.klyz.widget.CustomCoordinatorLayout;
import com.valdazo.klyz.widget.FixAppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */

public class TaoHuaNewFragment extends BaseBindingMvpFragment<TaoHuaHomePresenter, MainTaohuaNewFragmentBinding> implements TaoHuaHomeContract.IView, OnRefreshListener {

    /**
     * Tab titles and pages, kept index-aligned; both lists are replaced together in
     * getSortListSuccess and read by the touch-intercept hook.
     */
    private List<String> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    TaoHuaMainAdapter mMainAdapter = null;
    ViewStatePagerAdapter pagerAdapter = null;

    public static TaoHuaNewFragment getInstance() {
        return new TaoHuaNewFragment();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.main_taohua_new_fragment;
    }


    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        mBinding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation callback passed here handles a lost or intercepted route, such as
                // one that needs a login.
                ARouter.getInstance().build("/search/taohua/history").navigation(getActivityContext(), new LoginNavigationCallbackImpl());
            }
        });
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        mBinding.mRefreshLayout.setOnRefreshListener(this);
        mBinding.mCoordinatorLayout.setOnInterceptTouchListener(new CustomCoordinatorLayout.OnInterceptTouchListener() {
            @Override
            public void onIntercept() {
                // Runs when the coordinator intercepts a touch; it acts only when the app bar uses
                // the FixAppBarLayout behavior.
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mBinding.mAppBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                if (behavior instanceof FixAppBarLayout) {
                    // The bounds check keeps the index inside mFragments, and the cast holds
                    // because getSortListSuccess adds only TaoHuaGoodsFragment pages; the first
                    // page, at index 0, is skipped.
                    if (!mFragments.isEmpty() && mBinding.viewpager.getCurrentItem() > 0 && mBinding.viewpager.getCurrentItem() < mFragments.size()) {
                        ((TaoHuaGoodsFragment) mFragments.get(mBinding.viewpager.
                                getCurrentItem())).stopNestedScrolling();
                    }
                    ((FixAppBarLayout) behavior).stopFling();
                }
            }
        });
        getData();

        mMainAdapter = new TaoHuaMainAdapter(null);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(mMainAdapter);
        // Stops the section list from sending nested-scroll events to the coordinator, so its
        // scrolling does not drive the app bar.
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);

        mBinding.layoutSearch.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no further long-click handling runs
                // on the search layout.
                return true;
            }
        });


    }


    private void getData() {
        presenter.getSortList();
        presenter.getTaoHuaHome();

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarView(mBinding.statusBarView).navigationBarEnable(false).init();
    }

    @Override
    public void getSortListSuccess(List<ResourcesSortBean> data) {
        // Replaces, rather than clears, the lists, so the old pager adapter keeps its own list;
        // for example, three sorts give three tabs and three pages in the same order.
        mFragments = new ArrayList<>();
        mTabEntities = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {

            mTabEntities.add(data.get(i).getName());
            // Concatenating with an empty string turns a null name into the text "null" instead of
            // failing.
            TaoHuaGoodsFragment mTaoHuaGoodsFragment = TaoHuaGoodsFragment.newInstance(data.get(i).getName() + "");
            mFragments.add(mTaoHuaGoodsFragment);
        }
        pagerAdapter = new ViewStatePagerAdapter(getChildFragmentManager(), mFragments);
        mBinding.viewpager.setAdapter(pagerAdapter);
        mBinding.tabLayout.setViewPager(mBinding.viewpager, mTabEntities.toArray(new String[mTabEntities.size()]));

    }

    @Override
    public void getHome(List<GetTaoHuaHomeBean> data) {
        mMainAdapter.setNewData(data);
    }


    @Override
    public void finishLoading() {
        super.finishLoading();
        mBinding.mRefreshLayout.finishRefresh();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The sort list is not requested again, so the tabs stay as they are; only the sections
        // and the visible page reload, and the page reload waits until the pager adapter exists.
        presenter.getTaoHuaHome();
        if (pagerAdapter != null) {
            ((TaoHuaGoodsFragment) pagerAdapter.getItem(mBinding.viewpager.getCurrentItem())).onRefresh();
        }

    }
}
