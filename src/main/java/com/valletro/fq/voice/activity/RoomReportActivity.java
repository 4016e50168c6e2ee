/*
 * Shows the report reasons for one report type and submits the chosen reason against either a user
 * or a room. A type of 1 means a user report: it uses the user title and sends uid. Any other
 * value uses the room title and sends reportRoomId. The three fields are package-visible so the
 * ARouter injector can fill them from the launch extras, and the saved-state methods keep them
 * when the screen is recreated.
 */
package com.valletro.fq.voice.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.ReportAdapter;
import com.valletro.fq.voice.databinding.ActivityRoomReportBinding;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;

import java.util.List;

/**
 * Description : 举报列表和提交类型界面
 */
public class RoomReportActivity extends BaseActivity<ActivityRoomReportBinding, BasePresenter>  {

    String uid;
    int type;
    String reportRoomId;

    private ReportAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_report;
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        uid = savedInstanceState.getString("uid");
        type = savedInstanceState.getInt("type");
        reportRoomId = savedInstanceState.getString("reportRoomId");
    }

    @Override
    protected void initView() {
        // Only type 1 gets the user title; 0, 2 or any other value gets the room title.
        if (type == 1){
            mBinding.titleBar.setTitle(getString(R.string.report_user_title));
        }else {
            mBinding.titleBar.setTitle(getString(R.string.report_room_title));
        }
        initRecyclerView();
        // Reasons are requested by type each time initView runs; on failure the adapter keeps the
        // null data it was built with and only a toast shows.
        HttpHelper.getRetrofitApi().getReports(type).subscribe(new NewSubscriberCallBack<List<String>>() {
            @Override
            protected void onSuccess(List<String> data) {
                mAdapter.setNewData(data);
            }

            @Override
            protected void onError(int code, String msg) {
                toastShort(msg);
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new ReportAdapter(mContext, R.layout.item_room_report, null);
        mBinding.reportListRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.reportListRv.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.commitBtn, v -> reportUser());
    }

    private void reportUser() {
        // The target depends on type: type 1 sends uid, and type 2 sends reportRoomId. The
        // adapter's selected title is sent as the reason. Success toasts and closes the screen,
        // while failure keeps it open for another try.
        HttpHelper.getRetrofitApi().reportUser(type == 1 ? uid : reportRoomId, type, mAdapter.getSelectTitle()).subscribe(new NewSubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data) {
                toastShort(getString(R.string.toast_report_success));
                finish();
            }

            @Override
            protected void onError(int code, String msg) {
                toastShort(msg);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("uid", uid);
        outState.putInt("type", type);
        outState.putString("reportRoomId", reportRoomId);
    }
}
