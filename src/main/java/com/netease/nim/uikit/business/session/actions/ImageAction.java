/*
 * Sends a picked image in a chat after an upload and a server-side check. onPicked builds the
 * image message and shows a loading dialog. getOssToken fetches and decrypts the MinIO upload
 * config, upLoadImg uploads the file, and checkMessage sends the uploaded URL to the server, whose
 * decrypted reply decides whether the message is sent, sent with an extension flag, or refused
 * with a toast. The mLoadingDialog field is shared across these asynchronous callbacks, so
 * onPicked must run first to create it. getOfflinePushConfig adds per-vendor notification fields
 * to the push payload before a normal send.
 */
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.CheckMessageTalkTimes;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.valletro.fq.core.dialog.LoadingDialog;
import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.stub.entity.MinioConfigBean;
import com.selnotor.live.stub.entity.P2PMsgLimit;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.AESUtil;
import com.selnotor.live.stub.utils.MinioUpUtil;
import com.selnotor.live.stub.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class ImageAction extends PickImageAction {

    /**
     * Used to build the message and create the dialog, and, when it is an Activity, to post work
     * back to the UI thread after the upload.
     */
    private final Context mContext;

    /**
     * Created anew on each pick; each callback dismisses whichever dialog the field holds at the
     * time it runs.
     */
    private LoadingDialog mLoadingDialog;

    public ImageAction(Context mContext, MoreAction action) {
        super(action);
        this.mContext = mContext;
    }

    @Override
    protected void onPicked(Uri uri) {
        IMMessage message;
        // getContainer() can be null, so it is checked before its sessionType is read. Chat rooms
        // need the chat-room builder, and every other session uses the session type from the
        // action.
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            message = ChatRoomMessageBuilder.createChatRoomImageMessage(mContext, getAccount(), uri, "");
        } else {
            message = MessageBuilder.createImageMessage(mContext, getAccount(), getSessionType(), uri, "");
        }

        // Shown before any network work; each failure path below dismisses it.
        mLoadingDialog = new LoadingDialog(mContext, "发送中");
        mLoadingDialog.show();
        //获取MinIO上传配置
        getOssToken(uri, message);
    }

    private void getOssToken(Uri file, IMMessage message) {
            // Requests the upload config with argument 0. The reply string is AES-encrypted JSON,
            // so it is decrypted before Gson maps it onto MinioConfigBean.
            HttpHelper.getRetrofitApi()
                    .getOssConfig(0)
                    .subscribe(new NewSubscriberCallBack<String>() {
                        @Override
                        protected void onSuccess(String s) {
                            try {
                                String decryptData = AESUtil.decrypt(s);
                                LogUtils.e("MinIO Config received");

                                // 解析配置
                                MinioConfigBean config = new Gson().fromJson(decryptData,MinioConfigBean.class);

                                // A null bean, or one that fails isValid, stops here with the same
                                // toast as a network error.
                                if (config != null && config.isValid()) {
                                    upLoadImg(config, file, message);
                                } else {
                                    LogUtils.e("MinIO配置无效");
                                    mLoadingDialog.dismiss();
                                    ToastUtils.showToast(AppUtils.getApp().getString(R.string.toast_get_upload_config_failed_uikit));
                                }
                            } catch (Exception e) {
                                LogUtils.e("解析配置失败: " + e.getMessage());
                                e.printStackTrace();
                                mLoadingDialog.dismiss();
                                ToastUtils.showToast(AppUtils.getApp().getString(R.string.toast_get_upload_config_failed_uikit));
                            }
                        }

                        @Override
                        protected void onError(int code, String msg) {
                            LogUtils.e("获取配置失败: " + msg);
                            mLoadingDialog.dismiss();
                            ToastUtils.showToast(AppUtils.getApp().getString(R.string.toast_get_upload_config_failed_uikit));
                        }
                    });
    }

    private void upLoadImg(MinioConfigBean config, Uri file, IMMessage message) {
        if (config != null && config.isValid()) {

            LogUtils.d("开始上传图片: " + file.getPath());

            // The follow-up work is posted through runOnUiThread when the context is an Activity;
            // otherwise it runs directly on whatever thread calls the callback.
            MinioUpUtil.getInstance().upToMinio(file,config,new MinioUpUtil.MinioCallback() {
                @Override
                public void upSuccessFile(String url) {
                    LogUtils.i("图片上传成功: " + url);
                    mLoadingDialog.dismiss();
                    // The sender uid comes from the logged-in user and the receiver is the
                    // message's session id. The uploaded URL, not the local uri, goes to the
                    // server check, while the message still carries the image built from the
                    // picked uri.
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).runOnUiThread(() ->
                                checkMessage(url, UserUtils.getUserBaseInfo().getUid(),
                                message.getSessionId(), "", message));
                    } else {
                        checkMessage(url, UserUtils.getUserBaseInfo().getUid(),
                                message.getSessionId(), "", message);
                    }
                }

                @Override
                public void upOnFailure(String error) {
                    LogUtils.e("图片上传失败: " + error);
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).runOnUiThread(() -> {
                            mLoadingDialog.dismiss();
                            ToastUtils.showToast(AppUtils.getApp().getString(R.string.toast_send_failed, error));
                        });
                    } else {
                        mLoadingDialog.dismiss();
                        ToastUtils.showToast(AppUtils.getApp().getString(R.string.toast_send_failed, error));
                    }
                }
            });
        } else {
            LogUtils.e("MinIO配置无效");
            mLoadingDialog.dismiss();
            ToastUtils.showToast(AppUtils.getApp().getString(R.string.toast_upload_config_invalid_uikit));
        }
    }

    /**
     * Sends the literal "0", the sender, the receiver and the file URL to the server, then acts on
     * the decrypted P2PMsgLimit reply. Type 0 shows the server's message. Type 1 sends with the
     * offline push payload. Type 5 sends with the remote extension ignore=1 and no added payload.
     * Any other type shows the message as a toast.
     */
    private void checkMessage(String fileUrl, String fromId, String toID,
                              String cardId, IMMessage message) {
        HttpHelper.getRetrofitApi()
                .checkMessage("0", fromId, toID, fileUrl, "", cardId)
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        if(mLoadingDialog != null){
                            mLoadingDialog.dismiss();
                        }
                        String responseStr = AESUtil.decrypt(s);
                        LogUtils.e("responseStr=" + responseStr);
                        P2PMsgLimit p2PMsgLimit = new Gson().fromJson(responseStr, P2PMsgLimit.class);
                        if(p2PMsgLimit.type == 0){
                            ToastUtils.showToast(p2PMsgLimit.message);
                        }else {
                            // The payload must be set before sendMessage, because sendMessage
                            // receives this same message object.
                            if (p2PMsgLimit.type == 1) {
                                message.setPushPayload(getOfflinePushConfig(fromId, message));
                                CheckMessageTalkTimes.getInstance().sendMessage(fromId, toID, message, getContainer(), success -> {
                                    if (success) {
                                        mLoadingDialog.dismiss();
                                    }
                                });
                            } else {
                                if (p2PMsgLimit.type == 5) {
                                    // A fresh map holding only ignore="1" becomes the message's
                                    // remote extension before the message is sent.
                                    Map<String, Object> extension = new HashMap<>();
                                    extension.put("ignore", "1");
                                    message.setRemoteExtension(extension);
                                    CheckMessageTalkTimes.getInstance().sendMessage(fromId, toID, message, getContainer(), success -> {
                                        if (success) {
                                            mLoadingDialog.dismiss();
                                        }
                                    });
                                } else {
                                    ToastUtils.showToast(p2PMsgLimit.message);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // Network or server errors show the error text directly, without the
                        // decrypt step.
                        if(mLoadingDialog != null){
                            mLoadingDialog.dismiss();
                        }
                        ToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * Builds on any payload already on the message, or on a new map, and overwrites the keys it
     * sets. fromUid is the sender's uid, so each deep link opens the P2P session with the sender.
     * For uid "42" the query becomes sessionID=42&sessionType=P2P, because %s prints the enum
     * name.
     */
    private Map<String, Object> getOfflinePushConfig(String fromUid, IMMessage msg) {
        Map<String, Object> payload = msg.getPushPayload();
        if (payload == null) {
            payload = new HashMap<>();
        }

        //honor
        Map honorMap = new HashMap();
        JSONObject notifyMap = new JSONObject();
        notifyMap.put("importance", "NORMAL");

        // The deep link is wrapped in a VIEW intent with FLAG_ACTIVITY_CLEAR_TOP and turned into
        // an intent: URI string by toUri(URI_INTENT_SCHEME), because the honorField click action
        // carries an intent string rather than a plain link.
        Intent honorIntent = new Intent(Intent.ACTION_VIEW);
        //跳转到会话页
        Uri honorUri = Uri.parse(String.format("pushscheme://com.honor.push/deeplink?sessionID=%s&sessionType=%s", fromUid, SessionTypeEnum.P2P));
        honorIntent.setData(honorUri);
        honorIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //转换成intent url
        String honorOpenIntentUri = honorIntent.toUri(Intent.URI_INTENT_SCHEME);

        JSONObject actionObj = new JSONObject();
        actionObj.put("type", 1);
        actionObj.put("intent", honorOpenIntentUri);
        notifyMap.put("clickAction", actionObj);

        JSONObject badgeMap = new JSONObject();
        //应用主Activity的全路径类名
        badgeMap.put("badgeClass", "com.selnotor.live.ui.splash.SplashActivity");
        badgeMap.put("setNum", 0);
        notifyMap.put("badge", badgeMap);
        honorMap.put("notification", notifyMap);

        payload.put("honorField", honorMap);
        // sessionID and pushTitle sit at the top level of the payload, next to the vendor maps;
        // the title is the sender's nickname.
        payload.put("sessionID", fromUid);

        payload.put("pushTitle", UserUtils.getUserBaseInfo().getNickname());

        // Follows the same intent-URI pattern as above, and the result is placed in vivoField's
        // skipContent with skipType 4.
        Intent vivoIntent = new Intent(Intent.ACTION_VIEW);
        //跳转到聊天页面
        Uri vivoUri = Uri.parse(String.format("pushscheme://com.vivo.push/deeplink?sessionID=%s&sessionType=%s", fromUid, SessionTypeEnum.P2P));
        vivoIntent.setData(vivoUri);
        vivoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String openIntentUri = vivoIntent.toUri(Intent.URI_INTENT_SCHEME);
        Map vivoMap = new HashMap();
        vivoMap.put("classification", 1);
        vivoMap.put("category", ("IM"));
        vivoMap.put("skipType", 4);
        vivoMap.put("skipContent", openIntentUri);
        payload.put("vivoField", vivoMap);
        //vivo消息分类id
        payload.put("channel_id", "105961");

        // xiaomi uri
        Intent xiaomiIntent = new Intent(Intent.ACTION_VIEW);
        Uri xiaomiUri = Uri.parse(String.format("pushscheme://com.xiaomi.push/deeplink?sessionID=%s&sessionType=%s", fromUid, SessionTypeEnum.P2P));
        xiaomiIntent.setData(xiaomiUri);
        xiaomiIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String xiaoOpenIntentUri = xiaomiIntent.toUri(Intent.URI_INTENT_SCHEME);


        // notify_effect and intent_uri are top-level keys, unlike the other vendor settings, which
        // are nested in their own maps.
        payload.put("notify_effect", "2");
        payload.put("intent_uri", xiaoOpenIntentUri);


        //oppo 渠道消息 设置uri
        Map oppoMap = new HashMap();
        // oppoField takes the plain deeplink string as click_action_url, not an intent URI like
        // the other three.
        oppoMap.put("channel_id", "high_system");
        oppoMap.put("click_action_type", 5);
        String oppoUri = String.format("pushscheme://com.oppo.push/deeplink?sessionID=%s&sessionType=%s", fromUid, SessionTypeEnum.P2P);

        oppoMap.put("click_action_url", oppoUri);
        payload.put("oppoField", oppoMap);
        return payload;
    }

}
