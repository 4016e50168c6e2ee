/*
 * Binds each String of the given list into item_tv of the item_dialog_p2p row layout.
 */
package com.selnotor.live.stub.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selnotor.live.stub.R;

import java.util.List;

public class P2PMoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public P2PMoreAdapter(List<String> data) {
        super(R.layout.item_dialog_p2p, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.item_tv,s);
    }
}
