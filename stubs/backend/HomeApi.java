/*
 * Stand-in for the app's backend: home screen and catalogue endpoints (tabs, banners, recommended
 * and online users, room lists, search, emoticons, music library), answered from the in-memory
 * state, for runs and tests on this machine.
 */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.listData;
import static backend.BackendServer.m;
import static backend.BackendServer.page;
import static backend.BackendServer.pageInfo;

class HomeApi {

    private final BackendServer s;
    private final State st;
    private final UserApi users;

    HomeApi(BackendServer s) {
        this.s = s;
        this.st = s.state;
        this.users = new UserApi(s);
    }

    /** Open rooms, hottest first. */
    List<State.Room> openRooms() {
        List<State.Room> out = new ArrayList<>();
        for (State.Room r : st.rooms.values()) {
            if (r.close == 0) {
                out.add(r);
            }
        }
        out.sort(Comparator.comparingLong((State.Room r) -> -(r.hot + r.online.size())));
        return out;
    }

    String hot(State.Room r) {
        return String.valueOf(r.hot + r.online.size());
    }

    Map<String, Object> roomListBean(State.Room r) {
        return m("roomId", r.id, "roomName", r.name, "roomImage", st.url(r.image), "roomTag", tabName(r.tabId),
                "roomHotNum", hot(r), "isLock", r.lock);
    }

    Map<String, Object> roomItemBean(State.Room r) {
        return m("id", r.id, "name", r.name, "image", st.url(r.image), "hotVal", hot(r), "lock", r.lock);
    }

    private String tabName(int id) {
        for (Object[] t : st.partyTabs) {
            if ((Integer) t[0] == id) {
                return (String) t[1];
            }
        }
        return null;
    }

    /** Users other than the caller, signed-in ones first. */
    private List<State.User> others(State.User me) {
        List<State.User> out = new ArrayList<>();
        for (State.User u : st.users.values()) {
            if ((me == null || !u.id.equals(me.id)) && u.register == 1 && (me == null || !me.blacks.contains(u.id))) {
                out.add(u);
            }
        }
        out.sort(Comparator.comparingInt((State.User u) -> st.tokens.containsValue(u.id) ? 0 : 1));
        return out;
    }

    private List<Map<String, Object>> listUsers(List<State.User> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.User u : list) {
            out.add(users.listUser(u));
        }
        return out;
    }

    private Map<String, Object> music(Object[] mu, State.User me) {
        return m("id", mu[0], "name", mu[1], "singer", mu[2], "songUrl", st.url((String) mu[3]), "uploader", mu[4], "status", 1,
                "isCollected", me != null && me.musics.contains((Integer) mu[0]) ? 1 : 0);
    }

    private Map<String, Object> musicPage(List<Object[]> all, State.User me, int p, int size) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] mu : page(all, p, size)) {
            list.add(music(mu, me));
        }
        return m("data", list, "musicInfoList", list, "pageInfo", pageInfo(p, size, all.size()));
    }

    void register() {
        s.route("/misc/tab/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] t : st.homeTabs) {
                out.add(m("id", t[0], "name", t[1]));
            }
            return out;
        });
        s.route("/room/list/getTabList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] t : st.partyTabs) {
                out.add(m("id", t[0], "name", t[1]));
            }
            return out;
        });
        s.route("/misc/banner/new/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] b : st.banners) {
                if (b[0].equals(r.str("position"))) {
                    out.add(m("type", b[1], "name", b[2], "image", st.url((String) b[3]), "jumpContent", b[4]));
                }
            }
            return out;
        });
        s.route("/user/index/Commend", r -> {
            State.User me = r.user();
            int p = r.i("currentPage", 1), size = r.i("pageSize", 20);
            List<State.User> all = others(me);
            List<Map<String, Object>> rooms = new ArrayList<>();
            if (p == 1) {
                for (State.Room room : openRooms()) {
                    if (rooms.size() < 4) {
                        rooms.add(roomListBean(room));
                    }
                }
            }
            return m("pageInfo", pageInfo(p, size, all.size()), "userList", listUsers(page(all, p, size)), "roomList", rooms);
        });
        s.route("/user/index/Online", r -> {
            State.User me = r.user();
            List<State.User> online = new ArrayList<>();
            for (State.User u : others(me)) {
                if (st.tokens.containsValue(u.id)) {
                    online.add(u);
                }
            }
            return listData(listUsers(online), r.i("currentPage", 1), r.i("pageSize", 20));
        });
        s.route("/user/index/KaiheiTop", r -> {
            List<Map<String, Object>> rooms = new ArrayList<>();
            for (State.Room room : openRooms()) {
                if (room.templateType != 2 && rooms.size() < 6) {
                    rooms.add(roomListBean(room));
                }
            }
            List<Map<String, Object>> labels = new ArrayList<>();
            for (Object[] l : st.interests) {
                labels.add(m("labelId", l[0], "labelName", l[1], "labelIcon", st.url((String) l[2])));
            }
            return m("quickOpening", quickRoom() == null ? 0 : 1, "quickOpeningImage", st.url(st.seedImage("quick", 4)),
                    "roomList", rooms, "interestLabel", labels);
        });
        s.route("/user/index/Kaihei", r -> {
            State.User me = r.user();
            int label = r.i("interestId");
            List<State.User> list = new ArrayList<>();
            for (State.User u : others(me)) {
                // interest 0: people of every interest
                for (State.Label l : u.labels.values()) {
                    if ((label == 0 || l.labelId == label) && l.status == 2) {
                        list.add(u);
                        break;
                    }
                }
            }
            return listData(listUsers(list), r.i("currentPage", 1), r.i("pageSize", 20));
        });
        s.route("/room/list/getQuickOpening", r -> {
            State.Room room = quickRoom();
            if (room == null) {
                throw UserApi.err(404, "No room to join now");
            }
            return Integer.parseInt(room.id);
        });
        s.route("/room/list/getRoomListByTabId", r -> {
            int tab = r.i("tabId");
            List<Map<String, Object>> all = new ArrayList<>();
            for (State.Room room : openRooms()) {
                if (room.tabId == tab) {
                    all.add(roomItemBean(room));
                }
            }
            return listData(all, r.i("currentPage", 1), r.i("pageSize", 20));
        });
        s.route("/room/list/getPersonalList", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (State.Room room : openRooms()) {
                if (room.templateType == 2) {
                    all.add(roomItemBean(room));
                }
            }
            return listData(all, r.i("currentPage", 1), r.i("pageSize", 20));
        });
        s.route("/misc/floaticon/get", r -> m("iconUrl", st.url(st.seedImage("floaticon", 2)), "jumpUrl", st.baseUrl + "page/invite"));
        s.route("/misc/emoticon/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] e : st.emoticons) {
                list.add(m("id", e[0], "name", e[1], "image", st.url((String) e[2]), "svga", st.url((String) e[3]), "type", e[4], "mic", e[5]));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            out.add(m("name", "Emoji", "list", list));
            return out;
        });

        // search
        s.route("/misc/search/search", r -> search(r, 1, 3, 0));
        s.route("/misc/search/searchmore", r -> search(r, r.i("currentPage", 1), 20, r.i("type")));
        s.route("/misc/search/searchlog", r -> {
            State.User me = r.me();
            List<Map<String, Object>> follow = new ArrayList<>();
            for (String id : me.followRooms) {
                State.Room room = st.rooms.get(id);
                if (room != null) {
                    follow.add(m("room_id", room.id, "room_image", st.url(room.image), "room_name", room.name,
                            "roomTag", tabName(room.tabId), "hotVal", hot(room), "isLock", room.lock));
                }
            }
            return m("searchlog", me.searchLog, "followroom", follow);
        });
        s.route("/misc/search/searchdel", r -> {
            State.User me = r.me();
            String q = r.str("searchString");
            if (q == null || q.isEmpty()) {
                me.searchLog.clear();
            } else {
                me.searchLog.remove(q);
            }
            return null;
        });

        // music
        s.route("/misc/search/getAllMusicByPage", r -> musicPage(st.musicLib, r.user(), r.i("currentPage", 1), r.i("pageSize", 20)));
        s.route("/misc/search/searchMusicByPage", r -> {
            String q = r.str("searchString", "").toLowerCase();
            List<Object[]> hits = new ArrayList<>();
            for (Object[] mu : st.musicLib) {
                if (((String) mu[1]).toLowerCase().contains(q) || ((String) mu[2]).toLowerCase().contains(q)) {
                    hits.add(mu);
                }
            }
            return musicPage(hits, r.user(), r.i("currentPage", 1), r.i("pageSize", 20));
        });
        s.route("/user/music/myList", r -> {
            State.User me = r.me();
            List<Object[]> mine = new ArrayList<>();
            for (Object[] mu : st.musicLib) {
                if (me.musics.contains((Integer) mu[0])) {
                    mine.add(mu);
                }
            }
            return musicPage(mine, me, r.i("currentPage", 1), r.i("pageSize", 20));
        });
        s.route("/user/music/addOrRemoveMusic", r -> {
            State.User me = r.me();
            int id = r.i("musicId");
            if (r.i("action") == 1) {
                me.musics.add(id);
            } else {
                me.musics.remove(id);
            }
            List<Object[]> mine = new ArrayList<>();
            for (Object[] mu : st.musicLib) {
                if (me.musics.contains((Integer) mu[0])) {
                    mine.add(mu);
                }
            }
            return musicPage(mine, me, 1, 100);
        });
    }

    /** The open unlocked room with most people in it. */
    private State.Room quickRoom() {
        for (State.Room room : openRooms()) {
            if (room.lock == 0) {
                return room;
            }
        }
        return null;
    }

    /** type 0 both, 1 members, 2 rooms. */
    private Map<String, Object> search(BackendServer.Req r, int p, int size, int type) {
        State.User me = r.me();
        String q = r.str("searchString", "").trim();
        if (!q.isEmpty()) {
            me.searchLog.remove(q);
            me.searchLog.add(0, q);
        }
        String lq = q.toLowerCase();
        List<Map<String, Object>> rooms = new ArrayList<>();
        List<Map<String, Object>> members = new ArrayList<>();
        if (!q.isEmpty() && type != 1) {
            for (State.Room room : openRooms()) {
                if (room.id.equals(q) || (room.name != null && room.name.toLowerCase().contains(lq))) {
                    rooms.add(m("id", room.id, "room_name", room.name, "room_image", st.url(room.image), "roomTag", tabName(room.tabId),
                            "hotVal", hot(room), "isLock", String.valueOf(room.lock), "pretty_room_id", room.id));
                }
            }
        }
        if (!q.isEmpty() && type != 2) {
            for (State.User u : others(me)) {
                if (u.id.equals(q) || (u.nickname != null && u.nickname.toLowerCase().contains(lq))) {
                    members.add(m("id", Integer.parseInt(u.id), "nickname", u.nickname, "avatar", st.url(u.avatar), "sex", u.sex,
                            "pretty_id", Integer.parseInt(u.id), "room_id", u.inRoom == null ? 0 : Integer.parseInt(u.inRoom)));
                }
            }
        }
        int total = type == 1 ? members.size() : type == 2 ? rooms.size() : Math.max(members.size(), rooms.size());
        return m("pageInfo", pageInfo(p, size, total), "room_list", page(rooms, p, size), "member_list", page(members, p, size));
    }
}
