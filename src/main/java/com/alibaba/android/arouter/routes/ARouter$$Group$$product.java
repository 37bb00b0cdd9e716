/*
 * Registers seventeen activity routes for the product group. They cover the add flow (base, photo,
 * price), inventory and price editing, freight templates, specifications, type selection,
 * management, the recommendation list, and the detail and list screens named TaoKe and YunCang.
 * loadInto puts one RouteMeta per path into the caller's map. The path string serves both as the
 * key and inside the meta, and "product" is the group in every call.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valdazo.klyz.ui.product.view.ProductDetailTaoKeActivity;
import com.valdazo.klyz.ui.product.view.ProductManageActivity;
import com.valdazo.klyz.ui.product.view.ProductTaoKeActivity;
import com.valdazo.klyz.ui.product.view.ProductTaokeJdListActivity;
import com.valdazo.klyz.ui.product.view.info.ProductAddActivity;
import com.valdazo.klyz.ui.product.view.info.ProductAddPhotoActivity;
import com.valdazo.klyz.ui.product.view.info.ProductAddPriceActivity;
import com.valdazo.klyz.ui.product.view.info.ProductEditInventoryActivity;
import com.valdazo.klyz.ui.product.view.info.ProductEditPriceActivity;
import com.valdazo.klyz.ui.product.view.info.ProductFreightTemplateAddActivity;
import com.valdazo.klyz.ui.product.view.info.ProductFreightTemplateManagerActivity;
import com.valdazo.klyz.ui.product.view.info.ProductSpecificationAddActivity;
import com.valdazo.klyz.ui.product.view.info.ProductSpecificationManagerActivity;
import com.valdazo.klyz.ui.product.view.info.ProductSpecificationSelActivity;
import com.valdazo.klyz.ui.product.view.info.ProductTypeListSelActivity;
import com.valdazo.klyz.ui.product.view.yuncang.ProductDetailYunCangActivity;
import com.valdazo.klyz.ui.product.view.yuncang.ProductRecommendListActivity;

import java.util.Map;

/**
 * Entries are listed in alphabetical order of path, but order has no effect on lookup because the
 * map is keyed by string, so a new route can be placed anywhere in the method.
 */
public class ARouter$$Group$$product implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /product/add and /product/add/photo are separate whole-string keys rather than a prefix
    // hierarchy, so neither entry stands in for the other.
    atlas.put("/product/add", RouteMeta.build(RouteType.ACTIVITY, ProductAddActivity.class, "/product/add", "product", null, -1, -2147483648));
    atlas.put("/product/add/photo", RouteMeta.build(RouteType.ACTIVITY, ProductAddPhotoActivity.class, "/product/add/photo", "product", null, -1, -2147483648));
    atlas.put("/product/add/price", RouteMeta.build(RouteType.ACTIVITY, ProductAddPriceActivity.class, "/product/add/price", "product", null, -1, -2147483648));
    // /product/detail/path binds to ProductDetailYunCangActivity from the yuncang package, while
    // the TaoKe detail screen has its own path, /product/taoke/detail, further down.
    atlas.put("/product/detail/path", RouteMeta.build(RouteType.ACTIVITY, ProductDetailYunCangActivity.class, "/product/detail/path", "product", null, -1, -2147483648));
    atlas.put("/product/edit/inventory", RouteMeta.build(RouteType.ACTIVITY, ProductEditInventoryActivity.class, "/product/edit/inventory", "product", null, -1, -2147483648));
    atlas.put("/product/edit/price", RouteMeta.build(RouteType.ACTIVITY, ProductEditPriceActivity.class, "/product/edit/price", "product", null, -1, -2147483648));
    // The freight template routes and the three specification routes below come from the info
    // package, along with the add and edit screens, and their group stays "product" whatever their
    // package.
    atlas.put("/product/freight/template/add", RouteMeta.build(RouteType.ACTIVITY, ProductFreightTemplateAddActivity.class, "/product/freight/template/add", "product", null, -1, -2147483648));
    atlas.put("/product/freight/template/manage", RouteMeta.build(RouteType.ACTIVITY, ProductFreightTemplateManagerActivity.class, "/product/freight/template/manage", "product", null, -1, -2147483648));
    atlas.put("/product/manage", RouteMeta.build(RouteType.ACTIVITY, ProductManageActivity.class, "/product/manage", "product", null, -1, -2147483648));
    atlas.put("/product/recommend/list", RouteMeta.build(RouteType.ACTIVITY, ProductRecommendListActivity.class, "/product/recommend/list", "product", null, -1, -2147483648));
    atlas.put("/product/specification/add", RouteMeta.build(RouteType.ACTIVITY, ProductSpecificationAddActivity.class, "/product/specification/add", "product", null, -1, -2147483648));
    atlas.put("/product/specification/manage", RouteMeta.build(RouteType.ACTIVITY, ProductSpecificationManagerActivity.class, "/product/specification/manage", "product", null, -1, -2147483648));
    atlas.put("/product/specification/sel", RouteMeta.build(RouteType.ACTIVITY, ProductSpecificationSelActivity.class, "/product/specification/sel", "product", null, -1, -2147483648));
    atlas.put("/product/taoke/detail", RouteMeta.build(RouteType.ACTIVITY, ProductDetailTaoKeActivity.class, "/product/taoke/detail", "product", null, -1, -2147483648));
    // The two TaoKe list routes differ only in one segment: /product/taoke/jdlist/path opens
    // ProductTaokeJdListActivity, and /product/taoke/list/path opens ProductTaoKeActivity.
    atlas.put("/product/taoke/jdlist/path", RouteMeta.build(RouteType.ACTIVITY, ProductTaokeJdListActivity.class, "/product/taoke/jdlist/path", "product", null, -1, -2147483648));
    atlas.put("/product/taoke/list/path", RouteMeta.build(RouteType.ACTIVITY, ProductTaoKeActivity.class, "/product/taoke/list/path", "product", null, -1, -2147483648));
    // Every route here passes null, -1 and Integer.MIN_VALUE as its last three arguments, so no
    // two routes differ in those settings.
    atlas.put("/product/type/list/sel", RouteMeta.build(RouteType.ACTIVITY, ProductTypeListSelActivity.class, "/product/type/list/sel", "product", null, -1, -2147483648));
  }
}
