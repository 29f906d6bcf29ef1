/*
 * Shows a check mark next to an agreement sentence whose two bracketed titles open web pages for
 * the user agreement and the privacy policy. Each constructor sets textColor and content, from XML
 * attributes or defaults, before calling init, because init inflates the layout and builds the
 * spans from those fields. Taps on the protocol area flip isChecked, swap the check icon and
 * notify onCheckedChangeListener.
 */
package com.misavik.qz.widget.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.core.content.ContextCompat
import com.misavik.commonlib.manager.ActivityLauncher
import com.misavik.qz.R
import com.misavik.qz.base.BaseLinearLayout
import com.misavik.qz.databinding.ViewPrivacyCheckBinding
import com.misavik.qz.utils.Constant
import com.misavik.qz.utils.getLastClickTime
import com.misavik.qz.utils.setLastClickTime

class PrivacyCheckView : BaseLinearLayout {

    /**
     * Assigned in init; reading it before a constructor finishes would throw.
     */
    lateinit var binding:ViewPrivacyCheckBinding

    /**
     * Exposed as a plain Java field, so Java callers read and write it directly without a getter.
     */
    @JvmField
    var isChecked: Boolean = false
    /**
     * Optional; when null, toggling only updates the icon.
     */
    var onCheckedChangeListener: OnCheckedChangeListener? = null


    private var textColor = 0
    private var content: String? = null


    /**
     * Code-created instances always use the default color and sentence.
     */
    constructor(context: Context?) : super(context) {
        textColor = getResColor(R.color.color_333333)
        content = "阅读并同意QZ《用户协议》《隐私政策》"
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Attributes are read by index in the PrivacyCheck styleable; an empty or missing content
        // string falls back to the default sentence.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PrivacyCheck)
        textColor = ta.getColor(0, getResColor(R.color.color_333333))
        content = ta.getString(2)
        if (TextUtils.isEmpty(content)) content = "阅读并同意QZ《用户协议》《隐私政策》"
        // Recycled once both values are read, before init.
        ta.recycle()
        init()
    }

    private fun init() {
        binding = ViewPrivacyCheckBinding.bind(inflate(context, R.layout.view_privacy_check, this))
        binding.tvUserProtocol.setTextColor(textColor)
        initSpan()
        binding.flProtocol.run {
            // 800ms 内的重复点击忽略
            setOnClickListener {
                val ct = System.currentTimeMillis()
                // getLastClickTime and setLastClickTime keep a timestamp for this view; a tap 500
                // ms after the last accepted one is ignored, one after 900 ms is accepted, and a
                // Checkable view skips the check.
                if (ct - getLastClickTime(this) > 800 || this is Checkable) {
                    setLastClickTime(this, ct)
                    // The icon is set for checked and cleared for unchecked, so it always matches
                    // the flag.
                    isChecked = !isChecked
                    if (isChecked) {
                        binding.ivProtocol.setImageDrawable(getResDrawable(R.drawable.ic_checked))
                    } else {
                        binding.ivProtocol.setImageDrawable(null)
                    }
                    if (onCheckedChangeListener != null) {
                        onCheckedChangeListener!!.onCheckedChanged(binding.root, isChecked)
                    }

                }
            }
        }
    }

    /**
     * Makes the two bracketed titles clickable; if either title is missing from content the plain
     * text is shown with no links.
     */
    private fun initSpan() {
        val protocolStartTag = "《用户协议》"
        val privacyStartTag = "《隐私政策》"

        // content is never null here, because both constructors give it a value before init.
        val protocolStart = content!!.indexOf(protocolStartTag)
        val privacyStart = content!!.indexOf(privacyStartTag)
        if (protocolStart == -1 || privacyStart == -1) {
            binding.tvUserProtocol.text = content
            return
        }

        // Each title is 6 characters, its two brackets included, so the span covers it exactly;
        // for the default sentence the agreement title starts at index 7 and ends at 13.
        val protocolEnd = protocolStart + 6
        val span = SpannableString(content)

        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the agreement page under Constant.BASE_H5_URL, passing the title shown in
                // the text.
                ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/static/agreement.html", false, "用户协议", true)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default link underline and bold and colors the title blue.
                ds.isUnderlineText = false
                ds.isFakeBoldText = false

                ds.color = ContextCompat.getColor(context, R.color.color_007DE8)
            }
        }, protocolStart, protocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        // Uses the same 6-character length for the privacy title.
        val privacyEnd = privacyStart + 6
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/static/privacy.html", false, "隐私政策", true)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = false
                ds.color = ContextCompat.getColor(context, R.color.color_007DE8)
            }
        }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        //必须告诉控件点击事件生效
        binding.tvUserProtocol.highlightColor = Color.TRANSPARENT
        // A transparent highlight stops the tapped title from being tinted on touch.
        binding.tvUserProtocol.text = span
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpans.
        binding.tvUserProtocol.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Returns the inflated root, the same view passed to onCheckedChanged.
     */
    public fun getView(): View {
        return binding.root
    }
}
