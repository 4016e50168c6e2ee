/*
 * Lists the heart values of users on one mic seat of one room, page by page, 20 rows per page, and
 * lets the host clear a user's value. RefreshLayoutHelper holds the paging state. initView binds
 * the helper to the list and starts the first refresh. The refresh and load-more listener set in
 * initListener asks the server for the helper's current page. Replies go back to the helper
 * through success, hasMore or failure. A successful clear reloads the same page, so the changed
 * value appears.
 */
package com.valletro.fq.voice.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.valletro.fq.core.dialog.BaseDialogFragment;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.PartHeartAdapter;
import com.valletro.fq.voice.databinding.DialogPartHeartValueBinding;
import com.selnotor.live.stub.entity.BaseListDataBean;
import com.selnotor.live.stub.entity.HeartPartBean;
import com.selnotor.live.stub.entity.PageInfo;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayoutHelper;

public class PartHeartDialog extends BaseDialogFragment<DialogPartHeartValueBinding> {

    private PartHeartAdapter adapter;
    /**
     * Shared by loading and clearing, so both read the same current page.
     */
    private final RefreshLayoutHelper<HeartPartBean> refreshHelper = new RefreshLayoutHelper<>();
    private int micIndex;
    private String roomId;

    /**
     * The room id and mic index set here scope every page request.
     */
    public PartHeartDialog(int micIndex, String roomId) {
        this.micIndex = micIndex;
        this.roomId = roomId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_part_heart_value;
    }

    @Override
    protected void initView() {
        adapter = new PartHeartAdapter();
        refreshHelper.setup(mBinding.micHeartRv, adapter);
        mBinding.micHeartRv.refresh();
        // Sets the empty-state text and image shown when a load returns no rows.
        mBinding.micHeartRv.setNoContentView("这里空空如也啦～",R.mipmap.heart_no_content);

    }

    /**
     * Uses the adapter built in initView, so initView must already have run.
     */
    @Override
    protected void initListener() {
        refreshHelper.setRefreshLoadMoreListener(listener -> {
            // The helper's pager picks the page, so one callback serves both pull-to-refresh and
            // load-more.
            getHeartPart(refreshHelper.getPager().getCurrentPage());
        });
        mBinding.dialogClose.setOnClickListener(v -> {
            dismiss();
        });
        adapter.addChildClickViewIds(R.id.give_user);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.give_user) {
                    // Takes the row at the clicked position from the adapter passed to the
                    // callback and clears that user's value.
                    HeartPartBean bean = (HeartPartBean) adapter.getItem(position);
                    clearHeart(bean);
                }
            }
        });
    }

    private void clearHeart(HeartPartBean bean) {
        // Sends the row's own user id, room id and mic index, not the dialog's fields.
        HttpHelper.getRetrofitApi().clearPartHeart(bean.userId, bean.roomId, bean.micIndex)
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // Re-requests the current page so the helper gets that page's rows with
                        // the cleared value.
                        getHeartPart(refreshHelper.getPager().getCurrentPage());

                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        // On failure the list is left unchanged.
                        ToastUtils.showToast(errorMessage);
                    }
                });

    }


    private void getHeartPart(int page) {
        HttpHelper.getRetrofitApi()
                .portionsMicInfo(page, 20, roomId, micIndex)
                .subscribe(new NewSubscriberCallBack<BaseListDataBean<HeartPartBean>>() {
                    @Override
                    protected void onSuccess(BaseListDataBean<HeartPartBean> data) {
                        refreshHelper.success(data.data);
                        PageInfo pageInfo = data.pageInfo;
                        // For example, page 2 of 3 gives true and loading may go on, while page 3
                        // of 3 gives false.
                        refreshHelper.hasMore(pageInfo.getPage() < pageInfo.getTotalPage());
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        ToastUtils.showToast(errorMessage);
                        // The toast shows first, then the helper is given the error code and
                        // message.
                        refreshHelper.failure(errorCode, errorMessage);
                    }
                });

    }

    @Override
    public int getHeight() {
        // A fixed 480 dp, converted to pixels for the screen density.
        return  ScreenUtil.dip2px(480);
    }

    @Override
    protected float getWidthPercent() {
        // The dialog takes 80 percent of the width.
        return  0.8F;
    }
}
