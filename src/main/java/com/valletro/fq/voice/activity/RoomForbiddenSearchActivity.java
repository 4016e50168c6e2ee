/*
 * Searches a room's users by name so the user can ban (type 2) or kick out (type 1) a match,
 * either with no time limit or for a chosen time. roomId comes from the intent or from saved
 * state. Pressing Done in the search field asks the presenter, and onSearchBlackUser shows at most
 * one user. Adapter actions call addOrRemoveBlackList directly or through the time dialog. If any
 * search was run, onDestroy posts a ClickEvent with code 2128 on the EventBus.
 */
package com.valletro.fq.voice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.core.utils.UiUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomForbiddensSearchAdapter;
import com.valletro.fq.voice.contact.RoomSettingContact;
import com.valletro.fq.voice.databinding.ActivityRoomForbiddenBinding;
import com.valletro.fq.voice.presenter.RoomSettingPresenter;
import com.selnotor.live.stub.dialog.AutoHideLoading;
import com.selnotor.live.stub.dialog.STSelectTimeDialog;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.utils.eventbus.ClickEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 禁言页面的搜索界面
 */
public class RoomForbiddenSearchActivity extends BaseActivity<ActivityRoomForbiddenBinding, RoomSettingPresenter> implements RoomSettingContact.IBlacklist {

    private RoomForbiddensSearchAdapter mAdapter;
    private String roomId;
    private AutoHideLoading mLoading;
    /**
     * Set by the first search and never cleared, so it decides whether onDestroy posts the 2128
     * event.
     */
    boolean isUpBackData;
    /**
     * Created on first use and reused. Each use sets a new listener so that the latest user and
     * type are applied.
     */
    STSelectTimeDialog mSTSelectTimeDialog;

    public static Intent newIntent(Context context, String roomId) {
        Intent intent = new Intent(context, RoomForbiddenSearchActivity.class);
        intent.putExtra("roomId", roomId);
        return intent;
    }

    @Override
    protected void handleIntent(Intent intent, boolean isNewIntent) {
        roomId = intent.getStringExtra("roomId");
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        // Restores the room id that onSaveInstanceState stored under the same key.
        roomId = savedInstanceState.getString("roomId");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("roomId", roomId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_forbidden;
    }


    @Override
    protected void initView() {
        initRecyclerView();
        initSearchEdit();
    }

    @Override
    protected RoomSettingPresenter initPresenter() {
        return new RoomSettingPresenter();
    }

    private void initRecyclerView() {
        mAdapter = new RoomForbiddensSearchAdapter(mContext);
        // Tapping a row opens that user's profile.
        mAdapter.setOnItemClickListener((view, position) -> {
            PageJumpUtils.jumpToProfile(mAdapter.getItem(position).getUserId() + "");
        });
        
        mAdapter.setOnForbiddensListener(new RoomForbiddensSearchAdapter.OnForbiddensListener() {
            @Override
            public void onAddBanned(boolean isTime,RoomUserBean data) {
                String userId = data.getUserId();
                if(isTime){
                    showSelectTimeDialog(userId,2);
                }else {
                    mPresenter.addOrRemoveBlackList(roomId, userId, 2, 0, 0);
                }
                
            }
    
            @Override
            public void onAddKickedOut(boolean isTime,RoomUserBean data) {
                String userId = data.getUserId();
                if(isTime){
                    showSelectTimeDialog(userId,1);
                }else {
                    mPresenter.addOrRemoveBlackList(roomId, userId, 1, 0, 0);
                }
            }
        });
        mBinding.roomForbiddensRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.roomForbiddensRv.setAdapter(mAdapter);
    }


    private void initSearchEdit() {
        mBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done action runs a search, and blank input is skipped. The keyboard is
            // hidden either way, and returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String inputTxt = mBinding.searchEdit.getText().toString();
                if(!TextUtils.isEmpty(inputTxt)){
                    searchManagers(inputTxt);
                }
                UiUtils.hideKeyboard(v);
                return true;
            }
            return false;
        });
    }

    private void searchManagers(String name) {
        isUpBackData = true;
        showProgress();
        // Clears the list before the request, so stale results are not shown while the search
        // runs.
        mAdapter.setNewData(null);
        mPresenter.searchBlackUser(roomId, name);
    }


    @Override
    protected void initListener() {
        subscribeClick(mBinding.cancelTv, o -> finish());
    }

    @Override
    public void onRemoveKickedOut() {
        String inputTxt = mBinding.searchEdit.getText().toString();
        if(!TextUtils.isEmpty(inputTxt)){
            searchManagers(inputTxt);
        }
    }

    @Override
    public void onBlacklist(List<RoomUserBean> users) {

    }

    @Override
    public void onSearchBlackUser(RoomUserBean data) {
        hideProgress();
        // The list is cleared again and then filled with the single match. A null result shows a
        // "not found" toast instead.
        mAdapter.setNewData(null);
        if(data!=null){
            mAdapter.addData(data);
        }else {
            ToastUtils.showToast(getString(R.string.toast_users_not_found_search));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The 2128 event is posted only if at least one search ran during this screen's life.
        if (isUpBackData) {
            ClickEvent clickEvent = new ClickEvent();
            clickEvent.setClick(2128);
            EventBus.getDefault().post(clickEvent);
        }
    }

    /**
     * 展示选择时间对话框
     */
    private void showSelectTimeDialog(String userid,int type) {
        if (mSTSelectTimeDialog == null) {
            mSTSelectTimeDialog = new STSelectTimeDialog(this);
        }
        // The chosen time is sent with flag 1. For example, a timed ban sends (roomId, userId, 2,
        // 1, time).
        mSTSelectTimeDialog.setOnSelectTimeListener((time) -> {
            mPresenter.addOrRemoveBlackList(roomId, userid, type, 1, time);
        });
        mSTSelectTimeDialog.showAtBottom();
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // Hides the progress indicator so that a failed search or blacklist call does not leave
        // the screen busy.
        hideProgress();
    }
}
