/*
 * When the router calls inject, it fetches the router's SerializationService and then copies the
 * intent's "url" string extra into the url field of VRDetailsWebActivity.
 */
package com.misavik.qz.ui.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VRDetailsWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as VRDetailsWebActivity
        target.url = target.intent.getStringExtra("url")
    }
}
