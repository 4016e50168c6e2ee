/*
 * Shows the result of a label authentication and offers the next step. initView reads the lab id,
 * status and label type from the launching intent and asks the presenter for result text when the
 * id is non-zero. It then styles the background, the status text and the button for statuses 1 to
 * 3. The presenter answers through getInterestResult or onError. While under review the button
 * closes the page. After approval or rejection it opens the game or voice authentication page for
 * the same label and closes this one.
 */
package com.selnotor.live.mine.activity;

import android.content.Intent;
import android.graphics.Color;

import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.ActivityAuthenticateResultBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.mvp.BaseActivity;

//认证结果页面
public class AuthenticateResultActivity extends BaseActivity<ActivityAuthenticateResultBinding, ProfilePresenterImpl> implements ProfileContact.InterestResultView {
    /**
     * Label id from the intent; it is 0 when absent, which skips the result request.
     */
    private int labId;
    private int status;     //1审核中、2认证成功、3认证失败
    private int labType;    //语音：2  游戏：1
    @Override
    protected int getLayoutId() {
        return R.layout.activity_authenticate_result;
    }

    @Override
    protected void initView() {

        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras default to 0, which matches no status branch and no label type
            // branch.
            labId = intent.getIntExtra("lab_id", 0);
            status = intent.getIntExtra("status", 0);
            labType = intent.getIntExtra("labType", 0);
            // The result text appears when the presenter calls getInterestResult.
            if(labId !=0){
                mPresenter.getIntersetResult(labId);
            }
            // Status 0, or any other value outside 1 to 3, leaves the layout's default image and
            // texts.
            if (status == 1) {
                GlideUtils.loadRes(mBinding.audioBg, R.mipmap.audit_bg);
                mBinding.audioTx.setText(getString(R.string.auth_under_review));
                mBinding.audioTx.setTextColor(Color.BLACK);
                mBinding.auditOk.setText(getString(R.string.auth_completed));
            }else if(status == 2){
                GlideUtils.loadRes(mBinding.audioBg, R.mipmap.audio_ok);
                mBinding.audioTx.setText(getString(R.string.auth_approved));
                // Opaque green in ARGB form, with alpha FF.
                mBinding.audioTx.setTextColor(0xFF0CAD40);
                mBinding.auditOk.setText(getString(R.string.auth_re_authenticate));
            }else if(status == 3){
                GlideUtils.loadRes(mBinding.audioBg,R.mipmap.audio_no);
                mBinding.audioTx.setText(getString(R.string.auth_rejected));
                mBinding.audioTx.setTextColor(Color.RED);
                mBinding.auditOk.setText(getString(R.string.auth_re_authenticate));
            }

            // status and labType are read at tap time; both are set only once, in initView.
            subscribeClick(mBinding.auditOk,view->{
                if (status == 1){
                    finish();
                }else if(status == 2){
                    // Approval and rejection lead to the same pages. A labType other than 1 or 2
                    // makes the tap do nothing.
                    if(labType == 1){
                        //重新认证游戏标签
                        Intent intent1 = new Intent(this, AuthenticateGameActivity.class);
                        // Passes the same label id and type on, so the next page re-authenticates
                        // this label.
                        intent1.putExtra("lab_id", labId);
                        intent1.putExtra("labType", labType);
                        startActivity(intent1);
                        // Closes this page, so going back does not return to the old result.
                        finish();
                    }else if(labType == 2){
                        //重新认证语音标签
                        Intent intent1 = new Intent(this, AuthenticateVoiceActivity.class);
                        intent1.putExtra("lab_id", labId);
                        intent1.putExtra("labType", labType);
                        startActivity(intent1);
                        finish();
                    }
                }else if(status == 3){
                    if(labType == 1){
                        //重新认证游戏标签
                        Intent intent1 = new Intent(this, AuthenticateGameActivity.class);
                        intent1.putExtra("lab_id", labId);
                        intent1.putExtra("labType", labType);
                        startActivity(intent1);
                        finish();
                    }else if(labType == 2){
                        //重新认证语音标签
                        Intent intent1 = new Intent(this, AuthenticateVoiceActivity.class);
                        intent1.putExtra("lab_id", labId);
                        intent1.putExtra("labType", labType);
                        startActivity(intent1);
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onError(int code, String msg) {
        // Shows msg as a short toast; the views keep their current state.
        toastShort(msg);
    }

    @Override
    public void getInterestResult(String data) {
        // Replaces the message text with the presenter's result string.
        mBinding.audioMsg.setText(data);
    }
}
