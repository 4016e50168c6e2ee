/*
 * Shows the about page: an environment label chosen from AddressConfig flags, the app version, and
 * contact rows. Tapping a WeChat row copies the id shown on screen. The email row opens a mail
 * app, or copies the address when no app starts. A run of quick taps on the holder view starts the
 * colorEgg animation and shows an app info dialog.
 */
package com.selnotor.live.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.ActivityAboutBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.config.AddressConfig;
import com.selnotor.live.stub.dialog.AppInfoDialog;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.ApkUtils;
import com.selnotor.live.stub.utils.ClipboardUtil;
import com.selnotor.live.stub.utils.ViewBindUtils;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, ProfilePresenterImpl> {

    /**
     * Time of the previous holder tap, taken from uptimeMillis; it starts at 0.
     */
    private long mLastClickTime;
    private static final long MIN_CLICK_INTERVAL = 600; //毫秒
    /**
     * Counts taps that each came within MIN_CLICK_INTERVAL of the tap before.
     */
    private int mSecretNumber = 0;
    private AppInfoDialog appInfoDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    protected void initView() {
        // An online build shows a label only when the pre flag is set. An offline build always
        // shows either the development label or the test label.
        if (AddressConfig.IS_ONLINE) {
            if (AddressConfig.SUB_IS_PRE) {
                mBinding.tag.setVisibility(View.VISIBLE);
                mBinding.tag.setText(getString(R.string.env_gray));
            } else {
                mBinding.tag.setVisibility(View.GONE);
            }
        } else {
            mBinding.tag.setVisibility(View.VISIBLE);
            int resId = AddressConfig.SUB_IS_DEV ? R.string.env_development : R.string.env_test;
            mBinding.tag.setText(getString(resId));
        }

        String version = getString(R.string.version_label,
            ApkUtils.getApkVersionNameInfo(mContext));
        ViewBindUtils.setText(mBinding.versionTv, version);

        // Copies the WeChat id exactly as the text view displays it.
        subscribeClick(mBinding.rlWechat, view -> {
            String wx = mBinding.aboutWx.getText()
                                        .toString();
            ClipboardUtil.CopyWeChat(wx);
        });

        subscribeClick(mBinding.rlGulidWechat, view -> {
            String wx = mBinding.aboutGulidWx.getText()
                                             .toString();
            ClipboardUtil.CopyWeChat(wx);
        });

        subscribeClick(mBinding.rlEmail, view -> {
            String email = mBinding.aboutMail.getText()
                                             .toString();
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + email));
            // startActivity throws when no app handles mailto, and the address is then copied
            // instead.
            try {
                startActivity(intent);
            } catch (Exception e) {
                ClipboardUtil.CopyEmail(email);
            }
        });

        mBinding.holder.setOnClickListener(view -> {
            long curClickTime = SystemClock.uptimeMillis();
            long clickInterval = curClickTime - mLastClickTime;
            mLastClickTime = curClickTime;
            // Example: taps at 1000, 1400 and 1800 ms give intervals of 400 each, so the counter
            // reaches 2. A gap of 600 ms or more resets it to 0. The first tap after opening
            // normally resets it, so nine quick taps take ten taps in all.
            if (clickInterval < MIN_CLICK_INTERVAL) {
                // 快速点击
                mSecretNumber++;
                // Fires only when the count equals 9. Further quick taps push the count past 9, so
                // the dialog does not show again until a slow tap resets it.
                if (9 == mSecretNumber) {
                    // Any exception from the animation or the dialog is caught and ignored.
                    try {
                        mBinding.colorEgg.start(true);
                        // The dialog is created once and reused on later triggers. Because it is
                        // not cancelable, the back key and taps outside do not close it.
                        if (appInfoDialog == null) {
                            appInfoDialog = new AppInfoDialog(mContext);
                            appInfoDialog.setCancelable(false);
                        }
                        appInfoDialog.show();
                    } catch (Exception e) {

                    }
                }
            } else {
                mSecretNumber = 0;
            }
        });
    }
}
