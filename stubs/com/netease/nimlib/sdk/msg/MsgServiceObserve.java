// Stand-in for the IM SDK's MsgServiceObserve. An observer belongs to the account logged in when it
// is registered (or, registered with none, to whichever account is current).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgServiceObserve {

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        ImServer.RECEIVE_MESSAGES.register(observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        ImServer.RECENT_CONTACTS.register(observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        ImServer.MSG_STATUS.register(observer, register);
    }

    /** The observer gets the removed contact, or null when all were removed. */
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        ImServer.RECENT_CONTACT_DELETED.register(observer, register);
    }
}
