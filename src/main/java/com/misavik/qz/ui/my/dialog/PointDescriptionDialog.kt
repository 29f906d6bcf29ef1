/*
 * Shows a centered popup that ignores the back key and outside touches, whose text ends with a
 * colored, tappable label that opens IntegralTaskActivity and closes the popup. The init block
 * only registers the view with XPopup, so callers must call show() themselves. onCreate binds the
 * inflated layout, then builds the spannable text and wires the cancel button.
 */
package com.misavik.qz.ui.my.dialog

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.misavik.common.util.CommonUtil
import com.misavik.common.util.IntentUtil
import com.misavik.qz.R
import com.misavik.qz.databinding.DialogPointdescriptionBinding
import com.misavik.qz.ui.my.activity.IntegralTaskActivity

class PointDescriptionDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogPointdescriptionBinding

    init {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(this)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pointdescription
    }

    override fun onCreate() {
        super.onCreate()
        // Binding has to happen here, because popupImplView exists only after XPopup inflates the
        // layout from getImplLayoutId.
        binding = DialogPointdescriptionBinding.bind(popupImplView)
        val tv2: String = CommonUtil.getString(R.string.dialog_hint8)
        val stringBuilder = SpannableStringBuilder()
        val underlineSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ff5353))
        stringBuilder.append(tv2)
        stringBuilder.append(" < 现金券任务 > ")
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                IntentUtil.startActivity(
                    context as Activity,
                    IntegralTaskActivity::class.java
                )
                dismiss()
            }
        }
        // Both spans run from tv2.length to the end, so they cover only the appended label; with a
        // 10-character hint and a 10-character label the range is 10 to 20, and the hint stays
        // plain.
        stringBuilder.setSpan(clickableSpan, tv2.length, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(underlineSpan, tv2.length, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpan would get no taps.
        binding.tv4.movementMethod = LinkMovementMethod.getInstance()
        binding.tv4.text = stringBuilder

        binding.cancel.setOnClickListener { dismiss() }
    }

}
