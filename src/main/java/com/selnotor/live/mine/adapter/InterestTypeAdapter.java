/*
 * Lists category names as text rows with a single highlighted row, the one whose adapter position
 * equals the position field, while all others get the grey background.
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
 * 类名作用:游戏分类适配器
 * <p>
 * *****************************************************************************************************************************************************************************************************************
 */

public class InterestTypeAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * Stores the index without refreshing; a notify call must follow so bound rows redraw with the
     * new highlight.
     */
    public void setType(int p){
        this.position = p;
    }

    /**
     * Starts at 0, so the first row is highlighted before setType is called.
     */
    public int position;

    public InterestTypeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_area,item);
        TextView textView = helper.getView(R.id.item_area);
        // The adapter position is read at bind time, so position 2 highlights the third row.
        if (position == helper.getAdapterPosition()){
            textView.setBackgroundResource(R.drawable.user_id_liang_bg);
        }else {
            textView.setBackgroundResource(R.drawable.grey_yuan_f4f4fa);
        }
    }

}
