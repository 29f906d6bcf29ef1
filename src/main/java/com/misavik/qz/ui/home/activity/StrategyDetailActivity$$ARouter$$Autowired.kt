/*
 * Copies the "id" string extra from the launching intent into a StrategyDetailActivity's id field
 * when ARouter injects it.
 */
package com.misavik.qz.ui.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StrategyDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
  
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
  
        // The target must be a StrategyDetailActivity, or this cast throws ClassCastException.
        val substitute = target as StrategyDetailActivity
  
        substitute.id = substitute.intent.getStringExtra("id")
    }
  
  }
