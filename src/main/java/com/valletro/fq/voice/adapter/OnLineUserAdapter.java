/*
 * Binds online users with a circular avatar and nickname. The vHolder view is shown only on the
 * last row, which is found by comparing each row's position with the size of the list last passed
 * to setNewData.
 */
package com.valletro.fq.voice.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.ItemOnlineUserBinding;
import com.selnotor.live.stub.entity.OnLineUserBean;
import com.selnotor.live.stub.view.refreshlayout.BaseBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe： 在线用户
 */
public class OnLineUserAdapter extends BaseBindingAdapter<OnLineUserBean, ItemOnlineUserBinding> {

    /**
     * Until setNewData is called this list is empty, so size() - 1 is -1 and no row shows vHolder.
     * With 5 users, only position 4 shows it.
     */
    private List<OnLineUserBean> onLineUserBeans = new ArrayList<>();

    public OnLineUserAdapter() {
        super(R.layout.item_online_user);
    }

    @Override
    protected void covert(BaseViewHolder holder, ItemOnlineUserBinding binding, OnLineUserBean item) {
        GlideUtils.circleImage(binding.itemHeader, item.getAvatar(), R.mipmap.avatar_default, R.mipmap.avatar_default);
        binding.itemNickName.setText(item.getNickName());

        binding.vHolder.setVisibility(holder.getLayoutPosition() == onLineUserBeans.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNewData(List<OnLineUserBean> data) {
        super.setNewData(data);
        // The reference is kept so that the last-row check in covert uses the same list the
        // adapter displays.
        onLineUserBeans = data;
    }
}
