/*
 * When inject is called with a DecorationPromotionsActivity, fills its promotionsContent and
 * promotionsTitle fields from the intent extras of the same names.
 */
package com.misavik.qz.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DecorationPromotionsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a DecorationPromotionsActivity; a missing extra leaves its field null.
    DecorationPromotionsActivity substitute = (DecorationPromotionsActivity)target;
    substitute.promotionsContent = substitute.getIntent().getStringExtra("promotionsContent");
    substitute.promotionsTitle = substitute.getIntent().getStringExtra("promotionsTitle");
  }
}
