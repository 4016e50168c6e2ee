/*
 * Queues gift events and shows them as animated rows in a LinearLayout given through
 * setGiftLayout. loadGift either merges the event into a matching row that is not yet leaving, or
 * queues it and calls showNext. showNext fills free slots from the queue in arrival order, up to
 * mMaxCount. Each GiftItem inflates its row, enters, and posts a leave task that its own combos
 * keep pushing back. When a row's exit animation ends, the row frees its slot and calls showNext
 * again, so the queue drains one exit at a time. All of this runs on the views' message queue and
 * shares mQueue and mShowing.
 */
package com.valletro.fq.voice.giftwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.ItemAnimatorGiftBinding;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * 送礼飘屏。礼物排队显示在 setGiftLayout 给的布局里，同时最多显示 maxCount 条，每条停留 STAY_TIME 后离开，
 * 再显示队列里的下一条。同一送礼人给同一人送同一礼物时，正在显示的那条累加数量并重新计时（连击）。
 */
public class GiftControl {
    /**
     * 每条飘屏停留的时长，毫秒
     */
    private static final long STAY_TIME = 3000;

    private final Activity mActivity;
    private LinearLayout mGiftLayout;
    /**
     * Stays 1 until setGiftLayout is called. A zero or negative value passed there is raised to 1,
     * so showNext can always show at least one row.
     */
    private int mMaxCount = 1;
    private boolean mHideMode;
    /**
     * Created lazily by getAnim when no animation was set.
     */
    private CustormAnim mCustormAnim;
    private final Queue<AnimatorGiftModel> mQueue = new LinkedList<>();
    /**
     * Rows on screen, including rows that are fading out. A slot is freed only when the exit
     * animation ends.
     */
    private final List<GiftItem> mShowing = new ArrayList<>();

    public GiftControl(Activity activity) {
        mActivity = activity;
    }

    /**
     * @param maxCount 同屏显示礼物的个数
     */
    public GiftControl setGiftLayout(LinearLayout giftLayout, int maxCount) {
        mGiftLayout = giftLayout;
        mMaxCount = Math.max(1, maxCount);
        return this;
    }

    /**
     * @param hideMode true 时显示礼物前把布局提到最上层
     */
    public GiftControl setHideMode(boolean hideMode) {
        mHideMode = hideMode;
        return this;
    }

    public GiftControl setCustormAnim(CustormAnim anim) {
        mCustormAnim = anim;
        return this;
    }

    public void loadGift(AnimatorGiftModel model) {
        // Without a layout, or while the activity is finishing, the gift is dropped and not
        // queued.
        if (mGiftLayout == null || mActivity.isFinishing()) return;
        for (GiftItem item : mShowing) {
            // Only rows on screen are searched. Matching gifts that are still waiting in the queue
            // are not combined with each other.
            if (!item.leaving && isSameGift(item.model, model)) {
                // The incoming model is discarded after its count is added to the row's own model.
                item.model.setGiftCount(item.model.getGiftCount() + model.getGiftCount());
                item.showCount();
                item.restartStay();
                return;
            }
        }
        mQueue.offer(model);
        showNext();
    }

    /**
     * TextUtils.equals treats two nulls as equal, so gifts that have null ids in the same fields
     * count as the same gift.
     */
    private boolean isSameGift(AnimatorGiftModel a, AnimatorGiftModel b) {
        return TextUtils.equals(a.getSendUserId(), b.getSendUserId())
                && TextUtils.equals(a.getGiftId(), b.getGiftId())
                && TextUtils.equals(a.getReciverId(), b.getReciverId());
    }

    private void showNext() {
        // For example, with maxCount 2, one row showing and three queued, one more row enters. The
        // remaining two wait until a row finishes leaving.
        while (mShowing.size() < mMaxCount && !mQueue.isEmpty()) {
            GiftItem item = new GiftItem(mQueue.poll());
            mShowing.add(item);
            item.enter();
        }
    }

    private CustormAnim getAnim() {
        if (mCustormAnim == null) {
            // The default slides rows in from a full screen width off the left edge to their
            // normal position.
            mCustormAnim = new CustormAnim(-mActivity.getResources().getDisplayMetrics().widthPixels, 0);
        }
        return mCustormAnim;
    }

    private class GiftItem {
        final AnimatorGiftModel model;
        final ItemAnimatorGiftBinding binding;
        boolean leaving;
        /**
         * A single Runnable instance, so removeCallbacks in restartStay can cancel exactly the
         * task that was posted before.
         */
        private final Runnable mLeaveTask = this::leave;

        GiftItem(AnimatorGiftModel model) {
            this.model = model;
            // Inflated with the layout as parent but not attached, so it gets that layout's
            // parameters. enter() adds it to the layout.
            binding = ItemAnimatorGiftBinding.inflate(LayoutInflater.from(mActivity), mGiftLayout, false);
            binding.nickNameTv.setText(model.getSendUserName());
            // The row text is the reward string, a space, then the receiver's name.
            binding.receiveMsg.setText(String.format("%s %s", mActivity.getString(R.string.gift_action_reward), model.getReciverName()));
            GlideUtils.loadImage(binding.giftIv, model.getGiftPic());
        }

        void showCount() {
            binding.animationNum.setText(String.format("x%s", model.getGiftCount()));
            getAnim().numAnim(binding.animationNum).start();
        }

        void enter() {
            mGiftLayout.setVisibility(View.VISIBLE);
            // In hide mode the layout is raised above its siblings before each row appears.
            if (mHideMode) {
                mGiftLayout.bringToFront();
            }
            // The view is added before the animations start, so they run on an attached view.
            mGiftLayout.addView(binding.getRoot());
            showCount();
            getAnim().enterAnim(binding.getRoot()).start();
            restartStay();
        }

        void restartStay() {
            // Removing the task first leaves at most one pending leave per row. After a burst of
            // combos, the row leaves STAY_TIME ms after the last one.
            binding.getRoot().removeCallbacks(mLeaveTask);
            binding.getRoot().postDelayed(mLeaveTask, STAY_TIME);
        }

        void leave() {
            // Set before the exit starts, so loadGift stops merging into a row that is fading. A
            // matching gift arriving now is queued as a new row.
            leaving = true;
            Animator exit = getAnim().exitAnim(binding.getRoot());
            exit.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The slot is freed only after the fade finishes. Removing the item and then
                    // calling showNext lets the next queued gift take its place.
                    mGiftLayout.removeView(binding.getRoot());
                    mShowing.remove(GiftItem.this);
                    showNext();
                }
            });
            exit.start();
        }
    }
}
