/*
 * Shows a policy prompt that the user can't cancel and passes their choice to a PolicyCallBack.
 * The callback comes from newInstance or, after the dialog is recreated, from the parent fragment
 * or activity when either implements the interface. Allow reports the choice and closes the
 * dialog.
 */
package com.misavik.qz.ui.init.dialog

import android.view.KeyEvent
import android.view.View
import com.misavik.qz.R
import com.misavik.qz.base.BaseDialog
import com.misavik.qz.ui.init.view.PolicyDelegate

class PolicyDialog : BaseDialog<PolicyDelegate>() {

    lateinit var callBack: PolicyCallBack


    companion object {
        @JvmStatic
        fun newInstance(policyCallBack: PolicyCallBack): PolicyDialog {
            val dialog = PolicyDialog()
            dialog.setPolicyCallBack(policyCallBack)
            return dialog
        }
    }

    fun setPolicyCallBack(callBack: PolicyCallBack) {
        this.callBack = callBack
    }

    override val delegateClass: Class<PolicyDelegate>
        get() = PolicyDelegate::class.java

    override fun onCreate() {
        super.onCreate()
        // A plain field is not saved with the fragment, so a recreated dialog starts without it.
        if (!::callBack.isInitialized) {
            // The parent fragment is tried before the activity.
            val host = parentFragment as? PolicyCallBack ?: activity as? PolicyCallBack
            if (host == null) {
                // Recreated without a callback; close so the host can show it again.
                dismissAllowingStateLoss()
                return
            }
            callBack = host
        }
        viewDelegate!!.setOnClickListener(View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_allow -> {
                    callBack.allow()
                    dismissAllowingStateLoss()
                }
                // Reject only reports the choice and leaves the dialog open.
                R.id.tv_reject -> callBack.reject()
            }
        }, R.id.tv_reject, R.id.tv_allow)
        // Together with the key listener below, this leaves the two buttons as the only way to act
        // on the dialog.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        // Swallow the back key so the dialog can only be closed through its buttons
        dialog!!.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    interface PolicyCallBack {
        fun allow()
        fun reject()
    }
}
