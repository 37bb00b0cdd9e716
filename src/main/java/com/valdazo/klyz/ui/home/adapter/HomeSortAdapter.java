/*
 * Renders a mixed list of sort menu entries in two layouts chosen by each entity's item type.
 * STYLE_ONE entries are HomeTopSortRecommendGoodsBean and show only their icon image. STYLE_TWO
 * entries are HomeTopSortRecommendBean and show an image plus a label. The same type value selects
 * both the layout registered in the constructor and the branch in convert.
 */
package com.valdazo.klyz.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.main.bean.HomeTopSortRecommendBean;
import com.valdazo.klyz.ui.main.bean.HomeTopSortRecommendGoodsBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeSortAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int STYLE_ONE = 1;
    public static final int STYLE_TWO = 2;

    public HomeSortAdapter(List<MultiItemEntity> data) {
        super(data);
        // Both layouts must contain ivSortIcon, because each branch in convert loads an image into
        // that id. Only the STYLE_TWO layout is written to tvSortTitle.
        addItemType(STYLE_ONE, R.layout.main_home_sort_menu_style_one_item);
        addItemType(STYLE_TWO, R.layout.main_home_sort_menu_style_two_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        // convert binds nothing for any other item type.
        switch (item.getItemType()) {
            case STYLE_ONE:
                // This cast relies on every STYLE_ONE entity being a
                // HomeTopSortRecommendGoodsBean. Any other class reporting type 1 throws
                // ClassCastException here.
                HomeTopSortRecommendGoodsBean goodsBean = (HomeTopSortRecommendGoodsBean) item;
                Glide.with(mContext).load(goodsBean.getIcon().getImagePath()).apply(ImageLoaderUtil.displayImageOptions()).into((ImageView) helper.getView(R.id.ivSortIcon));
                break;
            case STYLE_TWO:
                // Likewise, an entity reporting type 2 must be a HomeTopSortRecommendBean.
                HomeTopSortRecommendBean itemBean = (HomeTopSortRecommendBean) item;
                Glide.with(mContext).load(itemBean.getImagePath()).apply(ImageLoaderUtil.displayImageOptions()).into((ImageView) helper.getView(R.id.ivSortIcon));
                helper.setText(R.id.tvSortTitle,""+itemBean.getLabel());
                break;

        }

    }
}
