/*
 * Binds gift income entries into rows showing the remark, the formatted creation time and a signed
 * amount.
 */
package com.valdazo.klyz.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.belnoto.core.utils.TimeBaseUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.bean.GiftDetailedBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GiftIncomeAdapter extends BaseQuickAdapter<GiftDetailedBean,BaseViewHolder> {
    public GiftIncomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GiftDetailedBean item) {
        helper.setText(R.id.tvRemark,item.getRemake());
        // The string creation time is parsed with Long.parseLong before formatting. A missing or
        // non-numeric value throws during binding.
        helper.setText(R.id.tvTime,TimeBaseUtil.getDateString(Long.parseLong(item.getCreateTime()), "MM月dd日 HH:mm"));
        // Operator 1 shows a plus sign and any other value a minus. For example, operator 3 with
        // 20 shows -20.
        if(item.getOperator()==1){
            helper.setText(R.id.tvRestMoney,"+"+item.getRestMoney());
        }else {
            helper.setText(R.id.tvRestMoney,"-"+item.getRestMoney());
        }
    }
}
