package com.misavik.qz.other

import android.view.View
import com.hjq.bar.OnTitleBarListener

/**
 * OnTitleBarListener with empty clicks, so a caller overrides only the ones it needs.
 */
open class TitleBarListener : OnTitleBarListener {

    override fun onLeftClick(v: View) {
    }

    override fun onTitleClick(v: View) {
    }

    override fun onRightClick(v: View) {
    }
}
