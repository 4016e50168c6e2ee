/*
 * Binds user rows showing avatar, nickname, sex, age, interest text, an online flag, an in-room
 * flag and an optional voice intro player. Tapping the player hands the item's audio URL to the
 * AudioPlaybackManager singleton. Its callbacks record the playing row, swap the play and stop
 * icons, and start or cancel one countdown that is shared by all rows and writes into the tapped
 * row's time view. Because row views are recycled, convert compares both the playing position and
 * the countdown's target view before styling or cancelling.
 */
package com.valletro.fq.voice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.view.AudioPlayView;
import com.selnotor.live.stub.entity.UserListBean;
import com.selnotor.live.stub.utils.AudioPlaybackManager;
import com.selnotor.live.stub.utils.PeterTimeCountRefresh;

public class KaiHeiAdapter extends BaseQuickAdapter<UserListBean, BaseViewHolder> {


    /**
     * A value of -1 means no row is playing. It is set on start, reset on stop or completion, and
     * compared with the bound row's layout position in convert.
     */
    private int currentPlayingPosition = -1;
    /**
     * There is one timer for the whole adapter, and a new instance replaces it each time playback
     * starts.
     */
    private PeterTimeCountRefresh mTimeCountRefresh;
    /**
     * The time view that the shared countdown currently writes to.
     */
    private TextView mCountdownTimeView;

    public KaiHeiAdapter() {
        super(R.layout.item_kaihei_user);
    }


    @Override
    protected void convert(BaseViewHolder holder, UserListBean item) {
        ImageView headerImg = holder.getView(R.id.item_recommend_header);
        ImageView sexIv = holder.getView(R.id.sex_iv);
        AudioPlayView voicePlayer = holder.getView(R.id.voice_player);
        TextView time = holder.getView(R.id.tv_audio_time);
        GlideUtils.loadImage(headerImg, item.getAvatar(),R.mipmap.avatar_default,R.mipmap.avatar_default);
        holder.setText(R.id.item_recommend_name, item.getNickname());
        holder.setText(R.id.item_conversation, holder.itemView.getContext().getString(R.string.gaming_send_message));//send message
        holder.setText(R.id.kaihei_count, String.format(holder.itemView.getContext().getString(R.string.gaming_count), item.getInterestNumber()));
        // Only sex 1 selects the layout and the boy icon; any other value gets the girl icon.
        holder.getView(R.id.item_sex_layout).setSelected(item.getSex()==1);
        GlideUtils.loadRes(sexIv,item.getSex()==1?R.mipmap.sex_boy_small:R.mipmap.sex_girl_small);

        holder.setText(R.id.age,item.getAge()+"" );
        holder.setText(R.id.item_introduce, item.getInterestContent());
        // 是否在线
        TextView onlineText =  holder.getView(R.id.item_online);
        onlineText.setVisibility(item.getIsOnline()==1 ?View.VISIBLE:View.GONE);
        // 在房间中
        if(!TextUtils.equals(item.getRoomId(),"0")){
            holder.getView(R.id.party_layout).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.party_layout).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getInterestURL())){
            voicePlayer.setVisibility(View.VISIBLE);
            // A rebound row shows the playing background only if its position matches the recorded
            // playing row.
            if(holder.getLayoutPosition()==currentPlayingPosition){
                voicePlayer.setPlayingBg();
            }else{
                voicePlayer.setStopBg();
                // Binding a row that has audio but is not playing cancels the shared countdown
                // only when this recycled view is the one the countdown writes to.
                if(mTimeCountRefresh!=null && mCountdownTimeView==time){
                    mTimeCountRefresh.cancel();
                }
            }
        }else{
            voicePlayer.setVisibility(View.GONE);
        }
        TextView starTv = holder.getView(R.id.star_tv);
        starTv.setVisibility(TextUtils.isEmpty(item.getLabelScore())?View.GONE:View.VISIBLE);
        starTv.setText(item.getLabelScore());
        voicePlayer.setDefaultTime(item.getInterestDuring());
        voicePlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioPlaybackManager.getInstance().playAudio(item.getInterestURL(), new AudioPlaybackManager.OnPlayingListener() {

                    @Override
                    public void onStartPay() {
                        currentPlayingPosition = holder.getLayoutPosition();
                        GlideUtils.loadRes((ImageView) holder.getView(R.id.user_audio_sign),R.drawable.new_voice_tag_stop_icon);
                        GlideUtils.loadGif((ImageView) holder.getView(R.id.user_audio_path_tag),R.drawable.user_card_audio_path_tag_gif);
                        // The duration is scaled by 1000 and one extra second is added. A duration
                        // of 15 gives a 16000 ms total in 1000 ms steps, drawn into this row's
                        // time view.
                        mTimeCountRefresh = new PeterTimeCountRefresh(item.getInterestDuring() * 1000L + 1000L, 1000L, time, null);
                        // The target view is remembered so that convert can cancel the countdown
                        // when this recycled view is rebound to a row that is not playing.
                        mCountdownTimeView = time;
                        mTimeCountRefresh.start();
                    }

                    @Override
                    public void onStopPay() {
                        currentPlayingPosition = -1;
                        GlideUtils.loadRes((ImageView) holder.getView(R.id.user_audio_sign),R.drawable.new_voice_tag_play_icon);
                        GlideUtils.loadRes((ImageView) holder.getView(R.id.user_audio_path_tag),R.drawable.new_voice_path_tag);
                        if (null == mTimeCountRefresh) {
                        } else {
                            mTimeCountRefresh.cancel();
                        }
                        // Restores the static label as the duration followed by two apostrophes,
                        // so a duration of 15 shows 15''.
                        time.setText(String.format("%s''", item.getInterestDuring()));

                    }

                    @Override
                    public void onComplete() {
                        // Completion performs the same reset as an explicit stop.
                        currentPlayingPosition = -1;
                        GlideUtils.loadRes((ImageView) holder.getView(R.id.user_audio_sign),R.drawable.new_voice_tag_play_icon);
                        GlideUtils.loadRes((ImageView) holder.getView(R.id.user_audio_path_tag),R.drawable.new_voice_path_tag);
                        if (null == mTimeCountRefresh) {
                        } else {
                            mTimeCountRefresh.cancel();
                        }
                        time.setText(String.format("%s''", item.getInterestDuring()));
                    }
                });

            }
        });
    }
}
