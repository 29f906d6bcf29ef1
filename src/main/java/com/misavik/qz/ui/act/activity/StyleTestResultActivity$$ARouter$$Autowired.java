/*
 * Fills StyleTestResultActivity's @Autowired param by casting the "bean" serializable intent extra
 * to StyleTestParam. param becomes null when the extra is missing, and a value of another type
 * would throw ClassCastException.
 */
package com.misavik.qz.ui.act.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.qz.bean.request.StyleTestParam;

public class StyleTestResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StyleTestResultActivity substitute = (StyleTestResultActivity)target;
    substitute.param = (StyleTestParam)substitute.getIntent().getSerializableExtra("bean");
  }
}
