/*
 * Shows a modal two-button dialog with an optional title, an HTML-formatted message and left/right
 * callbacks, used here to send the user to the settings screen. The context is cast to Activity,
 * so callers must pass an Activity, and nothing is shown if that Activity is already finishing.
 * The dialog comes from createDialog, so touching outside it does not close it; the user has to
 * press a button.
 */
package com.selnotor.live.android.base.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

class DialogUtils {
    static void showTwoBtnWithTitle(Context context, String title, String
            message, String leftTxt, String rightTxt, TwoCallBack callBack) {
        Activity activity =(Activity) context;
        if (activity.isFinishing()) {
            return;
        }
        final Dialog dialog = createDialog(context, R.style.permissionDialogStyle);

        View contentView = LayoutInflater.from(context).inflate(R.layout.permission_dialog_btn_two,
                null);
        ((TextView) contentView.findViewById(R.id.tv_dialog_message)).setText(Html.fromHtml(message));
        // A non-empty title makes the title view visible and hides the placeholder; a null or
        // empty title leaves the layout's default visibility as it is.
        if (!TextUtils.isEmpty(title)) {
            TextView tv_title = ((TextView) contentView.findViewById(R.id.tv_title));
            View placeHolder =  contentView.findViewById(R.id.placeHolder);
            tv_title.setVisibility(View.VISIBLE);
            placeHolder.setVisibility(View.GONE);
            tv_title.setText(title);
        }
        // Null or empty labels keep whatever button text the layout defines.
        if (!TextUtils.isEmpty(leftTxt)) {
            ((TextView) contentView.findViewById(R.id.tv_left)).setText(leftTxt);
        }
        if (!TextUtils.isEmpty(rightTxt)) {
            ((TextView) contentView.findViewById(R.id.tv_right)).setText(rightTxt);
        }
        contentView.findViewById(R.id.rl_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback may be null. It runs before dismiss(), so it runs while the dialog
                // is still showing.
                if (null != callBack) {
                    callBack.clickLeft();
                }
                dialog.dismiss();
            }
        });
        contentView.findViewById(R.id.rl_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    callBack.clickRight();
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);
        dialog.show();
    }

    /**
     * Only outside touches are disabled here; the theme comes from the caller.
     */
    private static Dialog createDialog(Context context, int appTheme) {
        Dialog dialog = new Dialog(context, appTheme);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    interface TwoCallBack {
        void clickRight();
        void clickLeft();
    }
}
