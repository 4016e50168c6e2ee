/*
 * Draws a one-shot shower of 20 copies of one image falling through the view. start decodes the
 * bitmaps and seeds random positions. Each onDraw then advances every item and keeps posting
 * redraws until all items have passed the bottom edge. After that it recycles the bitmaps and
 * empties the list that initData, onDraw and release share.
 */
package com.selnotor.live.stub.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.selnotor.live.stub.R;
import com.selnotor.live.stub.entity.ItemEmoje;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RainView extends View {
    /**
     * Gates onDraw. Only start writes it, so it stays true after a shower ends.
     */
    private boolean isRun;
    private List<ItemEmoje> bitmapList;
    private Paint paint;
    private Matrix matrix;
    private Random random;


    /**
     * Decoded in initData, so setImgResId only takes effect on the next start.
     */
    private int imgResId = R.mipmap.ic_launcher_circel;

    public RainView(Context context) {
        this(context, null);
    }

    public RainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        matrix = new Matrix();
        //随机数生成器
        random = new Random();

        bitmapList = new ArrayList<ItemEmoje>();

    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isRun) {
            //判断表情是否超过屏幕
            boolean isHave = false;
            for (int i = 0; i < bitmapList.size(); i++) {
                //重置矩阵
                matrix.reset();
                //设置初始缩放比例
                matrix.setScale(bitmapList.get(i).scale, bitmapList.get(i).scale);
                //设置偏移量
                bitmapList.get(i).x += bitmapList.get(i).offsetX;
                // Each frame moves an item by its offsets before drawing it: 12 px down plus its
                // fixed sideways drift.
                bitmapList.get(i).y += bitmapList.get(i).offsetY;

                //判断心是否还在屏幕
                if (bitmapList.get(i).y <= getHeight()) {
                    // An item counts as visible until its top passes the bottom. For example, with
                    // height 1200 and a start y of -600, y grows by 12 a frame and first exceeds
                    // 1200 on frame 151.
                    isHave = true;
                }

                //把图片画到画布上
                matrix.postTranslate(bitmapList.get(i).x, bitmapList.get(i).y);
                // Scale is applied about the origin and the translation after it, so (x, y) is the
                // bitmap's top-left corner.
                canvas.drawBitmap(bitmapList.get(i).bitmap, matrix, paint);
            }

            //如果还有心在屏幕，不断的通知画布重绘
            if (isHave) {
                // With nothing left on screen, release empties the list. Later onDraw calls then
                // find it empty and stop scheduling frames.
                postInvalidate();
            } else {
                //否则释放资源
                release();
            }
        }
    }

    /**
     * 释放资源
     */
    private void release() {
        // Each item holds its own decoded bitmap, so each one is recycled separately.
        if (bitmapList != null && bitmapList.size() > 0) {
            for (ItemEmoje bean : bitmapList) {
                if (!bean.bitmap.isRecycled()) {
                    bean.bitmap.recycle();
                }
            }

            bitmapList.clear();
        }
    }

    /**
     * 开始飘心动画
     *
     * @param isRun 是否绘制动画
     */
    public void start(boolean isRun) {
        this.isRun = isRun;
        // initData runs whatever the flag is and releases any running shower first, so calling
        // start mid-animation restarts it with fresh bitmaps.
        initData();
        postInvalidate();
    }


    private void initData() {
        //产生20个红心用于执行动画
        release();
        // Precondition: the view must already be laid out wider than 200 px and taller than 0 px,
        // or the nextInt calls below throw IllegalArgumentException.
        for (int i = 0; i < 20; i++) {
            ItemEmoje bean = new ItemEmoje();
            bean.bitmap = BitmapFactory.decodeResource(getResources(), imgResId);
            //初始位置x坐标产生的范围
            int w = getWidth() - 200;
            //坐标为：左右各留100像素
            int wPos = random.nextInt(w);
            // x lands in [100, width - 100), e.g. 100..979 for width 1080. Start y lies in
            // (-height, 0], so items come into view at different times.
            bean.x = wPos + 100;

            //初始位置y坐标
            int hPos = random.nextInt(getHeight());
            //为了实现红心不是同时出现的效果所以乘-1
            bean.y = -1 * hPos;

            //x轴偏移量,
            bean.offsetX = random.nextInt(4) - 2;
            //y轴偏移量
            bean.offsetY = 12;

            //比例在0.8~1.2之间
            float scale = (random.nextInt(40) + 80) / 100.0f;
            // nextInt(40) gives a scale of 0.80 to 1.19 in 0.01 steps. nextInt(4) - 2 gives a
            // drift of -2, -1, 0 or 1 px per frame.
            bean.scale = scale;
            bitmapList.add(bean);
        }
    }

}
