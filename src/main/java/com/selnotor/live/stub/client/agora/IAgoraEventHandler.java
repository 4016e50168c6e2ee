/*
 * Base class for subscribers to the AgoraEventCenter dispatcher; each callback here has an empty
 * body, so subclasses override only the events they need. onWarning, onMicrophoneEnabled and the
 * two-argument onClientRoleChanged are added here rather than overridden. The center calls that
 * onClientRoleChanged after dropping the role options.
 */
package com.selnotor.live.stub.client.agora;

import io.agora.rtc2.IRtcEngineEventHandler;

public abstract class IAgoraEventHandler extends IRtcEngineEventHandler {

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {

    }

    public void onWarning(int warn) {

    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume){

    }

    @Override
    public void onUserJoined(int uid, int elapsed) {

    }

    @Override
    public void onUserOffline(int uid, int reason) {

    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {

    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {

    }

    @Override
    public void onLeaveChannel(RtcStats stats) {

    }

    public void onClientRoleChanged(int oldRole, int newRole) {

    }

    @Override
    public void onError(int err) {

    }

    public void onMicrophoneEnabled(boolean muted) {

    }

    @Override
    public void onAudioMixingStateChanged(int state, int errorCode) {

    }
}
