/*
 * Searches online songs by the typed text and lets the user collect, uncollect and play them. A
 * search starts from the keyboard's done action, from pull-to-refresh or from load-more. Each
 * sends the trimmed text and pageNumber to getMusicListSearch, and onMusiocSearch replaces or
 * appends the adapter's rows by page. Collecting through a row's check area and deleting through
 * its more dialog both call addOrRemoveMusic on the presenter, which remembers the song by row
 * position until the answer arrives. The answer sets the song's isCollected flag and adds the song
 * to or removes it from MusicController's shared collectionMusics list, which
 * RoomMusicManageListFragment reloads when it resumes.
 */
package com.valletro.fq.voice.bgmusic;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.core.utils.UiUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.MusicAdatper;
import com.valletro.fq.voice.contact.RoomSettingContact;
import com.valletro.fq.voice.databinding.ActivityRoomAddOnlineMusicBinding;
import com.valletro.fq.voice.presenter.RoomSettingPresenter;
import com.selnotor.live.stub.controller.ChatRoomMessageObserver;
import com.selnotor.live.stub.controller.MusicController;
import com.selnotor.live.stub.dialog.MusicDelorReportDialog;
import com.selnotor.live.stub.entity.MusicAllBean;
import com.selnotor.live.stub.entity.MusicItemInfo;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.ViewBindUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchMusicActivity extends BaseActivity<ActivityRoomAddOnlineMusicBinding, RoomSettingPresenter> implements RoomSettingContact.IMusiocView {

    /**
     * Minimum gap in milliseconds between handled taps. Row taps on collected songs and child-view
     * taps share mPreClickTime, so either kind of tap blocks the other for that long.
     */
    private static final int sClickInterval = 1000;
    String mRoomId;
    MusicAdatper musicAdatper;
    private MusicDelorReportDialog mMusicDelorReportDialog;
    private long mPreClickTime = 0;
    /**
     * Songs with an add or remove request in flight, keyed by the row position sent with the
     * request. A new request from the same position overwrites the entry until the answer removes
     * it.
     */
    private final Map<Integer, MusicItemInfo> mPendingMusics = new HashMap<>();
    /**
     * Page of the current query last requested: a new search or a refresh resets it to 1, a
     * load-more raises it, and onError lowers it again when a load-more fails.
     */
    public int pageNumber = 1;
    private boolean mLoadingMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_add_online_music;
    }

    /**
     * Opens the search screen with an explicit intent and no extras; the room id comes from
     * ChatRoomMessageObserver instead.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SearchMusicActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Taken from the chat room observer singleton rather than from the intent.
        mRoomId = ChatRoomMessageObserver.getInstance().roomId;

        initRecyclerView();
        initRefreshLayout();
        initSearchEdit();
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            // Refresh repeats the search for the text currently in the field, not for the text of
            // the last search.
            mPresenter.getMusicListSearch(mBinding.searchEdit.getText().toString().trim(), pageNumber);
        });

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNumber++;
            mLoadingMore = true;
            // Load-more asks for the next page of the field's current text. For example, after
            // page 2 it asks for page 3, and onMusiocSearch appends the result because pageNumber
            // is not 1.
            mPresenter.getMusicListSearch(mBinding.searchEdit.getText().toString().trim(), pageNumber);
        });
    }

    private void initRecyclerView() {
        musicAdatper = new MusicAdatper();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(musicAdatper);
        // The clear button starts hidden; the text watcher shows it once the field holds non-blank
        // text.
        mBinding.delIv.setVisibility(View.GONE);
        musicAdatper.setOnItemClickListener((adapter, view, position) -> {
            // Ignores positions outside the adapter's current data.
            if (position >= musicAdatper.getData().size())
                return;
            MusicItemInfo musicBean = musicAdatper.getData().get(position);
            // Only collected songs play; an uncollected one shows a toast and does not touch the
            // tap throttle.
            if (musicBean.isCollected == 0) {
                // 未收藏
                ToastUtils.showToast(getString(R.string.toast_collect_music_to_play));
            } else {
                // 防止重复点击
                long interval = System.currentTimeMillis() - mPreClickTime;
                if (interval < sClickInterval) {
                    return;
                }
                mPreClickTime = System.currentTimeMillis();
                if (musicBean != null) {
                    // Plays the controller's own entry for the song's id rather than the search
                    // row object.
                    MusicItemInfo musicBean1 = MusicController.getInstance().getMusicBean(musicBean.id);
                    MusicController.getInstance().startPlay(musicBean1);
                    updatePlayState(position);
                }
            }
        });

        musicAdatper.addChildClickViewIds(R.id.more_iv, R.id.check_ll);
        musicAdatper.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Out-of-range positions return before the throttle, so they do not reset
                // mPreClickTime.
                if (musicAdatper.getData().size() <= position)
                    return;
                // 防止重复点击
                long interval = System.currentTimeMillis() - mPreClickTime;
                if (interval < sClickInterval) {
                    return;
                }
                mPreClickTime = System.currentTimeMillis();
                if (view.getId() == R.id.check_ll) {
                    // 添加好歌
                    MusicItemInfo musicItemInfo = musicAdatper.getData().get(position);
                    mPendingMusics.put(position, musicItemInfo);
                    // Type 1 asks the presenter to add the song to the collection; unlike a
                    // delete, no progress is shown for this request.
                    mPresenter.addOrRemoveMusic(musicItemInfo.id + "", position, 1);
                } else if (view.getId() == R.id.more_iv) {
                    if (mMusicDelorReportDialog == null) {
                        mMusicDelorReportDialog = new MusicDelorReportDialog(mContext);
                    }
                    mMusicDelorReportDialog.setShowType(0);
                    MusicItemInfo mData = musicAdatper.getItem(position);
                    if (mData != null) {
                        mMusicDelorReportDialog.setMusicDelOrReportListener(new MusicDelorReportDialog.OnMusicDelOrReportListener() {
                            @Override
                            public void onDelete() {
                                //删除操作
                                showProgress();
                                // The row is remembered under its position before the remove
                                // request (type 0) is sent, so addOrRemoveMusic can find it when
                                // the presenter answers.
                                mPendingMusics.put(position, mData);
                                mPresenter.addOrRemoveMusic(mData.id + "", position, 0);
                            }
                        });
                        mMusicDelorReportDialog.showAtBottom();
                    }
                }
            }
        });
    }

    private void initSearchEdit() {
        mBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the done action starts a search. With blank text the search is skipped, but the
            // keyboard is still hidden and the action still counts as handled.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!TextUtils.isEmpty(mBinding.searchEdit.getText().toString().trim())) {
                    //搜索
                    pageNumber = 1;
                    // Old results are cleared before page 1 is requested, so the rows stay empty
                    // until the answer arrives.
                    musicAdatper.setList(new ArrayList<>());
                    mPresenter.getMusicListSearch(mBinding.searchEdit.getText().toString().trim(), pageNumber);
                }
                //隐藏键盘
                UiUtils.hideKeyboard(v);
                return true;
            }
            return false;
        });
        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isEmpty = TextUtils.isEmpty(s.toString().trim());
                // The clear button is shown only while the trimmed text is non-empty.
                ViewBindUtils.setVisible(mBinding.delIv, !isEmpty);
            }
        });

        mBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.delIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field also hides the clear button through the text watcher; the
                // rows are then cleared in place and redrawn.
                mBinding.searchEdit.setText("");
                if (musicAdatper.getData() != null) {
                    musicAdatper.getData().clear();
                    musicAdatper.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected RoomSettingPresenter initPresenter() {
        return new RoomSettingPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMusiocAll(MusicAllBean bean) {
    }

    @Override
    public void onMusiocSearch(MusicAllBean bean) {
        mLoadingMore = false;
        // Only a non-empty result changes the rows. A null or empty one just stops both loaders
        // and leaves pageNumber as it is, so a load-more that found nothing still counts its page.
        if (bean != null && bean.musicInfoList != null && bean.musicInfoList.size() > 0) {
            // Page 1 replaces the rows and later pages append to them; this relies on pageNumber
            // still holding the page that was requested.
            if (pageNumber == 1) {
                if (bean.musicInfoList.size() > 0) {
                    musicAdatper.setList(bean.musicInfoList);
                    mBinding.refreshLayout.finishRefresh();
                }
            } else {
                musicAdatper.addData(bean.musicInfoList);
                mBinding.refreshLayout.finishLoadMore();
            }
        } else {
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();
        }
        // The empty view is set after every answer and appears whenever the adapter has no rows.
        musicAdatper.setEmptyView(R.layout.empty_add_music);
    }

    @Override
    public void onCollectionMusic(List<MusicItemInfo> list, boolean isRefresh) {
    }

    @Override
    public void addOrRemoveMusic(int position, int isCollected) {
        hideProgress();
        // The song recorded for this position when the request was sent takes the collected state
        // from the result.
        MusicItemInfo mData = mPendingMusics.remove(position);
        if (mData == null) {
            return;
        }
        // The row object itself carries the new state, so notifyDataSetChanged redraws it.
        mData.isCollected = isCollected;
        musicAdatper.notifyDataSetChanged();
        if (isCollected == 1) {
            // A collected song is appended to the shared list, where RoomMusicManageListFragment
            // picks it up when it resumes.
            MusicController.getInstance().collectionMusics.add(mData);
        } else {
            // Removal uses the controller's entry found by id, because the search row object may
            // be a different instance from the one in the shared list.
            if (MusicController.getInstance().getMusicBean(mData.id) != null) {
                MusicItemInfo musicItemInfo = MusicController.getInstance().getMusicBean(mData.id);
                MusicController.getInstance().collectionMusics.remove(musicItemInfo);
                // If the removed song is playing, playback moves on to the next song.
                if (MusicController.getInstance().getCurrentMusicId() == mData.id) {
                    MusicController.getInstance().toNextAudioMixing();
                }
                mData.isCollected = 0;
                musicAdatper.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (mLoadingMore) {
            mLoadingMore = false;
            pageNumber--;
        }
        // Hides the progress shown for a delete and stops both loaders, whichever request failed.
        hideProgress();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    private void updatePlayState(int position) {
        // Redraws the tapped row only while the shared collection holds songs and the adapter
        // exists.
        if (MusicController.getInstance().collectionMusics != null && !MusicController.getInstance().collectionMusics.isEmpty()) {
            if (musicAdatper != null) {
                musicAdatper.updateChanged(position);
            }
        }
    }

}
