/*
 * Shows a centered popup that collects a city and phone number, validates them and submits a
 * room-measurement booking through OrderModel. onCreate fills the views and then wires the clicks.
 * The submit click subscribes to sendLF and stores each subscription in one shared
 * CompositeDisposable, which beforeDismiss clears so pending requests are disposed when the popup
 * closes. A successful result notifies the optional listener, and one specific error code logs the
 * user out.
 */
package com.misavik.qz.ui.act.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.TextUtils

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.util.action.ToastAction
import com.misavik.commonlib.manager.ActivityLauncher
import com.misavik.qz.R
import com.misavik.qz.bean.request.SendLfParam
import com.misavik.qz.databinding.DialogMeasureRoomBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.OrderModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.VerificationUtil
import com.misavik.qz.utils.addEvent
import com.misavik.qz.utils.singleClick

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class MeasureRoomDialog(context: Context, val listener: OrderStateListener? = null) : CenterPopupView(context), ToastAction {

    private val binding by lazy {
        DialogMeasureRoomBinding.bind(popupImplView)
    }

    init {
        // Attaches this view to an XPopup builder that ignores taps outside the popup; this call
        // does not show the popup.
        XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(this)
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initClick()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_measure_room

    private fun initView() {
        binding.edtPhone.also {
            val user = AccountManager.getInstance().user
            it.setText(user?.phone)
            // The field stays editable only when the stored user has no phone, so a user with a
            // saved phone gets a prefilled, locked field.
            it.isEnabled = it.text?.isNullOrEmpty() ?: true
        }
        binding.tvStatement.also {
            //下划线
            it.paint.apply {
                flags = 8
            }
        }
        binding.selectCityView.queryDefaultCity()
        binding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Removes every space, so typing "138 0013" becomes "1380013". The setText call
                // fires this callback again, but the new text has no space, so it stops there.
                if (s.toString().contains(" ")) {
                    val strings = s.toString().split(" ".toRegex()).toTypedArray()
                    val stringBuffer = StringBuffer()
                    for (index in strings.indices) {
                        stringBuffer.append(strings[index])
                    }
                    binding.edtPhone.setText(stringBuffer.toString())
                    binding.edtPhone.setSelection(start)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    private fun initClick() {
        /*选择城市*/
        binding.llSelAddress.singleClick {
            binding.selectCityView.select()
        }
        //声明
        binding.tvStatement.singleClick {
            ActivityLauncher.gotoWebActivity("file:///android_asset/duty.html", true)
        }

        binding.cancel.singleClick {
            dismiss()
        }

        /*快速获取，预约量房*/
        binding.btnReservation.singleClick {
            // Checks run in order (city, empty phone, phone format, disclaimer checkbox), and the
            // first failure shows a toast and aborts.
            if (binding.selectCityView.isEmpty()) {
                toast("请选择城市")
                return@singleClick
            }

            val phone = binding.edtPhone.text?.toString()
            if (TextUtils.isEmpty(phone)) {
                toast("输入手机号")
                return@singleClick
            }
            if (VerificationUtil.isInvalidTelNumber(phone)) {
                toast("请输入正确的手机号")
                return@singleClick
            }
            if (!binding.checkbox.isChecked) {
                toast("请先阅读并同意QZ的免责声明")
                return@singleClick
            }
            // The analytics event is recorded only after every check passes.
            addEvent(context, "lf_fdbutton")
            addDisposable(
                    orderModel.sendLF(
                            SendLfParam(binding.selectCityView.cityId, binding.selectCityView.areaId, phone)
                    )
                            .subscribe(Consumer { result ->
                                when {
                                    // Code "0" means success. Code "3000003" clears the saved
                                    // user, posts a logout refresh event and opens the exit dialog
                                    // on the top activity. Any other code throws, and RxJava sends
                                    // that to the error consumer below.
                                    result.code == "0" -> {
                                        toast("提交成功！快抽奖吧~")
                                        listener?.success()
                                        dismiss()
                                    }
                                    result.code == "3000003" -> {
                                        AccountManager.getInstance().saveUser(null)
                                        EventUtils.postMessage(R.id.auth_logout_refresh)
                                        Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                                        dismiss()
                                    }
                                    else -> throw ApiException(result.errmsg)
                                }
                            }, Consumer { e ->
                                toast(ExceptionHandle.handleException(e))
                                // Network errors and API errors both close the dialog, so the user
                                // must reopen it to try again.
                                dismiss()
                            }
                            )
            )


        }
    }


    /**
     * Holds the subscriptions from every submission. It is created lazily on first use.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Null disposables are ignored.
     */
    fun addDisposable(disposable: Disposable?) {
        disposable?.let {
            compositeDisposable.add(it)
        }
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // clear disposes the pending requests but keeps the container usable, so a later request
        // can still be added.
        compositeDisposable.clear()
    }

    /**
     * Called only after a code "0" result, just before the dialog closes.
     */
    interface OrderStateListener {
        fun success()
    }

    internal val orderModel by lazy {
        OrderModel()
    }

}
