/*
 * Fills each withdrawal-record row with the bank name and card number, the time, a ￥-prefixed
 * amount and a state label. The label's text comes from withCashStateName, while its colour is
 * chosen from the numeric withCashState.
 */
package com.valdazo.klyz.ui.mine.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.bean.WithdrawCashBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 类名：WithdrawalRecdAdapter
 * 描述：提现记录
 */
public class WithdrawalRecdAdapter extends BaseQuickAdapter<WithdrawCashBean, BaseViewHolder> {

    public WithdrawalRecdAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Bank name and card number are joined with no separator, and a null part would show as the
     * text null.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, WithdrawCashBean item) {

        //银行名称和卡号
        helper.setText(R.id.name,item.getBankName()+item.getCardNumber());

        //时间
        helper.setText(R.id.tvTime,item.getWithCashTime());

        //金额
        helper.setText(R.id.tvMoney,"￥"+item.getWithCashMoney());

        TextView tvState = helper.getView(R.id.tvState);
        //提现状态
        tvState.setText(item.getWithCashStateName());

        // States 0 and 1 share a colour, and 2 and 3 each get their own. Any other value sets no
        // colour, so the TextView keeps whatever colour it last had.
        switch (item.getWithCashState())
        {

            case 0:
            case 1:
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_3C9CFF));
                break;
            case 2:
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_363636));
                break;
            case 3:
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_FF5133));
                break;
        }

    }
}
