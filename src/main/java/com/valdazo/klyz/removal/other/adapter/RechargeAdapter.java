/*
 * Fills item_alie_recharge cells for AlieRechargeBean.ObjBean options through BaseQuickAdapter,
 * which calls convert for each item with a recycled helper. Each cell shows a price and a peas
 * count. Its colours follow the item's isSelected flag, so changing the selection means updating
 * the beans and redrawing.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.other.bean.AlieRechargeBean;
import com.valdazo.klyz.removal.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<AlieRechargeBean.ObjBean, BaseViewHolder> {

    /**
     * These fields hold only the views of the cell most recently passed to convert; every call
     * overwrites them, so they track no single item.
     */
    private LinearLayout layout;
    private TextView textView;
    private TextView tvNumber;
    private TextView tvName;

    public RechargeAdapter(@Nullable List<AlieRechargeBean.ObjBean> data) {
        super(R.layout.item_alie_recharge,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlieRechargeBean.ObjBean item) {
        if (item == null){
            return;
        }

        layout = helper.getView(R.id.ll_layout);
        textView = helper.getView(R.id.tv_price);
        tvNumber = helper.getView(R.id.tv_number);
        tvName = helper.getView(R.id.tv_name);

        // The price text is the str_all_money string followed by getPrimeCost as formatted by
        // Utils.formatDouble.
        textView.setText(mContext.getString(R.string.str_all_money) + Utils.formatDouble(item.getPrimeCost()));
        tvNumber.setText(item.getPeas() + "");

        // Both branches set every styled view, so a recycled cell never keeps the other state's
        // look. Only the layout background and the text colours differ; the price background is
        // the same drawable in both.
        if (item.isSelected()){
            //选中
            layout.setBackground(mContext.getResources().getDrawable(R.mipmap.buy_bg_select));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_alie_recharge_fous_red));
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
            tvNumber.setTextColor(mContext.getResources().getColor(R.color.white));

        }else{
            //默认
            layout.setBackground(mContext.getResources().getDrawable(R.mipmap.buy_bg_nomal));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_alie_recharge_fous_red));
            tvName.setTextColor(mContext.getResources().getColor(R.color.text_buy_red));
            tvNumber.setTextColor(mContext.getResources().getColor(R.color.text_buy_red));
        }

    }
}
