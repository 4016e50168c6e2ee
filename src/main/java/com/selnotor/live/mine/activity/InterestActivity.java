package com.selnotor.live.mine.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selnotor.live.mine.R;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.ActivityInterestBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.adapter.InterestApapter;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.stub.entity.socket.InterestBean;
import com.selnotor.live.stub.entity.socket.MyInterestBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.PageJumpUtils;

import java.util.List;

/**
 * Lists interest labels in a three-column grid and routes each tap by the label's status and type.
 * The list is requested from the presenter on every resume, and the presenter answers through
 * `getInterestList`, which rebuilds the grid. Labels with status 0 open the voice or game
 * verification screen. Any other status opens the result screen. The title bar's right image opens
 * an explanation web page.
 */
public class InterestActivity extends BaseActivity<ActivityInterestBinding, ProfilePresenterImpl>
        implements ProfileContact.InterestAuthView {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_interest;
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setRightImage(R.mipmap.ic_vip_rule_black);
        mBinding.titleBar.setRightImageClickListener((view, v) -> PageJumpUtils.jumpToWeb(H5UrlsConfig.INTEREST_DESC));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading in `onResume` means the statuses are fetched again after returning from a
        // verification or result screen.
        mPresenter.getInterestType();
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    public void getInterestList(List<InterestBean> lab) {
        // The layout manager and a new adapter are created on every delivery, so each reload
        // replaces the grid completely.
        mBinding.interestList.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        InterestApapter interestApapter = new InterestApapter(R.layout.item_interest_list, lab);
        mBinding.interestList.setAdapter(interestApapter);
        interestApapter.setOnItemClickListener((adapter, view, position) -> {
            InterestBean interestBean = interestApapter.getItem(position);
            // A status-0 label whose type is neither 1 nor 2 falls through both branches, and the
            // tap does nothing.
            if (interestBean.getStatus() == 0) {
                //Status 0: open the authentication page matching the label type
                if (interestBean.getLabelType() == 2) {
                    Intent intent = new Intent(InterestActivity.this, AuthenticateVoiceActivity.class);
                    // The verification screens receive the label id and type under the keys
                    // "lab_id" and "labType".
                    intent.putExtra("lab_id", interestBean.getId());
                    intent.putExtra("labType", interestBean.getLabelType());
                    startActivity(intent);
                } else if (interestBean.getLabelType() == 1) {
                    Intent intent = new Intent(InterestActivity.this, AuthenticateGameActivity.class);
                    intent.putExtra("lab_id", interestBean.getId());
                    intent.putExtra("labType", interestBean.getLabelType());
                    startActivity(intent);
                }
            } else {
                //Any other status: show the authentication result
                Intent intent = new Intent(InterestActivity.this, AuthenticateResultActivity.class);
                intent.putExtra("lab_id", interestBean.getId());
                // Only the result screen also receives the label's status, under the key "status".
                intent.putExtra("status", interestBean.getStatus());
                intent.putExtra("labType", interestBean.getLabelType());
                startActivity(intent);
            }
        });

    }

    @Override
    public void getMyInterestList(List<MyInterestBean> myInterest) {

    }
}
