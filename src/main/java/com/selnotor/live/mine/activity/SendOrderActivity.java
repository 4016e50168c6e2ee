/*
 * Lets a user post an order for a room by picking one or more interest tags, optional target
 * toggles and a remark, then submitting through the presenter. initView resets the form and
 * requests the interest types. These arrive in onInterestList and are shown as toggleable tags
 * whose ids are collected in mSelectId. Submitting joins those ids with commas, maps the two
 * toggles to a sex code, and sends both with the remark and mRoomID, which the ARouter injector
 * fills from the intent. onDistributeAdd shows the reply, clears the form and reloads the tags,
 * which also empties the selection.
 */
package com.selnotor.live.mine.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.ActivitySendOrderEditBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.entity.socket.InterestBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class SendOrderActivity extends BaseActivity<ActivitySendOrderEditBinding, ProfilePresenterImpl> implements ProfileContact.InterestView {
    /**
     * Each is 0 or 1 and stays in step with the selected state of its button, through the click
     * listeners and initUI.
     */
    int isSelectBoy;
    int isSelectGirl;

    /**
     * Code sent with the order: "0" for neither or both toggles, "1" for orderBoy only, "2" for
     * orderGirl only; recomputed on each submit.
     */
    private String mSex = "0";
    /**
     * Ids of the picked tags as strings, in the order they were picked; cleared whenever a new tag
     * list arrives.
     */
    private List<String> mSelectId = new ArrayList<>();
    String mRoomID;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_order_edit;
    }

    @Override
    protected void initView() {
        initUI();
        mPresenter.getInterestType();

    }

    /**
     * Does not touch mSelectId; the tag selection is reset only when a reloaded list reaches
     * onInterestList.
     */
    private void initUI() {
        mSex = "0";
        mBinding.orderBoy.setSelected(false);
        mBinding.orderGirl.setSelected(false);
        mBinding.etRemark.setText("");
        isSelectBoy = 0;
        isSelectGirl = 0;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.tvNext.setOnClickListener(view -> {
            // An empty selection blocks the submit with a toast; the toggles and remark are
            // optional.
            if (mSelectId != null && mSelectId.size() == 0) {
                ToastUtils.showToast(getString(R.string.toast_select_skill));
                return;
            }
            // Example: picks "3" then "7" build "3,7," here, and the last character is then
            // dropped, giving "3,7".
            StringBuffer typeId = new StringBuffer("");
            for (int i = 0; i < mSelectId.size(); i++) {
                typeId.append(mSelectId.get(i)).append(",");
            }
            // 去掉末尾的逗号
            if (typeId.length() > 0) {
                typeId.deleteCharAt(typeId.length() - 1);
            }
            String remark = mBinding.etRemark.getText().toString();
            // Neither toggle and both toggles both give "0", so "0" stands for either case.
            if (isSelectGirl == 0 && isSelectBoy == 0) {
                mSex = "0";//未选择下单对象
            } else if (isSelectBoy == 1 && isSelectGirl == 1) {//全部
                mSex = "0";
            } else if (isSelectGirl == 0 && isSelectBoy == 1) {
                mSex = "1";
            } else if (isSelectBoy == 0 && isSelectGirl == 1) {
                mSex = "2";
            }
            LogUtils.e("=======>type:" + typeId.toString() + "    remark:" + remark + "   sex:" + mSex + "  roomid:" + mRoomID);
            mPresenter.distributeAdd(mRoomID, typeId.toString(), mSex, remark);
        });

        mBinding.orderBoy.setOnClickListener(view -> {
            if (mBinding.orderBoy.isSelected()) {
                mBinding.orderBoy.setSelected(false);
                isSelectBoy = 0;
            } else {
                mBinding.orderBoy.setSelected(true);
                isSelectBoy = 1;
            }
        });
        mBinding.orderGirl.setOnClickListener(view -> {
            if (mBinding.orderGirl.isSelected()) {
                mBinding.orderGirl.setSelected(false);
                isSelectGirl = 0;
            } else {
                mBinding.orderGirl.setSelected(true);
                isSelectGirl = 1;
            }
        });
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onInterestList(List<InterestBean> list) {
        mSelectId.clear();
        // getView starts each tag with the unselected background and an Integer tag of 0, and
        // stores the item id as a String tag on tv_name.
        mBinding.tflSelectedTag.setAdapter(new TagAdapter<InterestBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, InterestBean item) {
                LinearLayout tv = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.taglist_fragment_item,
                        mBinding.tflSelectedTag, false);
                tv.setTag(0);
                TextView textView = tv.findViewById(R.id.tv_name);
                textView.setText(item.getLabel());
                textView.setTag(String.valueOf(item.getId()));
                tv.setBackground(getResources().getDrawable(R.drawable.order_item_unselect));
                return tv;
            }
        });
        // The max select count equals the number of tags, so every tag can be picked at once.
        mBinding.tflSelectedTag.setMaxSelectCount(list.size());
        // Reads the id from tv_name and the 0/1 Integer tag from ll_bg, then flips that tag, swaps
        // the background, and adds or removes the id.
        mBinding.tflSelectedTag.setOnTagClickListener((view, position, parent) -> {
            LinearLayout tv = (LinearLayout) view.findViewById(R.id.ll_bg);
            TextView textView = view.findViewById(R.id.tv_name);
            String selectId = (String) textView.getTag();
            int mTag = (int) tv.getTag();
            if (mTag == 0) {//未选中
                tv.setBackground(getResources().getDrawable(R.drawable.user_id_liang_bg));
                tv.setTag(1);
                addTag(selectId);
                return false;
            } else {//已选中
                tv.setBackground(getResources().getDrawable(R.drawable.order_item_unselect));
                tv.setTag(0);
                removeTag(selectId);
                return false;
            }
        });
    }


    @Override
    public void onDistributeAdd(Object o) {
        // The form is cleared and the tags are requested again, so the selection starts empty when
        // the new list arrives.
        ToastUtils.showToast(o.toString());
        initUI();
        mPresenter.getInterestType();
    }

    /**
     * 取消标签
     */
    private void removeTag(String selectId) {
        // Removes the entry equal to selectId; addTag keeps ids unique, so at most one entry
        // matches. Any exception is caught and ignored.
        try {
            if (mSelectId.size() > 0) {
                for (int i = 0; i < mSelectId.size(); i++) {
                    if (mSelectId.get(i).equals(selectId)) {
                        mSelectId.remove(i);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 选中标签
     */
    private void addTag(String selectId) {
        // Appends selectId only when no equal id is present, so repeated picks of a tag keep one
        // entry.
        int isExist = 0;
        try {
            for (int i = 0; i < mSelectId.size(); i++) {
                if (mSelectId.get(i).equals(selectId)) {
                    isExist = 1;
                }
            }
            if (isExist == 0) {
                mSelectId.add(selectId);
            }
        } catch (Exception e) {

        }
    }


    /**
     * Both progress hooks are left empty, so no progress indicator is shown on this page.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
