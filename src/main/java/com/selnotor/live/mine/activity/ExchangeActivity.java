/*
 * Exchanges diamonds for coins. initExchange loads the wallet, and onWallet fills the balance
 * labels and stores the withdrawable amount as the upper bound, enableMoneySize. A text watcher
 * clamps any input above that bound back down to it and recomputes the coin preview from the
 * wallet scale. The "all" button fetches an amount from the presenter and writes it into the
 * field, which passes through the same watcher. Commit validates the input and shows a confirm
 * dialog whose right button calls exchange. On success the field is cleared and the balance is
 * fetched again.
 */
package com.selnotor.live.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.contact.WalletContact;
import com.selnotor.live.mine.databinding.ActivityExchangeBinding;
import com.selnotor.live.mine.presenter.WalletPresenterImpl;
import com.selnotor.live.stub.dialog.ExchangeDialog;
import com.selnotor.live.stub.entity.WalletBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.DecimalUtil;
import com.selnotor.live.stub.utils.FormatUtils;

/**
 * 钻石兑换
 */
public class ExchangeActivity extends BaseActivity<ActivityExchangeBinding, WalletPresenterImpl> implements WalletContact.IMdExchangeView {
    /**
     * Stays "0" until onWallet runs, so any positive amount typed before the wallet loads is
     * cleared by the clamp.
     */
    private String enableMoneySize = "0";
    private WalletBean mWalletBean;
    ExchangeDialog mAlertDlg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    protected void initView() {
        addTextChangedListener();
        requestBalance();
        GlideUtils.loadRes(mBinding.exchangeBalanceBg, R.mipmap.rechare_diamond_bg_sub);
        GlideUtils.loadRes(mBinding.exchangeDiamondIv, R.mipmap.diamond_tag);
    }

    private void showBalanceAlert(String str) {
        // The dialog is reused, but both buttons are set again on every call so the right button
        // submits the latest input.
        if (mAlertDlg == null) {
            mAlertDlg = new ExchangeDialog(mContext);
        }
        // The title shows the typed amount and the coin preview computed by the watcher.
        mAlertDlg.setTitle(getString(R.string.exchange_confirm_title, mBinding.mdEdit.getText().toString(), mBinding.coinTv.getText().toString()));
        mAlertDlg.setLeftButton((v, dialog) -> {
            dialog.dismiss();
        });
        mAlertDlg.setRightButton((v, dialog) -> {
            mPresenter.exchange(str);
            dialog.dismiss();
        });
        mAlertDlg.show();
    }

    @Override
    protected WalletPresenterImpl initPresenter() {
        return new WalletPresenterImpl();
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.commitTv, click -> toExchange());

        subscribeClick(mBinding.allChange, click -> {
            showProgress();
            mPresenter.getAllDiamond();
        });
    }

    private void addTextChangedListener() {
        mBinding.mdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable mEditable) {
                String number = mEditable.toString();
                // Clears a lone "0" so that an amount cannot begin with zero.
                if (mEditable.toString().length() == 1 && number.equals("0")) {
                    mEditable.clear();
                    return;
                }
                // A lone "." is skipped because it is not a number and cannot be subtracted from
                // the bound.
                if (!".".equals(mEditable.toString())) {
                    float numb = Float.parseFloat(DecimalUtil.subtract(mEditable.toString(), enableMoneySize));
                    if (numb > 0.0) {
                        // For example, with a bound of "120", typing "1205" gives a difference
                        // above 0 and the field is reset to "120". That setText runs this watcher
                        // again, and since the difference is now 0 no further reset happens.
                        mBinding.mdEdit.setText(TextUtils.equals(enableMoneySize, "0") ? "" : enableMoneySize);
                        mBinding.mdEdit.setSelection(mBinding.mdEdit.getText().toString().length());
                    }
                }
                if (mWalletBean != null) {
                    String scale = mWalletBean.getScale();
                    String exchangeNum = "";
                    // exchangeNum is the smaller of the input and the bound, and it stays empty
                    // when the field is empty or not a number.
                    if (!TextUtils.isEmpty(mEditable) && FormatUtils.isNumber(mEditable.toString())) {
                        float numb = Float.parseFloat(DecimalUtil.subtract(mEditable.toString(), enableMoneySize));
                        if (numb > 0.0) {
                            exchangeNum = enableMoneySize;
                        } else {
                            exchangeNum = mEditable.toString();
                        }
                    }

                    // The preview updates only for a positive scale; otherwise coinTv keeps its
                    // previous text.
                    if (FormatUtils.moreThanZero(scale)) {
                        String mulBigDecimal = FormatUtils.multiplyDown(exchangeNum, scale);
                        mBinding.coinTv.setText(mulBigDecimal);
                    }
                }
            }
        });
    }

    private void requestBalance() {
        mPresenter.initExchange();
    }

    @Override
    public void onWallet(WalletBean walletBean) {
        mWalletBean = walletBean;
        if (walletBean != null) {
            mBinding.diamondTv.setText(walletBean.getDiamondTotal());
            mBinding.exchangeDiamondNum.setText(walletBean.getAbleWithdrawDiamond());
            // The bound is the withdrawable amount as returned by DecimalUtil.deleteScaleDown,
            // while the label shows the raw value.
            enableMoneySize = DecimalUtil.deleteScaleDown(walletBean.getAbleWithdrawDiamond());
            mBinding.freezeDiamondNum.setText(walletBean.getFreezeDiamond());
            mBinding.scaleTv.setText(walletBean.getExchangeDesc());
        }
    }

    @Override
    public void onExchanged(Object content) {
        ToastUtils.showToast(getString(R.string.toast_exchange_success));
        mBinding.mdEdit.setText("");
        // Fetching the wallet again refreshes both the labels and the bound used by the clamp.
        requestBalance();
    }

    @Override
    public void onAllDiamond(String diamon) {
        // Hides the spinner shown by the "all" button; an empty result leaves the field unchanged.
        hideProgress();
        if (!TextUtils.isEmpty(diamon)) {
            mBinding.mdEdit.setText(diamon);
        }
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        // Clears the spinner from the "all" request when it fails.
        hideProgress();
    }

    private void toExchange() {
        String inputNumber = mBinding.mdEdit.getText().toString();
        if (TextUtils.isEmpty(inputNumber)) {
            toastShort(getString(R.string.toast_input_diamond_count));
            return;
        }
        // Any input with a leading zero, such as "0.5" or "05", is rejected before the dialog
        // opens.
        if (inputNumber.startsWith("0")) {
            toastShort(getString(R.string.toast_input_error));
            return;
        }
        showBalanceAlert(inputNumber);
    }
}
