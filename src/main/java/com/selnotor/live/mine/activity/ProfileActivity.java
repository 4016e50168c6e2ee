/*
 * Shows one user's profile, chosen by uid, and lets the viewer follow, block, report, chat or edit
 * it. Each load goes the same way: onResume, onNewIntent or a ClickEvent calls getProfileInfo, the
 * presenter answers through onUserInfo, and that fills the photo banner, runs initProfile and
 * builds the four-tab pager only the first time. initProfile stores the bean in mProfile, which
 * the click handlers read and return early on while it is still null. Follow and block results
 * come back through onAttention and onBlack, which patch mProfile locally. uid and type survive
 * recreation through the saved-state bundle.
 */
package com.selnotor.live.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.RoomChatDialogFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.JsonConverter;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ResUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.core.view.WhaleTrendsTabView;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.adapter.ProfileBannerAdapter;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.ActivityProfileBinding;
import com.selnotor.live.mine.fragment.GiftWallFragment;
import com.selnotor.live.mine.fragment.InterestFragment;
import com.selnotor.live.mine.fragment.ProfileFragment;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.dialog.AlertDialog;
import com.selnotor.live.stub.dialog.MultiSelectDialog;
import com.selnotor.live.stub.entity.SideFloatBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.entity.WhaleTabBean;
import com.selnotor.live.stub.event.BindEventBus;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.support.bean.DouyinRecommendBean;
import com.selnotor.live.stub.utils.ArouterUtils;
import com.selnotor.live.stub.utils.ClipboardUtil;
import com.selnotor.live.stub.utils.DyPopupUtil;
import com.selnotor.live.stub.utils.GradientUtil;
import com.selnotor.live.stub.utils.InterestTimeCountRefresh;
import com.selnotor.live.stub.utils.SideFloatManager;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.stub.utils.eventbus.ClickEvent;
import com.selnotor.live.stub.utils.imagepreview.ImagePreview;
import com.selnotor.live.stub.utils.imagepreview.bean.ImageInfo;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ProfileActivity extends BaseActivity<ActivityProfileBinding, ProfilePresenterImpl>
        implements ProfileContact.IBlackView,
        TabLayout.BaseOnTabSelectedListener, WhaleTrendsTabView.FragmentStateCallback {

    /**
     * Id of the profile being shown; UserUtils.isCurrentUser(uid) switches the whole screen
     * between own-profile and other-profile behaviour, so it must be set before initView runs.
     */
    String uid;

    /**
     * Read only in initTabLayout, which runs once, so a value that arrives later has no effect on
     * which tab opens.
     */
    int type;  //1 -- 跳到礼物墙页

    /**
     * Last bean accepted by initProfile; stays null until the first non-null onUserInfo, and
     * onAttention and onBlack change its concern and block fields in place.
     */
    private UserBean mProfile;
    /**
     * Collapse threshold in pixels for the app bar listener, set in initView from 250dp; at a
     * density of 3 this is 750 px.
     */
    private int bannerOffset;
    RoomJoinController mRoomJumper;
    InterestTimeCountRefresh mTimeCountRefresh;
    /**
     * Index of the selected tab; it starts from the profile's getIsInterestingAudit value and is
     * then overwritten in onTabSelected.
     */
    int currentTab;
    /**
     * A single dialog reused by both the block prompt and the unblock prompt; each prompt resets
     * title, message, gravity and both buttons before showing it.
     */
    private AlertDialog mAlertDialog;
    /**
     * Set once the pager is built; later loads only push new data into mProfileFragment instead of
     * creating fragments again.
     */
    private boolean isInitTabLayout;

    private ProfileFragment mProfileFragment;

    /**
     * Reads back the same two keys that onSaveInstanceState writes, so the names must stay in
     * step.
     */
    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        uid = savedInstanceState.getString("uid");
        type = savedInstanceState.getInt("type");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("uid", uid);
        outState.putInt("type", type);
    }

    /**
     * Sends both flags to setTransForImage, so every status-bar change on this screen, including
     * the ones from the app bar listener, goes through it.
     */
    @Override
    protected void setNativeLightStatusBar(boolean bDark, boolean bTrans) {
        setTransForImage(bDark, bTrans);
    }

    /**
     * Reloads on every resume, so changes made on other screens, such as ProfileEditActivity, show
     * when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getProfileInfo();
    }

    /**
     * Only an intent that carries uid switches the profile; the operate icon is refreshed and the
     * data reloaded, but the tabs, already built for the earlier uid, are not rebuilt.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.hasExtra("uid")) {
            uid = intent.getStringExtra("uid");
            toggleViewStatus();
            getProfileInfo();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    /**
     * toggleViewStatus and initAppBar read uid, so it must already be set from the intent or the
     * saved state at this point.
     */
    @Override
    protected void initView() {
        setNativeLightStatusBar(true, true);
        toggleViewStatus();
        initAppBar();
        bannerOffset = ResUtils.dp2px(this, 250);

        mRoomJumper = RoomJoinController.getInstance();

        NimUIKit.getUserInfoProvider().getUserInfoAsync(uid, (b, u, i) -> {
        });
    }

    /**
     * The fragment list and tabList are matched by position: 0 Profile, 1 Interests, 2 Received
     * (GiftWallFragment mode 2), 3 Sent (mode 1); the type == 1 branch below relies on indexes 2
     * and 3.
     */
    private void initTabLayout(UserBean userInfo) {
        mProfileFragment = new ProfileFragment();

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mProfileFragment);
        fragments.add(InterestFragment.newInstance(uid));
        fragments.add(GiftWallFragment.newInstance(uid, 2));
        fragments.add(GiftWallFragment.newInstance(uid, 1));

        List<WhaleTabBean> tabList = new ArrayList<>();
        WhaleTabBean tabBean1 = new WhaleTabBean();
        tabBean1.setGroupName("Profile");
        WhaleTabBean tabBean2 = new WhaleTabBean();
        tabBean2.setGroupName("Interests");
        WhaleTabBean tabBean3 = new WhaleTabBean();
        tabBean3.setGroupName("Received");
        WhaleTabBean tabBean4 = new WhaleTabBean();
        tabBean4.setGroupName("Sent");
        tabList.add(tabBean1);
        tabList.add(tabBean2);
        tabList.add(tabBean3);
        tabList.add(tabBean4);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, tabList, fragments, getSupportFragmentManager());
        mBinding.tabLayout.initSlidingTabStrip();    //初始化滑动条
        // The listener is added before any select() call below, so the gift-wall jump also goes
        // through onTabSelected and updates currentTab.
        mBinding.tabLayout.addOnTabSelectedListener(this);
        mBinding.tabLayout.setFragmentStateCallback(this);

        // The server value is used directly as a pager index, so it has to fall in 0 to 3 to match
        // one of the four tabs.
        currentTab = userInfo.getIsInterestingAudit();
        mBinding.viewPager.setCurrentItem(currentTab);
        mBinding.tabLayout.invalidateSlidingTabStrip(currentTab);
        mBinding.tabLayout.initTabTextSelector(currentTab);
        mProfileFragment.setProfileData(userInfo);

        isInitTabLayout = true;

        if (type == 1) {  //跳到礼物墙页
            if (userInfo.getGiftWallStatus() == 1) {
                mBinding.tabLayout.getTabAt(3).select(); //切换到送出礼物tab
            } else {
                mBinding.tabLayout.getTabAt(2).select(); //切换到收到礼物tab
            }
        }
    }


    /**
     * verticalOffset is 0 when fully expanded and grows more negative as the bar collapses. With
     * bannerOffset 750, an offset of -400 keeps the transparent bar with white icons and -800
     * switches to a white bar with dark icons. The listener fires again and again while scrolling
     * and reapplies the chosen style each time.
     */
    private void initAppBar() {
        mBinding.appBarTopic.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset > -bannerOffset) {
                //展开时
                setNativeLightStatusBar(true, true);
                StatusBarUtil.setColor(this, 0, 0);
                mBinding.ivBackTopic.setImageResource(R.drawable.ic_back_white);
                mBinding.toolbarTopic.setBackgroundColor(Color.TRANSPARENT);
                // Replaces the icon set by toggleViewStatus; the _a variants used when collapsed
                // show up against the white toolbar.
                mBinding.operateIv.setBackgroundResource(UserUtils.isCurrentUser(uid) ? R.mipmap.profile_edit : R.mipmap.ic_operate);
            } else {
                //折叠时
                //设置前景色调模式
                setNativeLightStatusBar(false, true);
                StatusBarUtil.setColor(this, Color.WHITE, 1);
                mBinding.ivBackTopic.setImageResource(R.drawable.ic_back_black);
                mBinding.toolbarTopic.setBackgroundColor(Color.WHITE);
                mBinding.operateIv.setBackgroundResource(UserUtils.isCurrentUser(uid) ? R.mipmap.profile_edit_a : R.mipmap.ic_operate_a);
            }
        });
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }

    /**
     * Expanded-state icon: the edit icon on one's own profile, the operate-menu icon for anyone
     * else.
     */
    private void toggleViewStatus() {
        mBinding.operateIv.setBackgroundResource(UserUtils.isCurrentUser(uid) ? R.mipmap.profile_edit : R.mipmap.ic_operate);
    }

    /**
     * Asynchronous; the result comes back in onUserInfo, or in onError on failure.
     */
    private void getProfileInfo() {
        mPresenter.userInfo(uid, 1);
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.ivBackTopic, v -> {
            finish();
        });

        // On one's own profile the whole bean is serialized to JSON and handed to the editor; for
        // anyone else the block and report menu opens.
        subscribeClick(mBinding.operateLl, v -> {
            if (mProfile == null) return;
            if (UserUtils.isCurrentUser(uid)) {
                String userJson = JsonConverter.toJson(mProfile);
                startActivity(ProfileEditActivity.newIntent(mContext, userJson));
            } else {
                showOperateDlg();
            }
        });

        // A concern value of "2" or "4" counts as already followed, so the click unfollows; any
        // other value, null included since TextUtils.equals accepts null, sends a follow.
        subscribeClick(mBinding.toFollowTv, v -> {
            if (mProfile == null) return;
            if (TextUtils.equals("2", mProfile.getConcern()) || TextUtils.equals("4", mProfile.getConcern())) {
                disFollow();
            } else {
                follow();
            }
        });

        // Same toggle as toFollowTv, so whichever of the two buttons is visible gives the same
        // result.
        subscribeClick(mBinding.unFollowTv, v -> {
            if (mProfile == null) return;
            if (TextUtils.equals("2", mProfile.getConcern()) || TextUtils.equals("4", mProfile.getConcern())) {
                disFollow();
            } else {
                follow();
            }
        });

        // Previews only the avatar, as a one-item list opened at index 0.
        subscribeClick(mBinding.infoLayout.headIv, v -> {
            if (mProfile != null) {
                List<String> bannerList = new ArrayList<>();
                bannerList.add(mProfile.getAvatar());
                showBigImg(bannerList, 0);
            }
        });

        // Works before the profile has loaded, because it needs only uid.
        subscribeClick(mBinding.chatLayout, v -> NimUIKit.startP2PSession(this, uid));

        // Copies the displayed id text, which is the prettyId set in initProfile, not necessarily
        // uid.
        subscribeClick(mBinding.infoLayout.uidTv, v -> {
            try {
                ClipboardUtil.ClickCopy(mBinding.infoLayout.uidTv.getText().toString());
            } catch (Exception e) {

            }
        });

        subscribeClick(mBinding.infoLayout.ivCopyId, v -> {
            try {
                ClipboardUtil.ClickCopy(mBinding.infoLayout.uidTv.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * "1" asks the presenter to follow and "2" to unfollow; onAttention branches on these same two
     * strings.
     */
    private void follow() {
        mPresenter.attentionMember(uid, "1");
    }

    private void disFollow() {
        mPresenter.attentionMember(uid, "2");
    }

    /**
     * Is_blocks == 2 means the viewer has blocked this user; onBlack sets it after a successful
     * block, so the first menu item reads "cancel blackout" the next time the menu opens. isBlack
     * is fixed when the menu is built.
     */
    private void showOperateDlg() {
        boolean isBlack = mProfile.getIs_blocks() == 2;
        MultiSelectDialog selectDialog = new MultiSelectDialog(this);
        selectDialog.builder();
        selectDialog.AddItem("", isBlack ? "cancel blackout" : "block", "report", "", "", "");
        selectDialog.addClickItem1(() -> {
            if (isBlack) {
                showBlackoutDlg();
            } else {
                showBlackDlg();
            }
        });
        // Opens the report screen with this uid and type 1.
        selectDialog.addClickItem2(() -> ArouterUtils.build("/voice/report")
                .withString("uid", uid)
                .withInt("type", 1)
                .navigation());
        selectDialog.show();
    }

    /**
     * Asks for confirmation before defriend(); because the dialog is shared, message gravity is
     * set here explicitly (START) and set again to CENTER by showBlackoutDlg.
     */
    private void showBlackDlg() {
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog(mContext);
        }
        mAlertDialog.setTitle(getString(R.string.dialog_blackout_friend_title));
        mAlertDialog.setMessage(getString(R.string.dialog_blackout_friend_message));
        mAlertDialog.getMessageTv().setGravity(Gravity.START);
        mAlertDialog.setRightButton(getString(R.string.dialog_sure), (view, dialog) -> {
            dialog.dismiss();
            defriend();
        });
        mAlertDialog.setLeftButton(getString(R.string.dialog_cancel), null);
        mAlertDialog.show();
    }

    private void showBlackoutDlg() {
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog(mContext);
        }
        mAlertDialog.setTitle(getString(R.string.dialog_cancel_blackout_title));
        mAlertDialog.setMessage(getString(R.string.dialog_cancel_blackout_message));
        mAlertDialog.getMessageTv().setGravity(Gravity.CENTER);
        mAlertDialog.setRightButton(getString(R.string.dialog_sure), (view, dialog) -> {
            dialog.dismiss();
            blackout();
        });
        mAlertDialog.setLeftButton(getString(R.string.dialog_cancel), null);
        mAlertDialog.show();
    }

    /**
     * Called after the block prompt is confirmed; the result arrives in onBlack.
     */
    private void defriend() {
        mPresenter.defriend(uid, "1");
    }

    /**
     * Called after the unblock prompt is confirmed; the result also arrives in onBlack.
     */
    private void blackout() {
        mPresenter.blackout(uid, "2");
    }

    /**
     * Ignores null; mProfile is stored before the block checks, so it is set even when the
     * activity then finishes.
     */
    private void initProfile(UserBean userBean) {
        if (userBean == null) return;
        mProfile = userBean;
        // Three voice-signature states: no recording on one's own profile shows the record entry,
        // no recording on someone else's hides both views, and an existing recording shows the
        // player with its length.
        if (TextUtils.isEmpty(userBean.getSignatureUrl())) {
            if (UserUtils.isCurrentUser(userBean.getUid())) {
                mBinding.infoLayout.userVoiceEdit.setVisibility(View.VISIBLE);
                mBinding.infoLayout.voicePlayer.setVisibility(View.GONE);
            } else {
                //没录制语音，又不是自己，就都隐藏
                mBinding.infoLayout.voicePlayer.setVisibility(View.GONE);
                mBinding.infoLayout.userVoiceEdit.setVisibility(View.GONE);
            }
        } else {
            mBinding.infoLayout.userVoiceEdit.setVisibility(View.GONE);
            mBinding.infoLayout.voicePlayer.setVisibility(View.VISIBLE);
            mBinding.infoLayout.voicePlayer.setDefaultTime(userBean.getSignatureLen());
        }

        // The lambda captures this call's userBean, so playback uses the URL and length from the
        // load that bound it.
        subscribeClick(mBinding.infoLayout.voicePlayer, v -> {
            if (userBean.getUid().equals(UserUtils.getUserId())) {
                ArouterUtils.build("/mine/voicesignature").navigation();
            } else {
                mBinding.infoLayout.voicePlayer.startPlay(userBean.getSignatureUrl(), userBean.getSignatureLen());
            }
        });

        subscribeClick(mBinding.infoLayout.userVoiceEdit, v -> ArouterUtils.build("/mine/voicesignature").navigation());

        // On one's own profile each load pushes gender, nickname and avatar to the NIM user info.
        // Sex 1 maps to MALE, 2 to FEMALE, and anything else to UNKNOWN. The result is only
        // logged.
        if (UserUtils.isCurrentUser(uid)) {
            Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
            if (userBean.getSex() == 1) {
                fields.put(UserInfoFieldEnum.GENDER, GenderEnum.MALE.getValue());
            } else if (userBean.getSex() == 2) {
                fields.put(UserInfoFieldEnum.GENDER, GenderEnum.FEMALE.getValue());
            } else {
                fields.put(UserInfoFieldEnum.GENDER, GenderEnum.UNKNOWN.getValue());
            }
            fields.put(UserInfoFieldEnum.Name, userBean.getNickname());
            fields.put(UserInfoFieldEnum.AVATAR, userBean.getAvatar());

            NIMClient.getService(UserService.class).updateUserInfo(fields)
                    .setCallback(new RequestCallback() {
                        @Override
                        public void onSuccess(Object param) {
                            LogUtils.e("I have successfully updated my personal information");
                        }

                        @Override
                        public void onFailed(int code) {
                            LogUtils.e("Failed to update my personal information");
                        }

                        @Override
                        public void onException(Throwable exception) {
                            LogUtils.e("Updating my personal information is abnormal");
                        }
                    });
        }

        // 拉黑对方或被对方拉黑时禁止访问
        if (userBean.getIs_blocks() == 2) {
            ToastUtils.showToast(getString(R.string.profile_blacklisted_by_you));
            finish();
            return;
        } else if (userBean.getMy_is_blocks() == 2) {
            ToastUtils.showToast(getString(R.string.profile_blocked_by_other));
            finish();
            return;
        }

        //用户账号注销 中
        if (userBean.getCancelStatus() == 1) {
            ToastUtils.showToast(getString(R.string.profile_account_deactivated));
        }

        // Any account state other than 1 shows the account-state banner.
        if (userBean.getAccountState() != 1) {
            mBinding.accountStateLl.setVisibility(View.VISIBLE); //显示
            mBinding.accountStateLl.setOnClickListener(null);
        } else {
            mBinding.accountStateLl.setVisibility(View.GONE); //隐藏
        }

        // A room id above 0 shows the live entry; goRoom below passes this id as a string to the
        // room jump controller.
        if (userBean.getOnRoomId() > 0) {
            mBinding.infoLayout.liveLayout.setVisibility(View.VISIBLE);
            GlideUtils.loadRes(mBinding.infoLayout.liveBg, R.drawable.user_profile_status_bg);
        } else {
            mBinding.infoLayout.liveLayout.setVisibility(View.GONE);
        }

        // Any sex value other than 1, including unknown, gets the female badge.
        if (userBean.getSex() == 1) {
            //男
            mBinding.infoLayout.sexLayout.setBackgroundResource(R.drawable.sex_boy_bg);
            GlideUtils.loadRes(mBinding.infoLayout.sexIv, R.mipmap.sex_boy);
        } else {
            //女
            mBinding.infoLayout.sexLayout.setBackgroundResource(R.drawable.sex_girl_bg);
            GlideUtils.loadRes(mBinding.infoLayout.sexIv, R.mipmap.sex_girl);
        }
        mBinding.infoLayout.age.setText(userBean.getAge());

        GlideUtils.loadImage(mBinding.infoLayout.tvLevle, userBean.getLevelIcon());

        GlideUtils.circleImage(mBinding.infoLayout.headIv, userBean.getAvatar(),
                R.mipmap.avatar_default, R.mipmap.avatar_default);

        // getAvater is a separate field from getAvatar and holds the SVGA avatar decoration; the
        // view is hidden when it is empty.
        mBinding.infoLayout.prettyAvatarSvgaIv.setVisibility(TextUtils.isEmpty(userBean.getAvater()) ? View.GONE : View.VISIBLE);
        GlideUtils.loadSvga(mBinding.infoLayout.prettyAvatarSvgaIv, userBean.getAvater(),
                R.mipmap.avatar_default, R.mipmap.avatar_default);

        if (TextUtils.isEmpty(userBean.getUserStarLevel())) {
            mBinding.infoLayout.starIv.setVisibility(View.GONE);
        } else {
            mBinding.infoLayout.starIv.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mBinding.infoLayout.starIv, userBean.getUserStarLevel());
        }

        // Badge pattern used for pretty, pay-tag and medal icons: hide the view when the URL is
        // empty, and load the image only when it is present.
        mBinding.infoLayout.prettyTv.setVisibility(TextUtils.isEmpty(mProfile.getPrettyIcon()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(mProfile.getPrettyIcon()))
            GlideUtils.loadImage(mBinding.infoLayout.prettyTv, mProfile.getPrettyIcon());

        mBinding.infoLayout.payTagImg.setVisibility(TextUtils.isEmpty(mProfile.getPayTagIcon()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(mProfile.getPayTagIcon()))
            GlideUtils.loadImage(mBinding.infoLayout.payTagImg, mProfile.getPayTagIcon());

        mBinding.infoLayout.oldUserIv.setVisibility(TextUtils.isEmpty(mProfile.getMuaMarkerMedal()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(mProfile.getMuaMarkerMedal()))
            GlideUtils.loadImage(mBinding.infoLayout.oldUserIv, mProfile.getMuaMarkerMedal());


        // The nickname always goes in aliasTv; a non-empty alias is added in parentheses, so alias
        // "Sam" shows "(Sam)".
        if (!TextUtils.isEmpty(userBean.getAlias())) {
            mBinding.infoLayout.nickTv.setVisibility(View.VISIBLE);
            mBinding.infoLayout.nickTv.setText(String.format("(%s)", userBean.getAlias()));
            mBinding.infoLayout.aliasTv.setText(userBean.getNickname());
        } else {
            mBinding.infoLayout.aliasTv.setText(userBean.getNickname());
            mBinding.infoLayout.nickTv.setVisibility(View.GONE);
        }
        mBinding.infoLayout.onlineLayout.setVisibility(userBean.getIsOnline() == 1 ? View.VISIBLE : View.GONE);

        mBinding.infoLayout.uidTv.setText(userBean.getPrettyId());

        // A prettyId equal to uid counts as a normal id with the default background. Otherwise the
        // special-id icon is shown, and a colour config that splits into exactly two comma parts
        // becomes a gradient with radius 30. Any other shape of config leaves the background
        // unchanged.
        if (TextUtils.equals(userBean.getUid(), userBean.getPrettyId())) {
            // 普通id
            mBinding.infoLayout.idNormalIcon.setVisibility(View.VISIBLE);
            mBinding.infoLayout.idLiangIcon.setVisibility(View.GONE);

            GlideUtils.loadRes(mBinding.infoLayout.idNormalIcon, R.mipmap.id_icon);
            mBinding.infoLayout.uidLayout.setBackground(getResources().getDrawable(R.drawable.user_id_normal_bg));
        } else {
            // 靓号
            mBinding.infoLayout.idNormalIcon.setVisibility(View.GONE);
            mBinding.infoLayout.idLiangIcon.setVisibility(View.VISIBLE);
            GlideUtils.loadRes(mBinding.infoLayout.idLiangIcon, R.mipmap.liang_icon);

            if (!TextUtils.isEmpty(userBean.getPrettyColorConfig())) {
                String[] colors = userBean.getPrettyColorConfig().split(",");
                if (colors.length == 2) {
                    GradientDrawable drawable = GradientUtil.createRectangleDrawable(colors[0], colors[1], 30);
                    mBinding.infoLayout.uidLayout.setBackground(drawable);
                }
            }
        }

        //关注数和粉丝数
        mBinding.infoLayout.focusTv.setText(userBean.getAttentionCount());
        mBinding.infoLayout.fansTv.setText(userBean.getFansCount());

        // Uses the room id captured from this load's bean.
        subscribeClick(mBinding.infoLayout.goRoom, v -> mRoomJumper.startJump(String.valueOf(userBean.getOnRoomId()), ProfileActivity.this));

        // The following and fans lists open only on one's own profile; on other profiles these
        // four taps do nothing.
        subscribeClick(mBinding.infoLayout.focusTv, v -> {
            if (UserUtils.isCurrentUser(uid))
                ArouterUtils.build("/mine/followfan").navigation();
        });

        subscribeClick(mBinding.infoLayout.focusTag, v -> {
            if (UserUtils.isCurrentUser(uid)) {
                ArouterUtils.build("/mine/followfan").navigation();
            }
        });

        subscribeClick(mBinding.infoLayout.fansTv, v -> {
            if (UserUtils.isCurrentUser(uid))
                startActivity(new Intent(this, FansListActivity.class));
        });

        mBinding.infoLayout.dukeImg.setVisibility(TextUtils.isEmpty(mProfile.getDukeIcon()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(mProfile.getDukeIcon())) {
            GlideUtils.loadTag(mBinding.infoLayout.dukeImg, mProfile.getDukeIcon());
        }

        subscribeClick(mBinding.infoLayout.fansTag, v -> {
            if (UserUtils.isCurrentUser(uid))
                startActivity(new Intent(this, FansListActivity.class));
        });

        // 底部按钮
        if (UserUtils.isCurrentUser(uid)) {
            mBinding.btnBottom.setVisibility(View.GONE);
            mBinding.viewPager.setPadding(0, 0, 0, 0); //隐藏底部按钮，清除掉padding
        } else {
            mBinding.btnBottom.setVisibility(View.VISIBLE);
            mBinding.chatLayout.setVisibility(View.VISIBLE);

            boolean isFollow = TextUtils.equals("2", mProfile.getConcern()) || TextUtils.equals("4", mProfile.getConcern());
            mBinding.toFollowTv.setVisibility(isFollow ? View.GONE : View.VISIBLE);
            mBinding.unFollowTv.setVisibility(isFollow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the presenter's error text as it is.
     */
    @Override
    public void onError(int code, String errMsg) {
        toastShort(errMsg);
    }

    private void setBanner(List<String> bannerList) {
        setBannerShow(bannerList);
    }

    /**
     * Builds a new adapter on every load with auto-loop turned off, so the photos change only when
     * the user swipes.
     */
    private void setBannerShow(List<String> bannerList) {
        mBinding.infoLayout.banner.addBannerLifecycleObserver(this)
                .isAutoLoop(false).setAdapter(new ProfileBannerAdapter(bannerList, mContext))
                .setIndicator(new RectangleIndicator(this));

    }

    /**
     * Only click code 8 triggers a reload; any other ClickEvent is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {
        if (event.getClick() == 8) {
            getProfileInfo();
        }
    }

    /**
     * Null is ignored. The album URLs are copied in order into the banner, or a default image is
     * shown when the album is empty. initProfile runs before the tab step, so mProfileFragment
     * receives the same bean.
     */
    @Override
    public void onUserInfo(UserBean userBean) {
        if (null != userBean) {
            if (userBean.getAlbum() != null && userBean.getAlbum().size() > 0) {
                mBinding.infoLayout.banner.setVisibility(View.VISIBLE);
                mBinding.infoLayout.defaultHeadimg.setVisibility(View.GONE);

                List<String> bannerList = new ArrayList<>();
                for (int i = 0; i < userBean.getAlbum().size(); i++) {
                    bannerList.add(userBean.getAlbum().get(i).getUrl());
                }
                setBanner(bannerList);
            } else {
                mBinding.infoLayout.banner.setVisibility(View.GONE);
                mBinding.infoLayout.defaultHeadimg.setVisibility(View.VISIBLE);
                GlideUtils.loadRes(mBinding.infoLayout.defaultHeadimg, R.mipmap.profile_default);
            }

            initProfile(userBean);

            if (!isInitTabLayout) {
                initTabLayout(userBean);
            } else {
                mProfileFragment.setProfileData(userBean);
            }
        }
    }

    /**
     * After a follow ("1") concern is set to "2", so the next tap unfollows; after an unfollow
     * ("2") it is set to "1". Either way, and for any other value, the profile is reloaded to pick
     * up the server's state.
     */
    @Override
    public void onAttention(String type) {
        if (type.equals("1")) {
            mBinding.toFollowTv.setVisibility(View.GONE);
            mBinding.unFollowTv.setVisibility(View.VISIBLE);
            mProfile.setConcern("2");
            toastShort("Follow Success");
        } else if (type.equals("2")) {
            mBinding.toFollowTv.setVisibility(View.VISIBLE);
            mBinding.unFollowTv.setVisibility(View.GONE);
            mProfile.setConcern("1");
            toastShort("Unsubscribed successfully");
        }
        getProfileInfo();
    }

    /**
     * Changes only the local flag, with no reload, so showOperateDlg shows the matching menu item
     * next time.
     */
    @Override
    public void onBlack(boolean isBlackOrNot) {
        // 通过_blocks判断拉黑和取消拉黑  2拉黑  1 已取消黑名单
        if (isBlackOrNot) {
            mProfile.setIs_blocks(2);
            toastShort("Successfully blocked");
        } else {
            mProfile.setIs_blocks(1);
            toastShort("Cancel block successfully");
        }
    }

    /**
     * Stops the SVGA animation and tears down the room jump controller before the base class
     * destroys the activity.
     */
    @Override
    protected void onDestroy() {
        mBinding.infoLayout.prettyAvatarSvgaIv.stopAnimation();
        mRoomJumper.destroy();
        super.onDestroy();
    }

    public void showBigImg(List<String> urls, int position) {
        // A null or empty list opens nothing; position must be a valid index in urls.
        if (urls != null && urls.size() > 0) {
            List<ImageInfo> mThumbViewInfoList = new ArrayList<>();
            // Each URL is used both as the original and as the thumbnail, so the preview never
            // fetches a separate full-size image.
            for (int i = 0; i < urls.size(); i++) {
                ImageInfo info = new ImageInfo();
                info.setOriginUrl(urls.get(i));
                info.setThumbnailUrl(urls.get(i));
                mThumbViewInfoList.add(info);
            }
            if (mThumbViewInfoList.size() > 0) {
                // Download and original-image buttons are hidden; zoom levels run 1, 3 and 8, with
                // a 500 ms transition.
                ImagePreview
                        .getInstance()
                        .setContext(mContext)
                        .setIndex(position)
                        .setImageInfoList(mThumbViewInfoList)
                        .setShowDownButton(false)
                        .setShowOriginButton(false)
                        .setFolderName("FQ_Download")
                        .setScaleLevel(1, 3, 8)
                        .setZoomTransitionDuration(500)
                        .start();
            }
        }
    }

    /**
     * Marks the tab selected and redraws the strip with the old currentTab before saving the new
     * position; swapping the last two lines would pass the new index instead.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mBinding.tabLayout.setTabViewSelected(tab, true);
        mBinding.tabLayout.invalidateSlidingTabStrip(currentTab);
        currentTab = tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        mBinding.tabLayout.setTabViewSelected(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onSaveDistribute(String redPacketsJson, int position) {

    }

    @Override
    public void onFragmentStateChanged(int height, Object fragment) {

    }

    /**
     * The queue is created on the first event. Each bean is appended and the whole queue is handed
     * to SideFloatManager under the "profile" tag. Tapping a float opens a chat dialog for its
     * session id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SideFloatBean sideFloatBean) {
        if (mSideFloatMessage == null) {
            mSideFloatMessage = new LinkedList<>();
        }
        mSideFloatMessage.offer(sideFloatBean);
        SideFloatManager.getInstance().showSideFloat(mBinding.sideMessageFloat, "profile", mSideFloatMessage, sessionId -> {
            RoomChatDialogFragment dialogFragment = new RoomChatDialogFragment();
            dialogFragment.setSessionId(sessionId);
            dialogFragment.show(getSupportFragmentManager(), "chat");
        });
    }

    /**
     * Each recommendation event shows a popup from a new DyPopupUtil.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DouyinRecommendBean recommendBean) {
        new DyPopupUtil().showPopwindow(this, recommendBean);
    }
    /**
     * The same queue object is given to SideFloatManager on every event, so items added here and
     * items it takes out share one collection.
     */
    private Queue<SideFloatBean> mSideFloatMessage;
}
