/*
 * Shows the home feed: a two-column product grid with a header for home data, pull-to-refresh, and
 * toolbar buttons for search, a quick-entry dialog and switching to the other home screen.
 * setViewData wires the list and the buttons, then starts the first refresh through the presenter.
 * The presenter reports back through the HomeContract.IView callbacks, which fill the grid, reveal
 * the header and end the refresh animation.
 */
package com.valdazo.klyz.ui.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MainHomeFragmentBinding;
import com.valdazo.klyz.ui.home.adapter.HomeProductAdapter;
import com.valdazo.klyz.ui.home.bean.HomeSwitchEvent;
import com.valdazo.klyz.ui.home.dialog.HomeQuickEntryDialog;
import com.valdazo.klyz.ui.home.view.HomeHeadViewLayout;
import com.valdazo.klyz.ui.main.bean.HomeBean;
import com.valdazo.klyz.ui.main.contract.HomeContract;
import com.valdazo.klyz.ui.main.presenter.HomePresenter;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;
import com.valdazo.klyz.utils.GridSpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/***
 *  首页
 */
public class HomeFragment extends BaseBindingMvpFragment<HomePresenter, MainHomeFragmentBinding>
        implements HomeContract.IView {

    private HomeProductAdapter mAdapter;
    private HomeHeadViewLayout mHeadView;
    RecyclerView.LayoutManager layoutManager;
    View viewheader;

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.main_home_fragment;
    }

    @Override
    protected void setViewData(final Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        layoutManager = new GridLayoutManager(getActivityContext(), 2);
        mAdapter = new HomeProductAdapter(R.layout.main_home_product_item);
        mBinding.mRecyclerView.setLayoutManager(layoutManager);
        mBinding.mRecyclerView.setAdapter(mAdapter);

        // Spacing values are given in dp and converted to pixels; GridSpacingItemDecoration
        // defines what each argument and the two flags mean.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(ViewUtil.dip2px(6f), ViewUtil.dip2px(15f), ViewUtil.dip2px(6.5f), true, false);
        mBinding.mRecyclerView.addItemDecoration(itemDecoration);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is turned into a string with + "" because the route takes goodsId as a
                // String.
                ARouter.getInstance().build("/product/detail/path").withString("goodsId", mAdapter.getData().get(position).getId() + "").navigation();
            }
        });
        mBinding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                showHomeQuickEntryDialog();
            }
        });
        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Opens the search history screen with type 1.
                ARouter.getInstance().build("/search/home/history")
                        .withInt("type", 1)
                        .navigation();
            }
        });
        mBinding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // HomeContainerFragment receives this event and switches to
                // HomeYunCangNewFragment, hiding this fragment.
                EventBus.getDefault().post(new HomeSwitchEvent(true));
            }
        });

        // Inflated against the list's parent only to get layout params, without attaching it,
        // because the adapter owns the header. It stays hidden until getHomeData fills it.
        viewheader = getActivity().getLayoutInflater().inflate(R.layout.main_home_headview_layout, (ViewGroup) mBinding.mRecyclerView.getParent(), false);
        mAdapter.addHeaderView(viewheader);
        viewheader.setVisibility(View.GONE);
        // Keeps the header visible alongside the empty view when the product list has no items.
        mAdapter.setHeaderAndEmpty(true);
        mHeadView = new HomeHeadViewLayout(getActivityContext(), viewheader);


        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                presenter.onRefresh();
            }
        });
        // Only pull-to-refresh is offered; both the refresh listener and the initial call below go
        // through presenter.onRefresh.
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        presenter.onRefresh();


    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied on each visibility change so the status-bar padding uses this fragment's own
        // statusBarView.
        ImmersionBar.with(this).statusBarView(mBinding.statusBarView).navigationBarEnable(false).keyboardEnable(false).init();

    }


    private void showHomeQuickEntryDialog() {
        new HomeQuickEntryDialog.DialogBuilder()
                .build(getSupportFM().beginTransaction());
    }

    @Override
    public void getProductListSuccess(final List<ProductMoreSortSearchListBean> list, final boolean isRefresh) {
        // A refresh replaces the whole grid; any other result is appended to the current data.
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void updateEmpty(final boolean isError) {
        // Called when a load finishes: it stops the refresh animation in every case and marks
        // load-more as failed only when isError is true.
        mBinding.mRefreshLayout.finishRefresh();
        if (isError) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadMoreEnable(final boolean isLoadMoreEnable) {
        // true ends the current load-more and allows another. false ends it in the no-more-data
        // state, and the true argument asks the adapter to hide the end footer.
        if (isLoadMoreEnable) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void getHomeData(HomeBean homeBean) {
        // If setHomeData throws, the exception is dropped and the header stays hidden, since
        // setVisibility runs only after setHomeData returns.
        try {
            mHeadView.setHomeData(homeBean);
            viewheader.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
