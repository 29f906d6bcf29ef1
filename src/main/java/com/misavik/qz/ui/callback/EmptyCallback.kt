/*
 * LoadSir state that shows the default empty layout.
 */
package com.misavik.qz.ui.callback

import com.kingja.loadsir.callback.Callback
import com.misavik.qz.R

class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_default_empty
    }
}
