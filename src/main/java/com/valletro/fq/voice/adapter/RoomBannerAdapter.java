/*
 * Feeds banner beans to a banner view. Each page is inflated from a view-binding layout into a
 * RoomBannerImageHolder. Binding loads the bean's image URL into the holder's image view.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.adapter.holder.RoomBannerImageHolder;
import com.valletro.fq.voice.databinding.BannerRoomImageBinding;
import com.selnotor.live.stub.entity.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class RoomBannerAdapter extends BannerAdapter<BannerBean, RoomBannerImageHolder> {
    private Context mContext;

    public RoomBannerAdapter(Context mContext, List<BannerBean> mDatas) {
        super(mDatas);
        this.mContext = mContext;
    }

    @Override
    public RoomBannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Passing the parent lets the page use its layout params. attachToParent is false because
        // the banner's list attaches the returned view itself.
        BannerRoomImageBinding binding = BannerRoomImageBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new RoomBannerImageHolder(binding.getRoot());
    }

    @Override
    public void onBindView(RoomBannerImageHolder holder, BannerBean data, int position, int size) {

        GlideUtils.loadImage(holder.imageView, data.getImage());

    }

}
