/*
 * A centred popup that collects a city, a house area and a phone number, then submits them through
 * OrderModel. onCreate first runs initView, which sets up the fields, pre-fills the phone and
 * reports a browse count. It then runs initClick, which wires the buttons. Every subscription goes
 * into one CompositeDisposable, which is cleared before the popup dismisses.
 */
package com.misavik.qz.widget.dialog

import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import com.lxj.xpopup.core.CenterPopupView
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.util.APKUtil
import com.misavik.common.util.action.ToastAction
import com.misavik.commonlib.manager.ActivityLauncher
import com.misavik.qz.R
import com.misavik.qz.api.home.param.ZhuangXiuParam
import com.misavik.qz.databinding.DialogDecorationBillingBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.OrderModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.utils.Constant
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.VerificationUtil
import com.misavik.qz.utils.addEvent
import com.misavik.qz.utils.singleClick
import com.misavik.qz.widget.IntRangeFilter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 装修报价弹窗
 */
class DecorationBillingDialog(context: Context) : CenterPopupView(context), ToastAction {

    /**
     * Created on first use in initView, binding the view inflated from getImplLayoutId.
     */
    private val binding by lazy {
        DialogDecorationBillingBinding.bind(popupImplView)
    }
    /**
     * Collects every request subscription so that beforeDismiss can dispose them together.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    private val orderModel by lazy {
        OrderModel()
    }

    override fun onCreate() {
        super.onCreate()
        // initView must run first so the binding and the fields are ready before the click
        // handlers use them.
        initView()
        initClick()
    }

    private fun initView() {
        //房屋面积
        val infoFilter: Array<InputFilter> = arrayOf(IntRangeFilter(1, 9999))
        // Caps the area at 1 to 9999, so the later toInt on this text fits in an Int.
        binding.edtArea.filters = infoFilter
        //下划线
        binding.tvStatement.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        //默认手机号
        val user = AccountManager.getInstance().user
        // Pre-fills the phone only when a logged-in user with a phone exists. Otherwise the field
        // stays as laid out.
        user?.phone?.let {
            binding.edtPhone.setText(it)
        }
        binding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Strips spaces, so a pasted "138 0013 8000" becomes "13800138000". The setText
                // call fires this watcher again, but the new text has no spaces, so it stops
                // there.
                if (s.toString().contains(" ")) {
                    val strings = s.toString().split(" ".toRegex()).toTypedArray()
                    val stringBuilder = StringBuffer()
                    for (value in strings) {
                        stringBuilder.append(value)
                    }
                    binding.edtPhone.setText(stringBuilder.toString())
                    binding.edtPhone.setSelection(start)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        //请选择城市
        binding.selectCityView.queryDefaultCity()

        // Reports a browse count on open. Both callbacks are empty, so the result and any error
        // are ignored.
        addDisposable(orderModel.addBrowseNum("zhuangqi_list_lf")
            .subscribe({
            }, {
            }))

    }

    private fun initClick() {
        binding.cancel.singleClick {
            dismiss()
        }
        binding.selectCityView.singleClick {
            binding.selectCityView.select()//请选择城市
        }
        //免责声明
        binding.tvStatement.singleClick {
            ActivityLauncher.gotoWebActivity(
                "file:///android_asset/duty.html",
                true
            )
        }
        //立即预约
        binding.btnReservation.singleClick {
            // Hides the keyboard before validation, so the toasts below are not covered by it.
            APKUtil.hideSoftInputFromWindow(context, binding.edtPhone);
            // Checks run in order: city, area, empty phone, phone format, then the disclaimer
            // checkbox. The first failure shows its toast and ends the click.
            if (binding.selectCityView.isEmpty()) {
                //请选择城市
                toast("请选择城市")
                return@singleClick
            }
            val areaText = binding.edtArea.text.toString()
            //请输入房屋面积
            if (TextUtils.isEmpty(areaText)) {
                toast("请输入您的房屋面积")
                return@singleClick
            }
            val tel = binding.edtPhone.text.toString()
            //手机号判断
            if (TextUtils.isEmpty(tel)) {
                //请输入手机号
                toast("请输入11位手机号")
                return@singleClick
            }
            if (VerificationUtil.isInvalidTelNumber(tel)) {
                //无效的手机号
                toast("请输入正确的手机号")
                return@singleClick
            }
            //是否勾选免责申明
            if (!binding.checkbox.isChecked) {
                toast("请先阅读并同意QZ的免责声明")
                return@singleClick
            }
            val params = ZhuangXiuParam(
                tel,
                if (!TextUtils.isEmpty(areaText)) areaText.toInt() else 0,
                binding.selectCityView.provinceId,
                binding.selectCityView.cityId,
                binding.selectCityView.areaId,
                "20121643"
            )
            // The request is only sent once every check has passed.
            addDisposable(
                orderModel.zhuangxiu(params).subscribe({
                    // An exception thrown from this callback is passed by RxJava to the error
                    // callback below, which shows its message and dismisses the dialog.
                    when (it.code) {
                        "0" -> {
                            ActivityLauncher.gotoWebActivity(
                                Constant.BASE_H5_URL + "/qzw/room-free-result?orderid=" + it.data,
                                true,
                                "",
                                true
                            )
                            dismiss()
                        }
                        "3000003" -> {
                            AccountManager.getInstance().saveUser(null)
                            EventUtils.postMessage(R.id.auth_logout_refresh)
                            Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                            dismiss()
                        }
                        else -> throw  ApiException(it.errmsg)
                    }
                }, {
                    toast(ExceptionHandle.handleException(it))
                    dismiss()
                })
            )
            // This event is logged as soon as the request is sent, before any reply arrives, so it
            // fires whether or not the submit succeeds.
            context.addEvent("zhuangqi_list_lf_submit")
        }
    }

    private fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // clear() disposes pending requests, so their callbacks no longer run toast or dismiss on
        // a dialog that is closing.
        compositeDisposable.clear()
    }

    override fun getImplLayoutId(): Int {
        // Supplies the layout that CenterPopupView inflates into popupImplView, which the binding
        // above wraps.
        return R.layout.dialog_decoration_billing
    }


}
