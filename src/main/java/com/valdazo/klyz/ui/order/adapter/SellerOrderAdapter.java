/*
 * Binds a seller's order list. Each row shows the buyer avatar and name, a nested list of the
 * order's goods, the total/discount/paid summary and status-driven action buttons. convert hides
 * the three buttons and then calls convertAll, which switches on orderStatus. Only unpaid orders
 * (status 1) start a payment countdown, through handleCountTimer. Timers are kept on the view
 * holder and also recorded in countDownMap by the hash of the order id. A rebind or another holder
 * for the same order therefore cancels the older timer, and detaching the adapter cancels all of
 * them.
 */
package com.valdazo.klyz.ui.order.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.utils.TimeBaseUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.OrderMyListItemBinding;
import com.valdazo.klyz.ui.order.bean.OrderEvaluateStatusEnum;
import com.valdazo.klyz.ui.order.bean.SellerOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 卖家订单Adapter
 */
public class SellerOrderAdapter extends BaseQuickAdapter<SellerOrderBean, SellerOrderAdapter.VH> {

    /**
     * Receives clicks on goods rows in the nested lists. It may be null, in which case those
     * clicks are ignored.
     */
    onItemClick mOnItemClick;
    /**
     * Holds the latest timer per order, keyed by the hash of the order id. Timers are kept here so
     * they can be cancelled when replaced or when the adapter is detached.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    private String type = "0";

    public SellerOrderAdapter(String type) {
        super(R.layout.order_my_list_item);
        this.type = type;
    }

    @Override
    protected void convert(@NonNull VH helper, SellerOrderBean item) {
        // Any exception thrown while binding is caught and dropped, so the row keeps whatever was
        // bound before that point.
        try {
            ImageLoaderUtil.with(mContext)
                    .load(item.getUserLog())
                    .apply(ImageLoaderUtil.displayImageOptions())
                    .into(helper.mBinding.ivShopIcon);//头像

            helper.mBinding.tvShopName.setText("" + item.getUserName());

            // A new layout manager and goods adapter are created on every bind. This way the
            // nested list shows this order's goods, not those of the row the holder showed last.
            helper.mBinding.rvProductInfo.setLayoutManager(new LinearLayoutManager(mContext));
            OrderItemAdapter adapter = new OrderItemAdapter(R.layout.order_my_list_item_product_item);
            helper.mBinding.rvProductInfo.setAdapter(adapter);
            adapter.setNewData(item.getOrderGoodsVO());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reports the goods index inside the nested list and the order row's position.
                    // The row position is read at click time, so it reflects where the row is now.
                    if (mOnItemClick != null)
                        mOnItemClick.onItemClick(position, helper.getAdapterPosition());
                }
            });

            /**
             * 总价、优惠、实付金额
             */
            helper.mBinding.tvItemTotalMoney.setText(new SpanUtils().append(String.format("总价¥%s","" + item.getTotalAmount()))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_B2B2B2))
                    .appendSpace(ViewUtil.dip2px(20))
                    .append(String.format("优惠¥%s","" + item.getDeductionAmount()))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_B2B2B2))
                    .appendSpace(ViewUtil.dip2px(20))
                    .append(String.format("实付¥%s","" + item.getPayAmount()))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_363636))
                    .create());

            // The summary above joins the total, discount and paid amounts with 20dp gaps, such as
            // "总价¥100 优惠¥10 实付¥90", with the paid part in the darker color. The three buttons are
            // registered for child clicks, and convertAll decides which of them are visible.
            helper.addOnClickListener(R.id.tvLeft)
                    .addOnClickListener(R.id.tvCenter)
                    .addOnClickListener(R.id.tvRight);
            /**
             * 1、待付款 2、待发货 3、待收货 4、已签收 5、已完成 6、交易关闭
             */
            helper.mBinding.tvLeft.setVisibility(View.GONE);
            // All buttons start hidden so that a reused holder does not keep buttons from another
            // status.
            helper.mBinding.tvCenter.setVisibility(View.GONE);
            helper.mBinding.tvRight.setVisibility(View.GONE);
            convertAll(helper, item);

        } catch (Exception e) {
        }
    }

    /**
     * Sets the state text, button row and countdown for one order status. The holder's old timer
     * is cancelled first because holders are reused; otherwise a timer from an earlier unpaid
     * order would keep updating this row.
     */
    private void convertAll(@NonNull VH helper, SellerOrderBean item) {
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
            helper.countDownTimer = null;
        }
        switch (item.getOrderStatus()) {
            // Unpaid: only the right button (contact buyer, red) shows, and the payment countdown
            // starts.
            case 1:
                helper.mBinding.tvOrderState.setText("待付款");
                helper.mBinding.layoutBtn.setVisibility(View.VISIBLE);
                helper.mBinding.tvLeft.setVisibility(View.GONE);
                helper.mBinding.tvCenter.setVisibility(View.GONE);

                helper.mBinding.tvRight.setVisibility(View.VISIBLE);
                helper.mBinding.tvRight.setText("联系买家");
                helper.mBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF5033));
                helper.mBinding.tvRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.seller_order_list_item_btn_shape_red_bg));

                handleCountTimer(helper, item);
                break;
            // Awaiting shipment: the center button changes the address, and the right button ships
            // the order.
            case 2:
                helper.mBinding.tvOrderState.setText("待发货");

                helper.mBinding.layoutBtn.setVisibility(View.VISIBLE);
                helper.mBinding.tvLeft.setVisibility(View.GONE);

                helper.mBinding.tvCenter.setVisibility(View.VISIBLE);
                helper.mBinding.tvCenter.setText("修改地址");
                helper.mBinding.tvCenter.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF5033));
                helper.mBinding.tvCenter.setBackground(ContextCompat.getDrawable(mContext, R.drawable.seller_order_list_item_btn_shape_red_bg));

                helper.mBinding.tvRight.setText("发货");
                helper.mBinding.tvRight.setVisibility(View.VISIBLE);
                helper.mBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
                helper.mBinding.tvRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.order_list_item_btn_shape_orange_bg));

                helper.mBinding.tvCountDown.setVisibility(View.GONE);
                break;

            case 3:
                helper.mBinding.tvOrderState.setText("等待买家收货");

                helper.mBinding.layoutBtn.setVisibility(View.VISIBLE);
                helper.mBinding.tvLeft.setVisibility(View.GONE);

                helper.mBinding.tvCenter.setText("查看物流");
                helper.mBinding.tvCenter.setTextColor(ContextCompat.getColor(mContext, R.color.color_969696));
                helper.mBinding.tvCenter.setBackground(ContextCompat.getDrawable(mContext, R.drawable.order_list_item_btn_shape_gray_bg));
                helper.mBinding.tvCenter.setVisibility(View.VISIBLE);
                helper.mBinding.tvRight.setVisibility(View.GONE);

                helper.mBinding.tvCountDown.setVisibility(View.GONE);
                break;
            case 4:
                // Signed: the evaluation status is compared as a string with the enum values. Only
                // the not-evaluated value shows "to be evaluated"; every other value shows
                // evaluated.
                if (OrderEvaluateStatusEnum.EvaluateStatus_No.getEvaluateStatus().equals("" + item.getEvaluateStatus())) {
                    helper.mBinding.tvOrderState.setText("已签收,待评价");
                } else if (OrderEvaluateStatusEnum.EvaluateStatus_Evaluated.getEvaluateStatus().equals("" + item.getEvaluateStatus())) {
                    helper.mBinding.tvOrderState.setText("已签收,已评价");
                } else {
                    helper.mBinding.tvOrderState.setText("已签收,已评价");
                }
                helper.mBinding.layoutBtn.setVisibility(View.VISIBLE);
                helper.mBinding.tvLeft.setVisibility(View.GONE);
                helper.mBinding.tvCenter.setText("查看物流");
                helper.mBinding.tvCenter.setTextColor(ContextCompat.getColor(mContext, R.color.color_969696));
                helper.mBinding.tvCenter.setBackground(ContextCompat.getDrawable(mContext, R.drawable.order_list_item_btn_shape_gray_bg));
                helper.mBinding.tvCenter.setVisibility(View.VISIBLE);
                helper.mBinding.tvRight.setVisibility(View.GONE);
                helper.mBinding.tvCountDown.setVisibility(View.GONE);
                break;
            case 5:
                helper.mBinding.tvOrderState.setText("交易完成");

                helper.mBinding.layoutBtn.setVisibility(View.VISIBLE);
                helper.mBinding.tvLeft.setVisibility(View.GONE);

                helper.mBinding.tvCenter.setText("查看物流");

                helper.mBinding.tvCenter.setTextColor(ContextCompat.getColor(mContext, R.color.color_969696));
                helper.mBinding.tvCenter.setBackground(ContextCompat.getDrawable(mContext, R.drawable.order_list_item_btn_shape_gray_bg));
                helper.mBinding.tvCenter.setVisibility(View.VISIBLE);
                helper.mBinding.tvRight.setVisibility(View.GONE);

                helper.mBinding.tvCountDown.setVisibility(View.GONE);
                break;
            // Closed, which is also the status a finished countdown switches to: no buttons and no
            // countdown.
            case 6:
                helper.mBinding.tvOrderState.setText("交易关闭");

                helper.mBinding.layoutBtn.setVisibility(View.GONE);
                helper.mBinding.tvLeft.setVisibility(View.GONE);
                helper.mBinding.tvCenter.setVisibility(View.GONE);
                helper.mBinding.tvRight.setVisibility(View.GONE);

                helper.mBinding.tvCountDown.setVisibility(View.GONE);
                break;

            // An unknown status hides the button row and the countdown without setting the state
            // text.
            default:
                helper.mBinding.layoutBtn.setVisibility(View.GONE);
                helper.mBinding.tvCountDown.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Starts this holder's unpaid countdown from the order's surplusTime in milliseconds, ticking
     * once a second.
     */
    private void handleCountTimer(@NonNull VH helper, SellerOrderBean item)  {
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }

        helper.countDownTimer = new CountDownTimer(item.getSurplusTime(),1000) {
            @Override
            public void onTick(long l) {
                // Each tick stores the remaining time in the bean, so a later rebind resumes from
                // what is left. Once one second or less remains, the order is closed at once. For
                // example, counting from 5000 ms, a tick at or below 1000 ms calls onFinish.
                if (l > 1000) {
                    item.setSurplusTime(l);
                    helper.mBinding.tvCountDown.setText(String.format("支付剩余时间：%s", TimeBaseUtil.getMillisToTime(l)));
                } else {
                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                // Marks the order closed (status 6) and rebinds the row. convertAll then runs case
                // 6 and hides the buttons and the countdown.
                item.setSurplusTime(0);
                item.setOrderStatus(6);
                helper.mBinding.tvCountDown.setVisibility(View.VISIBLE);
                //订单关闭
                notifyItemChanged(helper.getAdapterPosition());
            }
        };

        // Orders with one second or less left get no running countdown and keep the unpaid
        // display; they are not switched to closed here.
        if (item.getSurplusTime() > 1000) {
            helper.countDownTimer.start();
            helper.mBinding.tvCountDown.setVisibility(View.VISIBLE);
        } else {
            helper.mBinding.tvCountDown.setVisibility(View.GONE);
        }
        // If a different timer is recorded for the same order, it is cancelled so that only one
        // timer per order updates the bean. This holder's timer then becomes the recorded one.
        CountDownTimer previousTimer = countDownMap.get(item.getId().hashCode());
        if (previousTimer != null && previousTimer != helper.countDownTimer) {
            previousTimer.cancel();
        }
        countDownMap.put(item.getId().hashCode(), helper.countDownTimer);
    }

    class VH extends BaseViewHolder {
        private OrderMyListItemBinding mBinding;
        /**
         * Timer currently driving this holder's countdown text; it is null when the bound order is
         * not unpaid.
         */
        CountDownTimer countDownTimer;

        public VH(View itemView) {
            super(itemView);
            mBinding = OrderMyListItemBinding.bind(itemView);
        }
    }

    /**
     * Cancels every recorded timer when the adapter leaves its RecyclerView, so none keep calling
     * back into detached views.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        clearAllCountTimers();
    }

    private void clearAllCountTimers() {
        if (countDownMap == null)
            return;
        for (int i = 0; i < countDownMap.size(); i++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
        countDownMap.clear();
    }

    public void setOnItemClick(onItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    /**
     * pos is the goods index in the nested list, and itemPos is the order row's position.
     */
    public interface onItemClick {
        void onItemClick(int pos, int itemPos);
    }
}
