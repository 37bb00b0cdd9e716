/*
 * Feeds shop banner images into a banner carousel. Every page uses one ImageHolder built from the
 * product detail banner layout. onBindView loads each bean's banner URL into that holder's
 * ImageView with the shared display options, and setNewData swaps the content in place and redraws
 * all pages.
 */
package com.valdazo.klyz.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.shop.bean.ShopDetailBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ShopDetailBannerAdapter extends BannerAdapter<ShopDetailBean.ShopBannersBean, RecyclerView.ViewHolder> {
    private Context context;

    public ShopDetailBannerAdapter(Context context, List<ShopDetailBean.ShopBannersBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.product_detail_banner_item);
        return new ImageHolder(view);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ShopDetailBean.ShopBannersBean data, int position, int size) {
        // Only view type 0 is bound; the cast to ImageHolder relies on onCreateHolder creating no
        // other holder type.
        if (holder.getItemViewType() == 0) {
            ImageHolder imageHolder = (ImageHolder) holder;
            ImageLoaderUtil.with(context).load(data.getBanner())
                    .apply(ImageLoaderUtil.displayImageOptions()).into(imageHolder.imageView);
        }
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            // The layout must contain R.id.image for the bind step to have a target.
            this.imageView = view.findViewById(R.id.image);
        }
    }

    public void setNewData(List<ShopDetailBean.ShopBannersBean> datas) {
        // Clearing and refilling mDatas keeps the adapter's own list object; datas must be
        // non-null, since addAll on null throws NullPointerException.
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }
}
