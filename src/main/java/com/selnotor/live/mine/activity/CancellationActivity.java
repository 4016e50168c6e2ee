/*
 * Runs account cancellation as two on-screen stages that share one presenter and a status-driven
 * callback. Startup asks for country codes, and the area-code picker is built once they arrive.
 * The first stage's button sends toCancellation(1, "", "", ""), and onCancellation then routes by
 * status: 1 switches to the second stage, 102 opens a bottom popup with a checkbox, and 2 closes
 * the confirm popup and moves on to CancellationActivityTwo. In the second stage the user sends an
 * SMS code, which starts a 60-second resend countdown. The user then ticks the checkbox and
 * confirms in a centered popup that sends toCancellation(2, phone, code, area code). Both popups
 * dim the window to 0.4 alpha while open and restore it to 1 on dismiss.
 */
package com.selnotor.live.mine.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.ActivityCancellationBinding;
import com.selnotor.live.mine.dialog.AreaCodeSelectDialog;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.dialog.CancellationDialog;
import com.selnotor.live.stub.entity.CountryCodeBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.StringUtils;

import java.util.List;

public class CancellationActivity extends BaseActivity<ActivityCancellationBinding, ProfilePresenterImpl> implements ProfileContact.ICancellationView {
    CountDownTimer mCountDownTimer;
    private CheckBox wallet_check;
    private PopupWindow popupWindow, popupWindowC;
    private View contentView, contentViewC;
    CancellationDialog dialog;
    private AreaCodeSelectDialog mAreaCodeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation;
    }

    @Override
    protected void initView() {
        // The picker only exists after onAreaCode delivers the list, so until then tapping the
        // area-code view does nothing.
        mPresenter.getCountryCode();
        onClick();
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.tvAreacode, click -> {
            if (mAreaCodeDialog != null) {
                mAreaCodeDialog.showAtBottom();
            }
        });
    }

    private void onClick() {
        subscribeClick(mBinding.cancellNextTwo, click -> {
            // Checks run in order: checkbox, then phone, then code. Only the first one that fails
            // produces a toast, and the confirm popup opens only when all three pass.
            if (mBinding.walletCheck.isChecked()) {
                if (!mBinding.nickTv.getText().toString().equals("")) {
                    if (!mBinding.identityNumber.getText().toString().equals("")) {
                        showPopCenterwindow();
                        openPopCenterWindow();
                    } else {
                        ToastUtils.showToast(getString(R.string.toast_input_verification_code));
                    }
                } else {
                    ToastUtils.showToast(getString(R.string.toast_input_phone));
                }
            } else {
                ToastUtils.showToast(getString(R.string.toast_check_clear_assets));
            }
        });
        //验证码
        subscribeClick(mBinding.tvSendvercode, click -> {
            // The phone text is normalised by StringUtils.phoneFormat, and that normalised value
            // is both checked and sent. The spinner shown here is cleared by onSendSMS or onError.
            if (!TextUtils.isEmpty(StringUtils.phoneFormat(mBinding.nickTv.getText().toString()))) {
                showProgress();
                mPresenter.sendSMS(StringUtils.phoneFormat(mBinding.nickTv.getText().toString()), mBinding.tvAreacode.getText().toString());
            } else {
                ToastUtils.showToast(getString(R.string.toast_input_correct_phone));
            }
        });
        subscribeClick(mBinding.ImportantReminder, click -> {
            showBalanceAlert();
        });
        subscribeClick(mBinding.cancellNext, click -> {
            // This request carries status 1 with empty fields. Its outcome arrives in
            // onCancellation, which decides between the second stage and the bottom popup.
            mPresenter.toCancellation(1, "", "", "");
        });
    }

    /**
     * A new popup is inflated on each call, replacing popupWindow, contentView and wallet_check.
     * Ticking the box hides the next_m button. Pressing next_to with the box ticked switches to
     * the second stage and dismisses the popup; with the box unticked it keeps the first stage
     * showing and leaves the popup open.
     */
    private void showPopwindow() {
        contentView = LayoutInflater.from(this).inflate(R.layout.msg_bottom_pop, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style); //设置弹出窗体的动画效果
        ImageView close_iv = (ImageView) contentView.findViewById(R.id.close_iv);  //关闭
        TextView next_m = (TextView) contentView.findViewById(R.id.next_m);  //先不
        TextView next_to = (TextView) contentView.findViewById(R.id.next_to);  //下一步
        wallet_check = (CheckBox) contentView.findViewById(R.id.wallet_check); //爽快注销复选框
        close_iv.setOnClickListener(v -> popupWindow.dismiss());
        wallet_check.setOnClickListener(v -> {
            if (wallet_check.isChecked()) {
                next_m.setVisibility(View.GONE);
            } else {
                next_m.setVisibility(View.VISIBLE);
            }
        });
        next_to.setOnClickListener(v -> {
            if (wallet_check.isChecked()) {
                mBinding.btnAll.setVisibility(View.GONE);
                mBinding.cancellationOne.setVisibility(View.GONE);
                mBinding.cancellationTwo.setVisibility(View.VISIBLE);
                popupWindow.dismiss();
            } else {
                mBinding.btnAll.setVisibility(View.VISIBLE);
                mBinding.cancellationOne.setVisibility(View.VISIBLE);
                mBinding.cancellationTwo.setVisibility(View.GONE);
            }

        });
        // The window is dimmed before the popup is shown, and the dismiss listener sets the alpha
        // back to 1. This covers every way of closing the popup, including an outside touch.
        backgroundAlpha(0.4f);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new poponDismissListener());
        openPopWindow();
    }

    /**
     * Builds the centered confirm popup anew on each call. Its sure button shows progress and
     * submits status 2 with the phone, code and area code as they read at tap time. Its cancel
     * button only dismisses.
     */
    private void showPopCenterwindow() {
        contentViewC = LayoutInflater.from(this).inflate(R.layout.msg_center_pop, null);
        popupWindowC = new PopupWindow(contentViewC, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowC.setFocusable(true);
        popupWindowC.setBackgroundDrawable(new BitmapDrawable());
        popupWindowC.setOutsideTouchable(true);
        popupWindowC.setTouchable(true);
        popupWindowC.setAnimationStyle(R.style.mypopwindow_anim_style); //设置弹出窗体的动画效果
        TextView sure_tv = (TextView) contentViewC.findViewById(R.id.sure);
        TextView cencel_tv = (TextView) contentViewC.findViewById(R.id.cencel);
        sure_tv.setOnClickListener(v -> {
            showProgress();
            mPresenter.toCancellation(2, mBinding.nickTv.getText().toString(), mBinding.identityNumber.getText().toString(), mBinding.tvAreacode.getText().toString());
        });
        cencel_tv.setOnClickListener(v -> popupWindowC.dismiss());
        backgroundAlpha(0.4f);
        //添加pop窗口关闭事件
        popupWindowC.setOnDismissListener(new poponDismissListener1());
        openPopCenterWindow();
    }

    /**
     * Undoes the dimming applied before the center popup was shown.
     */
    public class poponDismissListener1 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    public class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Sets the opacity of the whole activity window: 0.4 dims it behind a popup and 1 restores it.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void openPopWindow() {
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    private void openPopCenterWindow() {
        popupWindowC.showAtLocation(contentViewC, Gravity.CENTER, 0, 0);
    }

    private void showBalanceAlert() {
        // A new non-cancelable dialog is created on each tap, so it can only be closed through its
        // own controls.
        dialog = new CancellationDialog(mContext);
        dialog.setCancelable(false);
        dialog.showAtCenter();
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        // Clears any spinner left by the SMS request or the status-2 confirm when the presenter
        // reports a failure.
        hideProgress();
    }

    @Override
    public void onCancellation(int status) {
        hideProgress();
        // Status 2 closes the confirm popup if it was created, then opens the success screen.
        // finish() removes this screen from the back stack, so the user cannot return to it.
        if (status == 2) {
            if (popupWindowC != null) {
                popupWindowC.dismiss();
            }
            startActivity(new Intent(mContext, CancellationActivityTwo.class));
            finish();
        } else if (status == 102) {
            // Status 102 answers the status-1 request by asking the user to acknowledge the
            // checkbox before the second stage is shown.
            showPopwindow();
            openPopWindow();
        } else if (status == 1) {
            mBinding.btnAll.setVisibility(View.GONE);
            mBinding.cancellationOne.setVisibility(View.GONE);
            mBinding.cancellationTwo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSendSMS(Object content) {
        hideProgress();
        // The countdown starts only after the server reports success, so a failed send leaves the
        // button enabled.
        doTimer();
        ToastUtils.showToast(getString(R.string.toast_send_success));
    }

    @Override
    public void onAreaCode(List<CountryCodeBean> countryCodes) {
        hideProgress();
        // Only the first list builds the dialog; any later call keeps the existing picker and its
        // data. A selected code is written into tvAreacode, which later requests read from.
        if (mAreaCodeDialog == null) {
            mAreaCodeDialog = new AreaCodeSelectDialog(mContext, countryCodes);
            mAreaCodeDialog.setAreaCodeSelectedListener((areaCode) -> {
                mBinding.tvAreacode.setText(areaCode);
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its ticks no longer write to the binding after the activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void doTimer() {
        // Cancelling any running timer makes a second send restart the full 60 seconds instead of
        // running two timers.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mBinding.tvSendvercode.setTextColor(this.getResources().getColor(R.color.F999999));
        mBinding.tvSendvercode.setEnabled(false);
        mCountDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds left; for example, 59999 ms displays "59s
                // ".
                mBinding.tvSendvercode.setText(millisUntilFinished / 1000 + "s ");
            }

            @Override
            public void onFinish() {
                // Restores the colour, the resend label and the enabled state that were changed
                // before the timer started.
                mBinding.tvSendvercode.setTextColor(CancellationActivity.this.getResources().getColor(R.color.F333333));
                mBinding.tvSendvercode.setText(getString(R.string.resend_code));
                mBinding.tvSendvercode.setEnabled(true);
            }

        };
        mCountDownTimer.start();

    }
}
