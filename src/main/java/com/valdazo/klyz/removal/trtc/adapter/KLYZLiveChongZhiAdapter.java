/*
 * Renders recharge options, each row showing the bean amount with a unit label, the price after a
 * prefix string, and a selected state. Selection is read from each bean, so code that changes it
 * must refresh the adapter.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.other.bean.AlieRechargeBean;
import com.valdazo.klyz.removal.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KLYZLiveChongZhiAdapter extends BaseQuickAdapter<AlieRechargeBean.ObjBean, BaseViewHolder> {
    /**
     * These fields hold the views of the row most recently converted; each call overwrites them.
     */
    private LinearLayout layout;
    private TextView textPrice,tvName;

    public KLYZLiveChongZhiAdapter(@Nullable List<AlieRechargeBean.ObjBean> data) {
        super(R.layout.item_klyz_liv_cz, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlieRechargeBean.ObjBean bean) {
        // Null items return early, leaving a recycled row with its previous contents.
        if (bean == null) {
            return;
        }

        layout = helper.getView(R.id.ll_iklC_layout);
        tvName = helper.getView(R.id.tv_iklC_name);
        textPrice = helper.getView(R.id.tv_iklC_price);

        //充值的豆数
        tvName.setText(bean.getPeas() + "柚子豆");
        //充值的价格
        textPrice.setText(mContext.getString(R.string.str_all_money) + Utils.formatDoubleOne(bean.getPrimeCost()));


        // The row and both texts take the same flag, so all three switch together.
        layout.setSelected(bean.isSelected());
        tvName.setSelected(bean.isSelected());
        textPrice.setSelected(bean.isSelected());
    }
}
