/*
 * Lists songs for management and tracks selection through each item's selected flag plus
 * prePosition. setList and addData mark items whose id equals MusicController's current music id.
 * convert highlights the selected row, records its position in prePosition, and uses the
 * controller's play state to swap the check area for a music icon. updateChanged clears the old
 * selection and marks a new one, and getItemById finds an item by id.
 */
package com.valletro.fq.voice.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.controller.MusicController;
import com.selnotor.live.stub.entity.MusicItemInfo;

import java.util.Collection;

public class MusicAdatper extends BaseQuickAdapter<MusicItemInfo, BaseViewHolder> {
    /**
     * Holds the position of the last selected row that was bound. It starts at 0, so setUnSelected
     * on a fresh list clears row 0 if that row exists.
     */
    private int prePosition = 0;
    public MusicAdatper() {
        super(R.layout.item_manage_music);

    }

    public void setUnSelected() {
        if (prePosition < getItemCount()) {
            getData().get(prePosition).selected = false;
            notifyItemChanged(prePosition);
        }
    }

    /**
     * For example, with prePosition 2 and position 5, row 2 is unflagged and redrawn, then row 5
     * is flagged and redrawn.
     */
    public void updateChanged(int position) {
        if (prePosition < getItemCount()) {
            getData().get(prePosition).selected = false;
            notifyItemChanged(prePosition);
        }
        if (position >= 0 && position < getItemCount()) {
            getData().get(position).selected = true;
        }
        super.notifyItemChanged(position);
    }

    @Override
    public void setList(Collection<? extends MusicItemInfo> list) {
        // Every flag is rewritten here, so only the item matching the current id stays selected.
        // addData below only sets flags to true and leaves other flags as they are.
        for (MusicItemInfo info : list) {
            if (info.id == MusicController.getInstance().getCurrentMusicId()) {
                info.selected = true;
            }else{
                info.selected = false;
            }
        }
        super.setList(list);
    }

    @Override
    public void addData(Collection<? extends MusicItemInfo> newData) {
        for (MusicItemInfo info : newData) {
            if (info.id == MusicController.getInstance().getCurrentMusicId()) {
                info.selected = true;
            }
        }
        super.addData(newData);
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicItemInfo item) {
        helper.setText(R.id.tv_song_name, String.format("%s - %s",item.name, item.singer));
        CheckBox cb = helper.getView(R.id.check);
        View checkLl = helper.getView(R.id.check_ll);
        helper.getView(R.id.tv_song_name).setSelected(true);
        helper.setText(R.id.tv_time, helper.itemView.getContext().getString(R.string.music_uploader_label) + item.uploader);

        TextView tv = helper.getView(R.id.tv_song_name);
        View musicIv = helper.getView(R.id.music_iv);

        int playState = MusicController.getInstance().getPlayState();
        if (item.selected) {

            // Binding a selected row is what moves prePosition, so it tracks the most recently
            // drawn selected row.
            prePosition = helper.getLayoutPosition();
            tv.setTextColor(0xFF1DD1C7);
            // A play state of 1 shows the music icon in place of the check area; any other state
            // shows the check area.
            if (playState == 1) {
                checkLl.setVisibility(View.GONE);
                musicIv.setVisibility(View.VISIBLE);
            }else{
                checkLl.setVisibility(View.VISIBLE);
                musicIv.setVisibility(View.GONE);
            }
        } else {
            tv.setTextColor(Color.BLACK);
            musicIv.setVisibility(View.GONE);
            checkLl.setVisibility(View.VISIBLE);
        }
        // An isCollected value of 0 checks the box and makes the check area clickable, while only
        // a value of 1 shows the more icon.
        cb.setChecked(item.isCollected == 0);
        helper.setVisible(R.id.more_iv, item.isCollected == 1);

        if (item.isCollected == 0) {
            checkLl.setClickable(true);
        }else{
            checkLl.setClickable(false);
        }
    }

    /**
     * Performs a linear scan that returns the first item with a matching id, or null when none
     * matches.
     */
    public MusicItemInfo getItemById(int id) {
        for (MusicItemInfo info : getData()) {
            if (info.id == id) {
                return info;
            }
        }
        return null;
    }
}
