/*
 * Binds each followed-room row: a rounded cover image, the name, the room id, a lock icon when
 * getRoomLock is "1", a tag icon and the hot value text.
 */
package com.selnotor.live.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.ItemFollowRoomBinding;
import com.selnotor.live.stub.entity.AttentionRoomBean;
import com.selnotor.live.stub.view.refreshlayout.BaseBindingAdapter;

public class FollowRoomAdapter extends BaseBindingAdapter<AttentionRoomBean, ItemFollowRoomBinding> {

    public FollowRoomAdapter() {
        super(R.layout.item_follow_room);
    }

    @Override
    protected void covert(BaseViewHolder holder, ItemFollowRoomBinding mBinding, AttentionRoomBean item) {
        GlideUtils.roundImage(mBinding.imgRoom, item.getRoomImage(), R.mipmap.avatar_default, R.mipmap.avatar_default, 12);
        mBinding.tvRoomName.setText(item.getRoomName());
        // Shows the room id when it equals the pretty id, and the pretty id otherwise, so the
        // value shown is always the pretty id's value. For example, room 500 with pretty id 888
        // displays 888.
        mBinding.tvRoomId.setText(mBinding.getRoot().getContext().getString(R.string.room_id_label, item.getRoomId() == item.getRoomPrettyId() ? item.getRoomId() : item.getRoomPrettyId()));
        //房间加密标签
        mBinding.roomLock.setVisibility(TextUtils.equals("1", item.getRoomLock()) ? View.VISIBLE : View.GONE);
        GlideUtils.loadTag(mBinding.roomTag, item.getRoomTagIcon());
        mBinding.onlineUser.setText(item.getHotVal());
    }
}
