/*
 * Shows one order from the seller's side. setViewData sets up two lists, one for products and one
 * for info rows, then asks the presenter for the order. The presenter's success callback,
 * getOrderDetailDataSuccess, fills the address, the amounts and the express panel, then picks the
 * status text, buttons and info rows from the order status. mOrderBean keeps the last loaded order
 * so that onViewClicked can route each button by that status. A countdown timer and an EventBus
 * subscription both request the detail again, and onDestroy stops both.
 */
package com.valdazo.klyz.ui.order.view.seller;

import android.content.Intent;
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
import com.valdazo.klyz.databinding.OrderSellerDetailActivityBinding;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.ui.order.adapter.OrderDetailProductAdapter;
import com.valdazo.klyz.ui.order.adapter.OrderInfoAdapter;
import com.valdazo.klyz.ui.order.bean.OrderDetailsInfoBean;
import com.valdazo.klyz.ui.order.bean.OrderEvaluateStatusEnum;
import com.valdazo.klyz.ui.order.bean.PayTypeEnum;
import com.valdazo.klyz.ui.order.bean.SellerOrderDetailBean;
import com.valdazo.klyz.ui.order.bean.SellerOrderEvent;
import com.valdazo.klyz.ui.order.contract.SellerOrderDetailContract;
import com.valdazo.klyz.ui.order.presenter.SellerOrderDetailPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 卖家订单详情
 */
@Route(path = "/order/seller/detail/path")
public class SellerOrderDetailActivity extends BaseBindMvpBaseActivity<SellerOrderDetailPresenter, OrderSellerDetailActivityBinding> implements SellerOrderDetailContract.IView {
    /**
     * Product list adapter; its data is replaced from getOrderGoodsVOS on every successful load.
     */
    OrderDetailProductAdapter mAdapter;
    OrderInfoAdapter mInfoAdapter;
    /**
     * Null until the first successful load, so a click before then throws inside onViewClicked and
     * is swallowed by its catch, doing nothing.
     */
    SellerOrderDetailBean mOrderBean = null;
    /**
     * Reused across loads: getOrderDetailDataSuccess clears it, refills it and hands it to
     * mInfoAdapter each time.
     */
    List<OrderDetailsInfoBean> mOrderInfoList = new ArrayList<>();
    /**
     * At most one timer is kept; every path that starts a timer cancels the previous one through
     * cancelTimer first.
     */
    CountDownTimer mCountDownTimer = null;

    @Override
    protected int requestLayoutId() {
        return R.layout.order_seller_detail_activity;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroy; EventBus throws if the
        // same subscriber is registered twice.
        super.setViewData(savedInstanceState);
        setTitle("订单详情");
        EventBus.getDefault().register(this);
        mAdapter = new OrderDetailProductAdapter(R.layout.order_detail_product_item);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // Nested scrolling is turned off on both lists, so neither list claims nested scroll
        // gestures for itself.
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);

        mInfoAdapter = new OrderInfoAdapter(R.layout.order_details_info_item);
        mBinding.rvOrderInfo.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvOrderInfo.setAdapter(mInfoAdapter);
        mBinding.rvOrderInfo.setNestedScrollingEnabled(false);

        // Any child click inside an info row copies that row's content, whichever child view was
        // tapped; position indexes the adapter's current data.
        mInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ToastBaseUtil.showMessage("已复制到剪切板");
                ClipboardUtils.copyText(mInfoAdapter.getData().get(position).getContent());
            }
        });
        // Nothing order-specific is shown until the presenter answers through
        // getOrderDetailDataSuccess.
        presenter.getOrderDetail();
    }

    /**
     * Shows a per-second countdown in tvOrderCountDown. Type 1 writes the auto-cancel text, type 2
     * the auto-confirm text, and any other type leaves the label as it is. A value of zero or less
     * hides the label and starts no timer. For example, 90500 ms ticks about once a second, each
     * tick formatting the remaining milliseconds with TimeBaseUtil.getMillisToTime.
     */
    private void startCountDownTimer(long millisInFuture, int type) {
        // Cancelling first keeps a reload from leaving two timers writing the same label.
        cancelTimer();
        if (millisInFuture < 1) {
            mBinding.tvOrderCountDown.setVisibility(View.GONE);
        } else {
            mCountDownTimer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // When a tick reports 1000 ms or less, the reload is triggered from the tick
                    // instead of waiting for the timer to end.
                    if (millisUntilFinished > 1000) {
                        if (type == 1) {
                            mBinding.tvOrderCountDown.setText(String.format("还剩余%s自动取消", TimeBaseUtil.getMillisToTime(millisUntilFinished)));
                        } else if (type == 2) {
                            mBinding.tvOrderCountDown.setText(String.format("还剩余%s自动确认", TimeBaseUtil.getMillisToTime(millisUntilFinished)));
                        }
                    } else {
                        onFinish();
                    }
                }

                @Override
                public void onFinish() {
                    // Reloading lets the fresh order data decide what comes next: a new status may
                    // hide the label, or status 1 may start a new timer from the new remaining
                    // time.
                    presenter.getOrderDetail();
                }
            };
            mCountDownTimer.start();
        }
    }

    /**
     * Does nothing when no timer is running; clearing the field lets later calls skip the cancel.
     */
    private void cancelTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Dispatches first on the clicked view id, then on the stored order status. The center button
     * opens address editing for status 2 and the express view for statuses 3 to 5. The right
     * button opens a chat with the buyer for status 1 and the shipping screen for status 2. Any
     * other status does nothing, and any exception is caught and ignored.
     */
    public void onViewClicked(View view) {
        try {
            int id = view.getId();
            if (id == R.id.tvCenter) {
                switch (mOrderBean.getOrderStatus()) {
                    case 2://待发货
                        ARouter.getInstance().build("/order/seller/edit/address/path").withString("orderId", mOrderBean.getId()).navigation();
                        break;
                    case 3://待收货  4已收货待评价  5交易完成
                    case 4:
                    case 5:
                        ARouter.getInstance().build("/order/user/look/express/path").withString("orderId", mOrderBean.getId()).navigation();
                        break;
                }
            } else if (id == R.id.tvRight) {
                switch (mOrderBean.getOrderStatus()) {
                    case 1://联系买家
                        // Opens a one-to-one chat (IS_GROUP false) with the buyer; appending ""
                        // turns the id and name into strings, and a null becomes the text "null".
                        Intent intent = new Intent(getActivityHandler().getActivityContext(), ChatActivity.class);
                        intent.putExtra("IS_GROUP", false);
                        intent.putExtra("INTENT_DATA", mOrderBean.getUserId() + "");
                        intent.putExtra("title", mOrderBean.getUserName() + "");
                        getActivityHandler().getActivityContext().startActivity(intent);
                        break;
                    case 2://发货
                        ARouter.getInstance().build("/order/seller/send/deliver/path").withString("orderId", mOrderBean.getId()).navigation();
                        break;
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * 设置快递面板内容
     */
    private void setOrderExpress(SellerOrderDetailBean data) {
        // Every field comes from getOrderStatusVO; appending "" shows a null value as the text
        // "null" rather than throwing.
        mBinding.tvDeliveryCompany.setText("" + data.getOrderStatusVO().getLogisticsName());
        mBinding.tvDeliveryNum.setText(new SpanUtils()
                .append("快递单号：").setForegroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_4F4F4F))
                .append(data.getOrderStatusVO().getLogisticsNum() + "").setForegroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_4F4F4F))
                .create());

        // Because of the appended "", a null address becomes "null" and counts as not empty, so
        // the last-message panel is hidden only when the address is an empty string.
        if (!TextUtils.isEmpty(data.getOrderStatusVO().getLogisticsAddress() + "")) {
            mBinding.tvLastMessage.setText(data.getOrderStatusVO().getLogisticsAddress() + "");
            mBinding.tvLastTime.setText(data.getOrderStatusVO().getLogisticsTime() + "");
            mBinding.layoutLastMessage.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutLastMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread because the presenter's result updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(SellerOrderEvent event) {
        if (event == null) {
            return;
        }
        // Only event type 1 reloads the order; other types are ignored.
        switch (event.getType()) {
            case 1:
                presenter.getOrderDetail();
                break;
        }
    }

    @Override
    public void getOrderDetailDataSuccess(SellerOrderDetailBean data) {
        // Made visible before the try, so the page shows even if filling it fails part way and the
        // exception is swallowed.
        mBinding.layoutView.setVisibility(View.VISIBLE);
        try {
            // Stored before any rendering so that button clicks use the newly loaded status.
            mOrderBean = data;
            // Builds one line from name, a small space sized by dip2px, and phone.
            mBinding.tvUserName.setText(new SpanUtils()
                    .append(data.getAddressVO().getName() + "")
                    .appendSpace(ViewUtil.dip2px(2.0F))
                    .append(data.getAddressVO().getPhone() + "")
                    .create());
            mBinding.tvAddress.setText(data.getAddressVO().getAddressDetail() + "");
            // Replaces the product list with this load's goods.
            mAdapter.setNewData(data.getOrderGoodsVOS());
            ImageLoaderUtil.with(this).load(data.getUserLogo()).apply(ImageLoaderUtil.displayImageOptions()).into(mBinding.ivShopIcon);
            mBinding.tvShopName.setText(data.getUserName() + "");
            //订单商品总金额
            mBinding.tvTotalAmount.setText(String.format(getString(R.string.price_unit), data.getTotalAmount() + ""));
            //订单运费金额
            mBinding.tvPostageAmount.setText(String.format(getString(R.string.price_unit), data.getPostageAmount() + ""));
            //优惠券抵扣金额
            mBinding.tvDeductionCouponAmount.setText(String.format(getString(R.string.price_unit), data.getDeductionCouponAmount() + ""));
            //积分抵扣金额
            mBinding.tvDeductionScoreAmount.setText(String.format(getString(R.string.price_unit), data.getDeductionScoreAmount() + ""));
            //实付总金额
            mBinding.tvPayAmount.setText(String.format(getString(R.string.price_unit), data.getPayAmount() + ""));

            //按钮
            mBinding.tvLeft.setVisibility(View.GONE);
            // All three buttons are hidden first so none stays visible from a previous load; each
            // status branch then shows only the buttons it needs.
            mBinding.tvCenter.setVisibility(View.GONE);
            mBinding.tvRight.setVisibility(View.GONE);

            //快递信息
            setOrderExpress(data);
            // Cleared because the list is reused; without this, each reload would append duplicate
            // rows. Rows go in this order: note (only when non-empty), order number, creation
            // time, then the rows added by the status branch.
            mOrderInfoList.clear();
            //订单备注
            if (!TextUtils.isEmpty(data.getOrderNote())) {
                mOrderInfoList.add(new OrderDetailsInfoBean("订单备注", data.getOrderNote()));
            }
            mOrderInfoList.add(new OrderDetailsInfoBean("订单编号", data.getOrderNo(), true));
            mOrderInfoList.add(new OrderDetailsInfoBean("下单时间", data.getCreateTime(), true));
            // Cancelled on every load, so a status change such as 1 to 2 stops the auto-cancel
            // countdown; only case 1 starts a new one.
            cancelTimer();

            // Status 1 awaits payment, 2 awaits shipping, 3 awaits receipt, 4 is received, 5 is
            // complete and 6 is closed; any other value falls to default.
            switch (data.getOrderStatus()) {
                case 1://  1待付款，2待发货，3待确认收货，4已收货待评价，5交易完成
                    mBinding.tvOrderState.setText("等待买家付款");
                    mBinding.viewTop.setVisibility(View.GONE);
                    mBinding.layoutExpress.setVisibility(View.GONE);
                    mBinding.layoutBtn.setVisibility(View.VISIBLE);

                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.tvCenter.setVisibility(View.GONE);
                    mBinding.tvRight.setVisibility(View.VISIBLE);
                    mBinding.tvRight.setText("联系买家");
                    mBinding.tvRight.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                    mBinding.tvRight.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_gray_bg));

                    // The label is shown first, but startCountDownTimer hides it again when the
                    // remaining time is zero or less.
                    mBinding.tvOrderCountDown.setVisibility(View.VISIBLE);
                    // The remaining time is passed as milliseconds to CountDownTimer, and type 1
                    // selects the auto-cancel wording.
                    startCountDownTimer(data.getOrderStatusVO().getSurplusTime(), 1);

                    mBinding.ivOrderStateIcon.setImageResource(R.drawable.order_detail_wait_pay_icon);
                    break;
                case 2://待发货
                    mBinding.tvOrderState.setText("待发货");
                    mBinding.viewTop.setVisibility(View.GONE);
                    mBinding.layoutExpress.setVisibility(View.GONE);
                    mBinding.layoutBtn.setVisibility(View.VISIBLE);

                    mBinding.tvLeft.setVisibility(View.GONE);
                    // Status 2 is the only one that shows two buttons, matching the two status-2
                    // routes in onViewClicked.
                    mBinding.tvCenter.setVisibility(View.VISIBLE);
                    mBinding.tvCenter.setText("修改地址");
                    mBinding.tvCenter.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                    mBinding.tvCenter.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_gray_bg));

                    mBinding.tvRight.setText("发货");
                    mBinding.tvRight.setVisibility(View.VISIBLE);
                    mBinding.tvRight.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                    mBinding.tvRight.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_gray_bg));

                    mBinding.tvOrderCountDown.setVisibility(View.VISIBLE);
                    // A fixed reminder replaces the countdown text; no timer runs in this status.
                    mBinding.tvOrderCountDown.setText("请尽快安排发货");

                    mOrderInfoList.add(new OrderDetailsInfoBean("付款时间", data.getOrderStatusVO().getPayTime()));
                    // PayTypeEnum.getContent turns the pay type code into display text.
                    mOrderInfoList.add(new OrderDetailsInfoBean("支付方式", PayTypeEnum.getContent(data.getOrderStatusVO().getPayType())));

                    mBinding.ivOrderStateIcon.setImageResource(R.drawable.order_details_wait_send_icon);
                    break;
                case 3://待收货
                    mBinding.tvOrderState.setText("等待买家收货");
                    // From status 3 on, the top view and the express panel filled by
                    // setOrderExpress are shown.
                    mBinding.viewTop.setVisibility(View.VISIBLE);
                    mBinding.layoutExpress.setVisibility(View.VISIBLE);
                    mBinding.layoutBtn.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.tvCenter.setText("查看物流");
                    mBinding.tvCenter.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                    mBinding.tvCenter.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_gray_bg));
                    mBinding.tvCenter.setVisibility(View.VISIBLE);

                    mBinding.tvRight.setVisibility(View.GONE);
                    mBinding.tvOrderCountDown.setVisibility(View.GONE);

                    mOrderInfoList.add(new OrderDetailsInfoBean("付款时间", data.getOrderStatusVO().getPayTime()));
                    // Delivery time is added from status 3 on, after payment time and before pay
                    // type.
                    mOrderInfoList.add(new OrderDetailsInfoBean("发货时间", data.getOrderStatusVO().getDeliverTime()));
                    mOrderInfoList.add(new OrderDetailsInfoBean("支付方式", PayTypeEnum.getContent(data.getOrderStatusVO().getPayType())));

                    mBinding.ivOrderStateIcon.setImageResource(R.drawable.order_detail_wait_receipt_icon);
                    break;
                case 4://已收货待评价
                    mBinding.layoutBtn.setVisibility(View.VISIBLE);
                    mBinding.viewTop.setVisibility(View.VISIBLE);
                    mBinding.layoutExpress.setVisibility(View.VISIBLE);
                    // The evaluate status is compared as a string after appending "". Only a match
                    // with EvaluateStatus_No shows the pending text; every other value, including
                    // null (which becomes "null"), shows the evaluated text.
                    if (OrderEvaluateStatusEnum.EvaluateStatus_No.getEvaluateStatus().equals(data.getOrderStatusVO().getEvaluateStatus() + "")) {
                        mBinding.tvOrderState.setText("已签收,待评价");
                    } else if (OrderEvaluateStatusEnum.EvaluateStatus_Evaluated.getEvaluateStatus().equals(data.getOrderStatusVO().getEvaluateStatus() + "")) {
                        mBinding.tvOrderState.setText("已签收,已评价");
                    } else {
                        mBinding.tvOrderState.setText("已签收,已评价");
                    }

                    mBinding.tvLeft.setVisibility(View.GONE);
                    // Statuses 3 to 5 set the same center button, which onViewClicked routes to
                    // the express view.
                    mBinding.tvCenter.setText("查看物流");
                    mBinding.tvCenter.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                    mBinding.tvCenter.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_gray_bg));
                    mBinding.tvCenter.setVisibility(View.VISIBLE);

                    mBinding.tvRight.setVisibility(View.GONE);

                    mBinding.tvOrderCountDown.setVisibility(View.GONE);

                    mOrderInfoList.add(new OrderDetailsInfoBean("付款时间", data.getOrderStatusVO().getPayTime()));
                    mOrderInfoList.add(new OrderDetailsInfoBean("发货时间", data.getOrderStatusVO().getDeliverTime()));
                    mOrderInfoList.add(new OrderDetailsInfoBean("支付方式", PayTypeEnum.getContent(data.getOrderStatusVO().getPayType())));

                    // The icon is the same as for completed trades.
                    mBinding.ivOrderStateIcon.setImageResource(R.drawable.order_detail_deal_success_icon);
                    break;
                case 5://交易完成
                    mBinding.tvOrderState.setText("交易完成");
                    mBinding.viewTop.setVisibility(View.VISIBLE);
                    mBinding.layoutExpress.setVisibility(View.VISIBLE);
                    mBinding.layoutBtn.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.tvCenter.setText("查看物流");
                    mBinding.tvCenter.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
                    mBinding.tvCenter.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.order_list_item_btn_shape_gray_bg));
                    mBinding.tvCenter.setVisibility(View.VISIBLE);

                    mBinding.tvRight.setVisibility(View.GONE);
                    mBinding.tvOrderCountDown.setVisibility(View.GONE);

                    mOrderInfoList.add(new OrderDetailsInfoBean("付款时间", data.getOrderStatusVO().getPayTime()));
                    mOrderInfoList.add(new OrderDetailsInfoBean("发货时间", data.getOrderStatusVO().getDeliverTime()));
                    // Only completed orders add a receiving time, between delivery time and pay
                    // type.
                    mOrderInfoList.add(new OrderDetailsInfoBean("收货时间", data.getOrderStatusVO().getReceivingTime()));
                    mOrderInfoList.add(new OrderDetailsInfoBean("支付方式", PayTypeEnum.getContent(data.getOrderStatusVO().getPayType())));

                    mBinding.ivOrderStateIcon.setImageResource(R.drawable.order_detail_deal_success_icon);

                    break;
                // Closed orders keep the button bar visible while all three buttons stay hidden.
                case 6://交易关闭
                    mBinding.tvOrderState.setText("交易关闭");
                    mBinding.viewTop.setVisibility(View.GONE);
                    mBinding.layoutExpress.setVisibility(View.GONE);
                    mBinding.layoutBtn.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.tvCenter.setVisibility(View.GONE);
                    mBinding.tvRight.setVisibility(View.GONE);
                    mBinding.tvOrderCountDown.setVisibility(View.VISIBLE);
                    // The close reason takes the countdown label's place; a null reason shows as
                    // "null".
                    mBinding.tvOrderCountDown.setText(data.getOrderStatusVO().getCloseReason() + "");

                    // No payment rows are added, so the info list holds only the note, order
                    // number and creation time.
                    mBinding.ivOrderStateIcon.setImageResource(R.drawable.order_detail_deal_close_icon);
                    break;
                // Hides the panels and the countdown. The buttons stay hidden from the earlier
                // reset, and the status text and icon keep whatever the previous load set.
                default:
                    mBinding.layoutBtn.setVisibility(View.GONE);
                    mBinding.viewTop.setVisibility(View.GONE);
                    mBinding.layoutExpress.setVisibility(View.GONE);
                    mBinding.tvOrderCountDown.setVisibility(View.GONE);
                    break;
            }

            // The rebuilt list is handed over only after the status branch has added its rows.
            mInfoAdapter.setNewData(mOrderInfoList);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so its callbacks cannot ask the presenter for data after the
        // screen is gone.
        super.onDestroy();
        cancelTimer();
        // Pairs with the register call in setViewData so that events stop reaching this destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }
}
