/*
 * Registers the two activity routes of the auth group: loadInto puts each path into the map it
 * receives, paired with a RouteMeta that names the real-name authentication or the result message
 * activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valdazo.klyz.ui.auth.view.AuthRealNameAuthenticationActivity;
import com.valdazo.klyz.ui.auth.view.AuthResultMessageActivity;

import java.util.Map;

public class ARouter$$Group$$auth implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the path inside the RouteMeta are the same string, so a lookup by path finds
    // the matching meta.
    atlas.put("/auth/real/name", RouteMeta.build(RouteType.ACTIVITY, AuthRealNameAuthenticationActivity.class, "/auth/real/name", "auth", null, -1, -2147483648));
    atlas.put("/auth/result/message", RouteMeta.build(RouteType.ACTIVITY, AuthResultMessageActivity.class, "/auth/result/message", "auth", null, -1, -2147483648));
  }
}
