/*
 * Fills ReceiveCommentDetailsActivity's route fields from its launching intent. from and type keep
 * their current values when the extra is absent. detail_id has no default, so a missing extra
 * leaves currentId null.
 */
package com.misavik.qz.ui.message.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReceiveCommentDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReceiveCommentDetailsActivity substitute = (ReceiveCommentDetailsActivity)target;
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.currentId = substitute.getIntent().getStringExtra("detail_id");
  }
}
