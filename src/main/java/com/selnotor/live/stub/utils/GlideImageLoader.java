/*
 * Static helpers that start Glide loads into an ImageView from a URL string or a local file, plus
 * calls that empty Glide's memory and disk caches. Each load method returns silently when a
 * required argument is null, builds RequestOptions, and hands the request to Glide.with(context),
 * which loads asynchronously and binds the result to the view's lifecycle. The cache methods go
 * through the application context so a short-lived Activity is not held.
 */
package com.selnotor.live.stub.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Glide图片加载工具类
 */
public class GlideImageLoader {

    /**
     * 加载普通图片
     * @param context 上下文
     * @param url 图片URL
     * @param imageView 目标ImageView
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }

        // ALL keeps both the fetched source data and the decoded, transformed result on disk;
        // dontAnimate drops the crossfade so the view switches straight to the image.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     * @param context 上下文
     * @param url 图片URL
     * @param imageView 目标ImageView
     * @param radius 圆角半径（px）
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int radius) {
        if (context == null || imageView == null) {
            return;
        }

        // Order matters: CenterCrop first scales and crops to the view bounds, then RoundedCorners
        // rounds that cropped bitmap; reversed, the crop would cut the rounded corners away.
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载本地图片
     * @param context 上下文
     * @param file 本地文件
     * @param imageView 目标ImageView
     */
    public static void loadLocalImage(Context context, File file, ImageView imageView) {
        if (context == null || imageView == null || file == null) {
            return;
        }

        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();

        Glide.with(context)
                .load(Uri.fromFile(file))
                .apply(options)
                .into(imageView);
    }

    /**
     * 清除内存缓存
     * @param context 上下文
     */
    public static void clearMemoryCache(Context context) {
        if (context == null) {
            return;
        }

        // Glide requires clearMemory on the main thread, unlike the disk variant below.
        Glide.get(context.getApplicationContext()).clearMemory();
    }

    /**
     * 清除磁盘缓存（需要在后台线程执行）
     * @param context 上下文
     */
    public static void clearDiskCache(Context context) {
        if (context == null) {
            return;
        }

        // Glide forbids clearing the disk cache on the main thread, so a new thread is started per
        // call; callers get no signal when it finishes.
        new Thread(() -> Glide.get(context.getApplicationContext()).clearDiskCache()).start();
    }
}
