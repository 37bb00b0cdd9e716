/*
 * Binds detail entries from PeasDetailBean into rows showing the type name, the time string, a
 * signed amount and an icon loaded through GlideUtil.
 */
package com.valdazo.klyz.ui.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.ui.mine.bean.PeasDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyYouziDouDetailAdapter extends BaseQuickAdapter<PeasDetailBean.Objbean, BaseViewHolder> {
    public MyYouziDouDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PeasDetailBean.Objbean item) {
        helper.setText(R.id.name, item.getTypeName());
        // The creation time is shown as the raw string from the bean, without TimeBaseUtil
        // formatting.
        helper.setText(R.id.number, item.getCreateTime());
        // operType 1 shows a plus sign and any other value shows a minus. For example, operType 1
        // with peas 50 shows +50.
        if (item.getOperType() == 1) {
            helper.setText(R.id.peas, "+" + item.getPeas());
        } else {
            helper.setText(R.id.peas, "-" + item.getPeas());
        }


        ImageView img = helper.getView(R.id.img);
        // The icon is loaded with the adapter's context into the row's image view through
        // GlideUtil.
        GlideUtil.setImgUrl(mContext, item.getIcon(), img);

    }
}
