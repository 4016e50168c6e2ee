package com.selnotor.live.stub.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.jakewharton.rxbinding2.view.RxView;
import com.valletro.fq.core.dialog.LoadingDialog;
import com.valletro.fq.core.utils.Const;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.stub.event.BindEventBus;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses must extend this class directly, with a concrete binding as type argument 0 and a
 * presenter as argument 1, as for BaseActivity. The root view is built once and kept, so a pager
 * that destroys and recreates the fragment's view gets the same views back and initView runs once.
 * A lazy fragment (isLazyView) runs initView and initListener on its first onResume while not
 * hidden, or when it is first shown; any other fragment runs them as soon as its view exists.
 */
public abstract class BaseFragment<T extends ViewBinding, P extends BasePresenter> extends Fragment implements IView {

    protected final String TAG = getClass().getSimpleName();
    protected T mBinding;
    protected P mPresenter;
    protected Context mContext;
    /**
     * The fragment's arguments, read in onCreate.
     */
    protected Bundle mBundle;
    protected View mRootView;
    protected LoadingDialog mLoadingDialog;
    /**
     * initView and initListener have run.
     */
    private boolean isViewInitiated = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getArguments();
        // The presenter attaches to this fragment as its IView and follows its lifecycle.
        mPresenter = initPresenter();
        if (mPresenter != null) mPresenter.onAttach(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView != null) {
            // The kept root is still a child of the old container when the view is recreated.
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) parent.removeView(mRootView);
            return mRootView;
        }
        mRootView = initViewBinding(inflater, container);
        // EventBus throws on register if the class has no @Subscribe method, so annotated
        // fragments must declare one. Registration happens before initView, once the views exist.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            registerEventBus(this);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isLazyView()) {
            initViewOnce();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyView() && !isHidden()) {
            initViewOnce();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isLazyView() && isResumed()) {
            initViewOnce();
        }
    }

    private void initViewOnce() {
        if (isViewInitiated || mRootView == null) return;
        isViewInitiated = true;
        initView(mRootView);
        initListener();
    }

    /**
     * A ViewDataBinding type argument is inflated with getLayoutId() through DataBindingUtil, a
     * plain ViewBinding through its static inflate(LayoutInflater, ViewGroup, boolean). Anything
     * else inflates getLayoutId() with mBinding left null.
     */
    private View initViewBinding(LayoutInflater inflater, ViewGroup container) {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[0];
            if (argument instanceof Class) {
                Class<T> type = (Class<T>) argument;
                if (ViewDataBinding.class.isAssignableFrom(type) && type != ViewDataBinding.class) {
                    if (getLayoutId() != 0) {
                        mBinding = (T) DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
                        return mBinding.getRoot();
                    } else {
                        throw new IllegalArgumentException("使用ViewDataBinding需要重写getLayoutId()");
                    }
                } else if (ViewBinding.class.isAssignableFrom(type) && type != ViewBinding.class) {
                    try {
                        Method method = type.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                        mBinding = (T) method.invoke(null, inflater, container, false);
                        return mBinding.getRoot();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * The presenter needs a no-arg constructor. Any reflection failure returns null, so mPresenter
     * may be null in subclasses.
     */
    protected P initPresenter() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[1];
            if (argument instanceof Class && BasePresenter.class.isAssignableFrom((Class<?>) argument)) {
                try {
                    Constructor<P> declaredConstructor = ((Class<P>) argument).getDeclaredConstructor();
                    declaredConstructor.setAccessible(true);
                    return declaredConstructor.newInstance();
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    protected abstract void initView(View view);

    protected void initListener() {
    }

    protected int getLayoutId() {
        return 0;
    }

    /**
     * @return true to build the page on its first appearance instead of when its view is created
     */
    protected boolean isLazyView() {
        return false;
    }

    protected void toastShort(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * view防抖动处理
     *
     * @param target view
     * @param action lambda表达式
     */
    protected void subscribeClick(View target, Consumer<Object> action) {
        // The first click passes, and further clicks within 800 ms are dropped.
        RxView.clicks(target).throttleFirst(Const.VIEW_THROTTLE_TIME, TimeUnit.MILLISECONDS).subscribe(action);
    }

    /**
     * 显示加载Dialog
     */
    protected void showProgress(String msg) {
        if (mLoadingDialog == null)
            mLoadingDialog = new LoadingDialog(mContext, msg);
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

    @Override
    public void onError(int code, String msg) {
        toastShort(msg);
    }

    @Override
    public void onDestroy() {
        hideProgress();
        mLoadingDialog = null;
        // The guarded call does nothing when the fragment never registered.
        unregisterEventBus(this);
        super.onDestroy();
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
}
