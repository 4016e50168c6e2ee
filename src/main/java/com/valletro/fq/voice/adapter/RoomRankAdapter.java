/*
 * Binds room rank rows, each showing a rank number, round avatar, nickname, level icon, and a
 * value followed by a unit word. setWealth chooses both the unit string and the selected state of
 * the rank text. The roomId given at construction picks the text colours: "0" gives black names
 * and one pair of value colours, and any other id gives white names and a second pair.
 */
package com.valletro.fq.voice.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.utils.FormatUtils;

import java.util.List;
import java.util.Locale;

/**
 * des Rank
 */
public class RoomRankAdapter extends BaseQuickAdapter<RoomUserBean, BaseViewHolder> {

    private String roomId = "";
    /**
     * Holds the last setWealth argument; false until setWealth is called.
     */
    private boolean isWealth;

    public RoomRankAdapter(int layoutResId, List<RoomUserBean> data, String roomId) {
        super(layoutResId, data);
        this.roomId = roomId;
        // The unit suffix starts as rank_talent_value and keeps that value until setWealth sets it
        // from the flag.
        type = AppUtils.getApp().getString(R.string.rank_talent_value);
    }

    public void setWealth(boolean wealth) {
        isWealth = wealth;
        type = isWealth ? AppUtils.getApp().getString(R.string.rank_talent_value) : AppUtils.getApp().getString(R.string.rank_activity_value);
    }

    /**
     * Unit word appended after each value in number_tv.
     */
    private String type;

    @Override
    protected void convert(BaseViewHolder helper, RoomUserBean item) {
        // The shown rank is the layout position plus 3, so the first row (position 0) reads "3".
        int pos = helper.getLayoutPosition();
        helper.setText(R.id.rank_tv, String.valueOf(pos + 3));
        ImageView avatarIv = helper.getView(R.id.rank_iv);
        GlideUtils.circleImage(avatarIv, item.getAvatar(), R.mipmap.avatar_default, R.mipmap.avatar_default);
        TextView nickTv = helper.getView(R.id.rank_nick_tv);
        nickTv.setText(item.getNickname());
        ImageView roomLevle = helper.getView(R.id.level_tv);
        GlideUtils.loadImage(roomLevle, item.getLevelIcon());
        helper.getView(R.id.rank_tv).setSelected(isWealth);
        // The value colour depends on both roomId and isWealth, with one fixed ARGB colour for
        // each of the four combinations.
        if (!TextUtils.equals(roomId, "0")) {
            if (isWealth) {
                helper.setTextColor(R.id.number_tv, 0xff80F0E9);
            } else {
                helper.setTextColor(R.id.number_tv, 0xff80F097);

            }
        } else {
            if (isWealth) {
                helper.setTextColor(R.id.number_tv, 0xff00B2FF);

            } else {
                helper.setTextColor(R.id.number_tv, 0xff00B99C);

            }
        }
        // Value text is FormatUtils.subZeroAndDot of the number, followed directly by the unit
        // with no separator.
        helper.setText(R.id.number_tv, String.format(Locale.CHINA, "%s%s", FormatUtils.subZeroAndDot(item.getNum()), type));
        if ("0".equals(roomId)) {
            nickTv.setTextColor(Color.BLACK);
            helper.setTextColor(R.id.rank_tv, Color.BLACK);
        } else {
            nickTv.setTextColor(Color.WHITE);
            helper.setTextColor(R.id.rank_tv, Color.WHITE);
        }
    }

    /**
     * Hides sex_layout and ll_user_detail when sex is 1 and shows them otherwise; setGone with
     * true hides a view.
     */
    private void setMysteriousView(BaseViewHolder helper, int sex) {
        if (sex == 1) {
            helper.setGone(R.id.sex_layout, true);
            helper.setGone(R.id.ll_user_detail, true);
        } else {
            helper.setGone(R.id.sex_layout, false);
            helper.setGone(R.id.ll_user_detail, false);
        }
    }
}
