/*
 * Registers /look/photo/path for LookPhotoActivity in its own look group, even though that class
 * lives in the circle view package, because the group string follows the path and not the package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valdazo.klyz.ui.circle.view.LookPhotoActivity;

import java.util.Map;

public class ARouter$$Group$$look implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/look/photo/path", RouteMeta.build(RouteType.ACTIVITY, LookPhotoActivity.class, "/look/photo/path", "look", null, -1, -2147483648));
  }
}
