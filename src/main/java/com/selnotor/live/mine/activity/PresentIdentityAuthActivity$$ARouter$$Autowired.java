/*
 * Fills a PresentIdentityAuthActivity's type and page fields from its launch intent extras when
 * inject is handed that activity as its target.
 */
package com.selnotor.live.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PresentIdentityAuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PresentIdentityAuthActivity substitute = (PresentIdentityAuthActivity)target;
    // Passing the field's current value as the default means an absent extra leaves the field
    // unchanged.
    substitute.aType = substitute.getIntent().getIntExtra("type", substitute.aType);
    substitute.page = substitute.getIntent().getIntExtra("page", substitute.page);
  }
}
