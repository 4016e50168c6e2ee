/*
 * Compound view that shows a voice clip's play button, waveform indicator and duration label,
 * inflated from layout_audio_play. startPlay hands the source to the shared AudioPlaybackManager
 * and reacts to its callbacks. On start it swaps to the stop icon and the animated waveform and
 * starts a PeterTimeCountRefresh on the duration label. On stop or completion it restores the idle
 * images, cancels that timer and resets the label to the full duration. setPlayingBg and setStopBg
 * apply the same image pairs without touching playback.
 */
package com.valletro.fq.voice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.utils.AudioPlaybackManager;
import com.selnotor.live.stub.utils.PeterTimeCountRefresh;

public class AudioPlayView extends LinearLayout {
    private ImageView playerBtn;
    private ImageView playerAnim;
    private TextView audioTimeTv;
    private PeterTimeCountRefresh mTimeCountRefresh;

    public AudioPlayView(Context context) {
        super(context);
        initView(context);
    }

    public AudioPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AudioPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {

        View.inflate(context, R.layout.layout_audio_play, this);
        playerBtn = findViewById(R.id.user_audio_sign);
        playerAnim = findViewById(R.id.user_audio_path_tag);
        audioTimeTv = findViewById(R.id.tv_audio_time);
    }

    /**
     * Formats the seconds followed by two apostrophes, so 5 displays as 5''.
     */
    public void setDefaultTime(int duration) {
        audioTimeTv.setText(String.format("%s''", duration));
    }

    public void setPlayingBg() {
        GlideUtils.loadRes(playerBtn, R.drawable.new_voice_tag_stop_icon);
        GlideUtils.loadGif(playerAnim, R.drawable.user_card_audio_path_tag_gif);
    }

    public void setStopBg() {
        GlideUtils.loadRes(playerBtn, R.drawable.new_voice_tag_play_icon);
        GlideUtils.loadRes(playerAnim, R.drawable.new_voice_path_tag);
    }

    public void startPlay(String dataSource, int voiceTime) {
        AudioPlaybackManager.getInstance().playAudio(dataSource, new AudioPlaybackManager.OnPlayingListener() {
            @Override
            public void onStartPay() {
                GlideUtils.loadRes(playerBtn, R.drawable.new_voice_tag_stop_icon);
                GlideUtils.loadGif(playerAnim, R.drawable.user_card_audio_path_tag_gif);

                // The timer receives voiceTime plus one second, in milliseconds, with a one-second
                // step; a 5-second clip gives 6000 ms ticking every 1000 ms. A new timer is
                // created on every start, and only the latest one is kept for cancelling.
                mTimeCountRefresh = new PeterTimeCountRefresh(voiceTime * 1000L + 1000, 1000L, audioTimeTv, null);
                mTimeCountRefresh.start();
            }

            @Override
            public void onStopPay() {
                GlideUtils.loadRes(playerBtn, R.drawable.new_voice_tag_play_icon);
                GlideUtils.loadRes(playerAnim, R.drawable.new_voice_path_tag);
                if (mTimeCountRefresh != null) {
                    mTimeCountRefresh.cancel();
                }
                // Restores the full length so the label does not keep whatever value the timer
                // wrote last.
                audioTimeTv.setText(String.format("%s''", voiceTime));

            }

            @Override
            public void onComplete() {
                GlideUtils.loadRes(playerBtn, R.drawable.new_voice_tag_play_icon);
                GlideUtils.loadRes(playerAnim, R.drawable.new_voice_path_tag);
                if (mTimeCountRefresh != null) {
                    mTimeCountRefresh.cancel();
                }
                audioTimeTv.setText(String.format("%s''", voiceTime));
            }
        });
    }
}
