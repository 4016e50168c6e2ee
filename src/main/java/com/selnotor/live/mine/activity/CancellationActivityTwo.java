/*
 * Shows the cancellation success screen. Each of its exits (the next button, the toolbar home item
 * and the back key) calls LogoutUtils.logout(false) and consumes the event, so none of them
 * returns the user to the previous screens. The screen sends no requests, which is why its
 * presenter is null and its view callbacks are empty.
 */
package com.selnotor.live.mine.activity;

import android.view.KeyEvent;
import android.view.MenuItem;

import com.selnotor.live.mine.R;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.ActivityCancellationSucessBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.entity.CountryCodeBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.LogoutUtils;

import java.util.List;

public class CancellationActivityTwo extends BaseActivity<ActivityCancellationSucessBinding, ProfilePresenterImpl> implements ProfileContact.ICancellationView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation_sucess;
    }

    @Override
    protected void initView() {
        subscribeClick(mBinding.tvNext, click -> {
            LogoutUtils.logout(false);
        });
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        // No presenter is created, so nothing here may use mPresenter.
        return null;
    }

    @Override
    public void onSendSMS(Object content) {

    }

    @Override
    public void onAreaCode(List<CountryCodeBean> countryCodes) {

    }

    @Override
    public void onCancellation(int status) {
        
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            LogoutUtils.logout(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's ACTION_DOWN is consumed; all other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            LogoutUtils.logout(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
