/*
 * Lists the user's owned items of one dress-up type in a grid and lets the user wear or remove the
 * selected item. The presenter loads the list, and onDressSubclassMY marks worn items as selected
 * and labels the submit button "remove" when any item is worn. Clicking an item selects it,
 * previews it through the host activity (or as an SVGA animation for mounts) and sets the button
 * from its wear and expiry state. The button then calls setattireUp, and onAttireUp reloads the
 * list and resets the activity's preview. The fields mIsWear, mOverdue and bagId carry the clicked
 * item's state from the click handler to the button handler.
 */
package com.selnotor.live.mine.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.activity.BaoBaoActivity;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.FragmentDressUpBStBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.adapter.AdapterType;
import com.selnotor.live.stub.adapter.EasyAdapter;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.AttireTypeBean;
import com.selnotor.live.stub.entity.BackGiftInfoBean;
import com.selnotor.live.stub.entity.DressUpListBean;
import com.selnotor.live.stub.entity.MyGiftWallBean;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.utils.ResourceHelper;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.stub.view.CustomTextDrawable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DressUpFragment extends BaseFragment<FragmentDressUpBStBinding, ProfilePresenterImpl> implements ProfileContact.IDressUpView {

    /**
     * Type id sent with every list request.
     */
    private String mTypeId;
    /**
     * Held in lower case and compared against "card", "mount", "avatar frame" and "color
     * nickname".
     */
    private String mTypeName;
    /**
     * The host is cast in initView, so this fragment must be hosted by BaoBaoActivity.
     */
    private BaoBaoActivity activity;
    EasyAdapter bEasyAdapter;
    /**
     * Bag id of the last clicked item. It is used to wear that item and as the fallback id for
     * removal.
     */
    int bagId;
    /**
     * Bag id reported by the adapter's listener. When it is positive, removal uses it instead of
     * bagId.
     */
    int selectBagId;
    List<DressUpListBean> mList;
    /**
     * Wear flag of the clicked or loaded worn item, where 1 means worn. It stays -1 until either
     * of those sets it.
     */
    int mIsWear = -1;
    /**
     * effectiveStatus of the same item. A value of 1 hides the button and 0 allows wearing. At -1,
     * neither submit branch runs unless the item is worn.
     */
    int mOverdue = -1;
    DressUpListBean mListBeans;
    RoomJoinController mRoomJump;
    /**
     * Created on the first mount preview and reused afterwards.
     */
    private SVGAParser parser;


    public static DressUpFragment newInstance(String typeId,String typeName) {
        DressUpFragment fragment = new DressUpFragment();
        fragment.mTypeId = typeId;
        // The name is lowered once so every later check can use lower-case literals. A null name
        // matches none of them.
        fragment.mTypeName = typeName == null ? null : typeName.toLowerCase();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dress_up_b_st;
    }

    /**
     * Reapplies selection from the isWear flags in mList and discards any selection made by a
     * click. mList must already be loaded, because its size is read without a null check.
     */
    public void resetStatus() {
        onResetDressSubclassMY();
    }

    /**
     * Feeds a list in exactly as if the presenter had delivered it.
     */
    public void innerRefresh(List<DressUpListBean> DressUpListBeans) {
        onDressSubclassMY(DressUpListBeans, true);
    }

    public String getTypeId() {
        return mTypeId;
    }

    @Override
    public void onDressSubclassMyPack(List<BackGiftInfoBean> list) {

    }

    public void onResetDressSubclassMY() {
        hideProgress();
        bEasyAdapter.replaceData(mList);
        boolean isUse = false;
        for (int i = 0; i < mList.size(); i++) {
            // A null entry ends the method at once and skips both the redraw and the final button
            // update.
            if (mList.get(i) == null) return;
            if (mList.get(i).isWear == 1) {
                DressUpListBean bean = mList.get(i);
                mIsWear = bean.isWear;
                mList.get(i).isSelect = true;
                mOverdue = bean.effectiveStatus;
                mBinding.submitTv.setVisibility(View.VISIBLE);
                mBinding.submitTv.setText("remove");
                isUse = true;
            } else {
                mList.get(i).isSelect = false;
                // This branch hides the button for each unworn item, so after the loop the
                // button's state depends only on the last item.
                mBinding.submitTv.setVisibility(View.GONE);
            }
        }
        bEasyAdapter.notifyDataSetChanged();
        // This restores the "remove" label that a later unworn item may have hidden. For example,
        // with a worn item at index 0 and an unworn item at index 1, the loop ends with the button
        // hidden and this step shows it again.
        if (isUse) {
            mBinding.submitTv.setVisibility(View.VISIBLE);
            mBinding.submitTv.setText("remove");
        }
    }

    @Override
    protected void initView(View view) {
        mRoomJump = RoomJoinController.getInstance();
        activity = (BaoBaoActivity) getActivity();
        // The list arrives through onDressSubclassMY.
        mPresenter.getDressSubclassMy(mTypeId,false);
        mBinding.submitTv.setVisibility(View.GONE);
        // Type names are compared in lower case (newInstance lowers them). "card" gets its own item layout and a
        // two-column grid; every other type uses three columns.
        if (TextUtils.equals("card",mTypeName)){
            bEasyAdapter = new EasyAdapter(AdapterType.DRESS_SUBCLASSMY, R.layout.item_dress_subclass_my_card);
        }else {
            bEasyAdapter = new EasyAdapter(AdapterType.DRESS_SUBCLASSMY, R.layout.item_dress_subclass_my);
        }
        // Keeps the bag id the adapter reports so the remove path can prefer it.
        bEasyAdapter.setOnBagIdListener(value -> selectBagId = value);
        mBinding.heardRv.setLayoutManager(new GridLayoutManager(mContext, TextUtils.equals("card", mTypeName) ? 2 : 3));
        mBinding.heardRv.setAdapter(bEasyAdapter);

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.dress_up_empty_view, null);
        bEasyAdapter.setEmptyView(emptyView);

        bEasyAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The button is shown before the entry is checked, so it stays visible if the entry is
            // null.
            mBinding.submitTv.setVisibility(View.VISIBLE);
            if (mList != null && mList.get(position) != null) {
                mListBeans = mList.get(position);
                bagId = mListBeans.bagId;
                // A mount preview plays only when the item has a non-empty dynamic resource URL.
                if (TextUtils.equals(mTypeName, "mount")) {
                    if (!TextUtils.isEmpty(mListBeans.dynamicResource)) {
                        startSVG(mListBeans.dynamicResource);
                    }
                }
                // Single selection: only the clicked position keeps isSelect true.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).isSelect = i == position;
                }
                if (TextUtils.equals(mTypeName, "avatar frame")) {
                    activity.setImage(mList.get(position));
                }
                if (TextUtils.equals(mTypeName, "card")) {
                    activity.setUserCard(mList.get(position));
                }
                if (TextUtils.equals(mTypeName, "color nickname")) {
                    activity.setColorNickName(mList.get(position));
                }

                bEasyAdapter.notifyDataSetChanged();
                mIsWear = mListBeans.isWear;
                mOverdue = mListBeans.effectiveStatus;
                // There are three states. A worn item shows "remove" and sends -1 to the activity.
                // An expired item (effectiveStatus 1) hides the button. Any other item shows "save
                // dress up" and sends its bagId.
                if (mIsWear == 1) {
                    mBinding.submitTv.setVisibility(View.VISIBLE);
                    mBinding.submitTv.setText("remove");
                    activity.setDataCallback(-1);
                } else if (mOverdue == 1) {
                    mBinding.submitTv.setVisibility(View.GONE);
                } else {
                    mBinding.submitTv.setVisibility(View.VISIBLE);
                    mBinding.submitTv.setText("save dress up");
                    activity.setDataCallback(bagId);
                }
            }

        });
    }

    /**
     * The first call creates the parser and sets a callback that hides the view when playback
     * finishes. Each call stops any running preview before decoding the URL asynchronously, and a
     * malformed URL raises a toast.
     */
    private void startSVG(String url) {
        if (parser == null){
            parser = new SVGAParser(activity);
            mBinding.svgaIv.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    stopSVG();
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int frame, double percentage) {

                }
            });
        }
        try {
            stopSVG();
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    String text = ResourceHelper.format("%s enter room", UserUtils.getUserBaseInfo().getNickname());
                    // Base slot size is 175x26 dp. If the text is wider, the width becomes the
                    // text width and the height scales with it. For example, with 1 px per dp and
                    // text measuring 210, the height is 26*210/175 = 31. Multiplying before
                    // dividing keeps the integer result accurate.
                    int[] size1 = new int[]{AutoSizeUtils.dp2px(mContext, 175), AutoSizeUtils.dp2px(mContext, 26)};
                    Paint valuePaint = new Paint();
                    valuePaint.setTextSize(AutoSizeUtils.dp2px(mContext, 13));
                    int valueWidth = (int) Math.max(valuePaint.measureText(text),size1[0]);
                    size1[1] = size1[1] * valueWidth / size1[0];
                    size1[0] = valueWidth;
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    Bitmap bitmap = CustomTextDrawable.obtainBitmap(text, AutoSizeUtils.dp2px(mContext, 13), Color.WHITE, size1[0], size1[1]);
                    if (bitmap != null) {
                        // The text image is placed into the "Code_Text" slot only if a bitmap was
                        // produced.
                        dynamicEntity.setDynamicImage(bitmap, "Code_Text");
                    }
                    // The "Code_XunZhang" slot shows the user's icon when one exists and is hidden
                    // otherwise. Both branches then show the view and start playback.
                    if (!TextUtils.isEmpty(UserUtils.getUserBaseInfo().getDukeMountIcon())){
                        dynamicEntity.setDynamicImage(UserUtils.getUserBaseInfo().getDukeMountIcon(), "Code_XunZhang");
                        mBinding.svgaIv.setVisibility(View.VISIBLE);
                        mBinding.svgaIv.setVideoItem(videoItem,dynamicEntity);
                        mBinding.svgaIv.startAnimation();
                    }else {
                        dynamicEntity.setHidden(true, "Code_XunZhang");
                        mBinding.svgaIv.setVisibility(View.VISIBLE);
                        mBinding.svgaIv.setVideoItem(videoItem,dynamicEntity);
                        mBinding.svgaIv.startAnimation();
                    }
                }

                @Override
                public void onError() {
                }
            }, null);
        } catch (MalformedURLException e) {
            toastShort("loading animation file failed");
            stopSVG();
        }
    }

    /**
     * Stops playback only while it is animating, but hides the view in every case.
     */
    private void stopSVG() {
        if (mBinding.svgaIv.isAnimating()){
            mBinding.svgaIv.stopAnimation();
            mBinding.svgaIv.clearAnimation();
        }
        mBinding.svgaIv.setVisibility(View.GONE);
    }


    @Override
    protected void initListener() {

        mBinding.submitTv.setOnClickListener(v -> {
            // The worn check wins over mOverdue. Removal passes "0" and wearing passes "1". When
            // the item is not worn and mOverdue is -1 or 1, a click does nothing.
            if (mIsWear == 1) {
                showProgress();
                if (selectBagId > 0){
                    mPresenter.setattireUp(selectBagId,"0","");
                }else {
                    mPresenter.setattireUp(bagId,"0","");
                }
                activity.setDataCallback(-1);
            } else if (mOverdue == 0) {
                showProgress();
                activity.setDataCallback(-1);
                mPresenter.setattireUp(bagId,"1","");
            }

        });
    }

    @Override
    protected boolean isLazyView() {
        return true;
    }

    @Override
    public void onDressSubclassMY(List<DressUpListBean> DressUpListBeans, boolean isRefresh) {
        hideProgress();
        if (DressUpListBeans != null) {
            mList = DressUpListBeans;
            bEasyAdapter.replaceData(mList);
            boolean isUse = false;
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i) == null) return;
                if (mList.get(i).isWear == 1) {
                    DressUpListBean bean = mList.get(i);
                    mIsWear = bean.isWear;
                    mList.get(i).isSelect = true;
                    mOverdue = bean.effectiveStatus;
                    mBinding.submitTv.setVisibility(View.VISIBLE);
                    mBinding.submitTv.setText("remove");
                    isUse = true;
                } else {
                    mList.get(i).isSelect = false;
                    mBinding.submitTv.setVisibility(View.GONE);
                }
            }
            bEasyAdapter.notifyDataSetChanged();
            if (isUse) {
                mBinding.submitTv.setVisibility(View.VISIBLE);
                mBinding.submitTv.setText("remove");
            }
        }
    }

    @Override
    public void onError(int errorCode, String error) {
        super.onError(errorCode, error);
        // Clears the progress shown by the submit handler after a failed request.
        hideProgress();
    }

    @Override
    public void onAttireType(List<AttireTypeBean> beans) {

    }

    @Override
    public void onMyGiftWall(MyGiftWallBean bean) {

    }

    @Override
    public void onAttireUp(String msg,String type, String status) {
        hideProgress();
        ToastUtils.showToast(msg);
        // The list is reloaded so the button and selection follow the updated wear state.
        mPresenter.getDressSubclassMy(mTypeId,false);
        // For type "0", the activity's preview of the removed item is reset for the three types it
        // previews.
        if (TextUtils.equals("0",type)) {
            if (TextUtils.equals(mTypeName, "avatar frame")) {
                activity.resetHeadImg();
            }
            if (TextUtils.equals(mTypeName, "card")) {
                activity.resetUserCard();
            }
            if (TextUtils.equals(mTypeName, "color nickname")) {
                activity.resetUserNikeIv();
            }
        }

    }
}
