/*
 * Fills StyleTestActivity's @Autowired field: isShow is read from the "isShow" boolean intent
 * extra, and when the extra is missing the field keeps the value it already had.
 */
package com.misavik.qz.ui.act.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StyleTestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StyleTestActivity substitute = (StyleTestActivity)target;
    substitute.isShow = substitute.getIntent().getBooleanExtra("isShow", substitute.isShow);
  }
}
