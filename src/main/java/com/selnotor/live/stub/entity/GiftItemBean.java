package com.selnotor.live.stub.entity;

/**
 * One gift on the panel. count is the stock of a bag gift, lowered locally after sending;
 * selected is the panel's own flag. activityInfo is set for lucky gifts only.
 */
public class GiftItemBean {

    private String id;
    private String name;
    private String staticResource;
    private int price;
    private int count;
    /**
     * A bag gift of type 2 keeps its cell when its count runs out.
     */
    private int type;
    private ActivityInfo activityInfo;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStaticResource() {
        return staticResource;
    }

    public int getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public ActivityInfo getActivityInfo() {
        return activityInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
