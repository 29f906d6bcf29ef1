/*
 * Copies the route's intent extras into a FeaturedCaseDetailActivity: the "detail_id" string goes
 * to id, and the "position" int goes to position, keeping its current value when the extra is
 * missing.
 */
package com.misavik.qz.ui.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FeaturedCaseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FeaturedCaseDetailActivity substitute = (FeaturedCaseDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("detail_id");
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
