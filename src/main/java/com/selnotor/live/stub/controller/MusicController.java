package com.selnotor.live.stub.controller;

import com.selnotor.live.stub.client.agora.AgoraClient;
import com.selnotor.live.stub.data.RoomMusicLocalBean;
import com.selnotor.live.stub.entity.MusicItemInfo;
import com.selnotor.live.stub.utils.RoomMusicUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Background music of the room, played through the RTC engine's audio mixing. The playlist is the
 * user's collected songs in collectionMusics; play state is 0 stopped, 1 playing, 2 paused.
 */
public class MusicController {
    private static volatile MusicController instance;

    /**
     * The collected songs in play order. Screens fill and edit this list in place.
     */
    public List<MusicItemInfo> collectionMusics = new ArrayList<>();

    /**
     * Id of the song last started, -1 before any song.
     */
    private int currentMusicId = -1;
    private int playState = 0;
    private playChangeListener mChangeListener;

    public interface playChangeListener {
        void onPlayChange();

        void onDelMusicId(int id);
    }

    private MusicController() {
    }

    public static MusicController getInstance() {
        if (instance == null) {
            synchronized (MusicController.class) {
                if (instance == null) {
                    instance = new MusicController();
                }
            }
        }
        return instance;
    }

    public int getCurrentMusicId() {
        return currentMusicId;
    }

    /**
     * Index of the current song in collectionMusics, or -1 when it is not in the list.
     */
    public int getCurrentMusicPos() {
        for (int i = 0; i < collectionMusics.size(); i++) {
            if (collectionMusics.get(i).id == currentMusicId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The collected song with this id, or null.
     */
    public MusicItemInfo getMusicBean(int id) {
        for (MusicItemInfo info : collectionMusics) {
            if (info.id == id) {
                return info;
            }
        }
        return null;
    }

    public int getPlayState() {
        return playState;
    }

    /**
     * Plays musicBean from the start. Null plays the current song again, or the first collected
     * one when there is no current song. Nothing happens with an empty collection.
     */
    public void startPlay(MusicItemInfo musicBean) {
        if (musicBean == null) {
            musicBean = getMusicBean(currentMusicId);
            if (musicBean == null && !collectionMusics.isEmpty()) {
                musicBean = collectionMusics.get(0);
            }
        }
        if (musicBean == null) {
            return;
        }
        currentMusicId = musicBean.id;
        AgoraClient.create().startAudioMixing(musicBean.songUrl);
        // The saved volume is the one the volume bars show.
        RoomMusicLocalBean local = RoomMusicUtils.getMusicLocal();
        if (local != null) {
            AgoraClient.create().setVolume(local.volume);
        }
        playState = 1;
        notifyChange();
    }

    public void pauseAudioMixing() {
        if (playState == 1) {
            AgoraClient.create().pauseAudioMixing();
            playState = 2;
            notifyChange();
        }
    }

    public void resumeAudioMixing() {
        if (playState == 2) {
            AgoraClient.create().resumeAudioMixing();
            playState = 1;
            notifyChange();
        }
    }

    /**
     * Stops the mixing. The current song is kept, so startPlay(null) plays it again.
     */
    public void stopAudioMixing() {
        AgoraClient.create().stopAudioMixing();
        playState = 0;
        notifyChange();
    }

    /**
     * Plays the song after the current one, wrapping to the first. When the current song is no
     * longer collected the first one plays; with an empty collection the mixing stops.
     */
    public void toNextAudioMixing() {
        if (collectionMusics.isEmpty()) {
            stopAudioMixing();
            return;
        }
        int next = (getCurrentMusicPos() + 1) % collectionMusics.size();
        startPlay(collectionMusics.get(next));
    }

    /**
     * Plays the song before the current one, wrapping to the last.
     */
    public void toPreviousAudioMixing() {
        if (collectionMusics.isEmpty()) {
            stopAudioMixing();
            return;
        }
        int pos = getCurrentMusicPos();
        int previous = pos <= 0 ? collectionMusics.size() - 1 : pos - 1;
        startPlay(collectionMusics.get(previous));
    }

    /**
     * Sets the mixing volume (0-100) and saves it for the volume bars.
     */
    public void setVolume(int volume) {
        AgoraClient.create().setVolume(volume);
        RoomMusicLocalBean local = RoomMusicUtils.getMusicLocal();
        if (local == null) {
            local = new RoomMusicLocalBean();
        }
        local.volume = volume;
        RoomMusicUtils.saveMusicLocal(local);
    }

    public void setChangeListener(playChangeListener listener) {
        this.mChangeListener = listener;
    }

    public void removeListener() {
        this.mChangeListener = null;
    }

    /**
     * Tells the listener that a song left the collection.
     */
    public void onDelMusicId(int id) {
        if (mChangeListener != null) {
            mChangeListener.onDelMusicId(id);
        }
    }

    /**
     * Called when the room is left: drops the playlist, the listener and the singleton, so the
     * next room starts with a fresh controller.
     */
    public void destroyMusicController() {
        collectionMusics.clear();
        mChangeListener = null;
        instance = null;
    }

    private void notifyChange() {
        if (mChangeListener != null) {
            mChangeListener.onPlayChange();
        }
    }
}
