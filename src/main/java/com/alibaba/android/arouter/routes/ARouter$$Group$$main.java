/*
 * Fills the caller's atlas with the five activity routes of the "main" group, keyed by path. Four
 * of them point at login screens and one at the main screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selnotor.live.ui.login.LoginEmailCodeActivity;
import com.selnotor.live.ui.login.LoginGoogleActivity;
import com.selnotor.live.ui.login.LoginPasswordActivity;
import com.selnotor.live.ui.login.LoginWhatsAppCodeActivity;
import com.selnotor.live.ui.main.MainActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null here means the route declares no typed parameters. The last two arguments, -1 and
    // Integer.MIN_VALUE, are the same for every entry in these groups.
    atlas.put("/main/emaillogin", RouteMeta.build(RouteType.ACTIVITY, LoginEmailCodeActivity.class, "/main/emaillogin", "main", null, -1, -2147483648));
    atlas.put("/main/googlelogin", RouteMeta.build(RouteType.ACTIVITY, LoginGoogleActivity.class, "/main/googlelogin", "main", null, -1, -2147483648));
    atlas.put("/main/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main", "main", null, -1, -2147483648));
    atlas.put("/main/passwordlogin", RouteMeta.build(RouteType.ACTIVITY, LoginPasswordActivity.class, "/main/passwordlogin", "main", null, -1, -2147483648));
    atlas.put("/main/whatsapplogin", RouteMeta.build(RouteType.ACTIVITY, LoginWhatsAppCodeActivity.class, "/main/whatsapplogin", "main", null, -1, -2147483648));
  }
}
