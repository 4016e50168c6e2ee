/*
 * Adds the two "message" group routes, an alias screen and a folded-messages screen, to the
 * caller's atlas. Putting a key that is already present replaces its earlier RouteMeta, as Map.put
 * does.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.netease.nim.uikit.business.session.activity.AliasActivity;
import com.netease.nim.uikit.business.session.activity.FoldMsgActivity;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/alias", RouteMeta.build(RouteType.ACTIVITY, AliasActivity.class, "/message/alias", "message", null, -1, -2147483648));
    atlas.put("/message/fold_msg", RouteMeta.build(RouteType.ACTIVITY, FoldMsgActivity.class, "/message/fold_msg", "message", null, -1, -2147483648));
  }
}
