/*
 * Centered popup that shows a home-page ad image with a close button. onCreate loads the image
 * with Glide, using a placeholder drawable on error. It wires both views with an 800 ms repeat-tap
 * guard based on a last-click time kept per view. Tapping the image with a go_url logs events,
 * hands the URL to JCScheme and dismisses.
 */
package com.misavik.qz.ui.main.dialog

import android.app.Activity
import android.content.Context
import android.widget.Checkable
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.misavik.commonlib.scheme.JCScheme
import com.misavik.qz.R
import com.misavik.qz.bean.PopBean
import com.misavik.qz.databinding.DialogHomeAdvBinding
import com.misavik.qz.utils.addEvent
import com.misavik.qz.utils.getLastClickTime
import com.misavik.qz.utils.setLastClickTime

/**
 * 首页广告弹窗
 */
class AdCustomDialog(context: Context, val popBean: PopBean) : CenterPopupView(context) {
    /**
     * Binds to popupImplView on first access, which happens in onCreate.
     */
    private val binding by lazy { DialogHomeAdvBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        popBean.img_url?.let {
            Glide.with(context).load(it).error(R.drawable.ic_place_holder).into(binding.ivAd)
        }

        val tvCancel = binding.tvCancel
        tvCancel.setOnClickListener {
            // 800ms 内的重复点击忽略
            val currentTimeMillis = System.currentTimeMillis()
            // Checkable views skip the throttle. Example: a last click at 1000 ms and a new one at
            // 1500 ms differ by 500, which is not over 800, so the tap is ignored.
            if (currentTimeMillis - tvCancel.getLastClickTime() > 800L || tvCancel is Checkable) {
                tvCancel.setLastClickTime(currentTimeMillis)
                dismiss()
            }
        }

        val ivAd = binding.ivAd
        ivAd.setOnClickListener {
            // 800ms 内的重复点击忽略
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ivAd.getLastClickTime() > 800L || ivAd is Checkable) {
                ivAd.setLastClickTime(currentTimeMillis)
                // With a null go_url the tap only records its time; the dialog stays open.
                popBean.go_url?.let {
                    if (it.contains("QZ_ACTIVITY_YOUKU")) {
                        addEvent(context, "yk_popup")
                    }
                    addEvent(context, "main_popup")
                    // The cast requires the dialog to be built with an Activity context.
                    JCScheme.getInstance().handle(context as Activity, it)
                    dismiss()
                }
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_home_adv
}
