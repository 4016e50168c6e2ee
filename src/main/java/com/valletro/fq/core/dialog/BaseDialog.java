/*
 * Base for dialogs whose content comes from a binding chosen by the subclass's generic argument.
 * When that argument resolves to a plain ViewBinding class, its static inflate(LayoutInflater) is
 * called by reflection. Otherwise the dialog falls back to DataBindingUtil with getLayoutId().
 * Window gravity, width and dim are written in applyWindowAttributes on every show and on
 * setDimAmount, using the hook methods subclasses may override.
 */
package com.valletro.fq.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.jakewharton.rxbinding2.view.RxView;
import com.valletro.fq.core.R;
import com.valletro.fq.core.utils.Const;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

/**
 * 弹框基类。构造方法里按泛型参数生成 mBinding 并设为内容，然后调用 initListener，
 * 所以子类在 super(context) 之后即可使用 mBinding。
 * ViewDataBinding 通过 getLayoutId() 的布局生成，普通 ViewBinding 调用其静态 inflate(LayoutInflater)。
 */
public abstract class BaseDialog<T extends ViewBinding> extends Dialog {
    /**
     * Holds the runtime subclass's simple name, not "BaseDialog".
     */
    protected final String TAG = getClass().getSimpleName();
    protected T mBinding;
    protected Context mContext;
    /**
     * Changed by showAtBottom and showAtCenter and applied on the next show.
     */
    private int mGravity = Gravity.CENTER;
    /**
     * 小于 0 表示使用 getDimAmount()
     */
    private float mDimAmount = -1;

    public BaseDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
        // The binding must exist before setContentView and initListener. Subclass field
        // initializers have not run yet at this point, so an initListener override cannot rely on
        // them.
        mBinding = initViewBinding();
        setContentView(mBinding.getRoot());
        initListener();
    }

    protected abstract int getLayoutId();

    protected void initListener() {
    }

    /**
     * 宽度占整个屏幕的百分比
     */
    protected float getWidthPercent() {
        // The window width is widthPixels times this value; for example, 1080 px × 0.8 gives 864
        // px.
        return 1f;
    }

    protected float getDimAmount() {
        return 0.5f;
    }

    /**
     * 从底部弹出时的动画样式，0 为无动画
     */
    protected int getAnimationResId() {
        return R.style.anim_bottom_in_out;
    }

    public void setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        // Takes effect immediately if a window exists, and the value is kept for later shows.
        applyWindowAttributes();
    }

    public void showAtBottom() {
        mGravity = Gravity.BOTTOM;
        Window window = getWindow();
        // showAtCenter does not reset the animation, so a dialog shown once at the bottom keeps
        // this animation when it is later shown centered.
        if (window != null && getAnimationResId() != 0) {
            window.setWindowAnimations(getAnimationResId());
        }
        show();
    }

    public void showAtCenter() {
        mGravity = Gravity.CENTER;
        show();
    }

    @Override
    public void show() {
        // The attributes are written before super.show so the window opens with them already set.
        applyWindowAttributes();
        super.show();
    }

    /**
     * view防抖动处理，800ms 内只响应第一次点击
     */
    protected void subscribeClick(View target, Consumer<Object> action) {
        // throttleFirst passes the first click and drops any others within the throttle window
        // that follows it.
        RxView.clicks(target).throttleFirst(Const.VIEW_THROTTLE_TIME, TimeUnit.MILLISECONDS).subscribe(action);
    }

    private void applyWindowAttributes() {
        Window window = getWindow();
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        params.width = (int) (dm.widthPixels * getWidthPercent());
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = mGravity;
        // A negative mDimAmount (the initial -1) falls back to getDimAmount(), which is 0.5 by
        // default.
        params.dimAmount = mDimAmount >= 0 ? mDimAmount : getDimAmount();
        window.setAttributes(params);
    }

    @SuppressWarnings("unchecked")
    private T initViewBinding() {
        Class<?> vbClass = findBindingClass();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Reflection is used only for a concrete ViewBinding subclass that is not a
        // ViewDataBinding. A ViewDataBinding, the raw ViewBinding interface, or an unresolved type
        // argument all take the DataBindingUtil path.
        if (vbClass != null && !ViewDataBinding.class.isAssignableFrom(vbClass)
                && ViewBinding.class.isAssignableFrom(vbClass) && vbClass != ViewBinding.class) {
            try {
                // getDeclaredMethod finds only a method declared on that class itself; it is
                // invoked as a static method with a null receiver.
                Method method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class);
                return (T) method.invoke(null, inflater);
            } catch (Exception e) {
                throw new IllegalStateException(TAG + ": cannot inflate " + vbClass.getName(), e);
            }
        }
        // getLayoutId must name a layout that has a generated data binding matching T; otherwise
        // the unchecked cast only fails where mBinding is used.
        return (T) DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
    }

    /**
     * 沿继承链找到 BaseDialog 的泛型实参
     */
    private Class<?> findBindingClass() {
        // Walks up to the class that directly extends BaseDialog, so deeper subclasses still find
        // the argument.
        Class<?> cls = getClass();
        while (cls != null && cls.getSuperclass() != BaseDialog.class) {
            cls = cls.getSuperclass();
        }
        if (cls == null) return null;
        Type superclass = cls.getGenericSuperclass();
        // For a class declared as extending BaseDialog<DialogLoadingNormalBinding>, this yields
        // that binding class. An intermediate class declared as extending BaseDialog<T> yields a
        // type variable, which is not a Class, so the method returns null.
        if (superclass instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) superclass).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return null;
    }
}
