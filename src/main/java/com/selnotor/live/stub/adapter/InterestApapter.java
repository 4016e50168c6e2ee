/*
 * Adapter that shows an InterestBean's icon and label and a status badge. The badge's background,
 * text and text colour depend on the integer status, and the badge is hidden for any unlisted
 * value.
 */
package com.selnotor.live.stub.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.entity.socket.InterestBean;

import java.util.List;

public class InterestApapter  extends BaseQuickAdapter<InterestBean, BaseViewHolder> {


    public InterestApapter(int job_info_sign, List<InterestBean> mAnchorListInfo) {
        super(job_info_sign, mAnchorListInfo);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InterestBean list) {

        GlideUtils.loadImage((ImageView) baseViewHolder.getView(R.id.mine_img),list.getIcon(), R.mipmap.avatar_default, R.mipmap.avatar_default);

        baseViewHolder.setText(R.id.mine_text,list.getLabel());
        // Boxed Integer; the == comparisons below unbox it, so a null status throws
        // NullPointerException.
        Integer status = list.getStatus();
        RelativeLayout relativeLayout = (RelativeLayout) baseViewHolder.getView(R.id.inter_bg);
        TextView textView = (TextView) baseViewHolder.getView(R.id.inter_img);
        // Made visible again on every bind, because a recycled row may have been hidden by the
        // else branch.
        relativeLayout.setVisibility(View.VISIBLE);
        // Status 1 means grey and reviewing, 3 means red and rejected, and 2 means green and
        // approved with black text. Any other value hides the badge.
        if (status == 1) {
            relativeLayout.setBackgroundResource(R.mipmap.grey_bg);
            textView.setText(getContext().getString(R.string.auth_status_reviewing));
            textView.setTextColor(Color.WHITE);

        } else if (status == 3) {
            relativeLayout.setBackgroundResource(R.mipmap.red_bg);
            textView.setText(getContext().getString(R.string.auth_status_rejected));
            textView.setTextColor(Color.WHITE);

        } else if (status == 2) {
            textView.setText(getContext().getString(R.string.auth_status_approved));
            relativeLayout.setBackgroundResource(R.mipmap.green_bg);
            textView.setTextColor(Color.BLACK);

        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }
}
