/*
 * Renders each trade-type option as a text label whose selected state follows the item's
 * isSelected flag.
 */
package com.valdazo.klyz.ui.mine.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.bean.TradeTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 类名：TradeTypeAdapter
 * 描述：交易明细类型
 */
public class TradeTypeAdapter extends BaseQuickAdapter<TradeTypeBean.ObjBean, BaseViewHolder> {


    /**
     * The caller supplies the layout, and it must contain a TextView with id name.
     */
    public TradeTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TradeTypeBean.ObjBean item) {

        TextView view = helper.getView(R.id.name);

        view.setText(item.getName());

        // Selection is set on every bind, so a recycled row never keeps the previous item's
        // highlight.
        view.setSelected(item.isSelected());

    }
}
