/*
 * Lists shop route paths as inlined compile-time constants, all under the "/shop" prefix, grouped
 * into category, settle-in, recommend and detail pages.
 */
package com.belnoto.common.arouter

object ARouterShopApi {

    const val SHOP_CATEGORY_SEL = "/shop/category/sel"
    const val SHOP_CATEGORY_OPEN = "/shop/category/open"
    const val SHOP_CATEGORY_RESULT_MESSAGE = "/shop/category/result/message"
    const val SHOP_SETTLEIN_LICENSE = "/shop/settlein/license"

    /**
     * The settle-in steps extend the "/shop/settlein" path of SHOP_SETTLEIN, each as its own
     * route.
     */
    const val SHOP_SETTLEIN_IDCARD = "/shop/settlein/idcard"
    const val SHOP_SETTLEIN_ACCOUNT = "/shop/settlein/account"
    const val SHOP_SETTLEIN_BANK = "/shop/settlein/bank"
    const val SHOP_SETTLEIN = "/shop/settlein"
    const val SHOP_SETTLEIN_SITE_PHOTO = "/shop/settlein/sitephoto"
    const val SHOP_SETTLEIN_OTHER = "/shop/settlein/other"

    const val SHOP_RECOMMEND_LIST ="/shop/recommend/list"

    const val SHOP_DETAIL ="/shop/detail/path"
    const val SHOP_INFO ="/shop/info"


    /**
     * These detail sub-routes extend "/shop/detail", while SHOP_DETAIL itself ends in "/path".
     */
    const val SHOP_DETAIL_VIDEO ="/shop/detail/video"
    const val SHOP_DETAIL_LIVE ="/shop/detail/live"
    const val SHOP_DETAIL_GOODS ="/shop/detail/goods"
    const val SHOP_DETAIL_EDIT ="/shop/detail/edit"
    const val SHOP_DETAIL_ADD_RECOMMEND ="/shop/detail/add/recommend"
    const val SHOP_DETAIL_ADD_BANNER ="/shop/detail/add/banner"

}
