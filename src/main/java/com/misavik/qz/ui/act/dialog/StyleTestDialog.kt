/*
 * Collects a city and phone number in a centered popup, submits them as a booking through
 * OrderModel, and then acts on the result code the server returns. onCreate fills in the phone
 * from the stored user and wires up the buttons. The booking button checks the inputs before it
 * sends any request. The request's Disposable is kept in a CompositeDisposable, which
 * beforeDismiss clears so that a late response is dropped once the popup closes. Every click goes
 * through a time-based singleClick guard.
 */
package com.misavik.qz.ui.act.dialog

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.Checkable

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.framework.ui.widget.ToastHelper
import com.misavik.common.util.APKUtil
import com.misavik.common.util.action.ToastAction
import com.misavik.commonlib.manager.ActivityLauncher
import com.misavik.qz.R
import com.misavik.qz.api.home.param.ZhuangXiuParam
import com.misavik.qz.databinding.DialogStyleTestBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.OrderModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.VerificationUtil
import com.misavik.qz.utils.getLastClickTime
import com.misavik.qz.utils.setLastClickTime

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 风格测试对话框
 */
class StyleTestDialog(context: Context) : CenterPopupView(context), ToastAction {

    private val binding by lazy { DialogStyleTestBinding.bind(popupImplView) }
    private val compositeDisposable by lazy { CompositeDisposable() }

    init {
        // This only attaches the builder's settings, with outside taps not closing the popup; it
        // does not show it.
        XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(this)
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initClick()
    }

    private fun initView() {
        // user is nullable, so when no user is stored, setText receives null and the field stays
        // empty.
        binding.edtPhone.setText(AccountManager.getInstance().user?.phone)
        binding.tvStatement.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        binding.selectCityView.queryDefaultCity()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_style_test
    }

    private fun initClick() {
        binding.llSelAddress.singleClick {
            binding.selectCityView.select()
        }
        binding.tvStatement.singleClick {
            ActivityLauncher.gotoWebActivity("file:///android_asset/duty.html", true)
        }
        binding.cancel.singleClick {
            dismiss()
        }
        //立即预约
        binding.btnReservation.singleClick {
            APKUtil.hideSoftInputFromWindow(context, binding.edtPhone)
            // The checks run in this order and stop at the first failure: city, phone not empty,
            // phone format, disclaimer checkbox; the request is sent only when all of them pass.
            if (binding.selectCityView.isEmpty()) {
                ToastHelper.showToast(context, "请选择城市")
            } else if (TextUtils.isEmpty(binding.edtPhone.text?.toString())) {
                ToastHelper.showToast(context, "请输入手机号")
            } else if (VerificationUtil.isInvalidTelNumber(binding.edtPhone.text?.toString())) {
                ToastHelper.showToast(context, "请输入正确的手机号")
            } else if (!binding.checkbox.isChecked) {
                ToastHelper.showToast(context, "请先阅读并同意QZ的免责声明")
            } else {
                // The subscription is tracked so that beforeDismiss can dispose of it.
                addDisposable(
                    orderModel.zhuangxiu(
                        ZhuangXiuParam(
                            binding.edtPhone.text.toString(),
                            binding.selectCityView.provinceId,
                            binding.selectCityView.cityId,
                            binding.selectCityView.areaId,
                            "20092610",
                        ),
                    ).subscribe(Consumer { result ->
                        when (result.code.orEmpty()) {
                            "0" -> {
                                // On code "0" the success popup opens and this one closes.
                                StyleTestSuccessDialog(context).show()
                                dismiss()
                            }
                            "3000003" -> {
                                // On this code the stored user is cleared, a logout refresh event
                                // is posted, and the exit dialog is raised on the top activity
                                // before this popup closes.
                                AccountManager.getInstance().saveUser(null)
                                EventUtils.postMessage(R.id.auth_logout_refresh)
                                Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                                dismiss()
                            }
                            else -> {
                                // Any other code is thrown here, including the empty string that a
                                // null code becomes. RxJava's lambda subscriber passes an
                                // exception thrown in onNext to the error consumer below.
                                throw ApiException(result.errmsg)
                            }
                        }
                    }, Consumer { t ->
                        toast(ExceptionHandle.handleException(t))
                        // This handles both request failures and the ApiException thrown above:
                        // the handled message is toasted and the popup closes.
                        dismiss()
                    }),
                )
            }
        }

    }

    /**
     * Null is skipped because CompositeDisposable.add does not accept it.
     */
    private fun addDisposable(disposable: Disposable?) {
        if (disposable != null) {
            compositeDisposable.add(disposable)
        }
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // clear disposes of every tracked request but keeps the container usable, so a response
        // that arrives after closing cannot show popups or toasts.
        compositeDisposable.clear()
    }

    //订单model
    private val orderModel by lazy {
        OrderModel()
    }
}

// Ignores clicks within [time] ms of the last accepted one; checkable views always pass
private inline fun <T : View> T.singleClick(time: Long = 800, crossinline block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // With the default 800 ms, a click 500 ms after the stored time is ignored, while one 900
        // ms after it runs block and becomes the new stored time.
        if (currentTimeMillis - getLastClickTime() > time || this is Checkable) {
            setLastClickTime(currentTimeMillis)
            block(this)
        }
    }
}
