/*
 * Collects a phone number and a region from selectCityView and submits them through
 * OrderModel.zhuangxiu, reporting the result by toast and an optional listener. Creating an
 * instance shows the popup at once, and onCreate prefills the phone from the current user. Each
 * request is kept in a CompositeDisposable that beforeDismiss clears, so no result callback runs
 * after the popup closes.
 */
package com.misavik.qz.ui.my.dialog

import android.content.Context
import android.widget.Checkable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.framework.ui.widget.ToastHelper
import com.misavik.common.util.action.ToastAction
import com.misavik.qz.R
import com.misavik.qz.api.home.param.ZhuangXiuParam
import com.misavik.qz.databinding.DialogQzProtectBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.OrderModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.VerificationUtil
import com.misavik.qz.utils.lastClickTime
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class QzProtectDialog(context: Context, val listener: OrderStateListener? = null) :
    CenterPopupView(context), ToastAction {

    /**
     * Lazy, so the binding is created on first use in onCreate, after popupImplView is inflated.
     */
    private val binding by lazy { DialogQzProtectBinding.bind(popupImplView) }
    private val orderModel by lazy { OrderModel() }
    private val compositeDisposable by lazy { CompositeDisposable() }

    init {
        XPopup.Builder(context)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_qz_protect
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initClick()
    }

    private fun initView() {
        // With no logged-in user or no phone, the field starts empty.
        binding.edtPhone.setText(AccountManager.getInstance().user?.phone)
        binding.selectCityView.queryDefaultCity()
    }

    // Each click handler ignores repeated clicks within 800 ms
    private fun initClick() {
        val cancel = binding.cancel
        cancel.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The timestamp is updated only when a click is accepted, so the window counts from
            // the last accepted tap. Taps 500 ms and then 900 ms after an accepted one are ignored
            // and then accepted. A Checkable view skips the check.
            if (currentTimeMillis - cancel.lastClickTime > 800L || cancel is Checkable) {
                cancel.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
        val llSelAddress = binding.llSelAddress
        llSelAddress.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - llSelAddress.lastClickTime > 800L || llSelAddress is Checkable) {
                llSelAddress.lastClickTime = currentTimeMillis
                binding.selectCityView.select()
            }
        }
        val btnReservation = binding.btnReservation
        btnReservation.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - btnReservation.lastClickTime > 800L || btnReservation is Checkable) {
                btnReservation.lastClickTime = currentTimeMillis
                // The checks run in order and stop at the first failure: city, empty phone, then
                // phone format. The request is sent only when all of them pass.
                when {
                    binding.selectCityView.isEmpty() -> {
                        ToastHelper.showToast(context, "请选择城市")
                    }
                    binding.edtPhone.text.toString().isEmpty() -> {
                        ToastHelper.showToast(context, "输入手机号")
                    }
                    VerificationUtil.isInvalidTelNumber(binding.edtPhone.text.toString()) -> {
                        ToastHelper.showToast(context, "请输入正确的手机号")
                    }
                    else -> {
                        // Adding the request to the composite lets beforeDismiss dispose it.
                        addDisposable(
                            orderModel.zhuangxiu(
                                ZhuangXiuParam(
                                    binding.edtPhone.text.toString(),
                                    binding.selectCityView.provinceId,
                                    binding.selectCityView.cityId,
                                    binding.selectCityView.areaId,
                                    "20060448",
                                    "zhuangxiu",
                                    "11"
                                )
                            ).subscribe(Consumer {
                                // Code "0" counts as success. "3000003" logs the user out. Any
                                // other code is thrown as ApiException inside the success
                                // consumer, and RxJava routes that to the error consumer below, so
                                // it shares the toast-and-dismiss path.
                                when (it.code) {
                                    "0" -> {
                                        toast("预约成功！")
                                        listener?.success()
                                        dismiss()
                                    }
                                    "3000003" -> {
                                        //清除登录状态并提示
                                        AccountManager.getInstance().saveUser(null)
                                        EventUtils.postMessage(R.id.auth_logout_refresh)
                                        // The prompt is shown on the top activity from
                                        // ActivityStack, since this popup is dismissed right
                                        // after.
                                        Utils.exitDialog(
                                            ActivityStack.getInstance().lastActivity,
                                            1
                                        )
                                        dismiss()
                                    }
                                    else -> {
                                        throw ApiException(it.errmsg)
                                    }
                                }
                            }, Consumer {
                                // Network errors and ApiException both become a message here, and
                                // the popup closes on any failure.
                                toast(ExceptionHandle.handleException(it))
                                dismiss()
                            })
                        )
                    }
                }
            }
        }
    }

    internal fun addDisposable(disposable: Disposable?) {
        // Null disposables are ignored.
        disposable?.let {
            compositeDisposable.add(it)
        }
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // clear() disposes pending requests but keeps the container usable if this same instance
        // is shown again.
        compositeDisposable.clear()
    }

    /**
     * This is called only for response code "0".
     */
    interface OrderStateListener {
        fun success()
    }
}
