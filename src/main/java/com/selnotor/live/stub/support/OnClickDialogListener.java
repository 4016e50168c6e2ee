/*
 * Callback that receives a clicked promotion's data together with the dialog that showed it;
 * WholeDialogUtils keeps the most recent one for later lookup.
 */
package com.selnotor.live.stub.support;

import android.app.Dialog;

import com.selnotor.live.stub.support.bean.PromotionsBean;

public interface OnClickDialogListener {

    public void onClick(PromotionsBean bean, Dialog dialog);

}
