/*
 * Defines the photo and camera actions, each with a numeric type, an icon resource, a title string
 * resource and an enabled flag; ImageAction receives one through its constructor.
 */
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.R;

/**
 * 更多类型
 */
public enum MoreAction {
    PICK_PHOTO(1, R.mipmap.msg_bottom_picture, R.string.mine_input_panel_photo,true),
    CAMERA(2, R.mipmap.msg_bottom_camera, R.string.mine_input_panel_camera,true);

    private int type;
    private int drawableRes;
    private int titleRes;
    private boolean enable;

    public int getType() {
        return type;
    }

    /**
     * Enum constants are single shared instances, so these setters change the value for every
     * holder of the constant for the rest of the process.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    MoreAction(int type, int drawableRes, int titleRes,boolean enable) {
        this.type = type;
        this.drawableRes = drawableRes;
        this.titleRes = titleRes;
        this.enable = enable;
    }
}
