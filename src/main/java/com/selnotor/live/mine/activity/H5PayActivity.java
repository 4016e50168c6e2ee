package com.selnotor.live.mine.activity;

/**
 * 支付H5页面 (/mine/h5pay): the web page of WebActivity opened on the pay url. The route's "url"
 * fills WebActivity's url; the "channel" name is shown as the title.
 */
public class H5PayActivity extends WebActivity {
    String channel;

    @Override
    protected void initView() {
        mTitle = channel;
        super.initView();
    }
}
