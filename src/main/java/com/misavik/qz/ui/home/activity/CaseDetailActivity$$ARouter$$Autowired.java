/*
 * Fills CaseDetailActivity's route fields from its launching intent: articleId from the detail_id
 * string extra, and from from the from int extra, keeping the field's current value when that
 * extra is absent.
 */
package com.misavik.qz.ui.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class  CaseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CaseDetailActivity substitute = (CaseDetailActivity)target;
    substitute.articleId = substitute.getIntent().getStringExtra("detail_id");
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
  }
}
