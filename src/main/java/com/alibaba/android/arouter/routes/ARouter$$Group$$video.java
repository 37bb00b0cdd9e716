/*
 * Registers one activity route in the "video" group, "/video/personal/center" to
 * PersonalHomePageActivity; the group follows the path's first segment, not the activity's
 * package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;

import java.util.Map;

public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/video/personal/center", RouteMeta.build(RouteType.ACTIVITY, PersonalHomePageActivity.class, "/video/personal/center", "video", null, -1, Integer.MIN_VALUE));
  }
}
