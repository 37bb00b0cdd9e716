package com.valdazo.klyz.removal.shop.view.UltraViewPager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/** Banner pages: when hasVideo, page 0 is the video (a frame with a play button), the rest are pictures. */
public class UltraPagerAdapter extends PagerAdapter {
    private final List<String> urls;
    private final boolean hasVideo;
    private final Context context;
    private OnPagerAdapterItemClickListener itemClickListener;

    public UltraPagerAdapter(List<String> urls, boolean hasVideo, Context context) {
        this.urls = urls;
        this.hasVideo = hasVideo;
        this.context = context;
    }

    public void setItemClickListener(OnPagerAdapterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View page;
        if (hasVideo && position == 0) {
            final FrameLayout frame = new FrameLayout(context);
            final ImageView play = new ImageView(context);
            play.setImageResource(android.R.drawable.ic_media_play);
            frame.addView(play, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            play.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onPlayClick(frame, play);
            });
            frame.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onFrameClick();
            });
            page = frame;
        } else {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.setImgUrl(context, urls.get(position), image);
            image.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onPagerAdapterItemClick(position);
            });
            page = image;
        }
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface OnPagerAdapterItemClickListener {
        void onPagerAdapterItemClick(int position);

        void onPlayClick(FrameLayout item, ImageView imgPlay);

        void onFrameClick();
    }
}
