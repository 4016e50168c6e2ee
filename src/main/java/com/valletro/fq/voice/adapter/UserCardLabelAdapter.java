/*
 * Binds user labels in item_user_label, each with an icon loaded from curIcon and a name line that
 * can carry a game level.
 */
package com.valletro.fq.voice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.entity.room.UserLabelBean;

public class UserCardLabelAdapter extends BaseQuickAdapter<UserLabelBean, BaseViewHolder> {

    public UserCardLabelAdapter() {
        super(R.layout.item_user_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserLabelBean item) {
        ImageView labelImg = helper.getView(R.id.label_img);
        GlideUtils.loadImage(labelImg, item.curIcon);
        // With a non-empty gameLevel, the name reads label, middle dot, level, so "Chess" and "5"
        // give "Chess·5"; a null or empty level shows labelName alone.
        if (!TextUtils.isEmpty(item.gameLevel)){
            helper. setText(R.id.label_name, String.format("%s·%s", item.labelName, item.gameLevel));
        }else {
            helper.setText(R.id.label_name, item.labelName);
        }

    }


}
