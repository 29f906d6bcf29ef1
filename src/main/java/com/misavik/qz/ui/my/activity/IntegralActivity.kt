/*
 * Hosts an IntegralFragment in a container view and passes the activity's results on to it.
 */
package com.misavik.qz.ui.my.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.misavik.qz.base.RxBaseActivity
import com.misavik.qz.databinding.ActivityIntegralBinding
import com.misavik.qz.ui.fragment.IntegralFragment

@Route(path = "/qz/IntegralActivity")
class IntegralActivity : RxBaseActivity() {

    private val binding by lazy { ActivityIntegralBinding.inflate(layoutInflater) }

    private lateinit var integralFragment: IntegralFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init()
        initTitleBar(binding.titleBar)
        // This is set in onCreate, which runs before any onActivityResult, so the lateinit is
        // ready when results arrive.
        integralFragment = IntegralFragment.init(supportFragmentManager, binding.layoutFragment.id)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the fragment sees results that the framework delivers to this activity.
        integralFragment.onActivityResult(requestCode, resultCode, data)
    }
}
