/*
 * Shows bottom-menu function entries, each as a title and a drawable resource loaded through
 * GlideUtils.
 */
package com.valletro.fq.voice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.entity.RoomFunctionItem;

public class RoomBottomMenuAdapter extends BaseQuickAdapter<RoomFunctionItem, BaseViewHolder> {

    public RoomBottomMenuAdapter() {
        super(R.layout.item_room_bottom_function);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomFunctionItem item) {
        helper.setText(R.id.function_tv, item.getTitle());
        // getResId holds a local resource id, so the resource loader is used rather than a URL
        // loader.
        GlideUtils.loadRes((ImageView) helper.getView(R.id.function_iv), item.getResId());
    }
}
