/*
 * Fills the profile album grid: an Album entry with a URL shows as a rounded image, and an entry
 * without one becomes the add-photo tile.
 */
package com.selnotor.live.mine.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.ItemProfileAvatarBinding;
import com.selnotor.live.stub.adapter.BaseBindingAdapter;
import com.selnotor.live.stub.adapter.BindingViewHolder;
import com.selnotor.live.stub.entity.UserBean;

public class ProfileAvatarAdapter extends BaseBindingAdapter<UserBean.Album, ItemProfileAvatarBinding> {
    public ProfileAvatarAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_profile_avatar;
    }

    @Override
    protected void bind(BindingViewHolder<ItemProfileAvatarBinding> holder, UserBean.Album item) {
        // A null and an empty URL both lead to the add-photo icon.
        if (TextUtils.isEmpty(item.getUrl())) {
            GlideUtils.loadRes(holder.binding.avatarIv, R.mipmap.icon_photo_add);
        } else {
            // 12 is the corner argument to GlideUtils.roundImage, and avatar_default serves while
            // loading and on failure.
            GlideUtils.roundImage(holder.binding.avatarIv, item.getUrl(),
                    R.mipmap.avatar_default, R.mipmap.avatar_default, 12);
        }
    }
}
