/*
 * Callback for a view whose checked state was toggled.
 */
package com.misavik.qz.widget.view

import android.view.View

interface OnCheckedChangeListener {
    fun onCheckedChanged(view: View, isChecked:Boolean)
}
