package com.valdazo.klyz.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rebate ("taoke") source types: 0 Taobao/Tmall, 1 JD, 2 Pinduoduo, 3 Vipshop; their names, icons, and goods links.
 */
public class TypeToDataUtil {

    private static final String[] NAMES = {"淘宝", "京东", "拼多多", "唯品会"};
    private static final int[] ICONS = {R.drawable.searh_product_taobao_icon, R.drawable.searh_product_jd_icon,
            R.drawable.searh_product_pdd_icon, R.drawable.searh_product_wph_icon};
    private static final Pattern[] GOODS_ID = {
            Pattern.compile("[?&](?:id|itemId)=(\\d+)"),
            Pattern.compile("/(\\d+)\\.html"),
            Pattern.compile("[?&]goods_id=(\\d+)"),
            Pattern.compile("detail-\\d+-(\\d+)\\.html")};

    private static boolean known(int sourceType) {
        return sourceType >= 0 && sourceType < NAMES.length;
    }

    public static int getDrawableBySourceType(int sourceType) {
        return ICONS[known(sourceType) ? sourceType : 0];
    }

    public static int getSmallDrawableBySourceType(int sourceType) {
        return getDrawableBySourceType(sourceType);
    }

    public static String getTitleBySourceType(int sourceType) {
        return known(sourceType) ? NAMES[sourceType] : "";
    }

    public static String getPlatformNameBySourceType(String sourceType) {
        try {
            return getTitleBySourceType(Integer.parseInt(sourceType.trim()));
        } catch (Exception e) {
            return "";
        }
    }

    /** The source type of a goods page URL by its host, or -1. */
    public static int getDoaminForSourceType(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null) {
            return -1;
        }
        if (host.endsWith("taobao.com") || host.endsWith("tmall.com")) {
            return 0;
        } else if (host.endsWith("jd.com")) {
            return 1;
        } else if (host.endsWith("yangkeduo.com") || host.endsWith("pinduoduo.com")) {
            return 2;
        } else if (host.endsWith("vip.com")) {
            return 3;
        }
        return -1;
    }

    /** The goods id in a goods page URL of that source type, or "". */
    public static String getGoodsIdForUrl(int sourceType, String url) {
        if (!known(sourceType) || url == null) {
            return "";
        }
        Matcher m = GOODS_ID[sourceType].matcher(url);
        return m.find() ? m.group(1) : "";
    }

    /** The value of a query parameter (also one after a "#/" route), or "". */
    public static String getUrlDataByKey(String url, String key) {
        Matcher m = Pattern.compile("[?&]" + Pattern.quote(key) + "=([^&#]*)").matcher(url);
        return m.find() ? Uri.decode(m.group(1)) : "";
    }

    /** The page URL with the logged-in user's id as "userId" (the H5 pages read it); unchanged when logged out. */
    public static String getLoadUrlHasUserId(String url) {
        if (TextUtils.isEmpty(url) || !UserInfoCache.hasLogin() || url.contains("userId=")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "userId=" + UserInfoCache.getUserBean().getId();
    }
}
