/*
 * Shows the signed-in user's own profile page: header, badges, noble card, social counts and a
 * grid of feature entries. Whenever the fragment resumes or is shown again, it asks the presenter
 * for the user's info. The presenter answers through onUserInfo, which stores the bean in
 * UserUtils and repaints the views from it. The grid is built on the first answer after the view
 * is created and is patched in place on later answers, adding or removing the "Anchor Center" and
 * "Invite Friends" entries to match the user's flags. Taps on the Interests and Club entries check
 * the cached user's authentication and anchor agreement before opening a screen or a dialog.
 */
package com.selnotor.live.mine.fragment;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jaeger.library.StatusBarUtil;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.JsonConverter;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.activity.BaoBaoActivity;
import com.selnotor.live.mine.activity.FansListActivity;
import com.selnotor.live.mine.activity.FriendListActivity;
import com.selnotor.live.mine.activity.InterestActivity;
import com.selnotor.live.mine.activity.JoinUnionActivity;
import com.selnotor.live.mine.activity.ProfileEditActivity;
import com.selnotor.live.mine.activity.SettingActivity;
import com.selnotor.live.mine.adapter.MineMoreListAdapter;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.FragmentMineBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.stub.dialog.AnchorAgreementDialog;
import com.selnotor.live.stub.dialog.RealNameDialog;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.utils.ArouterUtils;
import com.selnotor.live.stub.utils.ClipboardUtil;
import com.selnotor.live.stub.utils.GradientUtil;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.stub.view.overscroll.OverScrollDecoratorHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragment<FragmentMineBinding, ProfilePresenterImpl> implements ProfileContact.IProfileMineView {
    /**
     * Backing list for the grid, one map per entry with "item_image" and "item_text" keys;
     * updateMoreListAdapter reads its size and texts to work out which optional entries are
     * present.
     */
    private List<Map<String, Object>> dataList = new ArrayList<>();
    private MineMoreListAdapter mineMoreListAdapter;
    /**
     * Created on first use in showBalanceAlert and reused on later calls.
     */
    RealNameDialog mAlertDlg;
    /**
     * True from initView until setMoreListAdapter runs, so the first user-info answer builds the
     * grid and later ones only patch it.
     */
    private boolean isFirstEnter;
    private boolean isHidden;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view) {
        // Set here so that a recreated view gets a freshly built grid and never patches an adapter
        // from an older view.
        isFirstEnter = true;
        // Status bar and overscroll setup is wrapped so a failure is only logged and the page
        // still loads.
        try {
            StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, mBinding.mineSl);
            StatusBarUtil.setLightMode(requireActivity());
            OverScrollDecoratorHelper.setUpOverScroll(mBinding.mineSl);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fragments switched with show/hide transactions do not get onResume, so the data is refreshed
     * here when the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.isHidden = hidden;
        if (!hidden) {
            getUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
    }

    /**
     * The answer comes back asynchronously through onUserInfo or onError.
     */
    private void getUserInfo() {
        mPresenter.userInfo(UserUtils.getUserId(), 0);
    }

    @Override
    protected void initListener() {
        // Passes the cached user, serialized to JSON, to the edit screen; the tap does nothing
        // while no user is cached.
        subscribeClick(mBinding.headerLayout, v -> {
            if(UserUtils.getUserBaseInfo() != null) {
                String s = JsonConverter.toJson(UserUtils.getUserBaseInfo());
                startActivity(ProfileEditActivity.newIntent(mContext, s));
            }
        });
        subscribeClick(mBinding.relCertification, v -> {
            PageJumpUtils.jumpToRecharge(requireActivity());
        });
        subscribeClick(mBinding.relDress, v -> {
            startActivity(new Intent(mContext, BaoBaoActivity.class));
        });
        subscribeClick(mBinding.llVip, v -> {
            PageJumpUtils.jumpToWebForRihtButton(H5UrlsConfig.DUKE_DESC, "Noble Center", true);
        });
        // These handlers are registered only if a user is already cached when listeners are set
        // up; each tap copies the pretty id cached at that moment.
        if (UserUtils.getUserBaseInfo() != null) {
            subscribeClick(mBinding.uidTv, v -> {
                ClipboardUtil.ClickCopy(UserUtils.getUserBaseInfo().getPrettyId());
            });

            subscribeClick(mBinding.ivCopyId, v -> {
                ClipboardUtil.ClickCopy(UserUtils.getUserBaseInfo().getPrettyId());
            });
        }

        // Each social entry opens its list and hides its red dot at once; the next refresh sets
        // the dot again from the server flags.
        subscribeClick(mBinding.mineFriend, v -> {
            startActivity(new Intent(mContext, FriendListActivity.class));
            mBinding.mineFriendDot.setVisibility(View.GONE);
        });
        subscribeClick(mBinding.mineFollow, v -> {
            ArouterUtils.build("/mine/followfan").navigation();
            mBinding.mineFollowDot.setVisibility(View.GONE);
        });
        subscribeClick(mBinding.mineFans, v -> {
            startActivity(new Intent(mContext, FansListActivity.class));
            mBinding.mineFansDot.setVisibility(View.GONE);
        });
        subscribeClick(mBinding.mineLookMe, v -> {
            ArouterUtils.build("/voice/visitor").navigation();
            mBinding.mineLookMeDot.setVisibility(View.GONE);
        });
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    public void onUserInfo(UserBean userBean) {
        // A null bean is ignored, so the views keep whatever they last showed.
        if (userBean != null) {
            loadNetData(userBean);
        }
    }

    @Override
    public void onError(int code, String s) {
        // Any progress indicator is dismissed before the server message is shown as a toast.
        hideProgress();
        toastShort(s);
    }

    private void loadNetData(UserBean userBean) {
        // The bean is cached first so that click handlers reading UserUtils see the newest data.
        UserUtils.saveUserBaseInfo(userBean);
        GlideUtils.loadImage(mBinding.tvLevle, userBean.getLevelIcon());
        GlideUtils.circleImage(mBinding.avatarIv, userBean.getAvatar(), R.mipmap.avatar_default, R.mipmap.avatar_default);

        // A second, animated SVGA avatar frame is shown only when this field is non-empty and is
        // hidden otherwise.
        if (TextUtils.isEmpty(userBean.getAvater())) {
            mBinding.prettyAvatarSvgaIv.setVisibility(View.GONE);

        } else {
            mBinding.prettyAvatarSvgaIv.setVisibility(View.VISIBLE);

            GlideUtils.loadSvga(mBinding.prettyAvatarSvgaIv, userBean.getAvater(), R.mipmap.avatar_default, R.mipmap.avatar_default);
        }
        if (TextUtils.isEmpty(userBean.getUserStarLevel())) {
            mBinding.starIv.setVisibility(View.GONE);
        } else {
            mBinding.starIv.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mBinding.starIv, userBean.getUserStarLevel());
        }


        // Each optional badge follows the same rule: it is hidden when its icon URL is empty, and
        // otherwise it is made visible and loaded.
        mBinding.prettyTv.setVisibility(TextUtils.isEmpty(userBean.getPrettyIcon()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(userBean.getPrettyIcon())) {
            GlideUtils.loadImage(mBinding.prettyTv, userBean.getPrettyIcon());
        }
        mBinding.payTagImg.setVisibility(TextUtils.isEmpty(userBean.getPayTagIcon()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(userBean.getPayTagIcon())) {
            GlideUtils.loadImage(mBinding.payTagImg, userBean.getPayTagIcon());
        }
        mBinding.dukeImg.setVisibility(TextUtils.isEmpty(userBean.getDukeIcon()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(userBean.getDukeIcon())) {
            GlideUtils.loadTag(mBinding.dukeImg, userBean.getDukeIcon());
        }
        mBinding.oldUserIv.setVisibility(TextUtils.isEmpty(userBean.getMuaMarkerMedal()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(userBean.getMuaMarkerMedal())) {
            GlideUtils.loadImage(mBinding.oldUserIv, userBean.getMuaMarkerMedal());
        }

        // A duke value above zero shows the user's rank icon and progress. Zero or less shows a
        // placeholder tag and a join prompt.
        if (userBean.getDuke() > 0) {
            GlideUtils.loadImage(mBinding.dukeTag, userBean.getDukeBigIcon());
            mBinding.dukeLevelTv.setText(userBean.getDukeProgress());
            mBinding.dukeBtn.setText("View Rights");
        } else {
            GlideUtils.loadRes(mBinding.dukeTag, R.mipmap.duke_tag_img);
            mBinding.dukeLevelTv.setText("Come to the nobility, enjoy more privileges");
            mBinding.dukeBtn.setText("Join");
        }
        mBinding.nickTv.setText(userBean.getNickname());

        // Visibility flags count only when equal to 1; any other value hides the entry or dot.
        mBinding.mineLookMe.setVisibility(userBean.getIsGuestLogShow() == 1 ? View.VISIBLE : View.GONE);
        mBinding.mineLookMeDot.setVisibility(userBean.getIsGuestShowRedPoint() == 1 ? View.VISIBLE : View.GONE);
        mBinding.mineLookMeNumber.setText(userBean.getGuestCount());
        mBinding.mineFollowNumber.setText(userBean.getAttentionCount());
        mBinding.mineFansDot.setVisibility(userBean.getFansRedPoint() == 1 ? View.VISIBLE : View.GONE);
        mBinding.mineFansNumber.setText(userBean.getFansCount());
        mBinding.mineFriendDot.setVisibility(userBean.getFriendRedPoint() == 1 ? View.VISIBLE : View.GONE);
        mBinding.mineFriendNumber.setText(userBean.getFriendCount());

        mBinding.uidTv.setText(userBean.getPrettyId());

        // When the uid equals the pretty id, the user has no special id and gets the normal icon
        // and background. Otherwise the special icon is shown and the background may be replaced
        // by a gradient.
        if (TextUtils.equals(userBean.getUid(), userBean.getPrettyId())) {
            mBinding.idNormalIcon.setVisibility(View.VISIBLE);
            mBinding.idLiangIcon.setVisibility(View.GONE);

            GlideUtils.loadRes(mBinding.idNormalIcon, R.mipmap.id_icon);
            mBinding.uidLayout.setBackground(getResources().getDrawable(R.drawable.user_id_normal_bg));
        } else {
            mBinding.idNormalIcon.setVisibility(View.GONE);
            mBinding.idLiangIcon.setVisibility(View.VISIBLE);

            GlideUtils.loadRes(mBinding.idLiangIcon, R.mipmap.liang_icon);
            // Pretty id background colours come as "startColor,endColor"
            if (!TextUtils.isEmpty(userBean.getPrettyColorConfig())) {
                String[] color = userBean.getPrettyColorConfig().split(",");
                if (color.length == 2) {
                    GradientDrawable drawable = GradientUtil.createRectangleDrawable(color[0], color[1], 30);
                    mBinding.uidLayout.setBackground(drawable);
                }
            }

        }

        // Sex 1 gets the boy style; every other value gets the girl style.
        if (userBean.getSex() == 1) {
            mBinding.sexLayout.setBackgroundResource(R.drawable.sex_boy_bg);
            GlideUtils.loadRes(mBinding.sexIv, R.mipmap.sex_boy);
        } else {
            mBinding.sexLayout.setBackgroundResource(R.drawable.sex_girl_bg);
            GlideUtils.loadRes(mBinding.sexIv, R.mipmap.sex_girl);

        }

        mBinding.age.setText(userBean.getAge());

        // The first answer after view creation builds the grid, and later answers patch it.
        if (isFirstEnter) {
            setMoreListAdapter(userBean);
        } else {
            updateMoreListAdapter(userBean);
        }

    }


    /**
     * Brings the existing grid in line with new flags by inserting or removing only the optional
     * entries. Fixed entries are never touched.
     */
    private void updateMoreListAdapter(UserBean userBean) {
        // Index 2 exists because the base list always has four entries. That slot holds "Anchor
        // Center" only while it is shown. The entry is removed when the flag turns 0, or inserted
        // at 2 when it is missing and the flag is 1.
        if (TextUtils.equals((CharSequence) dataList.get(2).get("item_text"), "Anchor Center")) {
            if (userBean.getAnchorCenterShow() == 0) {
                mineMoreListAdapter.removeAt(2);
            }
        } else {
            if (userBean.getAnchorCenterShow() == 1) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("item_image", R.mipmap.zhubo_center);
                map.put("item_text", "Anchor Center");
                mineMoreListAdapter.addData(2, map);
            }
        }
        // The size now tells the layout: 4 means neither optional entry is present, 5 means one
        // is, and 6 means both are. With 4 entries, Invite goes at 3, just before Setting.
        if (dataList.size() == 4) {
            if (userBean.getInviteUserShow() == 1) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("item_image", R.mipmap.ic_invite_user);
                map.put("item_text", "Invite Friends");
                mineMoreListAdapter.addData(3, map);

            }
        } else if (dataList.size() == 5) {
            // With 5 entries, index 3 is "Invite Friends" only when Anchor Center is absent
            // (Level, Interests, Club, Invite, Setting). Otherwise Anchor Center sits at 2, so
            // Invite goes at 4, before Setting.
            if (TextUtils.equals((CharSequence) dataList.get(3).get("item_text"), "Invite Friends")) {
                if (userBean.getInviteUserShow() == 0) {
                    mineMoreListAdapter.removeAt(3);
                }
            } else {
                if (userBean.getInviteUserShow() == 1) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("item_image", R.mipmap.ic_invite_user);
                    map.put("item_text", "Invite Friends");
                    mineMoreListAdapter.addData(4, map);
                }
            }

        } else if (dataList.size() == 6) {
            // With 6 entries, both optional entries are present and Invite Friends sits at 4.
            if (userBean.getInviteUserShow() == 0) {
                mineMoreListAdapter.removeAt(4);
            }
        }

    }

    /**
     * Builds the grid from scratch. The base order is Level, Interests, Club, Setting. Anchor
     * Center goes at index 2, and Invite Friends goes just before Setting. With both flags set to
     * 1, the order becomes Level, Interests, Anchor Center, Club, Invite Friends, Setting.
     */
    private void setMoreListAdapter(UserBean userBean) {
        // Cleared first so the grid is built only once per view; later answers go to
        // updateMoreListAdapter.
        isFirstEnter = false;
        Object[][] temp = {{R.mipmap.my_member, "Level"}, {R.mipmap.interest_icon, "Interests"}, {R.mipmap.ic_mine_dynanamic, "Club"}, {R.mipmap.setting_iv_a, "Setting"}};
        // Cleared so a rebuild after view recreation does not duplicate entries.
        dataList.clear();
        for (Object[] s : temp) {
            Map<String, Object> temp_map = new HashMap<>();
            temp_map.put("item_image", s[0]);
            temp_map.put("item_text", s[1]);
            dataList.add(temp_map);
        }
        if (userBean.getAnchorCenterShow() == 1) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("item_image", R.mipmap.zhubo_center);
            map.put("item_text", "Anchor Center");
            dataList.add(2, map);
        }
        if (userBean.getInviteUserShow() == 1) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("item_image", R.mipmap.ic_invite_user);
            map.put("item_text", "Invite Friends");
            // Size 4 means Anchor Center was not added, so Setting is at 3. Size 5 means it was,
            // so Setting is at 4.
            if (dataList.size() == 4) {
                dataList.add(3, map);
            } else if (dataList.size() == 5) {
                dataList.add(4, map);
            }

        }
        // A four-column grid, so six entries wrap to a second row.
        mBinding.moreRcy.setLayoutManager(new GridLayoutManager(mContext, 4));
        mineMoreListAdapter = new MineMoreListAdapter(R.layout.item_mine_list, dataList);
        mBinding.moreRcy.setAdapter(mineMoreListAdapter);

        // Taps are dispatched by the entry's lower-cased text, not by position, because the
        // optional entries shift positions.
        mineMoreListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Map<String, Object> item = dataList.get(position);
            switch (String.valueOf(item.get("item_text")).toLowerCase()) {
                case "interests":
                    // Interests needs authentication equal to 1. If the anchor agreement is also
                    // 1, the screen opens directly. Otherwise the agreement dialog opens the
                    // screen on OK, and closing it does nothing.
                    if (UserUtils.getUserBaseInfo() != null && UserUtils.getUserBaseInfo().getAuthentication() == 1) {
                        if (UserUtils.getUserBaseInfo().getAnchorAgreement() == 1) {
                            startActivity(new Intent(mContext, InterestActivity.class));
                        } else {
                            AnchorAgreementDialog dialog = new AnchorAgreementDialog(mContext);
                            dialog.show();
                            dialog.setOkClick(new AnchorAgreementDialog.OkClickListener() {
                                @Override
                                public void okClick() {
                                    dialog.dismiss();
                                    Intent intent = new Intent(mContext, InterestActivity.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void closeClick() {

                                }
                            });
                        }
                    } else {
                        // An unauthenticated user gets the real-name prompt, with page type 1 for
                        // Interests.
                        showBalanceAlert(1);
                    }

                    break;
                case "club":
                    // Club is gated like Interests but opens the union screen instead.
                    if (UserUtils.getUserBaseInfo() != null && UserUtils.getUserBaseInfo().getAuthentication() == 1) {
                        if (UserUtils.getUserBaseInfo().getAnchorAgreement() == 1) {
                            Intent intent = new Intent(mContext, JoinUnionActivity.class);
                            startActivity(intent);
                        } else {
                            AnchorAgreementDialog dialog = new AnchorAgreementDialog(mContext);
                            dialog.show();
                            dialog.setOkClick(new AnchorAgreementDialog.OkClickListener() {
                                @Override
                                public void okClick() {
                                    dialog.dismiss();
                                    Intent intent = new Intent(mContext, JoinUnionActivity.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void closeClick() {

                                }
                            });
                        }
                    } else {
                        // Page type 2 tells the auth screen that the request came from Club.
                        showBalanceAlert(2);
                    }
                    break;
                case "anchor center":
                    // Anchor Center and Level open web pages; Setting opens a native screen.
                    PageJumpUtils.jumpToWeb("Anchor Center", H5UrlsConfig.ANCHOR_CENTER);
                    break;
                case "setting":
                    startActivity(new Intent(mContext, SettingActivity.class));
                    break;
                case "level":
                    PageJumpUtils.jumpToWebForRihtButton(H5UrlsConfig.LEVEL_DESC, "Level", true);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Shows the real-name prompt, reusing one dialog instance. Both buttons are set again on every
     * call, so the right button always carries the latest pageType.
     */
    private void showBalanceAlert(int pageType) {
        if (mAlertDlg == null) {
            mAlertDlg = new RealNameDialog(mContext);
        }
        mAlertDlg.setLeftButton((v, dialog) -> {
            dialog.dismiss();
        });
        // Opens the auth route with the user's current authentication status and the page type.
        // While no user is cached, the tap does nothing and the dialog stays open.
        mAlertDlg.setRightButton((v, dialog) -> {
            if (UserUtils.getUserBaseInfo() != null) {
                ArouterUtils.build("/mine/auth").withInt("type", UserUtils.getUserBaseInfo().getAuthentication()).withInt("page", pageType).navigation();
                dialog.dismiss();
            }
        });
        mAlertDlg.show();
    }

}
