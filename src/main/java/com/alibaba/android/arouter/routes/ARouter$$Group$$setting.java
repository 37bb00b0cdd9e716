/*
 * Registers eight activity routes for the setting group: the settings root, about us, account,
 * user info, message reminders and three login-password screens. loadInto writes each one into the
 * caller's map, keyed by its path, with "setting" as the group in every call.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valdazo.klyz.ui.setting.view.SettingAboutUsActivity;
import com.valdazo.klyz.ui.setting.view.SettingAccountSafeActivity;
import com.valdazo.klyz.ui.setting.view.SettingActivity;
import com.valdazo.klyz.ui.setting.view.SettingChangeLoginPsdActivity;
import com.valdazo.klyz.ui.setting.view.SettingLoginPsdActivity;
import com.valdazo.klyz.ui.setting.view.SettingMessageRemindActivity;
import com.valdazo.klyz.ui.setting.view.SettingResetLoginPsdActivity;
import com.valdazo.klyz.ui.setting.view.SettingUserInfoActivity;

import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are compared as whole strings, so /setting/path and the longer /setting/... routes are
    // independent entries rather than parent and child.
    atlas.put("/setting/about/us/path", RouteMeta.build(RouteType.ACTIVITY, SettingAboutUsActivity.class, "/setting/about/us/path", "setting", null, -1, -2147483648));
    atlas.put("/setting/account/safe/path", RouteMeta.build(RouteType.ACTIVITY, SettingAccountSafeActivity.class, "/setting/account/safe/path", "setting", null, -1, -2147483648));
    // The three password routes use different paths: change/login/psd opens
    // SettingChangeLoginPsdActivity, login/psd opens SettingLoginPsdActivity, and reset/psd, which
    // has no login segment, opens SettingResetLoginPsdActivity.
    atlas.put("/setting/change/login/psd/path", RouteMeta.build(RouteType.ACTIVITY, SettingChangeLoginPsdActivity.class, "/setting/change/login/psd/path", "setting", null, -1, -2147483648));
    atlas.put("/setting/login/psd/path", RouteMeta.build(RouteType.ACTIVITY, SettingLoginPsdActivity.class, "/setting/login/psd/path", "setting", null, -1, -2147483648));
    atlas.put("/setting/message/remind/path", RouteMeta.build(RouteType.ACTIVITY, SettingMessageRemindActivity.class, "/setting/message/remind/path", "setting", null, -1, -2147483648));
    atlas.put("/setting/path", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/setting/path", "setting", null, -1, -2147483648));
    atlas.put("/setting/reset/psd/path", RouteMeta.build(RouteType.ACTIVITY, SettingResetLoginPsdActivity.class, "/setting/reset/psd/path", "setting", null, -1, -2147483648));
    // Destinations are class literals, so renaming or moving any of these activities also requires
    // changing its import here, or the file no longer compiles.
    atlas.put("/setting/user/info/path", RouteMeta.build(RouteType.ACTIVITY, SettingUserInfoActivity.class, "/setting/user/info/path", "setting", null, -1, -2147483648));
  }
}
