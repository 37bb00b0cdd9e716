/*
 * Binds balance detail entries into rows showing the remark, a description line, the formatted
 * creation time and a signed amount.
 */
package com.valdazo.klyz.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.belnoto.core.utils.TimeBaseUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.bean.BalancedetailedBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BalanceDetailedAdapter extends BaseQuickAdapter<BalancedetailedBean.TailedDTOListBean,BaseViewHolder> {
    public BalanceDetailedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BalancedetailedBean.TailedDTOListBean item) {
        helper.setText(R.id.name,item.getRemake());
        helper.setText(R.id.tvRestDepict,item.getRestDepict());
        // The string createTime is parsed to a long before formatting with the month-day and
        // hour-minute pattern. A value that is not a number throws here.
        helper.setText(R.id.tvTime,TimeBaseUtil.getDateString(Long.parseLong(item.getCreateTime()), "MM月dd日 HH:mm"));
        // Operator 1 shows a plus sign and any other operator shows a minus. For example, operator
        // 0 with 30 shows -30.
        if(item.getOperator()==1){
            helper.setText(R.id.tvRestMoney,"+"+item.getRestMoney());
        }else {
            helper.setText(R.id.tvRestMoney,"-"+item.getRestMoney());
        }
    }
}
