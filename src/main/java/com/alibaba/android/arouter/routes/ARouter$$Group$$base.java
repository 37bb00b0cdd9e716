/*
 * Registers the single route of the base group: loadInto puts /base/web/path into the given map,
 * bound to CommWebActivity as an activity destination.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valdazo.klyz.ui.web.CommWebActivity;

import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/web/path", RouteMeta.build(RouteType.ACTIVITY, CommWebActivity.class, "/base/web/path", "base", null, -1, -2147483648));
  }
}
