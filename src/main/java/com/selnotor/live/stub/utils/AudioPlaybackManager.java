/*
 * Keeps one MediaPlayer together with the url and listener it was started for. All three are set
 * together in playAudio and cleared together in release. Preparation is asynchronous, so each
 * callback first checks that its player is still the current one and ignores events from a player
 * already replaced. getDuration is separate and static: it prepares a throwaway player
 * synchronously and so blocks the calling thread.
 */
package com.selnotor.live.stub.utils;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

/**
 * 语音播放管理: one clip plays at a time. Playing a new clip stops the current one first (its
 * listener gets onStopPay); playing the clip that is already playing stops it instead, so one
 * button starts and stops. Callbacks come on the main thread.
 */
public class AudioPlaybackManager {

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile AudioPlaybackManager mInstance;

    private MediaPlayer mMediaPlayer;
    private String mCurrentUrl;
    private OnPlayingListener mListener;

    private AudioPlaybackManager() {
    }

    public static AudioPlaybackManager getInstance() {
        if (mInstance == null) {
            synchronized (AudioPlaybackManager.class) {
                if (mInstance == null) {
                    mInstance = new AudioPlaybackManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 播放网络或本地音频
     *
     * @param url      地址或文件路径
     * @param listener 播放状态回调
     */
    public void playAudio(String url, OnPlayingListener listener) {
        if (TextUtils.isEmpty(url)) return;
        // This is decided before stopAudio clears mCurrentUrl. The same url while a player exists,
        // even one still preparing, means toggle: tapping a playing clip's button stops it and
        // returns.
        boolean sameClip = mMediaPlayer != null && TextUtils.equals(url, mCurrentUrl);
        stopAudio();
        if (sameClip) {
            return;
        }
        mCurrentUrl = url;
        mListener = listener;
        final MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            player.setDataSource(url);
            player.setOnPreparedListener(mp -> {
                // A player already released or replaced may still report prepared; the identity
                // check drops it.
                if (mMediaPlayer != mp) return;
                mp.start();
                if (mListener != null) mListener.onStartPay();
            });
            player.setOnCompletionListener(mp -> {
                if (mMediaPlayer != mp) return;
                // The listener is copied first because release clears mListener. Natural
                // completion reports onComplete, not onStopPay.
                OnPlayingListener l = mListener;
                release();
                if (l != null) l.onComplete();
            });
            player.setOnErrorListener((mp, what, extra) -> {
                if (mMediaPlayer == mp) stopAudio();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            // A bad url or path fails here synchronously; stopAudio releases the new player and
            // reports onStopPay to the new listener.
            stopAudio();
        }
    }

    /**
     * 停止播放, 正在播放时回调onStopPay
     */
    public void stopAudio() {
        if (mMediaPlayer == null) return;
        // Copied because release clears mListener. onStopPay reaches it whenever a player existed,
        // including one still preparing.
        OnPlayingListener l = mListener;
        try {
            // isPlaying can throw on a player in an error state; the release below runs either
            // way.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        release();
        if (l != null) l.onStopPay();
    }

    public boolean isPlaying() {
        try {
            return mMediaPlayer != null && mMediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = null;
        mCurrentUrl = null;
        mListener = null;
    }

    /**
     * 音频时长(毫秒), 读取失败为0
     */
    public static float getDuration(String path) {
        if (TextUtils.isEmpty(path)) return 0;
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            // Milliseconds as an int, widened to float. prepare blocks the calling thread until
            // the source is ready.
            return player.getDuration();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            return 0;
        } finally {
            // Releases the throwaway player on both success and failure, after the return value is
            // computed.
            player.release();
        }
    }

    /**
     * For one playAudio call, onStartPay fires once prepared, then at most one of onComplete and
     * onStopPay, since each path clears the listener through release.
     */
    public interface OnPlayingListener {
        /**
         * 开始播放
         */
        void onStartPay();

        /**
         * 被停止
         */
        void onStopPay();

        /**
         * 播放完成
         */
        void onComplete();
    }
}
