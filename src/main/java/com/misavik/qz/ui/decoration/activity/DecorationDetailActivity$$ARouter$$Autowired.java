/*
 * Fills DecorationDetailActivity's id field from the "detail_id" intent string extra when ARouter
 * injects into the activity. It also looks up the serialization service from ARouter. The target
 * passed in must be a DecorationDetailActivity, or the cast throws.
 */
package com.misavik.qz.ui.decoration.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DecorationDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DecorationDetailActivity substitute = (DecorationDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("detail_id");
  }
}
