/*
 * Inflates item_receive_fate and looks up two avatar views and a number view for a message row
 * that is laid out without a bubble or a head image.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.custom.FateAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderFate extends MsgViewHolderBase{

    private TextView fateNumber;
    private ImageView leftAvatar;
    private ImageView rightAvatar;

    public MsgViewHolderFate(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_receive_fate;
    }

    @Override
    public void inflateContentView() {
        leftAvatar = findViewById(R.id.item_fate_avatar_left);
        rightAvatar = findViewById(R.id.item_fate_avatar_rifht);
        fateNumber = findViewById(R.id.item_fate_number);
    }

    @Override
    public void bindContentView() {

        boolean isFate = message.getAttachment() instanceof FateAttachment;

    }

    /**
     * Together with isShowBubble and isShowHeadImage below, these fixed return values are the
     * hooks MsgViewHolderBase reads to place the row as a middle item with no bubble and no
     * avatar.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean onItemLongClick() {
        // Returns true on long click and does nothing else in this holder.
        return true;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }
}
