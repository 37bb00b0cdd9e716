/*
 * Registers the thirteen activity routes of the order group. Five are seller screens (detail,
 * address edit, list, express selection, delivery), two are the snapshot and success screens, and
 * six are user screens (comment, confirm, detail, list, express tracking, own comment list).
 * loadInto only writes into the map it receives. Each entry's key repeats the path given to
 * RouteMeta.build, and the group argument is "order" in every call.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valdazo.klyz.ui.order.view.seller.SellerOrderActivity;
import com.valdazo.klyz.ui.order.view.seller.SellerOrderDetailActivity;
import com.valdazo.klyz.ui.order.view.seller.SellerOrderEditAddressActivity;
import com.valdazo.klyz.ui.order.view.seller.SellerOrderSelectExpressActivity;
import com.valdazo.klyz.ui.order.view.seller.SellerOrderSendDeliverActivity;
import com.valdazo.klyz.ui.order.view.user.MyOrderActivity;
import com.valdazo.klyz.ui.order.view.user.OrderCommentActivity;
import com.valdazo.klyz.ui.order.view.user.OrderConfirmActivity;
import com.valdazo.klyz.ui.order.view.user.OrderDetailActivity;
import com.valdazo.klyz.ui.order.view.user.OrderLookExpressActivity;
import com.valdazo.klyz.ui.order.view.user.OrderMyCommentListActivity;
import com.valdazo.klyz.ui.order.view.user.OrderOperateSuccessActivity;
import com.valdazo.klyz.ui.order.view.user.OrderSnapshotActivity;

import java.util.Map;

/**
 * Every entry passes null for the parameter-type map and -1 and Integer.MIN_VALUE (-2147483648) as
 * its last two arguments; each RouteMeta is built separately, so changing one route's values
 * leaves the others untouched.
 */
public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/order/seller/detail/path", RouteMeta.build(RouteType.ACTIVITY, SellerOrderDetailActivity.class, "/order/seller/detail/path", "order", null, -1, -2147483648));
    atlas.put("/order/seller/edit/address/path", RouteMeta.build(RouteType.ACTIVITY, SellerOrderEditAddressActivity.class, "/order/seller/edit/address/path", "order", null, -1, -2147483648));
    // Paths do not follow class names: /order/seller/list/path resolves to SellerOrderActivity,
    // and /order/user/list/path further down resolves to MyOrderActivity.
    atlas.put("/order/seller/list/path", RouteMeta.build(RouteType.ACTIVITY, SellerOrderActivity.class, "/order/seller/list/path", "order", null, -1, -2147483648));
    atlas.put("/order/seller/select/express/path", RouteMeta.build(RouteType.ACTIVITY, SellerOrderSelectExpressActivity.class, "/order/seller/select/express/path", "order", null, -1, -2147483648));
    atlas.put("/order/seller/send/deliver/path", RouteMeta.build(RouteType.ACTIVITY, SellerOrderSendDeliverActivity.class, "/order/seller/send/deliver/path", "order", null, -1, -2147483648));
    // The snapshot and success paths skip the seller or user segment but still belong to the order
    // group, because the group string matches only the first segment.
    atlas.put("/order/snapshot/path", RouteMeta.build(RouteType.ACTIVITY, OrderSnapshotActivity.class, "/order/snapshot/path", "order", null, -1, -2147483648));
    atlas.put("/order/success/path", RouteMeta.build(RouteType.ACTIVITY, OrderOperateSuccessActivity.class, "/order/success/path", "order", null, -1, -2147483648));
    atlas.put("/order/user/comment/path", RouteMeta.build(RouteType.ACTIVITY, OrderCommentActivity.class, "/order/user/comment/path", "order", null, -1, -2147483648));
    atlas.put("/order/user/confirm/path", RouteMeta.build(RouteType.ACTIVITY, OrderConfirmActivity.class, "/order/user/confirm/path", "order", null, -1, -2147483648));
    atlas.put("/order/user/detail/path", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/order/user/detail/path", "order", null, -1, -2147483648));
    atlas.put("/order/user/list/path", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/order/user/list/path", "order", null, -1, -2147483648));
    atlas.put("/order/user/look/express/path", RouteMeta.build(RouteType.ACTIVITY, OrderLookExpressActivity.class, "/order/user/look/express/path", "order", null, -1, -2147483648));
    // All keys in this method are distinct, so no put replaces another; a new route that repeats
    // an existing path would overwrite the earlier RouteMeta, since Map.put keeps only the last
    // value for a key.
    atlas.put("/order/user/self/comment/path", RouteMeta.build(RouteType.ACTIVITY, OrderMyCommentListActivity.class, "/order/user/self/comment/path", "order", null, -1, -2147483648));
  }
}
