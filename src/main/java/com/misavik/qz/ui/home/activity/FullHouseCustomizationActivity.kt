/*
 * Shows a full-house customization screen: onCreate inflates the layout through view binding,
 * makes the status bar transparent with dark icons, sets up the title bar, places
 * FullHouseCustomizationFragment into the flContent container and then sends one browse-count
 * request.
 */
package com.misavik.qz.ui.home.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.misavik.qz.base.RxBaseActivity
import com.misavik.qz.databinding.ActivityFullHouseCaseBinding
import com.misavik.qz.model.OrderModel
import com.misavik.qz.ui.fragment.configuration.FullHouseCustomizationFragment

@Route(path = "/qz/FullHouseCustomizationActivity")
class FullHouseCustomizationActivity : RxBaseActivity() {
    private lateinit var binding: ActivityFullHouseCaseBinding
    private val orderModel by lazy { OrderModel() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullHouseCaseBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init()
        initTitleBar(binding.titleBar)
        FullHouseCustomizationFragment.init(supportFragmentManager, binding.flContent.id)
        // Success and error handlers are both empty, so a failed count is silently dropped; the
        // subscription is handed to addDisposable.
        addDisposable(orderModel.addBrowseNum("my_qwdz").subscribe({}, {}))
    }

}
