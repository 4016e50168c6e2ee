/*
 * Stand-in for the app's backend: accounts and profiles (login, codes, profile, album, relations,
 * visitors, uploads config, certification, guild, labels, voice signature, settings, reports,
 * private-message checks), answered from the in-memory state, for runs and tests on this machine.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.listData;
import static backend.BackendServer.m;
import static backend.BackendServer.pageInfo;
import static backend.BackendServer.page;

class UserApi {

    private final BackendServer s;
    private final State st;

    UserApi(BackendServer s) {
        this.s = s;
        this.st = s.state;
    }

    static BackendServer.ApiException err(int code, String msg) {
        return new BackendServer.ApiException(code, msg);
    }

    /** The UserBean JSON of u as seen by viewer (null for none). */
    Map<String, Object> userJson(State.User u, State.User viewer) {
        boolean self = viewer != null && viewer.id.equals(u.id);
        int fans = 0, friends = 0;
        for (State.User o : st.users.values()) {
            if (o.follows.contains(u.id)) {
                fans++;
                if (u.follows.contains(o.id)) {
                    friends++;
                }
            }
        }
        State.Room inRoom = u.inRoom == null ? null : st.rooms.get(u.inRoom);
        Map<String, Object> j = m(
                "userId", u.id, "nickname", u.nickname, "sex", u.sex, "avatar", st.url(u.avatar),
                "birthday", u.birthday, "age", age(u.birthday), "intro", u.intro, "city", u.city,
                "mobile", u.mobile, "perfix", u.perfix, "authentication", u.authentication,
                "level", u.level, "createTime", u.createTime, "isRegister", u.register,
                "accountState", 1, "cancelStatus", u.cancelStatus,
                "fansCount", String.valueOf(fans), "attentionCount", String.valueOf(u.follows.size()),
                "friendCount", String.valueOf(friends), "guestCount", String.valueOf(u.visitors.size()),
                "signatureUrl", st.url(u.signatureUrl), "signatureStatus", u.signatureStatus, "signatureLen", u.signatureLen,
                "isOnline", st.tokens.containsValue(u.id) ? 1 : 0,
                "onRoomId", inRoom == null ? 0 : Integer.parseInt(inRoom.id), "onRoomName", inRoom == null ? "0" : inRoom.name,
                "onRoomImage", inRoom == null ? null : st.url(inRoom.image),
                "isCreateRoom", u.roomId == null ? 0 : 1, "joinGuid", u.guildStatus == 1 ? 1 : 0,
                "isPwd", u.password == null ? 0 : 1, "anchorAgreement", "1".equals(u.switches.get(-1)) ? 1 : 0,
                // no user has a special number here: the ID shown is the user id, as rooms show theirs
                "prettyId", u.id, "anchorCenterShow", "1".equals(u.switches.get(-1)) ? 1 : 0,
                "isGuestLogShow", u.visitors.isEmpty() ? 0 : 1, "isGuestShowRedPoint", u.unseenVisits ? 1 : 0,
                "constellation", constellation(u.birthday), "levelIcon", st.levelIcon(u.level),
                "avater", st.worn(u, "1"), "userCard", st.worn(u, "3"),
                "colorNickNameString", st.worn(u, "4"), "colorNickNameType", st.worn(u, "4") == null ? 0 : 1);
        List<Map<String, Object>> album = new ArrayList<>();
        for (Object[] a : u.albums) {
            album.add(m("id", a[0], "url", st.url((String) a[1])));
        }
        j.put("album", album);
        j.put("pushNotice", switchOn(u, 8));
        j.put("advNotice", switchOn(u, 2));
        j.put("foldStatus", switchOn(u, 3));
        j.put("sendOrderStatus", switchOn(u, 12));
        j.put("interestRecommend", switchOn(u, 11));
        j.put("distributeOrderStatus", switchOn(u, 7));
        j.put("roomRankAnonymousStatus", switchOn(u, 5));
        j.put("roomOnlineAnonymousStatus", switchOn(u, 6));
        j.put("giftWallStatus", Integer.parseInt(u.switches.getOrDefault(10, "2")));
        if (self) {
            j.put("token", u.token);
            j.put("yxtoken", u.yxtoken);
            j.put("coin", String.valueOf(u.coin));
            j.put("diamond", String.valueOf(u.diamond));
            j.put("sexChangeLeft", u.sexChangeLeft);
            j.put("fansRedPoint", u.unseenFans ? 1 : 0);
            j.put("friendRedPoint", u.unseenFriends ? 1 : 0);
        } else if (viewer != null) {
            j.put("concern", concern(viewer, u));
            j.put("is_blocks", viewer.blacks.contains(u.id) ? 2 : 1);
            j.put("my_is_blocks", u.blacks.contains(viewer.id) ? 2 : 1);
            j.put("alias", viewer.aliases.get(u.id));
        }
        return j;
    }

    /** "1" none, "2" viewer follows, "3" followed by, "4" both. */
    static String concern(State.User viewer, State.User u) {
        boolean a = viewer.follows.contains(u.id), b = u.follows.contains(viewer.id);
        return a && b ? "4" : a ? "2" : b ? "3" : "1";
    }

    static int switchOn(State.User u, int type) {
        String v = u.switches.get(type);
        return v == null ? (type == 3 || type == 12 || type == 5 || type == 6 ? 0 : 1) : ("1".equals(v) ? 1 : 0);
    }

    static String age(String birthday) {
        try {
            int year = Integer.parseInt(birthday.substring(0, 4));
            return String.valueOf(Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date())) - year);
        } catch (Exception e) {
            return null;
        }
    }

    /** The star sign of a "yyyy-MM-dd" birthday, or null. */
    static String constellation(String birthday) {
        String[] signs = {"Capricorn", "Aquarius", "Pisces", "Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"};
        int[] starts = {120, 219, 321, 420, 521, 621, 723, 823, 923, 1023, 1122, 1222};  // month * 100 + day each sign starts
        try {
            int day = Integer.parseInt(birthday.substring(5, 7)) * 100 + Integer.parseInt(birthday.substring(8, 10));
            int i = 0;
            while (i < starts.length && day >= starts[i]) {
                i++;
            }
            return signs[i];
        } catch (Exception e) {
            return null;
        }
    }

    /** A UserListBean of u (home lists). */
    Map<String, Object> listUser(State.User u) {
        State.Label l = u.labels.isEmpty() ? null : u.labels.values().iterator().next();
        return m("userId", u.id, "nickname", u.nickname, "sex", u.sex, "age", age(u.birthday) == null ? 0 : Integer.parseInt(age(u.birthday)),
                "intro", u.intro, "avatar", st.url(u.avatar), "roomId", u.inRoom == null ? "0" : u.inRoom,
                "isOnline", st.tokens.containsValue(u.id) ? 1 : 0, "signatureUrl", st.url(u.signatureUrl), "signatureLen", u.signatureLen,
                "interestContent", l == null ? null : l.labelName, "interestURL", l == null ? null : st.url(l.songUrl),
                "interestDuring", l == null ? 0 : (int) l.during, "levelIcon", st.levelIcon(u.level));
    }

    private State.User login(State.User u) {
        st.tokens.remove(u.token);
        u.token = st.randomToken();
        st.tokens.put(u.token, u.id);
        return u;
    }

    private State.User find(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (State.User u : st.users.values()) {
            String v = "email".equals(field) ? u.email : "mobile".equals(field) ? u.mobile : u.googleId;
            if (value.equalsIgnoreCase(v)) {
                return u;
            }
        }
        return null;
    }

    private void checkCode(String target, String code) {
        String sent = target == null ? null : st.codes.get(target);
        if (sent == null || !sent.equals(code)) {
            throw err(400, "Verification code is wrong");
        }
        st.codes.remove(target);
    }

    private String sendCode(String target) {
        if (target == null || target.trim().isEmpty()) {
            throw err(400, "Please enter the number or address");
        }
        String code = String.format("%06d", st.random.nextInt(1000000));
        st.codes.put(target.trim(), code);
        // The code reaches no phone, WhatsApp chat or mailbox here: it is only kept in st.codes,
        // keyed by the trimmed target, for checkCode to match once, and printed on the server
        // console, where a tester reads it. A backend that delivers codes would send it to that
        // number or address instead.
        System.out.println("[backend] code for " + target.trim() + ": " + code);
        return code;
    }

    private static String decodePwd(String b64) {
        if (b64 == null || b64.trim().isEmpty()) {
            return null;
        }
        return new String(Base64.getMimeDecoder().decode(b64.trim()), StandardCharsets.UTF_8);
    }

    private State.User create(String nickname) {
        State.User u = st.newUser();
        u.nickname = nickname == null || nickname.isEmpty() ? "User" + u.id : nickname;
        return u;
    }

    void register() {
        s.route("/user/v2/nolog/userLogin/login", r -> {
            int type = r.i("type");
            String name = r.str("username", "").trim();
            State.User u;
            if (type == 4) {
                u = name.contains("@") ? find("email", name) : find("mobile", name);
                if (u == null) {
                    throw err(404, "Account does not exist");
                }
                if (u.password == null || !u.password.equals(decodePwd(r.str("pwd")))) {
                    throw err(400, "Wrong account or password");
                }
            } else if (type == 7) {
                // Google sign-in here only checks that code and username are not empty. The code
                // is never checked with Google, so any thirdId and e-mail pass and find or create
                // an account. Google's own sign-in would reject a token it did not issue.
                if (r.str("code", "").isEmpty() || name.isEmpty()) {
                    throw err(400, "Google sign-in failed");
                }
                u = find("google", r.str("thirdId"));
                if (u == null) {
                    u = find("email", name);
                }
                if (u == null) {
                    u = create(name.contains("@") ? name.substring(0, name.indexOf('@')) : name);
                    u.email = name;
                }
                u.googleId = r.str("thirdId");
            } else if (type == 9) {
                checkCode(name, r.str("code"));
                u = find("email", name);
                if (u == null) {
                    u = create(name.contains("@") ? name.substring(0, name.indexOf('@')) : name);
                    u.email = name;
                }
            } else {
                checkCode(name, r.str("code"));
                u = find("mobile", name);
                if (u == null) {
                    u = create(null);
                    u.mobile = name;
                    u.perfix = r.str("perfix");
                }
            }
            return new BackendServer.Encrypted(userJson(login(u), u));
        });
        s.route("/user/v2/nolog/userLogin/autoLogin", r -> {
            State.User u = r.me();
            return new BackendServer.Encrypted(userJson(u, u));
        });
        s.route("/user/nolog/userLogin/logout", r -> {
            State.User u = r.user();
            if (u != null) {
                st.leave(u);
                st.tokens.remove(u.token);
            }
            return null;
        });
        s.route("/user/nolog/sms/sendCode", r -> {
            sendCode(r.str("mobile"));
            return null;
        });
        s.route("/user/nolog/sms/sendWhatsAppCode", r -> {
            sendCode(r.str("mobile"));
            return null;
        });
        s.route("/user/nolog/sms/sendEmailCode", r -> {
            sendCode(r.str("email"));
            return null;
        });
        s.route("/user/others/sendCode", r -> {
            State.User u = r.me();
            sendCode(u.mobile != null ? u.mobile : u.email);
            return null;
        });
        s.route("/user/nolog/sms/getCountryCode", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] c : st.countries) {
                out.add(m("code", c[0], "area", c[1]));
            }
            return out;
        });
        s.route("/user/nolog/userLogin/forgetPassword", r -> {
            String mobile = r.str("mobile", "").trim();
            checkCode(mobile, r.str("code"));
            State.User u = mobile.contains("@") ? find("email", mobile) : find("mobile", mobile);
            if (u == null) {
                throw err(404, "Account does not exist");
            }
            u.password = decodePwd(r.str("pwd"));
            return null;
        });
        s.route("/user/userinfo/setPassword", r -> {
            State.User u = r.me();
            // the app sends the old password as typed and the new one in Base64
            if (u.password != null && !u.password.equals(r.str("oldPwd"))) {
                throw err(400, "Old password is wrong");
            }
            u.password = decodePwd(r.str("newPwd"));
            return "success";
        });
        s.route("/user/userinfo/checkSmsCode", r -> {
            State.User u = r.me();
            checkCode(u.mobile != null ? u.mobile : u.email, r.str("code"));
            return null;
        });
        s.route("/user/userinfo/updateNewMobile", r -> {
            State.User u = r.me();
            String mobile = r.str("mobile", "").trim();
            checkCode(mobile, r.str("code"));
            if (find("mobile", mobile) != null) {
                throw err(400, "This number is already bound");
            }
            u.mobile = mobile;
            u.perfix = r.str("perfix");
            return null;
        });
        s.route("/user/userinfo/get", r -> {
            State.User me = r.me();
            State.User u = r.userArg("toUserId");
            if (r.i("type") == 1 && !u.id.equals(me.id)) {
                u.visitors.remove(me.id);
                u.visitors.put(me.id, System.currentTimeMillis());
                u.unseenVisits = true;
                // the visited user, if in a room, hears of the new visitor (1601) there
                State.Room room = u.inRoom == null ? null : st.rooms.get(u.inRoom);
                if (room != null) {
                    com.netease.nimlib.sdk.ImServer.pushChatRoomMessageTo(room.yunxinId, u.id, 1601,
                            s.gson.toJson(m("type", "1601", "roomId", room.id, "userId", me.id, "data", m("userId", me.id))));
                }
            }
            return userJson(u, me);
        });
        s.route("/user/userinfo/perfectUserInfo", r -> {
            State.User u = r.me();
            u.birthday = r.str("birthday");
            u.sex = r.i("sex");
            u.nickname = r.str("nickname", u.nickname);
            String avatar = r.str("avatar");
            u.avatar = avatar == null || avatar.isEmpty() ? st.seedImage("default_avatar_" + u.sex, u.sex) : avatar;
            u.register = 1;
            com.netease.nimlib.sdk.ImServer.setUserInfo(u.id, u.nickname, st.url(u.avatar));
            return userJson(u, u);
        });
        s.route("/user/userinfo/edit", r -> {
            State.User u = r.me();
            if (r.str("sex") != null && r.i("sex") != u.sex) {
                if (u.sexChangeLeft <= 0) {
                    throw err(400, "Gender can no longer be changed");
                }
                u.sex = r.i("sex");
                u.sexChangeLeft--;
            }
            String[] fields = {"nickname", "avatar", "intro", "birthday", "city"};
            for (String f : fields) {
                String v = r.str(f);
                if (v == null || v.isEmpty()) {
                    continue;
                }
                switch (f) {
                    case "nickname": u.nickname = v; break;
                    case "avatar": u.avatar = v; break;
                    case "intro": u.intro = v; break;
                    case "birthday": u.birthday = v; break;
                    default: u.city = v; break;
                }
            }
            com.netease.nimlib.sdk.ImServer.setUserInfo(u.id, u.nickname, st.url(u.avatar));
            s.rooms.pushUserInfo(u);
            return userJson(u, u);
        });
        s.route("/user/userinfo/setalbum", r -> {
            State.User u = r.me();
            for (String url : r.str("album", "").split(",")) {
                if (!url.trim().isEmpty()) {
                    u.albums.add(new Object[]{Integer.parseInt(st.newId()), url.trim()});
                }
            }
            return userJson(u, u).get("album");
        });
        s.route("/user/userinfo/delalbum", r -> {
            State.User u = r.me();
            int id = r.i("photoid");
            u.albums.removeIf(a -> (Integer) a[0] == id);
            return userJson(u, u).get("album");
        });
        s.route("/user/userinfo/guestList", r -> {
            State.User u = r.me();
            u.unseenVisits = false;
            List<String> ids = new ArrayList<>(u.visitors.keySet());
            java.util.Collections.reverse(ids);
            List<Map<String, Object>> all = new ArrayList<>();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            for (String id : ids) {
                State.User v = st.users.get(id);
                if (v == null) {
                    continue;
                }
                all.add(m("userId", Integer.parseInt(v.id), "roomId", v.inRoom == null ? 0 : Integer.parseInt(v.inRoom),
                        "nickName", v.nickname, "avatar", st.url(v.avatar), "sex", v.sex,
                        "age", age(v.birthday) == null ? 0 : Integer.parseInt(age(v.birthday)),
                        "showTime", f.format(new Date(u.visitors.get(id))), "levelIcon", st.levelIcon(v.level)));
            }
            return listData(all, r.i("currentPage", 1), r.i("pageSize", 20));
        });
        s.route("/user/common/getMinioststoken", r -> {
            State.User u = r.me();
            String object = (r.i("type") == 1 ? "audio/" : "image/") + u.id + "/" + st.randomToken();
            String sig = st.randomToken();
            st.pendingUploads.put(object, sig);
            String endpoint = st.baseUrl.substring(0, st.baseUrl.length() - 1);
            return new BackendServer.Encrypted(m("endpoint", endpoint, "bucketName", "upload", "objectName", object,
                    "presignedUrl", st.baseUrl + "upload/" + object + "?signature=" + sig));
        });

        // relations
        s.route("/user/relationship/addOrRemoveRelation", r -> {
            State.User me = r.me();
            State.User u = r.userArg("toUserId");
            if ("1".equals(r.str("action"))) {
                if (u.blacks.contains(me.id)) {
                    throw err(400, "You have been blocked by this user");
                }
                if (me.follows.add(u.id)) {
                    u.unseenFans = true;
                    if (u.follows.contains(me.id)) {
                        u.unseenFriends = true;
                        me.unseenFriends = true;
                    }
                }
            } else {
                me.follows.remove(u.id);
            }
            return r.str("action");
        });
        s.route("/user/relationship/addOrRemoveBlack", r -> {
            State.User me = r.me();
            State.User u = r.userArg("toUserId");
            if ("1".equals(r.str("action"))) {
                me.blacks.add(u.id);
                me.follows.remove(u.id);
                u.follows.remove(me.id);
            } else {
                me.blacks.remove(u.id);
            }
            return r.str("action");
        });
        s.route("/user/relationship/getRelationshipList", r -> {
            State.User me = r.me();
            int type = r.i("type");
            // opening the fans (3) or friends (4) list sees the new ones
            if (type == 3) {
                me.unseenFans = false;
            } else if (type == 4) {
                me.unseenFriends = false;
            }
            List<String> ids = new ArrayList<>();
            if (type == 1) {
                ids.addAll(me.follows);
            } else if (type == 2) {
                ids.addAll(me.blacks);
            } else {
                for (State.User o : st.users.values()) {
                    if (o.follows.contains(me.id) && (type == 3 || me.follows.contains(o.id))) {
                        ids.add(o.id);
                    }
                }
            }
            List<Map<String, Object>> all = new ArrayList<>();
            for (String id : ids) {
                State.User o = st.users.get(id);
                if (o == null) {
                    continue;
                }
                all.add(m("userId", Integer.parseInt(o.id), "nickname", o.nickname, "avatar", st.url(o.avatar), "sex", o.sex,
                        "intro", o.intro, "lv_dengji", o.level, "prettyId", Integer.parseInt(o.id), "roomId", o.inRoom == null ? 0 : Integer.parseInt(o.inRoom),
                        "status", me.follows.contains(o.id) ? 1 : 0));
            }
            int p = r.i("currentPage", 1), size = r.i("pageSize", 20);
            return m("pageInfo", pageInfo(p, size, all.size()), "data", page(all, p, size));
        });
        s.route("/user/relationship/addOrRemoveFollow", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            if (r.i("action") == 1) {
                me.followRooms.add(room.id);
            } else {
                me.followRooms.remove(room.id);
            }
            return null;
        });
        s.route("/user/relationship/getFollowRoomList", r -> {
            State.User me = r.me();
            List<Map<String, Object>> all = new ArrayList<>();
            for (String id : me.followRooms) {
                State.Room room = st.rooms.get(id);
                if (room != null) {
                    all.add(m("roomId", Integer.parseInt(room.id), "roomPrettyId", Integer.parseInt(room.id), "roomName", room.name, "roomImage", st.url(room.image),
                            "roomLock", String.valueOf(room.lock), "hotVal", String.valueOf(room.hot + room.online.size())));
                }
            }
            int p = r.i("currentPage", 1), size = r.i("pageSize", 20);
            return m("pageInfo", pageInfo(p, size, all.size()), "data", page(all, p, size));
        });

        // settings and others
        s.route("/user/others/messageSwitch", r -> {
            State.User u = r.me();
            u.switches.put(r.i("type"), r.str("status"));
            return r.str("status");
        });
        s.route("/user/others/alias/set", r -> {
            State.User u = r.me();
            State.User o = r.userArg("toUserId");
            String alias = r.str("alias");
            if (alias == null || alias.isEmpty()) {
                u.aliases.remove(o.id);
            } else {
                u.aliases.put(o.id, alias);
            }
            return null;
        });
        s.route("/user/others/setFeedback", r -> {
            State.User u = r.me();
            if (r.str("content", "").trim().isEmpty()) {
                throw err(400, "Please enter your feedback");
            }
            u.feedback.add(r.str("content"));
            return null;
        });
        s.route("/user/others/reportItem", r -> st.reportItems);
        s.route("/user/others/reportUser", r -> {
            State.User u = r.me();
            if (r.str("content", "").isEmpty()) {
                throw err(400, "Please choose a reason");
            }
            st.reports.add(new Object[]{u.id, r.str("reportUserId"), r.i("type"), r.str("content")});
            return null;
        });
        s.route("/user/others/anchor/agreement", r -> {
            State.User u = r.me();
            u.switches.put(-1, "1");
            return null;
        });
        s.route("/user/others/cancelUser", r -> {
            State.User u = r.me();
            if (r.i("type") == 1) {
                if (u.coin > 0 || u.diamond > 0) {
                    throw err(102, "Your wallet is not empty");
                }
                return null;
            }
            checkCode(r.str("verifymobile", "").trim(), r.str("verify"));
            u.cancelStatus = 1;
            st.leave(u);
            st.tokens.remove(u.token);
            st.users.remove(u.id);
            return null;
        });
        s.route("/user/distribute/distributeAdd", r -> {
            State.User u = r.me();
            u.switches.put(-2, r.str("typeId"));
            return null;
        });

        // certification
        s.route("/user/certify/initCertify", r -> {
            State.User u = r.me();
            if (r.str("realName", "").trim().isEmpty() || r.str("idNum", "").trim().isEmpty()) {
                throw err(400, "Please enter your name and ID number");
            }
            u.certifyName = r.str("realName");
            u.certifyIdNum = r.str("idNum");
            u.certifyId = st.randomToken();
            return m("url", st.baseUrl + "certify/" + u.certifyId, "certifyId", u.certifyId);
        });
        s.route("/user/certify/queryCertify", r -> {
            State.User u = r.me();
            if (u.certifyId == null || !u.certifyId.equals(r.str("certifyId"))) {
                throw err(400, "Certification not found");
            }
            // Any certifyId that initCertify handed out passes at once and marks the user
            // certified. The real name and ID number saved there are never checked, as an identity
            // service would check them before answering.
            u.authentication = 1;
            return null;
        });

        // guild
        s.route("/user/guild/guildSignStatus", r -> {
            State.User u = r.me();
            if (u.guildId == null) {
                return null;
            }
            return m("guildName", u.guildId == null ? null : st.guilds.get(u.guildId), "logId", u.guildLogId,
                    "guildId", u.guildId == null ? 0 : Integer.parseInt(u.guildId), "status", u.guildStatus);
        });
        s.route("/user/guild/guildDetail", r -> {
            String name = st.guilds.get(r.str("guildId"));
            if (name == null) {
                throw err(404, "Guild does not exist");
            }
            return m("id", r.str("guildId"), "nickname", name);
        });
        s.route("/user/guild/guildIntro", r -> "Join a guild to host rooms together and share rewards.");
        s.route("/user/guild/guildSign", r -> {
            State.User u = r.me();
            if (!st.guilds.containsKey(r.str("guildId"))) {
                throw err(404, "Guild does not exist");
            }
            // status and logId are the application the app holds: none or a returned one (3) is
            // a new application (0), a pending one (0) is withdrawn, a signed one (1) applies to
            // exit (4), and an exit under review (4) is withdrawn (1).
            if (u.guildId == null || u.guildStatus == 3) {
                u.guildId = r.str("guildId");
                u.guildStatus = 0;
                u.guildLogId = Integer.parseInt(st.newId());
            } else if (r.i("logId") != u.guildLogId || r.i("status") != u.guildStatus) {
                throw err(400, "The application has changed, please refresh");
            } else if (u.guildStatus == 0) {
                u.guildId = null;
            } else if (u.guildStatus == 1 || u.guildStatus == 4) {
                u.guildStatus = u.guildStatus == 1 ? 4 : 1;
            } else {
                throw err(400, "The guild contract cannot be cancelled");
            }
            return String.valueOf(u.guildStatus);
        });

        // interest labels
        s.route("/user/userLabel/getLabel", r -> {
            State.User u = r.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] l : st.interests) {
                State.Label mine = u.labels.get((Integer) l[0]);
                out.add(m("id", l[0], "label", l[1], "icon", st.url((String) l[2]), "labelType", l[3], "status", mine == null ? 0 : mine.status));
            }
            return out;
        });
        s.route("/user/userLabel/getOneLabel", r -> {
            State.User u = r.me();
            State.Label l = u.labels.get(r.i("labelId"));
            return m("msg", l == null ? "Not submitted" : l.status == 2 ? "Passed" : "In review");
        });
        s.route("/user/userLabel/editAuditLabel", r -> {
            State.User u = r.me();
            State.Label l = u.labels.get(r.i("labelId"));
            List<String> areas = new ArrayList<>();
            areas.add("Asia");
            areas.add("Europe");
            areas.add("America");
            List<String> levels = new ArrayList<>();
            levels.add("Bronze");
            levels.add("Silver");
            levels.add("Gold");
            return m("auditTips", l == null ? null : (l.status == 2 ? "Passed" : "In review"), "songMsg", "Sing a song of about 15 seconds",
                    "gameArea", areas, "gameLevel", levels, "labelName", l == null ? labelName(r.i("labelId")) : l.labelName,
                    "instanceUrl", st.url(st.seedImage("interest_example", 3)));
        });
        s.route("/user/userLabel/getOtherAuditedLabel", r -> {
            r.me();
            State.User u = r.userArg("userId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (State.Label l : u.labels.values()) {
                if (l.status != 2) {
                    continue;
                }
                out.add(m("labelName", l.labelName, "gameLevel", l.gameLevel, "gameArea", l.gameArea,
                        "curIcon", st.url(labelIcon(l.labelId)), "interestVoiceUrl", st.url(l.voiceUrl), "songUrl", st.url(l.songUrl),
                        "labelType", String.valueOf(labelType(l.labelId)), "during", l.during));
            }
            return out;
        });
        s.route("/user/userLabel/submitAuditLabel", r -> {
            State.User u = r.me();
            State.Label l = new State.Label();
            l.labelId = r.i("labelId");
            l.labelName = r.str("labelName", labelName(l.labelId));
            l.soundCard = r.str("soundCard");
            l.songUrl = r.str("songUrl");
            l.gameArea = r.str("gameArea");
            l.gameLevel = r.str("gameLevel");
            l.levelUrl = r.str("levelUrl");
            l.voiceUrl = r.str("interestVoiceUrl");
            l.during = r.l("during");
            l.status = 1;
            u.labels.put(l.labelId, l);
            return "1";
        });

        // voice signature
        s.route("/user/voice/signature/info", r -> {
            State.User u = r.me();
            return m("id", Integer.parseInt(u.id), "userId", Integer.parseInt(u.id), "signatureUrl", st.url(u.signatureUrl),
                    "signatureStatus", u.signatureStatus, "signatureLen", u.signatureLen);
        });
        s.route("/user/voice/signature/manage", r -> {
            State.User u = r.me();
            // status as the app reads it: 0 under review, 9 deleted (none)
            if (r.i("optType") == 3) {
                u.signatureUrl = null;
                u.signatureLen = 0;
                u.signatureStatus = 9;
            } else {
                if (r.str("signatureUrl", "").isEmpty()) {
                    throw err(400, "Please record your voice first");
                }
                u.signatureUrl = r.str("signatureUrl");
                u.signatureLen = r.i("signatureLen", 0);
                u.signatureStatus = 0;
            }
            return null;
        });

        // gift wall
        s.route("/user/giftWall/list", r -> {
            r.me();
            State.User u = r.userArg("toUserId");
            // types 1: the gifts u sent; otherwise the gifts u received
            return giftWall(st, r.i("types", 2) == 1 ? u.giftsSent : u.giftWall);
        });

        // private messages
        s.route("/misc/v2/message/checkMessage", r -> {
            State.User from = r.me();
            State.User to = st.users.get(r.str("touid"));
            if (to == null) {
                return new BackendServer.Encrypted(m("type", 0, "message", "User does not exist"));
            }
            if (to.blacks.contains(from.id)) {
                return new BackendServer.Encrypted(m("type", 0, "message", "You have been blocked by this user"));
            }
            if (from.blacks.contains(to.id)) {
                return new BackendServer.Encrypted(m("type", 0, "message", "You have blocked this user"));
            }
            return new BackendServer.Encrypted(m("type", 1, "message", "", "textContent", r.str("textContent")));
        });
        s.route("/misc/message/getFoldStatus", r -> {
            State.User me = r.me();
            State.User to = st.users.get(r.str("toUserId"));
            // "true" when the receiver folds messages of people they don't follow (CheckMessageTalkTimes reads "true").
            return String.valueOf(to != null && switchOn(to, 3) == 1 && !to.follows.contains(me.id));
        });
        s.route("/misc/message/getInFoldMessageUserList", r -> {
            State.User me = r.me();
            List<String> out = new ArrayList<>();
            if (switchOn(me, 3) == 1) {
                for (State.User o : st.users.values()) {
                    if (!o.id.equals(me.id) && !me.follows.contains(o.id) && o.follows.contains(me.id)) {
                        out.add(o.id);
                    }
                }
            }
            return out;
        });
        s.route("/misc/message/getOutFoldMessageUserList", r -> {
            State.User me = r.me();
            List<String> out = new ArrayList<>();
            if (switchOn(me, 3) == 1) {
                for (State.User o : st.users.values()) {
                    if (!o.id.equals(me.id) && !me.follows.contains(o.id)) {
                        out.add(o.id);
                    }
                }
            }
            return out;
        });
        s.route("/user/appraise/check", r -> {
            r.me();
            String rec = r.str("recordId");
            State.User anchor = st.users.get(rec == null ? "" : rec.split("_")[0]);
            Integer score = st.appraise.get(rec);
            return m("userId", anchor == null ? null : anchor.id, "avatar", anchor == null ? null : st.url(anchor.avatar),
                    "nickname", anchor == null ? null : anchor.nickname, "content", score == null ? null : "Rated",
                    "defaultStar", String.valueOf(score == null ? 5 : score));
        });
        s.route("/user/appraise/confirm", r -> {
            r.me();
            st.appraise.put(r.str("recordId"), r.i("appraiseScore", 5));
            return "success";
        });
    }

    private String labelName(int id) {
        for (Object[] l : st.interests) {
            if ((Integer) l[0] == id) {
                return (String) l[1];
            }
        }
        return null;
    }

    private String labelIcon(int id) {
        for (Object[] l : st.interests) {
            if ((Integer) l[0] == id) {
                return (String) l[2];
            }
        }
        return null;
    }

    private int labelType(int id) {
        for (Object[] l : st.interests) {
            if ((Integer) l[0] == id) {
                return (Integer) l[3];
            }
        }
        return 0;
    }

    /** The gifts u has received, out of all the gifts there are. */
    static Map<String, Object> giftWall(State st, State.User u) {
        return giftWall(st, u.giftWall);
    }

    static Map<String, Object> giftWall(State st, Map<String, Integer> wall) {
        List<Map<String, Object>> list = new ArrayList<>();
        int have = 0;
        for (State.Gift g : st.gifts.values()) {
            Integer n = wall.get(g.id);
            if (n != null) {
                have++;
            }
            list.add(m("name", g.name, "num", String.valueOf(n == null ? 0 : n), "price", String.valueOf(g.price),
                    "staticResource", st.url(g.image)));
        }
        return m("haveNum", have, "totalNum", st.gifts.size(), "haveNumStr", have + "/" + st.gifts.size(), "list", list);
    }
}
