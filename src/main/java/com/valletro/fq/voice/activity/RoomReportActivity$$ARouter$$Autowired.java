/*
 * Copies the launch extras "uid", "type" and "reportRoomId" into RoomReportActivity's fields,
 * keeping a field's current value when its extra is absent. The string reads check for a null
 * extras bundle first, while getIntExtra falls back to the current type value on its own.
 */
package com.valletro.fq.voice.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomReportActivity substitute = (RoomReportActivity)target;
    substitute.uid = substitute.getIntent().getExtras() == null ? substitute.uid : substitute.getIntent().getExtras().getString("uid", substitute.uid);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.reportRoomId = substitute.getIntent().getExtras() == null ? substitute.reportRoomId : substitute.getIntent().getExtras().getString("reportRoomId", substitute.reportRoomId);
  }
}
