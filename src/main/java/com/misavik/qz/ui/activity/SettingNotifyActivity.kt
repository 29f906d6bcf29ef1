/*
 * Shows a settings screen whose switch mirrors whether the app may post notifications. Each time
 * the screen returns to the foreground, onResume reads the system setting into the switch.
 * Touching the switch never flips it; when the finger lifts, a confirmation dialog appears, and
 * confirming opens the system notification settings.
 */
package com.misavik.qz.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.misavik.common.framework.ui.widget.CommonDialog
import com.misavik.qz.base.RxBaseActivity
import com.misavik.qz.databinding.ActivitySettingNotifyBinding
import com.misavik.qz.utils.NotificationUtils

@Route(path = "/Setting/SettingNotifyActivity")
class SettingNotifyActivity : RxBaseActivity() {

    lateinit var binding: ActivitySettingNotifyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingNotifyBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init()
        initTitleBar(binding.titleBar)
        // Consume all touches so the switch never toggles itself; its state mirrors the system setting
        binding.sbNotify.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // A new dialog is built on every finger lift, and each text is picked from the
                // current switch state: a checked switch gets the turn-off wording.
                CommonDialog(this,
                        if (binding.sbNotify.isChecked) "关闭提醒" else "打开提醒",
                        if (binding.sbNotify.isChecked) "关闭消息推送，将无法实时接收消息通知"
                        else "打开消息推送，实时接收消息通知",
                        "取消",
                        if (binding.sbNotify.isChecked) "仍要关闭" else "立即开启",
                        object : CommonDialog.OnClickCallBack {
                            // Cancel leaves both the switch and the system setting unchanged.
                            override fun leftClick() {
                            }

                            override fun rightClick() {
                                NotificationUtils.gotoNotificationSetting(this@SettingNotifyActivity)
                            }
                        }
                ).show()
            }
            // Returning true for every event keeps the switch's own click handling from running.
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading the setting here rather than in onCreate also refreshes the switch after the
        // user comes back from system settings.
        binding.sbNotify.isChecked = NotificationUtils.isNotificationEnabled(this)
    }
}
