/*
 * Shows up to four video thumbnails from a shop's detail data, all using one tile layout. Each
 * bound row loads its video icon URL. The cap in getItemCount leaves room for a fourth tile whose
 * image is hidden.
 */
package com.valdazo.klyz.ui.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.shop.bean.ShopDetailBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopDetailHomeVideoAdapter extends BaseQuickAdapter<ShopDetailBean.ShopDetailVideoInfoBean, BaseViewHolder> {
    public ShopDetailHomeVideoAdapter(List<ShopDetailBean.ShopDetailVideoInfoBean> data) {
        super(R.layout.my_shop_info_all_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopDetailBean.ShopDetailVideoInfoBean item) {
        Glide.with(mContext).load(item.getIconVideoUrl()).apply(ImageLoaderUtil.displayImageOptions())
                .into((ImageView) helper.getView(R.id.iv_img));
        // Rows at adapter positions 0–2 show the image; the fourth row keeps its slot but hides
        // iv_img.
        helper.setVisible(R.id.iv_img, helper.getAdapterPosition() < 3);
    }

    @Override
    public int getItemCount() {
        int size = getData().size();
        // Example: 6 videos give 4 rows with the last drawn without an image; 2 videos give 2
        // rows.
        if (size > 3) {
            return 4;
        }
        return getData().size();
    }
}
