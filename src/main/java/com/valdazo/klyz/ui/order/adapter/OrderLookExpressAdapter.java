/*
 * Draws a vertical tracking timeline from express trace entries. For each row, the top line,
 * bottom line and dot are set from its position in the list. The accept time is parsed once and
 * split into a date text and a clock text. The station text is formatted by UrlUtils and made
 * tappable with LinkMovementMethod.
 */
package com.valdazo.klyz.ui.order.adapter;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.bean.OrderLookExpressBean;
import com.valdazo.klyz.widget.circle.UrlUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderLookExpressAdapter extends BaseQuickAdapter<OrderLookExpressBean.TraceListBean, BaseViewHolder> {

    public OrderLookExpressAdapter() {
        super(R.layout.order_look_express_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderLookExpressBean.TraceListBean item) {
        TextView tvTopLine = helper.getView(R.id.tvTopLine);
        TextView tvDot = helper.getView(R.id.tvDot);
        // With more than one entry, the first row hides its top line and uses the pressed dot, the
        // last row hides its bottom line, and middle rows show both lines. For example, with 3
        // entries, row 0 has no top line, row 2 has no bottom line and row 1 has both.
        if (getData().size() > 1) {
            if (helper.getAdapterPosition() == 0) {
                tvTopLine.setVisibility(View.INVISIBLE);
                tvDot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.order_time_line_dot_press));
            } else if (helper.getAdapterPosition() == getData().size() - 1) {
                helper.setGone(R.id.tvBottomLine, false);
                tvDot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.order_time_line_dot_normal));
            } else {
                helper.setGone(R.id.tvBottomLine, true);
                tvTopLine.setVisibility(View.VISIBLE);
                tvDot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.order_time_line_dot_normal));
            }
        } else {
            // A single entry is both first and last, so both lines are removed and it gets the
            // pressed dot.
            tvTopLine.setVisibility(View.INVISIBLE);
            helper.setGone(R.id.tvBottomLine, false);
            tvDot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.order_time_line_dot_press));
        }
        // TimeUtils.string2Millis parses with its default yyyy-MM-dd HH:mm:ss pattern, so
        // acceptTime must be in that form for the date and clock texts to match it.
        long time = TimeUtils.string2Millis(item.getAcceptTime());
        String timeYMD = TimeUtils.millis2String(time, "yyyy-MM-dd");
        String timeHMS = TimeUtils.millis2String(time, "HH:mm:ss");
        // Setting LinkMovementMethod on the title after its text is set lets link spans in the
        // formatted station text respond to taps.
        helper.setText(com.belnoto.common.R.id.tv_title, UrlUtils.formatUrlString(item.getAcceptStation(), R.color.color_969696));
        helper.setText(R.id.tv_month, timeYMD)
                .setText(R.id.tv_day, timeHMS);
        ((TextView) helper.getView(com.belnoto.common.R.id.tv_title)).setMovementMethod(LinkMovementMethod.getInstance());
    }
}
