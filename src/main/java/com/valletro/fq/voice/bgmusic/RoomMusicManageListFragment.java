/*
 * Shows the room's collected songs in a paged, pull-to-refresh list that mirrors MusicController's
 * shared collectionMusics list. The presenter loads pages through getCollectionMusic and answers
 * in onCollectionMusic. On a refresh that answer replaces the shared list, and on a load-more it
 * appends to it, feeding the adapter from the same data. Tapping a row plays the song through
 * MusicController, and the row's more button opens a dialog whose delete sends a remove request;
 * addOrRemoveMusic then drops the song from the shared list and the adapter. onResume and
 * setUserVisibleHint reload the list from the shared list, so changes made in SearchMusicActivity
 * show here.
 */
package com.valletro.fq.voice.bgmusic;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.MusicAdatper;
import com.valletro.fq.voice.contact.RoomSettingContact;
import com.valletro.fq.voice.databinding.FragmentRoomManageListBinding;
import com.valletro.fq.voice.presenter.RoomSettingPresenter;
import com.selnotor.live.stub.controller.MusicController;
import com.selnotor.live.stub.dialog.MusicDelorReportDialog;
import com.selnotor.live.stub.entity.MusicAllBean;
import com.selnotor.live.stub.entity.MusicItemInfo;
import com.selnotor.live.stub.mvp.BaseFragment;

import java.util.List;

/**
 * 房间收藏好歌列表
 */
public class RoomMusicManageListFragment extends BaseFragment<FragmentRoomManageListBinding, RoomSettingPresenter> implements RoomSettingContact.IMusiocView {

    protected static final String TAG = "歌曲列表";
    /**
     * Minimum gap in milliseconds between two handled row taps, measured against mPreClickTime.
     */
    private static final int sClickInterval = 1000;
    /**
     * Created on the first use of a row's more button and reused afterwards; each opening attaches
     * a new delete listener for the tapped row.
     */
    MusicDelorReportDialog mMusicDelorReportDialog;
    String mRoomId;
    private MusicAdatper musicAdatper;
    /**
     * Page last requested from the presenter: a refresh resets it to 1, a load-more raises it, and
     * onError lowers it again when the load-more failed.
     */
    private int pageNumber = 1;
    /**
     * True only while a load-more request is outstanding, so onError knows whether to give the
     * page back.
     */
    private boolean mLoadingMore = false;
    /**
     * Songs a delete request was sent for, keyed by the row position passed to the presenter;
     * addOrRemoveMusic reads the entry back by the position the presenter returns. A second delete
     * from the same position before the answer replaces the first entry.
     */
    private final SparseArray<MusicItemInfo> mPendingMusics = new SparseArray<>();
    /**
     * Time of the last handled row tap; the starting value of 0 lets the first tap through.
     */
    private long mPreClickTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_manage_list;
    }

    /**
     * Passes the room id in the arguments bundle under "roomId" so initView can read it back.
     */
    public static RoomMusicManageListFragment newInstance(String roomId) {
        RoomMusicManageListFragment baseFragment = new RoomMusicManageListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        baseFragment.setArguments(bundle);
        return baseFragment;
    }


    @Override
    protected void initView(View view) {
        // Relies on the arguments bundle set by newInstance.
        mRoomId = getArguments().getString("roomId");
        mBinding.musicCountLl.setVisibility(View.VISIBLE);
        initMusicList();
        // The first load asks for page 1 as a refresh, matching pageNumber's starting value, so
        // the answer replaces the shared list.
        mPresenter.getCollectionMusic(1, true);
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // Pull-to-refresh restarts paging and asks for page 1 with isRefresh true.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            mPresenter.getCollectionMusic(pageNumber, true);
        });

        // Load-more asks for the next page with isRefresh false so onCollectionMusic appends it.
        // For example, after pages 1 and 2 the next pull asks for page 3, and a failure brings
        // pageNumber back to 2.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNumber++;
            mLoadingMore = true;
            mPresenter.getCollectionMusic(pageNumber, false);
        });
    }

    @Override
    protected void initListener() {
        mBinding.searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SearchMusicActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected RoomSettingPresenter initPresenter() {
        return new RoomSettingPresenter();
    }


    private void initMusicList() {
        musicAdatper = new MusicAdatper();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(musicAdatper);
        // 列表项点击：播放收藏的歌曲
        musicAdatper.setOnItemClickListener((adapter, view, position) -> {
            // 防止重复点击
            long interval = System.currentTimeMillis() - mPreClickTime;
            // Taps less than 1000 ms apart are dropped. With the last handled tap at 5000 ms, a
            // tap at 5600 ms gives 600 and returns, while one at 6200 ms gives 1200 and plays.
            if (interval < sClickInterval) {
                return;
            }
            mPreClickTime = System.currentTimeMillis();
            if (MusicController.getInstance().collectionMusics != null && MusicController.getInstance().collectionMusics.size() > 0) {
                // The row position indexes the shared list, which the adapter mirrors; the song
                // actually played is the controller's own entry for that id.
                MusicItemInfo musicBean = MusicController.getInstance().getMusicBean(MusicController.getInstance().collectionMusics.get(position).id);
                MusicController.getInstance().startPlay(musicBean);
            } else {
                ToastUtils.showToast(getString(R.string.toast_no_music_voice));
            }
            // Runs whether or not anything was played, redrawing the tapped row's play state.
            updatePlayState(position);
        });
        musicAdatper.addChildClickViewIds(R.id.more_iv, R.id.check_ll);
        musicAdatper.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.more_iv) {

                    if (mMusicDelorReportDialog == null) {
                        mMusicDelorReportDialog = new MusicDelorReportDialog(mContext);
                    }
                    // Show type 0 is set on each opening, before the listener for this row is
                    // attached.
                    mMusicDelorReportDialog.setShowType(0);

                    MusicItemInfo mData = musicAdatper.getItem(position);
                    if (mData != null) {
                        mMusicDelorReportDialog.setMusicDelOrReportListener(new MusicDelorReportDialog.OnMusicDelOrReportListener() {
                            @Override
                            public void onDelete() {
                                showProgress();
                                mPendingMusics.put(position, mData);
                                // Type 0 asks the presenter to remove the song from the
                                // collection; the position travels with the request and comes back
                                // in addOrRemoveMusic.
                                mPresenter.addOrRemoveMusic(mData.id + "", position, 0);
                            }
                        });

                        mMusicDelorReportDialog.showAtBottom();
                    }
                }
            }
        });
    }


    @Override
    public void onMusiocAll(MusicAllBean bean) {
    }

    @Override
    public void onMusiocSearch(MusicAllBean bean) {
    }


    @Override
    public void onCollectionMusic(List<MusicItemInfo> list, boolean isRefresh) {
        // Any answer ends a pending load-more, so a later onError does not lower pageNumber.
        mLoadingMore = false;
        // The count is the size of the shared list once this page is in it. A null list shows 0.
        mBinding.musicCount.setText(list == null ? getString(R.string.music_total_count, 0) : getString(R.string.music_total_count, isRefresh ? list.size() : MusicController.getInstance().collectionMusics.size() + list.size()));
        // Both loaders are finished whatever kind of request this was, also when the list is null.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (null != list) {
            if (isRefresh) {
                // A refresh replaces the shared list's contents in place rather than swapping the
                // list object, so every holder of MusicController's list sees the new songs.
                MusicController.getInstance().collectionMusics.clear();
                MusicController.getInstance().collectionMusics.addAll(list);
                musicAdatper.setList(MusicController.getInstance().collectionMusics);
            } else {
                // A load-more appends the page to both the shared list and the adapter, keeping
                // row positions equal to shared-list indexes.
                MusicController.getInstance().collectionMusics.addAll(list);
                musicAdatper.addData(list);
            }
        }
    }


    @Override
    public void addOrRemoveMusic(int position, int isCollected) {
        hideProgress();
        // Only a removal (0) is handled; an answer of 1 leaves the list untouched.
        if (MusicController.getInstance().collectionMusics != null && isCollected == 0) {
            // The song recorded for the position sent with the request is looked up again by id, as
            // the list may have changed since; its id can still be compared and passed on afterwards.
            MusicItemInfo musicItemInfo = MusicController.getInstance().getMusicBean(mPendingMusics.get(position).id);
            mPendingMusics.remove(position);
            // The song's current index in the shared list replaces the position sent with the
            // request. Removing the song at that index from both lists keeps row positions and
            // list indexes equal.
            position = MusicController.getInstance().collectionMusics.indexOf(musicItemInfo);
            if (position < 0) return;
            MusicController.getInstance().collectionMusics.remove(position);
            musicAdatper.removeAt(position);
            mBinding.musicCount.setText(getString(R.string.music_total_count, MusicController.getInstance().collectionMusics.size()));
            // If the removed song is the one playing, playback moves on to the next song.
            if (MusicController.getInstance().getCurrentMusicId() == musicItemInfo.id) {
                MusicController.getInstance().toNextAudioMixing();
            }

            // Redraws the row at the removed index, which the following song now occupies.
            updatePlayState(position);
            // 如果当前删除了背景音乐列表里面的音乐
            MusicController.getInstance().onDelMusicId(musicItemInfo.id);
        }
    }


    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);

        // A failed load-more gives its page back, so the next pull asks for the same page again; a
        // failed refresh leaves pageNumber at 1.
        if (mLoadingMore) {
            mLoadingMore = false;
            pageNumber--;
        }
        // Hides the progress shown for a delete and stops both loaders, whichever request failed.
        hideProgress();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter and the count are reloaded from the shared list, which SearchMusicActivity
        // adds to and removes from. An empty shared list empties both.
        if (MusicController.getInstance().collectionMusics != null) {
            if (musicAdatper != null) {
                musicAdatper.setList(MusicController.getInstance().collectionMusics);
                mBinding.musicCount.setText(getString(R.string.music_total_count, MusicController.getInstance().collectionMusics.size()));
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // Leaving the page closes an open delete dialog so it does not stay on screen over
            // another page.
            if (mMusicDelorReportDialog != null && mMusicDelorReportDialog.isShowing()) {
                mMusicDelorReportDialog.dismiss();
            }
        } else {
            // Coming back into view reloads the adapter and the count from the shared list, as
            // onResume does.
            if (MusicController.getInstance().collectionMusics != null) {
                if (musicAdatper != null) {
                    musicAdatper.setList(MusicController.getInstance().collectionMusics);
                    mBinding.musicCount.setText(getString(R.string.music_total_count, MusicController.getInstance().collectionMusics.size()));
                }
            }
        }
    }

    public void updatePlayState(int position) {
        // Does nothing while the shared list is empty or before initMusicList has created the
        // adapter.
        if (MusicController.getInstance().collectionMusics != null && !MusicController.getInstance().collectionMusics.isEmpty()) {
            if (musicAdatper != null) {
                musicAdatper.updateChanged(position);
            }
        }
    }
}
