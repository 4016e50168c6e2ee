/*
 * Binds each blacklisted user row: a circular avatar with a default placeholder, the nickname, an
 * "ID:" line and a sex icon.
 */
package com.selnotor.live.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.stub.entity.BlackUserData;

/**
 * 黑名单中用户数据
 */
public class BlackUserAdapter extends BaseQuickAdapter<BlackUserData.ListBean, BaseViewHolder> {

    public BlackUserAdapter(Context context, int itemResId) {
        super(itemResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, BlackUserData.ListBean item) {
        GlideUtils.circleImage((ImageView) holder.getView(R.id.iv_user_avatar), item.avatar, R.mipmap.avatar_default, R.mipmap.avatar_default);
        holder.setText(R.id.tv_user_name, item.nickname);
        holder.setText(R.id.tv_user_id, "ID:" + item.userId);
        ImageView sexIv = holder.getView(R.id.sex_iv);
        // A sex value of 1 shows the male icon and 2 the female icon. Any other value clears the
        // image, so a recycled row does not keep the previous user's icon.
        if (item.sex == 1) {
            GlideUtils.loadRes(sexIv, R.mipmap.sex_man);
        } else if (item.sex == 2) {
            GlideUtils.loadRes(sexIv, R.mipmap.sex_woman);
        } else {
            sexIv.setImageDrawable(null);
        }
    }

}
