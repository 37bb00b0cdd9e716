/*
 * Registers the two activity routes of the live group in the supplied map, each keyed by its own
 * path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valdazo.klyz.removal.trtc.activity.LiveReportActivity;
import com.valdazo.klyz.removal.trtc.shelves.activity.LiveShelvesListActivity;

import java.util.Map;

public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both destinations sit in the removal.trtc packages yet share the live group, because the
    // group string follows the path's first segment, not the class's package.
    atlas.put("/live/all/report/path", RouteMeta.build(RouteType.ACTIVITY, LiveReportActivity.class, "/live/all/report/path", "live", null, -1, -2147483648));
    atlas.put("/live/shelves/list/path", RouteMeta.build(RouteType.ACTIVITY, LiveShelvesListActivity.class, "/live/shelves/list/path", "live", null, -1, -2147483648));
  }
}
