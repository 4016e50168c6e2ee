/*
 * Wraps one process-wide Agora RtcEngineEx for live-broadcast audio behind the IAgoraClient API.
 * create hands out a lazily built singleton. setUpAgora must run first, because it builds both the
 * engine and the AgoraEventCenter whose dispatcher becomes the engine's only event handler. Most
 * other methods call the engine only when it exists and otherwise return -1, 0 or nothing. release
 * destroys the engine but keeps the singleton, so a later setUpAgora builds a fresh engine.
 */
package com.selnotor.live.stub.client.agora;

import android.content.Context;
import android.text.TextUtils;

import com.valletro.fq.core.utils.LogUtils;

import io.agora.rtc2.Constants;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.RtcEngineEx;

public class AgoraClient extends IAgoraClient {

    /**
     * Volatile so the double-checked locking in create publishes a fully built instance to other
     * threads.
     */
    private static volatile IAgoraClient mInstance = null;

    public static IAgoraClient create() {
        // Unlocked fast path; the second null check inside the lock stops two threads that both
        // pass this check from building two instances.
        if (mInstance == null) {
            synchronized (AgoraClient.class) {
                if (mInstance == null) {
                    mInstance = new AgoraClient();
                }
            }
        }

        return mInstance;
    }

    /**
     * App id the current engine was built with; a different id in setUpAgora forces a rebuild.
     */
    private String mAppId;
    private RtcEngineEx mRtcEngine;
    /**
     * Replaced on every engine rebuild, so handlers added to the previous center stop getting
     * events; add handlers after setUpAgora.
     */
    private AgoraEventCenter mEventCenter;

    private AgoraClient() {
    }

    @Override
    public void renewToken(String token) {
        if (mRtcEngine != null) {
            mRtcEngine.renewToken(token);
        }
    }

    @Override
    public void setUpAgora(Context context, String appId) {
        try {
            // Builds only when there is no engine or the app id changed, so repeat calls with the
            // same id do nothing. TextUtils.equals treats two nulls as equal.
            if (mRtcEngine == null || !TextUtils.equals(mAppId, appId)) {
                mAppId = appId;
                mEventCenter = new AgoraEventCenter();
                clearAgoraEventHandler();

                RtcEngineConfig engineConfig = new RtcEngineConfig();
                engineConfig.mAppId = appId;
                engineConfig.mContext = context;
                engineConfig.mChannelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
                // Sends every engine callback through the center's dispatcher, which passes it on
                // to the registered IAgoraEventHandler objects.
                engineConfig.mEventHandler = mEventCenter.mAgoraEventHandler;
                engineConfig.mAudioScenario =
                        Constants.AudioScenario.getValue(Constants.AudioScenario.GAME_STREAMING);
                // The cast expects RtcEngine.create to return an RtcEngineEx; a ClassCastException
                // would land in the catch below.
                mRtcEngine = (RtcEngineEx) RtcEngine.create(engineConfig);
                //128*1000
                setParameters("{\"che.audio.bitrate.force\":128000}");
                // These raw parameter strings, like the bitrate line above, must come after
                // create, because setParameters does nothing while mRtcEngine is null.
                setParameters("{\"che.audio.specify.codec\":\"HEAAC2_2ch\"}");
                //设置是否使用内置的自动增益控制音频效果
                setParameters("{\"che.audio.enable.agc\":\"false\"}");
                //设置是否使用内置的自动回声消除音频效果
                setParameters("{\"che.audio.enable.aec\":\"false\"}");
                //设置是否启用内置的噪音抑制音频效果
                setParameters("{\"che.audio.enable.ns\":\"false\"}");
                // Requests volume reports every 800 ms with smoothing factor 3 and no local
                // voice-activity flag; they arrive through onAudioVolumeIndication.
                enableAudioVolumeIndication(800,3);
            }
        } catch (Exception e) {
            // Failures are only logged, so the caller gets no error, and fields assigned before
            // the failing step keep their new values.
            e.printStackTrace();
            LogUtils.d("****dev****初始化声网引擎异常：" + e.getMessage());
        }
    }

    @Override
    public void release() {
        // Clears the handlers but keeps the center; since mRtcEngine becomes null, the next
        // setUpAgora replaces this center anyway.
        if (mEventCenter != null) {
            mEventCenter.clearAgoraEventHandler();
        }

        if (mRtcEngine != null) {
            // The static destroy tears down the engine made by RtcEngine.create. Nulling the field
            // afterwards makes the next setUpAgora rebuild it, even with the same app id.
            RtcEngineEx.destroy();
        }
        mRtcEngine = null;
    }

    @Override
    public void addAgoraEventHandler(IAgoraEventHandler handler) {
        if (mEventCenter != null) {
            mEventCenter.addAgoraEventHandler(handler);
        }
    }

    @Override
    public void removeAgoraEventHandler(IAgoraEventHandler handler) {
        if (mEventCenter != null) {
            mEventCenter.removeAgoraEventHandler(handler);
        }
    }

    @Override
    public void clearAgoraEventHandler() {
        if (mEventCenter != null) {
            mEventCenter.clearAgoraEventHandler();
        }
    }

    @Override
    public void setAudioProfile(int profile, int scenario) {
        if (mRtcEngine != null) {
            mRtcEngine.setAudioProfile(profile, scenario);
        }
    }

    @Override
    public void setChannelProfile(int profile) {
        if (mRtcEngine != null) {
            mRtcEngine.setChannelProfile(profile);
        }
    }
    @Override
    public int enableAudioVolumeIndication(int interval, int smooth) {
        if (mRtcEngine != null) {
            return mRtcEngine.enableAudioVolumeIndication(interval, smooth,false);
        }
        // Returns 0 when there is no engine, whereas the other int wrappers return -1 in that
        // case.
        return 0;
    }
    @Override
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (mRtcEngine != null) {
            return mRtcEngine.joinChannel(token, channelName, optionalInfo, optionalUid);
        }
        // Fallback used when setUpAgora has not produced an engine; otherwise the engine's own
        // status is returned unchanged.
        return -1;
    }


    @Override
    public int muteLocalAudioStream(boolean mute) {
        if (mRtcEngine != null) {
            return mRtcEngine.muteLocalAudioStream(mute);
        }
        return -1;
    }

    @Override
    public int setMuteRemoteAudioStream(boolean mute) {
        if (mRtcEngine != null) {
            // Mutes or unmutes the audio of all remote users at once, not one stream.
            return mRtcEngine.muteAllRemoteAudioStreams(mute);
        }
        return -1;
    }

    @Override
    public int adjustRecordingSignalVolume(int volume) {
        if (mRtcEngine != null) {
            return mRtcEngine.adjustRecordingSignalVolume(volume);
        }
        return -1;
    }

    @Override
    public int adjustAudioMixingVolume(int volume) {
        if (mRtcEngine != null) {
            return mRtcEngine.adjustAudioMixingVolume(volume);
        }
        return -1;
    }

    @Override
    public int setClientRole(int role) {
        if (mRtcEngine != null) {
            return mRtcEngine.setClientRole(role);
        }
        return -1;
    }

    @Override
    public void leaveChannel() {
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
    }

    @Override
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        if (mRtcEngine != null) {
            // Uses the engine's four-argument form, starting from position 0 and repeating cycle
            // times.
            return mRtcEngine.startAudioMixing(filePath, loopback, cycle, 0/*startPos*/);
        }
        return -1;
    }

    @Override
    public int startAudioMixing(String filePath) {
        if (mRtcEngine != null) {
            // Plays the file once with loopback off.
            return startAudioMixing(filePath,false,false,1);
        }
        return -1;
    }

    @Override
    public void playEffect(String filePath) {
        if (mRtcEngine != null) {
            // Plays the file once with loopback on and drops the returned status.
            startAudioMixing(filePath,true,true,1);
        }
    }

    @Override
    public int stopAudioMixing() {
        if (mRtcEngine != null) {
            return mRtcEngine.stopAudioMixing();
        }
        return -1;
    }

    @Override
    public int getAudioMixingCurrentPosition() {
        if (mRtcEngine != null) {
            return mRtcEngine.getAudioMixingCurrentPosition();
        }
        return -1;
    }

    @Override
    public int getAudioMixingDuration() {
        if (mRtcEngine != null) {
            return mRtcEngine.getAudioMixingDuration();
        }
        return -1;
    }

    @Override
    public int pauseAudioMixing() {
        if (mRtcEngine != null) {
            return mRtcEngine.pauseAudioMixing();
        }
        return -1;
    }

    @Override
    public int resumeAudioMixing() {
        if (mRtcEngine != null) {
            return mRtcEngine.resumeAudioMixing();
        }
        return -1;
    }

    @Override
    public int setVolume(int volume) {
        if (mRtcEngine != null) {
            // Makes the same engine call as adjustAudioMixingVolume.
            return mRtcEngine.adjustAudioMixingVolume(volume);
        }
        return -1;
    }

    @Override
    public void setParameters(String json) {
        if (mRtcEngine != null) {
            mRtcEngine.setParameters(json);
        }
    }

    @Override
    public void setDefaultAudioRoutetoSpeakerphone(final boolean enabled) {
        if (mRtcEngine != null) {
            mRtcEngine.setDefaultAudioRoutetoSpeakerphone(enabled);
        }
    }
    @Override
    public void setEnableSpeakerphone(final boolean enabled) {
        if (mRtcEngine != null) {
            mRtcEngine.setEnableSpeakerphone(enabled);
        }
    }

}
