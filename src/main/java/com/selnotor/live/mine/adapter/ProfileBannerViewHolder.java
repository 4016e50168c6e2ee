/*
 * Holds the two image views of a banner page, looked up once by id when the page's view is
 * created.
 */
package com.selnotor.live.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.live.mine.R;

public class ProfileBannerViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    /**
     * The overlay view, which the banner adapter fills with a fixed image on every bind.
     */
    public ImageView holder_imageView;
    public ProfileBannerViewHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.banner_profile);
        holder_imageView = itemView.findViewById(R.id.place_holder);
    }
}
