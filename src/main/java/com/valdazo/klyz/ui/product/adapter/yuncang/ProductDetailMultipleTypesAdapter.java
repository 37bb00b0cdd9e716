/*
 * Feeds a product banner carousel in which each entry is shown as either an image or a video
 * player. getItemViewType reads the entry's picture mime type, onCreateHolder turns it into an
 * image or video holder, and onBindView fills that holder. Images load through the shared loader;
 * videos get their URL plus a thumbnail taken from a frame of the network video. setNewData
 * replaces the entries in place and redraws the carousel.
 */
package com.valdazo.klyz.ui.product.adapter.yuncang;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.utils.AppFileUtil;
import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductYunCangBannerBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 *
 * 商品广告 页面轮播
 *
 */
public class ProductDetailMultipleTypesAdapter extends BannerAdapter<ProductYunCangBannerBean, RecyclerView.ViewHolder> {
    private Context context;

    public ProductDetailMultipleTypesAdapter(Context context, List<ProductYunCangBannerBean> datas) {
        super(datas);
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 0 图片，1 视频，其他按图片处理
        if (viewType == 0) {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.product_detail_banner_item));
        } else if (viewType == 1) {
            return new VideoHolder(BannerUtils.getView(parent, R.layout.product_yuncang_banner_video_item));
        }
        return new ImageHolder(BannerUtils.getView(parent, R.layout.product_detail_banner_item));
    }


    @Override
    public int getItemViewType(int position) {
        // The banner can add extra pages for looping, so the adapter position is mapped back to an
        // index into the data list before the entry is read.
        int realPosition = getRealPosition(position);
        ProductYunCangBannerBean data = getData(realPosition);
        return data.getPictureMimeType();
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ProductYunCangBannerBean data, int position, int size) {
        switch (holder.getItemViewType()) {
            // Any type other than 1 got an ImageHolder in onCreateHolder, so it is bound as an image.
            case 0:
            default:
                ImageHolder imageHolder = (ImageHolder) holder;
                ImageLoaderUtil.with(context).load(data.getImgUrl()).apply(ImageLoaderUtil.displayImageOptions()).into(imageHolder.imageView);
                break;
            case 1:
                VideoHolder videoHolder = (VideoHolder) holder;
                videoHolder.playerView.setUp(data.getImgUrl(), true, null);
                // The player sits inside the banner, so its back button is hidden.
                videoHolder.playerView.getBackButton().setVisibility(View.GONE);
                // A new thumbnail view is made on every bind, so a recycled holder does not keep
                // the previous video's frame.
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The frame is read from the network on a background thread and shown when ready.
                String videoUrl = data.getImgUrl();
                new Thread(() -> {
                    Bitmap bitmap = AppFileUtil.getNetVideoBitmap(videoUrl);
                    // Glide and the view have to be used on the main thread, so the bitmap is
                    // handed back through post.
                    imageView.post(() -> ImageLoaderUtil.with(context).load(bitmap).apply(ImageLoaderUtil.displayImageOptions()).into(imageView));
                }).start();
                videoHolder.playerView.setThumbImageView(imageView);
                break;
        }

    }

    public void setNewData(List<ProductYunCangBannerBean> data) {
        // Clearing and refilling the same list keeps the reference held by the base class, and
        // notifyDataSetChanged then rebinds every page.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * Holds the ImageView with id image from the image banner layout.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image);
        }
    }


    /**
     * Holds the video player with id player from the video banner layout.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {

        public StandardGSYVideoPlayer playerView;

        public VideoHolder(@NonNull View view) {
            super(view);
            this.playerView = view.findViewById(R.id.player);

        }
    }


}
