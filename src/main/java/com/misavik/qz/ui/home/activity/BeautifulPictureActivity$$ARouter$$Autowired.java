/*
 * Reads the launch Intent's extras into the fields of the BeautifulPictureActivity passed to
 * inject, using the same keys that gotoBeautifulPictureActivity writes, after first looking up the
 * router's SerializationService.
 */
package com.misavik.qz.ui.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BeautifulPictureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BeautifulPictureActivity substitute = (BeautifulPictureActivity)target;
    substitute.pictureId = substitute.getIntent().getStringExtra("detail_id");
    // Int extras fall back to the field's current value when the key is missing, while String
    // extras come back null.
    substitute.picFrom = substitute.getIntent().getIntExtra("pic_from", substitute.picFrom);
    substitute.tag = substitute.getIntent().getStringExtra("tag");
    substitute.recommendId = substitute.getIntent().getStringExtra("recommend_id");
    substitute.recommendType = substitute.getIntent().getIntExtra("recommend_type", substitute.recommendType);
    // position is static on the activity, so this write reaches every instance; the launcher never
    // adds "position", so the default keeps the earlier value.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
