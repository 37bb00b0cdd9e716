package com.valdazo.klyz.removal.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide. The model may be a URL, a file Uri, a Bitmap or a resource id;
 * a request for a finished activity is skipped.
 */
public class GlideUtil {

    private static RequestManager with(Context context) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        return Glide.with(context);
    }

    private static void load(Context context, Object model, ImageView view, RequestOptions options) {
        RequestManager rm = with(context);
        if (rm == null || view == null) {
            return;
        }
        if (options == null) {
            rm.load(model).into(view);
        } else {
            rm.load(model).apply(options).into(view);
        }
    }

    public static void setImgUrl(Context context, Object url, ImageView view) {
        load(context, url, view, null);
    }

    public static void setImgUrl(Context context, Object url, int placeholder, ImageView view) {
        load(context, url, view, new RequestOptions().placeholder(placeholder).error(placeholder));
    }

    /** Video covers: the first frame of a video URL. */
    public static void setImgUrl2(Context context, Object url, ImageView view) {
        load(context, url, view, new RequestOptions().frame(0).centerCrop());
    }

    /** Generated or fetched bitmaps (QR codes, video frames), shown without a cache. */
    public static void setImgUrl3(Context context, Object model, ImageView view) {
        load(context, model, view, RequestOptions.skipMemoryCacheOf(true));
    }

    public static void setLocalImgUrl(Context context, int resId, ImageView view) {
        load(context, resId, view, null);
    }

    public static void setUserImgUrl(Context context, Object url, ImageView view) {
        load(context, url, view, RequestOptions.circleCropTransform());
    }

    public static void setImUserImg(Context context, Object url, ImageView view) {
        load(context, url, view, RequestOptions.circleCropTransform());
    }

    public static void setImGroupImg(Context context, Object url, ImageView view) {
        load(context, url, view, RequestOptions.circleCropTransform());
    }

    public static void setRoundImg(Context context, Object url, ImageView view) {
        load(context, url, view, RequestOptions.circleCropTransform());
    }

    /** Rounded corners of the given radius in pixels. */
    public static void loadRoundImage(Context context, Object model, ImageView view, int radius) {
        load(context, model, view, new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)));
    }
}
