/*
 * Carries a title, content and record id for the attachment typed CustomAttachmentType.Rating.
 * MyCustomAttachParser builds it for that code, and packData serializes it under the KEY_RATING_*
 * keys.
 */
package com.netease.nim.uikit.business.custom;

import com.alibaba.fastjson.JSONObject;

public class RatingCustomAttachment extends CustomAttachment {

    private String title;
    private String content;
    private String recordId;

    /**
     * Public, so it can be built outside this package; after the chained setters fill it, toJson
     * wraps packData's result together with the Rating code.
     */
    public RatingCustomAttachment(String msg) {
        super(CustomAttachmentType.Rating, msg);
    }

    @Override
    protected void parseData(JSONObject data){
        // Absent keys give null fields.
        title = data.getString(CustomAttachmentType.KEY_RATING_TITLE);
        content = data.getString(CustomAttachmentType.KEY_RATING_CONTENT);
        recordId = data.getString(CustomAttachmentType.KEY_RATING_RECORDID);

    }

    @Override
    protected JSONObject packData(){
        JSONObject data = new JSONObject();
        data.put(CustomAttachmentType.KEY_RATING_TITLE, title);
        data.put(CustomAttachmentType.KEY_RATING_CONTENT, content);
        data.put(CustomAttachmentType.KEY_RATING_RECORDID,recordId);
        return data;
    }

    public String getTitle() {
        return title;
    }

    public RatingCustomAttachment setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public RatingCustomAttachment setContent(String content) {
        this.content = content;
        return this;
    }

    public String getRecordId() {
        return recordId;
    }

    public RatingCustomAttachment setRecordId(String recordId) {
        this.recordId = recordId;
        return this;
    }

}
