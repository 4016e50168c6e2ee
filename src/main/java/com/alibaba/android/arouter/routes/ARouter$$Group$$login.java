/*
 * Registers one route, "/login/bind_phone", in the "login" group by putting its RouteMeta into the
 * caller's atlas map, so that a lookup of that path finds the bind-phone activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selnotor.live.ui.login.BindNewPhoneActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/bind_phone", RouteMeta.build(RouteType.ACTIVITY, BindNewPhoneActivity.class, "/login/bind_phone", "login", null, -1, -2147483648));
  }
}
