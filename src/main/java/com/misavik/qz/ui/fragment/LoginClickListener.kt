/*
 * Debounced click handler that opens the home activity for logged-in users and shows the one-key
 * login dialog otherwise. Repeat clicks within interval milliseconds are dropped unless target is
 * Checkable.
 */
package com.misavik.qz.ui.fragment

import android.view.View
import android.widget.Checkable

import com.alibaba.android.arouter.launcher.ARouter
import com.noober.background.view.BLTextView
import com.misavik.qz.utils.OneKeyLoginUtil
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.getLastClickTime
import com.misavik.qz.utils.setLastClickTime

class LoginClickListener( target: View, interval: Long, fragment: WebViewFragment) : View.OnClickListener {
    val target = target;
    val interval = interval;
    /**
     * Held only so that its hosting activity can be passed to the login dialog.
     */
    val fragment = fragment;
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - getLastClickTime(target) > interval || target is Checkable) {
            setLastClickTime(target,currentTimeMillis)
            (target as BLTextView).let {
                // The login state is checked on every accepted click rather than once at
                // construction, so a login made after the listener was created still takes the
                // home route.
                if (Utils.checkLogin()){
                    ARouter.getInstance().build("/qz/MyHomeActivity").navigation()
                }else{
                    // fragment.activity is null while the fragment is detached, and that null is
                    // passed straight to goToDialogLogin.
                    OneKeyLoginUtil.getInstance().goToDialogLogin(fragment.activity)
                }
            }
        }
    }
}
