/*
 * Shows one order's detail page and lets the user act on it according to its status. setViewData
 * attaches a goods list and an info-row list, then asks the presenter for the order.
 * getOrderDetailDataSuccess stores it in mOrderBean and fills the address, goods, amounts and
 * express block; a switch on orderStatus 1–6 then sets the three bottom buttons, the info rows and
 * an optional countdown. onViewClicked reads the same mOrderBean to decide what each button does,
 * and the confirmed choices from the dialogs go back to the presenter. The presenter's success
 * callbacks reload the detail, finish the screen or restart the single shared countdown timer.
 */
package com.valdazo.klyz.ui.order.view.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ImageLoaderUtil;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.belnoto.core.utils.ClipboardUtils;
import com.belnoto.core.utils.TimeBaseUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.OrderDetailActivityBinding;
import com.valdazo.klyz.ui.order.adapter.OrderDetailProductAdapter;
import com.valdazo.klyz.ui.order.adapter.OrderInfoAdapter;
import com.valdazo.klyz.ui.order.bean.OrderDetailBean;
import com.valdazo.klyz.ui.order.bean.OrderDetailsInfoBean;
import com.valdazo.klyz.ui.order.bean.OrderEvaluateStatusEnum;
import com.valdazo.klyz.ui.order.bean.OrderGoodsVOSBean;
import com.valdazo.klyz.ui.order.bean.PayTypeEnum;
import com.valdazo.klyz.ui.order.contract.OrderDetailContract;
import com.valdazo.klyz.ui.order.dialog.OrderHintDialog;
import com.valdazo.klyz.ui.order.dialog.SelectCauseTypeDialog;
import com.valdazo.klyz.ui.order.dialog.SelectPayTypeNewDialog;
import com.valdazo.klyz.ui.order.presenter.OrderDetailPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other screens open it through
 * ARouter.getInstance().build(path).navigation() rather than an explicit Intent.
 */
@Route(path = "/order/user/detail/path")
public class OrderDetailActivity extends BaseBindMvpBaseActivity<OrderDetailPresenter, OrderDetailActivityBinding>
        implements OrderDetailContract.IView {

    /**
     * Layout handed to the base activity; by the view binding naming rule, order_detail_activity
     * is the layout behind OrderDetailActivityBinding, whose views are reached through mBinding.
     */
    @Override
    protected int requestLayoutId() {
        return R.layout.order_detail_activity;
    }

    /**
     * Goods rows of the order, refilled from getOrderGoodsVOS() on each detail load; a child click
     * in a row opens that item's snapshot page.
     */
    OrderDetailProductAdapter mAdapter;
    /**
     * Label/content rows such as order number and times, fed from mOrderInfoList; a child click
     * copies that row's content.
     */
    OrderInfoAdapter mInfoAdapter;
    // 取消原因
    private String orderCauseJson = "";

    /**
     * Stays null until getOrderDetailDataSuccess first runs. onViewClicked reads it inside its
     * try, so a click before the first load ends in the catch and has no effect.
     */
    OrderDetailBean mOrderBean = null;

    /**
     * One list instance is reused for every load: it is cleared, refilled for the current status
     * and passed to mInfoAdapter.setNewData.
     */
    List<OrderDetailsInfoBean> mOrderInfoList = new ArrayList<>();

    /**
     * Holds at most one running countdown; cancelTimer stops it and sets it back to null before
     * any new timer is created.
     */
    CountDownTimer mCountDownTimer = null;

    /**
     * Both adapters are attached before the detail request goes out, so getOrderDetailDataSuccess
     * can fill them as soon as data arrives. Both lists have nested scrolling turned off, so their
     * gestures are not run as a separate nested scroll.
     */
    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("订单详情");
        mAdapter = new OrderDetailProductAdapter(R.layout.order_detail_product_item);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);

        mInfoAdapter = new OrderInfoAdapter(R.layout.order_details_info_item);
        mBinding.rvOrderInfo.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvOrderInfo.setAdapter(mInfoAdapter);
        mBinding.rvOrderInfo.setNestedScrollingEnabled(false);
        // - 请求订单详情数据
        presenter.getUserOrderDetail();

        // Any child click in an info row shows the toast and copies that row's getContent(); the
        // position indexes the adapter's current data directly.
        mInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ToastBaseUtil.showMessage("已复制到剪切板");
                ClipboardUtils.copyText(mInfoAdapter.getData().get(position).getContent());
            }
        });

        // A goods child click passes the item's snapshot id, inventory id and quantity as strings;
        // prefixing with "" turns a number such as quantity 2 into "2".
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderGoodsVOSBean goodsBean = mAdapter.getData().get(position);
                ARouter.getInstance().build("/order/snapshot/path")
                        .withString("goodsSnapsShootId", "" + goodsBean.getGoodsSnapsShootId())
                        .withString("goodsInventoryId", "" + goodsBean.getGoodsInventoryId())
                        .withString("goodsNum", "" + goodsBean.getGoodsNum())
                        .navigation();
            }
        });
    }

    /**
     * Dispatches first on the clicked view id and then on the loaded orderStatus, mirroring the
     * labels set in getOrderDetailDataSuccess. For example, tvRight means pay in status 1 and
     * delete in status 6. A status with no case here leaves the click without action.
     */
    public void onViewClicked(View v) {
        try {
            switch (v.getId()) {
                case R.id.tvCenter:
                    // Center button: in status 1 it opens the cancel-reason dialog; in statuses 3,
                    // 4 and 5 it opens the logistics page for this order id.
                    switch (mOrderBean.getOrderStatus()) {
                        // 待付款    -取消订单
                        case 1:
                            showSelectCauseTypeDialog();
                            break;
                        //商家已发货
                        case 3:
                        // 已签收
                        case 4:
                        // 交易完成
                        case 5:
                            // - 查看物流
                            ARouter.getInstance().build("/order/user/look/express/path").withString("orderId", mOrderBean.getId()).
                                    navigation();
                            break;
                    }
                    break;
                // Copies the logistics number; the "" prefix makes a numeric value into text
                // before it reaches the clipboard.
                case R.id.tvCopy:
                    ToastBaseUtil.showMessage("已复制到剪切板");
                    ClipboardUtils.copyText("" + mOrderBean.getOrderStatusVO().getLogisticsNum());
                    break;
                // Left button: status 3 asks to confirm a delayed receipt (dialog type 2); status
                // 4 only shows a toast.
                case R.id.tvLeft:
                    switch (mOrderBean.getOrderStatus()) {
                        //商家已发货        -    延迟收货  -    确认收货
                        case 3:
                            // - 延迟收货
                            showOrderConfirmDialog(2, "确认延长收货时间吗？", "可延长5天收货，每笔订单只能延迟一次哦");
                            break;
                        // 已签收      -     申请退款
                        case 4:
                            ToastBaseUtil.showMessage("申请退款");
                            break;
                    }
                    break;
                // Right button: status 1 pays, 2 shows a toast, 3 confirms receipt (dialog type
                // 3), 4 and 5 open reviews, 6 deletes (dialog type 1).
                case R.id.tvRight:
                    switch (mOrderBean.getOrderStatus()) {
                        //待付款        -    取消订单      -    付款
                        case 1:
                            // 付款
                            showPayTypeDialog();
                            break;
                        //已支付，等待商家发货          -申请退款(待审核)
                        case 2:
                            // 申请退款
                            ToastBaseUtil.showMessage("申请退款");
                            break;
                        //商家已发货        -    延迟收货  -    确认收货
                        case 3:
                            // - 确认收获
                            showOrderConfirmDialog(3, "确定您已经收到货？", "");
                            break;
                        //已签收        -       去评价  -   追评
                        // 交易完成      -     查看物流 -     去评价 or 追评
                        case 4:
                        case 5:
                            // 去评价
                            if ("1".equals("" + mOrderBean.getOrderStatusVO().getEvaluateStatus())) {
                                ARouter.getInstance().build("/order/user/comment/path")
                                        .withString("orderId", mOrderBean.getId())
                                        .withString("type", "0")
                                        .navigation();
                            }// 追评状态
                            else if ("2".equals("" + mOrderBean.getOrderStatusVO().getEvaluateStatus())) {
                                ARouter.getInstance().build("/order/user/comment/path")
                                        .withString("orderId", mOrderBean.getId())
                                        .withString("type", "1")
                                        .navigation();
                            }
                            break;
                        // 交易关闭      -     删除订单
                        case 6:
                            // Type 1 in showOrderConfirmDialog maps to presenter.getUserOrderDel.
                            showOrderConfirmDialog(1, "确认删除订单吗？", "");
                            break;
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Starts a one-second countdown whose label wording depends on type: 1 means auto-cancel
     * (pending payment) and 2 means auto-confirm (shipped). The previous timer is cancelled first
     * so two timers never write the same label. A remaining time below 1 ms, such as 0 or a
     * negative surplus, hides the label and starts nothing.
     */
    private void startCountDownTimer(long millisInFuture, int type) {
        // countDownInterval - 间隔的时间，该参数是固定的，比如设置为1s，则会每秒触发一次onTick方法
        cancelTimer();
        if (millisInFuture < 1) {
            mBinding.tvOrderCountDown.setVisibility(View.GONE);
            return;
        }
        // The interval is 1000 ms, so onTick rewrites the label about once a second with the
        // remaining time formatted by TimeBaseUtil.
        mCountDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // When one second or less is left, the tick calls onFinish directly. For example,
                // a tick with 800 ms left reloads the detail instead of showing a near-zero time.
                if (millisUntilFinished > 1000) {
                    if (type == 1) {
                        // 倒计时剩余多少时间
                        mBinding.tvOrderCountDown.setText(String.format("还剩余%s自动取消", TimeBaseUtil.getMillisToTime(millisUntilFinished)));
                    } else if (type == 2) {
                        // 倒计时剩余多少时间
                        mBinding.tvOrderCountDown.setText(String.format("还剩余%s自动确认", TimeBaseUtil.getMillisToTime(millisUntilFinished)));
                    }
                } else {
                    onFinish();
                }
            }

            // Reloading the detail lets getOrderDetailDataSuccess rebuild the page for the status
            // the server now reports, starting a new timer or hiding the label.
            @Override
            public void onFinish() {
                // 倒计时结束，重新请求订单详情
                presenter.getUserOrderDetail();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Can be called any number of times; after it runs, mCountDownTimer is null.
     */
    private void cancelTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * The timer is stopped before the activity is torn down, so no later tick or finish touches
     * mBinding or the presenter.
     */
    @Override
    protected void onDestroy() {
        cancelTimer();
        super.onDestroy();
    }

    /**
     * Shared confirm dialog for three actions chosen by type: 1 deletes, 2 delays receipt, 3
     * confirms receipt. Any other type shows the dialog, but confirming does nothing. The builder
     * is built with a fresh fragment transaction before the callback is set.
     */
    private void showOrderConfirmDialog(int type, String title, String content) {
        // 展示删除订单、延迟收货、确认收货的确认弹框
        OrderHintDialog.DialogBuilder builder = new OrderHintDialog.DialogBuilder(title, content, "确定");

        builder.build(getSupportFM().beginTransaction());
        builder.setCallBack(new OrderHintDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                if (type == 1) {
                    // 用户删除订单
                    presenter.getUserOrderDel();
                } else if (type == 2) {
                    // 用户延迟收货
                    presenter.getOrderDelayReceiveTime();
                } else if (type == 3) {
                    // 用户确认收货
                    presenter.getUserOrderReceive();
                }
            }
        });
    }

    /**
     * The last cause data returned by the dialog is passed back in when the dialog opens again; it
     * starts as an empty string. On confirm, the returned JSON is kept and the chosen cause id is
     * sent to the presenter to cancel the order.
     */
    private void showSelectCauseTypeDialog() {
        SelectCauseTypeDialog.DialogBuilder builder = new SelectCauseTypeDialog.DialogBuilder(orderCauseJson);
        builder.build(getSupportFM().beginTransaction());
        builder.setOnDialogClickListener(new SelectCauseTypeDialog.OnDialogClickListener() {
            @Override
            public void confirmPayType(String causeId, String orderCauseJson) {
                OrderDetailActivity.this.orderCauseJson = orderCauseJson;
                presenter.getUserOrderCancel(causeId);
            }
        });
    }

    /**
     * Kept as a field so getUserOrderPaySuccess can dismiss the dialog after payment succeeds.
     */
    SelectPayTypeNewDialog mSelectPayTypeDialog = null;

    /**
     * Creates a new pay-type dialog on each call and replaces the stored reference; the selected
     * payType int is forwarded unchanged to presenter.getUserOrderPay.
     */
    private void showPayTypeDialog() {
        mSelectPayTypeDialog = new SelectPayTypeNewDialog(this);
        mSelectPayTypeDialog.setOnDialogClickListener(new SelectPayTypeNewDialog.OnDialogClickListener() {
            @Override
            public void confirmPayType(int payType) {
                presenter.getUserOrderPay(payType);
            }
        });
    }

    /**
     * Fills the express block with carrier name and tracking number, both in the same grey. The
     * last-message row, with address and time, is shown only when the address text is non-empty.
     * This runs on every load, even when the status case hides layoutExpress.
     */
    private void setOrderExpress(OrderDetailBean orderEnity) {
        mBinding.tvDeliveryCompany.setText("" + orderEnity.getOrderStatusVO().getLogisticsName());
        mBinding.tvDeliveryNum.setText(new SpanUtils()
                .append("快递单号：").setForegroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_4F4F4F))
                .append("" + orderEnity.getOrderStatusVO().getLogisticsNum()).setForegroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_4F4F4F))
                .create());

        if (!TextUtils.isEmpty("" + orderEnity.getOrderStatusVO().getLogisticsAddress())) {
            mBinding.tvLastMessage.setText("" + orderEnity.getOrderStatusVO().getLogisticsAddress());
            mBinding.tvLastTime.setText("" + orderEnity.getOrderStatusVO().getLogisticsTime());

            mBinding.layoutLastMessage.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutLastMessage.setVisibility(View.GONE);
        }
    }

    /**
     * The content layout is made visible before the try, so the page shows even if a later step
     * throws. The steps run in order: header and amounts, reset buttons, express, base info rows,
     * the status switch, and finally the info rows are pushed to the adapter so that rows added
     * inside the switch are included.
     */
    @Override
    public void getOrderDetailDataSuccess(OrderDetailBean orderDetailEnity) {
        mBinding.layoutView.setVisibility(View.VISIBLE);
        try {
            mOrderBean = orderDetailEnity;
            // Name and phone are joined by a 2dp space converted to pixels; the "" prefix turns
            // each value into text.
            mBinding.tvUserName.setText(new SpanUtils()
                    .append("" + mOrderBean.getAddressVO().getName())
                    .appendSpace(ViewUtil.dip2px(2.0F))
                    .append("" + mOrderBean.getAddressVO().getPhone())
                    .create());
            mBinding.tvAddress.setText("" + mOrderBean.getAddressVO().getAddressDetail());
            // 填充商品信息
            mAdapter.setNewData(mOrderBean.getOrderGoodsVOS());
            ImageLoaderUtil.with(this).load(mOrderBean.getStoreIcon()).apply(ImageLoaderUtil.displayImageOptions()).into(mBinding.ivShopIcon);
            mBinding.tvShopName.setText("" + mOrderBean.getStoreName());
            // Each amount is turned into text with "" and inserted into the price_unit format
            // string.
            mBinding.tvTotalAmount.setText(String.format(getString(R.string.price_unit), "" + mOrderBean.getTotalAmount()));
            mBinding.tvPostageAmount.setText(String.format(getString(R.string.price_unit), "" + mOrderBean.getPostageAmount()));
            mBinding.tvDeductionCouponAmount.setText(String.format(getString(R.string.price_unit), "" + mOrderBean.getDeductionCouponAmount()));
            mBinding.tvDeductionScoreAmount.setText(String.format(getString(R.string.price_unit), "" + mOrderBean.getDeductionScoreAmount()));
            mBinding.tvPayAmount.setText(String.format(getString(R.string.price_unit), "" + mOrderBean.getPayAmount()));

            // All three buttons are hidden first, so a reload after a status change cannot leave
            // the previous status's buttons visible; each case shows only its own.
            mBinding.tvLeft.setVisibility(View.GONE);
            mBinding.tvCenter.setVisibility(View.GONE);
            mBinding.tvRight.setVisibility(View.GONE);
            setOrderExpress(mOrderBean);

            // Cleared so that a reload does not append rows twice. The note row is added only when
            // the note is non-empty; number and create time are always present and are built with
            // the extra true argument.
            mOrderInfoList.clear();
            if (!TextUtils.isEmpty(mOrderBean.getOrderNote())) {
                mOrderInfoList.add(new OrderDetailsInfoBean("订单备注", mOrderBean.getOrderNote()));
            }
            mOrderInfoList.add(new OrderDetailsInfoBean("订单编号", mOrderBean.getOrderNo(), true));
            mOrderInfoList.add(new OrderDetailsInfoBean("下单时间", mOrderBean.getCreateTime(), true));

            switch (mOrderBean.getOrderStatus()) {
                //待付款
                case 1:
                    // Pending payment: shows cancel and pay buttons plus a type-1 countdown from
                    // getSurplusTime(). The placeholder label text is replaced on the first tick,
                    // or the label is hidden if no time is left.
                    mBinding.tvOrderState.setText("待付款");
                    mBinding.viewTop.setVisibility(View.GONE);
                    mBinding.layoutExpress.setVisibility(View.GONE);
                    mBinding.layoutBtn.setVisibility(View.VISIBLE);

                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.tvCenter.setVisibility(View.VISIBLE);
                    mBinding.tvCenter.setText("取消订单");
                    mBinding.tvCenter.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                    mBinding.tvCenter.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_gray_bg));
                    mBinding.tvRight.setVisibility(View.VISIBLE);
                    mBinding.tvRight.setText("付款");
                    mBinding.tvRight.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_FFFFFF));
                    mBinding.tvRight.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_orange_bg));
                    mBinding.tvOrderCountDown.setVisibility(View.VISIBLE);
                    mBinding.tvOrderCountDown.setText("需要倒计时");
                    // 倒计时
                    startCountDownTimer(mOrderBean.getOrderStatusVO().getSurplusTime(), 1);

                    mBinding.ivOrderStateIcon.setImageResource(R.drawable.order_detail_wait_pay_icon);

                    break;
                // 待发货
                case 2:
                    // Waiting for shipment: the refund button is styled, but it stays hidden along
                    // with the whole button layout, and the countdown label is hidden. Pay time
                    // and pay method rows are added.
                    mBinding.tvOrderState.setText("已付款，等待卖家发货");
                    mBinding.viewTop.setVisibility(View.GONE);
                    mBinding.layoutExpress.setVisibility(View.GONE);
                    mBinding.layoutBtn.setVisibility(View.GONE);
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.tvCenter.setVisibility(View.GONE);
                    mBinding.tvRight.setText("申请退款");
                    mBinding.tvRight.setVisibility(View.GONE);
                    mBinding.tvRight.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                    mBinding.tvRight.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_gray_bg));
                    mBinding.tvOrderCountDown.setVisibility(View.GONE);
                    mOrderInfoList.add(new OrderDetailsInfoBean("付款时间", mOrderBean.getOrderStatusVO().getPayTime()));
                    mOrderInfoList.add(new OrderDetailsInfoBean("支付方式", PayTypeEnum.getContent(mOrderBean.getOrderStatusVO().getPayType())));

                    mBinding.ivOrderStateIcon.setImageResource(R.drawable.order_details_wait_send_icon);
                    break;
                // 待收货
                case 3:
                    // Shipped: the delay button shows only when extendReceiveState is "0", and
                    // getOrderDelayReceiveTimeSuccess sets that value to "1". A type-2
                    // auto-confirm countdown runs from getSurplusDeliverTime().
                    mBinding.tvOrderState.setText("卖家已发货");
                    mBinding.viewTop.setVisibility(View.VISIBLE);
                    mBinding.layoutExpress.setVisibility(View.VISIBLE);
                    mBinding.layoutBtn.setVisibility(View.VISIBLE);
                    if ("0".equals("" + mOrderBean.getOrderStatusVO().getExtendReceiveState())) {
                        mBinding.tvLeft.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvLeft.setVisibility(View.GONE);
                    }
                    mBinding.tvLeft.setText("延迟收货");
                    mBinding.tvLeft.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                    mBinding.tvLeft.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_gray_bg));
                    mBinding.tvCenter.setText("查看物流");
                    mBinding.tvCenter.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                    mBinding.tvCenter.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_gray_bg));
                    mBinding.tvCenter.setVisibility(View.VISIBLE);
                    mBinding.tvRight.setText("确认收货");
                    mBinding.tvRight.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                    mBinding.tvRight.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_gray_bg));
                    mBinding.tvRight.setVisibility(View.VISIBLE);
                    mBinding.tvOrderCountDown.setVisibility(View.VISIBLE);
                    // 倒计时
                    startCountDownTimer(mOrderBean.getOrderStatusVO().getSurplusDeliverTime(), 2);

                    mOrderInfoList.add(new OrderDetailsInfoBean("付款时间", mOrderBean.getOrderStatusVO().getPayTime()));
                    mOrderInfoList.add(new OrderDetailsInfoBean("发货时间", mOrderBean.getOrderStatusVO().getDeliverTime()));
                    mOrderInfoList.add(new OrderDetailsInfoBean("支付方式", PayTypeEnum.getContent(mOrderBean.getOrderStatusVO().getPayType())));
                    mBinding.ivOrderStateIcon.setImageResource(R.drawable.order_detail_wait_receipt_icon);
                    break;
                // 已签收
                case 4:
                    // Signed for: the refund button is styled but left hidden, and logistics is
                    // shown. The right button depends on the evaluate status below.
                    mBinding.tvOrderState.setText("已签收");
                    mBinding.layoutBtn.setVisibility(View.VISIBLE);
                    mBinding.viewTop.setVisibility(View.VISIBLE);
                    mBinding.layoutExpress.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setText("申请退款");
                    mBinding.tvLeft.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                    mBinding.tvLeft.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_gray_bg));
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.tvCenter.setText("查看物流");
                    mBinding.tvCenter.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                    mBinding.tvCenter.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_gray_bg));
                    mBinding.tvCenter.setVisibility(View.VISIBLE);

                    // The evaluate status chooses between first review and follow-up review; for
                    // any other value the right button stays hidden. onViewClicked decides the
                    // click action separately, with its own "1"/"2" comparison.
                    if (OrderEvaluateStatusEnum.EvaluateStatus_No.getEvaluateStatus().equals("" + mOrderBean.getOrderStatusVO().getEvaluateStatus())) {
                        mBinding.tvRight.setVisibility(View.VISIBLE);
                        mBinding.tvRight.setText("去评价");
                        mBinding.tvRight.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                        mBinding.tvRight.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_gray_bg));
                    }// 追评状态
                    else if (OrderEvaluateStatusEnum.EvaluateStatus_Evaluated.getEvaluateStatus().equals("" + mOrderBean.getOrderStatusVO().getEvaluateStatus())) {
                        mBinding.tvRight.setVisibility(View.VISIBLE);
                        mBinding.tvRight.setText("追评");
                        mBinding.tvRight.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                        mBinding.tvRight.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_gray_bg));
                    } else {
                        mBinding.tvRight.setVisibility(View.GONE);
                    }
                    mBinding.tvOrderCountDown.setVisibility(View.GONE);
                    mOrderInfoList.add(new OrderDetailsInfoBean("付款时间", mOrderBean.getOrderStatusVO().getPayTime()));
                    mOrderInfoList.add(new OrderDetailsInfoBean("发货时间", mOrderBean.getOrderStatusVO().getDeliverTime()));
                    mOrderInfoList.add(new OrderDetailsInfoBean("支付方式", PayTypeEnum.getContent(mOrderBean.getOrderStatusVO().getPayType())));
                    mBinding.ivOrderStateIcon.setImageResource(R.drawable.order_detail_deal_success_icon);
                    break;

                // 交易完成
                case 5:
                    // Completed: same buttons as signed-for, but with no left button, plus an
                    // extra receiving-time row.
                    mBinding.tvOrderState.setText("交易完成");
                    mBinding.viewTop.setVisibility(View.VISIBLE);
                    mBinding.layoutExpress.setVisibility(View.VISIBLE);
                    mBinding.layoutBtn.setVisibility(View.VISIBLE);

                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.tvCenter.setText("查看物流");
                    mBinding.tvCenter.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                    mBinding.tvCenter.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_gray_bg));
                    mBinding.tvCenter.setVisibility(View.VISIBLE);


                    if (OrderEvaluateStatusEnum.EvaluateStatus_No.getEvaluateStatus().equals("" + mOrderBean.getOrderStatusVO().getEvaluateStatus())) {
                        mBinding.tvRight.setText("去评价");
                        mBinding.tvRight.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                        mBinding.tvRight.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_gray_bg));
                        mBinding.tvRight.setVisibility(View.VISIBLE);
                    }// 追评状态
                    else if (OrderEvaluateStatusEnum.EvaluateStatus_Evaluated.getEvaluateStatus().equals("" + mOrderBean.getOrderStatusVO().getEvaluateStatus())) {
                        mBinding.tvRight.setText("追评");
                        mBinding.tvRight.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                        mBinding.tvRight.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_gray_bg));
                        mBinding.tvRight.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvRight.setVisibility(View.GONE);
                    }
                    mBinding.tvOrderCountDown.setVisibility(View.GONE);
                    mOrderInfoList.add(new OrderDetailsInfoBean("付款时间", mOrderBean.getOrderStatusVO().getPayTime()));
                    mOrderInfoList.add(new OrderDetailsInfoBean("发货时间", mOrderBean.getOrderStatusVO().getDeliverTime()));
                    mOrderInfoList.add(new OrderDetailsInfoBean("收货时间", mOrderBean.getOrderStatusVO().getReceivingTime()));
                    mOrderInfoList.add(new OrderDetailsInfoBean("支付方式", PayTypeEnum.getContent(mOrderBean.getOrderStatusVO().getPayType())));

                    mBinding.ivOrderStateIcon.setImageResource(R.drawable.order_detail_deal_success_icon);

                    break;
                // 交易关闭
                case 6:
                    // Closed: only the delete button shows, and the countdown label is reused to
                    // show the close reason instead of a timer.
                    mBinding.tvOrderState.setText("交易关闭");
                    mBinding.viewTop.setVisibility(View.GONE);
                    mBinding.layoutExpress.setVisibility(View.GONE);
                    mBinding.layoutBtn.setVisibility(View.VISIBLE);

                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.tvCenter.setVisibility(View.GONE);
                    mBinding.tvRight.setVisibility(View.VISIBLE);
                    mBinding.tvRight.setText("删除订单");
                    mBinding.tvRight.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                    mBinding.tvRight.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_gray_bg));
                    mBinding.tvOrderCountDown.setVisibility(View.VISIBLE);
                    mBinding.tvOrderCountDown.setText("" + mOrderBean.getOrderStatusVO().getCloseReason());
                    mBinding.ivOrderStateIcon.setImageResource(R.drawable.order_detail_deal_close_icon);
                    break;
                // Unknown status: the status-specific blocks are hidden, and the buttons are
                // already hidden by the reset above.
                default:
                    mBinding.layoutBtn.setVisibility(View.GONE);
                    mBinding.viewTop.setVisibility(View.GONE);
                    mBinding.layoutExpress.setVisibility(View.GONE);
                    mBinding.tvOrderCountDown.setVisibility(View.GONE);
                    break;
            }
            // Pushes the rows collected for this status, so the info list always matches the last
            // loaded order.
            mInfoAdapter.setNewData(mOrderInfoList);

        } catch (Exception e) {
        }
    }

    /**
     * After cancelling, the detail is reloaded so buttons and timer follow the status the server
     * now reports.
     */
    @Override
    public void getUserOrderCancelSuccess() {
        // 取消订单成功
        presenter.getUserOrderDetail();
    }

    /**
     * Deleting closes this screen, because the order no longer exists to show.
     */
    @Override
    public void getUserOrderDelSuccess() {
        // 删除订单成功
        finish();
        ToastBaseUtil.showMessage("删除订单成功");
    }

    @Override
    public void getUserOrderReceiveSuccess() {
        // 确认收货成功
        presenter.getUserOrderDetail();
    }

    /**
     * Closes the pay dialog and stops the payment countdown before reloading, so an old
     * auto-cancel timer cannot trigger another reload after payment.
     */
    @Override
    public void getUserOrderPaySuccess() {
        // 用户支付成功
        mSelectPayTypeDialog.dismiss();
        cancelTimer();
        presenter.getUserOrderDetail();
    }

    /**
     * delayTime is parsed as milliseconds for a new type-2 countdown. For example, "432000000"
     * runs a timer of that length, while an unparsable value leaves 0, so startCountDownTimer
     * hides the label. The extend flag is set locally to "1", so the next detail render hides the
     * delay button.
     */
    @Override
    public void getOrderDelayReceiveTimeSuccess(String delayTime) {
        // 延长收货时间成功
        long time = 0l;
        try {
            time = Long.valueOf(delayTime);
        } catch (Exception e) {

        }
        cancelTimer();
        startCountDownTimer(time, 2);
        mBinding.tvLastTime.setVisibility(View.GONE);
        mOrderBean.getOrderStatusVO().setExtendReceiveState("1");
    }
}
