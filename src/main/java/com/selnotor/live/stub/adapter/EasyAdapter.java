package com.selnotor.live.stub.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.entity.DressUpListBean;

public class EasyAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private int mType;
    private onBagIdListener mListener;


    /**
     * adapterType picks the convert branch from AdapterType. The second argument goes to
     * BaseQuickAdapter as the row layout resource.
     */
    public EasyAdapter(int adapterType, int dress_subclassmy) {
        super(dress_subclassmy);
        this.mType = adapterType;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Any other type leaves recycled rows showing their previous content.
        if (mType == AdapterType.DRESS_SUBCLASSMY) {
            toDressSubclassMY(baseViewHolder, o);
        }
    }


    /*my dress装扮界面*/
    private void toDressSubclassMY(BaseViewHolder baseViewHolder, Object o) {
        // Under this type every item must be a DressUpListBean, or the cast throws
        // ClassCastException.
        DressUpListBean dressUpListBeanMy = (DressUpListBean) o;
        baseViewHolder.setText(R.id.name_tv, dressUpListBeanMy.name);
        baseViewHolder.setText(R.id.endtime_tv, getContext().getString(R.string.remaining_time_label, dressUpListBeanMy.effectiveTime));
        GlideUtils.loadImage((ImageView) baseViewHolder.getView(R.id.head_iv), dressUpListBeanMy.icon, R.mipmap.avatar_default, R.mipmap.avatar_default);
        // The background is set on every bind, so recycled rows always reflect the current
        // isSelect.
        baseViewHolder.getView(R.id.select_rl).setBackgroundResource(dressUpListBeanMy.isSelect ? R.drawable.bg_change_page_select : R.drawable.back_bottom_yuan);
        TextView status = baseViewHolder.getView(R.id.status);
        // An isWear of 1 shows the in-use label and reports bagId to the listener. This happens
        // each time such a row is bound, not once per item.
        if (dressUpListBeanMy.isWear == 1) {
            status.setText(getContext().getString(R.string.status_in_use));
            status.setVisibility(View.VISIBLE);
            if (mListener != null)
                mListener.onBagIdRefresh(dressUpListBeanMy.bagId);
        } else {
            if (dressUpListBeanMy.effectiveStatus == 1) {
                status.setVisibility(View.GONE);
            } else {
                status.setVisibility(View.GONE);
            }
        }
    }

    public void setOnBagIdListener(onBagIdListener listener) {
        this.mListener = listener;
    }

    public interface onBagIdListener {
        void onBagIdRefresh(int bagId);
    }
}
