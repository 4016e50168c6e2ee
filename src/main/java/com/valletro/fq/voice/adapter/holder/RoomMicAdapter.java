/*
 * Binds one mic seat per MicroBean into the item_room_micro layout of a voice room seat grid. A
 * full bind runs convert, which sets the occupant, heart value, mute and lock icons, seat
 * animation and countdown. Partial refreshes arrive as integer payload codes and go through
 * onForBindViewHolder, which redraws only the matching part. The private bind helpers are shared
 * by both paths. The two public setters change adapter-wide flags and then rebind every row.
 */
package com.valletro.fq.voice.adapter.holder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.view.WaveView;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.view.MicroAnimView;
import com.selnotor.live.stub.entity.room.MicroBean;
import com.selnotor.live.stub.enums.RoomMicMenuEnum;
import com.selnotor.live.stub.view.SkipTextView;

import java.util.List;

/**
 * Seats come straight from the data list. Rows read their MicroBean through getItem(position), so
 * the payload path needs the list to still match the adapter positions.
 */
public class RoomMicAdapter extends BaseQuickAdapter<MicroBean, BaseViewHolder> {

    public RoomMicAdapter(List<MicroBean> data) {
        super(R.layout.item_room_micro, data);
    }

    /**
     * Stored by setFreeMp. Within this class it is only assigned.
     */
    private boolean isFreeMp = true;
    /**
     * Read by bindHeartValue for every row. It defaults to showing the heart value.
     */
    private boolean isOpenHeart = true;

    @Override
    protected void convert(BaseViewHolder holder, MicroBean microBean) {
        // bindUser runs before the lock lines below. That way a locked seat (lock == 1) has its
        // avatar and background hidden, whatever bindUser loaded into them.
        bindUser(holder, microBean);
        bindHeartValue(holder, microBean);
        holder.setVisible(R.id.forbid_micro, microBean.getDisableMic() == 1);
        holder.setVisible(R.id.lock_iv, microBean.getLock() == 1);
        holder.setVisible(R.id.avatar_iv, microBean.getLock() == 0);
        holder.setVisible(R.id.avatar_iv_bg, microBean.getLock() == 0);
        bindAnimation(holder, microBean);
        bindCountDown(holder, microBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroBean item, List<?> payloads) {
        // Each payload is cast to int as a message code, so callers must pass Integer codes. Codes
        // not listed in the switch are ignored.
        super.convert(helper, item, payloads);
        for (int index = 0; index < payloads.size(); index++) {
            int msgType = (int) payloads.get(index);
            onForBindViewHolder(helper, helper.getPosition(), msgType);
        }
    }

    /**
     * Dispatches one payload code to the matching partial redraw. The position is re-read from the
     * holder, so the bean is the current one at that slot.
     */
    private void onForBindViewHolder(BaseViewHolder holder, int position, int msgType) {
        MicroBean microBean = getItem(position);
        switch (msgType) {
            case 107://锁麦克风状态
                holder.setVisible(R.id.lock_iv, microBean.getLock() == 1);
                holder.setVisible(R.id.avatar_iv_bg, microBean.getLock() == 0);
                holder.setVisible(R.id.avatar_iv, microBean.getLock() == 0 ? true : false);
                break;
            case 108:
                holder.setVisible(R.id.forbid_micro, microBean.getDisableMic() == 1 ? true : false);
                break;
            case 100:  //说话振动
                // Shows the wave view only when it is hidden, so repeated talk events just add
                // circles.
                if (holder.getView(R.id.wave_view).getVisibility() != View.VISIBLE) {
                    holder.setVisible(R.id.wave_view, true);
                }
                // Each talk event adds one circle in the occupant's colour string. If the user
                // info is missing or the colour can't be parsed, the caught exception falls back
                // to translucent white, #66FFFFFF.
                try {
                    ((WaveView) holder.getView(R.id.wave_view)).newCircle(Color.parseColor(microBean.getMicUserInfo().getColor()));
                } catch (Exception e) {
                    ((WaveView) holder.getView(R.id.wave_view)).newCircle(Color.parseColor("#66FFFFFF"));
                }
                break;
            case 105:   //改变状态
                bindUser(holder, microBean);
                break;
            case 106://改变麦位倒计时
                bindCountDown(holder, microBean);
                break;
            case 109:
                bindHeartValue(holder, microBean);
                break;
            case 118:
                // An empty gift URL hides the gift image and skips loading.
                holder.getView(R.id.gift_iv).setVisibility(TextUtils.isEmpty(microBean.getReceiveGift()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(microBean.getReceiveGift())) {   //送礼
                    // The image is loaded into a CustomTarget rather than straight into the view,
                    // so the pop animation starts only once the drawable is ready.
                    Glide.with(getContext()).load(microBean.getReceiveGift()).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            ImageView giftImg = holder.getView(R.id.gift_iv);
                            giftImg.setImageDrawable(resource);
                            Animation animation = AnimationUtils.loadAnimation(AppUtils.getApp(), R.anim.anim_mic_gift);
                            if (animation != null) {
                                giftImg.startAnimation(animation);
                                animation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // When the animation ends, the drawable is cleared and the
                                        // view hidden, so each gift shows once per event.
                                        giftImg.setImageDrawable(null);
                                        giftImg.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
                }
                break;
            case 117:     //礼物选中状态
                holder.setVisible(R.id.send_gift_gb, microBean.isGiftPanelSelected());
                holder.setVisible(R.id.gift_micro, microBean.isGiftPanelSelected());
                break;
            case 101:
            case 102:
            case 104:
                // Codes 101, 102 and 104 share bindAnimation. It plays and then consumes animUrl.
                LogUtils.i("广播动画表情   onGameEmojiAnima---IMicroEvent.GiftAnima>>");
                bindAnimation(holder, microBean);
                break;
            case 103:
                ((MicroAnimView) holder.getView(R.id.anim_iv)).loadGameResult(microBean.getAnimUrl());
                break;
        }
    }

    /**
     * Draws either an occupied seat, when mic user info is present, or an empty seat labelled by
     * its role. Every visibility and text is set on both branches, so a recycled view never keeps
     * a previous occupant's state.
     */
    private void bindUser(BaseViewHolder holder, MicroBean microBean) {
        ImageView imgAvatar = holder.getView(R.id.avatar_iv);
        ImageView bgAvatar = holder.getView(R.id.avatar_iv_bg);
        ImageView userStar = holder.getView(R.id.user_star);
        SVGAImageView svgaImageView = holder.getView(R.id.pretty_avatar_svga);
        if (microBean.getMicUserInfo() != null) {
            holder.itemView.setVisibility(View.VISIBLE);
            // A Boss-type seat gets the 0xFFFFC659 nickname tint. All other seats get opaque
            // white.
            if (microBean.getType() == RoomMicMenuEnum.Boss.getType()) {
                holder.setTextColor(R.id.nick_tv, 0xFFFFC659);
            } else {
                holder.setTextColor(R.id.nick_tv, 0xFFFFFFFF);
            }
            //用户星级
            if (!TextUtils.isEmpty(microBean.getMicUserInfo().getUserStarLevel())) {
                userStar.setVisibility(View.VISIBLE);
                GlideUtils.circleImage(userStar, microBean.getMicUserInfo().getUserStarLevel(), -1, -1);
            } else {
                userStar.setVisibility(View.GONE);
            }
            holder.setText(R.id.nick_tv, microBean.getMicUserInfo().getNickname());
            GlideUtils.circleImage(imgAvatar, microBean.getMicUserInfo().getAvatar(), R.mipmap.avatar_default, R.mipmap.avatar_default);
            String avatarSvga = microBean.getMicUserInfo().getAvaterUrl();
            // The animated avatar frame is shown only when getAvaterUrl is non-empty. Otherwise
            // its view is hidden.
            if (!TextUtils.isEmpty(avatarSvga)) {
                holder.setVisible(R.id.pretty_avatar_svga, true);
                GlideUtils.loadSvga(svgaImageView, avatarSvga, -1, -1);
            } else {
                holder.setVisible(R.id.pretty_avatar_svga, false);
            }
            holder.setVisible(R.id.send_gift_gb, microBean.isGiftPanelSelected());
            holder.setVisible(R.id.gift_micro, microBean.isGiftPanelSelected());
        } else {
            // In the empty-seat branch the avatar drawable is cleared, and the background image
            // carries the seat's role icon.
            imgAvatar.setImageDrawable(null);
            userStar.setVisibility(View.GONE);
            holder.setTextColor(R.id.nick_tv, 0xFFFFFFFF);
            if (microBean.getType() == RoomMicMenuEnum.Boss.getType()) {
                GlideUtils.loadRes(bgAvatar, R.mipmap.ic_boss);
                holder.setTextColor(R.id.nick_tv, 0xFFFFC659);
                holder.setText(R.id.nick_tv, holder.itemView.getContext().getString(R.string.mic_boss));
                // Only the Boss branch forces the row visible here. Host and numbered seats keep
                // whatever item visibility they already had.
                holder.itemView.setVisibility(View.VISIBLE);
            } else if (microBean.getType() == RoomMicMenuEnum.Host.getType()) {
                GlideUtils.loadRes(bgAvatar, R.mipmap.ic_micro_unfree);
                holder.setText(R.id.nick_tv, holder.itemView.getContext().getString(R.string.mic_host));
            } else {
                GlideUtils.loadRes(bgAvatar, R.mipmap.ic_micro_unfree);
                // Numbered seats format the holder's layout position into mic_number. For example,
                // layout position 3 fills the placeholder with 3.
                holder.setText(R.id.nick_tv, String.format(holder.itemView.getContext().getString(R.string.mic_number), holder.getLayoutPosition()));
            }
            // The SVGA animation is stopped before its view is hidden, so an empty seat doesn't
            // keep animating a previous occupant's frame.
            svgaImageView.stopAnimation();
            holder.setVisible(R.id.pretty_avatar_svga, false);
            holder.setVisible(R.id.send_gift_gb, false);
            holder.setVisible(R.id.gift_micro, false);
        }

    }

    private void bindHeartValue(BaseViewHolder holder, MicroBean microBean) {
        // Visibility follows the adapter-wide isOpenHeart flag. The text is always refreshed.
        holder.setVisible(R.id.micro_xd_tv, isOpenHeart);
        holder.setText(R.id.micro_xd_tv, String.valueOf(microBean.getCardiacVal()));   //心动值
    }

    //麦上动画
    private void bindAnimation(BaseViewHolder holder, MicroBean microBean) {
        // A non-empty animUrl plays once, and setting it to null afterwards stops a later full
        // rebind of this bean from replaying it.
        if (!TextUtils.isEmpty(microBean.getAnimUrl())) {
            ((MicroAnimView) holder.getView(R.id.anim_iv)).loadNormalAnim(microBean.getAnimUrl());
            microBean.setAnimUrl(null);
        } else {
            holder.getView(R.id.anim_iv).setVisibility(View.GONE);
        }

    }

    //麦位倒计时
    private void bindCountDown(BaseViewHolder holder, MicroBean microBean) {
        // A non-positive getCountDownTimes means no countdown, and the label is hidden.
        if (microBean.getCountDownTimes() > 0) {
            // Now is taken in epoch seconds, so getCountDownEndTime is compared as seconds.
            long timeMillis = System.currentTimeMillis() / 1000;
            long interval = microBean.getCountDownEndTime() - timeMillis;
            LogUtils.d("麦位倒计时：" + "timeMillis " + timeMillis + "  interval: " + interval);
            if (interval < 0) {
                holder.setVisible(R.id.skip_tv, false);
            } else {
                // The remaining time is capped at getCountDownTimes. For example, with a cap of
                // 60: an end time 75s ahead gives 60, one 20s ahead gives 20, and one 5s in the
                // past was already hidden above.
                long skipTime = (interval > microBean.getCountDownTimes()) ? microBean.getCountDownTimes() : interval;
                holder.setVisible(R.id.skip_tv, true);
                ((SkipTextView) holder.getView(R.id.skip_tv)).setSkipListener(new SkipTextView.SkipListener() {
                    @Override
                    public void onSkip(SkipTextView skipView, long time) {
                        if (time == 0) {
                            holder.setVisible(R.id.skip_tv, false);
                        }
                        // The label is hidden at zero but still gets its "0s" text.
                        holder.setText(R.id.skip_tv, time + "s");
                    }

                    @Override
                    public void onFinished() {
                        holder.setVisible(R.id.skip_tv, false);
                    }
                });
                ((SkipTextView) holder.getView(R.id.skip_tv)).setSkipDuration(skipTime);
                ((SkipTextView) holder.getView(R.id.skip_tv)).startCountDown();
            }
        } else {
            holder.setVisible(R.id.skip_tv, false);
        }
    }


    public void setFreeMp(boolean isFree) {
        this.isFreeMp = isFree;
        // Refreshes all rows only when there are items.
        if (getItemCount() > 0) {
            notifyDataSetChanged();
        }
    }

    //心动值功能
    public void setOpenHeart(boolean isOpen) {
        // The new flag is picked up by bindHeartValue on the full rebind below.
        this.isOpenHeart = isOpen;
        if (getItemCount() > 0) {
            notifyDataSetChanged();
        }
    }
}
