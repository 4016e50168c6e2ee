/*
 * Lets the user apply to join a guild by ID, or cancel a pending application or exit request,
 * depending on the current guild status. initView asks the presenter for the status, and
 * onUnionState switches the layout between the application form and a status panel. Joining takes
 * two round trips: commit fetches the guild details, onGuildDetail asks the user to confirm, then
 * the add/cancel request is sent. The shared action field records which request is in flight, so
 * onUnionAddOrCancel knows whether to close the screen or reload the status.
 */
package com.selnotor.live.mine.activity;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.contact.PersonalContracts;
import com.selnotor.live.mine.databinding.ActivityJoinUnionBinding;
import com.selnotor.live.mine.presenter.PersonalPresenter;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.stub.dialog.AlertDialog;
import com.selnotor.live.stub.entity.GuildDetailBean;
import com.selnotor.live.stub.entity.UnionStatusBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.utils.ResourceHelper;

public class JoinUnionActivity extends BaseActivity<ActivityJoinUnionBinding, PersonalPresenter> implements PersonalContracts.JoinUnionView {

    /**
     * Created once on first use and reused by showAlert, which resets its title, message and
     * buttons every time it is shown.
     */
    AlertDialog                   mAlertDialog;

    /**
     * Set to 1 just before a join request and to 2 just before a cancel request;
     * onUnionAddOrCancel branches on it. At 0, no request has been confirmed yet and a response
     * has no effect.
     */
    private int                   action;
    /**
     * Message for the cancel confirmation. onUnionState replaces it for statuses 0, 1 and 4;
     * statuses 2 and 3 keep whatever text it held last.
     */
    private String                alertMsg = "\nAre you sure you want to cancel the current guild application?";
    /**
     * The last status received, or null when there is none; the cancel flow and the join request
     * both read its guild ID, status and log ID.
     */
    UnionStatusBean mUnionStatusBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_union;
    }

    @Override
    protected void initView() {
        // The status loads asynchronously, so the form or the status panel appears only when
        // onUnionState is called.
        mPresenter.getUnionState();
        NewTextWatcher newTextWatcher = new NewTextWatcher();
        mBinding.unionIdEt.addTextChangedListener(newTextWatcher);//添加Edittext监听字符串输入
        subscribeClick(mBinding.agreeDynamicCh, v -> {
            if (mBinding.agreeDynamicCh.isChecked()) {
                if (TextUtils.isEmpty(mBinding.unionIdEt.getText().toString())) {
                    return;
                }
                mBinding.agreeDynamicCh.setChecked(true);
            } else {
                mBinding.agreeDynamicCh.setChecked(false);
            }
        });
        subscribeClick(mBinding.appointmentTv, v -> PageJumpUtils.jumpToWeb(H5UrlsConfig.APPLY_UNION));
        // Confirming sends a cancel request only when a status is known; with a null status the
        // dialog just closes.
        subscribeClick(mBinding.cancel, v -> {
            showAlert("Cancel apply", alertMsg, (view, dialog) -> {
                if (mUnionStatusBean != null){
                    action = 2;
                    mPresenter.getUnionAddOrCancel(String.valueOf(mUnionStatusBean.getGuildId()),mUnionStatusBean.getStatus(), mUnionStatusBean.getLogId());
                }
                dialog.dismiss();
            });
        });

        // Both checks must pass before anything goes to the server: an empty ID is rejected first,
        // then an unticked agreement box. Only the guild lookup runs here; the join itself waits
        // for confirmation in onGuildDetail.
        subscribeClick(mBinding.commitTv, v -> {
            if(TextUtils.isEmpty(mBinding.unionIdEt.getText().toString())){
                toastShort(getString(R.string.toast_input_guild_id));
                return;
            }
            if(!mBinding.agreeDynamicCh.isChecked()){
                ToastUtils.showToast(getString(R.string.toast_agree_guild_anchor_protocol));
                return;
            }
            mPresenter.getGuildDetail(mBinding.unionIdEt.getText().toString());
        });
    }

    @Override
    protected PersonalPresenter initPresenter() {
        return new PersonalPresenter();
    }

    @Override
    public void onRuleDesc(String result) {

    }

    @Override
    public void onUnionState(UnionStatusBean bean) {
        if (bean == null) {
            mUnionStatusBean = null;
            mBinding.applyUnionLl.setVisibility(View.VISIBLE);
            mBinding.unionInfo.setVisibility(View.GONE);
        } else {
            mUnionStatusBean = bean;
            mBinding.applyUnionLl.setVisibility(View.GONE);
            mBinding.unionInfo.setVisibility(View.VISIBLE);
            mBinding.unionName.setText(ResourceHelper.format("Signing Guild：%s（ID：%d）", bean.getGuildName(), bean.getGuildId()));
            switch (bean.getStatus()) {
                case 0:
                    alertMsg = "\nAre you sure you want to cancel the current guild application?";
                    mBinding.unionState.setText(Html.fromHtml(getString(R.string.signing_progress)));
                    mBinding.cancel.setVisibility(View.VISIBLE);
                    mBinding.cancel.setText("Cancel the application to the guild");
                    break;
                case 1:
                    alertMsg = "\nAre you sure you want to quit the guild?";
                    mBinding.cancel.setVisibility(View.VISIBLE);
                    mBinding.cancel.setText("Apply to exit from the guild");
                    mBinding.unionState.setText(Html.fromHtml("Signing progress：<font color=\"#000000\">approved</font>"));
                    break;
                case 2:
                    mBinding.cancel.setVisibility(View.GONE);
                    mBinding.unionState.setText(Html.fromHtml("Signing progress：<font color=\"#000000\">approved</font>"));
                    break;
                case 3:
                    mBinding.applyUnionLl.setVisibility(View.VISIBLE);
                    mBinding.unionInfo.setVisibility(View.GONE);
                    break;
                case 4:
                    alertMsg = "\nAre you sure you want to cancel the application to withdraw from the guild?";
                    mBinding.unionState.setText(Html.fromHtml("Signing progress：<font color=\"#000000\">examining...</font>"));
                    mBinding.cancel.setVisibility(View.VISIBLE);
                    mBinding.cancel.setText("Cancel exit from guild");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onUnionAddOrCancel(String result) {
        // A successful join shows a toast and closes the screen. A successful cancel reloads the
        // status so the panel shows the new state.
        if (action == 1){
            ToastUtils.showToast(getString(R.string.toast_congratulations));
            finish();
        }else if (action == 2){
            ToastUtils.showToast(getString(R.string.toast_apply_cancellation_success));
            mPresenter.getUnionState();
        }

    }

    @Override
    public void onGuildDetail(GuildDetailBean bean) {
        // Shows the guild's nickname and ID for confirmation. The request is sent only when the
        // right-hand button is pressed, and action is set first so the response takes the join
        // branch.
        showAlert("apply", "Apply for guild:" + bean.getNickname() + "(" + bean.getId() + ")", (view, dialog) -> {
            action = 1;

                // The join request sends the trimmed ID; with no application yet, status and log id are 0.
                mPresenter.getUnionAddOrCancel(mBinding.unionIdEt.getText().toString().trim(),
                        mUnionStatusBean == null ? 0 : mUnionStatusBean.getStatus(), mUnionStatusBean == null ? 0 : mUnionStatusBean.getLogId());
            dialog.dismiss();
        });
    }

    @Override
    public void onError(int code, String msg) {
        hideProgress();
        ToastUtils.showToast(msg);
    }

    /**
     * Both buttons come from string resources. A null left listener gives a button with no action
     * attached; the right button runs the caller's listener, which must dismiss the dialog itself.
     */
    private void showAlert(String title, String msg, AlertDialog.OnClickListener listener) {
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog(mContext);
        }
        mAlertDialog.setDimAmount(0.74f);
        mAlertDialog.setTitle(title);
        mAlertDialog.setMessage(msg);
        mAlertDialog.setLeftButton(getString(R.string.btn_cancel), null);
        mAlertDialog.setRightButton(getString(R.string.btn_sure), listener);
        mAlertDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    class NewTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(mBinding.unionIdEt.getText().toString())) {
                return;
            }
            mBinding.agreeDynamicCh.isChecked();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
