/*
 * Identity verification screen that shows either an entry form or a certified panel, chosen by the
 * type extra. Submitting name and ID number calls the presenter's realuser. The presenter then
 * calls back realuserOk, which at once requests queryIdentity with the returned certify id.
 * queryIdentitySuc switches to the certified panel and marks the cached user as authenticated. The
 * page extra decides where the confirm button leads, with the anchor agreement dialog shown first
 * if the cached user has not accepted it.
 */
package com.selnotor.live.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.contact.PersonalContracts;
import com.selnotor.live.mine.databinding.ActivityIdentityAuthBinding;
import com.selnotor.live.mine.presenter.PersonalPresenter;
import com.selnotor.live.stub.dialog.AnchorAgreementDialog;
import com.selnotor.live.stub.entity.AuthenticAtionBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.UserUtils;

/**
 * 描述： 主播身份认证
 */
public class PresentIdentityAuthActivity extends BaseActivity<ActivityIdentityAuthBinding, PersonalPresenter> implements PersonalContracts.PresentIdentityAuthView {


    /**
     * 1 shows the certified panel and hides the form; any other value shows the form.
     */
    @Autowired(name = "type")
    int aType;

    /** 0 直接关闭，1 跳转兴趣页面，2 跳转加入公会页面 */
    @Autowired(name = "page")
    int page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_auth;
    }

    @Override
    protected void initView() {

        // Reads the same extras as the injector with 0 as default, so a missing type shows the
        // form and a missing page makes confirm simply finish.
        aType = getIntent().getIntExtra("type", 0);
        page = getIntent().getIntExtra("page", 0);
        mBinding.identityAuth.setVisibility(aType ==1?View.GONE:View.VISIBLE);
        mBinding.hasCertification.setVisibility(aType ==1?View.VISIBLE:View.GONE);

        subscribeClick(mBinding.subOk, v -> {
            if (page == 0) {
                finish();
            }else {

                // Only a value of 1 counts as accepted; anything else routes through the agreement
                // dialog.
                int anchorAgreement = UserUtils.getUserBaseInfo().getAnchorAgreement();

                if (anchorAgreement == 1){
                    // Page 1 opens InterestActivity and page 2 opens JoinUnionActivity; any other
                    // nonzero page opens nothing but still finishes.
                    if (page == 1) {
                        Intent intent = new Intent(mContext, InterestActivity.class);
                        startActivity(intent);
                    } else if (page == 2){
                        startActivity(new Intent(mContext, JoinUnionActivity.class));
                    }

                    finish();
                }else {
                    AnchorAgreementDialog dialog = new AnchorAgreementDialog(mContext);
                    dialog.show();
                    // Accepting repeats the direct navigation by page, while closing finishes
                    // without opening anything.
                    dialog.setOkClick(new AnchorAgreementDialog.OkClickListener() {
                        @Override
                        public void okClick() {
                            dialog.dismiss();
                            if (page == 1) {
                                Intent intent = new Intent(mContext, InterestActivity.class);
                                startActivity(intent);
                            } else if (page == 2){
                                startActivity(new Intent(mContext, JoinUnionActivity.class));
                            }

                            finish();
                        }

                        @Override
                        public void closeClick() {
                            finish();
                        }
                    });
                }
            }
        });

        //提交实名认证页面
        subscribeClick(mBinding.submit, v -> {

            // Both trimmed fields must be non-empty, otherwise a toast is shown and no request is
            // sent.
            if (TextUtils.isEmpty(mBinding.nickTv.getText().toString().trim())
                    || TextUtils.isEmpty(mBinding.identityNumber.getText().toString().trim())) {
                ToastUtils.showToast(getString(R.string.toast_complete_info_submit));
                return;
            }

            // The progress indicator stays up until the presenter answers through onError or
            // realuserOk.
            showProgress();
            mPresenter.realuser(mBinding.nickTv.getText().toString().trim(), mBinding.identityNumber.getText().toString().trim());

        });
    }

    @Override
    protected PersonalPresenter initPresenter() {
        return new PersonalPresenter();
    }

    @Override
    public void onError(int code, String err) {
        hideProgress();
        // Code 1 clears both inputs so the user retypes them; other codes keep the typed values.
        if (code == 1) {
            mBinding.identityNumber.setText("");
            mBinding.nickTv.setText("");
        }
        ToastUtils.showToast(err);
    }

    @Override
    public void realuserOk(AuthenticAtionBean data) {
        hideProgress();
        // With no face check here, the certification is asked for at once; queryIdentitySuc shows it.
        ToastUtils.showToast(getString(R.string.toast_face_auth_unavailable));
        // Progress was hidden just before this second request, so nothing spins while
        // queryIdentity runs.
        mPresenter.queryIdentity(data.certifyId);
    }


    @Override
    public void queryIdentitySuc(Object data) {
        hideProgress();
        // Switches the screen into its certified state in place, matching what type 1 shows on
        // entry.
        mBinding.titleBar.setTitle(getString(R.string.dialog_realname_auth_title));
        mBinding.identityAuth.setVisibility(View.GONE);
        mBinding.hasCertification.setVisibility(View.VISIBLE);
        UserBean userBaseInfo = UserUtils.getUserBaseInfo();
        // Saving the flag back into the cached user info lets later reads through UserUtils see
        // the account as authenticated.
        userBaseInfo.setAuthentication(1);
        UserUtils.saveUserBaseInfo(userBaseInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
