/*
 * Queues gift and room-entry animation requests and plays them one at a time on a single
 * SVGAImageView. startAnimator offers a bean and starts parseSVGA only when nothing is playing.
 * parseSVGA polls the next bean, checks the stored on/off switches and starts an asynchronous URL
 * decode; the shared callback then shows the view and starts the animation. The view's onFinished
 * callback, decode errors and skipped beans all call parseSVGA again, so the queue drains as a
 * chain until it is empty, and then stopSVGA hides the view. isPlaying and currentSources carry
 * the state between these steps.
 */
package com.valletro.fq.voice.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.utils.CollectionUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.entity.socket.GiftGivingPresentBean;
import com.selnotor.live.stub.utils.KVUtils;
import com.selnotor.live.stub.view.CustomTextDrawable;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SvgaUtils {

    /**
     * Polled in the natural ordering of GiftGivingPresentBean rather than in insertion order,
     * because this PriorityQueue has no comparator; it holds the requests waiting behind the one
     * on screen.
     */
    private final Queue<GiftGivingPresentBean> mSources = new PriorityQueue<>();
    /**
     * True from the moment a decode is started until the animation finishes, fails or is skipped;
     * startAnimator starts playback only while this is false.
     */
    private boolean isPlaying = false;

    private final Context mContext;
    private SVGAImageView mSvgaImage;
    /**
     * Bean last polled by parseSVGA. The decode callback reads its type, nickname and medal
     * resource when the result arrives, so it must not change between the poll and onComplete.
     */
    private GiftGivingPresentBean currentSources;

    private SVGAParser mSVGAParser;

    /**
     * Both are refreshed from KVUtils on every startAnimator and parseSVGA call, and each defaults
     * to true when no value is stored.
     */
    boolean mIsOpenSvga, mIsOpenDukeSvga;

    public SvgaUtils(Context context, SVGAImageView svgaImage) {
        mContext = context;
        mSvgaImage = svgaImage;
        initAnimator();
    }

    /**
     * Must run before any playback: it creates the parser used by parseSVGA and installs the
     * finish callback that moves the queue forward.
     */
    private void initAnimator() {
        mSVGAParser = new SVGAParser(mContext);
        mSvgaImage.setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                LogUtils.e("播放结束剩余播放数量:" + mSources.size());
                isPlaying = false;
                LogUtils.e("########isPlaying_1=" + isPlaying);
                // When more requests wait, the view is hidden and the next one is decoded;
                // onComplete makes the view visible again once decoding succeeds.
                if (!CollectionUtils.isEmpty(mSources)) {
                    stopSVGA();
                    parseSVGA();
                } else {
                    stopSVGA();
                }
            }
        });
    }

    /**
     * Type 0 marks a gift and type 2 a room entry. It is written onto the bean before queuing so
     * that parseSVGA can branch on it.
     */
    public void startAnimator(GiftGivingPresentBean bean, int type) {
        //获取SVGA是否打开
        mIsOpenSvga = KVUtils.getBoolean("IsCloseSvga", true);
        //获取勋章SVGA是否打开
        mIsOpenDukeSvga = KVUtils.getBoolean("IsOpenDukeSvga", true);
        // Returns without queuing only when both switches are off. If either one is on, the bean
        // is queued, and a bean whose type is switched off is skipped later in parseSVGA.
        if (!mIsOpenSvga && !mIsOpenDukeSvga) {
            return;
        }
        bean.setType(type);
        if (mSvgaImage == null) {
            return;
        }
        mSources.offer(bean);
        LogUtils.e("添加SVGA:" + mSources.size() + "  类型：" + type);
        // While an animation is running the bean just waits, and onFinished reaches it.
        if (!isPlaying) {
            LogUtils.e("添加并播放SVGA:" + mSources.size() + "  礼物名称：" + bean.getGiftData().getName());
            parseSVGA();
        }
    }


    /**
     * Stops and clears the view only when the queue is empty, but always hides it and resets
     * isPlaying, so it also serves as the hide step between two queued animations.
     */
    private void stopSVGA() {
        if (mSvgaImage != null && CollectionUtils.isEmpty(mSources)) {
            mSvgaImage.stopAnimation();
            mSvgaImage.clearAnimation();
            mSvgaImage.clear();
            LogUtils.e("########isPlaying_2=" + isPlaying);
        }
        if (mSvgaImage != null) {
            mSvgaImage.setVisibility(View.GONE);
        }
        isPlaying = false;
    }

    /**
     * Shared by both decode calls in parseSVGA. Because decoding is asynchronous, it uses
     * currentSources as it stands when the result arrives.
     */
    private final SVGAParser.ParseCompletion callback = new SVGAParser.ParseCompletion() {

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            if (mSvgaImage != null) {
                try {
                    int type = 0;
                    String usernick = "";
                    if (currentSources != null) {
                        type = currentSources.getType();
                        usernick = currentSources.getNickName();
                    }
                    mSvgaImage.setVisibility(View.VISIBLE);
                    // Room-entry animations with a nickname get a dynamic text layer; everything
                    // else plays unmodified.
                    if (type == 2 && !TextUtils.isEmpty(usernick)) {
                        usernick = usernick + AppUtils.getApp().getString(R.string.room_enter_message);
                        int[] widthAndHeight = {
                                AutoSizeUtils.dp2px(mContext, 175),
                                AutoSizeUtils.dp2px(mContext, 26)};
                        Paint paint = new Paint();
                        paint.setTextSize(AutoSizeUtils.dp2px(mContext, 13));
                        float widthTemp = paint.measureText(usernick);
                        // The text box keeps the 175:26 ratio but widens to fit long text. If
                        // 175dp is 350px, 26dp is 52px and the text measures 420px, then max is
                        // 420 and r is 52 * 420 / 350 = 62 after integer division; shorter text
                        // keeps 350x52.
                        int max = (int) Math.max(widthTemp, widthAndHeight[0]);
                        int r = widthAndHeight[1] * max / widthAndHeight[0];//计算出宽高比缩放的高
                        widthAndHeight = new int[]{
                                max,
                                r
                        };
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        Bitmap bitmap = CustomTextDrawable.obtainBitmap(usernick, AutoSizeUtils.dp2px(mContext, 13),
                                Color.parseColor("#FFFFFF"), widthAndHeight[0], widthAndHeight[1]);
                        if (bitmap != null) {
                            // The string keys select which image layers of the animation are
                            // replaced or hidden.
                            dynamicEntity.setDynamicImage(bitmap, "Code_Text");
                        }
                        if (!TextUtils.isEmpty(currentSources.getDukeRes())) {
                            dynamicEntity.setDynamicImage(currentSources.getDukeRes(), "Code_XunZhang");
                            mSvgaImage.setVisibility(View.VISIBLE);
                        } else {
                            //没有勋章先隐藏勋章位置
                            dynamicEntity.setHidden(true, "Code_XunZhang");
                            mSvgaImage.setVisibility(View.VISIBLE);
                        }
                        mSvgaImage.setVideoItem(videoItem, dynamicEntity);
                    } else {
                        mSvgaImage.setVideoItem(videoItem);
                    }
                    mSvgaImage.startAnimation();

                } catch (Exception e) {
                    // Any failure while building or starting the animation moves straight on to
                    // the next queued request.
                    LogUtils.e("播放有异常：" + e.getMessage());
                    isPlaying = false;
                    LogUtils.e("########isPlaying_9=" + isPlaying);
                    parseSVGA();
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError() {
            // A decode failure advances the queue the same way a finished animation does, so one
            // bad file does not block later ones.
            isPlaying = false;
            LogUtils.e("########isPlaying_10=" + isPlaying);
            LogUtils.e("解析文件有错误");
            if (!CollectionUtils.isEmpty(mSources)) {
                parseSVGA();
            } else {
                stopSVGA();
            }
        }
    };


    //真正执行播放SVGA
    private void parseSVGA() {
        //获取SVGA是否打开
        mIsOpenSvga = KVUtils.getBoolean("IsCloseSvga", true);
        //获取勋章SVGA是否打开
        mIsOpenDukeSvga = KVUtils.getBoolean("IsOpenDukeSvga", true);
        // Each call consumes at most one bean.
        if (mSources.size() > 0) {
            currentSources = mSources.poll();
            //0礼物  2进入房间
            if (currentSources.getType() == 0) {
                if (mIsOpenSvga) {
                    // Class type 1 fills and crops the view; other class types fit the whole
                    // animation inside it.
                    if (currentSources.getGiftData().getClassType() == 1) {
                        mSvgaImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        mSvgaImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                    try {
                        mSVGAParser.decodeFromURL(new URL(currentSources.getGiftData().getGiftAnimation()), callback, new SVGAParser.PlayCallback() {
                            @Override
                            public void onPlay(List<? extends File> list) {

                            }
                        });
                        // Set after decodeFromURL returns, which only starts the asynchronous
                        // decode. A malformed URL throws from the URL constructor before this
                        // line, and that bean is skipped.
                        isPlaying = true;
                        LogUtils.e("########isPlaying_3=" + isPlaying);
                        LogUtils.e("########礼物地址=" + currentSources.getGiftData().getGiftAnimation());

                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        LogUtils.e("播放有异常：" + e.getMessage());
                        isPlaying = false;
                        LogUtils.e("########isPlaying_4=" + isPlaying);
                        parseSVGA();
                    }
                } else {
                    isPlaying = false;
                    LogUtils.e("########isPlaying_5=" + isPlaying);
                    parseSVGA();
                }
            } else if (currentSources.getType() == 2) {

                if (mIsOpenDukeSvga) {
                    if (currentSources.getGiftData().getClassType() == 1) {
                        mSvgaImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        mSvgaImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                    try {
                        mSVGAParser.decodeFromURL(new URL(currentSources.getGiftData().getGiftAnimation()), callback, null);
                        isPlaying = true;
                        LogUtils.e("########isPlaying_6=" + isPlaying);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        LogUtils.e("播放有异常：" + e.getMessage());
                        isPlaying = false;
                        LogUtils.e("########isPlaying_7=" + isPlaying);
                        parseSVGA();
                    }
                } else {
                    isPlaying = false;
                    LogUtils.e("########isPlaying_8=" + isPlaying);
                    parseSVGA();
                }
            }
        } else {
            stopSVGA();
        }
    }

    /**
     * Detaches from the view and drops the parser; after this, startAnimator returns early because
     * mSvgaImage is null.
     */
    public void clear() {
        if (mSources != null) {
            mSources.clear();
        }
        if (mSvgaImage != null) {
            mSvgaImage.stopAnimation();
            mSvgaImage = null;
        }
        mSVGAParser = null;
    }

    /**
     * Empties the queue and stops the current animation but, unlike clear, keeps the view and the
     * parser attached.
     */
    public void onPauseSvga() {
        if (mSources != null) {
            mSources.clear();
        }
        if (mSvgaImage != null) {
            mSvgaImage.stopAnimation();
        }
    }

}
