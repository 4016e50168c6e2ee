/*
 * Lets the user set a remark name for another account, given by the "userId" and "alias" extras of
 * the launching Intent, while a counter tracks the typed length. Saving first sends the trimmed
 * text to the app server through setAlias. Only after the server succeeds does it touch the NIM
 * friend list: an existing friend gets the ALIAS field updated at once, while anyone else is first
 * added with direct verification and then given the alias. A full success posts an AliasEvent and
 * closes the screen, and every failure shows a toast and leaves the screen open.
 */
package com.netease.nim.uikit.business.session.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.stub.databinding.ActivityAliasBinding;
import com.selnotor.live.stub.dialog.AlertDialog;
import com.selnotor.live.stub.entity.AliasEvent;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.MaxTextTwoLengthFilter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

// 设置别名
public class AliasActivity extends BaseActivity<ActivityAliasBinding, BasePresenter> {

    /**
     * Target account; feeds the server call, the friend check, the friend request and the field
     * update, and stays null if the Intent lacks the extra.
     */
    private String userId;
    /**
     * Only used to prefill the editor and counter; later saves read the text field instead.
     */
    private String alias;

    @Override
    protected void initView() {

        if (getIntent().hasExtra("userId"))
            userId = getIntent().getStringExtra("userId");

        if (getIntent().hasExtra("alias")) {
            alias = getIntent().getStringExtra("alias");
            // An empty or absent alias leaves the counter and editor with their layout defaults.
            if (!TextUtils.isEmpty(alias)) {
                mBinding.tvNum.setText(String.format("%s/8", alias.length()));
                mBinding.aliasEdit.setText(alias);
            }
        }

        mBinding.aliasEdit.setFilters(new InputFilter[]{new MaxTextTwoLengthFilter(mContext, 16)});

        // Text that is blank after trimming closes the screen with no prompt; anything else asks
        // whether to save first.
        mBinding.imgBack.setOnClickListener(v -> {
            String s = mBinding.aliasEdit.getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                finish();
                return;
            }
            AlertDialog dialog = new AlertDialog(this);
            dialog.setTitle(getString(R.string.dialog_save_remark_confirm));
            // The dialog closes as soon as the request starts, but the activity itself closes only
            // when setAlias succeeds, so a failed save leaves the user on this screen.
            dialog.setRightButton(getString(R.string.btn_save), (button, which) -> {
                addAlias(s);
                dialog.dismiss();
            });
            dialog.setLeftButton(getString(R.string.btn_not_save), (button, which) -> {
                dialog.dismiss();
                finish();
            });
            dialog.show();
        });

        // Sends the trimmed text as it stands; no empty check is done on this path.
        mBinding.tvOk.setOnClickListener(v -> {
            String s = mBinding.aliasEdit.getText().toString().trim();
            addAlias(s);
        });

        mBinding.aliasEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Recounts from the editor's whole current text rather than the edited range, e.g.
            // typing "abc" shows "3/8".
            @Override
            public void afterTextChanged(Editable s) {
                mBinding.tvNum.setText(String.format("%s/8", mBinding.aliasEdit.getText().length()));
            }
        });
    }

    /**
     * Runs the server request first and does friend-list work only on its success; a server error
     * shows the server's own message.
     */
    private void addAlias(String s) {
        HttpHelper.getRetrofitApi().setAlias(userId, s)
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // This branch picks between a direct alias update and adding the friend
                        // first.
                        if (NIMClient.getService(FriendService.class).isMyFriend(userId))
                            setAlias(s);
                        else
                            addFriend(s);
                    }

                    @Override
                    protected void onError(int code, String message) {
                        ToastUtils.showToast(message);
                    }
                });
    }

    /**
     * Adds the account with DIRECT_ADD and a fixed request message, then chains to setAlias with
     * the same alias; a failure or exception shows one shared toast, with no retry.
     */
    private void addFriend(String alias) {
        VerifyType verifyType = VerifyType.DIRECT_ADD; // 直接添加，无需验证
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(userId, verifyType, "好友请求附言"))
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        setAlias(alias);
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastUtils.showToast(getString(R.string.toast_set_alias_failed));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtils.showToast(getString(R.string.toast_set_alias_failed));
                    }
                });
    }

    private void setAlias(String alias) {
        Map<FriendFieldEnum, Object> map = new HashMap<>();
        // Only the ALIAS entry is sent to updateFriendFields.
        map.put(FriendFieldEnum.ALIAS, alias);
        NIMClient.getService(FriendService.class).updateFriendFields(userId, map)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        ToastUtils.showToast(getString(R.string.toast_set_alias_success));
                        // Posted before finish so subscribers can refresh whatever shows this
                        // account's remark.
                        EventBus.getDefault().post(new AliasEvent(userId));
                        finish();
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastUtils.showToast(getString(R.string.toast_set_alias_failed));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtils.showToast(getString(R.string.toast_set_alias_failed));
                    }
                });
    }
}
