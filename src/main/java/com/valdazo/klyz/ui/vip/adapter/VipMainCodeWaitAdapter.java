/*
 * Shows codes still waiting for activation with the code, buyer name and purchase time.
 */
package com.valdazo.klyz.ui.vip.adapter;

import androidx.annotation.NonNull;

import com.belnoto.core.utils.TimeBaseUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.vip.bean.VipMainCodeWaitBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VipMainCodeWaitAdapter extends BaseQuickAdapter<VipMainCodeWaitBean, BaseViewHolder> {
    public VipMainCodeWaitAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * buyTime arrives as a string and is parsed with Long.parseLong, so a null or non-numeric
     * value throws NumberFormatException and that row fails to bind.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, VipMainCodeWaitBean item) {
        //激活码
        holder.setText(R.id.tvCode, "激活码: " + item.getActCode());
        //购买人
        holder.setText(R.id.tvBuyPerson, "购买人: " + item.getNickName());
        //购买时间
        holder.setText(R.id.tvBuyTime, "购买时间: " + TimeBaseUtil.getDateString(Long.parseLong(item.getBuyTime()),
                "yyyy-MM-dd HH:mm"));


    }
}
