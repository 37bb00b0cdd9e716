/*
 * Fills agent income rows from AgentProfitDetailBean with the remark, the creation time formatted
 * as month, day and 24-hour time, and an amount signed by the operator field.
 */
package com.valdazo.klyz.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.belnoto.core.utils.TimeBaseUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.bean.AgentProfitDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AgentIncomeAdapter extends BaseQuickAdapter<AgentProfitDetailBean, BaseViewHolder> {
    public AgentIncomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AgentProfitDetailBean item) {
        holder.setText(R.id.tvRemark, item.getRemake());
        // createTime is a string turned into a long by Long.parseLong, so a null or non-numeric
        // value throws NumberFormatException while the row binds.
        holder.setText(R.id.tvTime, TimeBaseUtil.getDateString(Long.parseLong(item.getCreateTime()), "MM月dd日 HH:mm"));
        // Only operator 1 gets a plus sign and every other value gets a minus. For example,
        // operator 1 with amount 12.50 shows +12.50, and operator 2 shows -12.50.
        if (item.getOperator() == 1) {
            holder.setText(R.id.tvRestMoney, "+" + item.getRestMoney());
        } else {
            holder.setText(R.id.tvRestMoney, "-" + item.getRestMoney());
        }
    }
}
