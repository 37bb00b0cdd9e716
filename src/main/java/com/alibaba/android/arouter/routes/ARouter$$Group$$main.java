/*
 * Binds /main/home/path to MainActivity as the only entry of the main group and puts it into the
 * map passed to loadInto, with the same trailing arguments as the routes of the other groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valdazo.klyz.ui.MainActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/home/path", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/home/path", "main", null, -1, -2147483648));
  }
}
