package com.selnotor.live.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.netease_im.session.SessionHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.valletro.fq.voice.fragment.HomeFragment;
import com.valletro.fq.voice.fragment.HomePartyFragment;
import com.selnotor.live.R;
import com.selnotor.live.databinding.ActivityMainBinding;
import com.selnotor.live.mine.fragment.MineFragment;
import com.selnotor.live.stub.config.AddressConfig;
import com.selnotor.live.stub.entity.BannerBean;
import com.selnotor.live.stub.event.BindEventBus;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.utils.eventbus.ClickEvent;
import com.selnotor.live.stub.utils.eventbus.ClickEventType;
import com.selnotor.live.utils.TargetPageHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen that the splash and every login lead to. Its four bottom tabs (home, party,
 * messages, mine) each show one fragment, added on first use and then switched by show/hide.
 * It opens what a push carried ("push": a chat account, "payload": a BannerBean as JSON) and shows
 * the IM unread count on the messages tab. Jump events ask it for the party or the home tab.
 */
@BindEventBus
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    private HomeFragment mHomeFragment;
    private HomePartyFragment mPartyFragment;
    private RecentContactsFragment mMessageFragment;
    private MineFragment mMineFragment;
    private Fragment mCurrentFragment;

    /**
     * Every change to a conversation (a message received, sent or read) may change the total.
     */
    private final Observer<List<RecentContact>> recentContactObserver = recentContacts -> updateUnreadCount();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Same environment label as SplashActivity.
        if (AddressConfig.IS_ONLINE) {
            // 线上
            if (AddressConfig.SUB_IS_PRE) {
                mBinding.tag.setVisibility(View.VISIBLE);
                mBinding.tag.setText(getString(R.string.env_gray));
            } else {
                mBinding.tag.setVisibility(View.GONE);
            }
        } else {
            // 测试/开发
            mBinding.tag.setVisibility(View.VISIBLE);
            mBinding.tag.setText(getString(AddressConfig.SUB_IS_DEV ? R.string.env_development : R.string.env_test));
        }
        mBinding.mineUnreadMsg.setVisibility(View.GONE);

        // The navigation starts on its first item, home, unless a sticky jump taken at
        // registration has selected another.
        showFragment(getTabFragment(mBinding.navigation.getSelectedItemId()));

        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
        updateUnreadCount();
    }

    @Override
    protected void initListener() {
        mBinding.navigation.setOnNavigationItemSelectedListener(item -> {
            showFragment(getTabFragment(item.getItemId()));
            return true;
        });
        // 再次点击首页/派对：刷新当前列表
        mBinding.navigation.setOnNavigationItemReselectedListener(item -> {
            if (item.getItemId() == R.id.nav_home) {
                postClick(ClickEventType.Click1101);
            } else if (item.getItemId() == R.id.nav_party) {
                postClick(ClickEventType.Click1103);
            }
        });
    }

    /**
     * The chat opens first and the target page after it, as PushAdapterActivity does while this
     * activity is alive.
     */
    @Override
    protected void handleIntent(Intent intent, boolean fromNewIntent) {
        String pushSessionId = intent.getStringExtra("push");
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(pushSessionId)) {
            SessionHelper.startP2PSession(this, pushSessionId);
        }
        if (!TextUtils.isEmpty(payload)) {
            TargetPageHelper.startTargetPage(this, new Gson().fromJson(payload, BannerBean.class));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent, true);
    }

    /**
     * Sticky like HomePartyFragment's, so a jump posted before this screen exists is taken when it
     * registers. 1796/1798 stay sticky for HomePartyFragment, which pages to the asked tab and
     * removes them; nothing else takes a sticky 1797, so it is removed here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {
        switch (event.getClick()) {
            case 1793: // the home rooms strip's "More"
            case 1796: // a party tab
            case 1798: // the room list
                selectTab(R.id.nav_party);
                break;
            case 1797:
                EventBus.getDefault().removeStickyEvent(event);
                selectTab(R.id.nav_home);
                break;
        }
    }

    /**
     * Selecting the item shows its fragment through the bar's listener (before initListener only
     * the item is checked, and initView shows it). A selected item is left alone: a jump is no
     * re-tap, which reloads the tab.
     */
    private void selectTab(int itemId) {
        if (mBinding.navigation.getSelectedItemId() != itemId) {
            mBinding.navigation.setSelectedItemId(itemId);
        }
    }

    private Fragment getTabFragment(int itemId) {
        if (itemId == R.id.nav_party) {
            if (mPartyFragment == null) {
                mPartyFragment = new HomePartyFragment();
            }
            return mPartyFragment;
        } else if (itemId == R.id.nav_message) {
            if (mMessageFragment == null) {
                mMessageFragment = new RecentContactsFragment();
            }
            return mMessageFragment;
        } else if (itemId == R.id.nav_mine) {
            if (mMineFragment == null) {
                mMineFragment = new MineFragment();
            }
            return mMineFragment;
        }
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
        }
        return mHomeFragment;
    }

    /**
     * Hides the current tab and shows fragment, adding it to the container the first time.
     */
    private void showFragment(Fragment fragment) {
        if (fragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.container, fragment);
        }
        transaction.commitAllowingStateLoss();
        mCurrentFragment = fragment;
    }

    private void postClick(int click) {
        ClickEvent event = new ClickEvent();
        event.setClick(click);
        EventBus.getDefault().post(event);
    }

    private void updateUnreadCount() {
        int unread = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        if (unread > 0) {
            mBinding.unreadMsg.setVisibility(View.VISIBLE);
            mBinding.unreadMsg.setText(String.valueOf(unread));
        } else {
            mBinding.unreadMsg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
        super.onDestroy();
    }
}
