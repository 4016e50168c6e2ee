/*
 * A dialog that lists fixed timer lengths in minutes as tappable rows and reports the chosen
 * length in seconds. The constructor builds one centred TextView per entry of MINUTES inside
 * timerLayout, and each row's click handler calls the registered OnTimerListener and then
 * dismisses the dialog. The cancel view only dismisses. A listener set at any time before the tap
 * is used, because the handlers read mListener when the tap happens.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.DialogMicroTimerBinding;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 麦位计时：列出可选的分钟数，点选后以秒数回调并关闭
 */
public class MicroTimerDialog extends BaseDialog<DialogMicroTimerBinding> {
    /**
     * 可选的计时时长，单位分钟
     */
    private static final int[] MINUTES = {1, 3, 5, 10, 15, 30};

    /**
     * May stay null, in which case a tap still closes the dialog but reports nothing.
     */
    private OnTimerListener mListener;

    public MicroTimerDialog(Context context) {
        super(context);
        // mBinding is used straight after super(context), so the base constructor must already
        // have created the binding.
        for (int minutes : MINUTES) {
            TextView option = new TextView(context);
            option.setText(context.getString(R.string.mic_timer_minutes, minutes));
            option.setGravity(Gravity.CENTER);
            option.setTextSize(16);
            // Each row fills the width and is 50 dp tall, converted to pixels for this context.
            option.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    AutoSizeUtils.dp2px(context, 50)));
            // The lambda captures this iteration's minutes, so every row reports its own value.
            option.setOnClickListener(v -> {
                if (mListener != null) {
                    // For example, the 5-minute row reports 5 * 60 = 300 seconds.
                    mListener.onTimer(minutes * 60);
                }
                // Runs whether or not a listener is set.
                dismiss();
            });
            mBinding.timerLayout.addView(option);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_micro_timer;
    }

    @Override
    protected void initListener() {
        mBinding.cancelTv.setOnClickListener(v -> dismiss());
    }

    @Override
    protected float getWidthPercent() {
        return 0.78f;
    }

    public void setOnTimerListener(OnTimerListener listener) {
        mListener = listener;
    }

    public interface OnTimerListener {
        /**
         * @param seconds 选中的时长，单位秒
         */
        void onTimer(int seconds);
    }
}
