/*
 * Base dialog fragment that builds everything inside onCreateDialog: a binding from the first
 * generic argument, a themed Dialog holding its root, a presenter from the second argument, then
 * window width, dim, animation and gravity, and last initView and initListener. mContext from
 * onAttach feeds all of this, and mGravity must be set before showing, which showAtBottom and
 * showAtCenter do. Only unregistration from EventBus happens here; a subclass registers itself.
 */
package com.selnotor.live.stub.mvp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.valletro.fq.core.R;
import com.valletro.fq.core.dialog.LoadingDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseDialogFragment<T extends ViewBinding,P extends BasePresenter> extends DialogFragment implements IView {

    protected final String TAG = getClass().getSimpleName();
    protected T mBinding;
    protected P mPresenter;
    protected Context mContext;
    protected View view;
    /**
     * Read only in onCreateDialog, so changing it after the dialog is created has no effect.
     */
    protected int mGravity = Gravity.CENTER; // 设置弹窗显示位置 Gravity.BOTTOM
    protected LoadingDialog mLoadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        Log.e(TAG, "onAttach: ");
        super.onAttach(context);
        // onCreateDialog, getWidth and showProgress all use mContext, so they need onAttach to
        // have run.
        mContext = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Log.e(TAG, "onCreateDialog: ");
        LayoutInflater.from(mContext);
        //initViewBinding
        mBinding = initViewBinding();
        view = mBinding.getRoot();
        Dialog dialog = new Dialog(mContext,getThemeResId());
        dialog.setContentView(view);
        mPresenter = initPresenter();
        if (mPresenter != null) mPresenter.onAttach(this);

        Window dialogWindow = dialog.getWindow();

        if (dialogWindow != null) {

            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // Height is not touched; width is screen width times getWidthPercent, truncated, e.g.
            // 1080 px at 0.75 gives 810.
            params.width = getWidth();
            dialogWindow.setAttributes(params);
            //全屏变暗
            dialogWindow.setDimAmount(getDimAmount());
            dialogWindow.setWindowAnimations(getAnimationResId());
            dialogWindow.setGravity(mGravity);
        }
        // Called after the window is configured and the presenter attached.
        initView();
        initListener();
        return dialog;
    }

    protected int getThemeResId() {
        return R.style.dialog;
    }

    protected abstract void initView();

    protected
    void initListener() {
    }

    protected
    float getDimAmount() {
        //全屏变暗
        return 0.5f;
    }

    protected
    int getAnimationResId() {
        return 0;
    }

    /**
     * Data-binding classes also pass this ViewBinding check, so they too are inflated through
     * static inflate; DataBindingUtil.inflate with getLayoutId is the fallback after a logged
     * failure or a non-parameterized superclass.
     */
    private T initViewBinding(){
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            Class<T> type = (Class<T>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
            if (ViewBinding.class.isAssignableFrom(type) && type != ViewBinding.class) {
                try {
                    Method method = type.getDeclaredMethod("inflate", LayoutInflater.class);
                    return (T) method.invoke(null, getLayoutInflater());

                } catch (Exception e) {
                    Log.e(TAG, "initViewBinding: ", e);
                }
            }
        }
        return (T) DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), null, false);
    }

    /**
     * Same reflection as the activity's version, but failures are logged before null is returned.
     */
    protected P initPresenter(){
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            Class<P> type = (Class<P>) ((ParameterizedType) superclass).getActualTypeArguments()[1];
            if (BasePresenter.class.isAssignableFrom(type)) {
                try {
                    Constructor<P> declaredConstructor = type.getDeclaredConstructor();
                    declaredConstructor.setAccessible(true);
                    return declaredConstructor.newInstance();
                } catch (Exception e) {
                    Log.e(TAG, "initPresenter: ", e);
                }
            }
        }
        return null;

    }



    protected  int getLayoutId(){
        return 0;
    }
    public
    int getWidth() {
        return (int) (mContext.getResources().getDisplayMetrics().widthPixels * getWidthPercent());
    }

    protected
    float getWidthPercent() {
        return 1f;
    }

    public
    void show(FragmentManager fragmentManager) {
        // showNow commits synchronously, so isAdded is true right after and a second call on the
        // same instance does nothing; TAG, the class's simple name, is the fragment tag.
        if (!isAdded()) {
               super.showNow(fragmentManager, TAG);//父类方法
        }
    }

    public
    void showAtBottom(FragmentManager manager) {
        // Gravity is set before show because onCreateDialog reads it while showNow runs.
        mGravity = Gravity.BOTTOM;
        show(manager);
    }

    public
    void showAtCenter(FragmentManager manager) {
        mGravity = Gravity.CENTER;
        show(manager);
    }

    @Override
    public
    void onDestroy() {
        // Dismisses any loading dialog; the unregister check makes it a no-op unless a subclass
        // registered.
        hideProgress();
        super.onDestroy();
        unregisterEventBus(this);
    }

    /**
     * 判断是否已经注册了EventBus
     */
    public boolean isEventBusRegistered(Object subscribe) {
        return EventBus.getDefault().isRegistered(subscribe);
    }

    /**
     * 在父类中注册，就可以不用每次都手动判断是否注册了EventBus，手动注册EventBus
     */
    public void registerEventBus(Object subscribe) {
        if (!isEventBusRegistered(subscribe)) {
            EventBus.getDefault().register(subscribe);
        }
    }

    /**
     * 判断是否已经注册了EventBus,如果已经注册了,就取消注册
     */
    public void unregisterEventBus(Object subscribe) {
        if (isEventBusRegistered(subscribe)) {
            EventBus.getDefault().unregister(subscribe);
        }
    }


    protected void showProgress(String msg) {
        if (mLoadingDialog == null)
            mLoadingDialog = new LoadingDialog(mContext, msg);
        // As in the activity, msg only applies when the dialog is first created, while the dim of
        // 0.5 is reapplied on each call.
        mLoadingDialog.setDimAmount(0.5f);
        mLoadingDialog.show();
    }


    @Override
    public void showProgress() {
        showProgress(null);
    }

    @Override
    public void hideProgress() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing())
                mLoadingDialog.dismiss();
        }
    }

}
