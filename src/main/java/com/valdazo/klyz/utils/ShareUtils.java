package com.valdazo.klyz.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * Shares a link card, a picture or a view's picture straight to one ShareSDK platform (Wechat.NAME, WechatMoments.NAME).
 */
public class ShareUtils {

    /** A link card: title, text, link and cover image URL. */
    public static void showShare(Context context, String title, String text, String url, String imageUrl, String platform) {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(text);
        oks.setImageUrl(imageUrl);
        oks.setUrl(url);
        oks.setPlatform(platform);
        oks.show(context);
    }

    /** A picture only. */
    public static void showShare(Context context, Bitmap bitmap, String platform) {
        OnekeyShare oks = new OnekeyShare();
        oks.setImageData(bitmap);
        oks.setPlatform(platform);
        oks.show(context);
    }

    /** A link card whose cover is an app drawable. */
    public static void shareUrl(Activity activity, String title, String text, String url, int imageRes, String platform) {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(text);
        oks.setImageData(BitmapFactory.decodeResource(activity.getResources(), imageRes));
        oks.setUrl(url);
        oks.setPlatform(platform);
        oks.show(activity);
    }

    /** The view as it is drawn (a poster card), shared as a picture. */
    public static void shareHB(View view, Activity activity, String platform) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        showShare(activity, bitmap, platform);
    }
}
