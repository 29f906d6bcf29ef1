/*
 * Sets FansActivity.userId from the intent's "user_id" string extra when ARouter injects the
 * activity, matching the key used by gotoFansActivity; without the extra, userId is null.
 */
package com.misavik.qz.ui.circle.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansActivity substitute = (FansActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("user_id");
  }
}
