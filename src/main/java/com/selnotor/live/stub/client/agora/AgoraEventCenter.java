/*
 * Passes Agora engine callbacks on to any number of registered IAgoraEventHandler objects. The
 * public mAgoraEventHandler field is the single handler given to the engine. Some of its callbacks
 * log first, and most then call the matching method on every handler currently in mEventHandlers.
 * The handler registries are ConcurrentHashMaps used as sets, so registration can change from any
 * thread, even while a callback is being dispatched.
 */
package com.selnotor.live.stub.client.agora;

import android.util.Log;

import com.valletro.fq.core.utils.LogUtils;

import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.concurrent.ConcurrentHashMap;

public class AgoraEventCenter {
    private static final String TAG = "AgoraEventCenter";

    /**
     * Keys are the handlers and the Integer value is always 0 with no meaning, so adding the same
     * handler twice keeps one entry; putting a null handler throws NullPointerException.
     */
    private final ConcurrentHashMap<IAgoraEventHandler, Integer> mEventHandlers;
    /**
     * Separate registry for raw engine handlers; clearAgoraEventHandler leaves it untouched.
     */
    private final ConcurrentHashMap<IRtcEngineEventHandler, Integer> mChannelEventHandlers;

    public AgoraEventCenter() {
        mEventHandlers = new ConcurrentHashMap<>();
        mChannelEventHandlers = new ConcurrentHashMap<>();
    }

    public void addAgoraEventHandler(IAgoraEventHandler handler) {
        mEventHandlers.put(handler, 0);
    }

    public void addAgoraChannelEventHandler(IRtcEngineEventHandler handler) {
        mChannelEventHandlers.put(handler, 0);
    }

    public void removeAgoraEventHandler(IAgoraEventHandler handler) {
        mEventHandlers.remove(handler);
    }

    public void removeAgoraChannelEventHandler(IRtcEngineEventHandler handler) {
        mChannelEventHandlers.remove(handler);
    }

    public void clearAgoraEventHandler() {
        mEventHandlers.clear();
    }

    public void clearAgoraChannelEventHandler() {
        mChannelEventHandlers.clear();
    }

    public final IRtcEngineEventHandler mAgoraEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(final String channel, final int uid, final int elapsed) {
            LogUtils.d(TAG, "onJoinChannelSuccess: channel = " + channel + " uid = " + uid + " elapsed = " + elapsed);
            // Iteration over a ConcurrentHashMap keySet is weakly consistent. A handler that
            // removes itself inside its callback causes no ConcurrentModificationException, and a
            // handler added during dispatch may or may not be called this time.
            for (IAgoraEventHandler handler : mEventHandlers.keySet()) {
                handler.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onRejoinChannelSuccess(final String channel, final int uid, final int elapsed) {
            Log.d(TAG, "onRejoinChannelSuccess: channel = " + channel + " uid = " + uid + " elapsed = " + elapsed);
            for (IAgoraEventHandler handler : mEventHandlers.keySet()) {
                handler.onRejoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            for (IAgoraEventHandler handler : mEventHandlers.keySet()) {
                handler.onAudioVolumeIndication(speakers,totalVolume);
            }
        }

        @Override
        public void onError(int err) {
            LogUtils.d(TAG, "onError: err = " + err);

            for (IAgoraEventHandler handler : mEventHandlers.keySet()) {
                handler.onError(err);
            }
        }

        @Override
        public void onUserJoined(final int uid, final int elapsed) {
            Log.d(TAG, "onUserJoined: uid = " + uid + " elapsed = " + elapsed);

            for (IAgoraEventHandler handler : mEventHandlers.keySet()) {
                handler.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onUserOffline(final int uid, final int reason) {
            Log.d(TAG, "onUserOffline: uid = " + uid + " reason = " + reason);

            for (IAgoraEventHandler handler : mEventHandlers.keySet()) {
                handler.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onNetworkQuality(final int uid, final int txQuality, final int rxQuality) {
            for (IAgoraEventHandler handler : mEventHandlers.keySet()) {
                handler.onNetworkQuality(uid, txQuality, rxQuality);
            }
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            Log.d(TAG, "onUserMuteVideo: uid = " + uid + " muted = " + muted);

            for (IAgoraEventHandler handler : mEventHandlers.keySet()) {
                handler.onUserMuteAudio(uid, muted);
            }
        }

        @Override
        public void onAudioMixingStateChanged(final int state, final int errorCode) {
            for (IAgoraEventHandler handler : mEventHandlers.keySet()) {
                handler.onAudioMixingStateChanged(state, errorCode);
            }
        }

        @Override
        public void onClientRoleChanged(final int oldRole, final int newRole, final ClientRoleOptions clientRoleOptions) {
            Log.d(TAG, "onClientRoleChanged: oldRole = " + oldRole + " newRole = " + newRole);

            for (IAgoraEventHandler handler : mEventHandlers.keySet()) {
                handler.onClientRoleChanged(oldRole, newRole);
            }
        }

        @Override
        public void onLeaveChannel(final RtcStats stats) {
            LogUtils.d(TAG, "onLeaveChannel: stats = " + stats);

            for (IAgoraEventHandler handler : mEventHandlers.keySet()) {
                handler.onLeaveChannel(stats);
            }
        }


    };
}
