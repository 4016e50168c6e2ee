/*
 * Shows gift notices in a room one at a time as small HTML-styled text labels inside a container
 * view. add remembers the container, queues the bean and starts playback only when nothing is
 * playing. initView adds one label and runs the start animation on it. When that animation ends, a
 * posted task empties the container and then either plays the next queued bean or clears
 * isPlaying. The queue and isPlaying flag are shared between add and that callback, and both are
 * unsynchronized.
 */
package com.valletro.fq.voice.utils;

import android.animation.AnimatorSet;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.entity.room.GiftFloatBean;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 房间的飘礼物
 */
public class FloatGiftWindow {


    /**
     * Lazily created singleton; volatile lets the double-checked lock in getInstance publish a
     * fully built object.
     */
    private volatile static FloatGiftWindow instance = null;
    /**
     * Pending beans in arrival order; LinkedList gives FIFO through offer and poll.
     */
    private Queue<GiftFloatBean> queue = new LinkedList<>();
    /**
     * True from the first initView until the end callback finds the queue empty; while true, add
     * only queues.
     */
    private boolean isPlaying;
    private AnimatorSet set;

    Animation startAnim;

    private ViewGroup rootView;


    private FloatGiftWindow() {
    }

    public static FloatGiftWindow getInstance() {
        if (instance == null) {
            synchronized (FloatGiftWindow.class) {
                if (instance == null) {
                    instance = new FloatGiftWindow();
                }
            }
        }
        return instance;
    }

    /**
     * isPlaying is set before anything else, so an add arriving during this animation only queues
     * its bean instead of starting a second chain.
     */
    private void initView(TextView giftTextView) {
        isPlaying = true;
        startAnim = AnimationUtils.loadAnimation(AppUtils.getApp(), R.anim.anim_float_gift_start);
        // Added to whatever container the most recent add call stored.
        rootView.addView(giftTextView);
        startAnim.setRepeatCount(0);
        giftTextView.startAnimation(startAnim);
        startAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (rootView == null) {
                    return;
                }
                // The cleanup is posted to the current thread's looper rather than run inline, so
                // views are removed only after this animation callback has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Removes every child of the container, not only the label added here.
                        if (rootView.getChildCount() != 0) {
                            rootView.removeAllViews();
                        }
                        if (queue.size() > 0) {
                            // Playing the next bean re-enters initView, which starts another
                            // animation and callback; this repeats until the queue is empty.
                            GiftFloatBean giftFloat = queue.poll();
                            initView(initTextView(giftFloat));
                        } else {
                            isPlaying = false;
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Builds the HTML line. The name is cut to 4 characters before escaping, so an entity such as
     * &lt; is never split. For example, "Alexander" becomes "Alex...". userName must be non-null.
     */
    private String getContent(GiftFloatBean bean) {
        final String fromSendUserName = bean.userName;
        String sentToNamelimit = fromSendUserName;
        if (fromSendUserName.length() > 4) {
            sentToNamelimit = fromSendUserName.substring(0, 4) + "...";
        }
        sentToNamelimit = sentToNamelimit.replace("<", "&lt;");
        sentToNamelimit = sentToNamelimit.replace(">", "&gt;");
        sentToNamelimit = sentToNamelimit.replace("'", "&#039;");
        sentToNamelimit = sentToNamelimit.replace("\"", "&quot;");


        final String sentToNamelimitHtml = sentToNamelimit;
        // Example: userName "Alexander", giftName "Rose", num 3 renders white "送给 ", teal "Alex...
        // ", white "Rose" and yellow " x3".
        String templateString = "<font color=\"#FFFFFF\">送给 </font><font color=\"#80F1E5\">"
                + sentToNamelimitHtml
                + " </font><font color=\"#FFFFFF\">" + bean.giftName
                + "</font><font color=\"#FCD330\"> x"
                + bean.num
                + "</font>";
        return templateString;
    }

    private TextView initTextView(GiftFloatBean giftFloat) {
        TextView sendGiftNumTv = new TextView(AppUtils.getApp());
        sendGiftNumTv.setText(Html.fromHtml(getContent(giftFloat)));
        // Fixed label size of 180 by 25 dp, with a 20 dp left padding so the text clears the
        // background image.
        int width = ScreenUtil.dip2px(180);
        sendGiftNumTv.setWidth(width);
        sendGiftNumTv.setHeight(ScreenUtil.dip2px(25));
        sendGiftNumTv.setBackgroundResource(R.mipmap.gift_float_bg);
        sendGiftNumTv.setTextSize(12);
        sendGiftNumTv.setPadding(ScreenUtil.dip2px(20), 0, 0, 0);
        sendGiftNumTv.setGravity(Gravity.CENTER_VERTICAL);
        // Every segment of the HTML carries its own font colour, which overrides this default for
        // the text it covers.
        sendGiftNumTv.setTextColor(Color.RED);
        return sendGiftNumTv;

    }

    /**
     * The stored container is replaced on every call, so labels that play later appear in the
     * latest one.
     */
    public void add(ViewGroup rootView, GiftFloatBean bean) {
        this.rootView = rootView;
        queue.offer(bean);
        if (!isPlaying) {
            initView(initTextView(queue.poll()));
        }
    }

    /**
     * Only pending beans are dropped; a label already animating finishes, and its callback then
     * finds the queue empty and clears isPlaying.
     */
    public void clear() {
        queue.clear();
        if (set != null) set.cancel();
    }
}
