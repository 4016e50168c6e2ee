/*
 * Adds two things to the mic-seat adapter. Lookups map a seat number, a seat type or a user id to
 * a list index, returning -1 when nothing matches. Event handlers take such an index, update that
 * seat's bean where needed, and refresh only that row. Each refresh calls notifyItemChanged with
 * an integer payload specific to the event, so a payload-aware bind can tell the events apart
 * instead of rebinding the whole row.
 */
package com.valletro.fq.voice.adapter;

import android.text.TextUtils;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.voice.adapter.holder.RoomMicAdapter;
import com.selnotor.live.stub.entity.room.MicroBean;

import java.util.List;

public class RoomAudioAdapter extends RoomMicAdapter implements IMicroEvent {

    public RoomAudioAdapter(List<MicroBean> data) {
        super(data);
    }

    @Override
    public int getItemPos(int type, int microPos) {
        List<MicroBean> data = getData();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                MicroBean microBean = data.get(i);
                if (microBean.getType() == type && microBean.getIndex() == microPos) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getItemPos(int microPos) {
        List<MicroBean> data = getData();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                MicroBean microBean = data.get(i);
                if (microBean.getIndex() == microPos) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getUidItemPos(String uid) {
        List<MicroBean> data = getData();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                MicroBean microBean = data.get(i);
                // Null beans and empty seats are skipped. TextUtils.equals treats two nulls as
                // equal, so a null uid matches a seated user whose id is null.
                if (microBean != null && microBean.getMicUserInfo() != null
                        && TextUtils.equals(microBean.getMicUserInfo().getUserId(), uid)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 说话有波
     */
    @Override
    public void onVoiceWave(int pos, String wave) {
        // The wave value is stored only when a user is seated, but the row is notified either way.
        if (getItem(pos) != null && getItem(pos).getMicUserInfo() != null) {
            getItem(pos).getMicUserInfo().setColor(wave);
        }
        notifyItemChanged(pos, 100);
    }

    /**
     * 普通表情动画
     */
    @Override
    public void onNormalEmojiAnima(int pos, String url) {
        if (getItem(pos) != null) {
            getItem(pos).setAnimUrl(url);
        }
        notifyItemChanged(pos, 101);

    }

    /**
     * 游戏表情动画
     */
    @Override
    public void onGameEmojiAnima(int pos, String gameTag) {
        if (getItem(pos) != null) {
            // The game tag is written into the same animUrl field as emoji URLs; only the payload,
            // 102 here versus 101, tells them apart.
            getItem(pos).setAnimUrl(gameTag);
        }
        LogUtils.i("广播动画表情   onGameEmojiAnima--->>" + pos);
        notifyItemChanged(pos, 102);

    }

    /**
     * 游戏结果
     */
    @Override
    public void onGameResult(int pos, String composeKey) {
        if (getItem(pos) != null) {
            // The compose key also goes into animUrl, and payload 103 marks it as a game result.
            getItem(pos).setAnimUrl(composeKey);
        }
        notifyItemChanged(pos, 103);
    }

    @Override
    public void onMicroUserChanged(int pos) {
        // This and the handlers below change no data; they only signal the row with their own
        // payload, so the bean must already hold the new state.
        notifyItemChanged(pos, 105);
    }

    @Override
    public void onCountDown(int pos) {
        notifyItemChanged(pos, 106);
    }

    /**
     * 锁麦
     */
    @Override
    public void onLockMicro(int pos) {
        notifyItemChanged(pos, 107);
    }

    /**
     * 麦位送礼动画
     */
    @Override
    public void onMicroSendGiftBg(int pos) {
        notifyItemChanged(pos, 117);
    }

    /**
     * 禁麦
     */
    @Override
    public void onForbiddenMicro(int pos) {
        notifyItemChanged(pos, 108);
    }

    /**
     * 送礼热度值
     */
    @Override
    public void onHeartValue(int pos) {
        notifyItemChanged(pos, 109);
    }


    @Override
    public void onReceiveGift(int pos) {
        notifyItemChanged(pos, 118);
    }
}
