/*
 * Binds /login/path to LoginActivity in the login group; each loadInto call adds this one entry to
 * the given map and replaces any earlier value stored under that key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valdazo.klyz.ui.login.view.LoginActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/path", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/path", "login", null, -1, -2147483648));
  }
}
