/*
 * Lets the user pick microphone seats from a horizontal list and sends those seats' indexes to the
 * server to clear their value. The inner adapter keeps the picked adapter positions in mListPos. A
 * row click toggles one position, the clearAll button toggles between all positions and none, and
 * new data empties the list. Call showAtBottom(String) so the room id is set before submit. On
 * success the dialog dismisses; on error the server message is shown as a toast.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.DialogRoomHeartValueBinding;
import com.valletro.fq.voice.databinding.ItemRoomHeartValueBinding;
import com.selnotor.live.stub.adapter.BaseBindingAdapter;
import com.selnotor.live.stub.adapter.BindingViewHolder;
import com.selnotor.live.stub.entity.RoomFunctionItem;
import com.selnotor.live.stub.entity.room.MicroBean;
import com.selnotor.live.stub.enums.RoomMicMenuEnum;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.ViewBindUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 魅力值清空
 */
public class RoomHeartValueDialog extends BaseDialog<DialogRoomHeartValueBinding> {
    MpUserAdapter mUserAdapter;
    /**
     * Flipped on each clearAll click and passed to the adapter, which turns it into all positions
     * or none.
     */
    private boolean isSelectedAll = false;
    public List<RoomFunctionItem> mRoomRadioList = new ArrayList<>();
    private String mRoomId;

    public RoomHeartValueDialog(Context context) {
        super(context);
        // The select listener given here does nothing, so the count that setOnClickPos reports
        // goes nowhere.
        mUserAdapter= new MpUserAdapter(mContext,position ->{});
        mBinding.rvMai.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvMai.setAdapter(mUserAdapter);
        mBinding.rvMai.setNestedScrollingEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_heart_value;
    }


    /**
     * Replacing the data also empties the selection through the adapter's setNewData override.
     * Each row click then toggles that row's position.
     */
    public void setDataMicroInfo(List<MicroBean> list) {
        mUserAdapter.setNewData(list);
        mUserAdapter.setOnItemClickListener((adapter, position) -> {
            mUserAdapter.setOnClickPos(position);
        });
    }


    @Override
    protected void initListener() {
        ViewBindUtils.RxClicks(mBinding.submit, aVoid -> {
            roomClear();
        });
        mBinding.clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelectedAll = !isSelectedAll;
                mUserAdapter.setIsAllMicro(isSelectedAll);
            }
        });
    }

    private void roomClear() {
        // With nothing selected, no request is made and the user sees a prompt toast instead.
        if (mUserAdapter.getListPos() != null && mUserAdapter.getListPos().size() > 0) {

            // The selected adapter positions are turned into the seats' indexes, which the API
            // takes. mRoomId comes from showAtBottom(String).
            List<Integer> micIndexList = new ArrayList<>();
            for (int pos : mUserAdapter.getListPos()) {
                micIndexList.add(mUserAdapter.getData().get(pos).getIndex());
            }
            // Selection state is left untouched on error, so the user can submit again without
            // picking seats again.
            HttpHelper.getRetrofitApi().setHeartValueRemoveJava(mRoomId, micIndexList)
                    .subscribe(new NewSubscriberCallBack<Object>() {
                        @Override
                        protected void onSuccess(Object aLong) {
                            mBinding.submit.setBackgroundColor(getContext().getResources().getColor(R.color.EEEEEE));
                            dismiss();
                        }

                        @Override
                        protected void onError(int code, String message) {
                            ToastUtils.showToast(message);
                        }

                    });

        } else {
            ToastUtils.showToast(AppUtils.getApp().getString(R.string.toast_select_mic_to_clear_heart));
        }
        // Runs after both branches, so the selected positions are logged whether or not a request
        // was sent.
        LogUtils.i(TAG+"要清空的魅力值---"+mUserAdapter.getListPos().toString());

    }

    /**
     * The parameter shadows the field. It is stored before the dialog shows so that roomClear has
     * a room id to send.
     */
    public void showAtBottom(String mRoomId) {
        this.mRoomId = mRoomId;
        super.showAtBottom();
    }


    /**
     * Holds adapter positions in mListPos rather than seat indexes; roomClear maps one to the
     * other through getData().
     */
    private static class MpUserAdapter extends BaseBindingAdapter<MicroBean, ItemRoomHeartValueBinding> {
        private RoomHeartValueDialog.MpUserAdapter.OnSelectListener mOnSelectListener;
        private List<Integer> mListPos = new ArrayList<>();

        public MpUserAdapter(Context context, RoomHeartValueDialog.MpUserAdapter.OnSelectListener onSelectListener) {
            super(context);
            this.mOnSelectListener = onSelectListener;

        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_room_heart_value;
        }

        /**
         * With 5 rows and isSel true, mListPos becomes [0, 1, 2, 3, 4]; with false it is left
         * empty. Every row is then rebound with payload 0 so its selected state redraws.
         */
        public void setIsAllMicro(boolean isSel) {
            LogUtils.i("MpUserAdapter是否全选---"+isSel );
            mListPos.clear();
            if (isSel && getData() != null) {
                for (int i = 0; i < getData().size(); i++) {
                    mListPos.add(i);
                }
            }
            LogUtils.i("MpUserAdapter是否全选---"+mListPos.toString() );
            notifyItemRangeChanged(0, getItemCount(), 0);
        }

        @Override
        public void setNewData(List<MicroBean> data) {
            // Cleared before the new list is installed, so old positions can't mark rows of the
            // new list as selected.
            mListPos.clear();
            super.setNewData(data);
        }

        public List<Integer> getListPos(){
            return mListPos;
        }

        /**
         * Toggles one position. With [0, 2], a click on 2 leaves [0] and a click on 3 gives [0,
         * 3]. Only that row is redrawn, and then the new count goes to the listener.
         */
        public void setOnClickPos(int LayoutPosition) {
            LogUtils.i("MpUserAdaptersetOnClickPos--qqqq-"+LayoutPosition+"--"+mListPos.contains(LayoutPosition)+"--"+mListPos.toString() );
            if (mListPos.contains(LayoutPosition)) {
                for (int i = 0; i < mListPos.size(); i++) {
                    int position = mListPos.get(i);
                    if (position == LayoutPosition) {
                        mListPos.remove(i);
                    }
                }
            } else {
                mListPos.add(LayoutPosition);
            }
            notifyItemChanged(LayoutPosition);

            if (mOnSelectListener != null) {
                mOnSelectListener.onSelectItemClick(mListPos.size());
            }
        }

        @Override
        protected void bind(BindingViewHolder<ItemRoomHeartValueBinding> holder, MicroBean bean) {
            // Selection is looked up by the holder's layout position, which matches the positions
            // stored in mListPos.
            boolean isSelected = mListPos.contains(holder.getLayoutPosition());
            holder.binding.maiTv.setSelected(isSelected);

            // Host seats get a fixed label; every other seat shows its index through a format
            // string.
            if(bean.getType() == RoomMicMenuEnum.Host.getType()){
                holder.binding.maiTv.setText(holder.itemView.getContext().getString(R.string.label_host_mic_voice));
            }else{
                holder.binding.maiTv.setText(holder.itemView.getContext().getString(R.string.mic_label_format,bean.getIndex()));
            }
        }

        public interface OnSelectListener {
            void onSelectItemClick(int num);
        }
    }


}
