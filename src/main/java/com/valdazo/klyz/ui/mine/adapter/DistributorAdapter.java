/*
 * Binds distributor detail entries into rows showing the remark, the formatted creation time and
 * an amount signed by the operator.
 */
package com.valdazo.klyz.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.belnoto.core.utils.TimeBaseUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.bean.DistributorDetailedBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DistributorAdapter extends BaseQuickAdapter<DistributorDetailedBean,BaseViewHolder> {
    public DistributorAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DistributorDetailedBean item) {
        helper.setText(R.id.tvRemark,item.getRemake());
        // createTime is a string, so Long.parseLong runs first and throws if it is null or not
        // numeric.
        helper.setText(R.id.tvTime,TimeBaseUtil.getDateString(Long.parseLong(item.getCreateTime()), "MM月dd日 HH:mm"));
        // Operator 1 shows a plus sign and any other value a minus. For example, operator 1 with
        // restMoney 8 shows +8.
        if(item.getOperator()==1){
            helper.setText(R.id.tvRestMoney,"+"+item.getRestMoney());
        }else {
            helper.setText(R.id.tvRestMoney,"-"+item.getRestMoney());
        }
    }
}
