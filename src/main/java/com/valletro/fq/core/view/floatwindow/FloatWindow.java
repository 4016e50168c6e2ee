/*
 * Keeps overlay windows in a static map keyed by tag and shows them through the system
 * WindowManager. Builder collects the view, position, drag mode and background behaviour; build()
 * dismisses and replaces any window already stored under the same tag, and FloatPhone turns those
 * settings into LayoutParams. The view is added to the window manager on the first successful
 * show(), after which hide and show only toggle its visibility, and destroy(tag) removes it from
 * the screen and the map. With MoveType.ACTIVE a touch listener moves the window by rewriting
 * LayoutParams x and y.
 */
package com.valletro.fq.core.view.floatwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.valletro.fq.core.app.ActivityCache;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.view.floatwindow.enums.MoveType;
import com.valletro.fq.core.view.floatwindow.enums.Screen;
import com.valletro.fq.core.view.floatwindow.interfaces.BaseFloatWindow;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局悬浮窗，按 tag 保存。通过 with(context) 配置，build() 后用 get(tag) 取得并 show/hide，destroy(tag) 移除。
 */
public class FloatWindow {

    /**
     * Shared by all builders; being a HashMap, it also accepts a null tag as a key.
     */
    private static final Map<String, FloatPhone> sWindows = new HashMap<>();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Returns null when nothing was built under this tag or it has been destroyed.
     */
    public static BaseFloatWindow get(String tag) {
        return sWindows.get(tag);
    }

    public static void destroy(String tag) {
        FloatPhone window = sWindows.remove(tag);
        if (window != null) {
            window.dismiss();
        }
    }

    public static class Builder {
        private final Context mContext;
        private View mView;
        private int mX;
        private int mY;
        private MoveType mMoveType;
        private boolean mDesktopShow;
        private String mTag;

        private Builder(Context context) {
            mContext = context;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setX(int x) {
            mX = x;
            return this;
        }

        /**
         * 以屏幕宽/高乘以 ratio 作为 x
         */
        public Builder setX(Screen screen, float ratio) {
            // Example: a 1080 px wide display with ratio 0.8 gives x = 864; any fraction is
            // truncated toward zero.
            mX = (int) (screenSize(screen) * ratio);
            return this;
        }

        public Builder setY(int y) {
            mY = y;
            return this;
        }

        public Builder setY(Screen screen, float ratio) {
            mY = (int) (screenSize(screen) * ratio);
            return this;
        }

        public Builder setMoveType(MoveType moveType) {
            mMoveType = moveType;
            return this;
        }

        /**
         * true 时应用退到后台（桌面）仍可显示
         */
        public Builder setDesktopShow(boolean desktopShow) {
            mDesktopShow = desktopShow;
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        /**
         * 同一 tag 已存在时先移除旧的
         */
        public void build() {
            if (mView == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            // Dismissing the previous window first keeps its view from staying on screen once the
            // map no longer refers to it; the new window is not added until show() is called.
            destroy(mTag);
            sWindows.put(mTag, new FloatPhone(this));
        }

        private int screenSize(Screen screen) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            return screen == Screen.WIDTH ? dm.widthPixels : dm.heightPixels;
        }
    }

    /**
     * 通过 WindowManager 添加到屏幕上的悬浮窗
     */
    private static class FloatPhone implements BaseFloatWindow {
        private final WindowManager mWindowManager;
        private final WindowManager.LayoutParams mParams;
        private final View mView;
        private final boolean mDesktopShow;
        /**
         * True only between a successful addView and dismiss; show, hide, isShowing and drag
         * updates all check it.
         */
        private boolean mAdded;

        @SuppressLint("ClickableViewAccessibility")
        FloatPhone(Builder builder) {
            mView = builder.mView;
            mDesktopShow = builder.mDesktopShow;
            mWindowManager = (WindowManager) builder.mContext.getSystemService(Context.WINDOW_SERVICE);
            mParams = new WindowManager.LayoutParams();
            // Android O and later require TYPE_APPLICATION_OVERLAY for app overlays; older
            // releases use TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            mParams.format = PixelFormat.RGBA_8888;
            // Not focusable, so key input keeps going to the app below; not touch-modal, so
            // touches outside the window's bounds reach the windows behind it.
            mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            // With top-start gravity, x and y are pixel offsets from the top-left corner, which
            // the builder's ratios and the drag code assume.
            mParams.gravity = Gravity.TOP | Gravity.START;
            mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mParams.x = builder.mX;
            mParams.y = builder.mY;
            if (builder.mMoveType == MoveType.ACTIVE) {
                mView.setOnTouchListener(new DragListener());
            }
        }

        @Override
        public void show() {
            // 不允许桌面显示时，应用在后台不显示
            if (!mDesktopShow && ActivityCache.getInstance().isInBackground()) {
                return;
            }
            if (!mAdded) {
                try {
                    // If addView throws, mAdded stays false, so a later show() tries to add the
                    // view again.
                    mWindowManager.addView(mView, mParams);
                    mAdded = true;
                } catch (RuntimeException e) {
                    // 没有悬浮窗权限时添加失败
                    LogUtils.e(e);
                    return;
                }
            }
            mView.setVisibility(View.VISIBLE);
        }

        @Override
        public void hide() {
            if (mAdded) {
                // GONE keeps the view in the window manager, so the next show() only makes it
                // visible again without re-adding it.
                mView.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean isShowing() {
            return mAdded && mView.getVisibility() == View.VISIBLE;
        }

        void dismiss() {
            if (mAdded) {
                mWindowManager.removeView(mView);
                mAdded = false;
            }
        }

        /**
         * 移动超过 touchSlop 后跟随手指，并且不再触发点击
         */
        private class DragListener implements View.OnTouchListener {
            private final int mTouchSlop = ViewConfiguration.get(mView.getContext()).getScaledTouchSlop();
            private float mDownRawX;
            private float mDownRawY;
            private int mStartX;
            private int mStartY;
            private boolean mDragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownRawX = event.getRawX();
                        mDownRawY = event.getRawY();
                        // The window position at touch-down is the base; each move adds the total
                        // finger offset from the down point, not the per-event delta.
                        mStartX = mParams.x;
                        mStartY = mParams.y;
                        mDragging = false;
                        // Returning false lets the view's own onTouchEvent receive the press, so
                        // short taps still click.
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - mDownRawX;
                        float dy = event.getRawY() - mDownRawY;
                        if (!mDragging && (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop)) {
                            mDragging = true;
                            // Clearing the pressed state removes the pressed look once the gesture
                            // becomes a drag.
                            v.setPressed(false);
                        }
                        if (mDragging && mAdded) {
                            mParams.x = mStartX + (int) dx;
                            mParams.y = mStartY + (int) dy;
                            mWindowManager.updateViewLayout(mView, mParams);
                        }
                        return mDragging;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // While dragging, consuming the up event keeps it from the view's
                        // onTouchEvent, so no click fires after a drag; a tap within the slop
                        // returns false and clicks normally.
                        return mDragging;
                    default:
                        return false;
                }
            }
        }
    }
}
