/*
 * Feeds a banner carousel with profile image URLs: each page inflates LayoutProfileBannerBinding,
 * loads its URL centre-cropped under a fixed overlay image, and opens a full-screen preview of all
 * images at that page when tapped. showBigImg turns the URL list into ImageInfo entries and sets
 * up the ImagePreview singleton before starting it, using the Context given at construction.
 */
package com.selnotor.live.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.LayoutProfileBannerBinding;
import com.selnotor.live.stub.utils.imagepreview.ImagePreview;
import com.selnotor.live.stub.utils.imagepreview.bean.ImageInfo;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProfileBannerAdapter extends BannerAdapter<String, ProfileBannerViewHolder> {

    /**
     * Held from construction and used both to inflate pages and to start the preview.
     */
    private Context mContext;
    public ProfileBannerAdapter(List<String> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public ProfileBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutProfileBannerBinding binding = LayoutProfileBannerBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ProfileBannerViewHolder(binding.getRoot());
    }

    @Override
    public void onBindView(ProfileBannerViewHolder holder, String url, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadImage(holder.imageView, String.valueOf(url), R.mipmap.profile_default, R.mipmap.profile_default);
        GlideUtils.loadRes(holder.holder_imageView,R.mipmap.profile_float);

        // The tap passes the adapter's whole data list and the index given to onBindView, so the
        // preview opens on the tapped image and can page through the others.
        holder.imageView.setOnClickListener(v -> {
            showBigImg(mDatas,position);
        });

    }

    public void showBigImg(List<String> imgs, int position) {
        // A null or empty list opens nothing.
        if (imgs != null && imgs.size() > 0) {
            List<ImageInfo> list = new ArrayList<>();
            for (int i = 0; i < imgs.size(); i++) {
                ImageInfo info = new ImageInfo();
                // The same URL serves as both the original and the thumbnail.
                info.setOriginUrl(imgs.get(i));
                info.setThumbnailUrl(imgs.get(i));
                list.add(info);
            }

            if (list.size() > 0) {
                // Download and original-size buttons are hidden, scale levels 1, 3 and 8 are set,
                // and the zoom transition duration is 500.
                ImagePreview.getInstance()
                        .setContext(mContext)
                        .setIndex(position)
                        .setImageInfoList(list)
                        .setShowDownButton(false).setShowOriginButton(false)
                        .setFolderName("FQ_Download")
                        .setScaleLevel(1, 3, 8)
                        .setZoomTransitionDuration(500)
                        .start();//大图模式
            }
        }
    }
}
