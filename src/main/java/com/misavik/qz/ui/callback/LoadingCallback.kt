/*
 * LoadSir state that shows the default loading layout, nothing more.
 */
package com.misavik.qz.ui.callback

import com.kingja.loadsir.callback.Callback
import com.misavik.qz.R

class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_default_loading
    }
}
