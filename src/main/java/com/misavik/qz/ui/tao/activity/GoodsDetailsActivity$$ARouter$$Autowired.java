/*
 * Fills GoodsDetailsActivity's fields from its launch intent: "id" as a string and "task" as an
 * int. When there is no "task" extra, mTask keeps its current value, which is 0 unless set
 * otherwise.
 */
package com.misavik.qz.ui.tao.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter Auto Inject Generate Class.
 */
public class GoodsDetailsActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsDetailsActivity substitute = (GoodsDetailsActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.mTask = substitute.getIntent().getIntExtra("task", substitute.mTask);
  }
}
