/*
 * Binds consumption entries into rows showing the change name, the formatted creation time and a
 * signed change amount.
 */
package com.valdazo.klyz.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.belnoto.core.utils.TimeBaseUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.bean.ConsumptionListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ConsumptionAdapter extends BaseQuickAdapter<ConsumptionListBean.Objbean, BaseViewHolder> {
    public ConsumptionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ConsumptionListBean.Objbean item) {
        holder.setText(R.id.tvRemark, item.getChangeName());
        // Unlike the other detail adapters, createTime is passed straight to TimeBaseUtil here,
        // with no string parsing.
        holder.setText(R.id.tvTime, TimeBaseUtil.getDateString(item.getCreateTime(), "MM月dd日 HH:mm"));
        // addOrSubtract 1 shows a plus sign and any other value shows a minus. For example, 1 with
        // changeNum 5 shows +5.
        if (item.getAddOrSubtract() == 1) {
            holder.setText(R.id.tvRestMoney, "+" + item.getChangeNum());
        } else {
            holder.setText(R.id.tvRestMoney, "-" + item.getChangeNum());
        }
    }
}
