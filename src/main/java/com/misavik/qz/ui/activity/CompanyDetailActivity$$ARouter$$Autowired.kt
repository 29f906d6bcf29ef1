/*
 * Fills CompanyDetailActivity's id from the launching intent's "id" string extra, after fetching
 * the router's serialization service.
 */
package com.misavik.qz.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CompanyDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast accepts null, but the next line's !! throws if none was passed.
        val substitute = `object` as CompanyDetailActivity?
        substitute!!.id = substitute.intent.getStringExtra("id")
    }
}
