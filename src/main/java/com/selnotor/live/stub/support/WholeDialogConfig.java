/*
 * Pop-type codes that WholeDialogActivity switches on to decide which dialog to show.
 */
package com.selnotor.live.stub.support;

public interface WholeDialogConfig {

    int DLG_PROMOTION = 1;  //营销推广弹窗
    int DLG_WEB = 2;      //WEB统一广告入口
    int DLG_ANCHOR_EVALUATE = 4;  //主播评价弹窗
    int DLG_REMINDER = 5;  //提醒弹窗

}
