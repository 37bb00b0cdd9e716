/*
 * Binds each order in a list to a card with the store icon and name, a nested product list, a
 * price summary line, a status label, and up to three action buttons whose text and visibility
 * depend on the order status code. Taps on nested product rows go to the registered onItemClick
 * callback, with both the product index and the order's position. The three buttons and the select
 * icon are registered as child clicks for BaseQuickAdapter's child-click listener. For status 1, a
 * per-holder CountDownTimer counts down the payment time, writes it back into the order, and on
 * expiry switches the order to status 6 and rebinds it. Timers are also tracked by order id so
 * that a stale timer for the same order is cancelled, and every tracked timer is cancelled when
 * the adapter detaches.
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
import com.valdazo.klyz.ui.order.bean.OrderBean;
import com.valdazo.klyz.ui.order.bean.OrderEvaluateStatusEnum;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderAdapter extends BaseQuickAdapter<OrderBean, OrderAdapter.VH> {
    /**
     * Optional callback for product-row taps; it is checked for null at click time, so rows bound
     * before it is set still report once it is assigned.
     */
    onItemClick mOnItemClick;
    /**
     * Maps the hashCode of an order id to the last timer started for that order, so
     * handleCountTimer can cancel a timer still held by another holder and clearAllCountTimers can
     * reach them all.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public OrderAdapter(String type) {
        super(R.layout.order_my_list_item);
        this.type = type;
    }

    /**
     * Only "1" shows the select icon; any other value hides it. Field initializers run before the
     * constructor body, so the constructor argument always replaces this default.
     */
    private String type = "0"; //为 "1" 时显示选择图标

    /**
     * Every bind resets all views, because holders are recycled across orders with different
     * statuses; the nested product adapter is created anew on each bind.
     */
    @Override
    protected void convert(@NonNull VH helper, OrderBean item) {
        if ("1".equals(type)){
            helper.mBinding.ivSelect.setVisibility(View.VISIBLE);
        }else {
            helper.mBinding.ivSelect.setVisibility(View.GONE);
        }
        // The select image follows isHasSelect even when the icon is hidden, so it is already
        // correct if the type shows it.
        if (item.isHasSelect()){
            helper.mBinding.ivSelect.setImageResource(R.drawable.order_pay_type_select_icon);
        }else {
            helper.mBinding.ivSelect.setImageResource(R.drawable.order_pay_type_select_no_icon);
        }
        // Any exception while binding is caught and ignored, so the row keeps whatever views were
        // set before the failing step.
        try{
            ImageLoaderUtil.with(mContext).load(item.getStoreIcon()).apply(ImageLoaderUtil.displayImageOptions()).into(helper.mBinding.ivShopIcon);
            helper.mBinding.tvShopName.setText(item.getStoreName());
            helper.mBinding.rvProductInfo.setLayoutManager(new LinearLayoutManager(mContext));
            OrderItemAdapter mOrderItemAdapter = new OrderItemAdapter(R.layout.order_my_list_item_product_item);
            helper.mBinding.rvProductInfo.setAdapter(mOrderItemAdapter);
            mOrderItemAdapter.setNewData(item.getOrderGoodsVO());
            mOrderItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (mOnItemClick != null){
                        // The first argument is the product's index within this order; the second
                        // is the order's position, read at tap time so it reflects later
                        // insertions or removals.
                        mOnItemClick.onItemClick(position,helper.getAdapterPosition());
                    }
                }
            });
            // Produces one line such as "总价¥100 [20dp] 优惠¥10 [20dp] 实付¥90", with the first two
            // parts in grey and the paid amount darker. The "" + concatenation turns a null amount
            // into the text "null".
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(String.format("总价¥%s","" + item.getTotalAmount())).setForegroundColor(ContextCompat.getColor(mContext,R.color.color_B2B2B2))
                    .appendSpace(ViewUtil.dip2px(20f))
                    .append(String.format("优惠¥%s","" + item.getDeductionAmount())).setForegroundColor(ContextCompat.getColor(mContext,R.color.color_B2B2B2))
                    .appendSpace(ViewUtil.dip2px(20f))
                    .append(String.format("实付¥%s","" + item.getPayAmount())).setForegroundColor(ContextCompat.getColor(mContext,R.color.color_363636));
            helper.mBinding.tvItemTotalMoney.setText(spanUtils.create());
            // Taps on these views reach the adapter's item-child-click listener, where the view id
            // tells which action was chosen.
            helper.addOnClickListener(R.id.tvLeft)
                    .addOnClickListener(R.id.tvCenter)
                    .addOnClickListener(R.id.tvRight)
                    .addOnClickListener(R.id.ivSelect);
            // All three buttons start hidden so that a recycled holder does not keep buttons from
            // its previous order; each status case then shows only the buttons it needs.
            helper.mBinding.tvLeft.setVisibility(View.GONE);
            helper.mBinding.tvCenter.setVisibility(View.GONE);
            helper.mBinding.tvRight.setVisibility(View.GONE);
            // Stops the timer left from the previous order bound to this holder, so that timer
            // cannot keep writing into this row.
            if (helper.countDownTimer != null) {
                helper.countDownTimer.cancel();
            }
            // The status labels read: 1 awaiting payment, 2 awaiting shipment, 3 shipped, 4 signed
            // for, 5 completed, 6 closed. Every case except 1 hides tvCountDown; case 1 sets it in
            // handleCountTimer.
            switch (item.getOrderStatus()) {
                // Cancel is a grey centre button and pay is an orange right button; the countdown
                // then runs on this holder.
                case 1://待支付
                    helper.mBinding.tvOrderState.setText("待付款");
                    helper.mBinding.layoutBtn.setVisibility(View.VISIBLE);
                    helper.mBinding.tvLeft.setVisibility(View.GONE);
                    helper.mBinding.tvCenter.setVisibility(View.VISIBLE);
                    helper.mBinding.tvCenter.setText("取消订单");
                    helper.mBinding.tvCenter.setTextColor(ContextCompat.getColor(mContext,R.color.color_969696));
                    helper.mBinding.tvCenter.setBackground(ContextCompat.getDrawable(mContext,R.drawable.order_list_item_btn_shape_gray_bg));
                    helper.mBinding.tvRight.setVisibility(View.VISIBLE);
                    helper.mBinding.tvRight.setText("付款");
                    helper.mBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.color_FFFFFF));
                    helper.mBinding.tvRight.setBackground(ContextCompat.getDrawable(mContext,R.drawable.order_list_item_btn_shape_orange_bg));
                    handleCountTimer(helper,item);
                    break;
                case 2:
                    helper.mBinding.tvOrderState.setText("等待卖家发货");
                    // No action applies while awaiting shipment, so the whole button row is
                    // hidden.
                    helper.mBinding.layoutBtn.setVisibility(View.GONE);
                    helper.mBinding.tvLeft.setVisibility(View.GONE);
                    helper.mBinding.tvCenter.setVisibility(View.GONE);
                    helper.mBinding.tvRight.setVisibility(View.GONE);
                    helper.mBinding.tvCountDown.setVisibility(View.GONE);
                    break;
                case 3:
                    helper.mBinding.tvOrderState.setText("卖家已发货");
                    helper.mBinding.layoutBtn.setVisibility(View.VISIBLE);
                    // The delay-receipt button shows only when the extend-receive state prints as
                    // "0"; any other value, including null, hides it.
                    if ("0".equals("" + item.getExtendReceiveState())){
                        helper.mBinding.tvLeft.setVisibility(View.VISIBLE);
                    }else {
                        helper.mBinding.tvLeft.setVisibility(View.GONE);
                    }
                    helper.mBinding.tvLeft.setText("延迟收货");
                    helper.mBinding.tvLeft.setTextColor(ContextCompat.getColor(mContext,R.color.color_969696));
                    helper.mBinding.tvLeft.setBackground(ContextCompat.getDrawable(mContext,R.drawable.order_list_item_btn_shape_gray_bg));
                    helper.mBinding.tvCenter.setText("查看物流");
                    helper.mBinding.tvCenter.setTextColor(ContextCompat.getColor(mContext,R.color.color_969696));
                    helper.mBinding.tvCenter.setBackground(ContextCompat.getDrawable(mContext,R.drawable.order_list_item_btn_shape_gray_bg));
                    helper.mBinding.tvCenter.setVisibility(View.VISIBLE);
                    helper.mBinding.tvRight.setText("确认收货");
                    // Unlike the orange pay button in status 1, confirm-receipt uses the grey
                    // style.
                    helper.mBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.color_969696));
                    helper.mBinding.tvRight.setBackground(ContextCompat.getDrawable(mContext,R.drawable.order_list_item_btn_shape_gray_bg));
                    helper.mBinding.tvRight.setVisibility(View.VISIBLE);
                    helper.mBinding.tvCountDown.setVisibility(View.GONE);
                    break;
                case 4:
                    helper.mBinding.tvOrderState.setText("已签收");
                    helper.mBinding.layoutBtn.setVisibility(View.VISIBLE);
                    helper.mBinding.tvLeft.setText("申请退款");
                    helper.mBinding.tvLeft.setTextColor(ContextCompat.getColor(mContext,R.color.color_969696));
                    helper.mBinding.tvLeft.setBackground(ContextCompat.getDrawable(mContext,R.drawable.order_list_item_btn_shape_gray_bg));
                    // The refund text and style are set, but the left button stays hidden for this
                    // status.
                    helper.mBinding.tvLeft.setVisibility(View.GONE);
                    helper.mBinding.tvCenter.setText("查看物流");
                    helper.mBinding.tvCenter.setTextColor(ContextCompat.getColor(mContext,R.color.color_969696));
                    helper.mBinding.tvCenter.setBackground(ContextCompat.getDrawable(mContext,R.drawable.order_list_item_btn_shape_gray_bg));
                    helper.mBinding.tvCenter.setVisibility(View.VISIBLE);
                    // The right button reads "去评价" when the evaluate status matches
                    // EvaluateStatus_No and "追评" when it matches EvaluateStatus_Evaluated; any
                    // other value hides it. Both comparisons are done on the value's string form.
                    if (OrderEvaluateStatusEnum.EvaluateStatus_No.getEvaluateStatus().equals("" + item.getEvaluateStatus())){
                        helper.mBinding.tvRight.setVisibility(View.VISIBLE);
                        helper.mBinding.tvRight.setText("去评价");
                        helper.mBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.color_969696));
                        helper.mBinding.tvRight.setBackground(ContextCompat.getDrawable(mContext,R.drawable.order_list_item_btn_shape_gray_bg));
                    }else if (OrderEvaluateStatusEnum.EvaluateStatus_Evaluated.getEvaluateStatus().equals("" + item.getEvaluateStatus())){
                        helper.mBinding.tvRight.setVisibility(View.VISIBLE);
                        helper.mBinding.tvRight.setText("追评");
                        helper.mBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.color_969696));
                        helper.mBinding.tvRight.setBackground(ContextCompat.getDrawable(mContext,R.drawable.order_list_item_btn_shape_gray_bg));
                    }else {
                        helper.mBinding.tvRight.setVisibility(View.GONE);
                    }
                    helper.mBinding.tvCountDown.setVisibility(View.GONE);
                    break;
                case 5:
                    helper.mBinding.tvOrderState.setText("交易完成");
                    helper.mBinding.layoutBtn.setVisibility(View.VISIBLE);
                    helper.mBinding.tvLeft.setVisibility(View.GONE);
                    helper.mBinding.tvCenter.setText("查看物流");
                    helper.mBinding.tvCenter.setTextColor(ContextCompat.getColor(mContext,R.color.color_969696));
                    helper.mBinding.tvCenter.setBackground(ContextCompat.getDrawable(mContext,R.drawable.order_list_item_btn_shape_gray_bg));
                    helper.mBinding.tvCenter.setVisibility(View.VISIBLE);
                    // This uses the same evaluate-status choice as status 4.
                    if (OrderEvaluateStatusEnum.EvaluateStatus_No.getEvaluateStatus().equals("" + item.getEvaluateStatus())){
                        helper.mBinding.tvRight.setText("去评价");
                        helper.mBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.color_969696));
                        helper.mBinding.tvRight.setBackground(ContextCompat.getDrawable(mContext,R.drawable.order_list_item_btn_shape_gray_bg));
                        helper.mBinding.tvRight.setVisibility(View.VISIBLE);
                    }else if (OrderEvaluateStatusEnum.EvaluateStatus_Evaluated.getEvaluateStatus().equals("" + item.getEvaluateStatus())){
                        helper.mBinding.tvRight.setText("追评");
                        helper.mBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.color_969696));
                        helper.mBinding.tvRight.setBackground(ContextCompat.getDrawable(mContext,R.drawable.order_list_item_btn_shape_gray_bg));
                        helper.mBinding.tvRight.setVisibility(View.VISIBLE);
                    }else {
                        helper.mBinding.tvRight.setVisibility(View.GONE);
                    }
                    helper.mBinding.tvCountDown.setVisibility(View.GONE);
                    break;
                case 6:
                    // Only the delete button is shown for a closed order; a timer-expired unpaid
                    // order also lands here through onFinish.
                    helper.mBinding.tvOrderState.setText("交易关闭");
                    helper.mBinding.layoutBtn.setVisibility(View.VISIBLE);
                    helper.mBinding.tvLeft.setVisibility(View.GONE);
                    helper.mBinding.tvCenter.setVisibility(View.GONE);
                    helper.mBinding.tvRight.setVisibility(View.VISIBLE);
                    helper.mBinding.tvRight.setText("删除订单");
                    helper.mBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.color_969696));
                    helper.mBinding.tvRight.setBackground(ContextCompat.getDrawable(mContext,R.drawable.order_list_item_btn_shape_gray_bg));
                    helper.mBinding.tvCountDown.setVisibility(View.GONE);
                    break;
                // Unknown status codes hide the button row and countdown but leave tvOrderState
                // unchanged, so it keeps the label from the holder's previous order.
                default:
                    helper.mBinding.layoutBtn.setVisibility(View.GONE);
                    helper.mBinding.tvCountDown.setVisibility(View.GONE);
                    break;
            }
        }catch (Exception e){

        }
    }
    /**
     * 处理显示倒计时
     * @param helper
     * @param item
     */
    private void handleCountTimer(@NonNull VH helper, OrderBean item) {
        // This repeats the cancel done in convert, so the method stays correct if it is called
        // from elsewhere.
        if (helper.countDownTimer != null){
            helper.countDownTimer.cancel();
        }
        // The duration is the order's remaining time in milliseconds, and the timer ticks once per
        // second. The timer is created even when it will not be started below.
        helper.countDownTimer = new CountDownTimer(item.getSurplusTime(),1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // While more than one second remains, the remaining time is stored back into the
                // order so that a later rebind resumes from it. For example, 65000 ms left stores
                // 65000 and shows the text formatted by TimeBaseUtil. At one second or less, the
                // order is finished at once.
                if (millisUntilFinished > 1000){
                    item.setSurplusTime(millisUntilFinished);
                    String time = TimeBaseUtil.getMillisToTime(millisUntilFinished);
                    helper.mBinding.tvCountDown.setText(String.format("支付剩余时间：%s",time));
                }else {
                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                // Expiry marks the order closed (status 6) with zero time left. notifyItemChanged
                // then rebinds the row through convert, whose case 6 hides the countdown again and
                // shows the delete button.
                item.setSurplusTime(0);
                item.setOrderStatus(6);
                helper.mBinding.tvCountDown.setVisibility(View.VISIBLE);
                notifyItemChanged(helper.getAdapterPosition());
            }
        };
        // A timer starts only when more than one second remains. With, say, 800 ms left, no timer
        // runs, the countdown is hidden, and the order stays in status 1 until its data changes.
        if (item.getSurplusTime() > 1000){
            helper.countDownTimer.start();
            helper.mBinding.tvCountDown.setVisibility(View.VISIBLE);
        }else {
            helper.mBinding.tvCountDown.setVisibility(View.GONE);
        }
        // After a rebind, the same order may be bound to a different holder whose older timer
        // still runs; cancelling it keeps one timer per order writing the remaining time.
        CountDownTimer previousTimer = countDownMap.get(item.getId().hashCode());
        if (previousTimer != null && previousTimer != helper.countDownTimer){
            previousTimer.cancel();
        }
        // The timer is recorded so that clearAllCountTimers can cancel it when the list is torn
        // down.
        countDownMap.put(item.getId().hashCode(),helper.countDownTimer);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Without this, running timers would keep updating orders and calling notifyItemChanged
        // after the list is gone.
        clearAllCountTimers();
    }
    /**
     * 销毁列表时，清除倒计时
     */
    private void clearAllCountTimers() {
        if(countDownMap == null){
            return;
        }
        // Walks the map by index with keyAt, cancelling each timer, then empties the map so a
        // later attach starts fresh. Holders may still reference cancelled timers; cancelling them
        // again on the next bind has no effect.
        for(int i = 0; i < countDownMap.size(); ++i){
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if(countDownTimer != null){
                countDownTimer.cancel();
            }
        }
        countDownMap.clear();
    }

    /**
     * The binding is created once per inflated item view and reused for every order bound to it.
     */
    class VH extends BaseViewHolder {
        /**
         * The timer currently driving this holder's countdown; it is null until the holder first
         * binds an unpaid order.
         */
        CountDownTimer countDownTimer;
        private OrderMyListItemBinding mBinding;

        public VH(View itemView) {
            super(itemView);
            mBinding = OrderMyListItemBinding.bind(itemView);
        }
    }

    /**
     * mPosition is the tapped product's index within the order; parentPos is the order's position
     * in this adapter.
     */
    public interface onItemClick {
        void onItemClick(int mPosition, int parentPos);
    }
    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }
}
