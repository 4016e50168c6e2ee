/*
 * Shows the anchor agreement page in a WebView and records the user's acceptance. The constructor
 * configures the WebView, attaches its clients and loads the page; setOkClick must then be called
 * to wire the two buttons. Confirming posts the acceptance to the server and, on success, updates
 * the cached user info before telling the listener. Declining tells the listener and then closes
 * the dialog.
 */
package com.selnotor.live.stub.dialog;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.stub.databinding.DialogAnchorAgreementBinding;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.UserUtils;

public class AnchorAgreementDialog extends BaseDialog<DialogAnchorAgreementBinding> {
    public AnchorAgreementDialog(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        mBinding.agreementWeb.getSettings().setUseWideViewPort(true);
        // A wide viewport together with overview mode makes the page fit the dialog width instead
        // of opening at desktop scale.
        mBinding.agreementWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mBinding.agreementWeb.getSettings().setLoadWithOverviewMode(true);
        // 启用javascript
        mBinding.agreementWeb.getSettings().setJavaScriptEnabled(true);
        // 启用缩放
        mBinding.agreementWeb.getSettings().setSupportZoom(true);
        //设置缓存模式
        mBinding.agreementWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        // 不支持多窗口
        mBinding.agreementWeb.getSettings().setSupportMultipleWindows(false);
        // 启用Dom本地存储
        mBinding.agreementWeb.getSettings().setDomStorageEnabled(true);
        // 启用数据库
        mBinding.agreementWeb.getSettings().setDatabaseEnabled(true);
        // 支持文件权限访问
        mBinding.agreementWeb.getSettings().setAllowFileAccess(true);
        // 保持浏览页的文字比例
        mBinding.agreementWeb.getSettings().setTextZoom(100);
        //设置混合内容模式，允许https和http的混合模式使用
        mBinding.agreementWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // The clients are attached before loadUrl, so the first load already goes through them.
        addCallback();
        String url = H5UrlsConfig.BROAD;
        // The query is appended with a question mark, so this assumes BROAD carries no query
        // string of its own.
        url = url + "?type=1";
        mBinding.agreementWeb.loadUrl(url);

    }

    private void addCallback() {
        mBinding.agreementWeb.setWebChromeClient(new WebChromeClient() {

            @Override
           public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView webview, String title) {
            }
        });
        mBinding.agreementWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning the default lets the WebView follow links inside itself rather than
                // handing them to another app.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView webview, String url) {

            }

        });
    }
    public void setOkClick(OkClickListener listener){
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming does not dismiss the dialog; closing after success is left to
                // okClick. On error the toast shows the server message and the dialog stays open
                // for another try.
                HttpHelper.getRetrofitApi().anchorAgreement()
                        .subscribe(new NewSubscriberCallBack<Object>() {
                            @Override
                            protected void onSuccess(Object o) {
                                // Sets the cached user's agreement flag to 1 before notifying, so
                                // okClick already sees it.
                                UserUtils.getUserBaseInfo().setAnchorAgreement(1);
                                listener.okClick();
                            }
                            @Override
                            protected void onError(int code, String msg) {
                                ToastUtils.showToast(msg);
                            }
                        });
            }
        });
        // closeClick runs before dismiss, so the listener sees the dialog still showing.
        mBinding.cbSure.setOnClickListener(v -> {
            listener.closeClick();
            dismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anchor_agreement;
    }

    @Override
    protected float getWidthPercent() {
        return 0.7f;
    }
    public interface OkClickListener{
        void okClick();
        void closeClick();
    }
}
