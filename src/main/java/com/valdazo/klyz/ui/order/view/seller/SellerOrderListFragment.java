/*
 * Lists the seller's orders in pages and sends each tap to the screen that fits the order's
 * status. The presenter loads the data and answers through getOrderDataList, updateEmpty and
 * loadMoreEnable. Pull-to-refresh, scrolling to the end, search and every return to visibility all
 * call back into the presenter. When the presenter is in search mode, pull-to-refresh is turned
 * off. The hosting search screen drives searches through search().
 */
package com.valdazo.klyz.ui.order.view.seller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.OrderMyListFragmentBinding;
import com.valdazo.klyz.ui.order.adapter.SellerOrderAdapter;
import com.valdazo.klyz.ui.order.bean.SellerOrderBean;
import com.valdazo.klyz.ui.order.contract.SellerOrderListContract;
import com.valdazo.klyz.ui.order.dialog.OrderHintDialog;
import com.valdazo.klyz.ui.order.presenter.SellerOrderListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SellerOrderListFragment extends BaseBindingMvpFragment<SellerOrderListPresenter, OrderMyListFragmentBinding> implements SellerOrderListContract.IView {

    /**
     * Adapter position of the most recently tapped row, or -1 before any tap; mOrderBean holds the
     * order at that position.
     */
    private int pos = -1;
    SellerOrderBean mOrderBean = null;

    private SellerOrderAdapter mAdapter;

    /**
     * The title is stored under the "type" argument, and setViewData hands it to the adapter; the
     * search screen passes "-1".
     */
    public static SellerOrderListFragment newInstance(String title) {
        SellerOrderListFragment fragment = new SellerOrderListFragment();
        Bundle arg = new Bundle();
        arg.putString("type", title);
        fragment.setArguments(arg);
        return fragment;
    }


    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);

        // In search mode the list should show only search results, so pulling to refresh is
        // disabled.
        if (presenter.isSearchOperate()) {
            mBinding.mRefreshLayout.setEnableRefresh(false);
        } else {
            mBinding.mRefreshLayout.setEnableRefresh(true);
        }
        mBinding.layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.frame_base_view_bg_f6f6f6));
        mAdapter = new SellerOrderAdapter(getArguments().getString("type"));
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // Reaching the end asks the presenter for the next page, which comes back through
        // getOrderDataList with isRefresh false and is appended.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.fetchData();
            }
        }, mBinding.mRecyclerView);
        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pos = position;
                // The position indexes straight into the adapter's data, so the tapped row and
                // mOrderBean always refer to the same order.
                mOrderBean = mAdapter.getData().get(position);
                // The id is turned into a String by concatenating it with an empty string before
                // it goes to the detail route as "orderId".
                ARouter.getInstance().build("/order/seller/detail/path").withString("orderId", mOrderBean.getId() + "").navigation();
            }
        });
        // The adapter's own callback reports both mainPos and pos; only pos is used as the index
        // into the order list.
        mAdapter.setOnItemClick(new SellerOrderAdapter.onItemClick() {
            @Override
            public void onItemClick(int mainPos, int pos) {
                SellerOrderListFragment.this.pos = pos;
                mOrderBean = mAdapter.getData().get(pos);
                ARouter.getInstance().build("/order/seller/detail/path").withString("orderId", mOrderBean.getId() + "").navigation();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SellerOrderListFragment.this.pos = position;
                mOrderBean = mAdapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.tvLeft) {

                } else if (id == R.id.tvCenter) {
                    // The centre button depends on status: 2 opens address editing; 3, 4 and 5
                    // open express tracking; any other status does nothing.
                    switch (mOrderBean.getOrderStatus()) {
                        case 2:
                            ARouter.getInstance().build("/order/seller/edit/address/path").withString("orderId", mOrderBean.getId()).navigation();
                            break;
                        case 3:
                        case 4:
                        case 5:
                            ARouter.getInstance().build("/order/user/look/express/path").withString("orderId", mOrderBean.getId()).navigation();
                            break;
                    }
                } else if (id == R.id.tvRight) {
                    // The right button shows a contact message for status 1 and opens the ship
                    // screen for status 2; other statuses are ignored.
                    switch (mOrderBean.getOrderStatus()) {
                        case 1:
                            ToastBaseUtil.showMessage("联系买家");
                            break;
                        case 2:
                            //发货
                            ARouter.getInstance().build("/order/seller/send/deliver/path").withString("orderId", mOrderBean.getId()).navigation();
                            break;
                    }
                }
            }
        });
    }

    /**
     * An empty query clears the list first so old results don't stay visible; the presenter is
     * still asked to search with the empty text.
     */
    public void search(String orderNo) {
        if (TextUtils.isEmpty(orderNo)) {
            mAdapter.setNewData(null);
        }
        presenter.search(orderNo);
    }

    public void loadData() {
        presenter.onRefresh();
    }

    /*tips
     *
     * */
    private void showOrderConfirmDialog(int type, String leftString, String rightString) {
        // The builder takes the two message texts plus a fixed confirm label and is shown through
        // a new fragment transaction.
        OrderHintDialog.DialogBuilder builder = new OrderHintDialog.DialogBuilder(leftString, rightString, "确定");
        builder.build(getSupportFM().beginTransaction());
        builder.setCallBack(new OrderHintDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                if (type == 1) {
                }
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refreshing every time the fragment becomes visible means status changes made on the
        // detail, address or ship screens show up on return.
        presenter.onRefresh();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void getOrderDataList(List<SellerOrderBean> beanList, boolean isRefresh) {
        // A refresh replaces the whole list; a later page is added to the end.
        if (isRefresh) {
            mAdapter.setNewData(beanList);
        } else {
            mAdapter.addData(beanList);
        }
    }

    @Override
    public void updateEmpty(boolean loadMoreFail) {
        // Always stops the refresh spinner. The empty view depends only on the adapter's item
        // count, so it shows when zero items remain, e.g. after a search that returns nothing.
        mBinding.mRefreshLayout.finishRefresh();
        if (loadMoreFail) {
            mAdapter.loadMoreFail();
        }
        mBinding.layoutEmptyView.rlEmpty.setVisibility(mAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void loadMoreEnable(boolean enable) {
        // With more pages, the load-more footer resets for the next request. Otherwise loading
        // ends for good and the true argument hides the end-of-list footer.
        if (enable) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.order_my_list_fragment;
    }
}
