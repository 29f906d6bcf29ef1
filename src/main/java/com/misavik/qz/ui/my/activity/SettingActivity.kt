/*
 * Drives the settings screen: one action button either logs out after a confirmation dialog or,
 * when nobody is signed in, opens the login screen, and a version check starts as soon as the
 * screen is created. Requests go through AuthLogic and return by request id to onSuccess or
 * onFailure. Logout ends the same way on either path: progress hidden, a refresh message posted,
 * screen finished. Broadcast messages about login or phone changes make the delegate rebind login
 * info.
 */
package com.misavik.qz.ui.my.activity

import android.os.Message
import android.widget.Checkable

import com.google.gson.Gson
import com.misavik.common.framework.ui.widget.CommonDialog
import com.misavik.common.util.CommonUtil
import com.misavik.common.util.IntentUtil
import com.misavik.qz.R
import com.misavik.qz.base.BaseActivity
import com.misavik.qz.bean.Version
import com.misavik.qz.logic.auth.AuthLogic
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.ui.my.view.SettingDelegate
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.lastClickTime

class SettingActivity : BaseActivity<SettingDelegate>() {

    /**
     * Set in onCreate before any listener or request uses it; being lateinit, reading it earlier
     * throws.
     */
    lateinit var authLogic: AuthLogic

    override fun getDelegateClass(): Class<SettingDelegate> {
        return SettingDelegate::class.java
    }

    override fun onCreate() {
        super.onCreate()
        authLogic = findLogic(AuthLogic(this))

        val tvOperate = viewDelegate.binding.tvOperate
        // Ignore repeated clicks within 800 ms
        tvOperate.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A click passes only if more than 800 ms have gone by since the last accepted one, so
            // clicks at 1000 and 1500 ms keep only the first; a view that implements Checkable
            // skips the throttle.
            if (currentTimeMillis - tvOperate.lastClickTime > 800 || tvOperate is Checkable) {
                tvOperate.lastClickTime = currentTimeMillis
                if (Utils.checkLogin()) {
                    CommonDialog(this, CommonUtil.getString(R.string.setting_logout_tip),
                            CommonUtil.getString(R.string.setting_logout_content),
                            CommonUtil.getString(R.string.btn_cancel),
                            CommonUtil.getString(R.string.btn_confirm),
                            object : CommonDialog.OnClickCallBack {
                                override fun leftClick() {

                                }

                                override fun rightClick() {
                                    viewDelegate.showProgress("", true)
                                    // The progress shown above stays until onSuccess or onFailure
                                    // handles R.id.auth_logout and hides it.
                                    authLogic.logout()
                                }
                            }).show()
                } else {
                    IntentUtil.startActivity(this, LoginActivity::class.java)
                }
            }
        }
        // The result comes back to onSuccess under R.id.version.
        authLogic.version(1)
    }

    override fun onSuccess(requestId: Int, response: Any, responseCode: String) {
        super.onSuccess(requestId, response, responseCode)
        when (requestId) {
            R.id.version -> {
                // A response of any other type is handled like a missing version.
                var appVersion = response as? Version
                if (appVersion != null) {
                    // Mark an upgrade when the server's version code is newer than this build's
                    if (56 < appVersion.getLast_upgrade_code()) {
                        // For example, a last upgrade code of 57 sets the upgrade flag, while 56
                        // or less leaves the flag as received.
                        appVersion.setUpgrade(1)
                    }
                    // The version, including any upgrade flag set above, is stored as JSON under
                    // app_version; a missing version stores an empty string instead.
                    CommonUtil.addSysMap("app_version", Gson().toJson(appVersion))
                } else {
                    CommonUtil.addSysMap("app_version", "")
                }
                viewDelegate.bindVersionInfo();
            }
            R.id.auth_logout -> {
                viewDelegate.hideProgress()
                EventUtils.postMessage(R.id.auth_logout_refresh)
                finish()
            }
        }
    }

    override fun onFailure(requestId: Int, response: Any?, responseCode: String?, errmsg: String?) {
        super.onFailure(requestId, response, responseCode, errmsg)
        when (requestId) {
            R.id.auth_logout -> {
                // 登出做容错 无论接口失败成功 都重置本地状态
                viewDelegate.hideProgress()
                val user = AccountManager.getInstance().user
                if (user != null) {
                    user.logout = true
                    // The local user is marked and cleared only when one exists; with no user
                    // nothing is saved.
                    AccountManager.getInstance().saveUser(null)
                }

                EventUtils.postMessage(R.id.auth_logout_refresh)
                finish()
            }
        }
    }

    override fun onResponse(msg: Message) {
        super.onResponse(msg)
        when(msg.what){
            R.id.auth_refresh,
            R.id.auth_modifyPhone_refresh -> {
                viewDelegate.bindLoginInfo()
            }
        }
    }

}
