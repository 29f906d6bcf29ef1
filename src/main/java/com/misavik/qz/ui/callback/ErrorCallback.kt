/*
 * LoadSir state that shows the default error layout, nothing more.
 */
package com.misavik.qz.ui.callback

import com.kingja.loadsir.callback.Callback
import com.misavik.qz.R

class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_default_error
    }


}
