/*
 * A DialogFragment base class that builds its content from a view binding of type T. It also sizes
 * and positions its window in onStart, and offers EventBus registration plus a lazily created
 * LoadingDialog. The lifecycle runs in this order: onAttach stores the context, onCreate sets the
 * style, onCreateView creates mBinding and calls initView, onViewCreated calls initListener, and
 * onStart applies the width, height, gravity and dim. onDestroy unregisters this fragment from
 * EventBus and hides any progress dialog it opened.
 */
package com.valletro.fq.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.valletro.fq.core.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment {
    /**
     * Holds the runtime subclass's simple name, so every instance of one subclass uses the same
     * fragment tag in show.
     */
    protected final String TAG = getClass().getSimpleName();
    protected T mBinding;
    protected View view;
    /**
     * Set in onAttach; getWidth and the binding fallback read it, so they only work once the
     * fragment is attached.
     */
    protected Context mContext;
    protected LoadingDialog mLoadingDialog;
    /**
     * Starts centred; showAtBottom switches it to BOTTOM before showing, and nothing in this class
     * sets it back.
     */
    private int mGravity = Gravity.CENTER;
    private OnDismissListener mOnDismissListener;

    protected abstract void initView();
    /**
     * Read only by the DataBindingUtil fallback in initViewBinding, i.e. when the generic binding
     * class cannot be used.
     */
    protected int getLayoutId(){
        return 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the title-less style and R.style.dialog theme are in place before the
        // dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created before initView runs, so subclasses may use mBinding and view
        // inside initView.
        mBinding = initViewBinding();
        view = mBinding.getRoot();
        initView();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Width in pixels is the screen width times getWidthPercent, e.g. 1080 px at 0.8 gives
            // 864.
            params.width = getWidth();
            // Only a positive height is applied as exact pixels; WRAP_CONTENT (-2) and
            // MATCH_PARENT (-1) both fail this test and end up as WRAP_CONTENT.
            if (getHeight() > 0) {
                params.height = getHeight();
            } else {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            params.gravity = getGravity();
            params.dimAmount = getDimAmount();
            window.setAttributes(params);
        }
    }

    protected void initListener() {
    }

    /**
     * 获取动画的样式
     */
    protected int getAnimationResId() {
        return R.style.anim_bottom_in_out;
    }

    protected float getDimAmount() {
        return 0.5f;
    }

    /**
     * 居中，默认
     */
    public int getGravity() {
        return mGravity;
    }

    /**
     * 获取弹框宽高，当宽度占屏幕百分比的时候，需要自己手动设置
     */
    public int getWidth() {
        float v = getWidthPercent();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        return (int) (widthPixels * v);
    }

    /**
     * 宽度占整个屏幕的百分比
     */
    protected float getWidthPercent() {
        return 1f;
    }

    /**
     * 高度默认是有内容高度自适应
     */
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private T initViewBinding() {
        // getGenericSuperclass only looks at the direct parent, so T must be fixed by the
        // immediate subclass, as in XBinding for X extends BaseDialogFragment<XBinding>; otherwise
        // the data binding path below is taken.
        final Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            final Class<?> vbClass = (Class<?>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
            // Skips the bare ViewBinding interface, which has no inflate method of its own.
            if (ViewBinding.class.isAssignableFrom(vbClass) && vbClass != ViewBinding.class) {
                try {
                    // Calls the binding's static inflate(LayoutInflater). If the lookup fails,
                    // the data binding layout from getLayoutId is used instead. An error thrown
                    // by inflate itself is passed on.
                    Method method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class);
                    return (T) method.invoke(null, getLayoutInflater());
                } catch (InvocationTargetException e) {
                    // Unwraps the exception so the real inflate error surfaces instead of the
                    // reflection wrapper.
                    throw new RuntimeException(e.getCause());
                } catch (Exception ignored) {
                    return (T) (ViewBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), null, false);
                }
            }
        }
        return (T) (ViewBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), null, false);

    }

    public void show(FragmentManager fragmentManager) {
        // Returns early if the fragment is already added or visible; otherwise showNow commits
        // synchronously, so the fragment is attached when this returns.
        if (this.isAdded() || this.isVisible()) return;
        super.showNow(fragmentManager, TAG);
    }

    public void showAtBottom(FragmentManager fragmentManager) {
        mGravity = Gravity.BOTTOM;
        show(fragmentManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded by isRegistered, so this does nothing for fragments that never called
        // registerEventBus.
        unregisterEventBus(this);
        hideProgress();
    }

    public boolean isEventBusRegistered(Object subscribe) {
        return EventBus.getDefault().isRegistered(subscribe);
    }

    public void registerEventBus(Object subscribe) {
        if (!isEventBusRegistered(subscribe)) {
            EventBus.getDefault().register(subscribe);
        }
    }

    public void unregisterEventBus(Object subscribe) {
        if (isEventBusRegistered(subscribe)) {
            EventBus.getDefault().unregister(subscribe);
        }
    }

    protected void showProgress(String message) {
        // The loading dialog is built once with the first message; later calls reuse the same
        // dialog and do not pass their message to it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext, message);
        }
        mLoadingDialog.show();
    }

    protected void showProgress() {
        showProgress(null);
    }

    protected void hideProgress() {
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the framework's own dismiss handling; a null listener is simply skipped.
        if (null != mOnDismissListener) {
            mOnDismissListener.onDismiss();
        }
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
