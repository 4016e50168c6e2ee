/*
 * Renders menu rows from maps keyed "item_text", "item_image" and an optional "item_unread_count",
 * showing a label, an icon and an unread badge.
 */
package com.selnotor.live.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selnotor.live.mine.R;

import java.util.List;
import java.util.Map;

public class MineMoreListAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    public MineMoreListAdapter(int layoutResId, @Nullable List<Map<String, Object>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, Object> item) {
        // item_text must be present and non-null, since toString is called on it.
        helper.setText(R.id.mine_text, item.get("item_text").toString());
        // item_image goes to Glide as it is, so any model Glide accepts works, such as a resource
        // id or a URL.
        Glide.with(getContext()).load(item.get("item_image")).into((ImageView) helper.getView(R.id.mine_img));

        // 添加未读计数显示
        if (item.containsKey("item_unread_count")) {
            // The value must be an Integer; the badge shows only for counts above 0, though its
            // text is set either way.
            int unreadCount = (int) item.get("item_unread_count");
            helper.setVisible(R.id.item_mine_dot, unreadCount > 0);
            helper.setText(R.id.item_mine_dot, String.valueOf(unreadCount));
        } else {
            helper.setVisible(R.id.item_mine_dot, false);
        }
    }
}
