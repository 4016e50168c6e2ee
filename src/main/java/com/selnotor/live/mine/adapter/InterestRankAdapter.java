/*
 * Lists rank names as text rows and highlights the one row whose adapter position equals the
 * position field, drawing every other row with the grey background.
 */
package com.selnotor.live.mine.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selnotor.live.mine.R;

import java.util.List;

/**
 * *****************************************************************************************************************************************************************************************************************
 * <p>
 * 类名作用:游戏排名适配器
 */

public class InterestRankAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Only stores the index; rows show the new highlight once they are rebound, so a refresh must
     * follow this call.
     */
    public void setType(int p) {
        this.position = p;
    }

    /**
     * Starts at 0, so the first row is highlighted until setType is called; an index outside the
     * list highlights no row.
     */
    public int position;

    public InterestRankAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_area, item);
        TextView textView = helper.getView(R.id.item_area);
        if (position == helper.getAdapterPosition()) {
            textView.setBackgroundResource(R.drawable.user_id_liang_bg);
        } else {
            textView.setBackgroundResource(R.drawable.grey_yuan_f4f4fa);
        }
    }

}
