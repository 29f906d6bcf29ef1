/*
 * Debounced click handler that opens the design free-bill H5 page in the in-app web activity. It
 * uses the same last-click-time check as the other listeners in this package, so clicks on target
 * closer together than interval milliseconds are dropped.
 */
package com.misavik.qz.ui.fragment

import android.view.View
import android.widget.Checkable

import com.noober.background.view.BLTextView
import com.misavik.commonlib.manager.ActivityLauncher
import com.misavik.qz.utils.Constant
import com.misavik.qz.utils.getLastClickTime
import com.misavik.qz.utils.setLastClickTime

class DesignFreeBillClickListener( target: View, interval: Long) : View.OnClickListener {
    val target = target;
    val interval = interval;
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - getLastClickTime(target) > interval || target is Checkable) {
            setLastClickTime(target,currentTimeMillis)
            (target as BLTextView).let {
                // The page address is Constant.BASE_H5_URL followed by a fixed path and query, so
                // it follows whatever base URL Constant holds.
                ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/qzw/design-free-bill?from=app&source=qz&authcode=19070153",true,"",true)
            }
        }
    }
}
