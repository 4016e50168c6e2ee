package com.selnotor.live.ui;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.custom.AitaAttachment;
import com.netease.nim.uikit.business.custom.CashTipCustomAttachment;
import com.netease.nim.uikit.business.custom.FateAttachment;
import com.netease.nim.uikit.business.custom.GiftCustomAttachment;
import com.netease.nim.uikit.business.custom.MyCustomAttachParser;
import com.netease.nim.uikit.business.custom.RatingCustomAttachment;
import com.netease.nim.uikit.business.custom.SendOrderCustomAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderAita;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderCashTip;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFate;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderGift;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderRating;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderSendOrder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * IM set-up that follows the SDK's init: the parser that turns received custom attachments into
 * the app's attachment classes, and the chat view holder of each of those classes. App runs it at
 * start once consent was given, SplashActivity right after the consent.
 */
public class NIMInitManager {

    private static final NIMInitManager instance = new NIMInitManager();

    public static NIMInitManager getInstance() {
        return instance;
    }

    private NIMInitManager() {
    }

    /**
     * @param register true registers the parser and the view holders; both calls pass true
     */
    public void init(Context context, boolean register) {
        if (!register) {
            return;
        }
        // 自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new MyCustomAttachParser());
        // 自定义消息的展示
        NimUIKit.registerMsgItemViewHolder(GiftCustomAttachment.class, MsgViewHolderGift.class);
        NimUIKit.registerMsgItemViewHolder(SendOrderCustomAttachment.class, MsgViewHolderSendOrder.class);
        NimUIKit.registerMsgItemViewHolder(AitaAttachment.class, MsgViewHolderAita.class);
        NimUIKit.registerMsgItemViewHolder(CashTipCustomAttachment.class, MsgViewHolderCashTip.class);
        NimUIKit.registerMsgItemViewHolder(RatingCustomAttachment.class, MsgViewHolderRating.class);
        NimUIKit.registerMsgItemViewHolder(FateAttachment.class, MsgViewHolderFate.class);
    }
}
