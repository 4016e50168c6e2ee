/*
 * Relays a push-notification launch by reading a JSON payload extra and a sessionID query
 * parameter from the launching intent's data URI. If MainActivity is cached, it brings the task
 * forward when the app is in the background, then opens the chat and the target page directly.
 * Otherwise it starts SplashActivity and passes the values on as the extras "push" and "payload".
 * It finishes itself in every branch.
 */
package com.selnotor.live.ui;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.netease.nim.uikit.netease_im.session.SessionHelper;
import com.valletro.fq.core.app.ActivityCache;
import com.valletro.fq.core.utils.LogUtils;
import com.selnotor.live.stub.entity.BannerBean;
import com.selnotor.live.ui.main.MainActivity;
import com.selnotor.live.ui.splash.SplashActivity;
import com.selnotor.live.utils.TargetPageHelper;

import java.util.List;

public class PushAdapterActivity extends AppCompatActivity {

    /**
     * JSON text, decoded into a BannerBean when MainActivity already exists and handed on raw to
     * SplashActivity otherwise.
     */
    private String payload;

    /**
     * Peer session ID from the data URI, renamed to the extra "push" in the cold-start branch.
     */
    private String pushSessionId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent() != null) {
            payload = getIntent().getStringExtra("payload");
            pushSessionId = getIntent().getData().getQueryParameter("sessionID");
            LogUtils.e("###中继payload是：" + payload);

            if(ActivityCache.getInstance().getActivity(MainActivity.class) != null ){
                /*
                 * MainActivity存在时，如果不在前台，先跳到前台，然后再跳转会话或目标页面
                 */
                LogUtils.e("###中继mainactivity存在");
                // The task is moved forward before any page starts, so the chat or target page
                // opens on top of the restored app.
                if(ActivityCache.getInstance().isInBackground()){
                    bring2Front();//跳到前台
                }

                // Chat and target page are checked independently, so a push carrying both starts
                // two activities, with the target page started after the chat.
                if(!TextUtils.isEmpty(pushSessionId)){
                    SessionHelper.startP2PSession(this, pushSessionId);
                }

                if (!TextUtils.isEmpty(payload)) {
                    TargetPageHelper.startTargetPage(this, new Gson().fromJson(payload, BannerBean.class));
                }

            }else {
                LogUtils.e("###中继mainactivity不存在");
                /*
                 * 1.如果MainActivity不存在时，启动SplashActivity,
                 * 2.把pushsessionID和payload传过去。
                 */
                if(!TextUtils.isEmpty(pushSessionId) || !TextUtils.isEmpty(payload)){
                    // A single SplashActivity is started, carrying every non-empty value.
                    Intent intent2=new Intent(this,SplashActivity.class);
                    if(!TextUtils.isEmpty(pushSessionId)){
                        intent2.putExtra("push",pushSessionId);
                    }
                    if (!TextUtils.isEmpty(payload)) {
                        intent2.putExtra("payload",payload);
                    }
                    startActivity(intent2);
                }
            }

        }
        // Reached on every path, so this relay never remains in the back stack.
        finish();
    }


    /**
     * 跳到前台
     */
    private void bring2Front() {
        ActivityManager activtyManager = (ActivityManager) this
                .getSystemService(ACTIVITY_SERVICE);
        // Looks at up to three running tasks and moves each one whose top activity belongs to this
        // package to the front, taking the home screen along with MOVE_TASK_WITH_HOME.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activtyManager.getRunningTasks(3);
        for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfos) {
            if (this.getPackageName().equals(runningTaskInfo.topActivity.getPackageName())) {
                activtyManager.moveTaskToFront(runningTaskInfo.id,
                        ActivityManager.MOVE_TASK_WITH_HOME);
            }
        }
    }

}
