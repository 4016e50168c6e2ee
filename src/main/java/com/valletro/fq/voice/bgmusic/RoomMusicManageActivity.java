/*
 * Hosts the music management screen: a pager with the song-list and library tabs, plus a bottom
 * bar with previous, next, play/pause and volume controls. The bar calls the MusicController
 * singleton directly. The activity registers itself as the controller's change listener, so each
 * play change highlights the current song again in whichever tab is selected and swaps the play
 * icon. Deletions reported by the controller are forwarded to the library tab, and the listener is
 * removed in onDestroy.
 */
package com.valletro.fq.voice.bgmusic;

import android.content.Context;
import android.content.Intent;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.view.WhaleTrendsTabView;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.ActivityRoomMusicManageBinding;
import com.valletro.fq.voice.dialog.RoomMusicUpDialog;
import com.valletro.fq.voice.presenter.RoomSettingPresenter;
import com.selnotor.live.stub.adapter.ViewPagerAdapter;
import com.selnotor.live.stub.controller.MusicController;
import com.selnotor.live.stub.data.RoomMusicLocalBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.RoomMusicUtils;

import java.util.Arrays;
import java.util.List;

public class RoomMusicManageActivity extends BaseActivity<ActivityRoomMusicManageBinding, RoomSettingPresenter> implements TabLayout.BaseOnTabSelectedListener, WhaleTrendsTabView.FragmentStateCallback {

    private String roomId;
    private Fragment[] fragments;
    private RoomMusicManageListFragment manageListFragment;
    private RoomMusicAllListFragment allListFragment;
    private ViewPagerAdapter mAdapter;
    RoomMusicUpDialog dialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_music_manage;
    }

    public static void newInstance(Context context, String roomId) {
        Intent intent = new Intent();
        intent.setClass(context, RoomMusicManageActivity.class);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        roomId = getIntent().getStringExtra("roomId");
        int progress = 0;
        // Volume starts from the stored bean; when none exists yet, a default one is saved and the
        // bar starts at 0.
        RoomMusicLocalBean bean = RoomMusicUtils.getMusicLocal();
        if (bean != null) {
            progress = bean.volume;
        } else {
            RoomMusicUtils.saveMusicLocal(new RoomMusicLocalBean());
        }
        mBinding.seekBar.setProgress(progress);
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        manageListFragment = RoomMusicManageListFragment.newInstance(roomId);
        allListFragment = RoomMusicAllListFragment.getInstance(roomId);
        // Index 0 is the song list and index 1 the library, which playState relies on when it
        // picks a fragment by the selected tab.
        fragments = new Fragment[]{manageListFragment, allListFragment};
        List<String> mTitles = Arrays.asList("歌曲列表", "音乐库");
        mAdapter.setNewData(Arrays.asList(fragments), mTitles);
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.initSlidingTabStrip();
        mBinding.tabLayout.addOnTabSelectedListener(this);
        mBinding.tabLayout.setFragmentStateCallback(this);
        // currentTab still holds its initial 0 here, so the strip and the text selector start on
        // the song-list tab.
        int index = currentTab;
        mBinding.tabLayout.invalidateSlidingTabStrip(index);
        mBinding.tabLayout.initTabTextSelector(index);
        subscribeClick(mBinding.ivBackTopic, aVoid -> finish());
        subscribeClick(mBinding.titleUp, aVoid -> {
            dialog = new RoomMusicUpDialog(mContext);
            dialog.setMessage(getString(R.string.music_upload_notice));
            dialog.show();
        });
        playState();
    }

    @Override
    protected void initListener() {

        //上一首
        subscribeClick(mBinding.imgUpperSong, aVoid -> {
            MusicController.getInstance().toPreviousAudioMixing();
        });
        //下一首
        subscribeClick(mBinding.imgNextSong, aVoid -> {
            MusicController.getInstance().toNextAudioMixing();
        });
        //播放暂停
        subscribeClick(mBinding.imgContinueSong, aVoid -> {
            // State 1 pauses and 2 resumes; any other state, including 0, starts playback with no
            // specific song. This handler does not change the icon itself.
            if (MusicController.getInstance().getPlayState() == 1) {
                MusicController.getInstance().pauseAudioMixing();
            } else if (MusicController.getInstance().getPlayState() == 2) {
                MusicController.getInstance().resumeAudioMixing();
            } else {
                MusicController.getInstance().startPlay(null);
            }
        });
        //音量
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Volume is sent only when the drag ends, not while the thumb moves.
                MusicController.getInstance().setVolume(seekBar.getProgress());
            }
        });
        // The controller keeps this listener until onDestroy removes it; onDelMusicId reaches the
        // library tab even while the song-list tab is showing.
        MusicController.getInstance().setChangeListener(new MusicController.playChangeListener() {
            @Override
            public void onPlayChange() {
                playState();
            }

            @Override
            public void onDelMusicId(int id) {
                allListFragment.onDel(id);
            }
        });
    }

    /**
     * Only the selected tab's fragment is updated; the library tab reads the state again itself in
     * onResume and setUserVisibleHint.
     */
    private void playState() {
        int position = MusicController.getInstance().getCurrentMusicPos();
        if (mBinding.tabLayout.getSelectedTabPosition() == 0) {
            manageListFragment.updatePlayState(position);
        } else {
            allListFragment.updatePlayState(position);
        }
        playBtn(MusicController.getInstance().getPlayState() == 1);
    }

    public void playBtn(boolean play) {
        if (play) {
            GlideUtils.loadRes(mBinding.imgContinueSong, R.mipmap.img_continue_song_resume_a);
        } else {
            GlideUtils.loadRes(mBinding.imgContinueSong, R.mipmap.img_continue_song_puse_a);
        }
    }

    /**
     * Index of the tab that was selected before the latest change; it starts at 0, the song list.
     */
    int currentTab = 0;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mBinding.tabLayout.setTabViewSelected(tab, true);
        // The previous index is passed before currentTab moves to the new tab, so switching from 0
        // to 1 invalidates with 0 and then stores 1.
        mBinding.tabLayout.invalidateSlidingTabStrip(currentTab);
        currentTab = tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        mBinding.tabLayout.setTabViewSelected(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the change listener so the controller stops calling into this destroyed
        // activity and its fragments.
        MusicController.getInstance().removeListener();

    }

    @Override
    public void onFragmentStateChanged(int state, Object object) {

    }
}
