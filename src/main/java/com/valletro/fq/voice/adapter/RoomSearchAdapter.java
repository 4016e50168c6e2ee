/*
 * Binds room search results into the generated ItemSearchRoomBinding: a rounded room image, the
 * room name, a formatted room id, a lock icon, the hot value text and a tag image.
 */
package com.valletro.fq.voice.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.ItemSearchRoomBinding;
import com.selnotor.live.stub.entity.HomeSearchContentBean;
import com.selnotor.live.stub.utils.ResourceHelper;
import com.selnotor.live.stub.view.refreshlayout.BaseBindingAdapter;

public class RoomSearchAdapter extends BaseBindingAdapter<HomeSearchContentBean.RoomListBean, ItemSearchRoomBinding> {


  public RoomSearchAdapter() {
    super(R.layout.item_search_room);
  }


  @Override
  protected void covert(BaseViewHolder holder, ItemSearchRoomBinding binding, HomeSearchContentBean.RoomListBean item) {
    // roundImage gets corner radius 12, with avatar_default as both placeholder and error image.
    GlideUtils.roundImage(binding.imgRoom, item.room_image,
        R.mipmap.avatar_default,
        R.mipmap.avatar_default, 12);
    binding.tvRoomName.setText(item.room_name);
    // The id label shows pretty_room_id unless it equals id, in which case id is shown; id must be
    // non-null because equals is called on it.
    binding.tvRoomId.setText(ResourceHelper.format(holder.itemView.getContext().getString(R.string.room_id_label),
        item.id.equals(item.pretty_room_id)?item.id:item.pretty_room_id));
    // The lock icon appears only when isLock is exactly "1"; null or any other value hides it,
    // since TextUtils.equals accepts null.
    binding.roomLock.setVisibility(TextUtils.equals("1",
        item.isLock) ? View.VISIBLE : View.GONE);
    binding.onlineUser.setText(item.hotVal);
    GlideUtils.loadTag(binding.roomTag, item.roomTag);


  }

}
