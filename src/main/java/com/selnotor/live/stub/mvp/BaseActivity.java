/*
 * Base activity that, in onCreate, reflects over the subclass's generic arguments to build its
 * view binding and presenter, locks portrait, styles the system bars, injects ARouter fields,
 * passes saved state or the intent to hooks, registers with EventBus when marked with
 * BindEventBus, then calls initView and initListener. One lazily created LoadingDialog backs every
 * progress method, activity results are pushed into fragments at any depth, and onDestroy
 * dismisses the dialog and unregisters from EventBus.
 */
package com.selnotor.live.stub.mvp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * T and P are read from the direct generic superclass only; if the runtime class's superclass is
 * not parameterized, no content view is set and no presenter is created.
 */
public abstract class BaseActivity<T extends ViewBinding, P extends BasePresenter> extends AppCompatActivity implements IView {

    protected final String TAG = getClass().getSimpleName();
    protected T mBinding;
    protected P mPresenter;
    protected Context mContext;
    protected LoadingDialog mLoadingDialog;
    /**
     * Activity is finishing
     */
    protected boolean isFinishing = false;

    /**
     * @param statusBarBlavk 状态栏字色是否是黑色
     * @param navigationBaWhite 导航栏是否是白色
     */
    protected void setNativeLightStatusBar(boolean statusBarBlavk,boolean navigationBaWhite) {
        StatusBarUtil.setTranslucent(this, 0);

        //黑色字
        if(statusBarBlavk){
            StatusBarUtil.setLightMode(this);
        }else {
            //白色字
            StatusBarUtil.setDarkMode(this);
        }
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setNavigationBarColor to take effect,
        // so it is added in both branches.
        if(navigationBaWhite){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setNavigationBarColor(Color.WHITE);
        }else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setNavigationBarColor(Color.BLACK);
        }
    }


    /**
     * @param darkStatusBar 状态栏是否是暗色(白色字)
     * @param darkNavigationBa 导航栏是否是白色
     */
    protected void setTransForImage(boolean darkStatusBar , boolean darkNavigationBa) {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //暗色的状态栏(白色字)
        if(darkStatusBar){
            StatusBarUtil.setDarkMode(this);
        }else {
            //亮色的状态栏(黑色字)
            StatusBarUtil.setLightMode(this);
        }
        if(darkNavigationBa){
            getWindow().setNavigationBarColor(Color.WHITE);
        }else {
            getWindow().setNavigationBarColor(Color.BLACK);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Forcing fontScale to 1 makes text ignore the system font-size setting; the context from
        // createConfigurationContext carries that configuration into the activity.
        Configuration configuration = newBase.getResources().getConfiguration();
        configuration.fontScale = 1; //0.85 small size, 1 normal size ,1.15 bigger size
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //initViewBinding
        initViewDataBinding();

        //设置透明沉浸式状态栏
        setNativeLightStatusBar(true,true);


        // The presenter is created and attached before intent handling, EventBus and initView, so
        // all of them can use mPresenter; it stays null when initPresenter cannot build one.
        mPresenter = initPresenter();
        mContext = this;
        if (mPresenter != null) mPresenter.onAttach(this);
        try {
            // Fills ARouter-injected fields before handleIntent runs; failures are only printed so
            // the activity still opens.
            ARouter.getInstance().inject(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Saved state wins: on recreation handleIntent is not called, and onNewIntent here does
        // not call it either, so fromNewIntent is false on this path.
        if (savedInstanceState != null) {
            handleSavedInstanceState(savedInstanceState);
        } else if (getIntent() != null) {
            handleIntent(getIntent(), false);
        }


        // Registration precedes initView, so a sticky event may reach subscribers before the views
        // are initialized.
        if(getClass().isAnnotationPresent(BindEventBus.class)){
            registerEventBus(this);
        }


        initView();
        initListener();
    }

    /**
     * A data-binding class goes through DataBindingUtil and needs getLayoutId overridden; a plain
     * ViewBinding class is inflated through its static inflate(LayoutInflater); anything else sets
     * getLayoutId as content.
     */
    private void initViewDataBinding() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            Class<T> type = (Class<T>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
            // Checked before the ViewBinding branch because ViewDataBinding itself implements
            // ViewBinding and would otherwise take the reflection path.
            if (ViewDataBinding.class.isAssignableFrom(type) && type != ViewDataBinding.class) {
                if (getLayoutId() != 0) {
                    mBinding = (T) DataBindingUtil.setContentView(this, getLayoutId());
                } else {
                    throw new IllegalArgumentException("使用ViewDataBinding需要重写getLayoutId()");
                }

            } else {
                if (ViewBinding.class.isAssignableFrom(type) && type != ViewBinding.class) {

                    try {

                        Method method = type.getDeclaredMethod("inflate", LayoutInflater.class);
                        // inflate is static, hence the null receiver; the binding's root becomes
                        // the content view.
                        mBinding = (T) method.invoke(null, getLayoutInflater());
                        setContentView(mBinding.getRoot());
                    } catch (Exception e) {
                        // On reflection failure mBinding stays null and only the layout from
                        // getLayoutId is shown.
                        setContentView(getLayoutId());
                    }
                } else {
                    setContentView(getLayoutId());
                }
            }
        }
    }




        /**
         * Builds P from the second type argument through its no-argument constructor, made
         * accessible so a private one works; any exception is swallowed and null returned, in
         * which case onCreate skips onAttach.
         */
        protected
    P initPresenter() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            Class<P> type = (Class<P>) ((ParameterizedType) superclass).getActualTypeArguments()[1];
            if (BasePresenter.class.isAssignableFrom(type)) {
                try {
                    Constructor<P> declaredConstructor = type.getDeclaredConstructor();
                    declaredConstructor.setAccessible(true);
                    return declaredConstructor.newInstance();
                } catch (Exception e) {
                }
            }
        }
        return null;

    }

    protected void handleIntent(Intent intent, boolean fromNewIntent) {

    }

    protected void handleSavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //不保存Fragment状态，重建时不恢复Fragment
        if (outState != null) {
            // Runs after super so the key it just wrote is what gets removed.
            outState.remove("android:support:fragments");
        }
    }

    protected void toastShort(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Called last in onCreate, after binding, presenter, intent handling and EventBus
     * registration.
     */
    protected abstract
    void initView();

    protected
    void initListener() {
    }

    /**
     * Default 0 suits only a plain ViewBinding that inflates; the data-binding path throws on 0
     * and the fallback paths pass it to setContentView.
     */
    protected
    int getLayoutId() {
        return 0;
    }

    /**
     * view防抖动处理
     *
     * @param target view
     * @param action lambda表达式
     */
    protected void subscribeClick(View target, Consumer<Object> action) {
        // throttleFirst passes the first click and drops others inside the
        // Const.VIEW_THROTTLE_TIME window; with a 500 ms window, taps at 0, 200 and 600 ms deliver
        // the first and third.
        RxView.clicks(target).throttleFirst(Const.VIEW_THROTTLE_TIME, TimeUnit.MILLISECONDS).subscribe(action);
    }

    @Override
    protected
    void onDestroy() {
        // hideProgress returns early once finish() has run, so the dismiss below is what closes
        // the dialog then; unregistering is a no-op if never registered.
        hideProgress();
        if (mLoadingDialog != null && mLoadingDialog.isShowing())
            mLoadingDialog.dismiss();
        mLoadingDialog = null;
        unregisterEventBus(this);
        super.onDestroy();
    }

    //处理单个Fragment退出
    @Override
    public
    boolean onKeyDown(int keyCode, KeyEvent event) {
        // With exactly one back-stack entry, Back finishes the activity instead of popping that
        // last fragment and leaving the activity without it.
        if (KeyEvent.KEYCODE_BACK == keyCode && getSupportFragmentManager().getBackStackEntryCount() == 1) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示加载Dialog
     */

    protected void showProgress(String msg) {
        // The dialog is created once and reused, so msg only applies on the first call; mContext
        // is set in onCreate, so call this afterwards.
        if (mLoadingDialog == null)
            mLoadingDialog = new LoadingDialog(mContext, msg);
        mLoadingDialog.show();
    }

    protected void showProgress(float dimAmount) {
        if (mLoadingDialog == null)
            mLoadingDialog = new LoadingDialog(mContext, null);
        mLoadingDialog.setDimAmount(dimAmount);
        mLoadingDialog.show();
    }

    @Override
    public void showProgress() {
        showProgress(null);
    }

    @Override
    public void hideProgress() {
        if (isFinishing()) return;
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing())
                mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onError(int resId, String msg) {
        toastShort(msg);
    }

    /**
     * Dispatch incoming result to the correct fragment.
     */
    @Override
    protected
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every fragment receives every result, whatever its requestCode, so each fragment must
        // filter by requestCode itself.
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment;
        List<Fragment> fragments;
        int index;
        fragments = fragmentManager.getFragments();
        for (index = 0; index < fragments.size(); index++) {
            fragment = fragments.get(index);
            if (fragment == null) {
                Log.w(TAG, "Activity result no fragment exists for index: 0x" + Integer.toHexString(requestCode));
            } else {
                handleResult(fragment, requestCode, resultCode, data);
            }
        }
    }

    /**
     * Dispatch result to Fragment's onActivityResult, enable support V4 nested Fragment onActivityResult
     */

    private
    void handleResult(Fragment fragment,
            int requestCode, int resultCode, Intent data)
    {
        // Recursion reaches child fragments at every depth, not only the second level.
        fragment.onActivityResult(requestCode, resultCode, data);// 调用每个Fragment的onActivityResult
        List<Fragment> childFragment = fragment.getChildFragmentManager().getFragments();//找到第二层Fragment
        if (!childFragment.isEmpty()) {
            for (Fragment f : childFragment)
                if (f != null) {
                    handleResult(f, requestCode, resultCode, data);
                }
        }
    }

    @Override
    public
    boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        isFinishing = true;
        super.finish();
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
        // EventBus throws when the same subscriber registers twice, so the isRegistered check
        // keeps repeated calls harmless.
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
