/*
 * Shows a centered popup that cannot be closed by tapping outside or pressing back, so the close
 * icon is its only exit. Tapping that icon dismisses the popup and then calls
 * MainActivity.gotoSwitchMainActivity(true, 0).
 */
package com.misavik.qz.widget.dialog

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.misavik.qz.R
import com.misavik.qz.databinding.DialogDesignHouseCompleteBinding
import com.misavik.qz.ui.main.activity.MainActivity

class DesignHouseCompleteDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogDesignHouseCompleteBinding

    /**
     * Constructing this class is enough to display it, because the builder attaches this view and
     * shows it from inside init.
     */
    init {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(this)
            .show()
    }

    override fun onCreate() {
        super.onCreate()
        // The binding is made here because popupImplView exists only once XPopup has inflated
        // getImplLayoutId; click handlers rely on this lateinit field.
        binding = DialogDesignHouseCompleteBinding.bind(popupImplView)
        initView()
        initClick()
    }

    private fun initView() {

    }

    private fun initClick() {
        binding.ivClose.setOnClickListener {
            dismiss()
            MainActivity.gotoSwitchMainActivity(true, 0)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_design_house_complete
    }
}
