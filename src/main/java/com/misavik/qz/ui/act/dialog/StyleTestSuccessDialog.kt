/*
 * Shows a confirmation popup after a successful booking, and both of its buttons only close it.
 * The popup displays itself from init, so constructing it is enough. Clicks pass through this
 * file's own singleClick copy, an 800 ms guard that uses the stored last-click time.
 */
package com.misavik.qz.ui.act.dialog

import android.content.Context
import android.view.View
import android.widget.Checkable

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.misavik.qz.databinding.DialogStyleTestSuccessBinding
import com.misavik.qz.R
import com.misavik.qz.utils.getLastClickTime
import com.misavik.qz.utils.setLastClickTime

/**
 * 风格测试成功对话框
 */
class StyleTestSuccessDialog(context: Context) : CenterPopupView(context) {

    private val binding by lazy { DialogStyleTestSuccessBinding.bind(popupImplView) }
    init {
        // show() is called here, so the popup appears as soon as it is constructed.
        XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(this).show()
    }

    override fun onCreate() {
        super.onCreate()
        binding.btnReservation.singleClick {
            dismiss()
        }
        binding.cancel.singleClick {
            dismiss()
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_style_test_success
    }
}

// Ignores clicks within [time] ms of the last accepted one; checkable views always pass
private inline fun <T : View> T.singleClick(time: Long = 800, crossinline block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable views skip the interval test, so every toggle runs block, but they still
        // update the stored time.
        if (currentTimeMillis - getLastClickTime() > time || this is Checkable) {
            setLastClickTime(currentTimeMillis)
            block(this)
        }
    }
}
