/*
 * Wraps Glide calls that load images into ImageViews. Each call starts from Glide.with(imageView),
 * adds an optional transform or cache setting, and then runs through apply, which adds placeholder
 * and error drawables only for positive resource ids. loadSvga sends .svga addresses to SVGAParser
 * and all other addresses back through loadImage.
 */
package com.valletro.fq.core.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * 图片加载工具类（Glide）。placeholder/error 传 -1 或 0 表示不设置
 */
public class GlideUtils {

    /**
     * roundImage 未指定圆角时的默认半径，单位 dp
     */
    private static final int DEFAULT_RADIUS = 8;

    public static void loadImage(ImageView imageView, String url) {
        // Passing -1 for both means no placeholder and no error drawable.
        loadImage(imageView, url, -1, -1);
    }

    public static void loadImage(ImageView imageView, String url, int placeholder, int error) {
        // Glide.with(view) ties the request to that view's lifecycle, and into() cancels any
        // earlier request on the same view.
        RequestBuilder<?> builder = Glide.with(imageView).load(url);
        apply(builder, placeholder, error).into(imageView);
    }

    public static void circleImage(ImageView imageView, String url, int placeholder, int error) {
        RequestBuilder<?> builder = Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform());
        apply(builder, placeholder, error).into(imageView);
    }

    public static void roundImage(ImageView imageView, String url) {
        roundImage(imageView, url, -1, -1, DEFAULT_RADIUS);
    }

    public static void roundImage(ImageView imageView, Uri uri) {
        // The dp radius is converted to pixels here; for example, 8 dp at density 3 gives 24 px.
        // This overload sets no placeholder or error drawable.
        int radius = ResUtils.dp2px(imageView.getContext(), DEFAULT_RADIUS);
        Glide.with(imageView).load(uri).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    /**
     * @param radius 圆角，单位 dp
     */
    public static void roundImage(ImageView imageView, String url, int placeholder, int error, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped,
        // view-sized bitmap.
        RequestBuilder<?> builder = Glide.with(imageView).load(url)
                .transform(new CenterCrop(), new RoundedCorners(ResUtils.dp2px(imageView.getContext(), radius)));
        apply(builder, placeholder, error).into(imageView);
    }

    /**
     * 本地文件（相册选择的 Uri），圆形显示
     */
    public static void roundImageByFile(ImageView imageView, Uri uri, int placeholder, int error) {
        // DiskCacheStrategy.NONE writes nothing to Glide's disk cache, so each load reads the Uri
        // again.
        RequestBuilder<?> builder = Glide.with(imageView).load(uri).apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        apply(builder, placeholder, error).into(imageView);
    }

    /**
     * 本地文件（相册选择的 Uri），原样显示
     */
    public static void loadFromFile(ImageView imageView, Uri uri, int placeholder, int error) {
        RequestBuilder<?> builder = Glide.with(imageView).load(uri).diskCacheStrategy(DiskCacheStrategy.NONE);
        apply(builder, placeholder, error).into(imageView);
    }

    public static void loadRes(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * 标签、等级等小图标，空地址时清空
     */
    public static void loadTag(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            // clear cancels any pending request, so a late result cannot overwrite the empty state
            // that follows.
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadGif(ImageView imageView, int resId) {
        Glide.with(imageView).asGif().load(resId).into(imageView);
    }

    /**
     * width/height 大于 0 时按该尺寸解码，否则用原始尺寸
     */
    public static void loadGif(ImageView imageView, String url, int width, int height) {
        RequestBuilder<?> builder = Glide.with(imageView).asGif().load(url);
        // Both values must be positive; if only one is positive, the GIF keeps its original size.
        if (width > 0 && height > 0) {
            builder = builder.override(width, height);
        }
        builder.into(imageView);
    }

    /**
     * 大图按控件尺寸解码，不保存在内存缓存里
     */
    public static void loadLargeImage(ImageView imageView, String url) {
        // DATA caches the downloaded bytes rather than the transformed result, and skipMemoryCache
        // keeps the decoded bitmap out of the memory cache.
        Glide.with(imageView).load(url)
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }

    /**
     * .svga 地址解析后循环播放，其他地址按普通图片加载
     */
    public static void loadSvga(SVGAImageView imageView, String url, int placeholder, int error) {
        if (TextUtils.isEmpty(url)) {
            // Stops any running animation so it does not keep drawing over the error image or the
            // cleared image.
            imageView.stopAnimation();
            if (error > 0) {
                loadRes(imageView, error);
            } else {
                imageView.setImageDrawable(null);
            }
            return;
        }
        // The check is case-insensitive in the default locale and matches ".svga" anywhere in the
        // address, including in a query string.
        if (!url.toLowerCase().contains(".svga")) {
            imageView.stopAnimation();
            loadImage(imageView, url, placeholder, error);
            return;
        }
        // Cancels any earlier Glide request on this view so it cannot overwrite the placeholder or
        // the SVGA animation.
        Glide.with(imageView).clear(imageView);
        if (placeholder > 0) {
            imageView.setImageResource(placeholder);
        }
        try {
            // Decoding is asynchronous; onComplete replaces the placeholder with the looping
            // animation, and onError shows the error image if one is set.
            new SVGAParser(imageView.getContext()).decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    imageView.setVideoItem(videoItem);
                    imageView.startAnimation();
                }

                @Override
                public void onError() {
                    if (error > 0) {
                        imageView.setImageResource(error);
                    }
                }
            });
        } catch (MalformedURLException e) {
            LogUtils.e(e);
            if (error > 0) {
                imageView.setImageResource(error);
            }
        }
    }

    private static RequestBuilder<?> apply(RequestBuilder<?> builder, int placeholder, int error) {
        // A resource id of 0 or -1 fails the > 0 test and is skipped.
        if (placeholder > 0) {
            builder = builder.placeholder(placeholder);
        }
        if (error > 0) {
            builder = builder.error(error);
        }
        return builder;
    }
}
