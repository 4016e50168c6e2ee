/*
 * Renders one chat-screen line announcing that a user went on mic. bindData clears both content
 * views, adds the white went-on-mic text after the base holder's user info, and forwards clicks on
 * it to the listener with the sender's user id.
 */
package com.valletro.fq.voice.adapter.holder;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.valletro.fq.core.utils.AppUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.entity.model.RoomScreenMsgModel;
import com.selnotor.live.stub.utils.EasyClickListener;

public class UPMicMsgHodler extends BaseChatViewHolder<RoomScreenMsgModel> {

    private Uri uri;
    private EasyClickListener mEasyClickListener;

    public UPMicMsgHodler(View itemView, EasyClickListener easyClickListener) {
        super(itemView);
        mEasyClickListener = easyClickListener;
    }

    @Override
    public void bindData(RoomScreenMsgModel inRoomModel, int position) {
        messageContent.setVisibility(View.GONE);
        userContent.clean();
        messageContent.clean();
        initUserInfo(inRoomModel);
        // Without fromRoomUserInfo, no text is added, and the cleared views stay empty.
        if (inRoomModel.fromRoomUserInfo != null) {
            messagePaint.setColor(Color.WHITE);
            userContent.addTextChild(AppUtils.getApp().getString(R.string.mic_went_on_mic), messagePaint);
            userContent.setOnClickListener((v) -> {
                // Clicks pass a user id only when the listener is set and the sender's id is
                // non-empty at click time.
                if (inRoomModel.fromRoomUserInfo != null && !TextUtils.isEmpty(inRoomModel.fromRoomUserInfo.getUserId())) {
                    if (mEasyClickListener != null && !TextUtils.isEmpty(inRoomModel.fromRoomUserInfo.getUserId())) {
                        mEasyClickListener.onEasyClick(inRoomModel.fromRoomUserInfo.getUserId());
                    }
                }
            });
        }
    }

}
