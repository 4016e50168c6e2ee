/*
 * Registers eight "voice" group activity routes into the caller's atlas, covering room creation,
 * the room itself, its managers, theme and reports, and related screens. Two routes declare typed
 * extras through anonymous HashMap initializers, and the rest pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valletro.fq.voice.activity.AllMicGiftActivity;
import com.valletro.fq.voice.activity.RoomActivity;
import com.valletro.fq.voice.activity.RoomCreateActivity;
import com.valletro.fq.voice.activity.RoomForbiddenSearchActivity;
import com.valletro.fq.voice.activity.RoomManagersActivity;
import com.valletro.fq.voice.activity.RoomReportActivity;
import com.valletro.fq.voice.activity.RoomThemeActivity;
import com.valletro.fq.voice.activity.VisitorActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$voice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Several keys here end in "/", and like "/voice/RoomCreate/" they differ in case from the
    // lowercased path passed to RouteMeta. The atlas matches keys exactly, trailing slash
    // included, so "/voice/roomcreate" is a different key.
    atlas.put("/voice/RoomCreate/", RouteMeta.build(RouteType.ACTIVITY, RoomCreateActivity.class, "/voice/roomcreate/", "voice", null, -1, -2147483648));
    atlas.put("/voice/allMicGift/", RouteMeta.build(RouteType.ACTIVITY, AllMicGiftActivity.class, "/voice/allmicgift/", "voice", null, -1, -2147483648));
    // "reportRoomId" and "uid" share code 8, while "type" uses 3. These match the codes that "uid"
    // and "type" get in the mine group's profile route.
    atlas.put("/voice/report", RouteMeta.build(RouteType.ACTIVITY, RoomReportActivity.class, "/voice/report", "voice", new HashMap<String, Integer>() {{put("reportRoomId", 8); put("uid", 8); put("type", 3); }}, -1, -2147483648));
    // "isShowGift" takes code 0, the same as "show_right_btn" in the mine group, while the gift
    // uid and avatar keys use 8.
    atlas.put("/voice/room", RouteMeta.build(RouteType.ACTIVITY, RoomActivity.class, "/voice/room", "voice", new HashMap<String, Integer>() {{put("giftUid", 8); put("isShowGift", 0); put("giftAvatar", 8); }}, -1, -2147483648));
    atlas.put("/voice/roomforbidden/", RouteMeta.build(RouteType.ACTIVITY, RoomForbiddenSearchActivity.class, "/voice/roomforbidden/", "voice", null, -1, -2147483648));
    atlas.put("/voice/roommanager/", RouteMeta.build(RouteType.ACTIVITY, RoomManagersActivity.class, "/voice/roommanager/", "voice", null, -1, -2147483648));
    atlas.put("/voice/roomtheme/", RouteMeta.build(RouteType.ACTIVITY, RoomThemeActivity.class, "/voice/roomtheme/", "voice", null, -1, -2147483648));
    atlas.put("/voice/visitor", RouteMeta.build(RouteType.ACTIVITY, VisitorActivity.class, "/voice/visitor", "voice", null, -1, -2147483648));
  }
}
