/*
 * Copies launch Intent extras into a CommonWebActivity through ARouter's ISyringe injection hook:
 * url and titleName become null when their extras are absent, while showTitleBar keeps its current
 * field value as the default.
 */
package com.misavik.qz.ui.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `CommonWebActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override public fun inject(param: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any object other than a
        // CommonWebActivity.
        var substitute: CommonWebActivity = param as CommonWebActivity
        substitute.url = substitute.getIntent().getStringExtra("url")
        substitute.titleName = substitute.getIntent().getStringExtra("titleName")
        substitute.showTitleBar = substitute.getIntent().getBooleanExtra("showTitleBar", substitute.showTitleBar)
    }
}
