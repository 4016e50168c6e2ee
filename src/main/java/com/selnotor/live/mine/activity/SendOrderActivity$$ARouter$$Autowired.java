/*
 * Injects routed arguments into a SendOrderActivity: mRoomID is read from the launching intent's
 * "roomId" string extra and keeps its current value when there are no extras or no such key.
 */
package com.selnotor.live.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SendOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SendOrderActivity substitute = (SendOrderActivity)target;
    substitute.mRoomID = substitute.getIntent().getExtras() == null ? substitute.mRoomID : substitute.getIntent().getExtras().getString("roomId", substitute.mRoomID);
  }
}
