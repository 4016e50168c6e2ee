/*
 * Stand-in for the app's backend: assets (gift panel and sending, balances, recharge ladders and
 * orders, Google purchase checks, diamond exchange, bag and dress-up items, all-mic gift records,
 * order pop-up answers), answered from the in-memory state, for runs and tests on this machine.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.listData;
import static backend.BackendServer.m;
import static backend.UserApi.err;

class AssetApi {

    private final BackendServer s;
    private final State st;
    /** Recharge channels: {payChannel, mark}. 40 is Google Play. */
    private static final Object[][] CHANNELS = {{40L, "Google Pay"}, {1L, "Card"}};

    AssetApi(BackendServer s) {
        this.s = s;
        this.st = s.state;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private Map<String, Object> giftItem(State.Gift g, int count) {
        Map<String, Object> j = m("id", g.id, "name", g.name, "staticResource", st.url(g.image), "price", g.price, "count", count, "type", g.type);
        if (g.prizeDesc != null) {
            j.put("activityInfo", m("prizeDesc", g.prizeDesc, "url", st.baseUrl + "page/lucky" + g.id));
        }
        return j;
    }

    private Object[] ladder(String id, String googleProductId) {
        for (Object[] l : st.ladders) {
            if (String.valueOf(l[0]).equals(id) || l[2].equals(googleProductId)) {
                return l;
            }
        }
        return null;
    }

    private State.MicRecord record(int id) {
        for (State.Room room : st.rooms.values()) {
            for (State.MicRecord rec : room.allMic) {
                if (rec.id == id) {
                    return rec;
                }
            }
        }
        throw err(404, "Record does not exist");
    }

    private State.Room roomOf(State.MicRecord rec) {
        for (State.Room room : st.rooms.values()) {
            if (room.allMic.contains(rec)) {
                return room;
            }
        }
        return null;
    }

    private String name(String userId) {
        State.User u = userId == null ? null : st.users.get(userId);
        return u == null ? null : u.nickname;
    }

    private Map<String, Object> accompany(State.Room room, String userId) {
        State.User u = st.users.get(userId);
        State.Seat seat = room == null || u == null ? null : st.seatOf(room, userId);
        return m("id", userId, "nickname", u == null ? null : u.nickname, "avatar", u == null ? null : st.url(u.avatar),
                "micindex", seat == null ? -1 : seat.index);
    }

    private void log(State.Room room, int logType, String operatorId, String newOwnerId, State.MicRecord rec) {
        room.allMicLog.add(0, new Object[]{Integer.parseInt(st.newId()), logType, operatorId, newOwnerId, rec, now()});
    }

    private State.MicRecord newRecord(State.Room room, String from, String owner, int waveNum, String time) {
        State.MicRecord rec = new State.MicRecord();
        rec.id = Integer.parseInt(st.newId());
        rec.type = 2;
        rec.fromUserId = from;
        rec.ownerUserId = owner;
        rec.waveNum = waveNum;
        rec.createTime = time == null || time.isEmpty() ? now() : time;
        room.allMic.add(0, rec);
        return rec;
    }

    void register() {
        s.route("/item/gift/getPanelGiftList", r -> {
            State.User me = r.me();
            List<Map<String, Object>> tabs = new ArrayList<>();
            String[][] marks = {{"GIFT", "Gifts"}, {"LUCKY", "Lucky"}};
            for (String[] mark : marks) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (State.Gift g : st.gifts.values()) {
                    if (g.mark.equals(mark[0])) {
                        items.add(giftItem(g, 0));
                    }
                }
                tabs.add(m("name", mark[1], "mark", mark[0], "giftList", items));
            }
            List<Map<String, Object>> bag = new ArrayList<>();
            for (Map.Entry<String, Integer> e : me.bag.entrySet()) {
                State.Gift g = st.gifts.get(e.getKey());
                if (g != null && e.getValue() > 0) {
                    bag.add(giftItem(g, e.getValue()));
                }
            }
            tabs.add(m("name", "Bag", "mark", "PACKAGE", "giftList", bag));
            return m("coin", String.valueOf(me.coin), "giftList", tabs);
        });
        s.route("/assets/gift/send", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            State.Gift g = st.gifts.get(r.str("giftId"));
            if (g == null) {
                throw err(404, "Gift does not exist");
            }
            List<String> to = r.all("toUid");
            int num = r.i("num", 1);
            if (to.isEmpty() || num <= 0) {
                throw err(400, "Please choose who receives the gift");
            }
            List<State.User> receivers = new ArrayList<>();
            for (String id : to) {
                State.User u = st.users.get(id);
                if (u == null) {
                    throw err(404, "User does not exist");
                }
                receivers.add(u);
            }
            long each = (long) g.price * num;
            if ("PACKAGE".equals(r.str("mark"))) {
                int have = me.bag.getOrDefault(g.id, 0);
                if (have < num * receivers.size()) {
                    throw err(400, "Not enough gifts in your bag");
                }
                me.bag.put(g.id, have - num * receivers.size());
            } else {
                if (me.coin < each * receivers.size()) {
                    throw err(211, "Your balance is too low, please recharge");
                }
                me.coin -= each * receivers.size();
                me.giftCoins += each * receivers.size();
                int level = State.level(me.giftCoins);
                if (level > me.level) {
                    me.level = level;
                    s.rooms.pushUserInfo(me);
                }
            }
            List<Map<String, Object>> toUsers = new ArrayList<>();
            List<Map<String, Object>> hearts = new ArrayList<>();
            for (State.User u : receivers) {
                toUsers.add(m("toUserId", u.id, "toUserNickname", u.nickname));
                u.diamond += each;
                u.giftWall.merge(g.id, num, Integer::sum);
                room.giftLog.add(new Object[]{me.id, u.id, each, System.currentTimeMillis()});
                me.giftsSent.merge(g.id, num, Integer::sum);
                State.Seat seat = st.seatOf(room, u.id);
                if (seat != null) {
                    seat.cardiacVal += (int) each;
                    seat.heartFrom.merge(me.id, (int) each, Integer::sum);
                    hearts.add(m("micIndex", seat.index, "cardiacValue", seat.cardiacVal));
                }
            }
            room.contribution.merge(me.id, each * receivers.size(), Long::sum);
            room.hot += each * receivers.size();
            int seated = 0;
            for (State.Seat seat : room.seats) {
                if (seat.userId != null && !seat.userId.equals(me.id)) {
                    seated++;
                }
            }
            if (receivers.size() > 1 && receivers.size() >= seated) {
                State.MicRecord rec = newRecord(room, me.id, null, 1, null);
                rec.type = 1;
                rec.giftName = g.name;
                rec.giftNum = num;
                for (State.User u : receivers) {
                    rec.accompany.add(u.id);
                }
                RoomPush.push(s, room, 1212, me.id, m("recordId", rec.id));
            }
            RoomPush.push(s, room, 1300, me.id, m("fromUserId", me.id, "fromUserNickname", me.nickname, "giftName", g.name,
                    "giftImage", st.url(g.image), "giftSvga", st.url(g.svga), "num", num, "toUserInfoList", toUsers));
            if (!hearts.isEmpty()) {
                RoomPush.push(s, room, 1206, me.id, hearts);
            }
            s.rooms.pushGift(room, me, g, num, receivers);
            return String.valueOf(me.coin);
        });

        // wallet
        s.route("/assets/v2/pay/getPayInfo", r -> {
            State.User me = r.me();
            List<Map<String, Object>> pays = new ArrayList<>();
            for (Object[] c : CHANNELS) {
                List<Map<String, Object>> ladders = new ArrayList<>();
                for (Object[] l : st.ladders) {
                    ladders.add(m("ladderMoney", l[1], "googleProductId", l[2], "beanTotal", l[3], "id", l[0], "type", 1L,
                            "status", 1L, "currencySymbol", "$"));
                }
                pays.add(m("channel", c[0], "payChannel", c[0], "mark", c[1], "currencySymbol", "$", "ladderConfigLists", ladders));
            }
            return new BackendServer.Encrypted(m("beanTotal", me.coin, "diamondTotal", me.diamond, "currencySymbol", "$",
                    "diamondTotalVar", (float) me.diamond, "exchangeDesc", "1 diamond = " + State.EXCHANGE_SCALE + " coin",
                    "friendPay", false, "payList", pays));
        });
        s.route("/assets/pay/appPay", r -> {
            State.User me = r.me();
            if (me.authentication != 1) {
                throw err(5005, "Please complete real-name certification first");
            }
            Object[] l = ladder(r.str("id"), null);
            if (l == null) {
                throw err(400, "Please select the amount to recharge");
            }
            State.Order o = new State.Order();
            o.orderNo = "P" + st.newId() + System.currentTimeMillis();
            o.userId = me.id;
            o.ladderId = String.valueOf(l[0]);
            o.coins = (Long) l[3];
            st.orders.put(o.orderNo, o);
            return m("channelAgency", String.valueOf(r.i("channel")), "orderStr", s.gson.toJson(m("redirectUrl", st.baseUrl + "pay/" + o.orderNo)));
        });
        s.route("/assets/pay/verifyGooglePay", r -> {
            State.User me = r.me();
            String token = r.str("purchaseToken", "");
            Object[] l = ladder(null, r.str("productId", r.str("googleItemId")));
            if (token.isEmpty() || l == null) {
                throw err(400, "Order verification failed");
            }
            if (!st.verifiedPurchases.add(token)) {
                throw err(400, "This order was already verified");
            }
            me.coin += (Long) l[3];
            me.recharged = true;
            return null;
        });
        s.route("/assets/pay/getPayRewardDetail", r -> m("image", st.url(st.seedImage("recharge_reward", 5)), "bannerType", r.i("bannerType", 0)));
        s.route("/assets/v2/assets/state", r -> {
            State.User me = r.me();
            return new BackendServer.Encrypted(m("diamondTotal", String.valueOf(me.diamond), "beanTotal", String.valueOf(me.coin),
                    "ableWithdrawDiamond", String.valueOf(me.diamond - me.freezeDiamond), "scale", String.valueOf(State.EXCHANGE_SCALE),
                    "exchangeDesc", "1 diamond = " + State.EXCHANGE_SCALE + " coin", "freezeDiamond", String.valueOf(me.freezeDiamond)));
        });
        s.route("/assets/pay/exchange", r -> {
            State.User me = r.me();
            long n = r.l("diamond");
            if (n <= 0 || n > me.diamond - me.freezeDiamond) {
                throw err(400, "Not enough diamonds");
            }
            me.diamond -= n;
            me.coin += n * State.EXCHANGE_SCALE;
            return null;
        });
        // "all": the diamonds the user can exchange now (the app fills its amount field with it
        // and exchanges through /assets/pay/exchange)
        s.route("/assets/pay/exchangeAll", r -> {
            State.User me = r.me();
            return String.valueOf(me.diamond - me.freezeDiamond);
        });

        // bag and dress-up
        s.route("/assets/prop/giftList", r -> {
            State.User me = r.me();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : me.bag.entrySet()) {
                State.Gift g = st.gifts.get(e.getKey());
                if (g != null && e.getValue() > 0) {
                    out.add(m("name", g.name, "num", e.getValue(), "price", String.valueOf(g.price), "staticResource", st.url(g.image)));
                }
            }
            return out;
        });
        s.route("/assets/prop/typeList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] t : st.propShop) {
                out.add(m("type", t[0], "name", t[1]));
            }
            return out;
        });
        s.route("/assets/prop/propList", r -> {
            State.User me = r.me();
            List<Map<String, Object>> out = new ArrayList<>();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            for (State.Prop p : me.props) {
                if (r.str("propType") == null || r.str("propType").isEmpty() || p.type.equals(r.str("propType"))) {
                    // effectiveStatus as the app reads it: 1 expired, 0 still usable
                boolean valid = p.expire == 0 || p.expire > System.currentTimeMillis();
                    out.add(m("bagId", p.bagId, "name", p.name, "type", p.type, "dynamicResource", st.resource(p), "icon", st.url(p.icon),
                            "effectiveTime", p.expire == 0 ? null : f.format(new Date(p.expire)), "multiple", p.multiple,
                            "effectiveStatus", valid ? 0 : 1, "isWear", p.wear));
                }
            }
            return out;
        });
        s.route("/assets/prop/operateProp", r -> {
            State.User me = r.me();
            State.Prop prop = null;
            for (State.Prop p : me.props) {
                if (p.bagId == r.i("bagId")) {
                    prop = p;
                }
            }
            if (prop == null) {
                throw err(404, "Item does not exist");
            }
            if ("1".equals(r.str("action"))) {
                for (State.Prop p : me.props) {
                    if (p.type.equals(prop.type)) {
                        p.wear = 0;
                    }
                }
                prop.wear = 1;
            } else {
                prop.wear = 0;
            }
            s.rooms.pushUserInfo(me);
            // the tip the app shows
            return prop.wear == 1 ? "Dressed up successfully" : "Taken off successfully";
        });

        // order pop-up
        s.route("/cp/douyin/anchor/confirm", r -> {
            r.me();
            String no = r.str("orderNo", "");
            if (no.isEmpty()) {
                throw err(404, "Order does not exist");
            }
            if (st.dyOrders.containsKey(no)) {
                throw err(400, "This order was already handled");
            }
            st.dyOrders.put(no, r.i("type"));
            return String.valueOf(r.i("type"));
        });

        // all-mic gift records
        s.route("/assets/allMic/getTotalNum", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            int waves = 0;
            for (State.MicRecord rec : room.allMic) {
                if (rec.createTime.startsWith(r.str("realDays", ""))) {
                    waves += Math.max(1, rec.waveNum);
                }
            }
            return m("waveNum", waves, "roleStatus", st.identity(room, me.id) == State.ID_GENERAL ? 0 : 1);
        });
        s.route("/assets/allMic/getDateDetailList", r -> {
            State.Room room = r.roomArg("roomId");
            List<Map<String, Object>> all = new ArrayList<>();
            for (State.MicRecord rec : room.allMic) {
                if (rec.createTime.startsWith(r.str("realDays", ""))) {
                    all.add(m("id", rec.id, "type", rec.type, "waveNum", rec.waveNum, "giftName", rec.giftName, "giftNum", rec.giftNum,
                            "status", rec.status, "fromUserId", rec.fromUserId, "fromUserName", name(rec.fromUserId),
                            "ownerUserId", rec.ownerUserId, "ownerUserName", name(rec.ownerUserId), "createTime", rec.createTime));
                }
            }
            return listData(all, r.i("currentPage", 1), r.i("pageSize", 20));
        });
        s.route("/assets/allMic/getRecordDetailById", r -> {
            State.MicRecord rec = record(r.i("recordId"));
            State.Room room = roomOf(rec);
            State.User from = st.users.get(rec.fromUserId);
            List<Map<String, Object>> acc = new ArrayList<>();
            for (String id : rec.accompany) {
                acc.add(accompany(room, id));
            }
            return m("id", rec.id, "giftName", rec.giftName, "giftNum", rec.giftNum, "fromUserId", rec.fromUserId,
                    "fromUserName", name(rec.fromUserId), "fromUserAvatar", from == null ? null : st.url(from.avatar),
                    "ownerUserId", rec.ownerUserId, "waveNum", rec.waveNum, "accompanyInfoList", acc);
        });
        s.route("/assets/allMic/getOperateList", r -> {
            State.Room room = r.roomArg("roomId");
            List<Map<String, Object>> all = new ArrayList<>();
            for (Object[] l : room.allMicLog) {
                State.MicRecord rec = (State.MicRecord) l[4];
                all.add(m("id", l[0], "logType", l[1], "operatorId", l[2], "operatorName", name((String) l[2]),
                        "newOwnerId", l[3], "newOwnerName", name((String) l[3]), "fromUserId", rec.fromUserId,
                        "fromUserName", name(rec.fromUserId), "giftName", rec.giftName, "giftNum", rec.giftNum,
                        "waveNum", rec.waveNum, "createTime", l[5], "recordType", rec.type));
            }
            return listData(all, r.i("currentPage", 1), r.i("pageSize", 20));
        });
        s.route("/assets/allMic/queryUserNameById", r -> {
            State.User u = r.userArg("queryUserId");
            return accompany(st.rooms.get(r.str("roomId", "")), u.id);
        });
        s.route("/assets/allMic/addArtificialRecord", r -> {
            State.User me = r.me();
            State.Room room = r.roomArg("roomId");
            if (st.identity(room, me.id) == State.ID_GENERAL) {
                throw err(403, "No permission");
            }
            State.MicRecord rec = newRecord(room, r.userArg("fromUserId").id, r.str("ownerId"), r.i("waveNum", 1), r.str("dateTime"));
            log(room, 1, me.id, rec.ownerUserId, rec);
            return null;
        });
        s.route("/assets/allMic/editArtificialRecord", r -> {
            State.User me = r.me();
            State.MicRecord rec = record(r.i("recordId"));
            State.Room room = roomOf(rec);
            if (st.identity(room, me.id) == State.ID_GENERAL) {
                throw err(403, "No permission");
            }
            rec.fromUserId = r.str("fromUserId", rec.fromUserId);
            rec.ownerUserId = r.str("ownerId", rec.ownerUserId);
            rec.waveNum = r.i("waveNum", rec.waveNum);
            if (r.str("dateTime") != null && !r.str("dateTime").isEmpty()) {
                rec.createTime = r.str("dateTime");
            }
            log(room, 2, me.id, rec.ownerUserId, rec);
            return null;
        });
        s.route("/assets/allMic/delArtificialRecord", r -> {
            State.User me = r.me();
            State.MicRecord rec = record(r.i("recordId"));
            State.Room room = roomOf(rec);
            if (st.identity(room, me.id) == State.ID_GENERAL) {
                throw err(403, "No permission");
            }
            room.allMic.remove(rec);
            log(room, 3, me.id, null, rec);
            return null;
        });
        s.route("/assets/allMic/addOwner", r -> setOwner(r, 4));
        s.route("/assets/allMic/editOwner", r -> setOwner(r, 5));
    }

    private Object setOwner(BackendServer.Req r, int logType) {
        State.User me = r.me();
        State.MicRecord rec = record(r.i("recordId"));
        State.Room room = roomOf(rec);
        if (st.identity(room, me.id) == State.ID_GENERAL && !me.id.equals(rec.fromUserId)) {
            throw err(403, "No permission");
        }
        rec.ownerUserId = r.userArg("ownerId").id;
        log(room, logType, me.id, rec.ownerUserId, rec);
        return null;
    }
}
