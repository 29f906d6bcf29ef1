/*
 * Runs the account and security settings screen: it binds the layout, sets the title and sends
 * taps on six rows to their screens. Five of those rows need a signed-in user, and when
 * Utils.checkLogin fails they open the one-key login dialog instead of the target screen. The
 * notify row opens its screen through an ARouter path with no login check. After the click wiring,
 * bindLoginInfo fills in the masked phone number, and it can be called again to refresh it.
 */
package com.misavik.qz.ui.my.view

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.misavik.common.framework.ui.activity.view.AppDelegate
import com.misavik.common.util.ClickChecker
import com.misavik.common.util.CommonUtil
import com.misavik.common.util.IntentUtil
import com.misavik.qz.R
import com.misavik.qz.databinding.ActivityAccountAndSecurityBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.ui.home.activity.RemoveAccountActivity
import com.misavik.qz.ui.my.activity.ModifyCellPhoneNumActivity
import com.misavik.qz.ui.my.activity.ModifyPasswordActivity
import com.misavik.qz.ui.my.activity.RemoveShieldActivity
import com.misavik.qz.ui.my.activity.ThirdBindActivity
import com.misavik.qz.utils.OneKeyLoginUtil
import com.misavik.qz.utils.Utils

class AccountAndSecurityDelegate : AppDelegate() {

    /**
     * Set in initWidget from the content view; because it is lateinit, reading it before then
     * throws.
     */
    lateinit var binding: ActivityAccountAndSecurityBinding

    override fun getContentLayout(): Any {
        return R.layout.activity_account_and_security
    }

    override fun initWidget() {
        super.initWidget()
        // Must run before bindLoginInfo, which writes into binding.tvMobilePhone.
        binding = ActivityAccountAndSecurityBinding.bind(contentView)
        setTitleText(CommonUtil.getString(R.string.setting_account_and_security))
        setOnClickListener(View.OnClickListener { view ->
            if (ClickChecker.check(view)) {
                return@OnClickListener
            }
            when (view.id) {
                R.id.ll_notify -> ARouter.getInstance().build("/Setting/SettingNotifyActivity")
                    .navigation()
                R.id.ll_third -> if (Utils.checkLogin()) {
                    IntentUtil.startActivity(activity, ThirdBindActivity::class.java)
                } else {
                    // The cast needs the host activity to be a FragmentActivity; any other type
                    // throws ClassCastException here, and the same holds for each login fallback
                    // below.
                    OneKeyLoginUtil.getInstance().goToDialogLogin(activity as FragmentActivity)
                }
                R.id.ll_modify_pwd -> if (Utils.checkLogin()) {
                    IntentUtil.startActivity(activity, ModifyPasswordActivity::class.java)
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(activity as FragmentActivity)
                }
                R.id.ll_modify_mobile_phone -> if (Utils.checkLogin()) {
                    IntentUtil.startActivity(activity, ModifyCellPhoneNumActivity::class.java)
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(activity as FragmentActivity)
                }
                R.id.ll_remove_account -> if (Utils.checkLogin()) {
                    IntentUtil.startActivity(activity, RemoveAccountActivity::class.java)
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(activity as FragmentActivity)
                }
                R.id.ll_remove_shield -> if (Utils.checkLogin()) {
                    IntentUtil.startActivity(activity, RemoveShieldActivity::class.java)
                } else {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(activity as FragmentActivity)
                }

            }
        }, R.id.ll_modify_mobile_phone, R.id.ll_modify_pwd, R.id.ll_remove_shield, R.id.ll_third, R.id.ll_remove_account, R.id.ll_notify)
        // Runs last, after binding is assigned and the listeners are set.
        bindLoginInfo()
    }

    fun bindLoginInfo() {
        if (Utils.checkLogin()) {
            val userInfo = AccountManager.getInstance().user
            // Shows the phone as returned by Utils.getAsteriskPhone instead of the raw number. The
            // user is only read from AccountManager once the login check passes.
            binding.tvMobilePhone.text = Utils.getAsteriskPhone(userInfo.phone)
        } else {
            // Clearing the field stops an earlier number from staying on screen if this is called
            // again after logout.
            binding.tvMobilePhone.text = ""
        }
    }
}
