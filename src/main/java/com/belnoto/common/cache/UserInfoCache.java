package com.belnoto.common.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belnoto.common.module.HomeSelectBean;
import com.belnoto.common.module.LocationBean;
import com.belnoto.common.module.User;
import com.belnoto.common.utils.AppContext;
import com.google.gson.Gson;

import java.util.Locale;

/**
 * The signed-in user and the app's small settings, kept in SharedPreferences so they outlive the
 * process. The user bean is also held in memory: changes made to it without saveUserInfo last
 * until the process ends.
 */
public class UserInfoCache {
    private static final String PREFS_NAME = "user_info_cache";
    private static final String KEY_USER = "user";
    private static final String KEY_FIRST_IN = "first_in";
    private static final String KEY_PRIVATE_AGREEMENT = "private_agreement";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_LON = "lon";
    private static final String KEY_LAT = "lat";
    private static final String KEY_INVITE_CODE = "invite_code";
    private static final String KEY_SEARCH_KEYWORD = "search_keyword";
    private static final String KEY_SEARCH_KEYWORD_ORDER = "search_keyword_order";
    private static final String KEY_HOME_SELECT = "home_select";
    private static final String KEY_BASE_URL = "base_url";
    private static final String KEY_SHOP_ID = "shop_id";
    private static final String KEY_WX_PAY_TYPE = "wx_pay_type";
    private static final String KEY_WX_PAY_APP_ID = "wx_pay_app_id";
    private static final Gson GSON = new Gson();

    private static User sUser;
    /** The Application sUser was read under; a new one (a restart) reads the stored user again. */
    private static Context sUserContext;

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static <T> T read(String key, Class<T> clazz) {
        String json = prefs().getString(key, null);
        return json == null ? null : GSON.fromJson(json, clazz);
    }

    private static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** Never null: an empty User when nobody has signed in. */
    public static User getUserBean() {
        if (sUser == null || sUserContext != AppContext.getContext()) {
            User user = read(KEY_USER, User.class);
            sUser = user == null ? new User() : user;
            sUserContext = AppContext.getContext();
        }
        return sUser;
    }

    public static void saveUserInfo(User user) {
        sUser = user;
        sUserContext = AppContext.getContext();
        putString(KEY_USER, GSON.toJson(user));
    }

    /** Forgets the signed-in user; the device settings (flags, location, keywords) stay. */
    public static void clearUserInfoCache() {
        sUser = null;
        prefs().edit().remove(KEY_USER).remove(KEY_SHOP_ID).apply();
    }

    /** The session token of the user, "" when signed out. */
    public static String getToken() {
        String token = getUserBean().getToken();
        return token == null ? "" : token;
    }

    public static void setToken(String token) {
        User user = getUserBean();
        user.setToken(token);
        saveUserInfo(user);
    }

    public static boolean hasLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public static String getlanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** True once the guide pages have been passed (see hasFirstIn). */
    public static boolean isFirstIn() {
        return prefs().getBoolean(KEY_FIRST_IN, false);
    }

    public static void hasFirstIn(boolean firstIn) {
        prefs().edit().putBoolean(KEY_FIRST_IN, firstIn).apply();
    }

    public static boolean hasReadUserPrivateAgreement() {
        return prefs().getBoolean(KEY_PRIVATE_AGREEMENT, false);
    }

    public static void hasReadUserPrivateAgreement(boolean read) {
        prefs().edit().putBoolean(KEY_PRIVATE_AGREEMENT, read).apply();
    }

    /** Never null: a bean at 0,0 with adcode "" before the first fix. */
    public static LocationBean getLocationBean() {
        LocationBean bean = read(KEY_LOCATION, LocationBean.class);
        return bean == null ? new LocationBean() : bean;
    }

    public static void saveLocationBean(LocationBean bean) {
        putString(KEY_LOCATION, GSON.toJson(bean));
    }

    public static void setAdcode(String adcode) {
        LocationBean bean = getLocationBean();
        bean.setAdcode(adcode);
        saveLocationBean(bean);
    }

    public static String getLon() {
        return prefs().getString(KEY_LON, "");
    }

    public static void setLon(String lon) {
        putString(KEY_LON, lon);
    }

    public static String getLat() {
        return prefs().getString(KEY_LAT, "");
    }

    public static void setLat(String lat) {
        putString(KEY_LAT, lat);
    }

    public static String getInviteCode() {
        return prefs().getString(KEY_INVITE_CODE, "");
    }

    public static void setInviteCode(String inviteCode) {
        putString(KEY_INVITE_CODE, inviteCode);
    }

    /** Search history of the shop search, comma-joined by the callers. */
    public static String getSearchKeyword() {
        return prefs().getString(KEY_SEARCH_KEYWORD, "");
    }

    public static void putSearchKeyword(String keywords) {
        putString(KEY_SEARCH_KEYWORD, keywords);
    }

    /** Search history of the order search. */
    public static String getSearchKeywordOrder() {
        return prefs().getString(KEY_SEARCH_KEYWORD_ORDER, "");
    }

    public static void putSearchKeywordOrder(String keywords) {
        putString(KEY_SEARCH_KEYWORD_ORDER, keywords);
    }

    /** Never null: the default bean (cloud-warehouse home) before the server chose one. */
    public static HomeSelectBean getHomeSelectBean() {
        HomeSelectBean bean = read(KEY_HOME_SELECT, HomeSelectBean.class);
        return bean == null ? new HomeSelectBean() : bean;
    }

    public static void saveHomeSelectBean(HomeSelectBean bean) {
        putString(KEY_HOME_SELECT, GSON.toJson(bean));
    }

    /** Custom server address chosen in the environment switch. */
    public static String getBaseUrl() {
        return prefs().getString(KEY_BASE_URL, "");
    }

    public static void setBaseUrl(String baseUrl) {
        putString(KEY_BASE_URL, baseUrl);
    }

    /** Id of the user's own shop. */
    public static void setShopId(String shopId) {
        putString(KEY_SHOP_ID, shopId);
    }

    /** Which payment the WeChat pay screen reports to; -1 = none. */
    public static int getWxPayType() {
        return prefs().getInt(KEY_WX_PAY_TYPE, -1);
    }

    public static String getWxPayAppId() {
        return prefs().getString(KEY_WX_PAY_APP_ID, "YOUR_WECHAT_APP_ID");
    }
}
