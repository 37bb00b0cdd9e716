/*
 * Shows activated codes with the code, buyer name and activation time, the time formatted by
 * TimeBaseUtil as yyyy-MM-dd HH:mm.
 */
package com.valdazo.klyz.ui.vip.adapter;

import androidx.annotation.NonNull;

import com.belnoto.core.utils.TimeBaseUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.vip.bean.VipMainCodeActivedBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VipMainCodeActivedAdapter extends BaseQuickAdapter<VipMainCodeActivedBean, BaseViewHolder> {
    public VipMainCodeActivedAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * actTime goes to TimeBaseUtil without parsing, unlike the wait and record adapters, which
     * first turn a string time into a long.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, VipMainCodeActivedBean item) {
        //已激活
        //激活码
        holder.setText(R.id.tvCode, "激活码: " + item.getActCode());
        //购买人
        holder.setText(R.id.tvBuyPerson, "购买人: " + item.getNickName());

        //激活时间
        holder.setText(R.id.tvActivedTime, "激活时间: " + TimeBaseUtil.getDateString(item.getActTime(),
                "yyyy-MM-dd HH:mm"));

    }
}
