/*
 * A modal, shadowed centre popup that shows itself from its own constructor and closes itself
 * after 3000 ms; back presses and outside taps cannot close it. Its button logs an event picked by
 * type, then finishes the host Activity. The cancel icon only closes the popup.
 */
package com.misavik.qz.ui.home.dialog

import android.app.Activity
import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.misavik.qz.R
import com.misavik.qz.databinding.DialogReservationSuccessBinding
import com.misavik.qz.utils.addEvent

class ReservationSuccessDialog(context: Context, private val type: Int) :
    CenterPopupView(context) {
    /**
     * Bound lazily because popupImplView exists only once the popup has inflated its layout.
     */
    private val binding by lazy { DialogReservationSuccessBinding.bind(popupImplView) }

    init {
        XPopup.Builder(context)
            .hasShadowBg(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(this)
            .show()
            .delayDismiss(3000)
    }

    override fun onCreate() {
        super.onCreate()
        binding.btn.setOnClickListener {
            when (type) {
                1 -> addEvent(context, "qwdz_backtohome")
                2 -> addEvent(context, "lf_backtohome")
            }

            (context as? Activity)?.finish()
        }
        binding.ivCancel.setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId() = R.layout.dialog_reservation_success
}
