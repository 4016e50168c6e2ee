package com.selnotor.live.stub.support.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selnotor.live.stub.support.OnWebDismissListener;
import com.selnotor.live.stub.support.WebViewUtils;
import com.selnotor.live.stub.utils.MyJavascriptInterface;

/**
 * Web advert pop-up: an H5 page on a transparent full-screen dialog. The page talks back through
 * the "injectedObject" bridge, whose actions close this dialog. The dismiss listener may be null.
 */
public class WebAdvDialog extends Dialog {
    private final OnWebDismissListener mDismissListener;
    private WebView mWebView;

    public WebAdvDialog(Context context, OnWebDismissListener listener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.mDismissListener = listener;
        initWebView(context);
        setOnDismissListener(dialog -> {
            mWebView.destroy();
            if (mDismissListener != null) {
                mDismissListener.onDismiss();
            }
        });
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebView(Context context) {
        mWebView = new WebView(context);
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.addJavascriptInterface(new MyJavascriptInterface(context, this), "injectedObject");
        // Links open inside the dialog rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Loads url with the user's token added and shows the dialog.
     *
     * @param type display form; every caller passes "1", the full-screen form this dialog has.
     */
    public void show(String url, String type) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mWebView.loadUrl(WebViewUtils.addTokenToUrl(url));
        show();
    }
}
