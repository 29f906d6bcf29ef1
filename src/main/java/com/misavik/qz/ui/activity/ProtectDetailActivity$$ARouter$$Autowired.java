/*
 * Copies the launching intent's "id" string extra into ProtectDetailActivity's id field when
 * ARouter injects the target. A missing extra leaves id null, and a target of any other type makes
 * the cast throw.
 */
package com.misavik.qz.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProtectDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProtectDetailActivity substitute = (ProtectDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
