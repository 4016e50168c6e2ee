/*
 * Callbacks the gift panel uses to report closing, recharge requests, receiver selection,
 * select-all changes and a multi-send.
 */
package com.selnotor.live.stub.dialog;

import com.selnotor.live.stub.entity.room.MicroBean;
import com.selnotor.live.stub.entity.socket.MultiSend;

public interface OnPresentListener {
    void dismissGiftDialog();

    void onRecharge();

    void selectedUser(MicroBean bean);

    void selectedOrRemoveAll(boolean isSeleted);

    void onMultiSend(MultiSend multiSendBean);

}
