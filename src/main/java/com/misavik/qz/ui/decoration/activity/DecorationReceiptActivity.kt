/*
 * Hosts the decoration receipt screen under an ARouter path. It inflates a layout holding a title
 * bar and a content container, sets a transparent status bar with dark text, and then places
 * DecorationReceiptFragment into that container.
 */
package com.misavik.qz.ui.decoration.activity

import android.os.Bundle
import android.view.LayoutInflater

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.misavik.qz.base.RxBaseActivity
import com.misavik.qz.databinding.ActivityFindDecorationBinding
import com.misavik.qz.ui.fragment.configuration.DecorationReceiptFragment

@Route(path = "/qz/DecorationReceiptActivity")
class DecorationReceiptActivity : RxBaseActivity() {

    private lateinit var binding: ActivityFindDecorationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindDecorationBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        //透明状态栏，并提取状态栏文本色之为深色
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init()
        initTitleBar(binding.titleBar)
        // The fragment is attached by container id, so setContentView must run before this call.
        DecorationReceiptFragment.init(supportFragmentManager, binding.flContent.id)
    }

}
