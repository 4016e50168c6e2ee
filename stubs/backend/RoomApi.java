/*
 * Stand-in for the app's backend: voice room endpoints (join/create/update, room info, seats and
 * their locks, mutes, countdowns and heart values, managers, kick and mute lists, online users,
 * ranks, backgrounds, chat checks), answered from the in-memory state, for runs and tests on this
 * machine, and the pushes the server sends on events of its own (see pushHeat). The IM chat-room
 * id and the voice token come from the room state.
 */
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.listData;
import static backend.BackendServer.m;
import static backend.UserApi.err;

class RoomApi {

    private final BackendServer s;
    private final State st;
    /** Background images: id -> {room id (null for the built-in ones), name, object name}. */
    private final Map<String, Object[]> backgrounds = new LinkedHashMap<>();

    RoomApi(BackendServer s) {
        this.s = s;
        this.st = s.state;
        for (int i = 0; i < 3; i++) {
            backgrounds.put(st.newId(), new Object[]{null, "Theme " + (i + 1), st.seedImage("theme" + i, 6 + i)});
        }
    }

    private String voiceToken(State.Room r, State.User u) {
        return "sw-" + r.id + "-" + u.id + "-" + st.randomToken();
    }

    /** Sends a chat-room message to the room's members, as the server does through the IM cloud. */
    private void push(State.Room r, int subtype, Object data) {
        String attach = s.gson.toJson(m("roomId", r.id, "data", data));
        com.netease.nimlib.sdk.ImServer.pushChatRoomMessage(r.yunxinId, subtype, attach);
    }

    /** 1205: the user left the seat. */
    private void pushDown(State.Room r, State.Seat seat, String userId) {
        push(r, 1205, m("index", seat.index, "userId", userId, "underMicNum", r.online.size() - seatedCount(r)));
    }

    private int seatedCount(State.Room r) {
        int n = 0;
        for (State.Seat seat : r.seats) {
            if (seat.userId != null) {
                n++;
            }
        }
        return n;
    }

    /** 1203 and 1211: a user's identity in the room changed (manager or not), so the members refresh their permissions. */
    private void pushManager(State.Room r, State.User u) {
        push(r, 1203, m("userId", u.id, "status", st.identity(r, u.id), "nickname", u.nickname));
        push(r, 1211, m("userId", u.id));
    }

    /** The managers page button for target as seen by viewer: 2 remove, 1 set, 0 none (only the owner sets managers). */
    private int managerButton(State.Room r, State.User viewer, String target) {
        if (st.identity(r, viewer.id) != State.ID_OWNER || r.ownerId.equals(target)) {
            return 0;
        }
        return r.managers.contains(target) ? 2 : 1;
    }

    private void requireAdmin(State.Room r, State.User u) {
        if (st.identity(r, u.id) == State.ID_GENERAL) {
            throw err(403, "No permission");
        }
    }

    private void enter(State.Room r, State.User u) {
        if (!r.id.equals(u.inRoom)) {
            leave(u);
        }
        u.inRoom = r.id;
        if (r.online.add(u.id)) {
            pushHeat(r);
        }
    }

    /*
     * The pushes the server sends on events of its own, as the app's ChatRoomMessageObserver reads
     * them: 1002 the room's heat (getRoomInfo's hotValueStr: coins given in the room plus members
     * online) when a member joins or leaves and after a gift; 1210 the top three givers' avatars
     * after a gift; 1301 a gift among the catalogue's two costliest to every room, naming the
     * sender's room; 1209 a user's new name, avatar, worn items and level to the room the user is in,
     * after a profile edit, a dress-up or a level rise; when a user's room screen first loads after
     * entering (getRoomInfo with refresh 0, so the user is in the room's IM chat room too), 1001 the
     * user's entry (with the worn mount) to the room and 1700 the first-recharge offer, once, to a
     * user who has never bought coins.
     */
    private void pushHeat(State.Room r) {
        push(r, 1002, m("hotValueStr", String.valueOf(r.hot + r.online.size())));
    }

    void pushGift(State.Room r, State.User from, State.Gift g, int num, List<State.User> to) {
        pushHeat(r);
        push(r, 1210, m("list", topThree(r)));
        int dearer = 0;
        for (State.Gift other : st.gifts.values()) {
            dearer += other.price > g.price ? 1 : 0;
        }
        if (dearer >= 2) {
            return;
        }
        StringBuilder names = new StringBuilder();
        for (State.User u : to) {
            names.append(names.length() == 0 ? "" : ", ").append(html(u.nickname));
        }
        Map<String, Object> data = m("userId", from.id, "roomId", r.id, "num", String.valueOf(num), "image", st.url(g.image),
                "svgaUrl", st.url(g.svga), "broadcastHead", st.url(from.avatar), "broadcastBody", st.url(st.seedImage("broadcast", 1)),
                "contentStr", "<font color='#FFD54F'>" + html(from.nickname) + "</font> sent " + names + " a " + html(g.name)
                        + " in <font color='#FFD54F'>" + html(r.name) + "</font>");
        for (State.Room room : st.rooms.values()) {
            push(room, 1301, data);
        }
    }

    private static String html(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    void pushUserInfo(State.User u) {
        State.Room r = u.inRoom == null ? null : st.rooms.get(u.inRoom);
        if (r != null) {
            Map<String, Object> info = roomUser(r, u);
            info.put("userName", u.nickname);
            info.put("level", u.level);
            push(r, 1209, info);
        }
    }

    /** A RoomUserBean of u in room r. */
    Map<String, Object> roomUser(State.Room r, State.User u) {
        State.Seat seat = r == null ? null : st.seatOf(r, u.id);
        return m("userId", u.id, "nickname", u.nickname, "avatar", st.url(u.avatar), "avaterUrl", st.worn(u, "1"), "sex", u.sex,
                "userIdentity", r == null ? State.ID_GENERAL : st.identity(r, u.id), "index", seat == null ? -1 : seat.index,
                "prettyId", Integer.parseInt(u.id), "userType", 0,
                "levelIcon", st.levelIcon(u.level), "mountUrl", st.worn(u, "2"),
                "colorNickNameString", st.worn(u, "4"), "colorNickNameType", st.worn(u, "4") == null ? 0 : 1);
    }

    private Map<String, Object> micro(State.Room r, State.Seat seat) {
        State.User u = seat.userId == null ? null : st.users.get(seat.userId);
        return m("index", seat.index, "type", seat.type, "lock", seat.lock, "disableMic", seat.disableMic,
                "micUserInfo", u == null ? null : roomUser(r, u), "cardiacVal", seat.cardiacVal,
                "countDownTimes", seat.countDownEndTime > System.currentTimeMillis() ? seat.countDownTimes : 0,
                "countDownEndTime", seat.countDownEndTime > System.currentTimeMillis() ? seat.countDownEndTime / 1000 : 0);
    }

    private List<Integer> permissions(State.Room r, State.User u) {
        int id = st.identity(r, u.id);
        List<Integer> p = new ArrayList<>();
        // everyone: general and boss seats, mute, effects, music, report, quit
        int[] general = {2, 3, 61, 62, 64, 72, 43};
        int[] admin = {21, 22, 23, 24, 25, 26, 27, 28, 63, 65, 66, 67, 68, 69, 71};
        int[] owner = {1, 11, 41, 70};
        for (int i : general) {
            p.add(i);
        }
        if (id != State.ID_GENERAL) {
            for (int i : admin) {
                p.add(i);
            }
        }
        if (id == State.ID_OWNER) {
            for (int i : owner) {
                p.add(i);
            }
        }
        return p;
    }

    private List<String> topThree(State.Room r) {
        List<Map.Entry<String, Long>> list = new ArrayList<>(r.contribution.entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Long> e : list) {
            State.User u = st.users.get(e.getKey());
            if (u != null && out.size() < 3) {
                out.add(st.url(u.avatar));
            }
        }
        return out;
    }

    /** The start (server time, ms) of the rank period: DAY the last 24 hours, WEEK the last 7 days, MONTH the last 30 days, else all time. */
    private static long since(String dayType) {
        long day = 24L * 3600 * 1000;
        long now = System.currentTimeMillis();
        if ("DAY".equals(dayType)) {
            return now - day;
        }
        if ("WEEK".equals(dayType)) {
            return now - 7 * day;
        }
        return "MONTH".equals(dayType) ? now - 30 * day : 0;
    }

    private Map<String, Object> rank(State.Room r, String rankType, String dayType, State.User me) {
        Map<String, Long> totals = new HashMap<>();
        boolean charm = "2".equals(rankType) || "charm".equalsIgnoreCase(rankType) || "RECEIVE".equals(rankType);
        long since = since(dayType);
        for (State.Room room : st.rooms.values()) {
            if (r != null && room != r) {
                continue;
            }
            for (Object[] g : room.giftLog) {
                if ((Long) g[3] >= since) {
                    totals.merge((String) (charm ? g[1] : g[0]), (Long) g[2], Long::sum);
                }
            }
        }
        List<Map.Entry<String, Long>> list = new ArrayList<>(totals.entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> myself = null;
        for (int i = 0; i < list.size(); i++) {
            State.User u = st.users.get(list.get(i).getKey());
            if (u == null) {
                continue;
            }
            Map<String, Object> j = roomUser(r, u);
            j.put("num", String.valueOf(list.get(i).getValue()));
            j.put("rank", String.valueOf(i + 1));
            out.add(j);
            if (u.id.equals(me.id)) {
                myself = j;
            }
        }
        if (myself == null) {
            myself = roomUser(r, me);
            myself.put("num", "0");
            myself.put("rank", "0");
        }
        return m("list", out, "myself", myself);
    }

    private Map<String, Object> roomData(State.Room r, State.User me) {
        return m("close", r.close, "backgroundImage", st.url(r.backgroundImage), "disableMsg", State.active(r.muted, me.id) ? 1 : 0,
                "desc", r.desc, "followStatus", me.followRooms.contains(r.id) ? 1 : 0, "guildId", 0,
                "hotValueStr", String.valueOf(r.hot + r.online.size()), "image", st.url(r.image), "lock", r.lock, "name", r.name,
                "prettyId", r.id, "roomId", r.id, "screenSwitchStatus", r.screenSwitch, "topThreeUsers", topThree(r),
                "userId", r.ownerId, "userIdentity", st.identity(r, me.id), "welcomes", r.welcomes, "templateType", r.templateType);
    }

    private List<Map<String, Object>> users(State.Room r, Iterable<String> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) {
            State.User u = st.users.get(id);
            if (u != null) {
                out.add(roomUser(r, u));
            }
        }
        return out;
    }

    void register() {
        s.route("/room/v2/info/joinRoom", r -> {
            State.User me = r.me();
            String roomId = r.str("roomId", "0");
            State.Room room = st.rooms.get(roomId);
            if (room == null) {
                if (("0".equals(roomId) || roomId.isEmpty()) && me.roomId == null) {
                    throw err(5001, "You have no room yet");
                }
                if ("0".equals(roomId) || roomId.isEmpty()) {
                    room = st.rooms.get(me.roomId);
                } else {
                    throw err(404, "Room does not exist");
                }
            }
            int identity = st.identity(room, me.id);
            if (room.close == 1) {
                if (identity != State.ID_OWNER) {
                    throw err(404, "The room is closed");
                }
                room.close = 0;
            }
            if (State.active(room.kicked, me.id)) {
                throw err(403, "You have been removed from this room");
            }
            if (room.lock == 1 && identity == State.ID_GENERAL) {
                String pwd = r.str("password");
                if (pwd == null || pwd.isEmpty()) {
                    throw err(5002, "Please enter the room password");
                }
                if (!pwd.equals(room.password)) {
                    throw err(5002, "Wrong room password");
                }
            }
            enter(room, me);
            return new BackendServer.Encrypted(m("swToken", voiceToken(room, me), "roomId", Integer.parseInt(room.id), "yunxinId", room.yunxinId));
        });
        s.route("/room/v2/info/createRoom", r -> {
            State.User me = r.me();
            if (me.roomId != null && st.rooms.containsKey(me.roomId)) {
                throw err(400, "You already have a room");
            }
            String name = r.str("roomName", "").trim();
            if (name.isEmpty()) {
                throw err(400, "Please enter a room name");
            }
            State.Room room = st.newRoom(me);
            room.name = name;
            room.image = r.str("image", me.avatar);
            room.desc = r.str("desc");
            room.welcomes = r.str("welcomes");
            room.lock = r.i("lock", 0);
            room.password = room.lock == 1 ? r.str("password") : null;
            Object[] bg = backgrounds.get(r.str("imageId", ""));
            if (bg != null) {
                room.selectedBg = r.str("imageId");
                room.backgroundImage = (String) bg[2];
            }
            enter(room, me);
            return new BackendServer.Encrypted(m("swToken", voiceToken(room, me), "roomId", room.id, "yunxinId", room.yunxinId));
        });
        s.route("/room/info/updateRoom", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            requireAdmin(room, me);
            if (r.str("name") != null && !r.str("name").trim().isEmpty()) {
                room.name = r.str("name");
            }
            if (r.str("desc") != null) {
                room.desc = r.str("desc");
            }
            if (r.str("welcomes") != null) {
                room.welcomes = r.str("welcomes");
            }
            if (r.str("image") != null && !r.str("image").isEmpty()) {
                room.image = r.str("image");
            }
            push(room, 1003, m("name", room.name, "desc", room.desc, "welcomes", room.welcomes, "image", st.url(room.image)));
            return null;
        });
        s.route("/room/info/roomConfig", r -> {
            State.User me = r.me();
            State.Room room = st.rooms.get(r.str("roomId", ""));
            if (room == null) {
                return m("name", "", "nameList", st.roomNames, "image", st.url(me.avatar == null ? st.seedImage("room_cover", 4) : me.avatar),
                        "desc", "", "welcomes", "", "lock", 0);
            }
            return m("name", room.name, "nameList", st.roomNames, "image", st.url(room.image), "desc", room.desc,
                    "welcomes", room.welcomes, "lock", room.lock);
        });
        s.route("/room/info/getRoomInfo", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            if (room.close == 1 && st.identity(room, me.id) != State.ID_OWNER) {
                throw err(404, "The room is closed");
            }
            if (r.i("refresh", 0) == 0 && room.id.equals(me.inRoom)) {
                push(room, 1001, roomUser(room, me));
                if (!me.recharged && !me.rechargeOffered) {
                    me.rechargeOffered = true;
                    com.netease.nimlib.sdk.ImServer.pushChatRoomMessageTo(room.yunxinId, me.id, 1700,
                            s.gson.toJson(m("roomId", room.id, "data", m("bannerType", 1))));
                }
            }
            return roomData(room, me);
        });
        s.route("/room/info/getMicInfo", r -> {
            State.Room room = r.roomArg("roomId");
            List<Map<String, Object>> seats = new ArrayList<>();
            int count = room.templateType == 2 ? 5 : 9;
            for (State.Seat seat : room.seats) {
                if (seat.index < count) {
                    seats.add(micro(room, seat));
                }
            }
            return m("roomId", Integer.parseInt(room.id), "showCallFans", 0, "microInfoList", seats);
        });
        s.route("/room/info/leaveRoom", r -> {
            State.User me = r.me();
            if (r.str("roomId", "").equals(me.inRoom) || r.str("roomId") == null) {
                leave(me);
            }
            return null;
        });
        s.route("/room/info/checkRoomMsg", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            if (State.active(room.muted, me.id)) {
                return m("roleType", 2, "alertMsg", "You have been muted in this room");
            }
            if (room.screenSwitch == 1 && st.identity(room, me.id) == State.ID_GENERAL) {
                return m("roleType", 2, "alertMsg", "Public chat is closed");
            }
            String image = null;
            int emo = r.i("emoticonId", 0);
            for (Object[] e : st.emoticons) {
                if ((Integer) e[0] == emo) {
                    image = st.url((String) e[2]);
                }
            }
            // each user mentioned in the text gets a mention notice (msgId 1501) from the sender, pointing at the room
            for (String id : r.str("userIds", "").split(",")) {
                if (st.users.containsKey(id) && !id.equals(me.id)) {
                    String notice = s.gson.toJson(m("msgId", "1501", "msg", "", "data",
                            m("messageContent", me.nickname + " @you in " + room.name + ": " + r.str("content", ""), "roomId", room.id)));
                    com.netease.nimlib.sdk.ImServer.sendMessageAs(me.id, com.netease.nimlib.sdk.msg.MessageBuilder.createCustomMessage(id,
                            com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, send -> notice));
                }
            }
            return m("type", r.i("type", 0), "roleType", 0, "image", image, "content", r.str("content"));
        });

        // settings
        s.route("/room/setting/roomLockSwitch", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            requireAdmin(room, me);
            if (r.i("status") == 1) {
                String pwd = r.str("password", "");
                if (pwd.isEmpty()) {
                    throw err(400, "Please enter a password");
                }
                room.lock = 1;
                room.password = pwd;
            } else {
                room.lock = 0;
                room.password = null;
            }
            push(room, 1101, m("switchStatus", room.lock));
            return null;
        });
        s.route("/room/setting/roomMicLockSwitch", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            requireAdmin(room, me);
            State.Seat seat = seatArg(room, r.i("micIndex"));
            seat.lock = r.i("status");
            push(room, 1103, m("micIndex", seat.index, "switchStatus", seat.lock));
            return null;
        });
        s.route("/room/setting/roomMicDisableSwitch", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            requireAdmin(room, me);
            State.Seat seat = seatArg(room, r.i("micIndex"));
            seat.disableMic = r.i("status");
            push(room, 1104, m("micIndex", seat.index, "switchStatus", seat.disableMic));
            return null;
        });
        s.route("/room/setting/roomSwitch", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            if (st.identity(room, me.id) != State.ID_OWNER) {
                throw err(403, "No permission");
            }
            room.close = r.i("status");
            if (room.close == 1) {
                push(room, 1100, m("switchStatus", room.close));
                for (String id : new ArrayList<>(room.online)) {
                    leave(st.users.get(id));
                }
            }
            return null;
        });
        s.route("/room/setting/screenSwitch", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            requireAdmin(room, me);
            room.screenSwitch = r.i("status");
            push(room, 1102, m("switchStatus", room.screenSwitch));
            return null;
        });
        s.route("/room/setting/getAgoralIOToken", r -> {
            State.User me = r.me();
            State.Room room = st.rooms.get(me.inRoom == null ? "" : me.inRoom);
            if (room == null) {
                throw err(400, "Not in a room");
            }
            return voiceToken(room, me);
        });

        // seats
        s.route("/room/mic/upperLowerMic", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            State.Seat seat = r.i("action") == 1 ? upSeat(room, me, r.i("micIndex"), st.identity(room, me.id) != State.ID_GENERAL) : st.seatOf(room, me.id);
            if (seat == null) {
                throw err(400, "You are not on a seat");
            }
            enter(room, me);
            if (r.i("action") == 1) {
                State.Seat old = st.seatOf(room, me.id);
                if (old != null && old != seat) {
                    old.userId = null;
                    pushDown(room, old, me.id);
                }
                seat.userId = me.id;
                push(room, 1204, roomUser(room, me));
            } else {
                seat.userId = null;
                pushDown(room, seat, me.id);
            }
            return micro(room, seat);
        });
        s.route("/room/mic/operatorUpperLowerMic", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            requireAdmin(room, me);
            State.User u = r.userArg("operatedUserId");
            if (r.i("action") == 1) {
                if (!room.online.contains(u.id)) {
                    throw err(400, "The user is not in the room");
                }
                State.Seat seat = upSeat(room, u, r.i("micIndex"), true);
                State.Seat old = st.seatOf(room, u.id);
                if (old != null && old != seat) {
                    old.userId = null;
                    pushDown(room, old, u.id);
                }
                seat.userId = u.id;
                push(room, 1204, roomUser(room, u));
            } else {
                State.Seat seat = st.seatOf(room, u.id);
                if (seat != null) {
                    seat.userId = null;
                    pushDown(room, seat, u.id);
                }
            }
            return null;
        });
        s.route("/room/mic/openCountDown", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            requireAdmin(room, me);
            State.Seat seat = seatArg(room, r.i("micIndex"));
            seat.countDownTimes = r.i("times");
            seat.countDownEndTime = System.currentTimeMillis() + seat.countDownTimes * 1000L;
            countDown(room, me, seat);
            return null;
        });
        s.route("/room/mic/closeCountDown", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            requireAdmin(room, me);
            State.Seat seat = seatArg(room, r.i("micIndex"));
            seat.countDownTimes = 0;
            seat.countDownEndTime = 0;
            countDown(room, me, seat);
            return null;
        });
        s.route("/room/mic/clearCardiacValue", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            requireAdmin(room, me);
            List<Map<String, Object>> hearts = new ArrayList<>();
            for (String v : r.all("micIndexList")) {
                State.Seat seat = seatArg(room, Integer.parseInt(v.trim()));
                seat.cardiacVal = 0;
                seat.heartFrom.clear();
                hearts.add(m("micIndex", seat.index, "cardiacValue", 0));
            }
            RoomPush.push(s, room, 1206, me.id, hearts);
            return null;
        });
        s.route("/room/micInfo/portionsMicInfo", r -> {
            State.Room room = r.roomArg("roomId");
            State.Seat seat = seatArg(room, r.i("micIndex"));
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map.Entry<String, Integer> e : seat.heartFrom.entrySet()) {
                State.User u = st.users.get(e.getKey());
                if (u != null) {
                    all.add(m("userId", u.id, "nickename", u.nickname, "avatar", st.url(u.avatar), "cardiacVal", e.getValue(),
                            "roomId", room.id, "micIndex", seat.index));
                }
            }
            all.sort((a, b) -> (Integer) b.get("cardiacVal") - (Integer) a.get("cardiacVal"));
            return listData(all, r.i("currentPage", 1), r.i("pageSize", 20));
        });
        s.route("/room/micInfo/del/portionsMicInfo", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            requireAdmin(room, me);
            State.Seat seat = seatArg(room, r.i("micIndex"));
            Integer v = seat.heartFrom.remove(r.str("userId"));
            if (v != null) {
                seat.cardiacVal = Math.max(0, seat.cardiacVal - v);
            }
            RoomPush.push(s, room, 1206, me.id, Collections.singletonList(m("micIndex", seat.index, "cardiacValue", seat.cardiacVal)));
            return null;
        });

        // kick and mute lists
        s.route("/room/black/addOrRemove", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            requireAdmin(room, me);
            State.User u = r.userArg("operatedUserId");
            if (st.identity(room, u.id) == State.ID_OWNER) {
                throw err(403, "No permission");
            }
            Map<String, Long> list = r.i("type") == 1 ? room.kicked : room.muted;
            if (r.i("action") == 1) {
                // seconds, as the app's time picker gives them; -1 is for ever
                long seconds = r.l("expireTime");
                list.put(u.id, seconds <= 0 ? 0 : System.currentTimeMillis() + seconds * 1000L);
                if (list == room.kicked && room.id.equals(u.inRoom)) {
                    leave(u);
                    push(room, 1201, m("userId", u.id, "toUserId", me.id));
                }
            } else {
                list.remove(u.id);
            }
            if (list == room.muted) {
                push(room, 1202, m("userId", u.id, "status", r.i("action") == 1 ? 1 : 0));
            }
            return null;
        });
        s.route("/room/black/getList", r -> {
            State.Room room = r.roomArg("roomId");
            Map<String, Long> list = r.i("type") == 1 ? room.kicked : room.muted;
            List<String> ids = new ArrayList<>();
            for (String id : new ArrayList<>(list.keySet())) {
                if (State.active(list, id)) {
                    ids.add(id);
                }
            }
            return users(room, ids);
        });
        s.route("/room/black/search", r -> {
            State.Room room = r.roomArg("roomId");
            State.User u = r.userArg("queryUserId");
            Map<String, Object> out = roomUser(room, u);
            out.put("userIdentity1", State.active(room.kicked, u.id) ? 1 : 0);
            out.put("userIdentity2", State.active(room.muted, u.id) ? 1 : 0);
            return out;
        });

        // room users
        s.route("/room/user/addManager", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            if (st.identity(room, me.id) != State.ID_OWNER) {
                throw err(403, "No permission");
            }
            State.User u = r.userArg("managerId");
            if (u.id.equals(room.ownerId)) {
                throw err(400, "The owner cannot be a manager");
            }
            room.managers.add(u.id);
            pushManager(room, u);
            return roomUser(room, u);
        });
        s.route("/room/user/removeManager", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            if (st.identity(room, me.id) != State.ID_OWNER) {
                throw err(403, "No permission");
            }
            State.User u = r.userArg("managerId");
            room.managers.remove(u.id);
            pushManager(room, u);
            return roomUser(room, u);
        });
        s.route("/room/user/getManagerList", r -> {
            State.Room room = r.roomArg("roomId");
            State.User me = r.me();
            List<Map<String, Object>> out = users(room, room.managers);
            for (Map<String, Object> u : out) {
                u.put("identityButtonStatus", managerButton(room, me, (String) u.get("userId")));
            }
            return out;
        });
        s.route("/room/user/search", r -> {
            State.Room room = r.roomArg("roomId");
            State.User u = r.userArg("queryUserId");
            Map<String, Object> out = roomUser(room, u);
            out.put("identityButtonStatus", managerButton(room, r.me(), u.id));
            return out;
        });
        s.route("/room/user/getOnlineUserList", r -> {
            State.Room room = r.roomArg("roomId");
            return users(room, room.online);
        });
        s.route("/room/user/getRoomUnderMicUserList", r -> {
            State.Room room = r.roomArg("roomId");
            List<Map<String, Object>> all = new ArrayList<>();
            for (String id : room.online) {
                State.User u = st.users.get(id);
                if (u != null && st.seatOf(room, id) == null) {
                    all.add(m("userId", u.id, "avatar", st.url(u.avatar), "userType", 0, "level", u.level));
                }
            }
            return listData(all, r.i("currentPage", 1), r.i("pageSize", 20));
        });
        s.route("/room/user/getPermissionList", r -> m("permissionList", permissions(r.roomArg("roomId"), r.me())));
        s.route("/room/user/getRoomUserCard", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            State.User u = r.userArg("queryUserId");
            State.Seat seat = st.seatOf(room, u.id);
            String age = UserApi.age(u.birthday);
            return m("userId", u.id, "nickname", u.nickname, "avatar", st.url(u.avatar), "avaterUrl", st.worn(u, "1"), "sex", u.sex,
                    "age", age == null ? 0 : Integer.parseInt(age), "level", u.level, "levelIcon", st.levelIcon(u.level), "cardUrl", st.worn(u, "3"), "prettyId", u.id, "alias", me.aliases.get(u.id),
                    "attention", me.follows.contains(u.id) ? 1 : 0, "followerStatus", u.follows.contains(me.id) ? 1 : 0,
                    "isInRoom", room.online.contains(u.id) ? 1 : 0, "disableMsg", State.active(room.muted, u.id) ? 1 : 0,
                    "micIndex", seat == null ? -1 : seat.index, "micLock", seat == null ? 0 : seat.lock,
                    "micDisableMic", seat == null ? 0 : seat.disableMic,
                    "guildName", u.guildId == null ? null : st.guilds.get(u.guildId), "giftWallList", UserApi.giftWall(st, u));
        });
        s.route("/room/user/getRoomRank", r -> rank(r.roomArg("roomId"), r.str("rankType"), r.str("dayType"), r.me()));
        s.route("/room/app/rank/getList", r -> rank(null, r.str("rankType"), r.str("dayType"), r.me()));

        // backgrounds
        s.route("/room/background/getList", r -> {
            State.Room room = st.rooms.get(r.str("roomId", ""));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Object[]> e : backgrounds.entrySet()) {
                Object owner = e.getValue()[0];
                if (owner == null || owner.equals(r.str("roomId"))) {
                    out.add(m("imageId", e.getKey(), "imageName", e.getValue()[1], "imageUrl", st.url((String) e.getValue()[2]),
                            "selected", room != null && e.getKey().equals(room.selectedBg) ? 1 : 0));
                }
            }
            return out;
        });
        s.route("/room/background/upload", r -> {
            r.me();
            String url = r.str("imageUrl", "");
            if (url.isEmpty()) {
                throw err(400, "Please choose an image");
            }
            backgrounds.put(st.newId(), new Object[]{r.str("roomId", "0"), "Custom", url});
            return null;
        });
        s.route("/room/background/delete", r -> {
            r.me();
            Object[] bg = backgrounds.get(r.str("imageId", ""));
            if (bg == null || bg[0] == null) {
                throw err(400, "This background cannot be deleted");
            }
            backgrounds.remove(r.str("imageId"));
            return null;
        });
        s.route("/room/background/operate", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            requireAdmin(room, me);
            Object[] bg = backgrounds.get(r.str("imageId", ""));
            room.selectedBg = bg == null ? null : r.str("imageId");
            room.backgroundImage = bg == null ? null : (String) bg[2];
            push(room, 1105, m("url", st.url(room.backgroundImage)));
            return null;
        });
    }

    /** st.leave, telling the room when a seat is freed, and its new heat. */
    private void leave(State.User u) {
        State.Room room = u.inRoom == null ? null : st.rooms.get(u.inRoom);
        State.Seat seat = room == null ? null : st.seatOf(room, u.id);
        st.leave(u);
        if (seat != null) {
            pushDown(room, seat, u.id);
        }
        if (room != null) {
            pushHeat(room);
        }
    }

    private State.Seat seatArg(State.Room room, int index) {
        State.Seat seat = st.seat(room, index);
        if (seat == null) {
            throw err(400, "No such seat");
        }
        return seat;
    }

    /** The seat to take: the given index, or for 999 the first free open general seat. */
    private State.Seat upSeat(State.Room room, State.User me, int index, boolean admin) {
        int count = room.templateType == 2 ? 5 : 9;
        if (index == 999) {
            for (State.Seat seat : room.seats) {
                if (seat.index < count && seat.type == State.SEAT_GENERAL && seat.userId == null && seat.lock == 0) {
                    return seat;
                }
            }
            throw err(400, "No free seat");
        }
        State.Seat seat = seatArg(room, index);
        if (seat.index >= count) {
            throw err(400, "No such seat");
        }
        if (seat.userId != null && !seat.userId.equals(me.id)) {
            throw err(400, "This seat is taken");
        }
        if (seat.lock == 1 && !admin) {
            throw err(400, "This seat is locked");
        }
        return seat;
    }

    /** Tells the room a seat's countdown started (status 1) or stopped (0); the end time is in seconds. */
    private void countDown(State.Room room, State.User me, State.Seat seat) {
        RoomPush.push(s, room, 1207, me.id, m("micIndex", seat.index, "status", seat.countDownTimes > 0 ? 1 : 0,
                "times", seat.countDownTimes, "endTime", seat.countDownEndTime / 1000));
    }
}
