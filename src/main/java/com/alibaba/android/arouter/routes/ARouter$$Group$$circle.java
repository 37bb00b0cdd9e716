/*
 * Adds the one route of the circle group to the map passed in, linking /circle/mine/list/path to
 * CircleMyListActivity, with the group string "circle" matching the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valdazo.klyz.ui.circle.view.CircleMyListActivity;

import java.util.Map;

public class ARouter$$Group$$circle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/circle/mine/list/path", RouteMeta.build(RouteType.ACTIVITY, CircleMyListActivity.class, "/circle/mine/list/path", "circle", null, -1, -2147483648));
  }
}
