/*
 * Shows a gift-sending panel made of a tabbed pager of gift pages, a horizontal list of receivers,
 * a picker for how many to send and a send button, which packs the chosen gift, count and
 * receivers into a MultiSend for an OnPresentListener. The host must call setModelType, then
 * initUI, initReceivers, initSendNumRv, initViewPager and initListener before setGiftData,
 * setReceiverData or setSingleData, because those later calls use the adapters the init methods
 * create. The picked count and description live in shared fields read by the picker, the
 * custom-count dialog, resetSendNum and the send handler. For pages marked LUCKY, a prize board is
 * filled from the selected gift's activity info.
 */
package com.selnotor.live.stub.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.adapter.BaseBindingAdapter;
import com.selnotor.live.stub.adapter.BindingViewHolder;
import com.selnotor.live.stub.databinding.ItemSendNumberBinding;
import com.selnotor.live.stub.databinding.LayoutPresentViewBinding;
import com.selnotor.live.stub.entity.GiftInfoBean;
import com.selnotor.live.stub.entity.GiftItemBean;
import com.selnotor.live.stub.entity.room.MicroBean;
import com.selnotor.live.stub.entity.socket.MultiSend;
import com.selnotor.live.stub.utils.FormatUtils;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.stub.utils.ViewBindUtils;
import com.selnotor.live.stub.utils.eventbus.ClickEvent;
import com.selnotor.live.stub.view.present.GiftView;
import com.selnotor.live.stub.view.present.SendNumModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GiftPanelView extends FrameLayout {
    private Context mContext;
    private LayoutPresentViewBinding mBinding;
    private PresentAdapter mPresentAdapter;
    private SendNumAdapter mNumAdapter;
    private RoomGiftPanelUserAdapter mUserAdapter;
    private OnPresentListener mListener;
    /**
     * Raw balance string from setBalance; the all-in send path parses it with Double.parseDouble,
     * so it must hold a number before all-in is used.
     */
    private String userPrice;
    /**
     * Values 0 and 1 pick one of two styles for indicators, colors and backgrounds; any other
     * value leaves the layout's own styling. The adapters read it when they are built, so set it
     * before the init methods.
     */
    private int modelType;

    /**
     * Set by setSingleData; 1 hides the title, preselects the single receiver and shows the second
     * gift page.
     */
    private int mRunType = 0;
    /**
     * Count sent per receiver when the all-in option is not chosen; starts at 1.
     */
    private int mSendNum = 1;
    /**
     * Last count picked from the list, restored when the custom-count dialog returns empty text;
     * the all-in row never overwrites it.
     */
    private int getSendNum = 1;
    /**
     * Description of the current pick; the send handler compares it with the all-in constant to
     * switch to a computed count, and the custom dialog clears it so all-in is dropped.
     */
    private String mSendDes = "\u4e00\u5fc3\u4e00\u610f";
    private int userId;
    /**
     * Built lazily on the first tap of the custom-size entry, then reused with the same listener.
     */
    RoomGiftOtherCountDialog mGiftOtherDialog;

    public GiftPanelView(Context context) {
        this(context, null);
    }

    public GiftPanelView(Context mContext, AttributeSet attrs) {
        this(mContext, attrs, 0);
    }

    public GiftPanelView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        // Inflates the layout and attaches it to this view; every other method reaches its views
        // through mBinding.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_present_view, this, true);
        // Integer.parseInt throws NumberFormatException if the stored uid is not numeric, so
        // construction fails in that case.
        userId = Integer.parseInt(UserUtils.getUserBaseInfo().getUid());
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    /**
     * Type 0 only switches which indicator is visible and keeps the layout's default colors; type
     * 1 also swaps backgrounds, arrow images and text colors for the private-chat style.
     */
    public void initUI() {
        if (modelType == 0) {
            mBinding.indicator.setVisibility(VISIBLE);
            mBinding.indicatorPrivate.setVisibility(GONE);
        } else if (modelType == 1) {
            mBinding.giftLl.setBackgroundResource(R.drawable.bg_white_private_chat_8dp);
            mBinding.amountTv.setTextColor(Color.parseColor("#000000"));
            mBinding.rechargeTv.setTextColor(Color.parseColor("#000000"));
            mBinding.indicator.setVisibility(GONE);
            mBinding.indicatorPrivate.setVisibility(VISIBLE);
            GlideUtils.loadRes(mBinding.arrow, R.mipmap.private_gift_send_arrow);
            mBinding.sendAllLayout.setBackgroundResource(R.drawable.shape_private_gift_send_layout);
            mBinding.sendNumberTv.setBackgroundResource(R.drawable.shape_private_gift_num);
            mBinding.sendNumberTv.setTextColor(Color.parseColor("#000000"));
            mBinding.sendNumberTvInto.setBackgroundResource(R.color.white);
            GlideUtils.loadRes(mBinding.sendNumberTvInto, R.mipmap.ic_private_gift_arrow_right);
            mBinding.numberLayout.setBackgroundResource(R.drawable.bg_white_private_chat_all_8dp);
        }
    }

    public void initReceivers() {
        mUserAdapter = new RoomGiftPanelUserAdapter(mContext);
        // A tap marks the receiver in the adapter, refreshes the all toggle, then tells the
        // listener which mic was chosen.
        mUserAdapter.setOnItemClickListener((view, pos) -> {
            MicroBean microBean = mUserAdapter.getData().get(pos);
            // Must run before isAllSel so the toggle is computed from the new selection.
            mUserAdapter.setOnClickPos(pos);
            isAllSel();
            if (mListener != null) {
                mListener.selectedUser(microBean);
            }
            LogUtils.i("\u793c\u7269\u5f39\u6846\u9009\u4e2d\u7528\u6237--\u53d1\u9001 670--");

        });
        mBinding.mpUserRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.mpUserRv.setNestedScrollingEnabled(false);
        mBinding.mpUserRv.setAdapter(mUserAdapter);
    }

    /**
     * Sets the all toggle's selected state from the receiver list and the current selection,
     * treating the current user as optional: every other listed receiver being selected is enough.
     */
    public void isAllSel() {
        if (mUserAdapter.getData() == null) {
            return;
        }
        // whether the current user is among the listed receivers
        boolean isConmy = false;
        for (int i = 0; i < mUserAdapter.getData().size(); i++) {
            if (mUserAdapter.getData().get(i) != null && mUserAdapter.getData().get(i).getMicUserInfo() != null &&
                    TextUtils.equals(mUserAdapter.getData().get(i).getMicUserInfo().getUserId(), UserUtils.getUserBaseInfo().getUid())) {
                LogUtils.i("isAllSel--isConmyAll-->");
                isConmy = true;
            }
        }
        // whether the current user is among the selected receivers
        boolean isConmyAll = false;
        for (int i = 0; i < mUserAdapter.getSelectedList().size(); i++) {
            if (mUserAdapter.getSelectedList().get(i) != null && mUserAdapter.getSelectedList().get(i).getMicUserInfo() != null && TextUtils.equals(mUserAdapter.getSelectedList().get(i).getMicUserInfo().getUserId(), UserUtils.getUserBaseInfo().getUid())) {
                LogUtils.i("isAllSel--isConmy-->");
                isConmyAll = true;
            }
        }

        int selectedCount = mUserAdapter.getSelectedList().size();


        // Example: four listed receivers including the current user, three selected without them;
        // 4 == 3 + 1, so the toggle shows selected. If the current user is selected too, all four
        // must be.
        if (isConmy) {
            if (isConmyAll) {
                mBinding.allMapTv.setSelected(mUserAdapter.getData().size() == selectedCount);
            } else {
                mBinding.allMapTv.setSelected(mUserAdapter.getData().size() == selectedCount + 1);
            }
        } else {
            // Without the nonzero check an empty list with nothing selected would compare 0 == 0
            // and light the toggle; this branch keeps it off.
            if (selectedCount != 0) {
                mBinding.allMapTv.setSelected(mUserAdapter.getData().size() == selectedCount);
            } else {
                mBinding.allMapTv.setSelected(false);
            }
        }


    }

    /**
     * Builds the count picker and the custom-count entry; the count adapter takes modelType now,
     * so later changes to it do not restyle the rows.
     */
    public void initSendNumRv() {
        mNumAdapter = new SendNumAdapter(mContext, modelType);
        mBinding.customSizeTv.setOnClickListener(view -> {
            if (mGiftOtherDialog == null) {
                mGiftOtherDialog = new RoomGiftOtherCountDialog(mContext);
                // Non-empty text goes through Integer.valueOf, which throws on non-numeric input;
                // empty text restores the last list count and leaves the picker open. Clearing
                // mSendDes first means a custom count never triggers all-in.
                mGiftOtherDialog.setOnTextSendListener(s -> {
                    LogUtils.i("initSendNumRv---mSendComment-" + s);
                    mSendDes = "";
                    if (!TextUtils.isEmpty(s)) {
                        mSendNum = Integer.valueOf(s);
                        mBinding.sendNumberTv.setText("x" + mSendNum);
                        mBinding.numberLayout.setVisibility(View.GONE);
                    } else {
                        mSendNum = getSendNum;
                        mBinding.sendNumberTv.setText("x" + mSendNum);
                    }
                });
            }
            mGiftOtherDialog.showAtBottom();
        });
        // Picking the all-in row shows its label and keeps getSendNum unchanged; mSendNum still
        // takes that row's number, but the send handler replaces it with a computed maximum.
        mNumAdapter.setOnItemClickListener((view, pos) -> {
            mSendNum = mNumAdapter.getItem(pos).getSendNum();
            mSendDes = mNumAdapter.getItem(pos).getDesc();
            if (mSendDes.equals("\u4f59\u989d\u6e05\u7a7a")) {
                mBinding.sendNumberTv.setText("all in");
            } else {
                getSendNum = mSendNum;
                mBinding.sendNumberTv.setText("x" + mSendNum);
            }
            mBinding.numberLayout.setVisibility(View.GONE);
        });
        mBinding.numberRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.numberRv.setNestedScrollingEnabled(false);
        mBinding.numberRv.setHasFixedSize(true);
        mBinding.numberRv.setAdapter(mNumAdapter);
        // The two resource arrays are paired by index and the loop length comes from sendDesc, so
        // sendNum must have at least as many entries.
        String[] descs = mContext.getResources().getStringArray(R.array.sendDesc);
        int[] sendNums = mContext.getResources().getIntArray(R.array.sendNum);
        List<SendNumModel> numModels = new ArrayList<>();
        for (int i = 0; i < descs.length; i++) {
            SendNumModel numModel = new SendNumModel();
            numModel.setSendNum(sendNums[i]);
            numModel.setDesc(descs[i]);
            numModels.add(numModel);
        }
        mNumAdapter.setNewData(numModels);
    }

    /**
     * Creates the page adapter and hooks page changes: the indicator follows the inner pager of
     * the new page, the number button is re-enabled, the send label is reset and the prize board
     * appears only for LUCKY pages.
     */
    public void initViewPager() {
        mPresentAdapter = new PresentAdapter(mContext, modelType);
        // Keeps up to ten pages on each side of the current one attached, so their GiftViews and
        // selections survive tab switches.
        mBinding.viewPager.setOffscreenPageLimit(10);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (modelType == 0) {
                    mBinding.indicator.setViewPager(mPresentAdapter.getItem(position));
                } else if (modelType == 1) {
                    mBinding.indicatorPrivate.setViewPager(mPresentAdapter.getItem(position));
                }
                mBinding.sendNumberTv.setEnabled(true);
                mBinding.sendTv.setText(getContext().getString(R.string.btn_gift_send));
                // lucky gift pages show the prize board of the selected gift
                if (TextUtils.equals("LUCKY", mPresentAdapter.getPageType(position))) {
                    GiftView giftView = (GiftView) mPresentAdapter.getItem(position);
                    // Shows the board at once for the gift already selected on that page, before
                    // any new selection.
                    if (giftView.getSelected() != null && giftView.getSelected().getActivityInfo() != null) {
                        mBinding.randomGiftLayout.setVisibility(VISIBLE);
                        setEggGiftBoard(giftView.getSelected());
                    } else {
                        mBinding.randomGiftLayout.setVisibility(INVISIBLE);
                    }

                    // Replaces the page's selection listener each time the LUCKY page is shown, so
                    // the board follows gift changes within it.
                    giftView.setOnSelectedListener(bean -> {
                        if (bean != null && bean.getActivityInfo() != null) {
                            mBinding.randomGiftLayout.setVisibility(VISIBLE);
                            setEggGiftBoard(bean);
                        } else {
                            mBinding.randomGiftLayout.setVisibility(INVISIBLE);
                        }
                    });
                } else {
                    mBinding.randomGiftLayout.setVisibility(INVISIBLE);
                }
            }
        });
        mBinding.viewPager.setNoScroll(true);
        mBinding.viewPager.setAdapter(mPresentAdapter);
        // Tab titles come from getPageTitle, which returns each GiftInfoBean's name.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        if (modelType == 0) {
            mBinding.tabLayout.setTabTextColors(Color.parseColor("#ffffff"), Color.parseColor("#8AFBB4"));
        } else if (modelType == 1) {
            mBinding.tabLayout.setTabTextColors(Color.parseColor("#919391"), Color.parseColor("#000000"));
        }

        // tapping the empty area above the panel closes the dialog when no prize board is shown
        mBinding.eggAllLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the prize board is shown, taps on this area do nothing, so the dialog
                // closes only when the board is hidden.
                if (mBinding.randomGiftLayout.getVisibility() == INVISIBLE) {
                    mListener.dismissGiftDialog();
                }
            }
        });
    }

    /**
     * Writes the prize description and reveals one image slot per prize image, hiding the slots
     * past the list size. Example: three images load slots one to three and hide four and five. A
     * list longer than five matches no case, so slots keep their previous state. Callers check for
     * activity info before calling.
     */
    private void setEggGiftBoard(GiftItemBean itemBeans) {
        if (itemBeans == null || itemBeans.getActivityInfo().getPrizeImgList() == null) {
            return;
        }

        mBinding.randomGiftTv.setText(itemBeans.getActivityInfo().getPrizeDesc());
        switch (itemBeans.getActivityInfo().getPrizeImgList().size()) {
            case 5:
                mBinding.gift1Layout.setVisibility(VISIBLE);
                mBinding.gift2Layout.setVisibility(VISIBLE);
                mBinding.gift3Layout.setVisibility(VISIBLE);
                mBinding.gift4Layout.setVisibility(VISIBLE);
                mBinding.gift5Layout.setVisibility(VISIBLE);
                GlideUtils.loadImage(mBinding.gift1, itemBeans.getActivityInfo().getPrizeImgList().get(0));
                GlideUtils.loadImage(mBinding.gift2, itemBeans.getActivityInfo().getPrizeImgList().get(1));
                GlideUtils.loadImage(mBinding.gift3, itemBeans.getActivityInfo().getPrizeImgList().get(2));
                GlideUtils.loadImage(mBinding.gift4, itemBeans.getActivityInfo().getPrizeImgList().get(3));
                GlideUtils.loadImage(mBinding.gift5, itemBeans.getActivityInfo().getPrizeImgList().get(4));
                break;
            case 4:
                mBinding.gift1Layout.setVisibility(VISIBLE);
                mBinding.gift2Layout.setVisibility(VISIBLE);
                mBinding.gift3Layout.setVisibility(VISIBLE);
                mBinding.gift4Layout.setVisibility(VISIBLE);

                mBinding.gift5Layout.setVisibility(GONE);


                GlideUtils.loadImage(mBinding.gift1, itemBeans.getActivityInfo().getPrizeImgList().get(0));
                GlideUtils.loadImage(mBinding.gift2, itemBeans.getActivityInfo().getPrizeImgList().get(1));
                GlideUtils.loadImage(mBinding.gift3, itemBeans.getActivityInfo().getPrizeImgList().get(2));
                GlideUtils.loadImage(mBinding.gift4, itemBeans.getActivityInfo().getPrizeImgList().get(3));
                break;
            case 3:
                mBinding.gift1Layout.setVisibility(VISIBLE);
                mBinding.gift2Layout.setVisibility(VISIBLE);
                mBinding.gift3Layout.setVisibility(VISIBLE);

                mBinding.gift4Layout.setVisibility(GONE);
                mBinding.gift5Layout.setVisibility(GONE);

                GlideUtils.loadImage(mBinding.gift1, itemBeans.getActivityInfo().getPrizeImgList().get(0));
                GlideUtils.loadImage(mBinding.gift2, itemBeans.getActivityInfo().getPrizeImgList().get(1));
                GlideUtils.loadImage(mBinding.gift3, itemBeans.getActivityInfo().getPrizeImgList().get(2));
                break;
            case 2:
                mBinding.gift1Layout.setVisibility(VISIBLE);
                mBinding.gift2Layout.setVisibility(VISIBLE);

                mBinding.gift3Layout.setVisibility(GONE);
                mBinding.gift4Layout.setVisibility(GONE);
                mBinding.gift5Layout.setVisibility(GONE);

                GlideUtils.loadImage(mBinding.gift1, itemBeans.getActivityInfo().getPrizeImgList().get(0));
                GlideUtils.loadImage(mBinding.gift2, itemBeans.getActivityInfo().getPrizeImgList().get(1));
                break;
            case 1:
                mBinding.gift1Layout.setVisibility(VISIBLE);

                mBinding.gift2Layout.setVisibility(GONE);
                mBinding.gift3Layout.setVisibility(GONE);
                mBinding.gift4Layout.setVisibility(GONE);
                mBinding.gift5Layout.setVisibility(GONE);

                GlideUtils.loadImage(mBinding.gift1, itemBeans.getActivityInfo().getPrizeImgList().get(0));
                break;
            case 0:

                mBinding.gift1Layout.setVisibility(GONE);
                mBinding.gift2Layout.setVisibility(GONE);
                mBinding.gift3Layout.setVisibility(GONE);
                mBinding.gift4Layout.setVisibility(GONE);
                mBinding.gift5Layout.setVisibility(GONE);
                LogUtils.e("######\u6240\u6709\u793c\u7269\u90fd\u4e3anull\u4e86");
                break;
        }
        // Rebound on every call so the intro link opens the URL of the gift most recently shown on
        // the board.
        mBinding.wanfajieshao.setOnClickListener(view -> PageJumpUtils.jumpToWeb(itemBeans.getActivityInfo().getUrl()));

    }

    /**
     * Wires the count toggles, the all toggle, recharge and send; must follow initReceivers,
     * initSendNumRv and initViewPager because the handlers use their adapters.
     */
    public void initListener() {
        // The count label and its arrow both toggle the picker; isShown is also false when an
        // ancestor is hidden, so a tap then shows it.
        ViewBindUtils.RxClicks(mBinding.sendNumberTv, o -> {
            ViewBindUtils.setVisible(mBinding.numberLayout, !mBinding.numberLayout.isShown());
        });

        ViewBindUtils.RxClicks(mBinding.sendNumberTvInto, o -> {
            ViewBindUtils.setVisible(mBinding.numberLayout, !mBinding.numberLayout.isShown());
        });

        // Ignored while there are no receivers. Otherwise it lets the adapter change its whole-mic
        // selection, reports isSelectedAll to the listener, posts a ClickEvent with code 1649 and
        // the selected count, then recomputes the toggle.
        mBinding.allMapTv.setOnClickListener(view -> {
            if (mUserAdapter.getData() == null || mUserAdapter.getData().size() == 0) {
                return;
            }
            mUserAdapter.setWholeMicro();
            mListener.selectedOrRemoveAll(mUserAdapter.isSelectedAll);
            ClickEvent clickEvent = new ClickEvent();
            clickEvent.setClick(1649);
            clickEvent.setData(mUserAdapter.getSelectedList().size());
            EventBus.getDefault().post(clickEvent);
            isAllSel();
        });


        ViewBindUtils.RxClicks(mBinding.rechargeTv, o -> {
            if (mListener != null) mListener.onRecharge();
        });

        // Disables the send button first so repeated taps are blocked; every early return
        // re-enables it, while a completed send leaves it disabled until the host calls
        // resumeSendBtn(true). Gift fields fall back to empty strings when nothing is selected.
        ViewBindUtils.RxClicks(mBinding.sendTv, o -> {
            if (mListener != null) {
                LogUtils.i("\u8bf7\u9009\u62e9\u8d60\u9001\u793c\u7269\u6570\u91cf--" + mSendNum);
                resumeSendBtn(false);
                int currentItem = mBinding.viewPager.getCurrentItem();
                GiftView currentView = (GiftView) mPresentAdapter.getItem(currentItem);
                String giftId = currentView.getSelected() == null ? "" : currentView.getSelected().getId();
                String giftName = currentView.getSelected() == null ? "" : currentView.getSelected().getName();
                String giftUrl = currentView.getSelected() == null ? "" : currentView.getSelected().getStaticResource();
                String giftPrice = currentView.getSelected() == null ? "" : String.valueOf(currentView.getSelected().getPrice());
                // Counts only selected receivers that have a user id, since getMicrosList skips
                // the rest.
                int count = getMicrosList().size();
                if (TextUtils.isEmpty(giftId)) {
                    ToastUtils.showToast(getContext().getString(R.string.toast_select_gift_stub));
                    resumeSendBtn(true);
                    return;
                }
                // The gift is checked before the receivers, so with neither chosen only the gift
                // toast appears.
                if (count == 0) {
                    ToastUtils.showToast(getContext().getString(R.string.toast_select_gift_receiver));
                    resumeSendBtn(true);
                    return;
                }


                String type = mPresentAdapter.getPageType(mBinding.viewPager.getCurrentItem());
                // Stock of the selected gift, used as the limit for package gifts in all-in mode.
                int num = currentView.getSelected().getCount();
                MultiSend multiSend = new MultiSend();

                int maxCount = 0;


                // "all in": send as many as the package stock or the balance allows per receiver
                if (mSendDes.equals("\u4f59\u989d\u6e05\u7a7a")) {
                    if ("PACKAGE".equals(type) && currentView.getSelected().getType() != 2) {
                        if (num < count) {
                            ToastUtils.showToast(getContext().getString(R.string.toast_insufficient_gifts));
                            resumeSendBtn(true);
                            return;
                        }
                        maxCount = num / count;
                    } else {
                        double fdMoney = Double.parseDouble(userPrice);
                        double fdGiftPrice = Double.parseDouble(giftPrice);
                        double fdCount = count;

                        if (fdGiftPrice > 0 && fdGiftPrice * fdCount <= fdMoney) {
                            maxCount = (int) Math.floor(fdMoney / fdGiftPrice / fdCount);
                        } else {
                            ToastUtils.showToast(getContext().getString(R.string.toast_insufficient_balance));
                            resumeSendBtn(true);
                            return;
                        }
                    }
                }

                // All-in sends the computed maximum, anything else sends mSendNum; the receiver
                // list is rebuilt from the adapter's current selection and the price is sent as
                // both diamond and coin.
                multiSend.setCount(mSendDes.equals("\u4f59\u989d\u6e05\u7a7a") ? maxCount : mSendNum);
                multiSend.setGiftId(giftId);
                multiSend.setGift_diamond(giftPrice);
                multiSend.setWholeMicro(mUserAdapter.isWholeMicro());
                multiSend.setMicros(getMicrosList());
                multiSend.setGiftType(type);
                multiSend.setGiftName(giftName);
                multiSend.setGiftUrl(giftUrl);
                multiSend.setCoin(giftPrice);

                mListener.onMultiSend(multiSend);
            }
        });
    }

    /**
     * Turns the adapter's selection into mic id and user id pairs; entries with no mic user or no
     * user id are dropped, so the result can be shorter than the selection.
     */
    private List<MultiSend.GiveGiftsMicros> getMicrosList() {
        List<MultiSend.GiveGiftsMicros> micList = new ArrayList<>();
        List<MicroBean> selectedList = mUserAdapter.getSelectedList();
        for (int i = 0; i < selectedList.size(); i++) {
            MultiSend.GiveGiftsMicros giveGiftsMicros = new MultiSend.GiveGiftsMicros();
            giveGiftsMicros.setMicId(selectedList.get(i).getIndex());
            if (selectedList.get(i).getMicUserInfo() != null && selectedList.get(i).getMicUserInfo().getUserId() != null) {
                giveGiftsMicros.setToUserid(selectedList.get(i).getMicUserInfo().getUserId());
                micList.add(giveGiftsMicros);
            }
        }
        return micList;
    }


    /**
     * Any finger lift while the count picker is open hides it, yet the event is not consumed here,
     * so the touched child still handles the tap.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mBinding.numberLayout.isShown() && ev.getAction() == MotionEvent.ACTION_UP) {
            mBinding.numberLayout.setVisibility(GONE);
        }
        // An IllegalArgumentException from the parent is logged and treated as not intercepting,
        // so children keep receiving the event.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setOnPresentListener(OnPresentListener listener) {
        this.mListener = listener;
    }

    /**
     * Restores a count of 1 and the default description and closes the picker; getSendNum and the
     * adapter's receiver selection are left as they are, only the all toggle is cleared.
     */
    public void resetSendNum() {
        mSendNum = 1;
        mSendDes = "\u4e00\u5fc3\u4e00\u610f";
        // Posted so the scroll runs after any pending layout of the list.
        mBinding.numberRv.post(() -> mBinding.numberRv.scrollToPosition(0));
        mBinding.sendNumberTv.setText("x1");
        mBinding.numberLayout.setVisibility(GONE);
        mBinding.allMapTv.setSelected(false);
    }

    /**
     * Needs initViewPager first. Rebuilds every page, points the indicator at page 0, and for a
     * LUCKY current page shows the board for the first gift in the new list, not the page's own
     * selection.
     */
    public void setGiftData(List<GiftInfoBean> giftViewModels) {
        mPresentAdapter.setData(giftViewModels);

        if (modelType == 0) {
            mBinding.indicator.setViewPager(mPresentAdapter.getItem(0));
        } else if (modelType == 1) {
            mBinding.indicatorPrivate.setViewPager(mPresentAdapter.getItem(0));
        }

        int currentItem = mBinding.viewPager.getCurrentItem();
        if (TextUtils.equals("LUCKY", mPresentAdapter.getPageType(currentItem))) {
            GiftView giftView = (GiftView) mPresentAdapter.getItem(currentItem);
            // Indexes the passed list with the pager's current item, so that item must be within
            // the new list; an empty gift list leaves the board's visibility unchanged.
            if (giftViewModels.get(currentItem).getGiftList() != null && giftViewModels.get(currentItem).getGiftList().size() > 0) {
                GiftItemBean bean = giftViewModels.get(currentItem).getGiftList().get(0);
                if (bean != null && bean.getActivityInfo() != null) {
                    mBinding.randomGiftLayout.setVisibility(VISIBLE);
                    setEggGiftBoard(bean);
                } else {
                    mBinding.randomGiftLayout.setVisibility(INVISIBLE);
                }
            }


            // Same selection hook as in the page-change listener, needed because a refresh of the
            // current page fires no page change.
            giftView.setOnSelectedListener(bean -> {
                if (bean != null && bean.getActivityInfo() != null) {
                    mBinding.randomGiftLayout.setVisibility(VISIBLE);
                    setEggGiftBoard(bean);
                } else {
                    mBinding.randomGiftLayout.setVisibility(INVISIBLE);
                }
            });
        } else {
            mBinding.randomGiftLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * Updates the package gift count on the current page.
     *
     * @param num
     */
    public void updatePackageGiftNum(int num) {
        // Forwards to the GiftView on the current page, whatever its type; every page the adapter
        // builds is a GiftView.
        int currentItem = mBinding.viewPager.getCurrentItem();
        GiftView currentView = (GiftView) mPresentAdapter.getItem(currentItem);
        currentView.updatePackageNum(num);
    }

    public void updateItem() {
        int currentItem = mBinding.viewPager.getCurrentItem();
        GiftView currentView = (GiftView) mPresentAdapter.getItem(currentItem);
        currentView.updateItem();
    }

    /**
     * Shows the all toggle again, since setSingleData hides it, then replaces the receivers and
     * recomputes the toggle.
     */
    public void setReceiverData(List<MicroBean> microBeans) {
        mBinding.allMapTv.setVisibility(VISIBLE);
        mUserAdapter.setNewData(microBeans);
        isAllSel();
    }

    public void setMicroDataSelect(int pos) {
        // Ignores -1, a position past the list, or a call before initReceivers.
        if (pos != -1 && mUserAdapter != null && mUserAdapter.getData() != null && mUserAdapter.getData().size() > pos) {
            mUserAdapter.setItemSelected(pos, true);
        }
    }

    public void setBalance(String uBalance) {
        // Keeps the raw string for the all-in arithmetic and shows a formatted copy.
        userPrice = uBalance;
        mBinding.amountTv.setText(FormatUtils.subZeroAndDot(userPrice));
    }

    /**
     * Shows a single receiver only.
     *
     * @param microBean
     * @param runType
     */
    public void setSingleData(MicroBean microBean, int runType) {
        // Replaces the receivers with one entry and hides the all toggle. Run type 1 hides the
        // title, preselects that entry and shows the second page; other run types hide the second
        // page. Any exception is swallowed, so a call before initReceivers leaves the panel
        // unchanged.
        try {
            mUserAdapter.setNewData(Collections.singletonList(microBean));
            mRunType = runType;
            if (mRunType == 1) {
                mBinding.titleLayout.setVisibility(View.GONE);
                mUserAdapter.setOnClickPos(0);
                if (mPresentAdapter != null && mPresentAdapter.getCount() > 1) {
                    mPresentAdapter.getItem(1).setVisibility(VISIBLE);
                }
            } else {
                if (mPresentAdapter != null && mPresentAdapter.getCount() > 1) {
                    mPresentAdapter.getItem(1).setVisibility(GONE);
                }
            }
            mBinding.allMapTv.setVisibility(GONE);
        } catch (Exception e) {
        }
    }

    public RoomGiftPanelUserAdapter getUserAdapter() {
        return mUserAdapter;
    }

    /**
     * The send handler disables the button on each tap; the host passes true once a send has
     * finished to allow another.
     */
    public void resumeSendBtn(boolean state) {
        mBinding.sendTv.setEnabled(state);
    }

    /**
     * One GiftView per GiftInfoBean, built lazily in getItem and cached by position in a
     * SparseArray. setData empties the cache, and getItemPosition returns POSITION_NONE, so
     * notifyDataSetChanged rebuilds every page from the new beans.
     */
    private static class PresentAdapter extends PagerAdapter {

        private List<GiftInfoBean> beanList = new ArrayList<>();
        private SparseArray<GiftView> views;
        private Context mContext;
        private int type;

        public PresentAdapter(Context context, int type) {
            mContext = context;
            views = new SparseArray<>();
            this.type = type;
        }

        public void setData(List<GiftInfoBean> giftList) {
            beanList.clear();
            views.clear();
            beanList.addAll(giftList);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return beanList.size();
        }

        public ViewPager getItem(int position) {
            // The cache is consulted only when the position is below the number of cached entries;
            // otherwise a new GiftView is built from that bean's gift list and mark and stored.
            GiftView view = position < views.size() ? views.get(position) : null;
            if (view == null) {
                view = new GiftView(mContext, type);
                view.setTag(position);
                view.setData(beanList.get(position).getGiftList(), beanList.get(position).getMark());
                views.put(position, view);
            }
            return view;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewPager page = getItem(position);
            // The page view itself is the key object, which isViewFromObject matches by identity.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return beanList.get(position).getName();
        }

        public String getPageType(int position) {
            // The mark doubles as the page type compared with LUCKY and PACKAGE by the panel.
            return beanList.get(position).getMark();
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            // A NullPointerException from the base class is logged and dropped so the pager keeps
            // updating.
            try {
                super.finishUpdate(container);
            } catch (NullPointerException nullPointerException) {
                LogUtils.d("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes the pager treat every page as gone after a data change, so stale views from
            // the old data are never kept.
            return POSITION_NONE;
        }
    }

    /**
     * Binds one row per count option; the all-in row shows the all-in label instead of a number,
     * and type 1 switches the number to black text.
     */
    private static class SendNumAdapter extends BaseBindingAdapter<SendNumModel, ItemSendNumberBinding> {
        int innerType;

        public SendNumAdapter(Context context, int type) {
            super(context);
            innerType = type;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_send_number;
        }

        @Override
        protected void bind(BindingViewHolder<ItemSendNumberBinding> holder, SendNumModel sendNumModel) {
            if (sendNumModel.getDesc().equals("\u4f59\u989d\u6e05\u7a7a")) {
                holder.binding.numberTv.setVisibility(VISIBLE);
                holder.binding.numberTv.setText(holder.itemView.getContext().getString(R.string.label_all_in));
                if(innerType==1){
                    holder.binding.numberTv.setTextColor(Color.parseColor("#000000"));
                }
            } else {
                holder.binding.numberTv.setVisibility(VISIBLE);
                holder.binding.numberTv.setText(String.valueOf(sendNumModel.getSendNum()));
                if(innerType==1){
                    holder.binding.numberTv.setTextColor(Color.parseColor("#000000"));
                }
            }
            holder.binding.descTv.setText(sendNumModel.getDesc());
        }
    }
}
