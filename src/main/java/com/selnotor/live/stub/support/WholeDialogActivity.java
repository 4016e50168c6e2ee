/*
 * Hosts one queued dialog, built from a serialized bean that WholeDialogUtils passes in the
 * intent's "bean" extra, and chooses the dialog by the bean's pop type. The activity exists only
 * to carry that dialog. Each branch that shows a dialog finishes the activity from one of that
 * dialog's callbacks, and each branch with missing data finishes at once. The promotion and web
 * branches cast the bean to PromotionsBean, while the evaluation and reminder branches cast it to
 * AnchorEvaluateBean; any exception inside a branch is caught.
 */
package com.selnotor.live.stub.support;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.selnotor.live.stub.controller.ChatRoomMessageObserver;
import com.selnotor.live.stub.dialog.AlertDialog;
import com.selnotor.live.stub.dialog.AnchorEvaluateDialog;
import com.selnotor.live.stub.support.bean.AnchorEvaluateBean;
import com.selnotor.live.stub.support.bean.PromotionsBean;
import com.selnotor.live.stub.support.bean.WholeDialogBean;
import com.selnotor.live.stub.support.dialog.PromotionDialog;
import com.selnotor.live.stub.support.dialog.WebAdvDialog;
import com.selnotor.live.stub.utils.UserUtils;

public class WholeDialogActivity extends FragmentActivity {

    private WholeDialogBean wholeDialogBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The key "bean" must match the extra name written in WholeDialogUtils.startWholeAct, or
        // this reads null and the activity closes immediately.
        wholeDialogBean = (WholeDialogBean) getIntent().getSerializableExtra("bean");
        if (wholeDialogBean != null) {
            showWholeDialog();
        } else {
            finish();
        }

    }

    private void showWholeDialog() {
        int popType = wholeDialogBean.getPopType();
        switch (popType) {
            case WholeDialogConfig.DLG_PROMOTION:
                showPromotionDialog();
                break;
            case WholeDialogConfig.DLG_WEB:
                showWebDialog();
                break;
            case WholeDialogConfig.DLG_ANCHOR_EVALUATE:
                showAnchorEvaluate();
                break;
            case WholeDialogConfig.DLG_REMINDER:
                showReminder();
                break;
            // Codes outside WholeDialogConfig close the activity so that no empty screen is left
            // behind.
            default:
                finish();
                break;
        }

    }

    private void showWebDialog() {
        try {
            PromotionsBean promotionsBean = (PromotionsBean) wholeDialogBean;
            String jumpContent = promotionsBean.getJumpContent();
            if (!TextUtils.isEmpty(jumpContent)) {
                // The web dialog's callback is what finishes this activity, so the activity lives
                // exactly as long as the dialog does.
                WebAdvDialog promotionDialog = new WebAdvDialog(this, () -> finish());
                String url = webUrl(jumpContent);
                promotionDialog.show(url, "1");
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //roomId 房间ID   isOnMic 是否占房下麦  1是  0否
    private String webUrl(String url) {
        ChatRoomMessageObserver ins = ChatRoomMessageObserver.getInstance();
        String roomId = ins.roomId;
        if (TextUtils.isEmpty(roomId)) {
            roomId = "";
        }
        // isOnMic is "1" only when the current user's uid is found on a microphone in the chat
        // room observer's state, and "0" otherwise.
        String isOnMic = ins.isOnMicro(UserUtils.getUserBaseInfo().getUid()) ? "1" : "0";
        // The query is joined with "&" when jumpContent already holds one, otherwise with "?".
        return url + (url.contains("?") ? "&" : "?") + "roomId=" + roomId + "&isOnMic=" + isOnMic;
    }

    private void showPromotionDialog() {
        try {
            PromotionsBean promotionsBean = (PromotionsBean) wholeDialogBean;
            String backgroundImage = promotionsBean.getBackgroundImage();
            // Without a background image there is nothing to render, so the promotion is dropped
            // and the activity finishes.
            if (!TextUtils.isEmpty(backgroundImage)) {
                PromotionDialog promotionDialog = new PromotionDialog(this, promotionsBean);
                promotionDialog.show();
                // The listener is attached after show(); dismissing the dialog is the only path
                // that finishes the activity in this branch.
                promotionDialog.setOnDismissListener(dialog -> finish());
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No field check is made here; the dialog is built from whatever record ID and grade info the
     * bean holds.
     */
    private void showAnchorEvaluate() {
        try {
            AnchorEvaluateBean anchorEvaluateBean = (AnchorEvaluateBean) wholeDialogBean;
            AnchorEvaluateDialog nchorEvaluateDialog = new AnchorEvaluateDialog(this, anchorEvaluateBean.getRecordId(), anchorEvaluateBean.getGradeInfo());
            nchorEvaluateDialog.show();
            nchorEvaluateDialog.setOnDismissListener(dialog -> finish());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showReminder() {
        try {
            // Reminder data travels in an AnchorEvaluateBean, whose title and content fill the
            // alert.
            AnchorEvaluateBean bean = (AnchorEvaluateBean) wholeDialogBean;
            AlertDialog dialog = new AlertDialog(this);
            dialog.setTitle(bean.getTitle());
            dialog.setMessage(bean.getContent());
            // The confirm button only dismisses, and the dismiss listener set below then finishes
            // the activity.
            dialog.setButton("确定", (view, dialog1) -> {
                dialog.dismiss();
            });
            dialog.show();
            dialog.setOnDismissListener(dialog1 -> finish());
        } catch (Exception e) {
        }


    }

}
