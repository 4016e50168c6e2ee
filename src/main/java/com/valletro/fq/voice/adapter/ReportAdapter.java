/*
 * Shows a list of text rows that the user taps to toggle on and off. Chosen rows are tracked by
 * adapter position in an integer list, and their text is joined on demand.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.voice.R;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Adapter positions of the selected rows, in tap order. They are boxed Integers, so remove()
     * drops the matching value rather than an index.
     */
    private List<Integer> list;

    public ReportAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);

        list = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Integer position = helper.getAdapterPosition();
        helper.setText(R.id.report_tv, item);
        helper.setVisible(R.id.select_iv, list.contains(position));
        helper.itemView.setOnClickListener(view -> {
            if (list.contains(position)) {
                // position is an Integer, so this removes the element equal to it, not the element
                // at that index.
                list.remove(position);
            } else {
                list.add(position);
            }
            helper.setVisible(R.id.select_iv, list.contains(position));
        });
    }

    public String getSelectTitle() {
        StringBuilder selectTitle = new StringBuilder();

        for (Integer position : list) {
            // Each title is followed by a pipe. For example, rows 0 and 2 holding "A" and "C" give
            // "A|C|". An empty selection gives an empty string.
            selectTitle.append(getItem(position)).append("|");

        }

        return selectTitle.toString();
    }
}
