/*
 * Supplies a plain BaseAdapter with a list of habit tags, each drawn as a TextView whose
 * background shows whether its HabitBean is selected. The adapter never changes selection itself:
 * a tap only reports the row position through OnClickListener. Rows redraw with new selection
 * states only when a list is passed in again through notify.
 */
package com.selnotor.live.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.entity.HabitBean;

import java.util.ArrayList;
import java.util.List;

public class HabitAdapter extends BaseAdapter {

    private OnClickListener onClickListener;

    private Context context;

    /**
     * Holds its own list of entries, so later changes to the caller's list do not show until
     * notify runs, though the HabitBean objects themselves are shared.
     */
    private List<HabitBean> datas = new ArrayList<>();

    public HabitAdapter(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
    }

    /**
     * Replaces all entries with data, which must be non-null, then asks the list to rebuild its
     * rows.
     */
    public void notify(List<HabitBean> data){
        datas.clear();
        datas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Views are inflated once and reused; the holder kept in the tag spares a findViewById on
        // each reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_habit, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HabitBean habitBean = datas.get(position);
        viewHolder.tvHabit.setText(habitBean.getContent());
        //可能爱好启动选中的初始化
        if(habitBean.isSelect()){
            viewHolder.tvHabit.setBackgroundResource(R.drawable.user_id_liang_bg);
        }else{
            viewHolder.tvHabit.setBackgroundResource(R.drawable.grey_yuan_f4f4fa);
        }
        // A new listener is set on each bind, so a reused view reports its current position, not
        // the one it was first inflated for.
        viewHolder.tvHabit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.position(position);
            }
        });
         return convertView;
    }


    public class ViewHolder {

        TextView tvHabit;

        ViewHolder(View view) {
            tvHabit = (TextView) view.findViewById(R.id.tv_habit);
        }
    }
    public interface OnClickListener{
        void position(int position);
    }
}
