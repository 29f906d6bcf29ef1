/*
 * LoadSir progress state that shows its layout and ignores reload taps.
 */
package com.misavik.qz.ui.callback

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.misavik.qz.R

class ProgressCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_default_progress
    }

    /**
     * Returning true consumes the click, so the reload listener is not called while this state
     * shows.
     */
    override fun onReloadEvent(context: Context, view: View): Boolean {
        return true
    }
}
