// Stand-in for the IM UI kit's P2P chat view (used by P2PMessageActivity and RoomChatDialogFragment):
// the conversation's messages, kept up to date from the IM service, and an input that sends text
// (and, when allowed, pictures through ImageAction) via the Container's ModuleProxy, after the
// app's fold check in CheckMessageTalkTimes. Its title follows the partner's name (user-info updates).
package com.netease.nim.uikit.business.session.module;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.MoreAction;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Collections;
import java.util.List;

public class MessagePanel extends LinearLayout {
    private final String account;
    private final Container container;
    private final BaseMultiItemFetchLoadAdapter adapter = new BaseMultiItemFetchLoadAdapter();
    private final RecyclerView list;
    private final TextView title;
    private final EditText input;
    private ImageAction imageAction;

    private final Observer<List<IMMessage>> receiveObserver = messages -> {
        for (IMMessage message : messages) {
            if (message.getSessionType() == SessionTypeEnum.P2P && getAccount().equals(message.getSessionId())) {
                show(message);
                clearUnread();
            }
        }
    };

    private final Observer<List<NimUserInfo>> userInfoObserver = infos -> refreshTitle();

    private final Observer<IMMessage> statusObserver = message -> {
        if (getAccount().equals(message.getSessionId())) {
            show(message);
        }
    };

    public MessagePanel(Activity activity, String account, boolean allowPictures) {
        super(activity);
        this.account = account;
        this.container = new Container(activity, account, SessionTypeEnum.P2P, this::send);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF5F5F5);
        int pad = ScreenUtil.dip2px(8);

        title = new TextView(activity);
        refreshTitle();
        title.setTextSize(17);
        title.setTextColor(0xFF121212);
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad * 2, pad, pad * 2);
        addView(title, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        bar.setBackgroundColor(0xFFFFFFFF);
        if (allowPictures) {
            imageAction = new ImageAction(activity, MoreAction.PICK_PHOTO);
            imageAction.setContainer(container);
            Button photo = new Button(activity);
            photo.setText("+");
            photo.setOnClickListener(v -> imageAction.onClick());
            bar.addView(photo);
        }
        input = new EditText(activity);
        input.setHint("Message");
        bar.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button sendButton = new Button(activity);
        sendButton.setText("Send");
        sendButton.setOnClickListener(v -> sendText());
        bar.addView(sendButton);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public String getAccount() {
        return account;
    }

    /** Shows the partner's current name (alias, else IM name) as the title. */
    public void refreshTitle() {
        title.setText(UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P));
    }

    /** To be called from the hosting activity's onActivityResult (picture picking). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (imageAction != null) {
            imageAction.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The fold check reads its partner from CheckMessageTalkTimes.
        CheckMessageTalkTimes.getInstance().setToUserID(account);
        for (IMMessage message : NIMClient.getService(MsgService.class).queryMessageList(account, SessionTypeEnum.P2P)) {
            adapter.put(message);
        }
        scrollToEnd();
        clearUnread();
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(receiveObserver, true);
        observe.observeMsgStatus(statusObserver, true);
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userInfoObserver, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(receiveObserver, false);
        observe.observeMsgStatus(statusObserver, false);
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userInfoObserver, false);
        super.onDetachedFromWindow();
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text);
        CheckMessageTalkTimes.getInstance().sendMessage(NimUIKit.getAccount(), account, message, container, success -> {
            if (success) {
                input.setText("");
            }
        });
    }

    /** The ModuleProxy of this chat: hands the message to the IM service and shows it. */
    private boolean send(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        show(message);
        return true;
    }

    private void show(IMMessage message) {
        adapter.put(message);
        scrollToEnd();
    }

    private void scrollToEnd() {
        if (adapter.getItemCount() > 0) {
            list.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private void clearUnread() {
        NIMClient.getService(MsgService.class).clearUnreadCount(
                Collections.singletonList(new Pair<>(account, SessionTypeEnum.P2P)));
    }
}
