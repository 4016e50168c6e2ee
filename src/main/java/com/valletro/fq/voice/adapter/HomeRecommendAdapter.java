/*
 * Binds recommended users: avatar, level, badge, sex, age, online state, party indicator, and
 * either a voice signature player or the text intro. A click on the player starts playback through
 * the AudioPlaybackManager singleton. Its callbacks record the playing row in
 * currentPlayingPosition and swap the row's icons. The callbacks also run a PeterTimeCountRefresh
 * countdown on the row's time view. currentPlayingPosition and the countdown are shared by all
 * rows, so state from one play is seen by the next bind.
 */
package com.valletro.fq.voice.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.view.AudioPlayView;
import com.selnotor.live.stub.controller.RoomMiniController;
import com.selnotor.live.stub.dialog.AlertDialog;
import com.selnotor.live.stub.entity.UserListBean;
import com.selnotor.live.stub.utils.AudioPlaybackManager;
import com.selnotor.live.stub.utils.PeterTimeCountRefresh;

public class HomeRecommendAdapter extends BaseQuickAdapter<UserListBean, BaseViewHolder> {

    /**
     * Created lazily the first time showBlackDlg runs, then reused for later calls.
     */
    private AlertDialog mAlertDialog;
    /**
     * Holds the layout position of the row whose audio is playing, or -1 when nothing plays.
     * convert compares it with each row to pick the play or stop background.
     */
    private int currentPlayingPosition = -1;//当前正在播放的位置
    /**
     * Holds only the most recently started countdown. The stop and complete callbacks cancel the
     * countdown stored here.
     */
    private PeterTimeCountRefresh mTimeCountRefresh;

    public HomeRecommendAdapter() {
        super(R.layout.item_recommend_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserListBean item) {

        ImageView headerIv = (ImageView) helper.getView(R.id.item_recommend_header);
        ImageView levelIv = (ImageView) helper.getView(R.id.tv_levle);
        ImageView dukeIv = (ImageView) helper.getView(R.id.duke_img);
        ImageView payTagIv = (ImageView) helper.getView(R.id.tv_paytag);
        ImageView anchorIv = (ImageView) helper.getView(R.id.anchor_icon);
        ImageView sexIv = (ImageView) helper.getView(R.id.sex_iv);
        AudioPlayView audioPlayView = (AudioPlayView) helper.getView(R.id.voice_player);
        TextView timeTv = helper.getView(R.id.tv_audio_time);

        GlideUtils.loadImage(levelIv, item.getLevelIcon());
        // The anchor, pay and duke icons are each hidden when their URL is empty. A recycled row
        // therefore never shows the previous user's badge.
        if (TextUtils.isEmpty(item.getAnchorTagIcon())) {
            anchorIv.setVisibility(View.GONE);
        } else {
            anchorIv.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(anchorIv, item.getAnchorTagIcon());
        }
        if (TextUtils.isEmpty(item.getPayTagIcon())) {
            payTagIv.setVisibility(View.GONE);
        } else {
            payTagIv.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(payTagIv, item.getPayTagIcon());
        }
        if (TextUtils.isEmpty(item.getDukeIcon())) {
            dukeIv.setVisibility(View.GONE);
        } else {
            dukeIv.setVisibility(View.VISIBLE);
            GlideUtils.loadTag(dukeIv, item.getDukeIcon());
        }
        GlideUtils.loadImage(headerIv, item.getAvatar());

        helper.setText(R.id.item_recommend_name, item.getNickname());
        // Sex 1 selects the boy icon and the selected background. Any other value selects the girl
        // icon.
        GlideUtils.loadRes(sexIv, item.getSex() == 1 ? R.mipmap.sex_boy_small : R.mipmap.sex_girl_small);

        helper.setText(R.id.age, String.valueOf(item.getAge()));
        helper.getView(R.id.item_sex_layout).setSelected(item.getSex() == 1);


        helper.setVisible(R.id.item_online, item.getIsOnline() == 1);
        // A missing room id or "0" means the user is not in a room, so the party indicator is
        // hidden.
        if (TextUtils.isEmpty(item.getRoomId()) || TextUtils.equals(item.getRoomId(), "0")) {
            helper.getView(R.id.party_layout).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.party_layout).setVisibility(View.VISIBLE);
        }

        // A non-empty signature URL shows the player and hides the intro. Otherwise the intro text
        // is shown in its place.
        if (!TextUtils.isEmpty(item.getSignatureUrl())) {
            //显示语音信息
            audioPlayView.setVisibility(View.VISIBLE);
            //设置状态
            if (helper.getLayoutPosition() == currentPlayingPosition) {
                audioPlayView.setPlayingBg();
            } else {
                audioPlayView.setStopBg();
            }
            helper.setVisible(R.id.sign_layout, false);
        } else {
            audioPlayView.setVisibility(View.GONE);
            helper.setVisible(R.id.sign_layout, true);
            helper.setText(R.id.sign_layout, item.getIntro());
        }

        // Runs for every row, including those whose player is hidden.
        audioPlayView.setDefaultTime(item.getSignatureLen());
        // The listener is set again on each bind, so it always plays the item currently bound to
        // this row.
        audioPlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioPlaybackManager.getInstance().playAudio(item.getSignatureUrl(), new AudioPlaybackManager.OnPlayingListener() {
                    @Override
                    public void onStartPay() {
                        currentPlayingPosition = helper.getLayoutPosition();

                        GlideUtils.loadRes((ImageView) helper.getView(R.id.user_audio_sign), R.drawable.new_voice_tag_stop_icon);
                        GlideUtils.loadGif((ImageView) helper.getView(R.id.user_audio_path_tag), R.drawable.user_card_audio_path_tag_gif);

                        // The countdown lasts one second longer than the signature and ticks every
                        // second. For a 15-second signature it runs 16000 ms.
                        mTimeCountRefresh = new PeterTimeCountRefresh(
                                item.getSignatureLen() * 1000L + 1000L, 1000L, timeTv, null);
                        mTimeCountRefresh.start();
                    }

                    @Override
                    public void onStopPay() {
                        // Both stop and complete clear the playing row and restore the static
                        // icons. They also cancel the countdown and reset the time text to the
                        // full length, e.g. "15''".
                        currentPlayingPosition = -1;
                        GlideUtils.loadRes((ImageView) helper.getView(R.id.user_audio_sign), R.drawable.new_voice_tag_play_icon);
                        GlideUtils.loadRes((ImageView) helper.getView(R.id.user_audio_path_tag), R.drawable.new_voice_path_tag);
                        if (mTimeCountRefresh != null) {
                            mTimeCountRefresh.cancel();
                        }
                        timeTv.setText(String.format("%s''", item.getSignatureLen()));
                    }

                    @Override
                    public void onComplete() {
                        currentPlayingPosition = -1;
                        GlideUtils.loadRes((ImageView) helper.getView(R.id.user_audio_sign), R.drawable.new_voice_tag_play_icon);
                        GlideUtils.loadRes((ImageView) helper.getView(R.id.user_audio_path_tag), R.drawable.new_voice_path_tag);
                        if (mTimeCountRefresh != null) {
                            mTimeCountRefresh.cancel();
                        }
                        timeTv.setText(String.format("%s''", item.getSignatureLen()));
                    }
                });
            }
        });
    }

    private void showBlackDlg() {
        // The dialog is configured only once. Confirming dismisses it and destroys the
        // RoomMiniController singleton, and the left button has no action.
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog(getContext());
            mAlertDialog.getTitleTv().setVisibility(View.GONE);
            mAlertDialog.getMessageTv().setTextColor(Color.BLACK);
            mAlertDialog.setMessage(getContext().getString(R.string.dialog_close_dynamic_voice));
            mAlertDialog.getMessageTv().setGravity(Gravity.START);
            mAlertDialog.setLeftButton(getContext().getString(R.string.btn_think_again), null);
            mAlertDialog.setRightButton(getContext().getString(R.string.btn_confirm), ((v, dialog) -> {
                dialog.dismiss();
                RoomMiniController.getInstance().destroy();
            }));
        }
        mAlertDialog.show();
    }
}
