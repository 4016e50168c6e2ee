/*
 * Holds preview settings in one process-wide instance, set by chained setters and shown by start
 * in a full-screen dialog. start copies the images into a ViewPager adapter that builds each page
 * on demand with createPage, and each page loads through Glide and handles its own taps. Scale
 * levels and the duration are read at double-tap time and the origin-button flag when a page is
 * built, so setters called during an open preview affect later pages or taps.
 */
package com.selnotor.live.stub.utils.imagepreview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.selnotor.live.stub.utils.imagepreview.bean.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图预览: a full-screen pager of the images, opened at the given index. A tap closes it; a double
 * tap steps the image through the scale levels (min, medium, max, back to min), animated over the
 * zoom transition duration. With showOriginButton the thumbnail shows first and a button loads the
 * original; otherwise the original loads at once. The settings are kept until the next start.
 */
public class ImagePreview {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile ImagePreview mInstance;

    /**
     * Held by the singleton after start until replaced by the next setContext.
     */
    private Context mContext;
    private int mIndex;
    private final List<ImageInfo> mImageInfoList = new ArrayList<>();
    private boolean isShowDownButton;
    private boolean isShowOriginButton;
    private String mFolderName = "";
    private float minScale = 1.0f;
    private float mediumScale = 3.0f;
    private float maxScale = 5.0f;
    private int zoomTransitionDuration = 200;

    private ImagePreview() {
    }

    /**
     * The outer check skips locking once created; the inner one keeps two racing threads from both
     * creating an instance.
     */
    public static ImagePreview getInstance() {
        if (mInstance == null) {
            synchronized (ImagePreview.class) {
                if (mInstance == null) {
                    mInstance = new ImagePreview();
                }
            }
        }
        return mInstance;
    }

    public ImagePreview setContext(@NonNull Context context) {
        this.mContext = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.mIndex = index;
        return this;
    }

    public ImagePreview setImageInfoList(@NonNull List<ImageInfo> imageInfoList) {
        this.mImageInfoList.clear();
        // The list is copied, so later changes to the caller's list do not reach the preview.
        this.mImageInfoList.addAll(imageInfoList);
        return this;
    }

    /**
     * This preview has no download button, so the flag and the folder name are only kept.
     */
    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.isShowDownButton = showDownButton;
        return this;
    }

    public ImagePreview setShowOriginButton(boolean showOriginButton) {
        this.isShowOriginButton = showOriginButton;
        return this;
    }

    public ImagePreview setFolderName(@NonNull String folderName) {
        this.mFolderName = folderName;
        return this;
    }

    public ImagePreview setScaleLevel(int min, int medium, int max) {
        // Example: (1, 2, 4) is accepted; (1, 1, 3) throws and leaves the old levels in place.
        if (min <= 0 || medium <= min || max <= medium) {
            throw new IllegalArgumentException("scale levels must rise: 0 < min < medium < max");
        }
        this.minScale = min;
        this.mediumScale = medium;
        this.maxScale = max;
        return this;
    }

    /**
     * Not checked here; a negative value only fails when a double tap hands it to the view
     * animator.
     */
    public ImagePreview setZoomTransitionDuration(int zoomTransitionDuration) {
        this.zoomTransitionDuration = zoomTransitionDuration;
        return this;
    }

    /**
     * 打开预览
     */
    public void start() {
        // Nothing opens without a context or images; an index outside the list starts at 0.
        if (mContext == null || mImageInfoList.isEmpty()) return;
        // The corrected index is stored, so it carries over to the next start if setIndex is not
        // called.
        if (mIndex < 0 || mIndex >= mImageInfoList.size()) mIndex = 0;
        final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // A snapshot, so setImageInfoList on the shared instance cannot change an open pager's
        // pages.
        final List<ImageInfo> infos = new ArrayList<>(mImageInfoList);
        ViewPager viewPager = new ViewPager(mContext);
        viewPager.setBackgroundColor(Color.BLACK);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return infos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are rebuilt when the pager recreates them, so zoom on a page removed
                // off-screen is lost.
                View page = createPage(container.getContext(), infos.get(position), dialog);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Jumps without a scroll animation; it comes after setAdapter because the pager needs the
        // page count.
        viewPager.setCurrentItem(mIndex, false);
        dialog.setContentView(viewPager);
        dialog.show();
    }

    private View createPage(Context context, ImageInfo info, Dialog dialog) {
        FrameLayout page = new FrameLayout(context);
        final ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String origin = info.getOriginUrl();
        // An empty thumbnail falls back to the original, which then also hides the origin button
        // below.
        String thumbnail = TextUtils.isEmpty(info.getThumbnailUrl()) ? origin : info.getThumbnailUrl();
        // Example: with the button on but the thumbnail equal to the original, the original loads
        // directly with no button.
        if (isShowOriginButton && !TextUtils.equals(origin, thumbnail)) {
            Glide.with(context).load(thumbnail).into(imageView);
            final TextView originButton = new TextView(context);
            originButton.setText("Original");
            originButton.setTextColor(Color.WHITE);
            originButton.setPadding(30, 15, 30, 15);
            originButton.setOnClickListener(v -> {
                Glide.with(context).load(origin).into(imageView);
                // One use is enough, since the original now replaces the thumbnail in the view.
                originButton.setVisibility(View.GONE);
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            params.bottomMargin = 60;
            page.addView(originButton, params);
        } else {
            Glide.with(context).load(origin).into(imageView);
        }
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true claims the gesture so the detector receives the rest of it and
                // can report taps.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout passes without a second tap, so closing
                // waits briefly.
                dialog.dismiss();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = imageView.getScaleX();
                // With the defaults 1, 3 and 5: scale 1 goes to 3, 3 to 5, and 5 back to 1; a
                // scale of 4 goes to 5.
                float next = scale < mediumScale ? mediumScale : scale < maxScale ? maxScale : minScale;
                // Zooms around the tapped point rather than the view centre.
                imageView.setPivotX(e.getX());
                imageView.setPivotY(e.getY());
                imageView.animate().scaleX(next).scaleY(next).setDuration(zoomTransitionDuration).start();
                return true;
            }
        });
        imageView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        return page;
    }
}
