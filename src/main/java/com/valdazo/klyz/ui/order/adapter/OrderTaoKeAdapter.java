/*
 * Binds one commission-order row in one of two modes chosen by tabType. With "0" the row shows the
 * product image and title block; any other value shows the fan's avatar and name block instead.
 * Shared fields are written into both blocks, so whichever block is visible is filled: order
 * number, paid amount, paid time, commission, platform name and order state. The commission amount
 * depends on settleStatus, and itemStatus decides which of the two detail lines appear and what
 * they say. Callers set the mode with setTabType, then refresh the list.
 */
package com.valdazo.klyz.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.belnoto.common.utils.ViewUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.OrderTaokeListItemBinding;
import com.valdazo.klyz.ui.order.bean.OrderTaoKeBean;
import com.valdazo.klyz.utils.TypeToDataUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderTaoKeAdapter extends BaseQuickAdapter<OrderTaoKeBean, OrderTaoKeAdapter.VH> {

    /**
     * Mode switch: "0" means the user's own orders, and any other value means fans' orders.
     * Changing it through setTabType does not refresh the list by itself.
     */
    private String tabType = "0";//tabType:0我的，1：粉丝

    /**
     * The layout passed in must contain the views that OrderTaokeListItemBinding expects, because
     * each holder binds to that layout in its constructor.
     */
    public OrderTaoKeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull VH helper, OrderTaoKeBean item) {
        if ("0".equals(tabType)) {
            helper.mBinding.includeOrderMy.layoutOrderMy.setVisibility(View.VISIBLE);
            helper.mBinding.includeOrderFans.layoutOrderFans.setVisibility(View.GONE);
            ImageLoaderUtil.with(mContext)
                    .load(item.getItemImg())
                    .apply(ImageLoaderUtil.displayImageOptions())
                    .into(helper.mBinding.includeOrderMy.ivProductImg);
            helper.mBinding.includeOrderMy.tvProductName.setText("" + item.getItemTitle());

        } else {
            helper.mBinding.includeOrderMy.layoutOrderMy.setVisibility(View.GONE);
            helper.mBinding.includeOrderFans.layoutOrderFans.setVisibility(View.VISIBLE);

            ImageLoaderUtil.with(mContext)
                    .load(item.getFansPhoto())
                    .apply(ImageLoaderUtil.displayImageOptions())
                    .into(helper.mBinding.includeOrderFans.ivUserHead);

            helper.mBinding.includeOrderFans.tvUserName.setText("" + item.getFansName());
        }

        setTextView(helper.mBinding.tvOrderId, "订单号:", item.getTradeId() + "");

        // The paid amount gets the same label, an 8dp gap and a yuan-prefixed price in both
        // blocks. For example, a payPrice of 12.5 shows as "付款金额 ¥12.5" (paid amount).
        helper.mBinding.includeOrderFans.tvPayMoney.setText(new SpanUtils().append("付款金额").appendSpace(ViewUtil.dip2px(8))
                .append(String.format("¥%s", item.getPayPrice())).create());
        helper.mBinding.includeOrderMy.tvPayMoney.setText(new SpanUtils().append("付款金额").appendSpace(ViewUtil.dip2px(8))
                .append(String.format("¥%s", item.getPayPrice())).create());
        helper.mBinding.includeOrderFans.tvCreateTime.setText("" + item.getPaidTime());
        helper.mBinding.includeOrderMy.tvCreateTime.setText("" + item.getPaidTime());

        /**
         * 结算状态 0 预估佣金
         */
        if (item.getSettleStatus() == 0) {
            // A settle status of 0 shows the estimated share fee (pubSharePreFee). Any other value
            // shows totalCommissionFee, while the label text is the same in both branches.
            helper.mBinding.includeOrderFans.tvEarnings.setText(new SpanUtils().append("预估佣金").appendSpace(ViewUtil.dip2px(8))
                    .append(String.format(mContext.getString(R.string.price_unit), item.getPubSharePreFee())).create());
            helper.mBinding.includeOrderMy.tvEarnings.setText(new SpanUtils().append("预估佣金").appendSpace(ViewUtil.dip2px(8))
                    .append(String.format(mContext.getString(R.string.price_unit), item.getPubSharePreFee())).create());
        } else {
            helper.mBinding.includeOrderFans.tvEarnings.setText(new SpanUtils().append("预估佣金").appendSpace(ViewUtil.dip2px(8))
                    .append(String.format(mContext.getString(R.string.price_unit), item.getTotalCommissionFee())).create());
            helper.mBinding.includeOrderMy.tvEarnings.setText(new SpanUtils().append("预估佣金").appendSpace(ViewUtil.dip2px(8))
                    .append(String.format(mContext.getString(R.string.price_unit), item.getTotalCommissionFee())).create());
        }
        // The source type is turned into a string before the platform lookup, so a numeric code
        // such as 1 is passed as "1".
        helper.mBinding.includeOrderFans.tvPlatformType.setText(TypeToDataUtil.getPlatformNameBySourceType("" + item.getSourceType()));
        helper.mBinding.includeOrderMy.tvPlatformType.setText(TypeToDataUtil.getPlatformNameBySourceType("" + item.getSourceType()));
        /**
         * itemStatus 0：付款，1：收货，2：结算，3：失效
         */
        switch (item.getItemStatus()) {
            // Paid: only the first detail line is shown, and it carries the commission settlement
            // status rather than a receipt time.
            case 0:
                helper.mBinding.tvReceiptTime.setVisibility(View.VISIBLE);
                helper.mBinding.tvSettlementTime.setVisibility(View.GONE);
                setTextView(helper.mBinding.tvReceiptTime, "佣金结算状态:", item.getSettleStatus() == 0 ? "未结算 " : "已结算");
                helper.mBinding.includeOrderFans.tvOrderType.setText("已付款");
                helper.mBinding.includeOrderMy.tvOrderType.setText("已付款");
                break;
            // Received: with settleStatus 0, the first line reads "确认收货时间: <receive time>" and the
            // second reads "佣金结算状态: 未结算" (commission not settled).
            case 1://收货
                helper.mBinding.tvReceiptTime.setVisibility(View.VISIBLE);
                helper.mBinding.tvSettlementTime.setVisibility(View.VISIBLE);
                setTextView(helper.mBinding.tvReceiptTime, "确认收货时间:", item.getOrderReceiveTime());
                setTextView(helper.mBinding.tvSettlementTime, "佣金结算状态:", item.getSettleStatus() == 0 ? "未结算 " : "已结算");
                helper.mBinding.includeOrderFans.tvOrderType.setText("已收货");
                helper.mBinding.includeOrderMy.tvOrderType.setText("已收货");
                break;
            // Settled: both lines show times. The fans block's state text still follows
            // settleStatus, while the own-orders block always says settled.
            case 2://结算
                helper.mBinding.tvReceiptTime.setVisibility(View.VISIBLE);
                helper.mBinding.tvSettlementTime.setVisibility(View.VISIBLE);
                setTextView(helper.mBinding.tvReceiptTime, "确认收货时间:", item.getOrderReceiveTime());
                setTextView(helper.mBinding.tvSettlementTime, "佣金结算时间:", item.getSettleTime());
                helper.mBinding.includeOrderFans.tvOrderType.setText(item.getSettleStatus() == 0 ? "未结算 " : "已结算");
                helper.mBinding.includeOrderMy.tvOrderType.setText("已结算");

                break;
            // Invalid orders hide both detail lines and show only the expired state.
            case 3: //失效
                helper.mBinding.tvReceiptTime.setVisibility(View.GONE);
                helper.mBinding.tvSettlementTime.setVisibility(View.GONE);
                helper.mBinding.includeOrderFans.tvOrderType.setText("已失效");
                helper.mBinding.includeOrderMy.tvOrderType.setText("已失效");

                break;
            // Unknown statuses hide both detail lines and do not set the state text.
            default:
                helper.mBinding.tvReceiptTime.setVisibility(View.GONE);
                helper.mBinding.tvSettlementTime.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * Builds "label + 6dp gap + value" as one spanned string. It is used for the order number and
     * for the two detail lines.
     */
    private void setTextView(TextView view, String tips, String content) {
        view.setText(new SpanUtils().append(tips).appendSpace(ViewUtil.dip2px(6))
                .append(content).create());
    }

    /**
     * Holder that binds the generated view binding once, so convert reaches its views through
     * mBinding rather than looking them up on every bind.
     */
    class VH extends BaseViewHolder {
        OrderTaokeListItemBinding mBinding;

        public VH(View itemView) {
            super(itemView);
            mBinding = OrderTaokeListItemBinding.bind(itemView);
        }
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }
}
