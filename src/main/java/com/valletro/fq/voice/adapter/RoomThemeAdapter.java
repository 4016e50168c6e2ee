/*
 * Lists selectable room backgrounds; each cell shows the image rounded with radius 5, the image
 * name below it, and a selected state taken from the item.
 */
package com.valletro.fq.voice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.entity.BackgroundImageList;

public class RoomThemeAdapter extends BaseQuickAdapter<BackgroundImageList, BaseViewHolder> {

    public RoomThemeAdapter() {
        super(R.layout.item_room_theme);
    }

    @Override
    protected void convert(BaseViewHolder helper, BackgroundImageList item) {
        // The cell is selected only when isSelected() returns 1. The state lives in the item, so
        // changing the selection requires updating the item and rebinding the cell.
        helper.getView(R.id.select_iv).setSelected(item.isSelected() == 1);
        ImageView backImage = helper.getView(R.id.select_iv);
        // room_radio_bg serves as both the placeholder and the error drawable.
        GlideUtils.roundImage(backImage, item.getImageUrl(), R.drawable.room_radio_bg, R.drawable.room_radio_bg, 5);
        helper.setText(R.id.pic_name, item.getImageName());
    }
}
