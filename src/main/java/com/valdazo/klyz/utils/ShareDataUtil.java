package com.valdazo.klyz.utils;

import android.text.TextUtils;

import com.belnoto.common.cache.UserInfoCache;

/**
 * Share links carry the sharer's invite code (the user number), so that a new user who opens them is bound to the sharer.
 */
public class ShareDataUtil {

    /** url plus "inviteCode=<userNo>" as a query parameter; unchanged when empty, when it has one, or when logged out. */
    public static String getShareUrl(String url) {
        if (TextUtils.isEmpty(url) || url.contains("inviteCode=") || !UserInfoCache.hasLogin()) {
            return url;
        }
        String userNo = UserInfoCache.getUserBean().getUserNo();
        if (TextUtils.isEmpty(userNo)) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "inviteCode=" + userNo;
    }
}
