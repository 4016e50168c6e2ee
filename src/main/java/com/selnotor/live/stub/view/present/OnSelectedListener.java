/*
 * Callback that receives the item just selected. In the gift pager the item is null when the
 * selection is cleared.
 */
package com.selnotor.live.stub.view.present;

public interface OnSelectedListener<T> {
    void onSelected(T item);
}
