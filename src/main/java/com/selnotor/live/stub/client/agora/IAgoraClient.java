/*
 * Abstract API for one RTC audio client, covering engine setup and release, event-handler
 * registration, joining and leaving channels, mute and volume control, and audio-file mixing. In
 * the AgoraClient implementation, setUpAgora must run before the other calls take effect. Its int
 * methods return engine status codes, falling back mostly to -1 when no engine exists.
 */
package com.selnotor.live.stub.client.agora;

import android.content.Context;

public abstract class IAgoraClient {

    public abstract void renewToken(String token);

    public abstract void setUpAgora(Context context, String appId);

    public abstract void release();

    public abstract void addAgoraEventHandler(IAgoraEventHandler handler);

    public abstract void removeAgoraEventHandler(IAgoraEventHandler handler);

    public abstract void clearAgoraEventHandler();

    public abstract void setAudioProfile(int profile, int scenario);

    public abstract void setChannelProfile(int profile);

    public abstract int enableAudioVolumeIndication(int interval, int smooth);

    /**
     * With the Agora engine, an optionalUid of 0 lets the engine assign the uid.
     */
    public abstract int joinChannel(String token, String channelName, String optionalInfo, int optionalUid);

    public abstract int muteLocalAudioStream(boolean mute);

    public abstract int setMuteRemoteAudioStream(boolean mute);

    public abstract int adjustRecordingSignalVolume(int volume);
    public abstract int adjustAudioMixingVolume(int volume);

    public abstract int setClientRole(int role);

    public abstract void leaveChannel();

    /**
     * cycle is the number of times the file plays; AgoraClient starts playback from position 0.
     */
    public abstract int startAudioMixing( String filePath, boolean loopback, boolean replace, int cycle);

    public abstract int startAudioMixing( String filePath);

    public abstract void playEffect( String filePath);

    public abstract int stopAudioMixing();

    public abstract int getAudioMixingCurrentPosition();

    public abstract int getAudioMixingDuration();

    public abstract int pauseAudioMixing();

    public abstract int resumeAudioMixing();

    /**
     * In AgoraClient this sets the mixing volume, just like adjustAudioMixingVolume.
     */
    public abstract int setVolume(int volume);

    public abstract void setParameters(String json);
    public abstract void setDefaultAudioRoutetoSpeakerphone(boolean enabled);
    public abstract void setEnableSpeakerphone(boolean enabled);

}
