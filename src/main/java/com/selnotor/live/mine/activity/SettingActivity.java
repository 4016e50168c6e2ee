/*
 * Settings hub that shows the cache size, reloads user info on every resume, and sends each row to
 * another screen by Intent or by ARouter path. Clearing the cache runs on the calling thread. An
 * RxJava observable then sleeps two seconds on an io thread, measures the cache again and delivers
 * the size to the main thread for display. Logout goes through a confirm dialog before LogoutUtils
 * is called.
 */
package com.selnotor.live.mine.activity;

import android.content.Intent;

import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.ActivitySettingBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.dialog.AlertDialog;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.ArouterUtils;
import com.selnotor.live.stub.utils.CleanDataUtils;
import com.selnotor.live.stub.utils.LogoutUtils;
import com.selnotor.live.stub.utils.MarketUtil;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.stub.view.overscroll.OverScrollDecoratorHelper;

import java.util.Objects;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, ProfilePresenterImpl>
        implements ProfileContact.IProfileView {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        // 弹性阻尼
        OverScrollDecoratorHelper.setUpOverScroll(mBinding.scrollView);
        initVersion();
    }

    private void initVersion() {
        try {
            // requireNonNull on this cannot fail. Any exception from measuring is caught and
            // logged, leaving the label unchanged.
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(Objects.requireNonNull(this));
            mBinding.clearData.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the info is reloaded after returning from any sub-screen;
        // onUserInfo only hides progress.
        if (null != UserUtils.getUserBaseInfo())
            mPresenter.userInfo(UserUtils.getUserBaseInfo().getUid(), 0);
    }

    @Override
    protected void initListener() {
        // 账号安全
        subscribeClick(mBinding.accountSaftLayout, v -> ArouterUtils.build("/mine/accountSafe").navigation());
        // 黑名单
        subscribeClick(mBinding.setBlacklist, v -> startActivity(new Intent(mContext, BlackListActivity.class)));
        // 检查更新
        subscribeClick(mBinding.checkUpdate, v -> {
            // Opens the app market's detail page for this app's own package name.
            MarketUtil.launchAppDetail(this, getPackageName(), "");
        });
        // 关于我们
        subscribeClick(mBinding.aboutLayout, v -> ArouterUtils.build("/mine/aboutUs").navigation());
        // 消息提醒
        subscribeClick(mBinding.notifyLayout, v -> startActivity(new Intent(mContext, MsgNotifySettingActivity.class)));
        // 贵族特权
        subscribeClick(mBinding.nobleRightLayout, v -> startActivity(new Intent(mContext, NobleRightActivity.class)));
        // 礼物设置
        subscribeClick(mBinding.giftLayout, v -> startActivity(new Intent(mContext, GiftSettingActivity.class)));
        // 趣玩
        subscribeClick(mBinding.interestLayout, v -> startActivity(new Intent(mContext, SetInterestActivity.class)));
        // 意见反馈
        subscribeClick(mBinding.feedLayout, v -> startActivity(new Intent(mContext, FeedbackActivity.class)));
        // 清理缓存
        subscribeClick(mBinding.clearLayout, v -> showProgressDialog());
        // 退出
        subscribeClick(mBinding.logout, v -> {
            final AlertDialog dia = new AlertDialog(mContext);
            dia.setTitle(getString(R.string.setting_logout_confirm_title));
            // Only the right button logs out; it then dismisses the dialog.
            dia.setRightButton(getString(R.string.btn_sure), (v1, dialog) -> {
                logout();
                dialog.dismiss();
            });
            dia.setLeftButton(getString(R.string.btn_cancel), null);
            dia.show();
        });
    }

    private void logout() {
        LogoutUtils.logout(false);
    }

    private void showProgressDialog() {
        // The spinner stays until onNext or onError hides it.
        showProgress("cleaning cache");
        // The cache is cleared before the observable is created, so the delayed measurement sees
        // the cleared state.
        CleanDataUtils.clearAllCache(this);
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            try {
                // The two-second wait runs on the io thread chosen by subscribeOn, so the UI stays
                // responsive. If the sleep is interrupted, the catch only logs and no size is
                // emitted.
                Thread.sleep(2 * 1000);
                String totalCacheSize = CleanDataUtils.getTotalCacheSize(Objects.requireNonNull(SettingActivity.this));
                subscriber.onNext(totalCacheSize);
                subscriber.onCompleted();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                hideProgress();
                ToastUtils.showToast(SettingActivity.this.getString(R.string.toast_clearing_failed));
            }

            @Override
            public void onNext(String s) {
                hideProgress();
                // Shows the freshly measured size, replacing the value set by initVersion.
                mBinding.clearData.setText(s);
                ToastUtils.showToast(SettingActivity.this.getString(R.string.toast_clear_successfully));
            }
        });
    }


    /**
     * 用户信息
     *
     * @param bean 用户信息
     */
    @Override
    public void onUserInfo(UserBean bean) {
        hideProgress();
    }

    @Override
    public void onSaveDistribute(String status, int t) {
        hideProgress();
    }

    @Override
    public void onError(int code, String message) {
        hideProgress();
    }
}
