/*
 * Indexes route groups by name so that ARouter, which reads this index when it initializes, knows
 * which group class to load for a path. The group classes themselves are loaded only when one of
 * their paths is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group string in that class's RouteMeta entries and the first segment
    // of its paths. For example, "/shop/cart" gives "shop", which maps to ARouter$$Group$$shop.
    routes.put("auth", ARouter$$Group$$auth.class);
    routes.put("base", ARouter$$Group$$base.class);
    routes.put("circle", ARouter$$Group$$circle.class);
    routes.put("live", ARouter$$Group$$live.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("look", ARouter$$Group$$look.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("other", ARouter$$Group$$other.class);
    routes.put("product", ARouter$$Group$$product.class);
    routes.put("search", ARouter$$Group$$search.class);
    routes.put("setting", ARouter$$Group$$setting.class);
    routes.put("shop", ARouter$$Group$$shop.class);
    routes.put("sort", ARouter$$Group$$sort.class);
    routes.put("video", ARouter$$Group$$video.class);
  }
}
