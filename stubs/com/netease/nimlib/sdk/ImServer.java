// Stand-in for the IM cloud behind the IM SDK: an in-process service holding accounts, profiles,
// friends, mutes, P2P conversations and chat rooms. Several accounts may be logged in at once in
// this JVM; the last one logged in is the "current" one that the services act for (logging in an
// account again makes it current again). Observers belong to the account that was current when
// they were registered; those registered while none was get the events of the current account.
// Callbacks and observer events are posted to the main looper. A sent picture is uploaded from the
// sender's device to the service's file store (a folder on this host), and both sides get its URL.
// A changed profile is told to every user-info observer, whatever its account.
package com.netease.nimlib.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.app.NotificationCompat;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImServer {

    private static final String NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    private static final String CHANNEL_ID = "nim_message";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static final ObserverList<List<IMMessage>> RECEIVE_MESSAGES = new ObserverList<>();
    public static final ObserverList<List<RecentContact>> RECENT_CONTACTS = new ObserverList<>();
    public static final ObserverList<IMMessage> MSG_STATUS = new ObserverList<>();
    public static final ObserverList<RecentContact> RECENT_CONTACT_DELETED = new ObserverList<>();
    public static final ObserverList<List<ChatRoomMessage>> CHAT_ROOM_MESSAGES = new ObserverList<>();
    public static final ObserverList<ChatRoomStatusChangeData> CHAT_ROOM_STATUS = new ObserverList<>();
    /** Accounts whose online state changed (login or logout); sent to every observer. */
    public static final ObserverList<Set<String>> ONLINE_STATE = new ObserverList<>();
    /** Profiles that changed; sent to every observer. */
    public static final ObserverList<List<NimUserInfo>> USER_INFO = new ObserverList<>();

    /** What the service keeps for one account. */
    private static final class Account {
        final NimUserInfo info;
        boolean online;
        final Map<String, String> friends = new HashMap<>();        // friend account -> alias
        final Set<String> mutes = new LinkedHashSet<>();
        final Map<String, List<IMMessage>> history = new HashMap<>();
        final Map<String, RecentContact> recents = new HashMap<>();

        Account(String id) {
            info = new NimUserInfo(id);
        }
    }

    private static final Map<String, Account> accounts = new HashMap<>();
    /** The IM token the app's server registered for each account; login accepts only that one. */
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, Set<String>> rooms = new HashMap<>();
    private static final Map<String, Integer> enterCodes = new HashMap<>();
    private static String current;
    private static MsgAttachmentParser parser;
    private static Context context;
    private static SDKOptions options;
    private static boolean notificationOn = true;
    private static StatusBarNotificationConfig notificationConfig;
    private static int startedActivities;
    private static boolean started;
    private static java.io.File store;

    private ImServer() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    // ---- SDK set-up ----

    public static synchronized void configure(Context ctx, SDKOptions sdkOptions) {
        context = ctx.getApplicationContext();
        options = sdkOptions;
        if (sdkOptions != null && sdkOptions.statusBarNotificationConfig != null && notificationConfig == null) {
            notificationConfig = sdkOptions.statusBarNotificationConfig;
        }
    }

    public static synchronized Context getContext() {
        return context;
    }

    public static synchronized SDKOptions getOptions() {
        return options;
    }

    /** Starts tracking whether the app is in the foreground (notifications are shown only when it is not). */
    public static synchronized void start() {
        if (started || !(context instanceof Application)) {
            return;
        }
        started = true;
        ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static synchronized void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public static synchronized void setNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }

    public static synchronized void setAttachmentParser(MsgAttachmentParser attachmentParser) {
        parser = attachmentParser;
    }

    // ---- accounts ----

    private static Account account(String id) {
        Account account = accounts.get(id);
        if (account == null) {
            account = new Account(id);
            accounts.put(id, account);
        }
        return account;
    }

    /** The current account, or null when none is logged in. */
    public static synchronized String getCurrentAccount() {
        return current;
    }

    /**
     * Only two states come back here, LOGINED while some account is logged in and UNLOGIN
     * otherwise; the SDK's own StatusCode also passes through states such as LOGINING, NET_BROKEN
     * and KICKOUT, which never appear here.
     */
    public static synchronized StatusCode getStatus() {
        return current != null ? StatusCode.LOGINED : StatusCode.UNLOGIN;
    }

    /** Registers (or replaces) the account's IM token, as the app's server does through the IM cloud's server API. */
    public static synchronized void registerAccount(String account, String token) {
        tokens.put(account, token);
    }

    public static InvocationFuture<LoginInfo> login(LoginInfo info) {
        synchronized (ImServer.class) {
            if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())
                    || !info.getToken().equals(tokens.get(info.getAccount()))) {
                return InvocationFuture.failure(ResponseCode.RES_EUIDPASS);
            }
            account(info.getAccount()).online = true;
            current = info.getAccount();
        }
        ONLINE_STATE.dispatchAll(Collections.singleton(info.getAccount()));
        return InvocationFuture.success(info);
    }

    /** Logs the current account out; it also leaves every chat room it is in. */
    public static void logout() {
        String id;
        synchronized (ImServer.class) {
            id = current;
            if (id == null) {
                return;
            }
            account(id).online = false;
            for (Set<String> members : rooms.values()) {
                members.remove(id);
            }
            current = null;
        }
        ONLINE_STATE.dispatchAll(Collections.singleton(id));
    }

    // ---- profiles ----

    public static InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        NimUserInfo info;
        synchronized (ImServer.class) {
            if (current == null) {
                return InvocationFuture.failure(ResponseCode.RES_UNLOGIN);
            }
            info = account(current).info;
            for (Map.Entry<UserInfoFieldEnum, Object> field : fields.entrySet()) {
                Object value = field.getValue();
                switch (field.getKey()) {
                    case Name:
                        info.setName(value == null ? null : value.toString());
                        break;
                    case AVATAR:
                        info.setAvatar(value == null ? null : value.toString());
                        break;
                    case GENDER:
                        info.setGender(value instanceof Number ? ((Number) value).intValue() : 0);
                        break;
                    case EXTEND:
                        info.setExtension(value == null ? null : value.toString());
                        break;
                }
            }
            info = info.copy();
        }
        USER_INFO.dispatchAll(Collections.singletonList(info));
        return InvocationFuture.success(null);
    }

    /** Sets an account's name and avatar, as the app's server does through the IM cloud's server API. */
    public static void setUserInfo(String id, String name, String avatar) {
        NimUserInfo info;
        synchronized (ImServer.class) {
            info = account(id).info;
            info.setName(name);
            info.setAvatar(avatar);
            info = info.copy();
        }
        USER_INFO.dispatchAll(Collections.singletonList(info));
    }

    public static synchronized NimUserInfo getUserInfo(String id) {
        Account account = accounts.get(id);
        return account == null ? null : account.info.copy();
    }

    // ---- friends and mutes (of the current account) ----

    public static synchronized boolean isMyFriend(String id) {
        return current != null && account(current).friends.containsKey(id);
    }

    public static synchronized Friend getFriend(String id) {
        if (!isMyFriend(id)) {
            return null;
        }
        return new Friend(id, account(current).friends.get(id));
    }

    public static synchronized InvocationFuture<Void> addFriend(String id) {
        if (current == null) {
            return InvocationFuture.failure(ResponseCode.RES_UNLOGIN);
        }
        if (TextUtils.isEmpty(id)) {
            return InvocationFuture.failure(ResponseCode.RES_ENONEXIST);
        }
        Account me = account(current);
        if (!me.friends.containsKey(id)) {
            me.friends.put(id, null);
        }
        Account other = account(id);
        if (!other.friends.containsKey(current)) {
            other.friends.put(current, null);
        }
        return InvocationFuture.success(null);
    }

    public static synchronized InvocationFuture<Void> updateFriendFields(String id, Map<FriendFieldEnum, Object> fields) {
        if (current == null) {
            return InvocationFuture.failure(ResponseCode.RES_UNLOGIN);
        }
        Account me = account(current);
        if (!me.friends.containsKey(id)) {
            return InvocationFuture.failure(ResponseCode.RES_ENONEXIST);
        }
        if (fields.containsKey(FriendFieldEnum.ALIAS)) {
            Object alias = fields.get(FriendFieldEnum.ALIAS);
            me.friends.put(id, alias == null ? null : alias.toString());
        }
        return InvocationFuture.success(null);
    }

    public static synchronized List<String> getMuteList() {
        return current == null ? new ArrayList<>() : new ArrayList<>(account(current).mutes);
    }

    public static synchronized boolean isNeedMessageNotify(String id) {
        return current == null || !account(current).mutes.contains(id);
    }

    public static synchronized InvocationFuture<Void> setMessageNotify(String id, boolean notify) {
        if (current == null) {
            return InvocationFuture.failure(ResponseCode.RES_UNLOGIN);
        }
        if (notify) {
            account(current).mutes.remove(id);
        } else {
            account(current).mutes.add(id);
        }
        return InvocationFuture.success(null);
    }

    // ---- P2P messages and recent contacts ----

    public static InvocationFuture<Void> sendMessage(IMMessage message) {
        return sendMessageAs(null, message);
    }

    /** Sends a P2P message for the given account (null: the one logged in), as the app server's notices come. */
    public static InvocationFuture<Void> sendMessageAs(String as, IMMessage message) {
        String from;
        String to = message.getSessionId();
        IMMessage received;
        RecentContact senderRecent;
        RecentContact receiverRecent;
        boolean notify;
        synchronized (ImServer.class) {
            from = as != null ? as : current;
            if (from == null || TextUtils.isEmpty(to) || !upload(message)) {
                message.setStatus(MsgStatusEnum.fail);
                MSG_STATUS.dispatch(from, message);
                return InvocationFuture.failure(from == null ? ResponseCode.RES_UNLOGIN : ResponseCode.RES_ENONEXIST);
            }
            message.setFromAccount(from);
            message.setStatus(MsgStatusEnum.success);
            Account sender = account(from);
            history(sender, to).add(message);
            senderRecent = recent(sender, to);
            senderRecent.update(message, false);
            senderRecent = senderRecent.copy();

            received = parse(message.copyFor(from, MsgDirectionEnum.In));
            Account receiver = account(to);
            history(receiver, from).add(received);
            receiverRecent = recent(receiver, from);
            receiverRecent.update(received, true);
            receiverRecent = receiverRecent.copy();
            notify = receiver.online && to.equals(current) && notificationOn && !receiver.mutes.contains(from)
                    && (received.getConfig() == null || received.getConfig().enablePush);
        }
        MSG_STATUS.dispatch(from, message);
        RECENT_CONTACTS.dispatch(from, Collections.singletonList(senderRecent));
        RECEIVE_MESSAGES.dispatch(to, Collections.singletonList(received));
        RECENT_CONTACTS.dispatch(to, Collections.singletonList(receiverRecent));
        if (notify) {
            post(() -> showNotification(received));
        }
        return InvocationFuture.success(null);
    }

    /**
     * Uploads the file of a picture message from the sender's device (its content or file uri) to
     * the file store and points the attachment at the stored copy; false when the file can't be read.
     */
    private static boolean upload(IMMessage message) {
        if (!(message.getAttachment() instanceof ImageAttachment)) {
            return true;
        }
        ImageAttachment image = (ImageAttachment) message.getAttachment();
        try {
            if (store == null) {
                store = java.nio.file.Files.createTempDirectory("im-files").toFile();
            }
            java.io.File file = new java.io.File(store, java.util.UUID.randomUUID() + ".img");
            try (java.io.InputStream in = context.getContentResolver().openInputStream(android.net.Uri.parse(image.getUrl()))) {
                java.nio.file.Files.copy(in, file.toPath());
            }
            image.setUrl(android.net.Uri.fromFile(file).toString());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static List<IMMessage> history(Account account, String contact) {
        List<IMMessage> list = account.history.get(contact);
        if (list == null) {
            list = new ArrayList<>();
            account.history.put(contact, list);
        }
        return list;
    }

    private static RecentContact recent(Account account, String contact) {
        RecentContact recent = account.recents.get(contact);
        if (recent == null) {
            recent = new RecentContact(contact, SessionTypeEnum.P2P);
            account.recents.put(contact, recent);
        }
        return recent;
    }

    /** Rebuilds a received copy's attachment from its string: images here, custom ones by the registered parser. */
    private static <T extends IMMessage> T parse(T message) {
        String attach = message.getAttachStr();
        if (TextUtils.isEmpty(attach)) {
            return message;
        }
        if (message.getMsgType() == MsgTypeEnum.image) {
            message.setParsedAttachment(ImageAttachment.fromJson(attach));
        } else if (message.getMsgType() == MsgTypeEnum.custom && parser != null) {
            message.setParsedAttachment(parser.parse(attach));
        }
        return message;
    }

    public static synchronized List<IMMessage> queryMessageList(String contact) {
        if (current == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(history(account(current), contact));
    }

    public static synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        if (current == null) {
            return InvocationFuture.failure(ResponseCode.RES_UNLOGIN);
        }
        List<RecentContact> list = new ArrayList<>();
        for (RecentContact recent : account(current).recents.values()) {
            list.add(recent.copy());
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return InvocationFuture.success(list);
    }

    public static synchronized RecentContact queryRecentContact(String contact) {
        RecentContact recent = current == null ? null : account(current).recents.get(contact);
        return recent == null ? null : recent.copy();
    }

    public static synchronized IMMessage queryLastMessage(String contact) {
        if (current == null) {
            return null;
        }
        List<IMMessage> list = account(current).history.get(contact);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static void deleteRecentContact(String contact) {
        String id;
        RecentContact removed;
        synchronized (ImServer.class) {
            id = current;
            removed = id == null ? null : account(id).recents.remove(contact);
        }
        if (removed != null) {
            RECENT_CONTACT_DELETED.dispatch(id, removed.copy());
        }
    }

    public static synchronized void clearChattingHistory(String contact) {
        if (current != null) {
            account(current).history.remove(contact);
        }
    }

    public static void clearUnreadCount(List<Pair<String, SessionTypeEnum>> sessions) {
        String id;
        List<RecentContact> changed = new ArrayList<>();
        synchronized (ImServer.class) {
            id = current;
            if (id == null || sessions == null) {
                return;
            }
            Account me = account(id);
            for (Pair<String, SessionTypeEnum> session : sessions) {
                RecentContact recent = session == null ? null : me.recents.get(session.first);
                if (recent == null || recent.getUnreadCount() == 0) {
                    continue;
                }
                recent.clearUnreadCount();
                for (IMMessage message : history(me, session.first)) {
                    if (message.getStatus() == MsgStatusEnum.unread) {
                        message.setStatus(MsgStatusEnum.read);
                    }
                }
                changed.add(recent.copy());
            }
        }
        if (!changed.isEmpty()) {
            RECENT_CONTACTS.dispatch(id, changed);
        }
    }

    public static synchronized int getTotalUnreadCount() {
        int total = 0;
        if (current != null) {
            for (RecentContact recent : account(current).recents.values()) {
                total += recent.getUnreadCount();
            }
        }
        return total;
    }

    // ---- chat rooms ----

    public static InvocationFuture<EnterChatRoomResultData> enterChatRoom(String roomId) {
        String id;
        synchronized (ImServer.class) {
            id = current;
            if (id == null) {
                return InvocationFuture.failure(ResponseCode.RES_UNLOGIN);
            }
            if (TextUtils.isEmpty(roomId)) {
                return InvocationFuture.failure(ResponseCode.RES_ENONEXIST);
            }
            // Any non-empty room id is accepted, and the room is made on its first entry; in the
            // IM cloud a chat room has to be created through the server API before it can be
            // entered.
            Set<String> members = rooms.get(roomId);
            if (members == null) {
                members = new LinkedHashSet<>();
                rooms.put(roomId, members);
            }
            members.add(id);
            enterCodes.put(roomId, ResponseCode.RES_SUCCESS);
        }
        CHAT_ROOM_STATUS.dispatch(id, new ChatRoomStatusChangeData(roomId, StatusCode.LOGINED));
        return InvocationFuture.success(new EnterChatRoomResultData(roomId));
    }

    public static synchronized void exitChatRoom(String roomId) {
        Set<String> members = rooms.get(roomId);
        if (members != null && current != null) {
            members.remove(current);
        }
    }

    public static synchronized int getEnterErrorCode(String roomId) {
        Integer code = enterCodes.get(roomId);
        return code == null ? 0 : code;
    }

    /** The accounts now in the room. */
    public static synchronized Set<String> getRoomMembers(String roomId) {
        Set<String> members = rooms.get(roomId);
        return members == null ? new HashSet<>() : new LinkedHashSet<>(members);
    }

    public static InvocationFuture<Void> sendChatRoomMessage(ChatRoomMessage message) {
        String from;
        Map<String, ChatRoomMessage> deliveries = new HashMap<>();
        synchronized (ImServer.class) {
            from = current;
            if (from == null) {
                return InvocationFuture.failure(ResponseCode.RES_UNLOGIN);
            }
            Set<String> members = rooms.get(message.getSessionId());
            if (members == null || !members.contains(from) || !upload(message)) {
                message.setStatus(MsgStatusEnum.fail);
                return InvocationFuture.failure(ResponseCode.RES_FORBIDDEN);
            }
            message.setFromAccount(from);
            message.setStatus(MsgStatusEnum.success);
            for (String member : members) {
                if (!member.equals(from)) {
                    deliveries.put(member, parse(message.copyFor(message.getSessionId(), MsgDirectionEnum.In)));
                }
            }
        }
        for (Map.Entry<String, ChatRoomMessage> delivery : deliveries.entrySet()) {
            CHAT_ROOM_MESSAGES.dispatch(delivery.getKey(), Collections.singletonList(delivery.getValue()));
        }
        return InvocationFuture.success(null);
    }

    /**
     * A message the app's server sends to a chat room (as the IM cloud's server API does): every
     * account now in the room receives it, with the subtype and the attachment JSON as given.
     */
    public static void pushChatRoomMessage(String roomId, int subtype, String attachJson) {
        pushChatRoomMessageTo(roomId, null, subtype, attachJson);
    }

    /** The same to one member of the room only (null: to all), as the server API's targeted room messages. */
    public static void pushChatRoomMessageTo(String roomId, String account, int subtype, String attachJson) {
        Map<String, ChatRoomMessage> deliveries = new HashMap<>();
        synchronized (ImServer.class) {
            Set<String> members = rooms.get(roomId);
            if (members == null) {
                return;
            }
            ChatRoomMessage message = new ChatRoomMessage(roomId, MsgTypeEnum.custom);
            message.setSubtype(subtype);
            message.setAttachment(send -> attachJson);
            message.setStatus(MsgStatusEnum.success);
            for (String member : members) {
                if (account != null && !account.equals(member)) {
                    continue;
                }
                deliveries.put(member, parse(message.copyFor(roomId, MsgDirectionEnum.In)));
            }
        }
        for (Map.Entry<String, ChatRoomMessage> delivery : deliveries.entrySet()) {
            CHAT_ROOM_MESSAGES.dispatch(delivery.getKey(), Collections.singletonList(delivery.getValue()));
        }
    }

    // ---- status bar notification ----

    private static void showNotification(IMMessage message) {
        StatusBarNotificationConfig config;
        synchronized (ImServer.class) {
            config = notificationConfig;
        }
        if (context == null || config == null || config.notificationEntrance == null || startedActivities > 0) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        ArrayList<IMMessage> content = new ArrayList<>();
        content.add(message);
        Intent intent = new Intent(context, config.notificationEntrance);
        intent.putExtra(NOTIFY_CONTENT, content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = message.getSessionId().hashCode();
        PendingIntent pending = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NimUserInfo sender = getUserInfo(message.getFromAccount());
        String title = sender != null && !TextUtils.isEmpty(sender.getName()) ? sender.getName() : message.getFromAccount();
        String text = message.getMsgType() == MsgTypeEnum.text ? message.getContent()
                : message.getMsgType() == MsgTypeEnum.image ? "[Image]" : "[Message]";
        int icon = config.notificationSmallIconId != 0 ? config.notificationSmallIconId : context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pending)
                .setAutoCancel(true);
        int defaults = (config.ring ? NotificationCompat.DEFAULT_SOUND : 0) | (config.vibrate ? NotificationCompat.DEFAULT_VIBRATE : 0);
        builder.setDefaults(defaults);
        manager.notify(id, builder.build());
    }

    // ---- observers ----

    /** Observers of one kind of event, each tied to an account (or to none: then it follows the current one). */
    public static final class ObserverList<T> {
        private final List<Pair<String, Observer<T>>> entries = new ArrayList<>();

        public void register(Observer<T> observer, boolean register) {
            if (observer == null) {
                return;
            }
            String owner = getCurrentAccount();
            synchronized (this) {
                for (int i = entries.size() - 1; i >= 0; i--) {
                    if (entries.get(i).second == observer) {
                        entries.remove(i);
                    }
                }
                if (register) {
                    entries.add(new Pair<>(owner, observer));
                }
            }
        }

        /** Posts the event to the observers of account. */
        void dispatch(String account, T event) {
            if (account == null) {
                return;
            }
            String now = getCurrentAccount();
            List<Observer<T>> targets = new ArrayList<>();
            synchronized (this) {
                for (Pair<String, Observer<T>> entry : entries) {
                    if (entry.first == null ? account.equals(now) : entry.first.equals(account)) {
                        targets.add(entry.second);
                    }
                }
            }
            for (Observer<T> observer : targets) {
                post(() -> observer.onEvent(event));
            }
        }

        /** Posts the event to every observer, whatever its account. */
        void dispatchAll(T event) {
            List<Observer<T>> targets = new ArrayList<>();
            synchronized (this) {
                for (Pair<String, Observer<T>> entry : entries) {
                    targets.add(entry.second);
                }
            }
            for (Observer<T> observer : targets) {
                post(() -> observer.onEvent(event));
            }
        }
    }
}
