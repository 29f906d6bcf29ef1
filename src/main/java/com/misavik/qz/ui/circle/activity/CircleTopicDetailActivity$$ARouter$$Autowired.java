/*
 * Copies the intent's "detail_id" string extra into CircleTopicDetailActivity.id when ARouter
 * injects the activity. The key matches gotoCircleTopicDetailActivity, and a missing extra leaves
 * id null.
 */
package com.misavik.qz.ui.circle.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CircleTopicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CircleTopicDetailActivity substitute = (CircleTopicDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("detail_id");
  }
}
