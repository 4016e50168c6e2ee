/*
 * One adapter class reused for several lists: the mode given at construction decides which class
 * the untyped items are cast to and which views are bound. Modes 14 and 8 bind function entries as
 * a title plus a drawable loaded by Glide. Mode 23 binds recommended rooms in the same way as the
 * home room card. The caller supplies the layout id, which must contain the views the chosen mode
 * looks up.
 */
package com.valletro.fq.voice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.entity.RoomFunctionItem;
import com.selnotor.live.stub.entity.RoomListBean;

public class RoomEasyAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    private int mType;

    public RoomEasyAdapter(int mType, int layoutResId) {
        super(layoutResId);
        this.mType = mType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Any other mode binds nothing, so its inflated rows stay as the layout defines them.
        switch (mType) {
            case 14:
                toUserPermissions(helper, item);
                break;
            case 8:
                toRoomFunctionList(helper, item);
                break;
            case 23:
                toRoomHotRecommendList(helper, item);
                break;
        }
    }

    private void toRoomHotRecommendList(BaseViewHolder helper, Object item) {
        // In this mode every item must be a RoomListBean; any other type throws ClassCastException
        // here.
        RoomListBean bean = (RoomListBean) item;
        helper.setText(R.id.name_tv, bean.getRoomName());
        ImageView roomIv = ((ImageView) helper.getView(R.id.room_iv));
        ImageView image = ((ImageView) helper.getView(R.id.room_activity_image));
        GlideUtils.loadImage(roomIv, bean.getRoomImage());

        // Recycled rows keep their old visibility, so the empty case hides the activity image
        // explicitly.
        if (TextUtils.isEmpty(bean.getRoomActivityImage())) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(image, bean.getRoomActivityImage());
        }
        GlideUtils.loadTag(((ImageView) helper.getView(R.id.tag)), bean.getRoomTag());
        helper.setText(R.id.room_hot_value, bean.getRoomHotNum());
        // The lock icon is shown only when getIsLock() equals 1.
        helper.setVisible(R.id.room_lock, bean.getIsLock() == 1);
    }

    private void toUserPermissions(BaseViewHolder helper, Object object) {
        RoomFunctionItem item = (RoomFunctionItem) object;
        helper.setText(R.id.function_tv, item.getTitle());
        ImageView viewById = helper.getView(R.id.function_iv);
        // Loads the resource id through Glide with the adapter's own context.
        Glide.with(getContext()).load(item.getResId()).into(viewById);
    }

    private void toRoomFunctionList(BaseViewHolder helper, Object object) {
        RoomFunctionItem item = (RoomFunctionItem) object;
        helper.setText(R.id.function_tv, item.getTitle());
        ImageView viewById = helper.getView(R.id.function_iv);
        Glide.with(getContext()).load(item.getResId()).into(viewById);
    }
}
