/*
 * When inject is called, copies the "user_id" string extra into PersonalActivity's userId field.
 * The serialization service is looked up again on each call.
 */
package com.misavik.qz.ui.circle.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalActivity substitute = (PersonalActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("user_id");
  }
}
