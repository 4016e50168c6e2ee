/*
 * Copies launch extras into a RoomActivity's fields when ARouter's injector calls inject. The two
 * strings are read only when the extras bundle exists, and every read falls back to the field's
 * current value, so a missing key leaves the default in place.
 */
package com.valletro.fq.voice.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomActivity substitute = (RoomActivity)target;
    substitute.giftUid = substitute.getIntent().getExtras() == null ? substitute.giftUid : substitute.getIntent().getExtras().getString("giftUid", substitute.giftUid);
    substitute.giftAvatar = substitute.getIntent().getExtras() == null ? substitute.giftAvatar : substitute.getIntent().getExtras().getString("giftAvatar", substitute.giftAvatar);
    substitute.isShowGift = substitute.getIntent().getBooleanExtra("isShowGift", substitute.isShowGift);
  }
}
