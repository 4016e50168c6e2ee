// Stand-in for the IM SDK's image attachment: the picture's url (its local uri until it is uploaded) and display name.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageAttachment implements MsgAttachment {
    private String url;
    private String displayName;

    public ImageAttachment(String url, String displayName) {
        this.url = url;
        this.displayName = displayName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The send flag is ignored here, so the JSON is the same either way; the SDK's file
     * attachments leave the local path out when sending.
     */
    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("url", url).put("name", displayName).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public static ImageAttachment fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new ImageAttachment(object.optString("url"), object.optString("name"));
        } catch (JSONException e) {
            return null;
        }
    }
}
