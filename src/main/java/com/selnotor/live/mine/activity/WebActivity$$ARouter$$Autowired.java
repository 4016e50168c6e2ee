/*
 * Fills a WebActivity's url, title and right-button flag from its launching intent's extras, and
 * keeps each field's current value when a key is missing.
 */
package com.selnotor.live.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebActivity substitute = (WebActivity)target;
    // With no extras bundle, mUrl and mTitle keep their values. The boolean below is read with
    // getBooleanExtra, which falls back to its default on its own.
    substitute.mUrl = substitute.getIntent().getExtras() == null ? substitute.mUrl : substitute.getIntent().getExtras().getString("url", substitute.mUrl);
    substitute.mTitle = substitute.getIntent().getExtras() == null ? substitute.mTitle : substitute.getIntent().getExtras().getString("title", substitute.mTitle);
    substitute.mShowRight = substitute.getIntent().getBooleanExtra("show_right_btn", substitute.mShowRight);
  }
}
