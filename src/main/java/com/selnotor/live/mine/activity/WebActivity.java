/*
 * Shows one web page in a WebView added to the layout, driven by three fields: the url, the title
 * and the right-button flag, which come from the intent or from saved state. initView builds the
 * view, clears cookies, applies settings and callbacks, and then loads the url with a token
 * appended. The back key and the toolbar home item step back through the page history before
 * closing, while a separate close icon finishes at once. The web client closes the screen when a
 * url starts with CAP_PAY_RETURN_URL and handles only http and https links. The page's own title
 * fills the toolbar only when no title was passed in.
 */
package com.selnotor.live.mine.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valletro.fq.core.utils.ResUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.ActivityWebBinding;
import com.selnotor.live.stub.support.WebViewUtils;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.utils.MyJavascriptInterface;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.view.TitleToolbar;

public class WebActivity extends BaseActivity<ActivityWebBinding, BasePresenter> {
    /**
     * These three fields are package-visible so the Autowired injector class can write them, and
     * they are saved under the same keys it reads.
     */
    String mUrl;
    String mTitle;
    boolean mShowRight;
    private WebView mWebView;
    /**
     * This is the prefix of the page shown after a payment returns. Both shouldOverrideUrlLoading
     * and onPageFinished finish the activity when a url starts with it.
     */
    private static final String CAP_PAY_RETURN_URL = "https://api.vendor.example/assets/pay/nolog/return/cap";

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        mUrl = savedInstanceState.getString("url");
        mTitle = savedInstanceState.getString("title");
        mShowRight = savedInstanceState.getBoolean("show_right_btn");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", mUrl);
        outState.putString("title", mTitle);
        outState.putBoolean("show_right_btn", mShowRight);
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        super.setNativeLightStatusBar(true, false);
        // Order matters: the WebView must exist before cookies, settings and callbacks are
        // applied, and the load comes last so the first request already uses them.
        makeWebView();
        clearCookies();
        addSettings();
        addCallback();

        if (mShowRight) {
            mBinding.titleBar.setRightImage(R.mipmap.ic_vip_rule_black);
            // The right icon opens a help page only for the exact titles Level and Noble Center.
            // For any other title the icon is shown, but no click listener is set here.
            if (TextUtils.equals("Level", mTitle)) {
                mBinding.titleBar.setRightImageClickListener((position, view) -> {
                    PageJumpUtils.jumpToWeb(H5UrlsConfig.LEVEL_DESC_SUB);
                });
            } else if (TextUtils.equals("Noble Center", mTitle)) {
                mBinding.titleBar.setRightImageClickListener((position, view) -> {
                    PageJumpUtils.jumpToWeb(H5UrlsConfig.DUKE_DESC_SUB);
                });
            }
        }
        if (!TextUtils.isEmpty(mTitle)) {
            mBinding.titleBar.setTitle(mTitle);
            // For the Anchor Center title, the toolbar's bottom line is set to the transparent
            // colour.
            if (TextUtils.equals("Anchor Center", mTitle)) {
                mBinding.titleBar.setBottomLine(getColor(R.color.transparent),0);
            }

        }
        // The token-bearing url is stored back into mUrl, so onSaveInstanceState saves the url
        // with the token already added.
        mUrl = WebViewUtils.addTokenToUrl(mUrl);
        mWebView.loadUrl(mUrl);
    }

    private void makeWebView() {
        // The WebView is built in code and fills the container, since -1 is MATCH_PARENT for both
        // width and height.
        mWebView = new WebView(mContext);
        mWebView.clearCache(true);
        mWebView.setBackgroundColor(0);
        mWebView.clearHistory();

        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        mBinding.container.addView(mWebView, new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    protected void initListener() {
        // The toolbar's left image works as a close button. It is made visible, pushed 50dp from
        // the start, and finishes the activity directly without walking back through the web
        // history.
        ImageView ivClose = (ImageView) mBinding.titleBar.getView(TitleToolbar.LEFT_IMAGE);
        ivClose.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginStart(ResUtils.dp2px(this, 50));
        ivClose.setLayoutParams(layoutParams);
        ivClose.setOnClickListener(v -> finish());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home item and the hardware back key follow the same rule: go back
                // one page in the WebView history, and finish only when there is no page to go
                // back to.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 清除cookie
     */
    @SuppressWarnings("deprecation")
    public void clearCookies() {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Passing null means no callback when removal completes. flush then writes the cookie
            // store so the cleared state persists.
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * WebView的设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void addSettings() {
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setDomStorageEnabled(true);
        // JavaScript and DOM storage are on, and the object registered below as injectedObject can
        // be called from page scripts under that name.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        webSettings.setSaveFormData(false);//禁止保存表格数据
        webSettings.setSavePassword(false);//禁止保存密码
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用webview缓存

        webSettings.setUseWideViewPort(true);//调整到适合webview的大小
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小

        // 固定字体缩放为100
        webSettings.setTextZoom(100);


        mWebView.addJavascriptInterface(new MyJavascriptInterface(this), "injectedObject");

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /**
     * 添加WebView的回调函数
     */
    private void addCallback() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A title passed in from the intent always wins; the page's title is used only
                // when mTitle is empty.
                if (!TextUtils.isEmpty(mTitle)) {
                    return;
                }
                if (!TextUtils.isEmpty(title)) {
                    String webTitle = title;
                    // Titles longer than 10 characters are cut: a 14-character title shows its
                    // first 10 characters followed by three dots.
                    if (title.length() > 10) {
                        webTitle = title.substring(0, 10) + "...";
                    }

                    mBinding.titleBar.setTitle(webTitle);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = String.valueOf(request.getUrl());

                Log.i(TAG, "shouldOverrideUrlLoading: " + String.valueOf(url));
                // 针对cap支付后，返回的页面关闭处理
                if (url.startsWith(CAP_PAY_RETURN_URL)) {
                    finish();
                    return true;
                }

                //  屏蔽其他拨号等一切不是以http和https开头的URL
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return false;
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i(TAG, "onPageFinished: " + url);
                // 此处处理访问 CAP_PAY_RETURN_URL 返回页面的情况
                if (url != null && url.startsWith(CAP_PAY_RETURN_URL)) {
                    // 支付完成后返回app，app退出当前详情页
                    finish();
                } else {
                    // This fallback title is set after the page loads, and unlike onReceivedTitle
                    // it is not cut to 10 characters.
                    String webViewTitle = view.getTitle();
                    if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(webViewTitle)) {
                        mBinding.titleBar.setTitle(webViewTitle);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Teardown order: detach the WebView from its parent, clear form data and child views, and
        // destroy it last. Any exception is printed and ignored.
        super.onDestroy();
        try {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.clearFormData();
            mWebView.removeAllViews();
            mWebView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
