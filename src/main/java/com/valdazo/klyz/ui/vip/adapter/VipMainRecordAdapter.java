/*
 * Shows purchase records with the count and a unit suffix, the time, the unit price and the total.
 */
package com.valdazo.klyz.ui.vip.adapter;

import androidx.annotation.NonNull;

import com.belnoto.core.utils.TimeBaseUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.vip.bean.VipMainRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VipMainRecordAdapter extends BaseQuickAdapter<VipMainRecordBean, BaseViewHolder> {
    public VipMainRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * longTime is a string parsed with Long.parseLong before it is formatted as yyyy-MM-dd HH:mm,
     * so a null or non-numeric value throws NumberFormatException; price and total are shown
     * exactly as they arrive.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, VipMainRecordBean item) {
        //数量
        holder.setText(R.id.tvNum, item.getNumber() + "张");
        //时间
        holder.setText(R.id.tvTime, TimeBaseUtil.getDateString(Long.parseLong(item.getLongTime()),
                "yyyy-MM-dd HH:mm"));
        //单价
        holder.setText(R.id.tvMoney, "￥ " + item.getPrice() + "/张");
        //总价
        holder.setText(R.id.tvTotalMoney, "共￥" + item.getTotalPrice());

    }
}
