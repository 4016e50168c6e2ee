/*
 * Copies the "channel" extra of the launching Intent into H5PayActivity.channel, which initView
 * then shows as the title.
 */
package com.selnotor.live.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class H5PayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    H5PayActivity substitute = (H5PayActivity)target;
    // Without an extras bundle, or without that key, the field keeps its current value.
    substitute.channel = substitute.getIntent().getExtras() == null ? substitute.channel : substitute.getIntent().getExtras().getString("channel", substitute.channel);
  }
}
