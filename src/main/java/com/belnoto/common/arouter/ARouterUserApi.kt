/*
 * Holds route paths for home, settings, search, auth, cart, address and other user-facing screens
 * as inlined compile-time constants. Unlike the other route objects, its paths start with many
 * different first segments, such as "/setting", "/search", "/mine" and "/other".
 */
package com.belnoto.common.arouter

object ARouterUserApi {

    const val MAIN_HOME_PATH = "/main/home/path"

    const val SETTING_USER_INFO_PATH = "/setting/user/info/path"
    const val SETTING_PATH = "/setting/path"
    const val SETTING_RESET_PSD_PATH = "/setting/reset/psd/path"
    const val SETTING_LOGIN_PSD_PATH = "/setting/login/psd/path"
    const val SETTING_CHANGE_LOGIN_PSD_PATH = "/setting/change/login/psd/path"
    const val SETTING_ACCOUNT_SAFE_PATH = "/setting/account/safe/path"
    const val SETTING_MESSAGE_REMIND_PATH = "/setting/message/remind/path"
    const val SETTING_ABOUT_US_PATH = "/setting/about/us/path"
    /**
     * Both advertising routes and VIDEO_PLAYER_PATH live under the "/other" prefix.
     */
    const val AD_OTHER_PATH = "/other/third/party/advertising"
    const val AD_MINE_SYSTEM = "/other/mine/system/advertising"
    const val MINE_MEMBER_CENTER = "/mine/member/center"
    const val VIDEO_PLAYER_PATH = "/other/video/player"
    const val MINE_COLLECT_PATH = "/mine/collect/path"
    const val CIRCLE_MINE_LIST_PATH = "/circle/mine/list/path"

    /**
     * The search paths split into a "/search/taohua" group and a "/search/home" group.
     */
    const val SEARCH_TAOHUA_HISTORY = "/search/taohua/history"
    const val SEARCH_TAOHUA_SORT = "/search/taohua/sort"
    const val SEARCH_TAOHUA_PRODUCT = "/search/taohua/product"
    const val SEARCH_HOME_HISTORY = "/search/home/history"
    const val SEARCH_HOME_RESULT = "/search/home/result"

    const val AUTH_REAL_NAME = "/auth/real/name"
    const val AUTH_RESULT_MESSAGE = "/auth/result/message"
    /**
     * The cart paths begin with "/shop", the same first segment as the ARouterShopApi constants,
     * though they are kept here.
     */
    const val SHOP_CART = "/shop/cart"
    const val SHOP_CART_COUPON = "/shop/cart/coupon"
    const val MINE_SHIPPING_ADDRESS_LIST = "/mine/shipping/address/list"
    const val MINE_SHIPPING_ADDRESS_ADD = "/mine/shipping/address/add"
    const val LOOK_PHOTO_PATH = "/look/photo/path"
    const val LOGIN_PATH = "/login/path"
    const val PERSONAL_CENTER = "/video/personal/center"

}
