/*
 * Wraps Glide for loading images into ImageViews by building RequestOptions with a placeholder, an
 * error drawable and resource-level disk caching, then starting loads with them. The rounded-image
 * path attaches a GlideRoundTransform to the main request and to the thumbnail requests that
 * loadTransform builds. This way placeholders shown as thumbnails are rounded with the same radius
 * as the final image. isDestroy lets callers check whether an activity context can still accept a
 * load.
 */
package com.belnoto.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;

import com.belnoto.common.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载
 */
public class ImageLoaderUtil {

    /**
     * @deprecated use {@link #with(Context)} instead
     */
    @Deprecated
    public static RequestManager getImageLoader(Context context) {
        return Glide.with(context);
    }


    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    /**
     * 非 AppCompatActivity 的 context 也视为已销毁
     */
    public static boolean isDestroy(Context context) {
        Activity activity;
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        } else {
            activity = null;
        }
        // Returns true as soon as the activity is finishing, not only after it has been destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * DiskCacheStrategy.RESOURCE caches the decoded and transformed result on disk rather than the
     * original source data.
     */
    public static RequestOptions displayImageOptions(int defaultImgId, int loadFailedImgId) {
        return new RequestOptions()
                .error(defaultImgId)
                .placeholder(loadFailedImgId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    public static RequestOptions displayImageOptions(int defaultAndFailId) {
        return new RequestOptions()
                .error(defaultAndFailId)
                .placeholder(defaultAndFailId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    /**
     * Uses the shared empty-photo drawable for both the loading and the error state.
     */
    public static RequestOptions displayImageOptions() {
        return new RequestOptions()
                .error(R.drawable.em_empty_photo)
                .placeholder(R.drawable.em_empty_photo)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    public static void displayImage(Context context, ImageView imageView, String url, RequestOptions options) {
        // Glide rejects loads started for a destroyed activity, so callers holding an activity
        // context can check isDestroy first.
        with(context).load(url).apply(options).into(imageView);
    }

    public static void displayImage(Context context, ImageView imageView, String url, RequestOptions options, RequestListener listener) {
        with(context).load(url).apply(options).listener(listener).into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param url    图片地址
     * @param radius 圆角半径(dp)
     */
    public static void loadRoundImg(ImageView imageView, String url, float radius) {
        // Passes the empty-photo drawable as both the placeholder and the error thumbnail.
        loadRoundImg(imageView, url, R.drawable.em_empty_photo, R.drawable.em_empty_photo, radius);
    }

    /**
     * 加载圆角图片
     *
     * @param url      图片地址
     * @param radius   圆角半径(dp)
     * @param holderId 默认图片
     */
    public static void loadRoundImg(ImageView imageView, String url, @DrawableRes int holderId, @DrawableRes int errorId,
                                    float radius) {
        // errorId is not passed to error(); it only feeds a thumbnail request below.
        RequestOptions options = new RequestOptions()
                .placeholder(holderId)
                .transform(new GlideRoundTransform(imageView.getContext(), radius));
        // The thumbnails are loaded through loadTransform, so the drawables shown before the URL
        // finishes are rounded with the same radius.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .thumbnail(loadTransform(imageView.getContext(), holderId, radius))
                .thumbnail(loadTransform(imageView.getContext(), errorId, radius))
                .into(imageView);
    }

    public static RequestBuilder<Drawable> loadTransform(Context context, @DrawableRes int defaultImageId, float radius) {
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImageId)
                .transform(new GlideRoundTransform(context, radius));
        // Loads the drawable resource through Glide rather than setting it directly, so that the
        // rounding transform is applied to it as well.
        return Glide.with(context).load(defaultImageId).apply(options);
    }
}
