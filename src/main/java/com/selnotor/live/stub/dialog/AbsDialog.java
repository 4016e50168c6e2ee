package com.selnotor.live.stub.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valletro.fq.core.dialog.BaseDialog;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.DialogAbsBinding;

/**
 * Bottom action sheet built from rows. Each addBody adds a text row and withLine a grey gap; rows
 * stay until removeAllBody. Adders return this for chaining.
 */
public class AbsDialog extends BaseDialog<DialogAbsBinding> {

    public AbsDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_abs;
    }

    @Override
    protected float getWidthPercent() {
        return 1f;
    }

    /**
     * Adds a centred text row.
     *
     * @param text      文字
     * @param textColor 文字颜色
     * @param textSize  文字大小，sp
     * @param height    行高，dp
     * @param listener  Any tap on a row closes the sheet; a non-null listener runs after that.
     */
    public AbsDialog addBody(String text, int textColor, int textSize, int height, OnClickListener listener) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(0xFFFFFFFF);
        textView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v, AbsDialog.this);
            }
        });
        mBinding.container.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(height)));
        return this;
    }

    /**
     * Adds a grey separator of the given height in dp.
     */
    public AbsDialog withLine(int height) {
        View line = new View(getContext());
        line.setBackgroundColor(0xFFF2F2F2);
        mBinding.container.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(height)));
        return this;
    }

    public void removeAllBody() {
        mBinding.container.removeAllViews();
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    public interface OnClickListener {
        void onClick(View view, Dialog dialog);
    }
}
