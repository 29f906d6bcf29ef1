/*
 * Shows the account-removal web page in an embedded WebViewFragment, then checks on back
 * navigation whether the account is gone. onCreate inflates the layout, styles the title and
 * status bars, builds the page URL and mounts the fragment. Tapping back requests the profile; a
 * "3000003" response code clears the stored user and reopens the main screen. The activity then
 * closes on a timer either way.
 */
package com.misavik.qz.ui.home.activity

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.misavik.qz.R
import com.misavik.qz.base.RxBaseActivity
import com.misavik.qz.databinding.ActivityRemoveAccountBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.UserInfoModel
import com.misavik.qz.other.TitleBarListener
import com.misavik.qz.ui.fragment.WebViewFragment
import com.misavik.qz.ui.main.activity.MainActivity
import com.misavik.qz.utils.Constant
import com.misavik.qz.utils.DeviceIdUtil
import com.misavik.qz.utils.EventUtils

@Route(path = "/Setting/RemoveAccountActivity")
class RemoveAccountActivity : RxBaseActivity() {

    /**
     * Built lazily, so the layout is inflated on first access, which is the setContentView call.
     */
    val binding by lazy { ActivityRemoveAccountBinding.inflate(LayoutInflater.from(this)) }
    val userInfoModel by lazy { UserInfoModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initTitleBar(binding.titleBar)
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init()
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener() {
            override fun onLeftClick(v: View) {
                // The empty error handler drops failures silently; only a successful response with
                // the matching code changes local state.
                addDisposable(userInfoModel.profile.subscribe({ userInfoResp ->
                    when (userInfoResp.code) {
                        // account has been removed: clear the local login state
                        "3000003" -> {
                            // With no stored user, the apply block is skipped but the main-screen
                            // navigation below still runs.
                            AccountManager.getInstance().user?.apply {
                                logout = true
                                AccountManager.getInstance().saveUser(null)
                                EventUtils.postMessage(R.id.auth_refresh)
                            }
                            MainActivity.gotoSwitchMainActivity(true, 0)
                        }
                    }
                }, {}))
                // Finishing is scheduled 500 ms after subscribing and does not wait for the
                // profile response.
                postDelayed({ finish() }, 500)
            }
        })
        // The query appends the phone number, the fixed app name and version, the OS release, the
        // device model and the device id.
        val url: String =
            "${Constant.BASE_H5_URL}/logout?phone=${AccountManager.getInstance().user?.phone}&${
                java.lang.String.format(
                    "appName=qz&platform=android&platformVersion=%s&device=%s&appVersion=%s&deviceid=%s",
                    Build.VERSION.RELEASE, Build.MODEL, "v1.7.4", DeviceIdUtil.getDeviceId()
                )
            }"
        WebViewFragment.init(supportFragmentManager, binding.fragment.id, url)
    }
}
