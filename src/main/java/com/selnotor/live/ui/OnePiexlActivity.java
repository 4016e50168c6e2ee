/*
 * Works as an invisible relay: when started with a notification extra holding a list of IM
 * messages, it opens a one-to-one chat with the first message's session and then closes itself.
 */
package com.selnotor.live.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.netease_im.session.SessionHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

public class OnePiexlActivity  extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent() != null && getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")){
            parseNotifyIntent(getIntent());
        }
        // Runs whether or not the extra was present or held a session, so this activity never
        // stays on screen.
        finish();
    }

    private void parseNotifyIntent(Intent intent) {
        // Only the first message is used, and a null or empty list returns without opening any
        // session.
        ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (messages == null || messages.size() < 1) {
            return;
        }
        if (!TextUtils.isEmpty(messages.get(0).getSessionId())) {
            SessionHelper.startP2PSession(this, messages.get(0).getSessionId());
        }
    }

}
