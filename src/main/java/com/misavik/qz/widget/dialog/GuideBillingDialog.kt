/*
 * A centered popup collects a city and phone number and submits a reservation request through
 * OrderModel. Construction attaches XPopup builder options to this instance. onCreate binds the
 * views, pre-fills the phone from the current account, loads a default city, wires the click
 * handlers, logs an event and sends a browse-count request. Every request subscription goes into
 * one CompositeDisposable, which beforeDismiss clears after hiding the keyboard.
 */
package com.misavik.qz.widget.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Checkable

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.misavik.common.util.APKUtil
import com.misavik.common.util.action.ToastAction
import com.misavik.commonlib.manager.ActivityLauncher
import com.misavik.qz.R
import com.misavik.qz.api.home.param.ZhuangXiuParam
import com.misavik.qz.databinding.DialogGuideBillingBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.OrderModel
import com.misavik.qz.utils.addEvent
import com.misavik.qz.utils.lastClickTime
import com.misavik.qz.utils.VerificationUtil

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Sets a click listener that ignores repeated clicks within [time] milliseconds,
 * except for checkable views.
 */
private inline fun <T : View> T.singleClick(time: Long = 800, crossinline block: (T) -> Unit) {
    // With the default 800 ms, a tap at 1300 after one that ran at 1000 is dropped (300 < 800). A
    // Checkable view always runs block. The timestamp only moves forward when block runs.
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

class GuideBillingDialog(context: Context) : CenterPopupView(context), ToastAction {

    private lateinit var binding: DialogGuideBillingBinding

    /**
     * Created on first access, which happens in onCreate.
     */
    val orderModel: OrderModel by lazy {
        OrderModel()
    }

    /**
     * Holds the browse-count and reservation subscriptions so beforeDismiss can cancel them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Attaches the no-outside-touch and shadow options to this instance; nothing here shows the
     * popup.
     */
    init {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_guide_billing
    }

    /**
     * initView must run before initClick, because the handlers read binding.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initClick()
        context.addEvent("bikeng_list_yuyue")
        // Both handlers are empty, so the result and any error are ignored.
        addDisposable(
            orderModel.addBrowseNum("bikeng_list_sheji")
                .subscribe({}, {})
        )
    }

    private fun initView() {
        binding = DialogGuideBillingBinding.bind(getPopupImplView())
        // With no logged-in user the field is left blank.
        binding.edtPhone.setText(AccountManager.getInstance().user?.phone)
        binding.selectCityView.queryDefaultCity()
    }

    private fun initClick() {
        binding.llSelectAddress.singleClick {
            binding.selectCityView.select()
        }

        binding.tvStatement.singleClick {
            ActivityLauncher.gotoWebActivity("file:///android_asset/duty.html", true)
        }
        binding.cancel.singleClick {
            dismiss()
        }
        // The checks run in order: city, empty phone, phone format, then the disclaimer checkbox.
        // The first failure shows a toast and returns before any request is sent.
        binding.btnReservation.singleClick {
            if (binding.selectCityView.isEmpty()) {
                toast("请选择城市")
                return@singleClick
            }
            val number = binding.edtPhone.text.toString()
            if (TextUtils.isEmpty(number)) {
                toast("输入手机号")
                return@singleClick
            }
            if (VerificationUtil.isInvalidTelNumber(number)) {
                toast("请输入正确的手机号")
                return@singleClick
            }
            if (!binding.checkbox.isChecked) {
                toast("请先阅读并同意QZ的免责声明")
                return@singleClick
            }

            addDisposable(
                orderModel.zhuangxiu(
                    ZhuangXiuParam(
                        number,
                        binding.selectCityView.provinceId,
                        binding.selectCityView.cityId,
                        binding.selectCityView.areaId,
                        "20082848",
                        "baojia"
                    )
                )
                    .subscribe({
                        // Only code "0" shows the success toast; any other code, or an error, just
                        // dismisses.
                        when (it.code) {
                            "0" -> {
                                toast("预约成功！")
                                dismiss()
                            }
                            else -> {
                                dismiss()
                            }
                        }
                    }, {
                        dismiss()
                    })
            )
            // Logged right after subscribing, before the response arrives.
            context.addEvent("bikeng_list_yuyue_submit")
        }
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        APKUtil.hideSoftInputFromWindow(context, binding.root)
        // Clearing disposes pending requests, so their callbacks cannot call toast or dismiss
        // after the popup has closed.
        compositeDisposable.clear()
    }
}
