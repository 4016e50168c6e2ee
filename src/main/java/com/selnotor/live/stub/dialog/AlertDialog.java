/*
 * Builds a configurable alert dialog on top of BaseDialog, with a title, a second title, a
 * message, a close icon and a bottom bar. The bottom bar holds either a left/right button pair or
 * a single middle button. Most setters return the dialog, so calls can be chained before showing
 * it. All setters write to the same bound views in mBinding, so a later call overrides an earlier
 * one. The paired-button setters hide the middle button, and setButton hides both side buttons.
 */
package com.selnotor.live.stub.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valletro.fq.core.dialog.BaseDialog;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.DialogAlertBinding;
import com.selnotor.live.stub.utils.ViewBindUtils;

public class AlertDialog extends BaseDialog<DialogAlertBinding> {
    public AlertDialog(Context context) {
        super(context);
        // The close icon is wired to dismiss here, so showing it later with setCloseVisible needs
        // no further setup.
        ViewBindUtils.RxClicks(mBinding.closeIv,aVoid -> dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_alert;
    }

    /**
     * 设置背景
     * */
    public void setBackground(int drawable){
         // Takes a drawable resource id, not a color, and returns nothing, so it cannot sit inside
         // a chain.
         mBinding.dialogBg.setBackgroundResource(drawable);
    }
    /**
     * 设置底部左侧按钮文字
     *
     * @param text      文字
     * @param textColor 文字颜色
     * @param listener  监听器
     */
    public AlertDialog setLeftButton(String text, int textColor, OnClickListener listener) {
        // Applies the text color, then hands off to the two-argument overload for the text, the
        // listener and hiding the middle button.
        ViewBindUtils.setTextColor(mBinding.leftButton, textColor);
        return setLeftButton(text, listener);
    }

    /**
     * 设置底部左侧按钮文字
     *
     * @param text     文字
     * @param listener 监听器
     */
    public AlertDialog setLeftButton(String text, OnClickListener listener) {
        // Switches to the paired layout by hiding the middle button, but does not make the left
        // button visible. After setButton, which hides it, call setLeftVisible(true) as well.
        ViewBindUtils.setVisible(mBinding.middleButton, false);
        initButton(mBinding.leftButton, text, listener);
        return this;
    }

    /**
     * 设置底部右侧按钮文字
     *
     * @param text      文字
     * @param textColor 文字颜色
     * @param listener  监听器
     */
    public AlertDialog setRightButton(String text, int textColor, OnClickListener listener) {
        ViewBindUtils.setTextColor(mBinding.rightButton, textColor);
        return setRightButton(text, listener);
    }

    /**
     * 设置底部右侧按钮文字，会搭配左侧使用
     *
     * @param text     文字
     * @param listener 监听器
     */
    public AlertDialog setRightButton(String text, OnClickListener listener) {
        // Same as the left variant: it hides the middle button but leaves the right button's
        // visibility as it was.
        ViewBindUtils.setVisible(mBinding.middleButton, false);
        initButton(mBinding.rightButton, text, listener);
        return this;
    }

    /**
     * 设置底部中部按钮文字，单个使用
     *
     * @param text      文字
     * @param textColor 文字颜色
     * @param listener  监听器
     */
    public AlertDialog setButton(String text, int textColor, OnClickListener listener) {
        ViewBindUtils.setTextColor(mBinding.middleButton, textColor);
        return setButton(text, listener);
    }

    /**
     * 设置底部中部按钮文字
     *
     * @param text     文字
     * @param listener 监听器
     */
    public AlertDialog setButton(String text, OnClickListener listener) {
        // Single-button mode. A later setLeftButton or setRightButton hides the middle button
        // again, and that side button then needs setLeftVisible or setRightVisible to appear.
        ViewBindUtils.setVisible(mBinding.middleButton, true);
        ViewBindUtils.setVisible(mBinding.leftButton, false);
        ViewBindUtils.setVisible(mBinding.rightButton, false);
        initButton(mBinding.middleButton, text, listener);
        return this;
    }

    /**
     * A given listener replaces the default, so it must dismiss the dialog itself if the dialog
     * should close. A null listener falls back to a plain dismiss.
     */
    private void initButton(Button button, String text, OnClickListener listener) {
        button.setText(text);
        OnClickListener onClickListener = listener != null ? listener : (view, dialog) -> dismiss();
        button.setOnClickListener(view -> onClickListener.onClick(view, AlertDialog.this));
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public AlertDialog setTitle(String title) {
        ViewBindUtils.setText(mBinding.titleTv, title);
        // A null or empty title hides the view, so setTitle(null) removes the title row; any other
        // text shows it.
        ViewBindUtils.setVisible(mBinding.titleTv, !TextUtils.isEmpty(title));
        return this;
    }
    /**
     * 设置标题2
     *
     * @param title2 标题
     */
    public AlertDialog setTitle2(String title2) {
        ViewBindUtils.setText(mBinding.title2Tv, title2);
        ViewBindUtils.setVisible(mBinding.title2Tv, !TextUtils.isEmpty(title2));
        return this;
    }
    /**
     * 设置标题大小
     * @param size 标题大小
     */
    public AlertDialog setTitleSize(float size) {
        // The size is in sp, so 18 gives 18sp and scales with the user's font setting. Text and
        // visibility are untouched.
        mBinding.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /**
     * 设置标题、标题颜色、标题大小
     *
     * @param title     标题
     * @param textColor 标题颜色
     * @param size      标题大小
     */
    public AlertDialog setTitle(String title, int textColor,float size) {
        // Color and size are applied even when the title is empty and the view ends hidden, so
        // they still hold if a later setTitle shows it.
        ViewBindUtils.setTextColor(mBinding.titleTv, textColor);
        ViewBindUtils.setText(mBinding.titleTv, title);
        ViewBindUtils.setVisible(mBinding.titleTv, !TextUtils.isEmpty(title));
        mBinding.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /**
     * 设置标题、标题颜色
     *
     * @param title     标题
     * @param textColor 标题颜色
     */
    public AlertDialog setTitle(String title, int textColor) {
        ViewBindUtils.setTextColor(mBinding.titleTv, textColor);
        ViewBindUtils.setText(mBinding.titleTv, title);
        ViewBindUtils.setVisible(mBinding.titleTv, !TextUtils.isEmpty(title));
        return this;
    }

    /**
     * 设置文字
     *
     * @param text 文字
     */
    public AlertDialog setMessage(String text) {
        ViewBindUtils.setText(mBinding.messageTv, text);
        ViewBindUtils.setVisible(mBinding.messageTv, !TextUtils.isEmpty(text));
        return this;
    }

    /**
     * 设置文字大小
     * @param size 文字大小
     */
    public AlertDialog setMessageSize(float size) {
        mBinding.messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }


    /**
     * 设置文字、文字颜色
     *
     * @param text      文字
     * @param textColor 文字颜色
     */
    public AlertDialog setMessage(String text, int textColor) {
        ViewBindUtils.setTextColor(mBinding.messageTv, textColor);
        ViewBindUtils.setText(mBinding.messageTv, text);
        ViewBindUtils.setVisible(mBinding.messageTv, !TextUtils.isEmpty(text));
        return this;
    }

    /**
     * 设置文字、文字颜色
     *
     * @param text      文字
     * @param textColor 文字颜色
     * @param size 文字大小
     */
    public AlertDialog setMessage(String text, int textColor, int size) {
        ViewBindUtils.setTextColor(mBinding.messageTv, textColor);
        ViewBindUtils.setText(mBinding.messageTv, text);
        ViewBindUtils.setVisible(mBinding.messageTv, !TextUtils.isEmpty(text));
        mBinding.messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /**
     * 设置文字，左对齐
     *
     * @param text 文字
     * @param size 文字大小
     */
    public AlertDialog setMessage(String text, int size,boolean isLeft) {
        ViewBindUtils.setText(mBinding.messageTv, text);
        // Left-aligns the message and sets its size in sp; the text color stays as it was.
        mBinding.messageTv.setGravity(Gravity.LEFT);
        ViewBindUtils.setVisible(mBinding.messageTv, !TextUtils.isEmpty(text));
        mBinding.messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }
    /**
     * 显示关闭按钮
     *
     */
    public AlertDialog setCloseVisible() {
        ViewBindUtils.setVisible(mBinding.closeIv, true);
        return this;
    }
    /**
     * 是否显示左侧
     *
     */
    public AlertDialog setLeftVisible(boolean isFlag) {
        // GONE rather than INVISIBLE, so a hidden side button gives up its space in the bottom
        // bar.
        mBinding.leftButton.setVisibility(isFlag?View.VISIBLE:View.GONE);
        return this;
    }

    /**
     * 是否显示右侧
     *
     */
    public AlertDialog setRightVisible(boolean isFlag) {
        mBinding.rightButton.setVisibility(isFlag?View.VISIBLE:View.GONE);
        return this;
    }

    /**
     * These getters hand out the bound views for changes the setters do not cover; such changes
     * persist for this dialog instance.
     */
    public TextView getTitleTv() {
        return mBinding.titleTv;
    }

    public TextView getMessageTv() {
        return mBinding.messageTv;
    }

    public Button getRightButton() {
        return mBinding.rightButton;
    }

    public Button getLeftButton() {
        return mBinding.leftButton;
    }

    /**
     * 隐藏全部按钮
     */
    public void setButtonAllVisiable() {
        // Hides the whole bottom bar, so no button shows, even one made visible before or after
        // this call.
        ViewBindUtils.setVisible(mBinding.bottomLayout, false);
    }

    @Override
    protected float getWidthPercent() {
        return 1f;
    }


    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    /**
     * The dialog is passed along with the view, so a listener can dismiss it without holding its
     * own reference.
     */
    public interface OnClickListener {
        void onClick(View view, Dialog dialog);
    }
}
