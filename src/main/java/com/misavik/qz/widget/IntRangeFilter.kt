/*
 * An InputFilter that lets an edit through only when the resulting text parses as an Int within
 * min..max inclusive.
 */
package com.misavik.qz.widget

import android.text.InputFilter
import android.text.Spanned
import com.misavik.common.util.LogUtil

class IntRangeFilter(private var min: Int, private var max: Int) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        LogUtil.d("$source,$start,$end;$dest,$dstart,$dend")
        // A 0 typed at the very start is always refused, so the text cannot begin with a typed
        // zero.
        if ("0" == source && dstart == 0) return ""
        // Builds the text as it would read after the edit. For example, dest "99" with "5" typed
        // at the end gives "995".
        val sb = StringBuilder(dest)
        if ("" == source) {
            sb.replace(dstart, dend, "")
        } else {
            sb.replace(dstart, dend, source.subSequence(start, end).toString())
        }
        try {
            val out = sb.toString().toInt()
            LogUtil.d("out:$out")
            if (min <= out && max >= out) {
                // Returning null keeps the edit unchanged.
                return null
            }
        } catch (e: Exception) {
        }
        // Returning "" drops the new characters. Empty, non-numeric or Int-overflowing text fails
        // the parse and also ends here.
        return ""
    }

}
