/*
 * Registers the twenty-four "/shop" page routes with ARouter, each mapping a path string to the
 * activity it opens. The root index maps the group name "shop" to this class, and ARouter calls
 * loadInto with its shared route table the first time a "/shop/..." path is requested. After that,
 * lookups read the table directly. Every entry is an activity route with no declared parameter
 * types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valdazo.klyz.removal.shop.activity.ShopMallActivity;
import com.valdazo.klyz.removal.shops.ShopsMainActivity;
import com.valdazo.klyz.removal.shops.StoreApplicaionActivity;
import com.valdazo.klyz.ui.shop.view.ShopCategoryActivity;
import com.valdazo.klyz.ui.shop.view.ShopCategoryOpenActivity;
import com.valdazo.klyz.ui.shop.view.ShopCategoryResultMessageActivity;
import com.valdazo.klyz.ui.shop.view.ShopDetailActivity;
import com.valdazo.klyz.ui.shop.view.ShopDetailAddBannerActivity;
import com.valdazo.klyz.ui.shop.view.ShopDetailAddRecommendActivity;
import com.valdazo.klyz.ui.shop.view.ShopDetailEditActivity;
import com.valdazo.klyz.ui.shop.view.ShopDetailGoodsActivity;
import com.valdazo.klyz.ui.shop.view.ShopDetailLiveActivity;
import com.valdazo.klyz.ui.shop.view.ShopDetailVideoActivity;
import com.valdazo.klyz.ui.shop.view.ShopInfoActivity;
import com.valdazo.klyz.ui.shop.view.ShopRecommendListActivity;
import com.valdazo.klyz.ui.shop.view.ShopSettleInAccountActivity;
import com.valdazo.klyz.ui.shop.view.ShopSettleInActivity;
import com.valdazo.klyz.ui.shop.view.ShopSettleInBankActivity;
import com.valdazo.klyz.ui.shop.view.ShopSettleInIdCardActivity;
import com.valdazo.klyz.ui.shop.view.ShopSettleInLicenseActivity;
import com.valdazo.klyz.ui.shop.view.ShopSettleInOtherActivity;
import com.valdazo.klyz.ui.shop.view.ShopSettleInSitePhotoActivity;
import com.valdazo.klyz.ui.shopcart.view.ShopcartActivity;
import com.valdazo.klyz.ui.shopcart.view.ShopcartCouponActivity;

import java.util.Map;

/**
 * Holds no state of its own, so ARouter can create it through its implicit public no-argument
 * constructor and call loadInto once to fill the table.
 */
public class ARouter$$Group$$shop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry repeats its path as both the map key and the RouteMeta path. The group argument
    // "shop" must equal the path's first segment, because ARouter picks the group from that
    // segment. For example, "/shop/cart" gives group "shop", which the root maps to this class,
    // which then supplies ShopcartActivity.
    atlas.put("/shop/cart", RouteMeta.build(RouteType.ACTIVITY, ShopcartActivity.class, "/shop/cart", "shop", null, -1, Integer.MIN_VALUE));
    // Lookup is by exact path, so "/shop/cart/coupon" is its own key and is not found by a prefix
    // match on "/shop/cart".
    atlas.put("/shop/cart/coupon", RouteMeta.build(RouteType.ACTIVITY, ShopcartCouponActivity.class, "/shop/cart/coupon", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/category/open", RouteMeta.build(RouteType.ACTIVITY, ShopCategoryOpenActivity.class, "/shop/category/open", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/category/result/message", RouteMeta.build(RouteType.ACTIVITY, ShopCategoryResultMessageActivity.class, "/shop/category/result/message", "shop", null, -1, Integer.MIN_VALUE));
    // The path ends in "sel" while the class is ShopCategoryActivity, so callers must use the
    // exact path string shown here rather than one derived from the class name.
    atlas.put("/shop/category/sel", RouteMeta.build(RouteType.ACTIVITY, ShopCategoryActivity.class, "/shop/category/sel", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/detail/add/banner", RouteMeta.build(RouteType.ACTIVITY, ShopDetailAddBannerActivity.class, "/shop/detail/add/banner", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/detail/add/recommend", RouteMeta.build(RouteType.ACTIVITY, ShopDetailAddRecommendActivity.class, "/shop/detail/add/recommend", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/detail/edit", RouteMeta.build(RouteType.ACTIVITY, ShopDetailEditActivity.class, "/shop/detail/edit", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/detail/goods", RouteMeta.build(RouteType.ACTIVITY, ShopDetailGoodsActivity.class, "/shop/detail/goods", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/detail/live", RouteMeta.build(RouteType.ACTIVITY, ShopDetailLiveActivity.class, "/shop/detail/live", "shop", null, -1, Integer.MIN_VALUE));
    // "/shop/detail/path" is the key for ShopDetailActivity; the other "/shop/detail/..." paths
    // each open a different activity.
    atlas.put("/shop/detail/path", RouteMeta.build(RouteType.ACTIVITY, ShopDetailActivity.class, "/shop/detail/path", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/detail/video", RouteMeta.build(RouteType.ACTIVITY, ShopDetailVideoActivity.class, "/shop/detail/video", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/info", RouteMeta.build(RouteType.ACTIVITY, ShopInfoActivity.class, "/shop/info", "shop", null, -1, Integer.MIN_VALUE));
    // A route's group comes only from its path, not from the activity's package, so classes from
    // several packages sit together in this group.
    atlas.put("/shop/mall", RouteMeta.build(RouteType.ACTIVITY, ShopMallActivity.class, "/shop/mall", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/seller/main", RouteMeta.build(RouteType.ACTIVITY, ShopsMainActivity.class, "/shop/seller/main", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/seller/apply", RouteMeta.build(RouteType.ACTIVITY, StoreApplicaionActivity.class, "/shop/seller/apply", "shop", null, -1, Integer.MIN_VALUE));
    // The order of the puts does not matter because all keys are distinct; a repeated key would
    // replace the earlier entry through Map.put.
    atlas.put("/shop/recommend/list", RouteMeta.build(RouteType.ACTIVITY, ShopRecommendListActivity.class, "/shop/recommend/list", "shop", null, -1, Integer.MIN_VALUE));
    // "/shop/settlein" and each "/shop/settlein/..." sub-path are independent entries, each
    // opening its own activity.
    atlas.put("/shop/settlein", RouteMeta.build(RouteType.ACTIVITY, ShopSettleInActivity.class, "/shop/settlein", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/settlein/account", RouteMeta.build(RouteType.ACTIVITY, ShopSettleInAccountActivity.class, "/shop/settlein/account", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/settlein/bank", RouteMeta.build(RouteType.ACTIVITY, ShopSettleInBankActivity.class, "/shop/settlein/bank", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/settlein/idcard", RouteMeta.build(RouteType.ACTIVITY, ShopSettleInIdCardActivity.class, "/shop/settlein/idcard", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/settlein/license", RouteMeta.build(RouteType.ACTIVITY, ShopSettleInLicenseActivity.class, "/shop/settlein/license", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/settlein/other", RouteMeta.build(RouteType.ACTIVITY, ShopSettleInOtherActivity.class, "/shop/settlein/other", "shop", null, -1, Integer.MIN_VALUE));
    atlas.put("/shop/settlein/sitephoto", RouteMeta.build(RouteType.ACTIVITY, ShopSettleInSitePhotoActivity.class, "/shop/settlein/sitephoto", "shop", null, -1, Integer.MIN_VALUE));
  }
}
