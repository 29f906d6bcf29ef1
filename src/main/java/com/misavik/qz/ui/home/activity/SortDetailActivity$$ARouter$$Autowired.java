/*
 * Copies the "detail_id" string extra from the launching intent into a SortDetailActivity's
 * detailId field when ARouter injects that activity's autowired fields.
 */
package com.misavik.qz.ui.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SortDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SortDetailActivity substitute = (SortDetailActivity)target;
    // Reads the key that gotoSortDetailActivity writes, so the two must stay the same.
    substitute.detailId = substitute.getIntent().getStringExtra("detail_id");
  }
}
