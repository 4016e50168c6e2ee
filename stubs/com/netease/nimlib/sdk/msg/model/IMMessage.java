// Stand-in for the IM SDK's IMMessage: one message as held by one account (sender and receiver each
// hold their own copy, with their own direction and status). The attachment travels as its JSON
// string; the receiver's copy is parsed back with the registered MsgAttachmentParser.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * This stub is a concrete class that is built directly and copied once for each holding account;
 * in the SDK, IMMessage is an interface whose instances come from MessageBuilder.
 */
public class IMMessage implements Serializable {
    private String uuid = UUID.randomUUID().toString();
    private String sessionId;
    private SessionTypeEnum sessionType;
    private MsgTypeEnum msgType;
    private String fromAccount;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private String content;
    private transient MsgAttachment attachment;
    private String attachStr;
    private long time = System.currentTimeMillis();
    private Map<String, Object> remoteExtension;
    private Map<String, Object> pushPayload;
    private CustomMessageConfig config;

    public IMMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
    }

    /** A copy of this message as the other side holds it. */
    public IMMessage copyFor(String sessionId, MsgDirectionEnum direct) {
        IMMessage copy = newInstance(sessionId);
        copy.uuid = uuid;
        copy.msgType = msgType;
        copy.fromAccount = fromAccount;
        copy.direct = direct;
        copy.status = direct == MsgDirectionEnum.In ? MsgStatusEnum.unread : status;
        copy.content = content;
        copy.attachStr = getAttachStr();
        copy.time = time;
        copy.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
        copy.pushPayload = pushPayload == null ? null : new HashMap<>(pushPayload);
        copy.config = config;
        return copy;
    }

    protected IMMessage newInstance(String sessionId) {
        return new IMMessage(sessionId, sessionType, msgType);
    }

    public String getUuid() {
        return uuid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public MsgDirectionEnum getDirect() {
        return direct;
    }

    public MsgStatusEnum getStatus() {
        return status;
    }

    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
        this.attachStr = null;
    }

    /** For a received copy: the attachment parsed from its string, which stays as it was received. */
    public void setParsedAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    /** The attachment's JSON: as received, or else built from the attachment. */
    public String getAttachStr() {
        if (attachStr != null) {
            return attachStr;
        }
        return attachment != null ? attachment.toJson(false) : null;
    }

    public long getTime() {
        return time;
    }

    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    public void setPushPayload(Map<String, Object> pushPayload) {
        this.pushPayload = pushPayload;
    }

    public CustomMessageConfig getConfig() {
        return config;
    }

    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }
}
