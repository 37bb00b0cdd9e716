/*
 * Registers five activity routes for the search group in the given map: history and result screens
 * for home search, and history, product and sort screens under the taohua path segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valdazo.klyz.ui.search.view.SearchHomeHistoryActivity;
import com.valdazo.klyz.ui.search.view.SearchHomeResultActivity;
import com.valdazo.klyz.ui.search.view.SearchTaoHuaHistoryActivity;
import com.valdazo.klyz.ui.search.view.SearchTaoHuaProductActivity;
import com.valdazo.klyz.ui.search.view.SearchTaoHuaSortActivity;

import java.util.Map;

public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Paths under /search/home and /search/taohua belong to one group, so a single loadInto call
    // registers both sets at once.
    atlas.put("/search/home/history", RouteMeta.build(RouteType.ACTIVITY, SearchHomeHistoryActivity.class, "/search/home/history", "search", null, -1, -2147483648));
    atlas.put("/search/home/result", RouteMeta.build(RouteType.ACTIVITY, SearchHomeResultActivity.class, "/search/home/result", "search", null, -1, -2147483648));
    atlas.put("/search/taohua/history", RouteMeta.build(RouteType.ACTIVITY, SearchTaoHuaHistoryActivity.class, "/search/taohua/history", "search", null, -1, -2147483648));
    atlas.put("/search/taohua/product", RouteMeta.build(RouteType.ACTIVITY, SearchTaoHuaProductActivity.class, "/search/taohua/product", "search", null, -1, -2147483648));
    // Each key equals the path passed to RouteMeta.build; editing one without the other would
    // leave a key that no longer matches the meta's own path.
    atlas.put("/search/taohua/sort", RouteMeta.build(RouteType.ACTIVITY, SearchTaoHuaSortActivity.class, "/search/taohua/sort", "search", null, -1, -2147483648));
  }
}
