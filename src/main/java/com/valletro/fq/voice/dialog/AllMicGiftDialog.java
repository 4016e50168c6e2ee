/*
 * Dialog showing one all-mic gift record as an HTML sentence above a list of accompanying users.
 * Tapping a user's give button makes that user the record's owner: addAllMicOwner when isChange is
 * false, changeOwner otherwise. A keyboard search replaces the list with the single user the
 * server returns for the typed id. After an owner request succeeds, the caller is notified through
 * UpdateAllMic and the dialog closes.
 */
package com.valletro.fq.voice.dialog;

import android.text.Html;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.valletro.fq.core.dialog.BaseDialogFragment;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.KeyboardUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.AllMicGiftUserAdapter;
import com.valletro.fq.voice.databinding.DialogAllMicGiftBinding;
import com.selnotor.live.stub.entity.AccompanyInfoList;
import com.selnotor.live.stub.entity.AllMicGiftBean;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.UserUtils;

import java.util.Collections;

public class AllMicGiftDialog extends BaseDialogFragment<DialogAllMicGiftBinding> {
    private AllMicGiftBean data;
    private String roomId;
    private UpdateAllMic updateAllMic;
    /**
     * Selects which server call a tap on a user makes: false assigns an owner, true changes the
     * existing one.
     */
    private boolean isChange;
    private AllMicGiftUserAdapter adapter;

    public AllMicGiftDialog(AllMicGiftBean data, boolean isChange, String roomId) {
        this.data = data;
        this.roomId = roomId;
        this.isChange = isChange;
    }

    public void setUpdateAllMic(UpdateAllMic updateAllMic) {
        this.updateAllMic = updateAllMic;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_all_mic_gift;
    }

    @Override
    protected void initView() {
        GlideUtils.circleImage(mBinding.avatarImg, UserUtils.getAvatar(), -1, -1);

        if (data != null) {
            mBinding.allMicTv.setText(Html.fromHtml(getContent()));
        }

        // The adapter is given the current owner's id, and the list starts from the record's own
        // accompanyInfoList.
        adapter = new AllMicGiftUserAdapter(data.ownerUserId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.accompanyUserRv.setLayoutManager(layoutManager);
        mBinding.accompanyUserRv.setAdapter(adapter);
        adapter.setList(data.accompanyInfoList);
    }

    /**
     * Builds the HTML shown in allMicTv: sender name, reward text, gift name x count, the wave
     * amount in a highlight colour, and closing text. A sender name longer than 5 characters is
     * cut, for example "Alexander" becomes "Alexa...".
     */
    private String getContent() {
        String sendName = data.fromUserName;
        if (data.fromUserName.length() > 5)
            sendName = data.fromUserName.substring(0, 5) + "...";
        // The name is passed to Html.fromHtml, so these characters are escaped to keep them from
        // being read as markup. For example, "<b>" becomes "&lt;b&gt;".
        sendName = sendName.replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("'", "&#039;")
                .replace("\"", "&quot;");

        // The shortened gift name is written back into `data`, for example "Rocketship" becomes
        // "Rock...". A repeated call yields the same text, since "Rock..." is cut again to "Rock"
        // plus "...".
        if (data.giftName.length() > 4)
            data.giftName = data.giftName.substring(0, 4) + "...";

        return "<strong><font color=\"#000000\">" +
                sendName +
                "</font></strong><font color=\"#7F7F8A\">" +
                getString(R.string.gift_tip_reward) +
                "</font><strong><font color=\"#000000\">" +
                data.giftName + "x" + data.giftNum +
                "</font></strong><font color=\"#7F7F8A\">" +
                getString(R.string.gift_tip_brought) +
                "</font><strong><font color=\"#C245EA\" >" +
                data.waveNum + getString(R.string.gift_tip_wave) +
                "</font></strong><font color=\"#7F7F8A\" >" +
                getString(R.string.gift_tip_all_mic) + "</font>";
    }

    @Override
    protected void initListener() {

        mBinding.dialogClose.setOnClickListener(v -> dismiss());

        adapter.addChildClickViewIds(R.id.give_user);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.give_user) {
                AccompanyInfoList accompanyInfoList = (AccompanyInfoList) adapter.getItem(position);
                // Tapping the user who is already the owner sends no request.
                if (!accompanyInfoList.id.equals(data.ownerUserId)) {
                    if (!isChange)
                        addAllMicOwner(data.id, accompanyInfoList.id);
                    else changeOwner(data.id, accompanyInfoList.id);
                }
            }
        });

        mBinding.editAllMic.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = mBinding.editAllMic.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    getUser(content);
                }

                KeyboardUtils.hideSoftInput(getActivity());
                return true;
            }
            return false;
        });
    }

    private void addAllMicOwner(int allMicId, String userId) {
        showProgress();
        HttpHelper.getRetrofitApi().addAllMicOwner(allMicId, userId).
                subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        hideProgress();
                        if (updateAllMic != null)
                            updateAllMic.updateAllMic();
                        dismiss();

                    }

                    @Override
                    protected void onError(int code, String msg) {
                        hideProgress();
                        ToastUtils.showToast(msg);
                    }
                });
    }

    private void changeOwner(int allMicId, String userId) {
        HttpHelper.getRetrofitApi().changeOwner(allMicId, userId).
                subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        updateAllMic.updateAllMic();
                        dismiss();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        ToastUtils.showToast(msg);

                    }
                });
    }

    private void getUser(String id) {
        showProgress();
        // The lookup uses flag 1, the same value AddAllMicDialog uses to resolve an anchor id.
        HttpHelper.getRetrofitApi().queryUserNameById(id, 1, roomId).
                subscribe(new NewSubscriberCallBack<AccompanyInfoList>() {
                    @Override
                    protected void onSuccess(AccompanyInfoList accompanyInfoList) {
                        hideProgress();
                        // The whole list is replaced by the single result, so the tap handler then
                        // offers only that user.
                        adapter.setList(Collections.singletonList(accompanyInfoList));
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        hideProgress();
                        ToastUtils.showToast(msg);

                    }
                });
    }

    @Override
    public int getHeight() {
        // Fixed 480dp height in pixels, with the width set at 80%.
        return ScreenUtil.dip2px(480);
    }

    @Override
    protected float getWidthPercent() {
        return 0.8f;
    }

    /**
     * Implemented by the caller to reload its all-mic data after a record or its owner changes;
     * both dialogs call it only after a server success.
     */
    public interface UpdateAllMic {
        void updateAllMic();
    }
}
