package com.selnotor.live.stub.entity;

import java.util.List;

/**
 * One emoji tab: its name and its emojis. select marks the tab shown, set locally.
 */
public class EmoticonListBean {

    private String name;
    private List<EmoticonBean> list;
    private boolean select;

    public String getName() {
        return name;
    }

    public List<EmoticonBean> getList() {
        return list;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
