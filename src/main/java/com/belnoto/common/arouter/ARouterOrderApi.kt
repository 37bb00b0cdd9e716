/*
 * Collects order route paths as compile-time constants, so each value is inlined into callers and
 * a change needs those callers rebuilt. Every path starts with "/order" and ends with "/path",
 * split into a user group and a seller group.
 */
package com.belnoto.common.arouter

object ARouterOrderApi {


    const val ORDER_SNAPSHOT_PATH= "/order/snapshot/path"  //订单快照
    const val ORDER_SUCCESS_PATH= "/order/success/path"  //提交订单成功界面
    const val ORDER_USER_DETAIL_PATH= "/order/user/detail/path"  //用户-订单详情
    const val ORDER_USER_COMMENT_PATH= "/order/user/comment/path"  //用户-订单评论
    const val ORDER_USER_SELF_COMMENT_PATH= "/order/user/self/comment/path"  //用户端-订单自己评论
    const val ORDER_USER_LIST_PATH= "/order/user/list/path"  //用户-订单列表
    const val ORDER_USER_CONFIRM_PATH= "/order/user/confirm/path"  //用户-订单确定
    const val ORDER_USER_LOOK_EXPRESS_PATH= "/order/user/look/express/path"  //用户-查看物流

    /**
     * The seller-side paths all share the "/order/seller" prefix.
     */
    const val ORDER_SELLER_DETAIL_PATH= "/order/seller/detail/path"  //商户-订单详情
    const val ORDER_SELLER_LIST_PATH= "/order/seller/list/path"  //商户-订单列表
    const val ORDER_SELLER_SELECT_EXPRESS_PATH= "/order/seller/select/express/path"  //商户-订单选择物流
    const val ORDER_SELLER_EDIT_ADDRESS_PATH= "/order/seller/edit/address/path"  //商户-订单修改物流
    const val ORDER_SELLER_SEND_DELIVER_PATH= "/order/seller/send/deliver/path"  //商户-订单发货
}
