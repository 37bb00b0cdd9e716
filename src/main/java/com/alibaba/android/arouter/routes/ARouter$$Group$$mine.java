/*
 * Registers four activity routes for the mine group, covering the collection, member center,
 * add-address and address-list screens; loadInto writes them into the caller's map, keyed by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valdazo.klyz.ui.address.view.ShippingAddressAddActivity;
import com.valdazo.klyz.ui.address.view.ShippingAddressListActivity;
import com.valdazo.klyz.ui.mine.view.MemberCenterActivity;
import com.valdazo.klyz.ui.mine.view.MyCollectActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/collect/path", RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity.class, "/mine/collect/path", "mine", null, -1, -2147483648));
    atlas.put("/mine/member/center", RouteMeta.build(RouteType.ACTIVITY, MemberCenterActivity.class, "/mine/member/center", "mine", null, -1, -2147483648));
    // The address screens come from the address package but belong to the mine group because their
    // paths start with /mine, so they are registered together with the collect and member routes.
    atlas.put("/mine/shipping/address/add", RouteMeta.build(RouteType.ACTIVITY, ShippingAddressAddActivity.class, "/mine/shipping/address/add", "mine", null, -1, -2147483648));
    atlas.put("/mine/shipping/address/list", RouteMeta.build(RouteType.ACTIVITY, ShippingAddressListActivity.class, "/mine/shipping/address/list", "mine", null, -1, -2147483648));
  }
}
