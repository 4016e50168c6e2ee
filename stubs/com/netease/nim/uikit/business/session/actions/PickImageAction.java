// Stand-in for the IM UI kit's PickImageAction: lets the user pick a picture and hands its uri to onPicked.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public abstract class PickImageAction {
    private static final int REQUEST_BASE = 0x3100;
    private final MoreAction action;
    private Container container;

    /**
     * This stub takes a MoreAction, while the IM UI kit's PickImageAction takes an icon, a title
     * and a multi-select flag.
     */
    protected PickImageAction(MoreAction action) {
        this.action = action;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    public String getAccount() {
        return container == null ? null : container.account;
    }

    public SessionTypeEnum getSessionType() {
        return container == null ? null : container.sessionType;
    }

    /** Opens the gallery (or the camera for MoreAction.CAMERA); the result comes back through onActivityResult. */
    public void onClick() {
        Intent intent;
        if (action == MoreAction.CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        }
        container.activity.startActivityForResult(intent, REQUEST_BASE + action.getType());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_BASE + action.getType() && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {
            onPicked(data.getData());
        }
    }

    /**
     * This stub hands over a content uri, while the IM UI kit's PickImageAction passes a File.
     */
    protected abstract void onPicked(Uri uri);
}
