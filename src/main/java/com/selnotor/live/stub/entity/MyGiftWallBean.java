package com.selnotor.live.stub.entity;

import java.util.List;

/**
 * A user's gift wall: how many kinds are owned out of the total, and one entry per gift.
 */
public class MyGiftWallBean {

    private int haveNum;
    private int totalNum;
    /**
     * Count text shown as is on the user card.
     */
    private String haveNumStr;
    private List<GiftList> list;

    public int getHaveNum() {
        return haveNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getHaveNumStr() {
        return haveNumStr;
    }

    public List<GiftList> getList() {
        return list;
    }

    /**
     * One gift on the wall. num is "0" for a gift not received yet.
     */
    public static class GiftList {
        private String staticResource;
        private String name;
        private String num;
        private String price;

        public String getStaticResource() {
            return staticResource;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }
    }
}
