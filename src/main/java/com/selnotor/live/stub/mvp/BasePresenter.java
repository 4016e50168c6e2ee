package com.selnotor.live.stub.mvp;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.network.service.RetrofitApi;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * class:Presenter基类
 * Created by reflection with the no-arg constructor, so it stays concrete. Subclasses declare one
 * field per view interface they serve and never assign them: onAttach hands the view to each of
 * those fields that the view implements. The presenter follows the view's lifecycle and drops its
 * requests in onDestroy.
 */
public class BasePresenter implements DefaultLifecycleObserver {

    protected final String TAG = getClass().getSimpleName();
    private CompositeSubscription mCompositeSubscription;

    public BasePresenter() {
    }

    /**
     * 绑定视图
     *
     * @param view 实现了IView的Activity/Fragment/Dialog
     */
    public void onAttach(IView view) {
        if (view == null) return;
        // Every still-empty field declared below BasePresenter whose type is an interface the view
        // implements gets the view.
        Class<?> clz = getClass();
        while (clz != null && clz != BasePresenter.class) {
            for (Field field : clz.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                Class<?> type = field.getType();
                if (!type.isInterface() || !type.isInstance(view)) continue;
                try {
                    field.setAccessible(true);
                    if (field.get(this) == null) {
                        field.set(this, view);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            clz = clz.getSuperclass();
        }
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    /**
     * 业务API
     */
    public RetrofitApi getApi() {
        return HttpHelper.getRetrofitApi();
    }

    /**
     * 添加请求，页面销毁时统一取消
     */
    public void addSubscription(Subscription subscription) {
        if (subscription == null) return;
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }
}
