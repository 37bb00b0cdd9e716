/*
 * Registers one activity route in the "sort" group, "/sort/all/path" to ProductMoreSortActivity,
 * which ARouter loads the first time a "/sort" path is requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valdazo.klyz.ui.product.view.yuncang.ProductMoreSortActivity;

import java.util.Map;

public class ARouter$$Group$$sort implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/sort/all/path", RouteMeta.build(RouteType.ACTIVITY, ProductMoreSortActivity.class, "/sort/all/path", "sort", null, -1, Integer.MIN_VALUE));
  }
}
