/*
 * Lets the user choose the backend API host and the H5 web host, either from three preset pairs or
 * by typing in two text fields, and toggles the DoKit debug panel. onCreate sets up the layout and
 * title bar. Then initView marks the preset whose pair matches the current URLs and fills the
 * fields, and initClick wires the rows. Tapping a preset row only changes the marks and the
 * fields. Nothing takes effect until the confirm button writes the field text back, updates
 * Constant and Retrofit, clears the user and restarts from the splash route.
 */
package com.misavik.qz.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.didichuxing.doraemonkit.DoKit
import com.gyf.immersionbar.ImmersionBar
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.qz.R
import com.misavik.qz.base.RxBaseActivity
import com.misavik.qz.databinding.ActivityApiConfigBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.utils.Constant
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.net.RetrofitClient

@Route(path = "/Setting/ApiConfigActivity")
class ApiConfigActivity() : RxBaseActivity() {
    lateinit var binding: ActivityApiConfigBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApiConfigBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .init()
        initTitleBar(binding.titleBar)
        initView()
        initClick()
    }

    private fun initView() {
        val baseApiUrl = getBaseApiUrl()
        val baseH5Url = getBaseH5Url()
        // A row is selected only when both URLs match exactly; a custom API host paired with the
        // dev H5 host leaves all three rows unselected.
        if ("http://dev-api.decor.example" == baseApiUrl && "http://dev-h5.decor.example" == baseH5Url) {
            binding.slSelectDev.isSelected = true
        } else if ("https://api.decor.example" == baseApiUrl && "https://h5.decor.example" == baseH5Url) {
            binding.slSelectRelease.isSelected = true
        } else if ("http://pre-api.decor.example" == baseApiUrl && "http://pre-h5.decor.example" == baseH5Url) {
            binding.slSelectPre.isSelected = true
        }
        // The fields are filled whether or not a preset matched, so custom values stay visible and
        // editable.
        binding.etApi.setText(baseApiUrl)
        binding.etWeb.setText(baseH5Url)
        binding.slSelectKit.isSelected = getDoKit()
    }

    private fun initClick() {
        // Each preset row clears the other two marks, so at most one shows as selected; typing in
        // a field afterwards leaves the mark unchanged.
        binding.llDev.setOnClickListener {
            binding.slSelectDev.isSelected = true
            binding.slSelectRelease.isSelected = false
            binding.slSelectPre.isSelected = false
            binding.etApi.setText("http://dev-api.decor.example")
            binding.etWeb.setText("http://dev-h5.decor.example")
        }
        binding.llRelease.setOnClickListener {
            binding.slSelectRelease.isSelected = true
            binding.slSelectDev.isSelected = false
            binding.slSelectPre.isSelected = false
            binding.etApi.setText("https://api.decor.example")
            binding.etWeb.setText("https://h5.decor.example")
        }
        binding.llPre.setOnClickListener {
            binding.slSelectPre.isSelected = true
            binding.slSelectRelease.isSelected = false
            binding.slSelectDev.isSelected = false
            binding.etApi.setText("http://pre-api.decor.example")
            binding.etWeb.setText("http://pre-h5.decor.example")
        }
        binding.tvPatch.setOnClickListener {
            ARouter.getInstance().build("/Common/TinkerMainActivity").navigation()
        }
        // Saves the chosen hosts, logs the user out and restarts from the splash screen
        binding.tvBtn.setOnClickListener {
            // The saved values are the field text as typed, so a hand-edited host overrides
            // whichever preset is marked.
            setBaseApiUrl(binding.etApi.text.toString())
            setBaseH5Url(binding.etWeb.text.toString())
            AccountManager.getInstance().saveUser(null)
            EventUtils.postMessage(R.id.auth_refresh)
            // Constant is set from the getters after saving and before changeApiBaseUrl runs, so
            // that call happens with the new values already in place.
            Constant.BASE_API_URL = getBaseApiUrl()
            Constant.BASE_H5_URL = getBaseH5Url()
            RetrofitClient.changeApiBaseUrl()
            // Every open activity is finished before the splash route opens, so no screen stays on
            // the old hosts; withTransition(0, 0) skips the animation.
            ActivityStack.getInstance().finishAllActivity()
            ARouter.getInstance().build("/qz/splash").withTransition(0, 0)
                .navigation(this)
        }
        binding.llKit.setOnClickListener {
            // The flipped mark decides both the DoKit visibility and the value passed to setDoKit,
            // which initView reads back through getDoKit.
            binding.slSelectKit.isSelected = !binding.slSelectKit.isSelected
            if (binding.slSelectKit.isSelected) DoKit.show()
            else DoKit.hide()
            setDoKit(binding.slSelectKit.isSelected)
        }
    }
}
