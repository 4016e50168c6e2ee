/*
 * About page that links to the agreement and privacy web pages and offers contact actions.
 * initListener wires four rows. Two open H5 URLs through PageJumpUtils. One copies a fixed
 * official account name to the clipboard and shows a toast. One starts a mailto intent and copies
 * the address if no app takes it. The profile view callbacks are implemented but do nothing.
 */
package com.selnotor.live.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;

import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.ActivityAboutAllBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.ClipboardUtil;
import com.selnotor.live.stub.utils.PageJumpUtils;

public class AboutAllActivity extends BaseActivity<ActivityAboutAllBinding, ProfilePresenterImpl>
    implements ProfileContact.IProfileView {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_all;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.agreementLayout,view->{
            // Opens the agreement page; the privacy row below does the same with the YINSI URL.
            PageJumpUtils.jumpToWeb(H5UrlsConfig.XIEYI);
        });

        subscribeClick(mBinding.yinsiLayout,view->{
            PageJumpUtils.jumpToWeb(H5UrlsConfig.YINSI);
        });

        subscribeClick(mBinding.officialAccounts,view->{
            // Puts a fixed label on the clipboard rather than text read from the layout.
            ClipboardManager copy = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData cd = ClipData.newPlainText("simple text", "ExampleOfficial");
            copy.setPrimaryClip(cd);
            ToastUtils.showToast(getString(R.string.toast_copy_success));// copyed to the clipboard
        });

        subscribeClick(mBinding.rlEmail, view -> {
            String email = mBinding.aboutMail.getText()
                .toString();
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + email));
            try {
                // When no app handles mailto, startActivity throws and the address is copied
                // instead.
                startActivity(intent);
            } catch (Exception e) {
                ClipboardUtil.CopyEmail(email);
            }
        });
    }

    /**
     * Empty, because this page does not use user data.
     */
    @Override
    public void onUserInfo(UserBean data) {
    }

    @Override
    public void onSaveDistribute(String msg, int flag) {
    }
}
