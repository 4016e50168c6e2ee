/*
 * Registers fourteen "mine" group activity routes into the caller's atlas. Five of these routes
 * also declare their extras. For each one, a fresh anonymous HashMap subclass, filled in its
 * instance initializer, maps each parameter name to an integer type code. The other routes pass
 * null. Each loadInto call builds new parameter maps, so changing one map later has no effect on
 * earlier calls.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selnotor.live.mine.activity.AboutAllActivity;
import com.selnotor.live.mine.activity.AccountSafeActivity;
import com.selnotor.live.mine.activity.FollowAndFanActivity;
import com.selnotor.live.mine.activity.H5PayActivity;
import com.selnotor.live.mine.activity.InterestActivity;
import com.selnotor.live.mine.activity.MsgNotifySettingActivity;
import com.selnotor.live.mine.activity.PresentIdentityAuthActivity;
import com.selnotor.live.mine.activity.ProfileActivity;
import com.selnotor.live.mine.activity.RechargeActivity;
import com.selnotor.live.mine.activity.SendOrderActivity;
import com.selnotor.live.mine.activity.SetHabitActivity;
import com.selnotor.live.mine.activity.UpdateActivity;
import com.selnotor.live.mine.activity.VoiceSignatureActivity;
import com.selnotor.live.mine.activity.WebActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The atlas key keeps its mixed case, while the path stored in RouteMeta is lowercased. A
    // lookup in the atlas must therefore use the exact key "/mine/InterestActivityST". The same
    // split applies to aboutUs and accountSafe below.
    atlas.put("/mine/InterestActivityST", RouteMeta.build(RouteType.ACTIVITY, InterestActivity.class, "/mine/interestactivityst", "mine", null, -1, -2147483648));
    atlas.put("/mine/aboutUs", RouteMeta.build(RouteType.ACTIVITY, AboutAllActivity.class, "/mine/aboutus", "mine", null, -1, -2147483648));
    atlas.put("/mine/accountSafe", RouteMeta.build(RouteType.ACTIVITY, AccountSafeActivity.class, "/mine/accountsafe", "mine", null, -1, -2147483648));
    // "page" and "type" carry the same code, 3, so both are declared with one shared type.
    atlas.put("/mine/auth", RouteMeta.build(RouteType.ACTIVITY, PresentIdentityAuthActivity.class, "/mine/auth", "mine", new HashMap<String, Integer>() {{put("page", 3); put("type", 3); }}, -1, -2147483648));
    atlas.put("/mine/followfan", RouteMeta.build(RouteType.ACTIVITY, FollowAndFanActivity.class, "/mine/followfan", "mine", null, -1, -2147483648));
    // "channel" and "url" both use code 8, which is also given to "uid", "roomId", "title" and
    // "url" elsewhere in this group.
    atlas.put("/mine/h5pay", RouteMeta.build(RouteType.ACTIVITY, H5PayActivity.class, "/mine/h5pay", "mine", new HashMap<String, Integer>() {{put("channel", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/mine/habit", RouteMeta.build(RouteType.ACTIVITY, SetHabitActivity.class, "/mine/habit", "mine", null, -1, -2147483648));
    atlas.put("/mine/profile", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/mine/profile", "mine", new HashMap<String, Integer>() {{put("uid", 8); put("type", 3); }}, -1, -2147483648));
    atlas.put("/mine/recharge", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/mine/recharge", "mine", null, -1, -2147483648));
    atlas.put("/mine/roomsendorder", RouteMeta.build(RouteType.ACTIVITY, SendOrderActivity.class, "/mine/roomsendorder", "mine", new HashMap<String, Integer>() {{put("roomId", 8); }}, -1, -2147483648));
    atlas.put("/mine/set/notify", RouteMeta.build(RouteType.ACTIVITY, MsgNotifySettingActivity.class, "/mine/set/notify", "mine", null, -1, -2147483648));
    atlas.put("/mine/update", RouteMeta.build(RouteType.ACTIVITY, UpdateActivity.class, "/mine/update", "mine", null, -1, -2147483648));
    atlas.put("/mine/voicesignature", RouteMeta.build(RouteType.ACTIVITY, VoiceSignatureActivity.class, "/mine/voicesignature", "mine", null, -1, -2147483648));
    // "show_right_btn" gets code 0, unlike the code 8 of "title" and "url", so it is declared with
    // a different type from the other two keys.
    atlas.put("/mine/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/mine/web", "mine", new HashMap<String, Integer>() {{put("show_right_btn", 0); put("title", 8); put("url", 8); }}, -1, -2147483648));
  }
}
