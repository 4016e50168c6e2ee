/*
 * Stand-in for the app's backend: the in-memory state of the small local server (users, tokens,
 * codes, rooms, seats, gifts, balances, catalogues), for runs and tests on this machine. The
 * catalogues (gifts, banners, tabs, music, ...) are seeded in code at start; everything else grows
 * from the requests the app sends.
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class State {

    /** Seat types as the app reads MicroBean.type: host, general, boss. */
    static final int SEAT_HOST = 1, SEAT_GENERAL = 2, SEAT_BOSS = 3;
    /** Room identities as the app reads userIdentity: general, owner, manager. */
    static final int ID_GENERAL = 1, ID_OWNER = 2, ID_MANAGER = 4;
    /** Coins given for one diamond when exchanging. */
    static final int EXCHANGE_SCALE = 1;
    /** The level rule: a user is level 1 and rises one level for every LEVEL_COINS coins spent on gifts. */
    static final int LEVEL_COINS = 500;

    static class User {
        String id, nickname, avatar, birthday, intro, city, mobile, perfix, email, googleId, password;
        String token, yxtoken, createTime;
        int sex, register, authentication, level = 1, cancelStatus;
        int sexChangeLeft = 1;    // gender changes the user may still make after sign-up
        long coin, diamond, freezeDiamond, giftCoins;   // giftCoins: coins spent on gifts, the level's measure
        boolean recharged, rechargeOffered;   // bought coins once; the room's first-recharge offer (1700) sent
        String signatureUrl;
        int signatureStatus = 9, signatureLen;   // 9: none (as deleted), 0: under review
        String certifyName, certifyIdNum, certifyId;
        String guildId;
        int guildStatus, guildLogId;
        final List<Object[]> albums = new ArrayList<>();           // {int id, String url}
        final Map<Integer, String> switches = new HashMap<>();     // saveDistribute type -> status
        final Map<String, String> aliases = new HashMap<>();       // other user id -> alias
        final Set<String> follows = new LinkedHashSet<>();
        final Set<String> blacks = new LinkedHashSet<>();
        final Set<String> followRooms = new LinkedHashSet<>();
        final LinkedHashMap<String, Long> visitors = new LinkedHashMap<>(); // visitor id -> time
        boolean unseenVisits;     // a visit came since the user last opened the visitor list
        boolean unseenFans, unseenFriends;  // a new fan (friend) came since the user last opened that list
        final Set<Integer> musics = new LinkedHashSet<>();
        final List<String> searchLog = new ArrayList<>();
        final Map<String, Integer> bag = new LinkedHashMap<>();    // bag gift id -> count
        final Map<String, Integer> giftWall = new LinkedHashMap<>(); // received gift id -> count
        final Map<String, Integer> giftsSent = new LinkedHashMap<>(); // sent gift id -> count
        final List<Prop> props = new ArrayList<>();
        final Map<Integer, Label> labels = new LinkedHashMap<>();  // label id -> submitted label
        final List<String> feedback = new ArrayList<>();
        String roomId;            // the room this user owns, if any
        String inRoom;            // the room this user is in now, if any
    }

    static class Label {
        int labelId, status;      // status 1 in review, 2 passed
        String labelName, soundCard, songUrl, gameArea, gameLevel, levelUrl, voiceUrl;
        long during;
    }

    static class Prop {
        int bagId;
        String name, type, icon, resource;
        long expire;
        int wear;
        double multiple;
    }

    static class Seat {
        int index, type, lock, disableMic, cardiacVal, countDownTimes;
        long countDownEndTime;
        String userId;
        final Map<String, Integer> heartFrom = new LinkedHashMap<>(); // giver id -> value
    }

    static class Room {
        String id, ownerId, name, image, desc, welcomes, password, backgroundImage, yunxinId;
        int lock, close, screenSwitch, templateType = 1, tabId = 1;
        long hot;
        final List<Seat> seats = new ArrayList<>();
        final Set<String> managers = new LinkedHashSet<>();
        final Map<String, Long> kicked = new LinkedHashMap<>();   // user id -> expiry (ms)
        final Map<String, Long> muted = new LinkedHashMap<>();    // user id -> expiry (ms)
        final Set<String> online = new LinkedHashSet<>();
        final Map<String, Long> contribution = new HashMap<>();   // giver id -> coins spent here
        final List<Object[]> giftLog = new ArrayList<>();         // {String giver id, String receiver id, long coins, long server time (ms)}
        final List<Object[]> backgrounds = new ArrayList<>();     // {String id, String name, String url}
        String selectedBg;
        final List<MicRecord> allMic = new ArrayList<>();
        final List<Object[]> allMicLog = new ArrayList<>();       // {int id, int logType, String operatorId, String newOwnerId, MicRecord}
    }

    /** One all-mic gift wave ("全麦") record. */
    static class MicRecord {
        int id, waveNum, giftNum, type, status = 1;
        String giftName, fromUserId, ownerUserId, createTime;
        final List<String> accompany = new ArrayList<>();
    }

    static class Gift {
        String id, name, image, svga, mark;
        int price, type;
        String prizeDesc;
    }

    static class Order {
        String orderNo, userId, ladderId;
        long coins;
        boolean paid;
    }

    final Random random = new Random();
    final AtomicInteger userSeq = new AtomicInteger(100000);
    final AtomicInteger roomSeq = new AtomicInteger(200000);
    final AtomicInteger seq = new AtomicInteger(1);
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();          // token -> user id
    final Map<String, String> codes = new HashMap<>();           // phone/e-mail -> last code sent
    final Map<String, Gift> gifts = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Set<String> verifiedPurchases = new LinkedHashSet<>();
    final Map<String, String> pendingUploads = new HashMap<>();  // object name -> signature
    final Map<String, Object[]> files = new HashMap<>();         // object name -> {content type, bytes}
    final List<Object[]> reports = new ArrayList<>();
    final Map<String, Integer> appraise = new HashMap<>();       // record id -> score
    final Map<String, Integer> dyOrders = new HashMap<>();       // order no -> 1 rejected, 2 taken

    // Seeded catalogues
    final List<Object[]> banners = new ArrayList<>();            // {String position, int type, String name, String image, String jump, String start, String end}
    final List<Object[]> homeTabs = new ArrayList<>();           // {String id, String name}
    final List<Object[]> partyTabs = new ArrayList<>();          // {int id, String name}
    final List<Object[]> interests = new ArrayList<>();          // {int id, String label, String icon, int labelType}
    final List<Object[]> musicLib = new ArrayList<>();           // {int id, String name, String singer, String url, String uploader}
    final List<Object[]> emoticons = new ArrayList<>();          // {int id, String name, String image, String svga, int type, int mic}
    final List<Object[]> ladders = new ArrayList<>();            // {long id, String money, String googleProductId, long beans}
    final List<Object[]> propShop = new ArrayList<>();           // {String type, String name}
    final List<Object[]> countries = new ArrayList<>();          // {String code, String area}
    final List<String> reportItems = new ArrayList<>();
    final List<String> roomNames = new ArrayList<>();
    final Map<String, String> guilds = new LinkedHashMap<>();    // guild id -> name

    String baseUrl;

    State(String baseUrl) {
        this.baseUrl = baseUrl;
        seed();
    }

    synchronized String newId() {
        return String.valueOf(seq.getAndIncrement());
    }

    String randomToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A stored object name or a full URL, as the public URL Glide can load. */
    String url(String v) {
        if (v == null || v.isEmpty()) {
            return v;
        }
        if (v.startsWith("http://") || v.startsWith("https://")) {
            return v;
        }
        return baseUrl + "upload/" + v;
    }

    User newUser() {
        User u = new User();
        u.id = String.valueOf(userSeq.incrementAndGet());
        u.token = randomToken();
        u.yxtoken = randomToken();
        com.netease.nimlib.sdk.ImServer.registerAccount(u.id, u.yxtoken);
        u.createTime = String.valueOf(System.currentTimeMillis());
        users.put(u.id, u);
        tokens.put(u.token, u.id);
        // starter items: a few bag gifts and a week's avatar frame, mount, card and colour nickname
        // (its resource is the colours the name is drawn in)
        u.bag.put("101", 5);
        String[][] starters = {{"1", "Starter frame", seedRing("frame", 6), seedRing("frame", 6)},
                {"2", "Starter mount", seedImage("mount", 3), seedAnimation("mount")},
                {"3", "Starter card", seedImage("card", 7), seedImage("card", 7)},
                {"4", "Starter colours", seedImage("colours", 0), "#FFFF6B9D,#FF7C4DFF"}};
        for (String[] s : starters) {
            Prop p = new Prop();
            p.bagId = seq.getAndIncrement();
            p.type = s[0];
            p.name = s[1];
            p.icon = s[2];
            p.resource = s[3];
            p.multiple = 1;
            p.expire = System.currentTimeMillis() + 7L * 24 * 3600 * 1000;
            u.props.add(p);
        }
        return u;
    }

    /** What a user's item shows: its resource's URL, or for a colour nickname (type 4) its colours. */
    String resource(Prop p) {
        return "4".equals(p.type) ? p.resource : url(p.resource);
    }

    /** The resource of the item of this type (1 frame, 2 mount, 3 card, 4 colour nickname) that u wears, or null. */
    String worn(User u, String type) {
        for (Prop p : u.props) {
            if (p.wear == 1 && p.type.equals(type) && (p.expire == 0 || p.expire > System.currentTimeMillis())) {
                return resource(p);
            }
        }
        return null;
    }

    /** The level that coins spent on gifts reach. */
    static int level(long giftCoins) {
        return 1 + (int) (giftCoins / LEVEL_COINS);
    }

    /** The badge of a level: a plain image of its own colour. */
    String levelIcon(int level) {
        return url(seedImage("level" + level, level));
    }

    Room newRoom(User owner) {
        Room r = new Room();
        r.id = String.valueOf(roomSeq.incrementAndGet());
        r.ownerId = owner.id;
        r.yunxinId = "chatroom" + r.id;
        for (int i = 0; i < 9; i++) {
            Seat s = new Seat();
            s.index = i;
            s.type = i == 0 ? SEAT_HOST : (i == 8 ? SEAT_BOSS : SEAT_GENERAL);
            r.seats.add(s);
        }
        rooms.put(r.id, r);
        owner.roomId = r.id;
        return r;
    }

    Seat seatOf(Room r, String userId) {
        for (Seat s : r.seats) {
            if (userId != null && userId.equals(s.userId)) {
                return s;
            }
        }
        return null;
    }

    Seat seat(Room r, int index) {
        for (Seat s : r.seats) {
            if (s.index == index) {
                return s;
            }
        }
        return null;
    }

    int identity(Room r, String userId) {
        if (r.ownerId.equals(userId)) {
            return ID_OWNER;
        }
        return r.managers.contains(userId) ? ID_MANAGER : ID_GENERAL;
    }

    static boolean active(Map<String, Long> until, String userId) {
        Long t = until.get(userId);
        if (t == null) {
            return false;
        }
        if (t != 0 && t < System.currentTimeMillis()) {
            until.remove(userId);
            return false;
        }
        return true;
    }

    /** Leaves the user's current room: off the seat and off the online list. */
    void leave(User u) {
        if (u.inRoom == null) {
            return;
        }
        Room r = rooms.get(u.inRoom);
        if (r != null) {
            r.online.remove(u.id);
            Seat s = seatOf(r, u.id);
            if (s != null) {
                s.userId = null;
            }
        }
        u.inRoom = null;
    }

    // ---------------------------------------------------------------- seed

    private void seed() {
        String[] nick = {"Luna", "Kai", "Mira", "Noah", "Iris", "Leo", "Sora", "Yuki"};
        String[] tabs = {"Chat", "Music", "Games"};
        for (int i = 0; i < tabs.length; i++) {
            partyTabs.add(new Object[]{i + 1, tabs[i]});
        }
        String[][] home = {{"1", "Recommend"}, {"2", "Play"}, {"3", "Party"}, {"5", "Events"}, {"6", "Online"}};
        for (String[] t : home) {
            homeTabs.add(new Object[]{t[0], t[1]});
        }
        String[] labels = {"Singing", "Chatting", "Mobile Legends", "PUBG"};
        for (int i = 0; i < labels.length; i++) {
            interests.add(new Object[]{i + 1, labels[i], seedImage("label" + i, i), i < 2 ? 2 : 1});
        }
        for (int i = 0; i < nick.length; i++) {
            User u = newUser();
            u.nickname = nick[i];
            u.sex = i % 2 == 0 ? 2 : 1;
            u.birthday = (1995 + i) + "-0" + (1 + i) + "-1" + i;
            u.avatar = seedImage("avatar" + i, i);
            com.netease.nimlib.sdk.ImServer.setUserInfo(u.id, u.nickname, url(u.avatar));
            u.intro = "Hello, I am " + nick[i];
            u.city = "Singapore";
            u.email = nick[i].toLowerCase() + "@example.com";
            u.register = 1;
            u.coin = 1000L * (i + 1);
            u.giftCoins = (long) LEVEL_COINS * i;
            u.level = level(u.giftCoins);
            u.labels.put(1 + i % labels.length, seededLabel(1 + i % labels.length, labels[i % labels.length]));
            if (i < 6) {
                Room r = newRoom(u);
                r.name = nick[i] + "'s room";
                r.image = seedImage("room" + i, i + 3);
                r.desc = "Welcome to " + r.name;
                r.welcomes = "Have fun in " + r.name;
                r.tabId = 1 + i % tabs.length;
                r.templateType = i >= 4 ? 2 : 1;
                r.hot = 100L * (6 - i);
                if (i == 2) {
                    r.lock = 1;
                    r.password = "1234";
                }
            }
        }
        for (int i = 1; i < nick.length; i++) {
            users.get(String.valueOf(100000 + i)).follows.add(String.valueOf(100001 + i));
        }
        roomNames.add("Happy hour");
        roomNames.add("Late night talk");
        roomNames.add("Sing with me");
        roomNames.add("Chill zone");

        String[][] giftDefs = {
                {"GIFT", "Rose", "1"}, {"GIFT", "Heart", "10"}, {"GIFT", "Cake", "52"}, {"GIFT", "Crown", "520"},
                {"GIFT", "Yacht", "1314"}, {"GIFT", "Castle", "5200"}, {"LUCKY", "Lucky star", "10"}, {"LUCKY", "Lucky box", "100"}};
        for (int i = 0; i < giftDefs.length; i++) {
            Gift g = new Gift();
            g.id = String.valueOf(1 + i);
            g.mark = giftDefs[i][0];
            g.name = giftDefs[i][1];
            g.price = Integer.parseInt(giftDefs[i][2]);
            g.image = seedImage("gift" + i, i);
            g.type = 1;
            if (g.price >= 520) {
                g.svga = seedAnimation("gift" + i);
            }
            if ("LUCKY".equals(g.mark)) {
                g.prizeDesc = "Win up to 500x";
            }
            gifts.put(g.id, g);
        }
        // A bag gift kind: only given out, never bought on the panel.
        Gift bagGift = new Gift();
        bagGift.id = "101";
        bagGift.mark = "PACKAGE";
        bagGift.name = "Little bear";
        bagGift.price = 5;
        bagGift.type = 2;
        bagGift.image = seedImage("gift_bag", 7);
        gifts.put(bagGift.id, bagGift);

        String[][] bannerDefs = {{"INDEX", "12", "Welcome"}, {"INDEX", "1", "First recharge"}, {"PARTY", "10", "Party time"},
                {"ACTIVITY", "12", "Weekly event"}, {"ROOM", "1", "Recharge bonus"}};
        // each runs from the day the server starts for four weeks
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy.MM.dd");
        long now = System.currentTimeMillis();
        String start = day.format(new java.util.Date(now)), end = day.format(new java.util.Date(now + 28L * 24 * 3600 * 1000));
        for (int i = 0; i < bannerDefs.length; i++) {
            String jump = "12".equals(bannerDefs[i][1]) ? baseUrl + "page/event" + i : "";
            banners.add(new Object[]{bannerDefs[i][0], Integer.parseInt(bannerDefs[i][1]), bannerDefs[i][2], seedImage("banner" + i, i + 1), jump, start, end});
        }
        String[] songs = {"Morning", "Ocean", "City lights", "Rainy day", "Starlight", "Home"};
        for (int i = 0; i < songs.length; i++) {
            musicLib.add(new Object[]{i + 1, songs[i], "Singer " + (char) ('A' + i), seedAudio("music" + i), "system"});
        }
        String[] emo = {"smile", "laugh", "cry", "angry", "love", "dice"};
        for (int i = 0; i < emo.length; i++) {
            // the animation is the image itself; the dice (type 2) is for seats only and checked by the server (mic 2)
            String image = seedImage("emo" + i, i);
            emoticons.add(new Object[]{i + 1, emo[i], image, image, i == 5 ? 2 : 1, i == 5 ? 2 : 0});
        }
        ladders.add(new Object[]{1L, "0.99", "coin_100", 100L});
        ladders.add(new Object[]{2L, "4.99", "coin_550", 550L});
        ladders.add(new Object[]{3L, "9.99", "coin_1200", 1200L});
        ladders.add(new Object[]{4L, "49.99", "coin_6500", 6500L});
        // the Play store lists this app's Google products at these prices, as set up for the app
        for (Object[] l : ladders) {
            com.android.billingclient.api.BillingTestStore.putProduct((String) l[2], l[3] + " coins", Math.round(Double.parseDouble((String) l[1]) * 1000000));
        }
        // the type names the app's dress-up screens know (compared in any case)
        propShop.add(new Object[]{"1", "Avatar Frame"});
        propShop.add(new Object[]{"2", "Mount"});
        propShop.add(new Object[]{"3", "Card"});
        propShop.add(new Object[]{"4", "Color Nickname"});
        countries.add(new Object[]{"+65", "Singapore"});
        countries.add(new Object[]{"+60", "Malaysia"});
        countries.add(new Object[]{"+62", "Indonesia"});
        countries.add(new Object[]{"+63", "Philippines"});
        countries.add(new Object[]{"+1", "United States"});
        reportItems.add("Pornography");
        reportItems.add("Harassment");
        reportItems.add("Fraud");
        reportItems.add("Other");
        guilds.put("1", "Starlight guild");
    }

    private Label seededLabel(int id, String name) {
        Label l = new Label();
        l.labelId = id;
        l.labelName = name;
        l.status = 2;
        return l;
    }

    /** A small solid-colour PNG kept in the file store; returns its object name. */
    String seedImage(String name, int colour) {
        return seedImage(name, colour, false);
    }

    /** The same as a ring with a clear middle (an avatar frame, drawn over the avatar). */
    String seedRing(String name, int colour) {
        return seedImage(name, colour, true);
    }

    private String seedImage(String name, int colour, boolean ring) {
        String key = "seed/" + name + ".png";
        if (!files.containsKey(key)) {
            int[] palette = {0xFF6B9D, 0x7C4DFF, 0x26C6DA, 0xFFB74D, 0x66BB6A, 0xEF5350, 0x5C6BC0, 0xFFD54F, 0x8D6E63};
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_ARGB);
            int rgb = 0xFF000000 | palette[Math.abs(colour) % palette.length];
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 64; y++) {
                    double d = Math.hypot(x - 31.5, y - 31.5);
                    if (!ring || (d > 25 && d < 32)) {
                        img.setRGB(x, y, rgb);
                    }
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(img, "png", out);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            files.put(key, new Object[]{"image/png", out.toByteArray()});
        }
        return key;
    }

    /** One second of silent 8 kHz mono WAV kept in the file store; returns its object name. */
    /** An animation file for the gift effect player (its frames are not read here). */
    String seedAnimation(String name) {
        String key = "seed/" + name + ".svga";
        files.put(key, new Object[]{"application/octet-stream", ("SVGA " + name).getBytes(java.nio.charset.StandardCharsets.UTF_8)});
        return key;
    }

    String seedAudio(String name) {
        String key = "seed/" + name + ".wav";
        int n = 8000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) {
            b.put((byte) 0x80);
        }
        files.put(key, new Object[]{"audio/wav", b.array()});
        return key;
    }
}
