package com.selnotor.live.stub.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * View 测量工具类
 */

public class ViewUtils {


    /**
     * 方法描述：根据传入的view的宽，计算出指定的h占w的高度
     * @param view   被处理的view, 必须的
     * @param w      宽度比例
     * @param h      高度比例
     */
    public static void setViewSize(final View view, final int w, final int h){
        // Posted so the width is read after layout; w must not be 0. A 1080 wide view at 16:9 gets
        // height 607 after integer division.
        view.post(() -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int viewW = view.getWidth();
            params.width= viewW;

            //动态设置高度
            params.height = viewW*h/w;
            view.setLayoutParams(params);
        });


    }
}
