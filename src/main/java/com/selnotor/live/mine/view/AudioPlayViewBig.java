/*
 * Custom LinearLayout that inflates the large audio-play layout and plays a clip through the
 * shared AudioPlaybackManager. startPlay hands the URL and a listener to the manager. The
 * listener's start callback swaps in the stop image and the animated path, then starts a
 * one-second-tick timer bound to the duration label. The stop and completion callbacks do the same
 * reset: restore the play and static path images, cancel the timer and rewrite the full duration.
 * setDefaultTime only sets the label, using the same N'' format.
 */
package com.selnotor.live.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.stub.utils.AudioPlaybackManager;
import com.selnotor.live.stub.utils.PeterTimeCountRefresh;

/**
 * 可播放声音的自定义View（放大）
 */
public class AudioPlayViewBig extends LinearLayout {
    /**
     * 语音播放动画和控制开始/停止按钮
     */
    private ImageView playerBtn, playerAnim;
    /**
     * 记录语音长度
     */
    private TextView audioTimeTv;

    /**
     * Null until the first start callback, then replaced on each start and cancelled on stop or
     * completion, which is why both reset paths null-check it.
     */
    private PeterTimeCountRefresh countDownTimer;


    public AudioPlayViewBig(Context context) {
        super(context);
        initView(context);
    }

    public AudioPlayViewBig(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AudioPlayViewBig(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors call this, so the three child views are bound before any public
     * method can touch them.
     */
    private void initView(Context context) {
        inflate(context, R.layout.layout_audio_play_big, this);
        playerBtn = findViewById(R.id.user_audio_sign);
        playerAnim = findViewById(R.id.user_audio_path_tag);
        audioTimeTv = findViewById(R.id.tv_audio_time);
    }


    public void setDefaultTime(int time) {
        // The value is in seconds, since startPlay multiplies it by 1000 to get milliseconds; 12
        // is shown as 12''.
        audioTimeTv.setText(String.format("%s''", time));
    }


    /**
     * Each call registers a new listener that captures audioTime, and the stop and completion
     * callbacks use it to restore the label.
     */
    public void startPlay(final String audioUrl, final int audioTime) {
        AudioPlaybackManager.getInstance().playAudio(audioUrl, new AudioPlaybackManager.OnPlayingListener() {
            @Override
            public void onStartPay() {
                GlideUtils.loadRes(playerBtn, R.drawable.user_card_audio_stop);
                GlideUtils.loadGif(playerAnim, R.drawable.user_card_audio_path_tag_gif);

                // Runs one second longer than the clip at one-second ticks: audioTime 5 gives 5 *
                // 1000 + 1000 = 6000 ms. The long literal makes the multiplication long, so large
                // values cannot overflow int.
                countDownTimer = new PeterTimeCountRefresh(audioTime * 1000L + 1000L, 1000L, audioTimeTv, null);
                countDownTimer.start();
            }

            @Override
            public void onStopPay() {
                GlideUtils.loadRes(playerBtn, R.drawable.user_card_audio_play);
                GlideUtils.loadRes(playerAnim, R.drawable.user_card_audio_path_tag);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                audioTimeTv.setText(String.format("%s''", audioTime));
            }

            @Override
            public void onComplete() {
                GlideUtils.loadRes(playerBtn, R.drawable.user_card_audio_play);
                GlideUtils.loadRes(playerAnim, R.drawable.user_card_audio_path_tag);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                audioTimeTv.setText(String.format("%s''", audioTime));
            }
        });
    }
}
