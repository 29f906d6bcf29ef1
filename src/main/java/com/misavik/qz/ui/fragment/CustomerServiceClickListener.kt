/*
 * Opens the customer service page in the in-app web activity when the target view is clicked,
 * ignoring repeat clicks that arrive within interval milliseconds. The last accepted click time is
 * read and written through getLastClickTime and setLastClickTime, keyed by target rather than by
 * the clicked view.
 */
package com.misavik.qz.ui.fragment

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

import com.misavik.commonlib.manager.ActivityLauncher
import com.misavik.qz.utils.getLastClickTime
import com.misavik.qz.utils.setLastClickTime

class CustomerServiceClickListener( target: View, interval: Long) : View.OnClickListener {
    val target = target;
    val interval = interval;
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis();
        // With interval 800, a last click at 1000 and a new click at 1500 gives 500, which is not
        // above 800, so the click is ignored; a Checkable target skips this check entirely.
        if (currentTimeMillis - getLastClickTime(target) > interval || target is Checkable) {
            setLastClickTime(target,currentTimeMillis)
            (target as LinearLayout).let {
                ActivityLauncher.gotoWebActivity("https://tb.53kf.com/code/app/10032978/1?device=android&header=none",true,"",true)
            }
        }
    }
}
