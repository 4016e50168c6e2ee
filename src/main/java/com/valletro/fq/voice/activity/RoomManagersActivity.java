/*
 * Lists a room's managers and, for users whose identity value is above 1, lets them search for a
 * user by name to add or remove as manager. Every request goes through RoomPresenterImpl, which
 * answers through the IRoomManagersView callbacks below. Each request first shows progress, and
 * the matching callback or onError hides it. The bound "searching" flag switches the screen
 * between the full list and search mode, and the right title text is the way into search mode.
 * roomId and userIdentity come from the launch intent or the saved state, and every request reads
 * them.
 */
package com.valletro.fq.voice.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaeger.library.StatusBarUtil;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.core.utils.UiUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomManagersAdapter;
import com.valletro.fq.voice.contact.RoomContact;
import com.valletro.fq.voice.contact.RoomPresenterImpl;
import com.valletro.fq.voice.databinding.ActivityRoomManagersBinding;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.ViewBindUtils;
import com.selnotor.live.stub.view.TitleToolbar;

import java.util.List;

public class RoomManagersActivity extends BaseActivity<ActivityRoomManagersBinding, RoomPresenterImpl> implements RoomContact.IRoomManagersView {

    private String roomId;
    /**
     * Falls back to 0 when the extra is missing; only values above 1 show the search entry, both
     * on start and after a removal.
     */
    private int userIdentity;
    private RoomManagersAdapter mAdapter;

    /**
     * The extra keys "roomId" and "userIdentity" must match the keys read in handleIntent and
     * written in onSaveInstanceState.
     */
    public static Intent newIntent(Context context, String roomId, int userIdentity) {
        Intent intent = new Intent(context, RoomManagersActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("userIdentity", userIdentity);
        return intent;
    }

    @Override
    protected void handleIntent(Intent intent, boolean fromNew) {
        roomId = intent.getStringExtra("roomId");
        userIdentity=intent.getIntExtra("userIdentity", 0);
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        // Reads the keys written by onSaveInstanceState, so a recreated screen keeps the same room
        // and identity.
        roomId = savedInstanceState.getString("roomId");
        userIdentity=savedInstanceState.getInt("userIdentity");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_managers;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, Color.WHITE, 0);
        // Starts in list mode before initRefreshLayout reads getSearching, so the first load
        // always takes the getManagers branch.
        mBinding.setSearching(false);
        // For example, identity 2 shows the search entry, while identity 0 or 1 hides it.
        mBinding.titleBar.setVisibility(TitleToolbar.RIGHT_TEXT, userIdentity > 1);
        // The adapter is created before the first load because the search path and the callbacks
        // call mAdapter.
        initRecyclerView();
        initRefreshLayout();
        initSearchEdit();
    }

    @Override
    protected RoomPresenterImpl initPresenter() {
        return new RoomPresenterImpl();
    }

    @Override
    protected void initListener() {
        // Entering search focuses the edit box, hides the entry so it can't be pressed twice, and
        // clears the list so that only search results appear.
        mBinding.titleBar.setRightTextClickListener((v1, v2) -> {
            mBinding.searchEdit.setFocusable(true);
            mBinding.searchEdit.setFocusableInTouchMode(true);
            mBinding.searchEdit.requestFocus();
            mBinding.setSearching(true);
            mBinding.titleBar.setVisibility(TitleToolbar.RIGHT_TEXT, false);
            mAdapter.setNewData(null);
        });
        // Cancel shows the search entry again without checking userIdentity, then reloads the full
        // manager list.
        subscribeClick(mBinding.cancelTv, v -> {
            mBinding.setSearching(false);
            mBinding.titleBar.setVisibility(TitleToolbar.RIGHT_TEXT, true);
            mAdapter.setNewData(null);
            getManagers();
        });
    }

    private void initSearchEdit() {
        mBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            LogUtils.e(v, actionId, event);
            // Only the search action is consumed; returning false lets other actions fall through
            // to default handling. An empty query just hides the keyboard and sends no request.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String userName = mBinding.searchEdit.getText().toString();
                if (!TextUtils.isEmpty(userName)) {
                    searchManagers(userName);
                }
                UiUtils.hideKeyboard(v);
                return true;
            }
            return false;
        });
    }

    /**
     * Only performs the initial load; when called from initView, searching is false, so it fetches
     * the full list.
     */
    private void initRefreshLayout() {
        if (mBinding.getSearching()) {
            String userName = mBinding.searchEdit.getText().toString();
            if (!TextUtils.isEmpty(userName)) {
                searchManagers(userName);
            }
        } else {
            getManagers();
        }
    }

    private void getManagers() {
        showProgress();
        mPresenter.getRoomManagerList(roomId);
    }
    private void searchManagers(String userName) {
        showProgress();
        // Clears earlier results because onSearchRoomManager appends its user rather than
        // replacing the list.
        mAdapter.setNewData(null);
        mPresenter.searchRoomManager(roomId, userName);
    }
    private void initRecyclerView() {
        mAdapter = new RoomManagersAdapter(mContext);
        mAdapter.setOnItemClickListener((v, vh) -> {

        });
        // The adapter's remove and add buttons become presenter calls keyed by the room and the
        // item's user id turned into a string; the result comes back in onDelRoomManager or
        // onAddRoomManager.
        mAdapter.setOnManagersListener(new RoomManagersAdapter.OnManagersListener() {
            @Override
            public void onRemove(int position, RoomUserBean item) {
                showProgress();
                mPresenter.delRoomManager(roomId, String.valueOf(item.getUserId()));
            }

            @Override
            public void onAdd(int position, RoomUserBean item) {
                showProgress();
                mPresenter.addRoomManager(roomId, String.valueOf(item.getUserId()));
            }
        });
        mBinding.roomManagersRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.roomManagersRv.setAdapter(mAdapter);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("roomId", roomId);
        outState.putInt("userIdentity", userIdentity);
    }

    @Override
    public void onRoomManagerList(List<RoomUserBean> data) {
        hideProgress();
        ViewBindUtils.setVisible(mBinding.dressUpEmptyTv, data == null || data.isEmpty());
        mAdapter.setNewData(data);
    }

    @Override
    public void onAddRoomManager(RoomUserBean result) {
        mBinding.setSearching(false);
        mBinding.titleBar.setVisibility(TitleToolbar.RIGHT_TEXT, true);
        getManagers();
    }

    @Override
    public void onDelRoomManager(RoomUserBean result) {
        mBinding.setSearching(false);
        mBinding.titleBar.setVisibility(TitleToolbar.RIGHT_TEXT, userIdentity > 1);
        mAdapter.setNewData(null);
        getManagers();
    }

    @Override
    public void onSearchRoomManager(RoomUserBean result) {
        hideProgress();
        if (result != null) {
            ViewBindUtils.setVisible(mBinding.dressUpEmptyTv, result == null);
            mAdapter.addData(result);
        } else {
            ToastUtils.showToast(getString(R.string.toast_user_not_exist_voice));
        }
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        hideProgress();
    }
}
