/*
 * Holds one banner ImageView, found by id in the row layout and exposed publicly so an adapter can
 * load images into it directly.
 */
package com.valletro.fq.voice.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;

public class RoomBannerImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public RoomBannerImageHolder(View idView) {
        super(idView);
        imageView = idView.findViewById(R.id.banner_room);
    }
}
