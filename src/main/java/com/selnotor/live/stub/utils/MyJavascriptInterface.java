/*
 * Exposes three methods to JavaScript in a WebView: open recharge, join a room, and open a user
 * profile. Each dismisses the optional WebAdvDialog after starting the jump. Bridge methods run on
 * a WebView background thread; only gotoRoom hops to the UI thread, and it needs an Activity
 * context to do so.
 */
package com.selnotor.live.stub.utils;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.support.dialog.WebAdvDialog;

public class MyJavascriptInterface {

    private Activity activity;
    private Context context;
    private WebAdvDialog webAdvDialog;


    public MyJavascriptInterface(Context context) {
        // activity stays null for non-Activity contexts, which makes gotoRoom do nothing.
        if(context instanceof Activity){
            this.activity = (Activity) context;
        }
        this.context = context;
    }
    public MyJavascriptInterface(Context context,WebAdvDialog webAdvDialog) {
        if(context instanceof Activity){
            this.activity = (Activity) context;
        }
        this.context = context;
        this.webAdvDialog=webAdvDialog;
    }
    @JavascriptInterface
    public void toRecharge() {
        PageJumpUtils.jumpToRecharge(context);
        if(webAdvDialog!=null){
            webAdvDialog.dismiss();
        }
    }

    @JavascriptInterface
    public void gotoRoom(final String roomId) {
        if(activity==null)
            return;
        // Room joining and dialog dismissal are posted to the UI thread because the bridge thread
        // is not the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //roomId 是房间号
                RoomJoinController.getInstance().startJump(roomId, context);
                if(webAdvDialog!=null){
                    webAdvDialog.dismiss();
                }
            }
        });
    }

    @JavascriptInterface
    public void gotoProfilePage(String uid) {

        //跳转到个人主页 uid=用户id
        PageJumpUtils.jumpToProfile(uid);
        if(webAdvDialog!=null){
            webAdvDialog.dismiss();
        }
    }

}
