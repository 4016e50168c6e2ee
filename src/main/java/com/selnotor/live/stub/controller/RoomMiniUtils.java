/*
 * Keeps a draggable floating window that shows the current room's image, name and ID and follows
 * the app's activity lifecycle. show builds the window once under the tag "RoomMiniUtils" with
 * FloatWindow and then displays it; create also registers this object with ActivityCache, so each
 * resumed activity shows it again and leaving the foreground hides it. Tapping the window opens
 * the room page and asks RoomMiniController to remove it, while the close icon leaves the room and
 * calls destroy, which removes both the window and the lifecycle registration.
 */
package com.selnotor.live.stub.controller;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.valletro.fq.core.app.ActivityCache;
import com.valletro.fq.core.app.IActivityLifecycle;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.view.floatwindow.FloatWindow;
import com.valletro.fq.core.view.floatwindow.enums.MoveType;
import com.valletro.fq.core.view.floatwindow.enums.Screen;
import com.valletro.fq.core.view.floatwindow.interfaces.BaseFloatWindow;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.LayoutRoomMiniBinding;
import com.selnotor.live.stub.entity.room.RoomDataModel;
import com.selnotor.live.stub.utils.ArouterUtils;

public class RoomMiniUtils extends IActivityLifecycle {
    LayoutRoomMiniBinding binding;
    private static final String TAG = "RoomMiniUtils";
    /**
     * Screen y where the window's bottom edge should sit; 0 or less places its top at 80% of
     * screen height instead.
     */
    private int mOffsetY;

    /**
     * Last data passed to show, reused whenever an activity resumes.
     */
    private RoomDataModel mRoomBean;

    private void create(Context context, RoomDataModel roomBean) {
        try {
            binding = LayoutRoomMiniBinding.inflate(LayoutInflater.from(context));
            setShowData(roomBean);

            binding.closeIv.setOnClickListener(v -> {
                ChatRoomMessageObserver.getInstance().leaveRoom();
                destroy();
            });

            FloatWindow.Builder mBuilder = FloatWindow
                    .with(context.getApplicationContext())
                    .setView(binding.getRoot())
                    .setX(Screen.WIDTH, 0f)
                    .setMoveType(MoveType.ACTIVE)
                    .setDesktopShow(true) //桌面显示
                    .setTag(TAG);
            // With mOffsetY 1500 and a measured height of 120, y is 1380, so the bottom of the
            // window lands at the offset.
            if (mOffsetY > 0) {
                binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int mViewHeight = binding.getRoot().getMeasuredHeight();
                mBuilder.setY(mOffsetY - mViewHeight);
            } else
                mBuilder.setY(Screen.HEIGHT, 0.8f);
            mBuilder.build();
            addActivityLifecycle();
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    public void setShowData(RoomDataModel roomBean) {
        try {
            if (!TextUtils.isEmpty(roomBean.getImage())) {
                GlideUtils.circleImage(binding.roomIv, roomBean.getImage(), R.mipmap.avatar_default, R.mipmap.avatar_default);
            }
            binding.roomNameTv.setText(roomBean.getName());
            // Prefers the pretty ID and falls back to the plain room id, for example "ID: 8888"
            // versus "ID: 100234".
            binding.roomIdTv.setText(!TextUtils.isEmpty(roomBean.getPrettyId()) ? String.format("ID: %s", roomBean.getPrettyId()) : String.format("ID: %s", roomBean.getRoomId()));
            binding.getRoot().setOnClickListener(v -> {
                // 跳转到房间并关闭悬浮窗
                ArouterUtils.build("/voice/room")
                        .navigation();
                RoomMiniController.getInstance().removeFloatWindow();
            });
        } catch (Exception e) {
        }
    }

    public void setOffsetY(int offsetY) {
        this.mOffsetY = offsetY;
    }

    private void addActivityLifecycle() {
        ActivityCache.getInstance().addActivityLifecycle(this);
    }

    private void removeActivityLifecycle() {
        ActivityCache.getInstance().removeActivityLifecycle(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtils.e("*****悬浮窗显示");
        // Each resumed activity re-shows the window with the stored data, creating it when no
        // window exists under the tag.
        show(activity, mRoomBean);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtils.e("*****悬浮窗关闭-pause");
        // Hides only when the whole app has left the foreground, not when moving between its own
        // activities.
        if (!ActivityCache.getInstance().isAppOnForeground()) {
            LogUtils.e("*****悬浮窗关闭-不在前台pause");
            hide();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtils.e("*****悬浮窗关闭-stop");
        // The stop callback repeats the check with the background test, hiding the window once the
        // app is in the background.
        if (ActivityCache.getInstance().isInBackground()) {
            LogUtils.e("*****悬浮窗关闭-不在前台stop");
            hide();
        }
    }

    public void show(Context context, RoomDataModel roomBean) {
        this.mRoomBean = roomBean;
        // create runs only when no window with the tag exists; otherwise mRoomBean is updated but
        // the view keeps the content set when it was built.
        if (FloatWindow.get(TAG) == null) {
            create(context, roomBean);
        }
        if (FloatWindow.get(TAG) != null) {
            FloatWindow.get(TAG).show();
        }
    }

    public void hide() {
        BaseFloatWindow floatWindow = FloatWindow.get(TAG);
        if (floatWindow != null)
            floatWindow.hide();
    }

    public void destroy() {
        try {
            FloatWindow.destroy(TAG);
            removeActivityLifecycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isShowing() {
        BaseFloatWindow floatWindow = FloatWindow.get(TAG);
        if (floatWindow != null)
            return floatWindow.isShowing();
        return false;
    }

}
