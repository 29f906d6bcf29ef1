/*
 * Centered XPopup dialog shown after a cash-coupon lottery, with one of two layouts chosen by the
 * constructor used. The url constructor leaves type at 0, so onCreate loads the prize image from
 * url. The four-argument constructor with type 1 hides the image and share controls and shows the
 * coupon balance and the reward per task. Every button dismisses the dialog before acting: it
 * opens the task screen, a web page or the card center, or posts a share message.
 */
package com.misavik.qz.ui.act.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.misavik.common.framework.image.ImageLoaderFactory
import com.misavik.common.util.IntentUtil
import com.misavik.commonlib.manager.ActivityLauncher
import com.misavik.qz.R
import com.misavik.qz.databinding.DialogCashCouponLotterySuccessBinding
import com.misavik.qz.ui.my.activity.CardCenterActivity
import com.misavik.qz.ui.my.activity.IntegralTaskActivity
import com.misavik.qz.utils.Constant
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.UtilMap
import com.umeng.analytics.MobclickAgent

class CashCouponLotterySuccess : CenterPopupView {

    lateinit var binding: DialogCashCouponLotterySuccessBinding
    private var all: String? = null
    private var type = 0
    private var num: String? = null
    private var url: String? = null


    /**
     * Prize-image mode: type stays 0, so onCreate loads url into ivYouku.
     */
    constructor(context: Context, url: String?) : super(context) {
        this.url = url
    }

    /**
     * Shortfall mode applies only when type is 1. all and num are joined into the text as given,
     * so a null shows as "null".
     */
    constructor(context: Context, type: Int, all: String?, num: String?) : super(context) {
        this.type = type
        this.all = all
        this.num = num
    }

    override fun onCreate() {
        super.onCreate()
        // binding is lateinit and is set only here, so reading it before onCreate throws.
        binding = DialogCashCouponLotterySuccessBinding.bind(popupImplView)
        // type 1: show the cash-coupon balance shortfall instead of the prize image
        if (type == 1) {
            binding.ivYouku.visibility = View.GONE
            binding.tvCoupon.visibility = View.GONE
            binding.tvShare.visibility = View.GONE
            binding.tvXjq.visibility = View.VISIBLE
            binding.ctlShare.visibility = View.VISIBLE
            binding.tvMore.visibility = View.VISIBLE
            binding.tvTitle.text = "现金券余额不足"
            binding.tvXjq.text = "您当前现金券：" + all + " \n做任务可以赚现金券哦！"
            // With num "5" this shows "+5现金券/次".
            binding.tvCouponNumber.text = "+" + num + "现金券/次"
        } else ImageLoaderFactory.createDefault().display(context, binding.ivYouku, url)
        binding.tvMore.setOnClickListener {
            dismiss()
            // The cast requires that the dialog was built with an Activity context.
            IntentUtil.startActivity(context as Activity, IntegralTaskActivity::class.java)
        }
        binding.tvShare1.setOnClickListener {
            dismiss()
            ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/tjyl/?from=app&source=qz", true, "", true)
        }
        binding.tvShare.setOnClickListener {
            dismiss()
            EventUtils.postMessage(R.id.msg_cash_share)
        }
        binding.tvCoupon.setOnClickListener {
            dismiss()
            // Sends a jp_button analytics event with the host context's class name as frompage.
            MobclickAgent.onEvent(context, "jp_button", UtilMap<String, String>().putX("frompage", context.javaClass.simpleName))
            CardCenterActivity.gotoCardCenterActivity();
        }
        binding.ivCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cash_coupon_lottery_success
    }
}
