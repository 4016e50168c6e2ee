/*
 * Lists the music library in pages and lets the user collect, uncollect and play songs through the
 * room presenter and the MusicController singleton. Refresh asks for page 1 and load-more asks for
 * the next page; onMusiocAll replaces the list for page 1 and appends otherwise. Before a collect
 * toggle is sent, the song is recorded under its row index in mPendingMusics. addOrRemoveMusic
 * uses that record to update both the row and the controller's collection, and skips to the next
 * song when the playing one is removed. Only collected songs can be played, and the highlighted
 * row follows the controller's current id.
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

public class RoomMusicAllListFragment extends BaseFragment<FragmentRoomManageListBinding, RoomSettingPresenter> implements RoomSettingContact.IMusiocView {
    protected static final String TAG = "音乐库";

    MusicAdatper musicAdatper;
    /**
     * Last page merged into the list. It advances only when a load-more response arrives, so a
     * failed load-more retries the same page.
     */
    int aPage = 1;
    /**
     * Set while a load-more request is outstanding; refresh clears it so that the page-1 response
     * takes the replace path.
     */
    private boolean mLoadingMore;
    /**
     * Songs with an outstanding collect or remove request, keyed by the row index sent with it. A
     * second request from the same index before the first answer overwrites the entry.
     */
    private final SparseArray<MusicItemInfo> mPendingMusics = new SparseArray<>();
    String mRoomId;
    private MusicDelorReportDialog mMusicDelorReportDialog;
    private static final int sClickInterval = 1000;
    /**
     * Time of the last accepted click, shared by row taps and both child buttons of a row.
     */
    private long mPreClickTime = 0;

    public static RoomMusicAllListFragment getInstance(String roomId) {
        RoomMusicAllListFragment fragment = new RoomMusicAllListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_manage_list;
    }


    @Override
    protected void initView(View rootView) {
        // Expects the arguments bundle put in by getInstance.
        mRoomId = getArguments().getString("roomId");
        mBinding.musicCountLl.setVisibility(View.GONE);
        initMusicList();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting both fields before the request makes its response replace the list instead
            // of appending.
            aPage = 1;
            mLoadingMore = false;
            mPresenter.getMusiocAll(aPage);
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The next page is requested; aPage is advanced when onMusiocAll receives it, and
            // onMusiocAll appends whenever it is above 1.
            mLoadingMore = true;
            mPresenter.getMusiocAll(aPage + 1);
        });
        // Triggers the refresh listener above, so the first page is loaded as soon as the view is
        // set up.
        mBinding.refreshLayout.autoRefresh();


    }

    @Override
    protected void initListener() {

        mBinding.searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SearchMusicActivity.class));
            }
        });
    }

    @Override
    protected RoomSettingPresenter initPresenter() {
        return new RoomSettingPresenter();
    }

    @Override
    public void onMusiocSearch(MusicAllBean musicSearchBean) {
    }

    @Override
    public void onMusiocAll(MusicAllBean musicAllBean) {
        hideProgress();
        // Example: with page 2 shown, load-more requests page 3; here aPage becomes 3 and the rows
        // are appended. A refresh response leaves aPage at 1 and replaces the list.
        if (mLoadingMore) {
            mLoadingMore = false;
            aPage++;
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        if (aPage == 1) {
            // A null body leaves the current rows untouched on either path.
            if (musicAllBean != null) {
                musicAdatper.setList(musicAllBean.musicInfoList);

                mBinding.refreshLayout.finishRefresh();
            }

        } else {
            if (musicAllBean!=null){
                musicAdatper.addData(musicAllBean.musicInfoList);

                mBinding.refreshLayout.finishLoadMore();
            }

        }
    }

    @Override
    public void addOrRemoveMusic(int position, int isCollected) {
        hideProgress();
        // position is the index sent with the request; the song recorded for it is used and its
        // current row is looked up again.
        MusicItemInfo musicInfo = mPendingMusics.get(position);
        mPendingMusics.remove(position);
        if (musicInfo == null) return;
        // indexOf compares with equals, so the row is found even if rows moved since the request;
        // -1 means the song is no longer shown, and then only its collection state is updated.
        position = musicAdatper.getData().indexOf(musicInfo);
        musicInfo.isCollected = isCollected;
        if (musicInfo.isCollected == 1) {
            MusicController.getInstance().collectionMusics.add(musicInfo);
        } else {
            MusicController.getInstance().collectionMusics.remove(musicInfo);
            // Removing the song that is currently playing moves playback on to the next song.
            if (MusicController.getInstance().getCurrentMusicId() == musicInfo.id) {
                MusicController.getInstance().toNextAudioMixing();
            }
            musicInfo.isCollected = 0;
        }
        if (position >= 0) musicAdatper.notifyItemChanged(position);
    }


    private void initMusicList() {
        musicAdatper = new MusicAdatper();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(musicAdatper);
        musicAdatper.setOnItemClickListener((adapter, view, position) -> {
            MusicItemInfo musicBean = (MusicItemInfo) musicAdatper.getData().get(position);
            // Songs not in the collection cannot be played from here; the user is told to collect
            // them first.
            if (musicBean.isCollected == 0) {
                ToastUtils.showToast(getString(R.string.toast_collect_music_to_play));
            } else {
                    if (System.currentTimeMillis() - mPreClickTime < sClickInterval) {
                        return;
                    }
                    mPreClickTime = System.currentTimeMillis();
                MusicItemInfo itemInfo = musicAdatper.getData().get(position);
                if (itemInfo != null) {
                    // Playback uses the controller's own bean for this id rather than the row
                    // object, and the highlight is refreshed right after.
                    MusicItemInfo t = MusicController.getInstance().getMusicBean(itemInfo.id);
                    MusicController.getInstance().startPlay(t);
                    updatePlayState(position);
                }
            }
        });
        musicAdatper.addChildClickViewIds(R.id.more_iv, R.id.check_ll);
        musicAdatper.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // One guard covers both child buttons and row taps, so for example opening the
                // menu within 1000 ms of a collect toggle is ignored.
                if (System.currentTimeMillis() - mPreClickTime < sClickInterval) {
                    return;
                }
                mPreClickTime = System.currentTimeMillis();
                if (view.getId() == R.id.check_ll) {
                    MusicItemInfo musicInfo = musicAdatper.getData().get(position);
                    if (musicInfo == null) return;
                    showProgress();
                    // Requests the opposite state: 0 becomes 1 and any non-zero value becomes 0.
                    // The row itself changes only when addOrRemoveMusic answers.
                    int isCollected = 1;
                    if (musicInfo.isCollected != 0) {
                        isCollected = 0;
                    }
                    mPendingMusics.put(position, musicInfo);
                    mPresenter.addOrRemoveMusic(musicInfo.id + "", position, isCollected);
                } else if (view.getId() == R.id.more_iv) {
                    {
                        // The dialog is created once and reused; each opening replaces its
                        // listener, so onDelete acts on the row just tapped.
                        if (mMusicDelorReportDialog == null) {
                            mMusicDelorReportDialog = new MusicDelorReportDialog(mContext);
                        }
                        mMusicDelorReportDialog.setShowType(0);
                        MusicItemInfo mData = musicAdatper.getItem(position);
                        if (mData == null) return;
                        mMusicDelorReportDialog.setMusicDelOrReportListener(new MusicDelorReportDialog.OnMusicDelOrReportListener() {
                            @Override
                            public void onDelete() {
                                showProgress();
                                mPendingMusics.put(position, mData);
                                // Deleting sends the same request as uncollecting, with state 0,
                                // and goes through the same pending-song bookkeeping.
                                mPresenter.addOrRemoveMusic(mData.id + "", position, 0);
                            }
                        });
                        mMusicDelorReportDialog.showAtBottom();
                    }
                }
            }
        });
    }

    /**
     * Called through the activity when the controller reports a deleted id. It does nothing while
     * the play state is 1 or the controller's collection is empty; otherwise it marks the first
     * row with that id as uncollected.
     */
    public void onDel(int id) {
        if (MusicController.getInstance().getPlayState() == 1) {
            return;
        }
        if (MusicController.getInstance().collectionMusics == null || MusicController.getInstance().collectionMusics.isEmpty()) {
            return;
        }
        if (musicAdatper != null) {
            for (MusicItemInfo itemInfo : musicAdatper.getData()) {
                if (itemInfo.id == id) {
                    itemInfo.isCollected = 0;
                    musicAdatper.notifyItemChanged(musicAdatper.getData().indexOf(itemInfo));
                    return;
                }
            }
        }
    }

    @Override
    public void onCollectionMusic(List<MusicItemInfo> beans, boolean isRefresh) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the current-song highlight again each time the fragment resumes.
        updatePlayState(MusicController.getInstance().getCurrentMusicPos());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding the tab closes an open menu dialog, so no delete can be confirmed for a list that
        // is off screen; showing the tab refreshes the highlight.
        if (!isVisibleToUser) {
            if (mMusicDelorReportDialog != null && mMusicDelorReportDialog.isShowing()) {
                mMusicDelorReportDialog.dismiss();
            }
        } else {
            updatePlayState(MusicController.getInstance().getCurrentMusicPos());
        }
    }

    /**
     * Clears every highlight and then marks the first row whose id equals the controller's current
     * id. It returns before clearing when the collection is empty, so earlier highlights stay
     * until a song is collected.
     */
    public void updatePlayState(int position) {
        if (MusicController.getInstance().collectionMusics == null || MusicController.getInstance().collectionMusics.isEmpty()) {
            return;
        }
        if (musicAdatper == null) return;
        int id = MusicController.getInstance().getCurrentMusicId();
        musicAdatper.setUnSelected();

        for (MusicItemInfo itemInfo : musicAdatper.getData()) {
            if (itemInfo.id == id) {
                musicAdatper.updateChanged(musicAdatper.getData().indexOf(itemInfo));
                return;
            }
        }

    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        hideProgress();
        // Both indicators are stopped because the failing call may have been a refresh or a
        // load-more; aPage is left unchanged.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }
}
