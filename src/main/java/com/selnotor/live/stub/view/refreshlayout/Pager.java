/*
 * Tracks paging for a refreshable list: the page to request, the page size, and whether more data
 * remains. The refresh and load-more flags are bits in one int, so both can be set at once. reset
 * goes back to the default page, 1 unless changed, and turns more data back on without touching
 * the flags.
 */
package com.selnotor.live.stub.view.refreshlayout;

public class Pager {
    /**
     * The two flags are distinct bits, so setting both gives 17 and each can be tested on its own.
     */
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING_MORE = 16;

    private int DEFAULT_PAGE = 1;
    private int CURRENT_STATE = 0;

    private int currentPage = 1;
    private int pageCount = 20;
    private boolean hasMoreData = true;

    public Pager() {
    }

    /**
     * This changes only the page that reset returns to, and currentPage still starts at 1.
     */
    public Pager(int defaultPage) {
        DEFAULT_PAGE = defaultPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void incCurrentPage() {
        this.currentPage++;
    }

    public void reset() {
        this.currentPage = DEFAULT_PAGE;
        this.hasMoreData = true;
    }

    public int getDefaultPage() {
        return DEFAULT_PAGE;
    }

    public void setDefaultPage(int defaultPage) {
        DEFAULT_PAGE = defaultPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public boolean hasMoreData() {
        return hasMoreData;
    }

    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
    }

    /**
     * True when any bit of state is set. For example, passing 17 returns true if either flag is
     * on.
     */
    public boolean hasState(int state) {
        return (state & CURRENT_STATE) > 0;
    }

    public void setState(int state) {
        CURRENT_STATE |= state;
    }

    /**
     * XOR flips the given bits, so toggling 1 on 17 gives 16.
     */
    private void toggleState(int state) {
        CURRENT_STATE ^= state;
    }

    /**
     * Clears only the given bits, so clearing 1 from 17 leaves 16.
     */
    private void clearState(int state) {
        CURRENT_STATE &= ~state;
    }

    public boolean hasRefreshingState() {
        return hasState(STATE_REFRESHING);
    }

    public void setRefreshingState() {
        setState(STATE_REFRESHING);
    }

    public void clearRefreshingState() {
        clearState(STATE_REFRESHING);
    }

    public boolean hasLoadmoreState() {
        return hasState(STATE_LOADING_MORE);
    }

    public void setLoadmoreState() {
        setState(STATE_LOADING_MORE);
    }

    public void clearLoadmoreState() {
        clearState(STATE_LOADING_MORE);
    }
}
