/*
 * Lists a room's records for one chosen day, paged 20 at a time through RefreshLayoutHelper, plus
 * a total count and an add button whose visibility comes from the server. The day starts as today.
 * The date picker swaps selectedDate (a future pick becomes today) and reloads page 1 and the
 * total. Row clicks open profiles or, through the give button, open AllMicGiftDialog after a fetch
 * or open AddAllMicDialog directly. Both dialogs get this fragment as UpdateAllMic, so
 * updateAllMic reloads both requests. roomId is put into the arguments by newInstance and read in
 * onCreate.
 */
package com.valletro.fq.voice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.valletro.fq.core.utils.DateUtils;
import com.valletro.fq.core.utils.ResUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.AllMicAdapter;
import com.valletro.fq.voice.databinding.FragmentAllMicGiftBinding;
import com.valletro.fq.voice.dialog.AddAllMicDialog;
import com.valletro.fq.voice.dialog.AllMicGiftDialog;
import com.selnotor.live.mine.view.picker.builder.TimePickerBuilder;
import com.selnotor.live.stub.entity.AllMicBean;
import com.selnotor.live.stub.entity.AllMicGiftBean;
import com.selnotor.live.stub.entity.BaseListDataBean;
import com.selnotor.live.stub.entity.PageInfo;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.ArouterUtils;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayoutHelper;
import com.selnotor.live.stub.view.refreshlayout.RefreshType;

import java.util.Map;

/**
 * 全麦礼物
 */
public class AllMicGiftFragment extends BaseFragment<FragmentAllMicGiftBinding, BasePresenter> implements AllMicGiftDialog.UpdateAllMic {

    /**
     * The id is stored under "roomId", the key onCreate reads. A fragment built with the plain
     * constructor keeps a null roomId.
     */
    public static AllMicGiftFragment newInstance(String id) {
        AllMicGiftFragment fragment = new AllMicGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String roomId;

    /**
     * Owns the list contents and the pager; the paged request reports success, failure and whether
     * more pages exist to it.
     */
    private final RefreshLayoutHelper<AllMicBean> refreshHelper = new RefreshLayoutHelper<>();
    /**
     * Date string sent by every list and total request; it changes only in the date picker
     * callback.
     */
    private String selectedDate;
    private AllMicAdapter adapter;

    @Override
    protected void initView(View view) {
        selectedDate = DateUtils.getCurrentDay();
        mBinding.allMicDateTv.setText(selectedDate);

        adapter = new AllMicAdapter();
        refreshHelper.setup(mBinding.allMicRv, adapter);
        // Same day as selectedDate at this point, so the first page and the total describe the
        // same date.
        getDateDetailList(roomId, DateUtils.getCurrentDay(), 1);
        getTotalNum(roomId, selectedDate);
    }

    @Override
    protected void initListener() {
        // Load-more asks for the page number the helper's pager holds; any other refresh type
        // starts again at page 1.
        refreshHelper.setRefreshLoadMoreListener(helper -> {
            if (helper.getRefreshType() == RefreshType.LOAD_MORE)
                getDateDetailList(roomId, selectedDate, refreshHelper.getPager().getCurrentPage());
            else
                getDateDetailList(roomId, selectedDate, 1);
        });

        subscribeClick(mBinding.allMicDate, o -> showTimer());
        // Child clicks reach the listener below only for the view ids registered here.
        adapter.addChildClickViewIds(R.id.all_mic_give, R.id.send_user_nme, R.id.all_mic_user);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AllMicBean data = (AllMicBean) adapter.getItem(position);
                if (view.getId() == R.id.all_mic_give) {
                    // The give action works only for rows with status 1. Type 1 fetches gift
                    // detail first and passes whether the row has an owner. Other types open
                    // AddAllMicDialog with the row itself.
                    if (data.status == 1) {
                        if (data.type == 1) {
                            getAllMicGift(data.id, !TextUtils.isEmpty(data.ownerUserId));
                        } else {
                            AddAllMicDialog dialog = new AddAllMicDialog(data, roomId);
                            dialog.setUpdateAllMic(AllMicGiftFragment.this);
                            dialog.show(getChildFragmentManager());
                        }
                    }
                } else if (view.getId() == R.id.send_user_nme) {
                    ArouterUtils.build("/mine/profile")
                            .withString("uid", data.fromUserId)
                            .navigation();
                } else if (view.getId() == R.id.all_mic_user) {
                    // With an empty ownerUserId the click does nothing.
                    if (!TextUtils.isEmpty(data.ownerUserId))
                        ArouterUtils.build("/mine/profile")
                                .withString("uid", data.ownerUserId)
                                .navigation();
                }
            }
        });


        subscribeClick(mBinding.addAllMic, o -> {
            // A null bean here, where row clicks pass the row, opens the dialog for a new entry.
            AddAllMicDialog dialog = new AddAllMicDialog(null, roomId);
            dialog.setUpdateAllMic(AllMicGiftFragment.this);
            dialog.show(getChildFragmentManager());
        });
    }

    /**
     * On failure no dialog opens and the error message is shown.
     */
    protected void getAllMicGift(int id, boolean isChange) {
        // On success, the dialog gets the response, the isChange flag and roomId, and it reports
        // back through updateAllMic.
        HttpHelper.getRetrofitApi().getAllMicGift(id)
                .subscribe(new NewSubscriberCallBack<AllMicGiftBean>() {
                    @Override
                    protected void onSuccess(AllMicGiftBean bean) {
                        AllMicGiftDialog dialog = new AllMicGiftDialog(bean, isChange, roomId);
                        dialog.setUpdateAllMic(AllMicGiftFragment.this);
                        dialog.show(getChildFragmentManager());
                    }

                    @Override
                    protected void onError(int code, String message) {
                        ToastUtils.showToast(message);
                    }
                });
    }

    private void showTimer() {

        new TimePickerBuilder(mContext, (date, v) -> {
            // A picked time later than now is clamped to the current time. Picking tomorrow
            // therefore loads and labels today.
            if (date.getTime() > System.currentTimeMillis()) {
                selectedDate = DateUtils.getDate(System.currentTimeMillis());
            } else {
                selectedDate = DateUtils.getDate(date.getTime());
            }
            // Both requests and the label use the new date, so the list, the total and the header
            // stay in step.
            getDateDetailList(roomId, selectedDate, 1);
            getTotalNum(roomId, selectedDate);
            mBinding.allMicDateTv.setText(selectedDate);

        })
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(ResUtils.getColor(mContext, R.color.black))
                .setTextColorOut(ResUtils.getColor(mContext, R.color.gray))
                .setDividerColor(ResUtils.getColor(mContext, R.color.transparent))
                .isCyclic(false)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(false)
                .build()
                .show();
    }

    private void getTotalNum(String roomId, String time) {
        // The API takes the date first and the room second. The reply's "waveNum" goes into the
        // count label, and a "roleStatus" of 1 shows the add button; any other value hides it.
        HttpHelper.getRetrofitApi().getTotalNum(time, roomId)
                .subscribe(new NewSubscriberCallBack<Map<String, Integer>>() {
                    @Override
                    protected void onSuccess(Map<String, Integer> map) {
                        mBinding.allMicNumber.setText(String.format("全麦 %s 波", map.get("waveNum")));
                        if (map.get("roleStatus") == 1)
                            mBinding.addAllMic.setVisibility(View.VISIBLE);
                        else
                            mBinding.addAllMic.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onError(int errCode, String message) {
                        ToastUtils.showToast(message);
                        // On failure the count label is emptied so no number from an earlier date
                        // stays on screen.
                        mBinding.allMicNumber.setText("");
                    }
                });
    }

    private void getDateDetailList(String roomId, String time, int currentPage) {
        // Requests 20 rows per page. More pages are flagged while page is below totalPage: page 2
        // of 3 keeps load-more on, and page 3 of 3 turns it off.
        HttpHelper.getRetrofitApi().getDateDetailList(time, roomId, currentPage, 20)
                .subscribe(new NewSubscriberCallBack<BaseListDataBean<AllMicBean>>() {
                    @Override
                    protected void onSuccess(BaseListDataBean<AllMicBean> bean) {
                        refreshHelper.success(bean.data);
                        PageInfo pageInfo = bean.pageInfo;
                        refreshHelper.hasMore(pageInfo.getPage() < pageInfo.getTotalPage());
                    }

                    @Override
                    protected void onError(int errCode, String message) {
                        ToastUtils.showToast(message);
                        refreshHelper.failure(errCode, message);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments roomId stays null and is sent as such in every request.
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId");
        }
    }

    @Override
    public void updateAllMic() {
        getDateDetailList(roomId, selectedDate, 1);
        getTotalNum(roomId, selectedDate);
    }
}
