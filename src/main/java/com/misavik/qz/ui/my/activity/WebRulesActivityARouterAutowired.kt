/*
 * Copies the url and type intent extras into a WebRulesActivity's fields; the target passed to
 * inject must be a WebRulesActivity, and type keeps its current value when the extra is missing.
 */
package com.misavik.qz.ui.my.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebRulesActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WebRulesActivity
        substitute.url = substitute.intent.getStringExtra("url")
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
