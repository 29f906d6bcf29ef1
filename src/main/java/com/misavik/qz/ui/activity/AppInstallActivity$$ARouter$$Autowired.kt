package com.misavik.qz.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras of [AppInstallActivity]; ARouter finds this class by its name.
 */
class `AppInstallActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target.
        val substitute = `object` as AppInstallActivity
        // This is null when the intent has no "apkPath" extra, and the activity then installs
        // nothing.
        substitute.apkPath = substitute.intent.getStringExtra("apkPath")

    }
}
