/*
 * Shows a floating mini player for the room's background music that reads from and drives the
 * shared MusicController singleton. The constructor inflates the layout and wires every control
 * once. Volume comes from the locally stored bean and is pushed to the controller when the user
 * lets go of the seek bar. Previous, next and play/pause share one 1000 ms click guard, and after
 * each of them the title, singer and play icon are read again from the controller. The song-list
 * and close buttons report codes 0 and 1 to the caller's EasyClickTypeListener, while the collapse
 * button and a tap above the panel only dismiss the popup.
 */
package com.valletro.fq.voice.bgmusic;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.controller.MusicController;
import com.selnotor.live.stub.data.RoomMusicLocalBean;
import com.selnotor.live.stub.entity.MusicItemInfo;
import com.selnotor.live.stub.utils.EasyClickTypeListener;
import com.selnotor.live.stub.utils.RoomMusicUtils;

public class MiniMusicPopu extends PopupWindow {
    private View mMenuView;
    private ImageView img_mini_volume;
    private ImageView img_mini_volume_big;
    private ImageView img_pack;
    private ImageView img_song_list;
    private ImageView img_upper_song;
    private ImageView img_continue_song;
    private ImageView img_next_song;
    private ImageView img_close;
    private Context context;
    private SeekBar seekBar;
    private TextView author;
    private TextView tv_song_name;
    /**
     * Minimum gap in milliseconds between accepted control clicks. mPreClickTime holds the time of
     * the last accepted click and is shared by previous, next and play/pause, so next at 5000 ms
     * followed by play at 5600 ms drops the play click.
     */
    private static final int sClickInterval = 1000;
    private long mPreClickTime = 0;

    public MiniMusicPopu(Activity context, EasyClickTypeListener listener) {
        super();
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout params are not applied; the popup's width
        // and height are set to WRAP_CONTENT further down instead.
        mMenuView = inflater.inflate(R.layout.item_mini_play_window, null);

        initView(listener);

    }

    private void initView(EasyClickTypeListener listener) {
        tv_song_name = mMenuView.findViewById(R.id.tv_song_name);
        img_close = mMenuView.findViewById(R.id.img_close);
        img_pack = mMenuView.findViewById(R.id.img_pack);
        img_mini_volume = mMenuView.findViewById(R.id.img_mini_volume);
        img_mini_volume_big = mMenuView.findViewById(R.id.img_mini_volume_big);
        img_song_list = mMenuView.findViewById(R.id.img_song_list);
        img_continue_song = mMenuView.findViewById(R.id.img_continue_song);
        author = mMenuView.findViewById(R.id.author);
        seekBar = mMenuView.findViewById(R.id.seekBar);
        // Volume starts at the stored value. When nothing is stored yet, a default bean is saved
        // so later reads find one, and the bar starts at 0.
        int progress = 0;
        RoomMusicLocalBean bean = RoomMusicUtils.getMusicLocal();
        if (bean != null) {
            progress = bean.volume;
        } else {
            RoomMusicUtils.saveMusicLocal(new RoomMusicLocalBean());
        }
        seekBar.setProgress(progress);
        // Sets the play/pause icon at construction; showAsDropDown refreshes it again together
        // with the song labels.
        setContinue();
        //音量
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Volume is sent only when the drag ends, so intermediate positions while dragging
                // never reach the controller.
                MusicController.getInstance().setVolume(seekBar.getProgress());
            }
        });
        //列表
        img_song_list.setOnClickListener(v -> {
            // Code 0 asks the caller to open the song list; the popup dismisses itself whether or
            // not a listener was given.
            if (listener != null) {
                listener.onEasyClick(0);
            }
            dismiss();
        });
        //上一首
        img_upper_song = mMenuView.findViewById(R.id.img_upper_song);
        img_upper_song.setOnClickListener(v -> {
            // A press within 1000 ms of the last accepted press on any transport button is ignored
            // and does not restart the interval.
            if (System.currentTimeMillis() - mPreClickTime < sClickInterval) {
                return;
            }
            mPreClickTime = System.currentTimeMillis();
            MusicController.getInstance().toPreviousAudioMixing();
            // Labels are read again right after the switch, so the popup shows whichever song the
            // controller now reports as current.
            setSongSinger();
        });
        img_next_song = mMenuView.findViewById(R.id.img_next_song);
        img_next_song.setOnClickListener(v -> {
            if (System.currentTimeMillis() - mPreClickTime < sClickInterval) {
                return;
            }
            mPreClickTime = System.currentTimeMillis();
            MusicController.getInstance().toNextAudioMixing();
            setSongSinger();
        });
        img_continue_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is read before the guard. 0 starts playback with no specific song, 1
                // pauses and 2 resumes; any other value only refreshes the views.
                int s = MusicController.getInstance().getPlayState();
                if (System.currentTimeMillis() - mPreClickTime < sClickInterval) {
                    return;
                }
                mPreClickTime = System.currentTimeMillis();
                switch (s) {
                    case 0:
                        MusicController.getInstance().startPlay(null);
                        break;
                    case 1:
                        MusicController.getInstance().pauseAudioMixing();
                        break;
                    case 2:
                        MusicController.getInstance().resumeAudioMixing();
                        break;
                }
                setContinue();
                setSongSinger();
            }
        });
        //收起弹框
        img_pack.setOnClickListener(v -> {
            dismiss();

        });
        //关闭
        img_close.setOnClickListener(v -> {
            // Code 1 is handed to the caller, which decides what closing does; the popup is not
            // dismissed here.
            listener.onEasyClick(1);
        });

        // 设置弹窗的View
        this.setContentView(mMenuView);
        // 设置弹窗的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹窗的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹窗可点击
        this.setFocusable(true);
        // 设置弹窗动画效果
        this.setAnimationStyle(R.style.popwin_anim_style);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0000000000);
        // 设置弹窗的背景
        this.setBackgroundDrawable(dw);
        // Every touch on the root is consumed. A finger lifted above the top edge of pop_layout
        // counts as a tap outside the panel and dismisses it; with that top at 120 px, a release
        // at y = 80 dismisses and a release at y = 200 does nothing.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    /**
     * Shows the resume_a image only while the controller reports state 1, and the puse_a image for
     * every other state, including 0.
     */
    private void setContinue() {
        //播放
        if (MusicController.getInstance().getPlayState() == 1) {
            GlideUtils.loadRes(img_continue_song, R.mipmap.img_continue_song_resume_a);
        } else {
            GlideUtils.loadRes(img_continue_song, R.mipmap.img_continue_song_puse_a);
        }
    }

    /**
     * Refreshes song, singer and play icon before showing, so each reopening reflects changes made
     * while the popup was hidden; the anchor is then passed to the two-offset overload.
     */
    @Override
    public void showAsDropDown(View parent) {
        setSongSinger();
        this.showAsDropDown(parent, Gravity.BOTTOM, 10);
    }

    /**
     * Looks up the current id in the controller. When no item matches, the previous title and
     * singer stay as they were, but the play icon is still refreshed.
     */
    private void setSongSinger() {
        int currentMusicId = MusicController.getInstance().getCurrentMusicId();
        MusicItemInfo musicItem = MusicController.getInstance().getMusicBean(currentMusicId);
        if (musicItem != null) {
            tv_song_name.setText(musicItem.name);
            author.setText(musicItem.singer);
        }
        setContinue();
    }
}
