/*
 * Copies the "detail_id" string extra of the launching intent into RaidersDetailsActivity.detailId
 * when ARouter injects the activity, after first fetching ARouter's serialization service into a
 * field.
 */
package com.misavik.qz.ui.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RaidersDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RaidersDetailsActivity substitute = (RaidersDetailsActivity)target;
    substitute.detailId = substitute.getIntent().getStringExtra("detail_id");
  }
}
