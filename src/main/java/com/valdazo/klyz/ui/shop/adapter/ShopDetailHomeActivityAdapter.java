/*
 * Shows at most four tiles of recommended entries. The first three carry an image and a label from
 * HomeTopSortRecommendBean, and a fourth slot is reserved for an "all" tile. getItemCount and
 * getItemViewType work together so that this slot exists only once the data has more than three
 * items.
 */
package com.valdazo.klyz.ui.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.main.bean.HomeTopSortRecommendBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ShopDetailHomeActivityAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public ShopDetailHomeActivityAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_ALL, R.layout.my_shop_info_all_item);
        addItemType(TYPE_ITEM, R.layout.my_shop_info_all_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_ALL:
                break;
            case TYPE_ITEM:
                // Items at positions 0 to 2 must be HomeTopSortRecommendBean, or this cast throws.
                HomeTopSortRecommendBean bean = (HomeTopSortRecommendBean) item;
                Glide.with(mContext).load(bean.getImagePath()).apply(ImageLoaderUtil.displayImageOptions())
                        .into((ImageView) helper.getView(R.id.iv_img));
                helper.setText(R.id.tvSortTitle, "" + bean.getLabel());
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 items, positions 0–2 are TYPE_ITEM and position 3 is TYPE_ALL, which
        // convert leaves as the bare layout; with 3 items no position reaches 3.
        if (position == 3) {
            return TYPE_ALL;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        int size = getData().size();
        // Caps the count at 4 however long the data is, so items past index 3 are never bound.
        // Example: 10 items give 4 rows.
        if (size > 3) {
            return 4;
        }
        return getData().size();
    }


    public final static int TYPE_ALL = 0;
    public final static int TYPE_ITEM = 1;
}
