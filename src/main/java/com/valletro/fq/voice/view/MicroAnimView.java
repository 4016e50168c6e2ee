/*
 * An ImageView for a mic seat that shows an emote or game result picture and hides itself after a
 * fixed time. Both public loaders go through show(). show() cancels any pending hide, loads the
 * URL with Glide (as an animated gif when the path ends in .gif), and posts mHideTask. A new load
 * before the timer fires therefore restarts the countdown, and detaching from the window cancels
 * it.
 */
package com.valletro.fq.voice.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.valletro.fq.core.utils.GlideUtils;

/**
 * 麦位上的表情动画。每次加载显示一段时间后自动隐藏，新的加载会重新计时。
 */
public class MicroAnimView extends AppCompatImageView {
    /**
     * 普通表情显示时长，毫秒
     */
    private static final long NORMAL_DURATION = 3000;
    /**
     * 游戏结果停留时长，毫秒
     */
    private static final long RESULT_DURATION = 3000;

    /**
     * Hiding also clears the Glide request on this view, which stops a running gif and frees the
     * loaded image.
     */
    private final Runnable mHideTask = () -> {
        setVisibility(GONE);
        Glide.with(this).clear(this);
    };

    public MicroAnimView(Context context) {
        super(context);
    }

    public MicroAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 播放表情动画，gif 按动图加载
     */
    public void loadNormalAnim(String url) {
        show(url, NORMAL_DURATION);
    }

    /**
     * 显示游戏表情（骰子、猜拳等）的结果图
     */
    public void loadGameResult(String url) {
        show(url, RESULT_DURATION);
    }

    private void show(String url, long duration) {
        // Cancelled first so an earlier timer cannot hide the new picture early.
        removeCallbacks(mHideTask);
        if (TextUtils.isEmpty(url)) {
            // An empty or null URL hides the view at once, with no timer left pending.
            mHideTask.run();
            return;
        }
        setVisibility(VISIBLE);
        // The suffix check ignores case, so ".GIF" also loads as an animated gif.
        if (url.toLowerCase().endsWith(".gif")) {
            GlideUtils.loadGif(this, url, 0, 0);
        } else {
            GlideUtils.loadImage(this, url);
        }
        postDelayed(mHideTask, duration);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending hide so it does not run after the view leaves the window.
        removeCallbacks(mHideTask);
        super.onDetachedFromWindow();
    }
}
