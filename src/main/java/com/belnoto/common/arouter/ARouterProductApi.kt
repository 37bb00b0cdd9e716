/*
 * Gathers product-related route paths as inlined compile-time constants. Two naming styles sit
 * side by side: bare paths such as "/product/add" and, further down, paths ending in "/path".
 */
package com.belnoto.common.arouter

object ARouterProductApi {

    const val PRODUCT_RECOMMEND_LIST = "/product/recommend/list"

    const val PRODUCT_TAOKE_DETAIL = "/product/taoke/detail"
    const val PRODUCT_ADD = "/product/add"
    const val PRODUCT_TYPE_LIST_SEL = "/product/type/list/sel"
    const val PRODUCT_FREIGHT_TEMPLATE_ADD = "/product/freight/template/add"
    const val PRODUCT_SPECIFICATION_MANAGE = "/product/specification/manage"
    const val PRODUCT_FREIGHT_TEMPLATE_MANAGE = "/product/freight/template/manage"
    const val PRODUCT_ADD_PRICE = "/product/add/price"
    const val PRODUCT_SPECIFICATION_SEL = "/product/specification/sel"
    const val PRODUCT_SPECIFICATION_ADD = "/product/specification/add"
    const val PRODUCT_ADD_PHOTO = "/product/add/photo"
    const val PRODUCT_MANAGE = "/product/manage"
    const val PRODUCT_EDIT_PRICE = "/product/edit/price"
    const val PRODUCT_EDIT_INVENTORY = "/product/edit/inventory"

    /**
     * The paths in this group end with "/path"; SORT_ALL_PATH is the one whose first segment is
     * "/sort" rather than "/product".
     */
    const val PRODUCT_DETAIL_PATH= "/product/detail/path"
    const val SORT_ALL_PATH= "/sort/all/path"
    const val PRODUCT_TAOKE_JD_LIST_PATH= "/product/taoke/jdlist/path"
    const val PRODUCT_TAOKE_LIST_PATH= "/product/taoke/list/path"
}
