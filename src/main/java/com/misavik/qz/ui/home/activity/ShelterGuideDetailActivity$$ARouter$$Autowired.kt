/*
 * Copies the "id" string extra from the launching Intent into ShelterGuideDetailActivity's id
 * field; inject casts its target, so any other target type throws ClassCastException, and a
 * missing extra leaves id null.
 */
package com.misavik.qz.ui.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShelterGuideDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity: ShelterGuideDetailActivity = target as ShelterGuideDetailActivity
        activity.id = activity.intent.getStringExtra("id")
    }
}
