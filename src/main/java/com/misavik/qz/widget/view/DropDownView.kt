/*
 * Drop-down header widget that shows a name and an arrow icon. setState picks either the red color
 * and arrow pair or the default pair, stores that choice, then calls setExpand. Any later
 * setExpand call reuses the stored pair, so a highlighted view keeps red arrows when it expands or
 * collapses.
 */
package com.misavik.qz.widget.view

import android.content.Context
import android.util.AttributeSet

import com.misavik.qz.R
import com.misavik.qz.base.BaseLinearLayout
import com.misavik.qz.databinding.ViewDropDownBinding
import com.misavik.qz.utils.GlideUtil

class DropDownView : BaseLinearLayout {

    private lateinit var binding: ViewDropDownBinding
    /**
     * These three fields hold the current highlight choice, which setState overwrites and
     * setExpand reads, so they start as the non-highlighted set.
     */
    private var textColor = getResColor(R.color.color_323232)
    private var arrowDown = R.drawable.ic_arrow_down
    private var arrowUp = R.drawable.ic_arrow_up

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        binding =
            ViewDropDownBinding.bind(inflate(context, R.layout.view_drop_down, this))
    }

    fun setState(name: String?, highLight: Boolean, expand: Boolean) {
        if (highLight) {
            textColor = getResColor(R.color.color_fe1d3c)
            arrowDown = R.drawable.ic_arrow_down_red
            arrowUp = R.drawable.ic_arrow_up_red
        } else {
            textColor = getResColor(R.color.color_323232)
            arrowDown = R.drawable.ic_arrow_down
            arrowUp = R.drawable.ic_arrow_up
        }
        binding.tvName.setText(name)
        binding.tvName.setTextColor(textColor)
        setExpand(expand)
    }

    /**
     * Loads the arrows chosen by the last setState call, or the default arrows if setState was
     * never called; expanded shows the up arrow.
     */
    fun setExpand(expand: Boolean) {
        if (expand) {
            GlideUtil.loadImage(context, arrowUp, binding.ivArrow)
        } else {
            GlideUtil.loadImage(context, arrowDown, binding.ivArrow)
        }
    }
}
