package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valdazo.klyz.removal.other.activity.AdOtherActivity;
import com.valdazo.klyz.removal.other.activity.AdvertisementActivity;
import com.valdazo.klyz.removal.other.activity.VideoPlayerActivity;

import java.util.Map;

/**
 * Two advertising screens and a video player. "mine/system" and "third/party" are only path
 * segments; all three routes still belong to group "other".
 */
public class ARouter$$Group$$other implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/other/mine/system/advertising", RouteMeta.build(RouteType.ACTIVITY, AdvertisementActivity.class, "/other/mine/system/advertising", "other", null, -1, -2147483648));
    atlas.put("/other/third/party/advertising", RouteMeta.build(RouteType.ACTIVITY, AdOtherActivity.class, "/other/third/party/advertising", "other", null, -1, -2147483648));
    atlas.put("/other/video/player", RouteMeta.build(RouteType.ACTIVITY, VideoPlayerActivity.class, "/other/video/player", "other", null, -1, -2147483648));
  }
}
