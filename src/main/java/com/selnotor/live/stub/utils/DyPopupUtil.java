/*
 * Shows an order offer from a DouyinRecommendBean in a full-width popup pinned to the top of the
 * screen, with its time, title and optional remark. The same PopupWindow instance is reused: each
 * showPopwindow call inflates a fresh layout, replaces any popup already visible and restarts the
 * one shared countdown timer. Rejecting calls gotoOrder with 1 and grabbing calls it with 2. Each
 * goes through a confirmation AlertDialog first when the bean's recheck flag is 1. Success or
 * failure toasts the server text and closes the popup, and if nobody acts, the timer closes it
 * when the countdown ends.
 */
package com.selnotor.live.stub.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.dialog.AlertDialog;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.support.bean.DouyinRecommendBean;

/**
 * Extends PopupWindow so the helper itself is the window being shown and dismissed.
 */
public class DyPopupUtil extends PopupWindow {

    /**
     * Shared across calls so a new popup can cancel the previous countdown; null until the first
     * call.
     */
    CountDownTimer mCountDownTimer;

    /**
     * Expects a non-null bean whose countdown is in whole seconds, since the timer multiplies it
     * by 1000 to get milliseconds.
     */
    public void showPopwindow(Context context, DouyinRecommendBean bean) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_douyin_popup, null);
        // Closes a popup still showing from an earlier call before its content is swapped for the
        // new view.
        if (isShowing()) {
            dismiss();
        }
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not closed by outside touches, so it goes away only through its
        // buttons, the timer or another call.
        setFocusable(false);
        setOutsideTouchable(false);
        setTouchable(true);
        setAnimationStyle(R.style.DouyinCommend);

        TextView time = view.findViewById(R.id.time);
        time.setText(bean.getLiveTime());
        TextView content = view.findViewById(R.id.content);
        content.setText(bean.getTitle());
        TextView remark = view.findViewById(R.id.remark);
        // A null or empty remark hides the row with GONE so it takes no space.
        if (TextUtils.isEmpty(bean.getRemark())) {
            remark.setVisibility(View.GONE);
        } else {
            remark.setVisibility(View.VISIBLE);
            remark.setText(bean.getRemark());
        }

        // 拒绝
        Button button1 = view.findViewById(R.id.disgree_button);
        button1.setOnClickListener(view1 -> {
            // A recheck value of 1 asks for confirmation first; any other value sends the
            // rejection immediately.
            if (bean.getRecheck() == 1) {
                AlertDialog dialog = new AlertDialog(context);
                dialog.setTitle(context.getString(R.string.dialog_reject_order_confirm));
                dialog.setRightButton(context.getString(R.string.btn_confirm), (view2, dialog2) ->
                        HttpHelper.getRetrofitApi().gotoOrder(bean.getOrderNo(), 1).subscribe(new NewSubscriberCallBack<String>() {

                            @Override
                            protected void onSuccess(String message) {
                                // Empty server messages are skipped rather than shown as blank
                                // toasts.
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtils.showToast(message);
                                }
                                dialog.dismiss();
                                // The timer may already have dismissed the popup, so only a popup
                                // that is still showing is closed.
                                if (isShowing()) {
                                    dismiss();
                                }
                            }

                            @Override
                            protected void onError(int errorCode, String msg) {
                                ToastUtils.showToast(msg);
                                dialog.dismiss();
                                if (isShowing()) {
                                    dismiss();
                                }
                            }
                        }));
                // Cancel gets no listener, so no request is sent from it.
                dialog.setLeftButton(context.getString(R.string.btn_cancel), null);
                dialog.show();
            } else {
                HttpHelper.getRetrofitApi().gotoOrder(bean.getOrderNo(), 1)
                        .subscribe(new NewSubscriberCallBack<String>() {
                            @Override
                            protected void onSuccess(String message) {
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtils.showToast(message);
                                }
                                if (isShowing()) {
                                    dismiss();
                                }
                            }

                            @Override
                            protected void onError(int errorCode, String msg) {
                                ToastUtils.showToast(msg);
                                if (isShowing()) {
                                    dismiss();
                                }
                                if (isShowing()) {
                                    dismiss();
                                }
                            }
                        });
            }
        });

        // 抢单
        TextView countDown_tv = view.findViewById(R.id.skip_tv);
        // The label gets the full count before the timer starts, so the first frame already shows
        // a number.
        countDown_tv.setText(String.format(context.getString(R.string.order_grab_label), bean.getCountdown()));
        // Cancelling the earlier timer stops its onFinish from dismissing this reused popup and
        // stops its ticks from writing to the discarded view.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(bean.getCountdown() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4500 ms left shows 4.
                countDown_tv.setText(String.format(context.getString(R.string.order_grab_label), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When time runs out, the offer closes without sending any request.
                dismiss();
                mCountDownTimer.cancel();
            }
        }.start();

        countDown_tv.setOnClickListener(view1 -> {
            if (bean.getRecheck() == 1) {
                AlertDialog dialog = new AlertDialog(context);
                dialog.setTitle(context.getString(R.string.dialog_grab_order_confirm));
                // The remark fills the second title line, or an empty string is used when there is
                // none.
                dialog.setTitle2(TextUtils.isEmpty(bean.getRemark()) ? "" : bean.getRemark());
                dialog.setMessage(context.getString(R.string.dialog_grab_order_message));
                dialog.setRightButton(context.getString(R.string.btn_confirm), (view2, dialog2) -> HttpHelper.getRetrofitApi().gotoOrder(bean.getOrderNo(), 2).subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String message) {
                        // Unlike the reject path, the grab path shows the toast even when the
                        // message is empty.
                        ToastUtils.showToast(message);
                        dialog.dismiss();
                        if (isShowing()) {
                            dismiss();
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        ToastUtils.showToast(msg);
                        dialog.dismiss();
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                }));
                dialog.setLeftButton(context.getString(R.string.btn_cancel), null);
                dialog.show();
            } else {
                HttpHelper.getRetrofitApi().gotoOrder(bean.getOrderNo(), 2)
                        .subscribe(new NewSubscriberCallBack<String>() {
                            @Override
                            protected void onSuccess(String message) {
                                ToastUtils.showToast(message);
                                if (isShowing()) {
                                    dismiss();
                                }
                            }

                            @Override
                            protected void onError(int errorCode, String msg) {
                                ToastUtils.showToast(msg);
                                if (isShowing()) {
                                    dismiss();
                                }
                            }
                        });
            }
        });

        ImageView desc = view.findViewById(R.id.desc);
        desc.setOnClickListener(view1 -> {
            AlertDialog dialog = new AlertDialog(context);
            dialog.setTitle(context.getString(R.string.dialog_close_recommend_title));
            dialog.setMessage(context.getString(R.string.dialog_close_recommend_message));
            dialog.setRightButton(context.getString(R.string.btn_understood), null);
            // Opens the settings route and closes the explanation dialog; the popup itself stays
            // open.
            dialog.setLeftButton(context.getString(R.string.btn_go_to_settings), (view2, dialog2) -> {
                ArouterUtils.build("/mine/set/notify").navigation();
                dialog.dismiss();
            });
            dialog.show();
        });

        // Shown last, so the text, listeners and timer are all set before it appears; Gravity.TOP
        // with zero offsets places it at the top edge.
        showAtLocation(view, Gravity.TOP, 0, 0);
    }
}
