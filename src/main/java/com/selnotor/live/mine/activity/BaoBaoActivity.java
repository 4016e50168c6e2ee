/*
 * Shows the signed-in user's profile preview above a tabbed pager of outfit categories, lets the
 * user preview items, and asks whether to save a pending pick before switching tabs or leaving.
 * initView shows the user's current attire and requests the category list, and onAttireType builds
 * one DressUpFragment per category and wires the tabs to the pager. The public set/reset methods
 * repaint the avatar frame, card and colour-nickname previews. bagId, set through setDataCallback,
 * marks an unsaved pick; frontTabPosition records the tab just left, so the save dialog acts on
 * that tab's fragment. A save goes through the presenter, and onAttireUp then either closes the
 * screen or refreshes that category.
 */
package com.selnotor.live.mine.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.core.view.WhaleTrendsTabView;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.ActivityBaoBaoBinding;
import com.selnotor.live.mine.fragment.DressUpFragment;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.dialog.AlertDialog;
import com.selnotor.live.stub.entity.AttireTypeBean;
import com.selnotor.live.stub.entity.BackGiftInfoBean;
import com.selnotor.live.stub.entity.DressUpListBean;
import com.selnotor.live.stub.entity.MyGiftWallBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.CategoryAdapter;
import com.selnotor.live.stub.utils.UserUtils;

import java.util.List;

public class BaoBaoActivity extends BaseActivity<ActivityBaoBaoBinding, ProfilePresenterImpl> implements ProfileContact.IDressUpView, TabLayout.BaseOnTabSelectedListener, WhaleTrendsTabView.FragmentStateCallback {
    /**
     * Built only once onAttireType receives a non-empty category list, so the tab callbacks and
     * save-dialog buttons that read it depend on that response having arrived.
     */
    CategoryAdapter mAdapter;
    /**
     * Index of the selected tab; it starts at 0 so the first category opens, and onTabSelected
     * updates it.
     */
    int currentTab = 0;
    // -1 means no unsaved outfit selection is pending
    private int bagId = -1;
    /**
     * Reused save prompt for tab switches, so a second tab change while it is showing does not
     * stack another dialog.
     */
    AlertDialog saveDialog;
    /**
     * Position of the tab most recently unselected, meaning the tab being left; it stays -1 until
     * the first tab change.
     */
    int frontTabPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bao_bao;
    }


    /**
     * Toolbar home: closes at once when no pick is pending, otherwise asks to save first.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (bagId == -1) {
                finish();
            } else {
                AlertDialog dialog = new AlertDialog(mContext);
                dialog.setTitle(getString(R.string.dialog_save_outfit_title));
                // Saving here passes an empty category type, which makes onAttireUp finish the
                // activity once the save succeeds.
                dialog.setRightButton(getString(R.string.dialog_confirm), (view, dialog1) -> {
                    showProgress();
                    mPresenter.setattireUp(bagId, "1", "");
                    dialog1.dismiss();
                });
                // Leaving closes the screen without saving the pending pick.
                dialog.setLeftButton(getString(R.string.dialog_leave), new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, Dialog dialog) {
                        finish();
                    }
                });
                dialog.show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hardware back on key-down behaves the same as the toolbar home button and consumes the event
     * in both branches.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (bagId == -1) {
                finish();
            } else {
                AlertDialog dialog = new AlertDialog(mContext);
                dialog.setTitle(getString(R.string.dialog_save_outfit_title));
                dialog.setRightButton(getString(R.string.dialog_confirm), (view, dialog1) -> {
                    showProgress();
                    mPresenter.setattireUp(bagId, "1", "");
                    dialog1.dismiss();
                });
                dialog.setLeftButton(getString(R.string.dialog_leave), new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, Dialog dialog) {
                        finish();
                    }
                });
                dialog.show();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initView() {
        // The category tabs are built later, when the presenter answers in onAttireType.
        mPresenter.getAttireType();
        if (UserUtils.getUserBaseInfo() != null) {
            mBinding.tvUserName.setText(UserUtils.getUserBaseInfo().getNickname());
        }
        GlideUtils.loadRes(mBinding.avatarBorderBg, R.mipmap.back_bg);
        // Two avatar views show the same picture with the same default image for placeholder and
        // error.
        GlideUtils.circleImage(mBinding.ivAvatar, UserUtils.getUserBaseInfo().getAvatar(), R.mipmap.avatar_default, R.mipmap.avatar_default);
        GlideUtils.circleImage(mBinding.nameIvAvatar, UserUtils.getUserBaseInfo().getAvatar(), R.mipmap.avatar_default, R.mipmap.avatar_default);
        GlideUtils.loadSvga(mBinding.prettyAvatarIv, UserUtils.getUserBaseInfo().getAvater(), R.mipmap.avatar_default, R.mipmap.avatar_default);
        // The card preview is only replaced when the user has a card; otherwise the layout's own
        // image stays.
        if (!TextUtils.isEmpty(UserUtils.getUserBaseInfo().getUserCard())) {
            GlideUtils.loadSvga(mBinding.avatarCardIv, UserUtils.getUserBaseInfo().getUserCard(), R.mipmap.bag_card_exmple, R.mipmap.bag_card_exmple);
        }
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    public void onError(int errorCode, String message) {
        super.onError(errorCode, message);
        hideProgress();
    }

    /**
     * Refreshes the fragment of the tab just left, not the current tab, because the save started
     * from the tab-switch dialog targeted frontTabPosition; without the flag the list is ignored.
     */
    @Override
    public void onDressSubclassMY(List<DressUpListBean> items, boolean dress_action) {
        hideProgress();
        if (dress_action) {
            ((DressUpFragment) mAdapter.getItem(frontTabPosition)).innerRefresh(items);
        }


    }

    @Override
    public void onDressSubclassMyPack(List<BackGiftInfoBean> items) {

    }

    @Override
    public void onMyGiftWall(MyGiftWallBean bean) {

    }

    /**
     * An empty category type means the save came from the back or home prompt, so the screen
     * closes; a non-empty type clears the pending pick and reloads that category's owned items
     * with the refresh flag.
     */
    @Override
    public void onAttireUp(String tip, String ability, String dress_action) {
        hideProgress();
        ToastUtils.showToast(tip);
        if (TextUtils.isEmpty(dress_action)) {
            finish();
        } else {
            bagId = -1;
            mPresenter.getDressSubclassMy(dress_action, true);
        }
    }

    @Override
    public void onAttireType(List<AttireTypeBean> items) {
        hideProgress();
        // A null or empty list leaves the screen with no tabs and mAdapter null.
        if (items != null && items.size() > 0) {
            mAdapter = new CategoryAdapter(getSupportFragmentManager());
            for (int i = 0; i < items.size(); i++) {
                // Each category's type and name go to its fragment, and the name also becomes the
                // tab title that onTabSelected matches against.
                mAdapter.addFragment(DressUpFragment.newInstance(items.get(i).getType(), items.get(i).getName()), items.get(i).getName());
            }
            mBinding.viewPager.setAdapter(mAdapter);
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
            mBinding.tabLayout.initSlidingTabStrip();
            ((ActivityBaoBaoBinding) mBinding).tabLayout.addOnTabSelectedListener(this);
            ((ActivityBaoBaoBinding) mBinding).tabLayout.setFragmentStateCallback(this);
            // Selects the starting tab, then syncs the strip and tab text to that same index.
            mBinding.viewPager.setCurrentItem(currentTab);
            mBinding.tabLayout.invalidateSlidingTabStrip(currentTab);
            mBinding.tabLayout.initTabTextSelector(currentTab);
            // Keeps every category page alive, so the fragment of the tab just left still holds
            // its state when the save dialog addresses it.
            mBinding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
            mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    (((ActivityBaoBaoBinding) mBinding).tabLayout.getTabAt(position)).select();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Previews an avatar frame, preferring the animated resource and falling back to the static
     * one when the dynamic one is empty.
     */
    public void setImage(DressUpListBean bean) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.dynamicResource)) {
                GlideUtils.loadSvga(mBinding.prettyAvatarIv, bean.dynamicResource, R.mipmap.avatar_default, R.mipmap.avatar_default);
            } else {
                GlideUtils.loadSvga(mBinding.prettyAvatarIv, bean.staticResource, R.mipmap.avatar_default, R.mipmap.avatar_default);
            }
        }
    }

    /**
     * Previews a colour nickname: a dynamic resource is applied as a gradient (true), the static
     * one as a flat colour (false), on the brand name text.
     */
    public void setColorNickName(DressUpListBean bean) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.dynamicResource)) {
                ((ActivityBaoBaoBinding) mBinding).colorNameIv.setColors(bean.dynamicResource, true);
            } else {
                ((ActivityBaoBaoBinding) mBinding).colorNameIv.setColors(bean.staticResource, false);
            }
            ((ActivityBaoBaoBinding) mBinding).colorNameIv.setText(getString(R.string.app_brand_name));
        }
    }

    /**
     * Previews a card with the same dynamic-then-static choice, using the card sample image as
     * placeholder and error image.
     */
    public void setUserCard(DressUpListBean bean) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.dynamicResource)) {
                GlideUtils.loadSvga(mBinding.avatarCardIv, bean.dynamicResource, R.mipmap.bag_card_exmple, R.mipmap.bag_card_exmple);
            } else {
                GlideUtils.loadSvga(mBinding.avatarCardIv, bean.staticResource, R.mipmap.bag_card_exmple, R.mipmap.bag_card_exmple);
            }
        }
    }

    /**
     * Empties the frame preview without loading the user's saved frame back.
     */
    public void resetHeadImg() {
        mBinding.prettyAvatarIv.clear();
    }

    /**
     * Clears the card view, then shows the sample card image.
     */
    public void resetUserCard() {
        mBinding.avatarCardIv.clear();
        GlideUtils.loadRes(mBinding.avatarCardIv, R.mipmap.bag_card_exmple);
    }

    /**
     * Paints the nickname with the same grey twice, not as a gradient, as a neutral look.
     */
    public void resetUserNikeIv() {
        ((ActivityBaoBaoBinding) mBinding).colorNameIv.setColors("#FFCCCCCC,#FFCCCCCC", false);
    }

    /**
     * The only way bagId becomes something other than -1, which turns on the save prompts on back,
     * home and tab change.
     */
    public void setDataCallback(int bagId) {
        this.bagId = bagId;
    }

    /**
     * Header layouts are chosen by comparing the tab text with fixed labels, in any case, so they
     * depend on the names from AttireTypeBean. "Mount" hides the header. An unmatched label keeps whatever
     * sub-layout was visible before.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        LogUtils.e("****SELECTED" + tab.getPosition());
        ((ActivityBaoBaoBinding) mBinding).tabLayout.setTabViewSelected(tab, true);
        ((ActivityBaoBaoBinding) mBinding).tabLayout.invalidateSlidingTabStrip(currentTab);
        currentTab = tab.getPosition();
        // Matching on the displayed title: for example a tab named "mount" hides the whole header
        // and skips the sub-layout checks.
        if ("Mount".equalsIgnoreCase(String.valueOf(tab.getText()))) {
            mBinding.baobaoHeader.setVisibility(View.GONE);
        } else {
            mBinding.baobaoHeader.setVisibility(View.VISIBLE);
            if ("Avatar Frame".equalsIgnoreCase(String.valueOf(tab.getText()))) {
                mBinding.avatarBorderLayout.setVisibility(View.VISIBLE);
                mBinding.userCardLayout.setVisibility(View.GONE);
                mBinding.userNameLayout.setVisibility(View.GONE);
            } else if ("CARD".equalsIgnoreCase(String.valueOf(tab.getText()))) {
                mBinding.avatarBorderLayout.setVisibility(View.GONE);
                mBinding.userCardLayout.setVisibility(View.VISIBLE);
                mBinding.userNameLayout.setVisibility(View.GONE);
            } else if ("COLOR NICKNAME".equalsIgnoreCase(String.valueOf(tab.getText()))) {
                mBinding.avatarBorderLayout.setVisibility(View.GONE);
                mBinding.userCardLayout.setVisibility(View.GONE);
                mBinding.userNameLayout.setVisibility(View.VISIBLE);
                ((ActivityBaoBaoBinding) mBinding).colorNameIv.setText(getString(R.string.app_brand_with_colon));
                setColorNameIv();
            }
        }
        // Ask to save a pending selection made on the previous tab
        showSaveDialog();

    }

    /**
     * Shows the user's saved colour nickname; type 1 means a gradient, any other type a flat
     * colour.
     */
    private void setColorNameIv() {
        boolean isGradient;
        if (!TextUtils.isEmpty(UserUtils.getUserBaseInfo().getColorNickNameString())) {
            isGradient = UserUtils.getUserBaseInfo().getColorNickNameType() == 1;
            ((ActivityBaoBaoBinding) mBinding).colorNameIv.setColors(
                    UserUtils.getUserBaseInfo().getColorNickNameString(), isGradient);
        } else {
            // With no saved colour nickname, the grey default is painted only while a pick is
            // pending; otherwise the current colours are left as they are.
            if (bagId != -1) {
                ((ActivityBaoBaoBinding) mBinding).colorNameIv.setText(getString(R.string.app_brand_with_colon));
                ((ActivityBaoBaoBinding) mBinding).colorNameIv.setColors("#FFCCCCCC,#FFCCCCCC", false);
            }
        }
    }

    /**
     * Runs from onTabSelected, after onTabUnselected has already stored the tab being left in
     * frontTabPosition, because TabLayout reports the unselect before the select.
     */
    private void showSaveDialog() {
        if (saveDialog != null && saveDialog.isShowing()) {
            return;
        }
        // No pending pick means the tab changes silently.
        if (bagId != -1) {
            if (saveDialog == null) {
                saveDialog = new AlertDialog(mContext);
            }
            saveDialog.setTitle(getString(R.string.dialog_save_outfit_title));
            // Not cancelable, so the user must choose one of the two buttons and bagId is always
            // either saved or cleared.
            saveDialog.setCancelable(false);
            saveDialog.setRightButton(getString(R.string.btn_sure), (view, dialog1) -> {
                showProgress();
                // The save targets the category of the tab just left, where the pick was made, and
                // passes its type so onAttireUp refreshes it instead of closing.
                DressUpFragment currentFragment = (DressUpFragment) mAdapter.getItem(frontTabPosition);
                String dress_action = currentFragment.getTypeId();
                mPresenter.setattireUp(bagId, "1", dress_action);
                dialog1.dismiss();
            });
            saveDialog.setLeftButton(getString(R.string.btn_cancel), new AlertDialog.OnClickListener() {
                @Override
                public void onClick(View view, Dialog dialog) {
                    // Restore the preview of the previous tab to the user's current attire
                    DressUpFragment dialogFragment = (DressUpFragment) mAdapter.getItem(frontTabPosition);
                    // The tab title of the tab just left decides which preview goes back to the
                    // user's saved attire.
                    if ("Avatar Frame".equalsIgnoreCase(String.valueOf(((ActivityBaoBaoBinding) mBinding).tabLayout.getTabAt(frontTabPosition).getText()))) {
                        GlideUtils.circleImage(mBinding.ivAvatar, UserUtils.getUserBaseInfo().getAvatar(), R.mipmap.avatar_default, R.mipmap.avatar_default);
                        mBinding.prettyAvatarIv.clear();
                        GlideUtils.loadSvga(mBinding.prettyAvatarIv, UserUtils.getUserBaseInfo().getAvater(), R.mipmap.avatar_default, R.mipmap.avatar_default);
                    } else if ("card".equalsIgnoreCase(String.valueOf(((ActivityBaoBaoBinding) mBinding).tabLayout.getTabAt(frontTabPosition).getText()))) {
                        if (!TextUtils.isEmpty(UserUtils.getUserBaseInfo().getUserCard())) {
                            GlideUtils.loadSvga(mBinding.avatarCardIv, UserUtils.getUserBaseInfo().getUserCard(), R.mipmap.bag_card_exmple, R.mipmap.bag_card_exmple);
                        }
                    } else if ("card".equalsIgnoreCase(String.valueOf(((ActivityBaoBaoBinding) mBinding).tabLayout.getTabAt(frontTabPosition).getText()))) {
                        ((ActivityBaoBaoBinding) mBinding).colorNameIv.setColors("#FFFFFFFF,#FFFFFFFF", false);
                    } else if ("color nickname".equalsIgnoreCase(String.valueOf(((ActivityBaoBaoBinding) mBinding).tabLayout.getTabAt(frontTabPosition).getText()))) {
                        setColorNameIv();
                    }
                    // Clearing the pending pick stops later back, home or tab changes from
                    // prompting again for it.
                    bagId = -1;
                    // Lets the tab just left drop its own selection state to match the discarded
                    // pick.
                    dialogFragment.resetStatus();
                    dialog.dismiss();
                }
            });
            saveDialog.show();
        }
    }

    /**
     * TabLayout calls this before onTabSelected, and the position stored here is what
     * showSaveDialog and onDressSubclassMY act on.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        frontTabPosition = tab.getPosition();
        ((ActivityBaoBaoBinding) mBinding).tabLayout.setTabViewSelected(tab, false);
        LogUtils.e("****Cancel Seleted" + tab.getPosition());
    }


    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }


    @Override
    public void onFragmentStateChanged(int position, Object object) {
    }
}
