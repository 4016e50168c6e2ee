package com.selnotor.live.stub.entity;

/**
 * Paging sent beside a list: the current page, the number of pages and the number of items.
 */
public class PageInfo {

    private int page;
    private int totalPage;
    private int totalNum;

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalNum() {
        return totalNum;
    }
}
