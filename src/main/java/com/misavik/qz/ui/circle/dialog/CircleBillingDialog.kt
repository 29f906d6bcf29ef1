/*
 * A centered popup that collects a city, an optional area and a phone number, then submits them as
 * a request through OrderModel. On creation it fills in the user's phone, bumps a browse counter
 * chosen by the key_um_pair_name system value, and asks the city view for a default city. On
 * submit it checks the city, then the phone, then the disclaimer checkbox. It then logs a matching
 * event and sends a ZhuangXiuParam. Code "0" opens a success dialog, "3000003" logs the user out,
 * and any other code shows an error toast. Every request sits in one CompositeDisposable, which is
 * cleared before dismissal.
 */
package com.misavik.qz.ui.circle.dialog

import android.content.Context
import android.graphics.Paint
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.framework.ui.widget.ToastHelper
import com.misavik.common.util.APKUtil
import com.misavik.common.util.CommonUtil
import com.misavik.common.util.action.ToastAction
import com.misavik.commonlib.manager.ActivityLauncher
import com.misavik.qz.R
import com.misavik.qz.api.home.param.ZhuangXiuParam
import com.misavik.qz.databinding.DialogCircleBillingBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.OrderModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.ui.act.dialog.StyleTestSuccessDialog
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.VerificationUtil
import com.misavik.qz.utils.addEvent
import com.misavik.qz.utils.lastClickTime
import com.misavik.qz.widget.IntRangeFilter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class CircleBillingDialog(context: Context, private val source: String) :
    CenterPopupView(context), ToastAction {
    /**
     * Bound lazily to popupImplView, so it is first touched in onCreate, after the popup's layout
     * exists.
     */
    private val binding: DialogCircleBillingBinding by lazy {
        DialogCircleBillingBinding.bind(popupImplView)
    }
    private val orderModel by lazy { OrderModel() }
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Applies these options to this popup when it is built: it won't close on an outside tap, and
     * the keyboard is neither opened nor allowed to push it up.
     */
    init {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .autoFocusEditText(false)
            .moveUpToKeyboard(false)
            .autoOpenSoftInput(false)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_circle_billing
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initClick()
    }


    private fun initView() {
        // The filter limits what is typed, but the field may still be left empty, which submit
        // turns into 0.
        binding.edtArea.filters =
            arrayOf<InputFilter>(IntRangeFilter(1, 9999))
        binding.edtPhone.setText(AccountManager.getInstance().user?.phone)
        binding.tvStatement.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // The same key also picks the submit event later; a value matching none of these branches
        // sends no browse request.
        when (CommonUtil.getSysMap("key_um_pair_name", "")) {
            "videopost_detail_sheji" -> {
                // The result and the error are both ignored; the request is only tracked so that
                // dismissing the dialog cancels it.
                addDisposable(orderModel.addBrowseNum("videopost_detail_sheji")
                    .subscribe({

                    }, {}))
            }
            "picpost_detail_sheji" -> {
                addDisposable(orderModel.addBrowseNum("picpost_detail_sheji")
                    .subscribe({

                    }, {}))
            }
            "picpost_picbig_sheji" -> {
                addDisposable(orderModel.addBrowseNum("picpost_picbig_sheji")
                    .subscribe({

                    }, {}))
            }
        }
        binding.selectCityView.queryDefaultCity()
    }

    private fun initClick() {
        binding.llSelAddress.singleClick {
            binding.selectCityView.select()
        }
        binding.tvStatement.singleClick {
            ActivityLauncher.gotoWebActivity("file:///android_asset/duty.html",true)
        }
        binding.cancel.singleClick {
            dismiss()
        }
        binding.btnReservation.singleClick {
            // The keyboard is hidden first so it does not cover the validation toasts.
            APKUtil.hideSoftInputFromWindow(context, binding.edtPhone)
            if (binding.selectCityView.isEmpty()) {
                ToastHelper.showToast(context, "请选择城市")
                return@singleClick
            }

            var area = 0
            try {
                // Empty or non-numeric text throws and is caught, leaving area at 0; for example
                // "120" gives 120, while "" gives 0.
                area = binding.edtArea.text?.toString()?.toInt() ?: 0
            } catch (e: Exception) {
            }
            val phone = binding.edtPhone.text?.toString()
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号")
                return@singleClick
            } else if (VerificationUtil.isInvalidTelNumber(phone)) {
                toast("请输入正确的手机号")
                return@singleClick
            }
            if (!binding.checkbox.isChecked) {
                toast("请先阅读并同意QZ的免责声明")
                return@singleClick
            }

            when (CommonUtil.getSysMap("key_um_pair_name", "")) {
                "videopost_detail_sheji" -> {
                    // Each event name is the matched key plus "_submit", and it is sent only after
                    // all checks pass.
                    addEvent(context, "videopost_detail_sheji_submit")
                }
                "picpost_detail_sheji" -> {
                    addEvent(context, "picpost_detail_sheji_submit")
                }
                "picpost_picbig_sheji" -> {
                    addEvent(context, "picpost_picbig_sheji_submit")
                }
            }
            addDisposable(
                orderModel.zhuangxiu(
                    ZhuangXiuParam(
                        phone, area, binding.selectCityView.provinceId,
                        binding.selectCityView.cityId,
                        binding.selectCityView.areaId, source
                    )
                )
                    .subscribe({
                        when (it.code) {
                            "0" -> {
                                StyleTestSuccessDialog(context).show()
                                dismiss()
                            }
                            "3000003" -> {
                                // On this code the saved user is cleared, listeners are told to
                                // refresh, and an exit dialog is shown on the top activity.
                                AccountManager.getInstance().saveUser(null)
                                EventUtils.postMessage(R.id.auth_logout_refresh)
                                Utils.exitDialog(
                                    ActivityStack.getInstance().lastActivity,
                                    1
                                )
                                dismiss()
                            }
                            else -> {
                                // RxJava sends an exception thrown in the success consumer to the
                                // error consumer below, so errmsg ends up in the toast and the
                                // dialog closes.
                                throw ApiException(it.errmsg)
                            }
                        }
                    }, {
                        toast(ExceptionHandle.handleException(it))
                        dismiss()
                    })
            )

        }
    }

    /**
     * A null request is skipped instead of being added.
     */
    private fun addDisposable(request: Disposable?) {
        request?.run {
            compositeDisposable.add(request)
        }
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // clear() cancels pending requests so their callbacks cannot run on a dismissed dialog,
        // and it keeps the container usable afterwards.
        compositeDisposable.clear()
    }
}

// Runs block only when the previous accepted click on this view is more than time ms ago
private inline fun <T : View> T.singleClick(time: Long = 800, crossinline block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable views skip the throttle so every toggle runs. With time = 800, clicks at 1000
        // and 1500 run only the first, while a click at 1900 runs because 900 > 800.
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}
