// Stand-in for the IM SDK's FriendService: friends, aliases and message-notify (mute) settings of the current account.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.List;
import java.util.Map;

public class FriendService {

    public boolean isMyFriend(String account) {
        return ImServer.isMyFriend(account);
    }

    public Friend getFriendByAccount(String account) {
        return ImServer.getFriend(account);
    }

    public InvocationFuture<Void> addFriend(AddFriendData data) {
        return ImServer.addFriend(data.getAccount());
    }

    public InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields) {
        return ImServer.updateFriendFields(account, fields);
    }

    /** Accounts whose messages do not notify, oldest first; the list is the caller's own copy. */
    public List<String> getMuteList() {
        return ImServer.getMuteList();
    }

    public boolean isNeedMessageNotify(String account) {
        return ImServer.isNeedMessageNotify(account);
    }

    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        return ImServer.setMessageNotify(account, notify);
    }
}
