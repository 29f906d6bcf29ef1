/*
 * Fills TaoListActivity's mType field from the intent's "type" extra, the same key that
 * gotoTaoListActivity writes. ARouter calls inject with the activity as its target.
 */
package com.misavik.qz.ui.tao.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaoListActivity substitute = (TaoListActivity)target;
    // Assigns the field directly, so mType must stay non-private. The field is null when the extra
    // is absent.
    substitute.mType = substitute.getIntent().getStringExtra("type");
  }
}
