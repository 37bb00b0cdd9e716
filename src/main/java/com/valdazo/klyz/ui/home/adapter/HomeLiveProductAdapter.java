/*
 * Lists a live room's goods in the fixed layout main_home_live_product_item. Each goods item's
 * icon image goes into ivFirstProductImg and its current price into ivFirstProductPrice.
 * HomeLiveAdapter creates one instance per card and passes in that card's goods list.
 */
package com.valdazo.klyz.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.main.bean.HomeTopLiveListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeLiveProductAdapter extends BaseQuickAdapter<HomeTopLiveListBean.HomeLiveGoodsItemBean, BaseViewHolder> {
    public HomeLiveProductAdapter(@Nullable List<HomeTopLiveListBean.HomeLiveGoodsItemBean> data) {
        super(R.layout.main_home_live_product_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeTopLiveListBean.HomeLiveGoodsItemBean item) {
        // getIcon() must be non-null for every goods item, because its image path is read here
        // without a check.
        Glide.with(mContext).load(item.getIcon().getImagePath()).apply(ImageLoaderUtil.displayImageOptions()).into((ImageView) helper.getView(R.id.ivFirstProductImg));
        // The price is concatenated with an empty string and placed after "¥" exactly as its
        // string form, with no rounding. For example, 9.9 shows as "¥9.9".
        helper.setText(R.id.ivFirstProductPrice,String.format("¥%s",item.getCurrentPrice()+""));

    }
}
