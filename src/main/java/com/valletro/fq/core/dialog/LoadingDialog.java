/*
 * A progress dialog that cannot be cancelled. It uses the dialog_loading_normal layout and returns
 * 0 from both its animation and dim overrides; the msg argument is accepted but not used.
 */
package com.valletro.fq.core.dialog;

import android.content.Context;

import com.valletro.fq.core.R;
import com.valletro.fq.core.databinding.DialogLoadingNormalBinding;

public class LoadingDialog extends BaseDialog<DialogLoadingNormalBinding> {

    public LoadingDialog(Context context) {
        this(context,null);
    }

    public LoadingDialog(Context context, String msg) {
        super(context);
        // Set so back presses and outside taps cannot close the dialog; only code can dismiss it.
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading_normal;
    }

    @Override
    protected int getAnimationResId() {
        return 0;
    }

    @Override
    protected float getDimAmount() {
        return 0;
    }

}
