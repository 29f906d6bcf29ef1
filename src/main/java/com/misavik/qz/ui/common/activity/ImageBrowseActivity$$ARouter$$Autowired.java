/*
 * Copies intent extras into ImageBrowseActivity's fields when ARouter injects it: the int
 * "position" and the Serializable "imgList", cast to ArrayList.
 */
package com.misavik.qz.ui.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class ImageBrowseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImageBrowseActivity substitute = (ImageBrowseActivity)target;
    // If "position" is absent, the field keeps its current value.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.imgList = (ArrayList)substitute.getIntent().getSerializableExtra("imgList");
  }
}
