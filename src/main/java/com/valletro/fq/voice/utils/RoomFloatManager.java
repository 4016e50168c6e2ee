/*
 * Plays queued broadcast banners one at a time using a single inflated layout that is reused
 * across rooms. The constructor builds the layout, tags its root "float" and prepares one
 * animator. add attaches the layout to the given container when no tagged view is already there,
 * queues the bean and starts playback when idle. initView binds one bean and starts the animator.
 * The animator's end listener then plays the next bean, or detaches the layout and marks playback
 * idle. clear drops pending beans, cancels, detaches and resets.
 */
package com.valletro.fq.voice.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.voice.databinding.LayoutRoomFloatBinding;
import com.selnotor.live.stub.controller.ChatRoomMessageObserver;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.room.BroadCastGiftBean;
import com.selnotor.live.stub.utils.ScreenUtils;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 在房间的 中间飘动的活动广播管理类
 * 包括 新用户进房
 * 全服礼物和抽奖礼物
 */
public class RoomFloatManager {
    private volatile static RoomFloatManager instance = null;
    private Queue<BroadCastGiftBean> queue = new LinkedList<>();
    LayoutRoomFloatBinding mBinding;

    private RoomFloatManager() {
        mBinding = LayoutRoomFloatBinding.inflate(LayoutInflater.from(AppUtils.getApp()));
        // The tag lets add and clear find this layout in a container through findViewWithTag.
        mBinding.getRoot().setTag("float");
        set = new AnimatorSet();
        ObjectAnimator o1 = ObjectAnimator.ofFloat(mBinding.roomRadioFloat, "translationX", 1000f, 0f);
        ObjectAnimator o2 = ObjectAnimator.ofFloat(mBinding.roomRadioFloat, "alpha", 1f, 0f);
        o1.setDuration(500);
        o2.setDuration(500);
        o2.setStartDelay(2000);
        // o2 starts only after o1 ends, and it has a further 2000 ms delay. The banner slides in
        // from 1000 px over 0 to 500 ms, holds until 2500 ms, then fades out by 3000 ms.
        set.play(o1).before(o2);
        // AnimatorSet also calls onAnimationEnd after cancel, so this runs when clear cancels as
        // well; clear empties the queue first, so no next bean is started then.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (queue.size() != 0) {
                    initView(queue.poll());
                } else {
                    // isPlaying is reset here only when a container is known.
                    if (viewGroup != null) {
                        View floatView = viewGroup.findViewWithTag("float");
                        if (floatView != null) {
                            viewGroup.removeView(floatView);
                        }
                        isPlaying = false;
                    }
                }
                // The fade leaves alpha at 0 and o1 animates only translationX, so alpha must be
                // restored or the next banner would be invisible.
                mBinding.roomRadioFloat.setAlpha(1f);
                LogUtils.d("queue size : " + queue.size() + "animator end: " + mBinding.tvContent.getText());
            }
        });
    }

    private boolean isPlaying = false;
    private AnimatorSet set;

    public static RoomFloatManager getInstance() {
        if (instance == null) {
            synchronized (RoomFloatManager.class) {
                if (instance == null) {
                    instance = new RoomFloatManager();
                }
            }
        }
        return instance;
    }

    private ViewGroup viewGroup;

    /**
     * rootView must be a ViewGroup, or the cast throws.
     */
    public void add(View rootView, BroadCastGiftBean bean) {
        viewGroup = (ViewGroup) rootView;
        View floatView = viewGroup.findViewWithTag("float");
        if (floatView == null) {
            // A view can have only one parent. The layout may still be in an earlier room's
            // container, and addView would throw if it were not detached first.
            if (mBinding.getRoot().getParent() != null) {
                ((ViewGroup) mBinding.getRoot().getParent()).removeView(mBinding.getRoot());
            }
            viewGroup.addView(mBinding.getRoot());
        }
        queue.offer(bean);
        if (!isPlaying) {
            // Set before initView so further adds during the banner only queue.
            isPlaying = true;
            initView(queue.poll());
        }
    }

    private void initView(BroadCastGiftBean bean) {
        // These are re-shown for every bean because the 1302 branch hides them.
        mBinding.imgActivityReceiveGift.setVisibility(View.VISIBLE);
        mBinding.sendFloatGiftNumTv1.setVisibility(View.VISIBLE);
        mBinding.tvContent.setText(Html.fromHtml(bean.contentStr));
        if (!TextUtils.isEmpty(bean.roomId)) {
            mBinding.sendFloatGiftRightIv.setVisibility(View.VISIBLE);
        } else {
            mBinding.sendFloatGiftRightIv.setVisibility(View.GONE);
        }

        // The listener is replaced for each bean so it captures the current roomId. It jumps only
        // when that room differs from the one the observer currently holds.
        mBinding.sendFloatGiftRightIv.setOnClickListener(v -> {
            if (!TextUtils.equals(bean.roomId, ChatRoomMessageObserver.getInstance().roomId)) {
                RoomJoinController.getInstance().startJump(bean.roomId, AppUtils.getApp());
            }
        });
        // For example, num 5 shows "x5".
        mBinding.sendFloatGiftNumTv1.setText(String.format("x%s", bean.num));
        GlideUtils.loadTag(mBinding.radioFloatingBg, bean.broadcastBody);
        //1301 全服礼物 1302 新用户进房
        if (bean.type == 1302) {
            // Header, gift image and count are hidden, and the text is pushed 46 dp down and
            // centred.
            mBinding.radioHeaderImg.setVisibility(View.GONE);
            mBinding.imgActivityReceiveGift.setVisibility(View.GONE);
            mBinding.sendFloatGiftNumTv1.setVisibility(View.GONE);
            // The existing LayoutParams object is changed in place and then set again so the new
            // margins take effect.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tvContent.getLayoutParams();
            layoutParams.setMargins(0, ScreenUtils.dip2px(AppUtils.getApp(), 46), 0, 0);
            mBinding.tvContent.setGravity(Gravity.CENTER);
            mBinding.tvContent.setLayoutParams(layoutParams);

        } else if (bean.type == 1301) {
            // Header image is shown and the text margins are zeroed.
            mBinding.radioHeaderImg.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tvContent.getLayoutParams();
            layoutParams.setMargins(ScreenUtils.dip2px(AppUtils.getApp(), 0), 0, 0, 0);
            mBinding.tvContent.setGravity(Gravity.CENTER);
            mBinding.tvContent.setLayoutParams(layoutParams);

            GlideUtils.loadImage(mBinding.radioHeaderImg, bean.broadcastHead, -1, -1);
        } else {
            // Any other type hides the header and indents the text 50 dp from the left.
            mBinding.radioHeaderImg.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tvContent.getLayoutParams();
            layoutParams.setMargins(ScreenUtils.dip2px(AppUtils.getApp(), 50), 0, 0, 0);
            mBinding.tvContent.setGravity(Gravity.CENTER);
            mBinding.tvContent.setLayoutParams(layoutParams);

        }
        GlideUtils.loadImage(mBinding.imgActivityReceiveGift, bean.image, -1, -1);
        // Starting the set begins the roughly three-second cycle; its end listener moves on to the
        // next bean.
        set.start();
    }

    /**
     * The queue is cleared before cancel so the end listener triggered by cancel detaches the
     * layout instead of playing another bean.
     */
    public void clear() {
        queue.clear();
        if (set != null) set.cancel();
        if (viewGroup != null) {
            View floatView = viewGroup.findViewWithTag("float");
            if (floatView != null) {
                viewGroup.removeView(floatView);
            }
            viewGroup = null;
        }
        isPlaying = false;
    }
}
