/*
 * Lists the seats for the gift panel: each MicroBean row shows its occupant's avatar, a highlight
 * when the seat is selected for a gift, and a Host, Boss or numeric seat label. Selection is
 * stored on the beans themselves as the gift-panel flag, and isSelectedAll records whether every
 * occupied seat other than the current user's is selected. setWholeMicro toggles selection for all
 * rows; setItemSelected and setOnClickPos change one row and then recompute the flag;
 * getSelectedList reads the flags back in list order.
 */
package com.selnotor.live.stub.dialog;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.adapter.BaseBindingAdapter;
import com.selnotor.live.stub.adapter.BindingViewHolder;
import com.selnotor.live.stub.databinding.ItemMpUserStBinding;
import com.selnotor.live.stub.entity.room.MicroBean;
import com.selnotor.live.stub.enums.RoomMicMenuEnum;
import com.selnotor.live.stub.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomGiftPanelUserAdapter extends BaseBindingAdapter<MicroBean, ItemMpUserStBinding> {
    /**
     * This package-visible flag is recomputed by a rescan after a single row changes, but
     * setWholeMicro simply inverts it.
     */
    boolean isSelectedAll;

    public RoomGiftPanelUserAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_mp_user_st;
    }

    public boolean isWholeMicro() {
        return isSelectedAll;
    }

    /**
     * Turning on selects only seats that have a mic user who is not the current user, and leaves
     * empty seats and the user's own seat as they were; turning off clears every row. For example,
     * seats [other, empty, self] become [true, unchanged, unchanged] on select-all and [false,
     * false, false] when it is turned off.
     */
    public void setWholeMicro() {
        isSelectedAll = !isSelectedAll;
        for (MicroBean mModel : getData()) {
            if (isSelectedAll) {
                if (mModel.getMicUserInfo() != null && !mModel.getMicUserInfo().getUserId().equals(UserUtils.getUserBaseInfo().getUid()))
                    mModel.setGiftPanelSelected(isSelectedAll);
            } else {
                mModel.setGiftPanelSelected(isSelectedAll);
            }
        }
        notifyItemRangeChanged(0, getItemCount(), 0);
    }

    @Override
    public void setNewData(List<MicroBean> list) {
        super.setNewData(list);
    }

    /**
     * Includes any row whose flag is set, in data order; a null data list yields an empty list,
     * not null.
     */
    public List<MicroBean> getSelectedList() {
        List<MicroBean> modelList = new ArrayList<>();
        if (getData() != null) {
            for (MicroBean mModel : getData()) {
                if (mModel.isGiftPanelSelected()) {
                    modelList.add(mModel);
                }
            }
        }

        return modelList;
    }

    /**
     * The rescan sets the flag true only when every occupied seat not held by the current user is
     * selected, skipping empty seats and the user's own seat; if there is no such seat, it stays
     * true. A true result refreshes every row; otherwise only the row at pos is redrawn.
     */
    public void setItemSelected(int pos, boolean isSelected) {
        getItem(pos).setGiftPanelSelected(isSelected);
        isSelectedAll = true;
        for (MicroBean mModel : getData()) {
            if (mModel.getMicUserInfo() != null && !mModel.getMicUserInfo().getUserId().equals(UserUtils.getUserId())) {
                if (!mModel.isGiftPanelSelected()) {
                    isSelectedAll = false;
                    break;
                }
            }
        }
        if (isSelectedAll) {
            notifyItemRangeChanged(0, getItemCount(), 0);
        } else {
            notifyItemChanged(pos);
        }
    }

    /**
     * Works like setItemSelected but flips the row's current flag instead of taking a value, as a
     * tap toggle does.
     */
    public void setOnClickPos(int pos) {
        boolean isSelected = getItem(pos).isGiftPanelSelected();
        isSelected = !isSelected;
        getItem(pos).setGiftPanelSelected(isSelected);

        isSelectedAll = true;
        for (MicroBean mModel : getData()) {
            if (mModel.getMicUserInfo() != null && !mModel.getMicUserInfo().getUserId().equals(UserUtils.getUserId())) {
                if (!mModel.isGiftPanelSelected()) {
                    isSelectedAll = false;
                    break;
                }
            }
        }
        if (isSelectedAll) {
            notifyItemRangeChanged(0, getItemCount(), 0);
        } else {
            notifyItemChanged(pos);
        }
    }

    @Override
    protected void bind(BindingViewHolder<ItemMpUserStBinding> holder, MicroBean mModel) {
        // A seat with no mic user info loads no avatar, so the default image is shown.
        try {
            GlideUtils.circleImage(holder.binding.mpUserIv, mModel.getMicUserInfo() != null ? mModel.getMicUserInfo().getAvatar() : null, R.mipmap.avatar_default, R.mipmap.avatar_default);
            holder.binding.imgUserSelectedBg.setVisibility(mModel.isGiftPanelSelected() ? View.VISIBLE : View.GONE);
            // Host and Boss seats get text labels; every other seat type shows its numeric index.
            if (mModel.getType() == RoomMicMenuEnum.Host.getType()) {
                holder.binding.sequenceV.setText(holder.itemView.getContext().getString(R.string.label_host));
            } else if (mModel.getType() == RoomMicMenuEnum.Boss.getType()) {
                holder.binding.sequenceV.setText(holder.itemView.getContext().getString(R.string.label_boss));
            } else {
                holder.binding.sequenceV.setText(String.valueOf(mModel.getIndex()));
            }
            // Visibility depends on the index alone, so an index of -1 hides even a Host or Boss
            // label set just above.
            holder.binding.sequenceV.setVisibility(mModel.getIndex() == -1 ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
