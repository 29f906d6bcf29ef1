/*
 * Shows the policy dialog's text with two tappable titles that each open a web page.
 * getContentLayout inflates the layout and stores its binding, so it must run before initWidget,
 * which reads the lateinit binding. initSpan builds a SpannableString from a string resource and
 * attaches a ClickableSpan over each title. Each span routes through ARouter to a web view page,
 * passing a title and a URL built on Constant.BASE_H5_URL.
 */
package com.misavik.qz.ui.init.view

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.misavik.qz.R
import com.misavik.qz.base.NoTitleBarDelegate
import com.misavik.qz.databinding.DialogPolicyBinding
import com.misavik.qz.utils.Constant

class PolicyDelegate : NoTitleBarDelegate() {

    override fun getContentLayout(): Any {
        binding = DialogPolicyBinding.inflate( LayoutInflater.from(context))
        return binding.root
    }

    lateinit var binding: DialogPolicyBinding

    override fun initWidget() {
        super.initWidget()
        initSpan()
    }

    private fun initSpan() {
        val text = getResString(R.string.splash_policy1)
        val user = "《用户协议》"
        val yin = "《隐私政策》"
        // The resource text must contain both titles; otherwise indexOf returns -1 and the setSpan
        // calls below get a negative start, which SpannableString rejects.
        val index1 = text.indexOf(user)
        val index2 = text.indexOf(yin)
        val string = SpannableString(text)
        val click1 = object : ClickableSpan() {
            override fun onClick(p0: View) {
                ARouter.getInstance().build("/qz/originalWebView")
                    .withString("title", "用户协议")
                    .withString("url", Constant.BASE_H5_URL + "/static/agreement.html")
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link color and underline first, so the settings below
                // must come after it to take effect.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
                ds.color = ContextCompat.getColor(activity, R.color.policy)
            }
        }
        val click2 = object : ClickableSpan() {
            override fun onClick(p0: View) {
                ARouter.getInstance().build("/qz/originalWebView")
                    .withString("title", "隐私政策")
                    .withString("url", Constant.BASE_H5_URL + "/static/privacy.html")
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
                ds.color = ContextCompat.getColor(activity, R.color.policy)
            }
        }

        // The span end is exclusive: if index1 is 5 and user has 6 characters, the span covers
        // characters 5 to 10.
        string.setSpan(click1, index1, index1 + user.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(click2, index2, index2 + yin.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Keeps the tapped span from drawing a colored highlight background.
        binding.tvPolicy.highlightColor = Color.TRANSPARENT
        binding.tvPolicy.text = string
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()

    }
}
