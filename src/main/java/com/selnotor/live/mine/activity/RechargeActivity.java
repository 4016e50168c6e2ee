/*
 * Shows the user's coin balance and a grid of recharge packages grouped by payment channel. For
 * the selected package it either starts a Google Play Billing in-app purchase or asks the
 * presenter to place an order. onResume asks the presenter for the charge list. onCharges rebuilds
 * pay_channel, draws one row per channel and, when a Google channel is present, queries Google
 * Play for the product details of that channel's tiers. selectedPaymentIndex is shared by the
 * channel rows, the recharge button and the query callback, and it decides whether the adapter
 * shows Google product details or the channel's own tiers. A completed purchase goes to the
 * presenter for verification, and googlePaySuccess reloads the charge list.
 */
package com.selnotor.live.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.gson.Gson;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.adapter.ChargesAdapter;
import com.selnotor.live.mine.contact.WalletContact;
import com.selnotor.live.mine.databinding.ActivityRechargeBinding;
import com.selnotor.live.mine.payutils.GooglePayManager;
import com.selnotor.live.mine.presenter.WalletPresenterImpl;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.stub.dialog.RealNameDialog;
import com.selnotor.live.stub.entity.ChargeInfoBean;
import com.selnotor.live.stub.entity.DoPayBean;
import com.selnotor.live.stub.entity.LadderConfigList;
import com.selnotor.live.stub.entity.PayDoPayBean;
import com.selnotor.live.stub.entity.PayList;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding, WalletPresenterImpl> implements WalletContact.IRechargeView {


    /**
     * Created on the first error 5005 and reused after that; its button listeners are set again on
     * each show.
     */
    RealNameDialog dialog;

    // Google Pay相关变量
    private static final String TAG = "RechargeActivity";
    /**
     * payChannel value that marks the Google Pay channel; every check here compares it against
     * getPayChannel().
     */
    private static final int GOOGLE_CHANNEL = 40;
    private GooglePayManager googlePayManager;
    /**
     * Set to true when a Google channel appears in a charge list and never reset in this class, so
     * it stays true after a later list that lacks that channel.
     */
    private boolean isGooglePayAvailable = false;
    /**
     * Cleared and refilled in place by the product query callback, never reassigned. While it is
     * empty, a tap on a lone Google channel queries the products again instead of paying.
     */
    private List<ProductDetails> googleProductDetailsList = new ArrayList<>();
    /**
     * Tiers of the channel whose products were last queried; handed to the adapter together with
     * the product details.
     */
    private List<LadderConfigList> googleLadderConfigList;
    private ChargesAdapter mAdapter;
    /**
     * Index into pay_channel of the chosen channel, reset to 0 for each new charge list; the code
     * that indexes the list with it checks it against pay_channel.size() first.
     */
    private int selectedPaymentIndex = 0;
    //切换支付渠道 切换商品列表

    List<PayList> pay_channel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        // Created before any charge list arrives, so a recharge tap or a channel check sees an
        // empty list rather than null.
        pay_channel = new ArrayList<>();
        initRecyclerView();
        //设置背景样式
        GlideUtils.loadRes(mBinding.rechargeBalanceBg, R.mipmap.recharge_md_bg);
        GlideUtils.loadRes(mBinding.rechargeCoinIv, R.mipmap.recharge_md_icon);

        // Google Pay初始化
        googlePayManager = GooglePayManager.getInstance();
        // The purchase listener hands each completed purchase to the presenter for verification.
        // The connection listener calls consumeAsync on the manager only when setup returns OK,
        // and it only logs a failed connection.
        googlePayManager.init(this,
                // 购买成功回调
                new GooglePayManager.OnPurchaseCompleteListener() {
                    @Override
                    public void onSuccess(Purchase purchase, String orderInfo) {
                        ToastUtils.showToast("pay success");
                        // 将purchase.getPurchaseToken()传给服务器验证购买
                       String productInfo= purchase.getProducts().get(0);
                      mPresenter.verifyGooglePay(orderInfo, productInfo, purchase.getPurchaseToken(), productInfo, purchase.getOrderId());

                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        ToastUtils.showToast("pay failed: " + errorMessage);
                    }
                },
                // 账单客户端连接回调
                new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            Log.d(TAG, "Billing client connected successfully");
                            googlePayManager.consumeAsync();
                        } else {
                            Log.e(TAG, "Billing connection failed: " + billingResult.getDebugMessage());
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                    }
                }
        );

    }

    @Override
    protected WalletPresenterImpl initPresenter() {
        return new WalletPresenterImpl();
    }

    @Override
    protected void initListener() {
        mBinding.titleBar.setRightTextClickListener(
                (index, text) -> PageJumpUtils.jumpToWeb("look details", H5UrlsConfig.MONEY_DESC_URL));
        subscribeClick(mBinding.exchanelLayout, unit -> {
            Intent intent1 = new Intent(mContext, ExchangeActivity.class);
            startActivity(intent1);
        });
        // 充值按钮点击
        subscribeClick(mBinding.rechargeTv, unit -> {
            // The bound check covers taps made before the first charge list has filled
            // pay_channel.
            if (selectedPaymentIndex < pay_channel.size()) {
                PayList selectedChannel = pay_channel.get(selectedPaymentIndex);
                if (selectedChannel != null) {
                    publicPay(selectedChannel);
                }
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new ChargesAdapter(mContext);

        // A tap only moves the grid selection; the amount, charge id or Google product is read
        // from the adapter when payment starts.
        mAdapter.setOnItemClickListener((view, position) -> {
            mAdapter.setSelectPos(position);
        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Rebuilds every channel row from pay_channel and marks the row at selectedPaymentIndex as
     * selected. With exactly one channel the recharge button is hidden and tapping the row pays at
     * once. With several channels a tap only selects the channel and swaps the products, and the
     * button pays. Example: channels [A, B] at index 0 show the button, and tapping B sets the
     * index to 1, redraws both rows and loads B's tiers.
     */
    private void displayPaymentChannels() {
        mBinding.paymentChannelList.removeAllViews();
        final boolean isSinglePaymentChannel = pay_channel.size() == 1;
        mBinding.rechargeTv.setVisibility(isSinglePaymentChannel ? View.GONE : View.VISIBLE);
        for (int i = 0; i < pay_channel.size(); i++) {
            PayList paymentChannel = pay_channel.get(i);
            View channelItem = LayoutInflater.from(mContext).inflate(R.layout.item_payment_method, mBinding.paymentChannelList, false);
            TextView paymentName = channelItem.findViewById(R.id.payment_name);

            paymentName.setText(paymentChannel.getMark());

            channelItem.setSelected(selectedPaymentIndex == i);
            int index = i;
            channelItem.setOnClickListener(v -> {

                // The index is set before the redraw so that the tapped row comes back selected;
                // the redraw replaces every row, including the one handling this tap.
                selectedPaymentIndex = index;
                //重新渲染支付渠道
                displayPaymentChannels();
                // 更新商品列表
                onPaymentChannelChanged();
                // 只有一个支付渠道时（充值按钮隐藏），点击渠道直接发起支付
                if (isSinglePaymentChannel) {
                    handlePaymentChannelClick(paymentChannel);
                }

            });
            mBinding.paymentChannelList.addView(channelItem);
        }
    }

    private void handlePaymentChannelClick(PayList paymentChannel) {
        if (paymentChannel == null) {
            return;
        }
        Log.i(TAG, "handlePaymentChannelClick: " + JSON.toJSONString(paymentChannel));
        if (paymentChannel.getPayChannel() == GOOGLE_CHANNEL) {
            // Google Pay处理
            if (!googleProductDetailsList.isEmpty()) {

                publicPay(paymentChannel);

            } else {
                ToastUtils.showToast("Loading Google Products...");
                queryGoogleProducts(paymentChannel.getLadderConfigLists());
            }
        } else {
            publicPay(paymentChannel);
        }
    }


    /**
     * 支付渠道变化时更新商品列表
     */
    private void onPaymentChannelChanged() {
        // Google product details replace the tiers only when three things hold: the selected
        // channel is Google, Google was found in a charge list, and details are already loaded.
        // Otherwise the channel's own tiers are shown, and a channel with no tiers leaves the grid
        // as it was.
        if (selectedPaymentIndex < pay_channel.size()) {
            PayList selectedChannel = pay_channel.get(selectedPaymentIndex);
            if (selectedChannel != null) {
                if (selectedChannel.getPayChannel() == GOOGLE_CHANNEL &&
                        isGooglePayAvailable && !googleProductDetailsList.isEmpty()) {
                    // 选择Google Pay，显示Google商品
                    mAdapter.setGoogleProductList(googleProductDetailsList, googleLadderConfigList);
                } else {
                    // 其他支付渠道，显示对应商品
                    if (selectedChannel.getLadderConfigLists() != null) {
                        mAdapter.setLadderConfigList(selectedChannel.getLadderConfigLists());
                    }
                }
            }
        }
    }


    /**
     * 获取充值列表API调用
     */
    private void chargelist() {

        // Called on every resume and again after a verified Google purchase.
        mPresenter.chargeList();
    }

    /**
     * The Google path is taken only when the channel is Google and the adapter is in Google mode.
     * Otherwise, even for the Google channel, an order is placed through doPay with the adapter's
     * amount and charge id. The progress shown here is hidden again in onDoPay, in onError, or at
     * once when no amount is selected.
     */
    private void publicPay(PayList paymentChannel) {
        if (null == paymentChannel) {
            return;
        }

        // 检查是否为Google Pay
        if (paymentChannel.getPayChannel() == GOOGLE_CHANNEL && mAdapter.isGooglePayMode()) {
            handleGooglePay();
            return;
        }

        // 其他渠道支付逻辑
        showProgress();
        String moneyTag = mAdapter.getChargeAmount();
        String chargeId = mAdapter.getChargeId();

        if (null != moneyTag && !moneyTag.isEmpty()) {
            mPresenter.doPay((int) paymentChannel.getPayChannel(), "", "APP", moneyTag, chargeId);
        } else {
            hideProgress();
            ToastUtils.showToast("Please select the amount to recharge");
        }
    }

    /**
     * 启动Google支付流程
     */
    private void handleGooglePay() {
        // 获取选中的Google商品
        ProductDetails selectedProduct = mAdapter.getSelectedGoogleProductId();
        // The adapter's selection is read as a ProductDetails; with none selected, the flow stops
        // at the toast.
        if (selectedProduct == null) {
            ToastUtils.showToast("Please select your product");
            return;
        }

        // 启动购买流程
        Log.d(TAG, "Starting Google purchase for product: " + selectedProduct.getName());
        Log.e(TAG, "PayChannel: " + JSON.toJSONString(pay_channel));
        // googlePayList is null when no channel is the Google channel, and it is passed on as is.
        PayList googlePayList = pay_channel.stream()
                .filter(payList -> payList != null && payList.getPayChannel() == GOOGLE_CHANNEL)
                .findFirst()
                .orElse(null);
        Log.e(TAG, "PayList: " + JSON.toJSONString(googlePayList));
        // The first PayList whose channel is Google is handed to the manager together with the
        // chosen product.
        googlePayManager.launchPurchaseFlow(selectedProduct, googlePayList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 释放Google Pay资源
        if (googlePayManager != null) {
            // The check skips the release when initView never created the manager.
            googlePayManager.release();
        }
    }

    @Override
    public void onCharges(ChargeInfoBean data) {
        // Null data changes nothing. A non-null reply with no channels still updates the balance
        // but keeps the old channels and selection. Example: a list [Google, X] leaves the grid as
        // it was until the product query returns, while [X, Google] shows X's tiers at once.
        if (data != null) {
            mBinding.balanceTv.setText(String.valueOf(data.getBeanTotal()));
            List<PayList> payChannel = data.getPayList();
            if (payChannel != null && !payChannel.isEmpty()) {
                pay_channel.clear();
                for (PayList payList : data.getPayList()) {
                    if (payList.getLadderConfigLists() != null) {
                        for (LadderConfigList payLadderConfig : payList.getLadderConfigLists()) {
                            // Each channel's currency symbol is copied onto each of its tiers
                            // before the channel is stored.
                            payLadderConfig.setCurrencySymbol(payList.getCurrencySymbol());
                        }
                    }
                    pay_channel.add(payList);
                }
                Log.d(TAG, "onCharges: " + JSON.toJSONString(pay_channel));
                //动态生成支付方式
                selectedPaymentIndex = 0;
                displayPaymentChannels();

                // 检查是否包含Google Pay渠道
                checkGooglePayAvailability();

                //选择第一个支付渠道
                selectedPaymentIndex = 0;
                if (!pay_channel.isEmpty()) {
                    PayList firstChannel = pay_channel.get(0);
                    // The Google channel's grid is filled later, by the query callback that
                    // checkGooglePayAvailability started.
                    if (firstChannel.getPayChannel() == GOOGLE_CHANNEL) {
                        // 如果第一个就是Google Pay，需要等待商品加载完成
                        Log.d(TAG, "First channel is Google Pay, waiting for products to load");
                    } else {
                        // 其他渠道正常显示
                        if (firstChannel.getLadderConfigLists() != null) {
                            mAdapter.setLadderConfigList(firstChannel.getLadderConfigLists());
                        }
                    }
                }
            }


        }
    }


    /**
     * 检查Google Pay可用性
     */
    private void checkGooglePayAvailability() {
        // Only the first Google channel is used; its tiers drive the product query.
        for (PayList payList : pay_channel) {
            if (payList.getPayChannel() == GOOGLE_CHANNEL) {
                isGooglePayAvailable = true;
                // 查询Google商品信息
                queryGoogleProducts(payList.getLadderConfigLists());
                break;
            }
        }
    }


    /**
     * 查询Google商品详情
     */
    private void queryGoogleProducts(List<LadderConfigList> ladderConfigList) {
        // Returns without querying when the billing client is not ready or the channel has no
        // tiers. googleLadderConfigList is replaced only after both checks pass. Each tier adds
        // its Google product id in tier order, duplicates included.
        if (!googlePayManager.isReady()) {
            Log.w(TAG, "Google Pay not ready");
            return;
        }
        if (ladderConfigList == null) {
            return;
        }
        googleLadderConfigList = ladderConfigList;

        // 构建商品ID列表
        List<String> productIds = new ArrayList<>();

        for (LadderConfigList config : ladderConfigList) {
            productIds.add(config.getGoogleProductId());
        }
        queryGoogleProductDetails(productIds);
    }

    /**
     * 商品详情查询
     */
    private void queryGoogleProductDetails(List<String> productIds) {
        // Every id is queried as a one-time in-app product (INAPP).
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String productId : productIds) {
            productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
            );
        }

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        BillingClient billingClient = googlePayManager.getBillingClient();
        // An OK result with at least one product replaces the stored details and, on the UI
        // thread, shows them if the selected channel is Google. A failure or an empty result keeps
        // the old details and shows a toast.
        billingClient.queryProductDetailsAsync(params, (billingResult, queryProductDetailsResult) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                    !queryProductDetailsResult.getProductDetailsList().isEmpty()) {

                List<ProductDetails> products = queryProductDetailsResult.getProductDetailsList();
                googleProductDetailsList.clear();
                googleProductDetailsList.addAll(products);

                Log.d(TAG, "Google products loaded: " + products.size());

                // 更新UI
                runOnUiThread(() -> {
                    // 只有当选择了Google Pay渠道时才更新显示
                    if (selectedPaymentIndex < pay_channel.size()) {
                        PayList selectedChannel = pay_channel.get(selectedPaymentIndex);
                        if (selectedChannel.getPayChannel() == GOOGLE_CHANNEL) {
                            mAdapter.setGoogleProductList(googleProductDetailsList, googleLadderConfigList);
                            Log.d(TAG, "Google products displayed for selected channel");
                        }
                    }

                    // 如果Google Pay是第一个渠道，也要显示
                    if (!pay_channel.isEmpty() && pay_channel.get(0).getPayChannel() == GOOGLE_CHANNEL
                            && selectedPaymentIndex == 0) {
                        // Runs only while the first channel, Google, is the selected one.
                        mAdapter.setGoogleProductList(googleProductDetailsList, googleLadderConfigList);
                        Log.d(TAG, "Google products displayed for first channel");
                    }
                });

            } else {
                Log.e(TAG, "Failed to query Google products: " + billingResult.getDebugMessage());
                runOnUiThread(() -> {
                    ToastUtils.showToast("Google Products failed to load");
                });
            }
        });
    }

    @Override
    public void onDoPay(PayDoPayBean data) {
        hideProgress();
        // The order string must be non-empty and must not be the literal text "null". It is parsed
        // as a DoPayBean, and its redirect URL goes to jumpToWeb. Any exception there, including
        // one from a null parse result, shows message (1); a missing string shows message (2).
        if (data != null && !TextUtils.isEmpty(data.getOrderStr()) && !"null".equals(data.getOrderStr())) {

            try {
                DoPayBean thirdResp = new Gson().fromJson(data.getOrderStr(), DoPayBean.class);
                PageJumpUtils.jumpToWeb(thirdResp.getRedirectUrl());
            } catch (Exception e) {
                ToastUtils.showToast("The payment link does not exist(1)");
            }
        } else {
            ToastUtils.showToast("The payment link does not exist(2)");
        }
    }

    @Override
    public void googlePaySuccess() {
        ToastUtils.showToast("Order verification successful");
        // the coins are credited now: the reload as the page came back from the store's screen came before them
        chargelist();
    }

    @Override
    public void onError(int code, String msg) {
        hideProgress();
        // Code 5005 opens the real-name dialog instead of showing the message; progress is hidden
        // in both cases.
        if (code == 5005) {
            showRealNameDialog();
        } else {

            toastShort(msg);
        }

    }

    /**
     * The right button reads the current user's authentication value and passes it to jumpToAuth,
     * then dismisses.
     */
    private void showRealNameDialog() {
        if (dialog == null) {
            dialog = new RealNameDialog(mContext);
        }
        dialog.setLeftButton((v, dialog) -> dialog.dismiss());
        dialog.setRightButton((v, dialog) -> {
            int authentication = UserUtils.getUserBaseInfo().getAuthentication();
            PageJumpUtils.jumpToAuth(authentication);
            dialog.dismiss();
        });
        dialog.show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the charge list every time the page returns to the front, including the first
        // time it is shown, so the balance and channels refresh.
        chargelist();
    }
}
