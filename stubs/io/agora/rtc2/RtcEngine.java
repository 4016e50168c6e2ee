/*
 * Stand-in for the Agora RTC SDK's RtcEngine (the served SDK needs its native libraries, and
 * the voice engine is a device). It keeps the channel, role, mute, volume and audio-mixing
 * state and answers with the callbacks a real engine gives, posted on the main looper. Calls
 * return 0 on success and a negative error code otherwise, as the real API does. No audio is
 * captured or played, so no volume reports are sent.
 */
package io.agora.rtc2;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class RtcEngine {

    private static RtcEngine sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler mEventHandler;
    private final List<String> mParameters = new ArrayList<>();

    private String mToken;
    private int mChannelProfile;
    private int mAudioProfile;
    private int mAudioScenario;
    private int mClientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private String mChannel;
    private int mUid;
    private long mJoinTime;
    private boolean mLocalAudioMuted;
    private boolean mRemoteAudioMuted;
    private int mRecordingVolume = 100;
    private int mMixingVolume = 100;
    private boolean mSpeakerphone;
    private boolean mDefaultRouteSpeakerphone;
    private int mVolumeIndicationInterval;

    private int mMixingState = Constants.AUDIO_MIXING_STATE_STOPPED;
    private int mMixingDuration;
    /** Milliseconds played (start position included) at the last start or pause, and when play
     * last started or resumed. */
    private long mMixingPlayed;
    private long mMixingResumedAt;
    private int mMixingCycles;

    private final Runnable mMixingCompleted = new Runnable() {
        @Override
        public void run() {
            mMixingState = Constants.AUDIO_MIXING_STATE_STOPPED;
            mMixingPlayed = 0;
            mEventHandler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_STOPPED,
                    Constants.AUDIO_MIXING_REASON_ALL_LOOPS_COMPLETED);
        }
    };

    RtcEngine(RtcEngineConfig config) {
        mEventHandler = config.mEventHandler;
        mChannelProfile = config.mChannelProfile;
        mAudioScenario = config.mAudioScenario;
    }

    /**
     * Creates the process's engine, replacing any earlier one.
     */
    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || TextUtils.isEmpty(config.mAppId)
                || config.mEventHandler == null) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context, an app id and an event handler");
        }
        if (sInstance != null) {
            sInstance.mHandler.removeCallbacksAndMessages(null);
        }
        sInstance = new RtcEngineEx(config);
        return sInstance;
    }

    /**
     * Tears down the engine; callbacks not yet delivered are dropped.
     */
    public static synchronized void destroy() {
        if (sInstance != null) {
            sInstance.mHandler.removeCallbacksAndMessages(null);
            sInstance = null;
        }
    }

    private void post(Runnable event) {
        mHandler.post(event);
    }

    public int renewToken(String token) {
        if (TextUtils.isEmpty(token)) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        mToken = token;
        return 0;
    }

    public int setChannelProfile(int profile) {
        mChannelProfile = profile;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        mAudioProfile = profile;
        mAudioScenario = scenario;
        return 0;
    }

    public int setParameters(String parameters) {
        if (TextUtils.isEmpty(parameters)) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        // The string is only added to a list and is never parsed or applied, unlike the SDK, which
        // applies the JSON parameters it is given.
        mParameters.add(parameters);
        return 0;
    }

    /**
     * Only the interval is stored; smooth and reportVad are ignored in this stub.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        mVolumeIndicationInterval = interval;
        return 0;
    }

    /**
     * A uid of 0 lets the engine pick one, which onJoinChannelSuccess reports.
     */
    public int joinChannel(String token, final String channelName, String optionalInfo, int optionalUid) {
        if (TextUtils.isEmpty(channelName)) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        if (mChannel != null) {
            return Constants.ERR_JOIN_CHANNEL_REJECTED;
        }
        // The token is stored but never checked, so this stub never reports a token or join
        // failure and never calls onTokenPrivilegeWillExpire, unlike the SDK, which validates the
        // token with its servers.
        mToken = token;
        mChannel = channelName;
        mUid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        mJoinTime = SystemClock.elapsedRealtime();
        final int uid = mUid;
        final long joinTime = mJoinTime;
        post(() -> mEventHandler.onJoinChannelSuccess(channelName, uid,
                (int) (SystemClock.elapsedRealtime() - joinTime)));
        return 0;
    }

    public int leaveChannel() {
        if (mChannel == null) {
            return 0;
        }
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - mJoinTime) / 1000);
        // This is a fixed 1 because this stub has no remote users and never calls onUserJoined or
        // onUserOffline, while the SDK reports the real number of users.
        stats.users = 1;
        mChannel = null;
        mUid = 0;
        post(() -> mEventHandler.onLeaveChannel(stats));
        return 0;
    }

    /**
     * In a channel a change of role is reported by onClientRoleChanged; outside one the role is
     * only kept for the next join.
     */
    public int setClientRole(final int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        final int oldRole = mClientRole;
        mClientRole = role;
        if (mChannel != null && oldRole != role) {
            post(() -> mEventHandler.onClientRoleChanged(oldRole, role, new ClientRoleOptions()));
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        // Only the flag changes, and nothing reads it back, unlike the SDK, where muting stops the
        // local audio from being sent to the channel.
        mLocalAudioMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        // Only the flag changes, unlike the SDK, where this stops remote audio from being received
        // and played.
        mRemoteAudioMuted = muted;
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        mRecordingVolume = volume;
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        if (volume < 0 || volume > 100) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        mMixingVolume = volume;
        return 0;
    }

    public int getAudioMixingPlayoutVolume() {
        return mMixingVolume;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        mDefaultRouteSpeakerphone = defaultToSpeaker;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        // The speakerphone and default-route flags are only stored, and no audio route changes,
        // unlike the SDK, which switches the device's audio output.
        mSpeakerphone = enabled;
        return 0;
    }

    /**
     * A local file that does not exist fails with AUDIO_MIXING_REASON_CAN_NOT_OPEN. When the
     * file's length can be read, the mix stops with AUDIO_MIXING_REASON_ALL_LOOPS_COMPLETED after
     * cycle plays (a cycle of -1 plays until stopped).
     */
    public int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        if (TextUtils.isEmpty(filePath) || cycle == 0 || cycle < -1 || startPos < 0) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        mHandler.removeCallbacks(mMixingCompleted);
        boolean remote = filePath.startsWith("http://") || filePath.startsWith("https://");
        if (!remote && !new File(filePath).isFile()) {
            mMixingState = Constants.AUDIO_MIXING_STATE_FAILED;
            post(() -> mEventHandler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_FAILED,
                    Constants.AUDIO_MIXING_REASON_CAN_NOT_OPEN));
            return 0;
        }
        // A remote file's length is not fetched; it plays until stopped.
        mMixingDuration = remote ? 0 : readDuration(filePath);
        mMixingPlayed = startPos;
        mMixingCycles = cycle;
        playMixing(Constants.AUDIO_MIXING_REASON_STARTED_BY_USER);
        return 0;
    }

    public int stopAudioMixing() {
        mHandler.removeCallbacks(mMixingCompleted);
        if (mMixingState == Constants.AUDIO_MIXING_STATE_PLAYING
                || mMixingState == Constants.AUDIO_MIXING_STATE_PAUSED) {
            mMixingState = Constants.AUDIO_MIXING_STATE_STOPPED;
            mMixingPlayed = 0;
            post(() -> mEventHandler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_STOPPED,
                    Constants.AUDIO_MIXING_REASON_STOPPED_BY_USER));
        }
        return 0;
    }

    public int pauseAudioMixing() {
        if (mMixingState != Constants.AUDIO_MIXING_STATE_PLAYING) {
            return Constants.ERR_REFUSED;
        }
        mHandler.removeCallbacks(mMixingCompleted);
        mMixingPlayed += SystemClock.elapsedRealtime() - mMixingResumedAt;
        mMixingState = Constants.AUDIO_MIXING_STATE_PAUSED;
        post(() -> mEventHandler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_PAUSED,
                Constants.AUDIO_MIXING_REASON_PAUSED_BY_USER));
        return 0;
    }

    public int resumeAudioMixing() {
        if (mMixingState != Constants.AUDIO_MIXING_STATE_PAUSED) {
            return Constants.ERR_REFUSED;
        }
        playMixing(Constants.AUDIO_MIXING_REASON_RESUMED_BY_USER);
        return 0;
    }

    /**
     * Milliseconds into the current play; a negative code when nothing is mixing.
     */
    public int getAudioMixingCurrentPosition() {
        long position;
        if (mMixingState == Constants.AUDIO_MIXING_STATE_PAUSED) {
            position = mMixingPlayed;
        } else if (mMixingState == Constants.AUDIO_MIXING_STATE_PLAYING) {
            position = mMixingPlayed + SystemClock.elapsedRealtime() - mMixingResumedAt;
        } else {
            return Constants.ERR_REFUSED;
        }
        if (mMixingDuration > 0) {
            position %= mMixingDuration;
        }
        return (int) position;
    }

    /**
     * Length of the mixed file in milliseconds, or 0 when it cannot be read.
     */
    public int getAudioMixingDuration() {
        if (mMixingState != Constants.AUDIO_MIXING_STATE_PLAYING
                && mMixingState != Constants.AUDIO_MIXING_STATE_PAUSED) {
            return Constants.ERR_REFUSED;
        }
        return mMixingDuration;
    }

    private void playMixing(final int reason) {
        mMixingState = Constants.AUDIO_MIXING_STATE_PLAYING;
        mMixingResumedAt = SystemClock.elapsedRealtime();
        post(() -> mEventHandler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_PLAYING, reason));
        if (mMixingDuration > 0 && mMixingCycles > 0) {
            long left = (long) mMixingDuration * mMixingCycles - mMixingPlayed;
            mHandler.postDelayed(mMixingCompleted, Math.max(0, left));
        }
    }

    private static int readDuration(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
