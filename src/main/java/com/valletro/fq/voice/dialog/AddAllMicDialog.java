/*
 * Dialog for adding, editing or deleting a manually entered all-mic record in a room. A null
 * AllMicBean means add mode; a non-null one means edit mode, which also shows the delete button.
 * The anchor and user ids are filled in only through a server name lookup: a success stores the id
 * and an error clears it, and adding refuses to submit until both are present. The time comes from
 * an hour/minute picker that never allows a time later than now. After a successful add, edit or
 * delete, the caller's UpdateAllMic callback runs and the dialog closes.
 */
package com.valletro.fq.voice.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.valletro.fq.core.dialog.BaseDialogFragment;
import com.valletro.fq.core.utils.DateUtils;
import com.valletro.fq.core.utils.KeyboardUtils;
import com.valletro.fq.core.utils.ResUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.DialogAddAllMicBinding;
import com.selnotor.live.mine.view.picker.builder.TimePickerBuilder;
import com.selnotor.live.mine.view.picker.view.TimePickerView;
import com.selnotor.live.stub.entity.AccompanyInfoList;
import com.selnotor.live.stub.entity.AllMicBean;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;

import java.util.Date;

public class AddAllMicDialog extends BaseDialogFragment<DialogAddAllMicBinding> {

    private String roomId;
    /**
     * The record being edited, or null in add mode; every add-versus-edit branch depends on this
     * being null or not.
     */
    private AllMicBean data;
    /**
     * selectedDate holds the full "yyyy-MM-dd HH:mm:ss" value sent to the server, and showTime
     * holds only the "HH:mm" text shown in editTime.
     */
    private String selectedDate, showTime;
    private AllMicGiftDialog.UpdateAllMic updateAllMic;
    /**
     * Ids confirmed by getName, or taken from `data` in edit mode; flag 0 of getName writes
     * fromUserId and flag 1 writes ownerUserId.
     */
    private String fromUserId, ownerUserId;

    public AddAllMicDialog(AllMicBean data, String roomId) {
        this.data = data;
        this.roomId = roomId;
        // Touches outside the dialog and the back key do not close it, so it closes only through
        // the close button or a successful server call.
        setCancelable(false);
    }

    public void setUpdateAllMic(AllMicGiftDialog.UpdateAllMic updateAllMic) {
        this.updateAllMic = updateAllMic;
    }

    @Override
    protected void initView() {
        // In edit mode the edit boxes show the stored names while the ids sit in the fields, and
        // editTime shows the full createTime string rather than the HH:mm form. Add mode instead
        // starts at the current time, for example selectedDate "…14:05:33" with "14:05" on screen.
        if (data != null) {
            mBinding.deleteBtn.setVisibility(View.VISIBLE);

            mBinding.editAnchorId.setText(data.ownerUserName);
            mBinding.editUserId.setText(data.fromUserName);
            mBinding.editNumber.setText(data.waveNum + "");

            mBinding.editTime.setText(data.createTime);

            fromUserId = data.fromUserId;
            ownerUserId = data.ownerUserId;

            selectedDate = data.createTime;
        } else {

            selectedDate = DateUtils.format(new Date().getTime(), "yyyy-MM-dd HH:mm:ss");
            showTime = DateUtils.format(System.currentTimeMillis(), "HH:mm");
            mBinding.editTime.setText(showTime);
        }

    }

    @Override
    protected void initListener() {
        mBinding.editTime.setOnClickListener(view -> {
            showTimer();
        });

        // The same commit button creates a record when `data` is null and updates `data.id`
        // otherwise.
        mBinding.commitBtn.setOnClickListener(view -> {
            if (data == null)
                addArtificialRecord();
            else editArtificialRecord();
        });

        mBinding.dialogClose.setOnClickListener(view -> dismiss());

        // Both search buttons send the typed text as an id. A flag of 1 resolves the anchor and a
        // flag of 0 resolves the sending user.
        mBinding.searchAnchor.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(mBinding.editAnchorId.getText().toString())) {
                getName(mBinding.editAnchorId, mBinding.editAnchorId.getText().toString(), 1);
            } else
                ToastUtils.showToast(getString(R.string.toast_input_anchor_id));
        });

        mBinding.searchUser.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(mBinding.editUserId.getText().toString())) {
                getName(mBinding.editUserId, mBinding.editUserId.getText().toString(), 0);
            } else
                ToastUtils.showToast(getContext().getString(R.string.toast_input_anchor_id));
        });

        mBinding.editAnchorId.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled and consumed. Other actions return
            // false so the EditText keeps its default behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(mBinding.editAnchorId.getText().toString())) {
                    getName(mBinding.editAnchorId,
                            mBinding.editAnchorId.getText().toString(),
                            1);
                } else
                    ToastUtils.showToast(getString(R.string.toast_input_anchor_id));

                KeyboardUtils.hideSoftInput(getActivity());
                return true;
            }
            return false;
        });

        mBinding.editUserId.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(mBinding.editUserId.getText().toString())) {
                    getName(mBinding.editUserId,
                            mBinding.editUserId.getText().toString(),
                            0);
                } else
                    ToastUtils.showToast(getContext().getString(R.string.toast_input_anchor_id));

                KeyboardUtils.hideSoftInput(getActivity());
                return true;
            }
            return false;
        });

        mBinding.deleteBtn.setOnClickListener(view -> {
            // The delete button is only made visible when `data` is non-null, so `data.id` is
            // available here.
            deleteAllMic(data.id);
        });
    }

    private void addArtificialRecord() {
        String num = mBinding.editNumber.getText().toString();
        // An empty id here means the matching lookup has not succeeded yet, or its last attempt
        // failed and reset it to "".
        if (TextUtils.isEmpty(fromUserId) ||
                TextUtils.isEmpty(ownerUserId) ||
                TextUtils.isEmpty(num)) {
            ToastUtils.showToast(getString(R.string.toast_complete_info_voice));
            return;
        }
        showProgress();
        HttpHelper.getRetrofitApi().addArtificialRecord(roomId,
                fromUserId, ownerUserId,
                num,
                selectedDate
        ).subscribe(new NewSubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o) {
                hideProgress();
                ToastUtils.showToast(getString(R.string.toast_add_success));
                if (updateAllMic != null)
                    updateAllMic.updateAllMic();
                dismiss();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtils.showToast(msg);
                hideProgress();
            }
        });

    }

    /**
     * Unlike add, edit sends the current ids and number without checking them. The ids start from
     * the record's stored values.
     */
    private void editArtificialRecord() {
        String num = mBinding.editNumber.getText().toString();

        showProgress();
        HttpHelper.getRetrofitApi().editArtificialRecord(data.id,
                roomId,
                fromUserId,
                ownerUserId,
                num,
                selectedDate
        ).subscribe(new NewSubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o) {
                ToastUtils.showToast(getString(R.string.toast_modify_success_voice));
                if (updateAllMic != null)
                    updateAllMic.updateAllMic();
                hideProgress();
                dismiss();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtils.showToast(msg);
                hideProgress();
            }
        });

    }

    /**
     * Sets the edit box to the nickname the server returns for `id`, and stores `id` as fromUserId
     * (flag 0) or ownerUserId (flag 1). The stored id is what the commit sends, not the text left
     * in the box.
     */
    private void getName(EditText nameTv, String id, int flag) {
        showProgress();
        HttpHelper.getRetrofitApi().queryUserNameById(id, flag, roomId).
                subscribe(new NewSubscriberCallBack<AccompanyInfoList>() {
                    @Override
                    protected void onSuccess(AccompanyInfoList accompanyInfoList) {
                        hideProgress();
                        nameTv.setText(accompanyInfoList.nickname);
                        if (flag == 0)
                            fromUserId = id;
                        else ownerUserId = id;
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        hideProgress();
                        if (flag == 0)
                            fromUserId = "";
                        else ownerUserId = "";
                        ToastUtils.showToast(msg);

                    }
                });
    }

    private void deleteAllMic(int allMicId) {
        HttpHelper.getRetrofitApi().deleteAllMic(allMicId).
                subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        ToastUtils.showToast(getString(R.string.toast_delete_success));
                        updateAllMic.updateAllMic();
                        dismiss();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        ToastUtils.showToast(msg);

                    }
                });
    }

    private void showTimer() {
        TimePickerView pvTime = new TimePickerBuilder(mContext,
                (date, v) -> {

                    // A picked time later than now is clamped to now. For example, picking 23:30
                    // at 14:05 stores and shows 14:05, while picking 09:15 stores the picker date
                    // with 09:15 and shows "09:15".
                    if (date.getTime() > System.currentTimeMillis()) {

                        selectedDate = DateUtils.format(new Date().getTime(),
                                "yyyy-MM-dd HH:mm:ss");
                        showTime = DateUtils.format(System.currentTimeMillis(),
                                "HH:mm");
                    } else {
                        selectedDate = DateUtils.format(date.getTime(),
                                "yyyy-MM-dd HH:mm:ss");
                        showTime = DateUtils.format(date.getTime(),
                                "HH:mm");
                    }

                    mBinding.editTime.setText(showTime);
                }).setContentTextSize(20)
                .setOutSideCancelable(true)
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(ResUtils.getColor(mContext, R.color.black))
                .setTextColorOut(ResUtils.getColor(mContext, R.color.gray))
                .setDividerColor(ResUtils.getColor(mContext, R.color.transparent))
                .isCyclic(false)
                .setType(new boolean[]{false, false, false, true, true, false})
                .isCenterLabel(false)
                .isDialog(true)
                .build();

        pvTime.isHourSlide(false);
        pvTime.show();
    }

    @Override
    public int getHeight() {
        // Fixed 360dp height converted to pixels; the width is 80% of the base dialog's reference
        // width.
        return ScreenUtil.dip2px(360);
    }

    @Override
    protected float getWidthPercent() {
        return 0.8f;
    }
}
