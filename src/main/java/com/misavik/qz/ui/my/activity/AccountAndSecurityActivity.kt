/*
 * A settings screen that shows the signed-in user's masked phone number and opens a sub-screen for
 * each account option by ARouter path. onCreate builds the layout and click handlers once, while
 * onResume rereads the phone from AccountManager each time the screen returns. Every row goes
 * through singleClick, which throttles taps using a last-click time read by getLastClickTime and
 * written by setLastClickTime.
 */
package com.misavik.qz.ui.my.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.misavik.qz.base.RxBaseActivity
import com.misavik.qz.databinding.ActivityAccountAndSecurityBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.getLastClickTime
import com.misavik.qz.utils.setLastClickTime

@Route(path = "/Setting/AccountAndSecurityActivity")
class AccountAndSecurityActivity : RxBaseActivity() {

    private val binding by lazy { ActivityAccountAndSecurityBinding.inflate(LayoutInflater.from(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init()
        initTitleBar(binding.titleBar)
        initClick()
    }

    override fun onResume() {
        super.onResume()
        // On every return, so a changed phone number shows.
        initView()
    }

    private fun initView() {
        // With no current user, a null phone is passed on to getAsteriskPhone.
        binding.tvMobilePhone.text = Utils.getAsteriskPhone(AccountManager.getInstance()
                .user?.phone)
    }

    private fun initClick() {
        binding.llThird.singleClick {
            ARouter.getInstance().build("/Setting/ThirdBindActivity").navigation()
        }
        binding.llModifyMobilePhone.singleClick {
            ARouter.getInstance().build("/Setting/ModifyCellPhoneNumActivity").navigation()
        }
        binding.llModifyPwd.singleClick {
            ARouter.getInstance().build("/Setting/ModifyPasswordActivity").navigation()
        }
        binding.llRemoveShield.singleClick {
            ARouter.getInstance().build("/Setting/RemoveShieldActivity").navigation()
        }
        binding.llRemoveAccount.singleClick {
            ARouter.getInstance().build("/Setting/RemoveAccountActivity").navigation()
        }
    }

    // Ignores repeated clicks on the same view within [time] ms; checkable views always pass
    private inline fun <T : View> T.singleClick(time: Long = 800L, crossinline block: (T) -> Unit) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The time is updated only when a click passes, so the window runs from the last
            // accepted click. With the default 800 ms, clicks at 1000 and 1500 give a gap of 500
            // and the second is dropped. A click at 1900 gives 900 and runs.
            if (currentTimeMillis - getLastClickTime() > time || this is Checkable) {
                setLastClickTime(currentTimeMillis)
                block(this)
            }
        }
    }
}
