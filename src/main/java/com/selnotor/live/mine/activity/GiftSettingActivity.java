/*
 * Lets the user pick one of two gift wall display options, shown as two mutually exclusive
 * selected text views. The starting choice comes from the cached user info. Each tap switches the
 * highlight at once and saves "1" or "2" with `saveDistribute`, passing a fixed 10 as the second
 * argument. The cached status is updated only after the server reports success.
 */
package com.selnotor.live.mine.activity;

import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.ActivityGiftSettingBinding;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.UserUtils;

public class GiftSettingActivity extends BaseActivity<ActivityGiftSettingBinding, BasePresenter> {

    @Override
    protected void setNativeLightStatusBar(boolean dark, boolean statusForce) {
        super.setTransForImage(false, statusForce);
    }

    @Override
    protected void initView() {
        // Only status 1 highlights the send option. Any other value, including 0, highlights
        // receive.
        if (UserUtils.getUserBaseInfo().getGiftWallStatus() == 1) {
            mBinding.sendGiftTv.setSelected(true);
        } else {
            mBinding.receiveGiftTv.setSelected(true);
        }
        subscribeClick(mBinding.sendGiftTv, o -> {
            // The highlight changes before the request is made. If it fails, the screen shows the
            // new choice while the cached status keeps the old one.
            mBinding.receiveGiftTv.setSelected(false);
            mBinding.sendGiftTv.setSelected(true);
            settingGiftShow("1");
        });
        subscribeClick(mBinding.receiveGiftTv, o -> {
            mBinding.receiveGiftTv.setSelected(true);
            mBinding.sendGiftTv.setSelected(false);
            settingGiftShow("2");
        });
    }

    private void settingGiftShow(String open) {
        HttpHelper.getRetrofitApi()
                .saveDistribute(open, 10)
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        ToastUtils.showToast(getString(R.string.toast_set_success_toast));
                        // `open` is always "1" or "2" from the click handlers, so parsing yields 1
                        // or 2 and matches the check in `initView`.
                        UserUtils.getUserBaseInfo().setGiftWallStatus(Integer.parseInt(open));
                    }

                    @Override
                    protected void onError(int error, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }
}
