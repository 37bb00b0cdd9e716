/*
 * Shows one page of the user's orders with pull-to-refresh and load-more, handing fetching and
 * every order action to OrderListPresenter, which reports back through the OrderListContract.IView
 * callbacks here. A tap on a row button branches on the order status to a dialog or a route.
 * Confirming a dialog calls the presenter, and the matching success callback updates or removes
 * the row. The shared fields pos and mOrderBean are set on every click and read later by dialog
 * callbacks and success handlers, so the tapped row must still sit at that index when the result
 * returns. Rows can also be flagged for merged payment, and the bottom bar shows their running
 * total.
 */
package com.valdazo.klyz.ui.order.view.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ArithBaseUtils;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.OrderMyListFragmentBinding;
import com.valdazo.klyz.ui.order.adapter.OrderAdapter;
import com.valdazo.klyz.ui.order.bean.OrderBean;
import com.valdazo.klyz.ui.order.bean.OrderEvaluateStatusEnum;
import com.valdazo.klyz.ui.order.contract.OrderListContract;
import com.valdazo.klyz.ui.order.dialog.OrderHintDialog;
import com.valdazo.klyz.ui.order.dialog.SelectCauseTypeDialog;
import com.valdazo.klyz.ui.order.dialog.SelectPayTypeNewDialog;
import com.valdazo.klyz.ui.order.presenter.OrderListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyOrderListFragment extends BaseBindingMvpFragment<OrderListPresenter, OrderMyListFragmentBinding> implements OrderListContract.IView {
    private OrderAdapter mAdapter;
    private boolean checkSelect = false;
    /**
     * Cap on how many orders can be flagged for one merged payment. It is enforced both on single
     * taps and on select-all.
     */
    private int MAX_MERGE_PAY_NUM = 20;
    /**
     * State of the select-all toggle. It is flipped by layoutSelect and reset to false on every
     * refresh.
     */
    private boolean hasAllSelect = false;
    /**
     * Orders whose hasSelect flag is set. It is rebuilt from scratch by getTempSelectData, sent as
     * a whole to merged payment, and subtracted from the list after that payment succeeds.
     */
    private List<OrderBean> tempSelect = new ArrayList<>();
    /**
     * Holds the causeID returned by the last cancel-reason dialog and passes it into the next one.
     */
    private String orderCauseJson = "";
    /**
     * Adapter index of the last clicked row, -1 until the first click. Dialog confirmations and
     * success callbacks act on this index.
     */
    private int pos = -1;
    OrderBean mOrderBean = null;

    @Override
    protected int requestLayoutId() {
        return R.layout.order_my_list_fragment;
    }

    /**
     * The type goes into the arguments bundle under "type", and setViewData reads it back to build
     * the adapter.
     */
    public static MyOrderListFragment newInstance(String type) {
        MyOrderListFragment fragment = new MyOrderListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setViewData(@Nullable Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // Pull-to-refresh is turned off when the presenter reports a search operation.
        if (presenter.isSearchOperate()) {
            mBinding.mRefreshLayout.setEnableRefresh(false);
        } else {
            mBinding.mRefreshLayout.setEnableRefresh(true);
        }
        mBinding.layout.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.frame_base_view_bg_f6f6f6));
        mAdapter = new OrderAdapter(getArguments().getString("type"));
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // The total starts at the formatted zero amount.
        getNeedPayTotalView(ArithBaseUtils.df(0.0));
        // Load-more asks the presenter for the next page, which arrives through getOrderDataList
        // with isRefresh false and is appended.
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
        // Both the whole-row click and the adapter's own item callback record the row and open its
        // detail page by id.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pos = position;
                mOrderBean = mAdapter.getData().get(position);
                ARouter.getInstance()
                        .build("/order/user/detail/path")
                        .withString("orderId", "" + mOrderBean.getId())
                        .navigation();
            }
        });
        mAdapter.setOnItemClick(new OrderAdapter.onItemClick() {
            @Override
            public void onItemClick(int itemPos, int position) {
                pos = position;
                mOrderBean = mAdapter.getData().get(position);
                ARouter.getInstance()
                        .build("/order/user/detail/path")
                        .withString("orderId", "" + mOrderBean.getId())
                        .navigation();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // pos and mOrderBean are set before the switch so that later dialog and success
                // callbacks act on this row.
                pos = position;
                mOrderBean = mAdapter.getData().get(position);
                switch (view.getId()) {
                    // Clearing a flag is always allowed. Setting one is refused with a toast once
                    // tempSelect already holds the cap; for example, with 20 flagged, tapping a
                    // 21st row leaves it unflagged. getTempSelectData with isClick false only
                    // recollects the existing flags, so no other row changes.
                    case R.id.ivSelect:
                        if (mOrderBean.isHasSelect()) {
                            mOrderBean.setHasSelect(!mOrderBean.isHasSelect());
                            getTempSelectData(hasAllSelect, false);
                        } else if (tempSelect.size() >= MAX_MERGE_PAY_NUM) {
                            ToastBaseUtil.showMessage(String.format("最多合并支付%s个订单", MAX_MERGE_PAY_NUM + ""));
                        } else {
                            mOrderBean.setHasSelect(!mOrderBean.isHasSelect());
                            getTempSelectData(hasAllSelect, false);
                        }
                        break;
                    // Status 3 opens the extend-receipt confirmation (dialog type 2), and status 4
                    // only shows a toast.
                    case R.id.tvLeft:
                        switch (mOrderBean.getOrderStatus()) {
                            case 3://延长收货
                                showOrderConfirmDialog(2, "确认延长收货时间吗？", "可延长5天收货，每笔订单只能延迟一次哦");
                                break;
                            case 4://申请退款

                                ToastBaseUtil.showMessage("申请退款--稍后开放");
                                break;
                            default:
                                break;
                        }
                        break;
                    // Status 1 opens the cancel-reason picker, and statuses 3, 4 and 5 open the
                    // express tracking route. Statuses 2 and 6 do nothing.
                    case R.id.tvCenter:
                        switch (mOrderBean.getOrderStatus()) {
                            case 1://选择取消原因
                                showSelectCauseTypeDialog();
                                break;
                            case 2:
                                break;
                            case 3://查看物流
                            case 4://查看物流
                            case 5://查看物流
                                ARouter.getInstance()
                                        .build("/order/user/look/express/path")
                                        .withString("orderId", mOrderBean.getId())
                                        .navigation();
                                break;
                            case 6:
                                break;
                        }
                        break;
                    // Status 1 pays this single order, 2 only shows a toast, 3 confirms receipt, 4
                    // and 5 open the comment route, and 6 asks to delete.
                    case R.id.tvRight:
                        switch (mOrderBean.getOrderStatus()) {
                            case 1://付款
                                showPayTypeDialog(1);
                                break;
                            case 2:

                                ToastBaseUtil.showMessage("申请退款--稍后开放");
                                break;
                            case 3:
                                showOrderConfirmDialog(3, "确定您已经收到货？", "");
                                break;
                            case 4://评论
                            case 5://评论
                                // The evaluate status is turned into a string before the
                                // comparison. Type "0" is sent for the not-yet-evaluated value and
                                // "1" for the evaluated value; any other value opens nothing.
                                if (OrderEvaluateStatusEnum.EvaluateStatus_No.getEvaluateStatus().equals("" + mOrderBean.getEvaluateStatus())) {
                                    ARouter.getInstance()
                                            .build("/order/user/comment/path")
                                            .withString("orderId", mOrderBean.getId())
                                            .withString("type", "0")
                                            .navigation();
                                } else if (OrderEvaluateStatusEnum.EvaluateStatus_Evaluated.getEvaluateStatus().equals("" + mOrderBean.getEvaluateStatus())) {
                                    ARouter.getInstance()
                                            .build("/order/user/comment/path")
                                            .withString("orderId", mOrderBean.getId())
                                            .withString("type", "1")
                                            .navigation();
                                }
                                break;
                            case 6://删除订单
                                showOrderConfirmDialog(1, "确认删除订单吗？", "");
                                break;
                        }
                        break;

                }
            }
        });
        mBinding.layoutSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isClick true makes getTempSelectData force every row's flag to match the toggle,
                // not just collect the existing flags.
                hasAllSelect = !hasAllSelect;
                setAllSelectView();
                getTempSelectData(hasAllSelect, true);
            }
        });
        mBinding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Merged payment needs at least one flagged order; otherwise only a toast is
                // shown.
                if (tempSelect.size() > 0) {
                    showPayTypeDialog(2);
                } else {
                    ToastBaseUtil.showMessage("请选中需支付的订单");
                }
            }
        });

    }

    /**
     * An empty order number clears the list first, but the presenter is still called with it.
     */
    public void search(String orderNo) {
        if (TextUtils.isEmpty(orderNo)) {
            mAdapter.setNewData(null);
        }
        presenter.search(orderNo);
    }

    /**
     * Pull-to-refresh calls this too.
     */
    public void loadData() {
        presenter.onRefresh();
    }

    // type: 1 delete, 2 extend receive time, 3 confirm receipt
    private void showOrderConfirmDialog(final int type, String title, String content) {
        // The confirm callback reads mOrderBean when the user confirms, not when the dialog opens,
        // so it acts on the last clicked row.
        OrderHintDialog.DialogBuilder builder = new OrderHintDialog.DialogBuilder(title, content, "确定");
        builder.build(getSupportFM().beginTransaction());
        builder.setCallBack(new OrderHintDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                if (type == 1) {
                    presenter.getUserOrderDel(mOrderBean.getId() + "");
                } else if (type == 2) {
                    presenter.getOrderDelayReceiveTime(mOrderBean.getId() + "");
                } else if (type == 3) {
                    presenter.getUserOrderReceive(mOrderBean.getId() + "");
                }
            }
        });
    }

    private void showSelectCauseTypeDialog() {
        // The previous choice is passed in so the picker can start from it.
        SelectCauseTypeDialog.DialogBuilder builder = new SelectCauseTypeDialog.DialogBuilder(orderCauseJson);
        builder.build(getSupportFM().beginTransaction());
        builder.setOnDialogClickListener(new SelectCauseTypeDialog.OnDialogClickListener() {
            @Override
            public void confirmPayType(String causeType, String causeID) {
                orderCauseJson = causeID;
                // The cancel request sends causeType, while causeID is only kept for the next
                // opening of the picker.
                presenter.getUserOrderCancel(mOrderBean.getId(), causeType);
            }
        });
    }

    /**
     * Kept as a field so the payment success handlers can dismiss it. A new dialog is created on
     * every call to showPayTypeDialog.
     */
    SelectPayTypeNewDialog SelectPayTypeDialog;

    // type: 1 single order, 2 merged payment of the selected orders
    private void showPayTypeDialog(final int type) {
        SelectPayTypeDialog = new SelectPayTypeNewDialog(getActivityContext());
        SelectPayTypeDialog.setOnDialogClickListener(new SelectPayTypeNewDialog.OnDialogClickListener() {
            @Override
            public void confirmPayType(int payType) {
                if (type == 1) {
                    presenter.getUserOrderPay(mOrderBean.getId(), payType);
                } else if (type == 2) {
                    presenter.getUserMultipleOrderPay(tempSelect, payType);
                }
            }
        });
    }

    /**
     * The icon and the label both follow hasAllSelect.
     */
    private void setAllSelectView() {
        mBinding.ivSelect.setImageResource(hasAllSelect ? R.drawable.order_pay_type_select_icon : R.drawable.order_pay_type_select_no_icon);
        mBinding.tvSelect.setText(hasAllSelect ? "取消全选" : "全选");
    }

    /**
     * Clears tempSelect and rescans every adapter row. With hasSelect true, the scan stops with a
     * toast once the cap is reached, and isClick true also forces each scanned row's flag on. For
     * example, select-all over 25 rows flags and collects the first 20, and rows 21 to 25 keep
     * their old flags. With hasSelect false, isClick true clears every flag. Finally it recomputes
     * the total and redraws the list.
     */
    private void getTempSelectData(boolean hasSelect, boolean isClick) {
        tempSelect.clear();
        for (OrderBean selectData : mAdapter.getData()) {
            if (hasSelect) {
                if (tempSelect.size() >= MAX_MERGE_PAY_NUM) {
                    ToastBaseUtil.showMessage(String.format("最多合并支付%s个订单", MAX_MERGE_PAY_NUM + ""));
                    break;
                } else {
                    if (isClick) {
                        selectData.setHasSelect(true);
                    }
                }
            } else {
                if (isClick) {
                    selectData.setHasSelect(false);
                }
            }
            if (selectData.isHasSelect()) {
                tempSelect.add(selectData);
            }
        }
        getNeedPayTotalView(getNeedPayTotalMoney());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Parses each selected order's payAmount string as a float and sums them; for example, "10.50"
     * and "3.20" give 13.7 before ArithBaseUtils.df formats it.
     */
    private String getNeedPayTotalMoney() {
        float allMoney = 0;
        for (OrderBean needMoneyData : tempSelect) {
            allMoney += Float.valueOf(needMoneyData.getPayAmount());
        }
        return ArithBaseUtils.df(allMoney);
    }

    /**
     * Builds a two-colour label: fixed text in one colour, a 3dp space, then the amount in a
     * highlight colour.
     */
    private void getNeedPayTotalView(String str) {
        mBinding.tvPayALLMoney.setText(new SpanUtils()
                .append("合计")
                .setForegroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_363636))
                .appendSpace(ViewUtil.dip2px(3f))
                .append(str)
                .setForegroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_FF5033))
                .create());
    }

    /**
     * Every time this page becomes visible it asks the presenter for a refresh, so switching tabs
     * reloads the data.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        presenter.onRefresh();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void getOrderDataList(List<OrderBean> dataList, boolean isRefresh) {
        if (isRefresh) {
            mAdapter.setNewData(dataList);
            hasAllSelect = false;
            setAllSelectView();
            getTempSelectData(hasAllSelect, true);
        } else {
            mAdapter.addData(dataList);
        }
    }

    @Override
    public void updateEmpty(boolean hasError) {
        mBinding.mRefreshLayout.finishRefresh();
        if (hasError) {
            mAdapter.loadMoreFail();
        }
        hintOrShowLayoutPay();
    }

    @Override
    public void loadMoreEnable(boolean enable) {
        if (enable) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void getUserOrderCancelSuccess() {
        // When the presenter's orderStatus is "0" the row stays and is updated in place to status
        // 6 with its surplus time zeroed. Otherwise the row no longer fits this list and is
        // removed.
        if ("0".equals(presenter.orderStatus)) {
            mAdapter.getData().get(pos).setOrderStatus(6);
            mAdapter.getData().get(pos).setSurplusTime(0L);
            mAdapter.notifyItemChanged(pos);
        } else {
            mAdapter.remove(pos);
        }
        ToastBaseUtil.showMessage("取消成功");
        hintOrShowLayoutPay();
    }

    @Override
    public void getUserOrderDelSuccess() {
        mAdapter.remove(pos);
        hintOrShowLayoutPay();
    }

    @Override
    public void getUserOrderReceiveSuccess() {
        // Same rule as cancel: in place to status 4 when orderStatus is "0", otherwise the row is
        // removed.
        if ("0".equals(presenter.orderStatus)) {
            mAdapter.getData().get(pos).setOrderStatus(4);
            mAdapter.notifyItemChanged(pos);
        } else {
            mAdapter.remove(pos);
            hintOrShowLayoutPay();
        }
    }

    @Override
    public void getUserOrderPaySuccess() {
        // In place to status 2 with the surplus time zeroed when orderStatus is "0", otherwise the
        // row is removed. The pay dialog is then dismissed.
        if ("0".equals(presenter.orderStatus)) {
            mAdapter.getData().get(pos).setOrderStatus(2);
            mAdapter.getData().get(pos).setSurplusTime(0L);
            mAdapter.notifyItemChanged(pos);
        } else {
            mAdapter.remove(pos);
        }
        hintOrShowLayoutPay();
        SelectPayTypeDialog.dismiss();
    }

    @Override
    public void getUserMultipleOrderPaySuccess() {
        // The paid orders are dropped by subtracting tempSelect from the adapter data. tempSelect
        // is then rebuilt from the remaining flags and the total is recomputed.
        Collection newData = CollectionUtils.subtract(mAdapter.getData(), tempSelect);
        mAdapter.setNewData((List<OrderBean>) newData);
        getTempSelectData(hasAllSelect, false);
        hintOrShowLayoutPay();
        SelectPayTypeDialog.dismiss();
    }

    private void hintOrShowLayoutPay() {
        // The pay bar is shown only when orderStatus is "1" and the list has rows. The empty view
        // shows whenever the list is empty, on any tab.
        if ("1".equals(presenter.orderStatus)) {
            mBinding.layoutPay.setVisibility(mAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        } else {
            mBinding.layoutPay.setVisibility(View.GONE);
        }
        mBinding.layoutEmptyView.rlEmpty.setVisibility(mAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getOrderDelayReceiveTimeSuccess() {
        // The row's extend-receipt state is set to the EvaluateStatus_No value and only that row
        // is redrawn.
        mAdapter.getData().get(pos).setExtendReceiveState(OrderEvaluateStatusEnum.EvaluateStatus_No.getEvaluateStatus());
        mAdapter.notifyItemChanged(pos);
    }
}
