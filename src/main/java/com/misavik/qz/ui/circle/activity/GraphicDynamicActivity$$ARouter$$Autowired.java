/*
 * Copies launch extras into GraphicDynamicActivity's package-private fields when inject is called.
 * The "detail_id" string goes into id. The "position" int goes into position, and the field keeps
 * its current value when that extra is absent. The serialization service is looked up again on
 * each call.
 */
package com.misavik.qz.ui.circle.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GraphicDynamicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GraphicDynamicActivity substitute = (GraphicDynamicActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("detail_id");
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
