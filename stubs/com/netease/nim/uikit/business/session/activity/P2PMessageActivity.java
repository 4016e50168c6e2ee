// Stand-in for the IM UI kit's P2P chat screen, opened by NimUIKit.startP2PSession (extra "account").
// Its "More" button opens the app's P2PMoreDialog, which offers the alias page for the partner; the
// title follows the partner's alias (AliasEvent).
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.business.session.module.MessagePanel;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.selnotor.live.stub.dialog.P2PMoreDialog;
import com.selnotor.live.stub.entity.AliasEvent;
import com.selnotor.live.stub.utils.ArouterConst;
import com.selnotor.live.stub.utils.ArouterUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class P2PMessageActivity extends FragmentActivity {
    public static final String EXTRA_ACCOUNT = "account";
    private MessagePanel panel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        panel = new MessagePanel(this, getIntent().getStringExtra(EXTRA_ACCOUNT), true);
        FrameLayout root = new FrameLayout(this);
        root.addView(panel);
        TextView more = new TextView(this);
        more.setText("More");
        more.setTextSize(15);
        more.setTextColor(0xFF9649FD);
        int pad = ScreenUtil.dip2px(16);
        more.setPadding(pad, pad, pad, pad);
        more.setOnClickListener(v -> showMore());
        root.addView(more, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        EventBus.getDefault().register(this);
    }

    private void showMore() {
        P2PMoreDialog dialog = new P2PMoreDialog(this).builder().AddItem("Set alias");
        dialog.setOnItemClickListener((adapter, view, position) -> {
            dialog.dismiss();
            Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(panel.getAccount());
            ArouterUtils.build(ArouterConst.PAGE_ALIAS).withString("userId", panel.getAccount())
                    .withString("alias", friend == null ? null : friend.getAlias()).navigation(this);
        });
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AliasEvent event) {
        if (panel.getAccount().equals(event.getUserId())) {
            panel.refreshTitle();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        panel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
