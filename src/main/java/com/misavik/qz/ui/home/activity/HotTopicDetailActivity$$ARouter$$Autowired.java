/*
 * Copies the "detail_id" string extra of the target activity's launching intent into its topicId
 * field; inject casts target to HotTopicDetailActivity, so any other object fails with a
 * ClassCastException.
 */
package com.misavik.qz.ui.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HotTopicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HotTopicDetailActivity substitute = (HotTopicDetailActivity)target;
    substitute.topicId = substitute.getIntent().getStringExtra("detail_id");
  }
}
