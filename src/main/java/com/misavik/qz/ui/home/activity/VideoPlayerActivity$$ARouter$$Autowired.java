/*
 * Copies the launch extras into VideoPlayerActivity: detail_id becomes videoId, and from is read
 * as an int that keeps the field's current value when the extra is absent. The router's
 * SerializationService is also looked up and stored.
 */
package com.misavik.qz.ui.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPlayerActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VideoPlayerActivity substitute = (VideoPlayerActivity)target;
        substitute.videoId = substitute.getIntent().getStringExtra("detail_id");
        substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
    }
}
