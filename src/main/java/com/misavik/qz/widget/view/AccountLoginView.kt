/*
 * Provides a mobile-number and password login form inflated into a linear layout. A shared text
 * watcher enables the login button only while both fields hold non-blank text, and the eye icon
 * switches the password between hidden and visible input. Pressing login checks the fields and
 * privacy box in order, adds onboarding choices read from a stored JSON value, and sends the
 * request through AuthModel. On code "0" the user and token are saved, a recommendation call is
 * fired, events are posted and the callback completes. Other codes clear the session or surface as
 * a toast, and each subscription is handed to addDisposable.
 */
package com.misavik.qz.widget.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.Checkable

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.util.CommonUtil
import com.misavik.qz.R
import com.misavik.qz.api.my.bean.UserInfoRes
import com.misavik.qz.base.BaseLinearLayout
import com.misavik.qz.base.InfoResult
import com.misavik.qz.bean.UserGuide
import com.misavik.qz.bean.request.AccountLoginParam
import com.misavik.qz.databinding.ViewAccountLoginBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.AuthModel
import com.misavik.qz.other.LoginOperationCallback
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.VerificationUtil
import com.misavik.qz.utils.lastClickTime
import com.misavik.qz.widget.ImgEditText

import io.reactivex.functions.Consumer

class AccountLoginView : BaseLinearLayout {
    lateinit var binding: ViewAccountLoginBinding

    /**
     * Mirrors the password field's current visibility and is flipped together with the icon and
     * the input type on every accepted eye click.
     */
    private var isShowPassword = false

    /**
     * Receives complete() after a forgot-password click or a successful login; while null those
     * notifications are dropped.
     */
    private var loginOperationCallback: LoginOperationCallback? = null

    /**
     * Created on first use, which is the first login or recommendation request.
     */
    private val authModel by lazy { AuthModel() }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    fun setOperationCallback(callback: LoginOperationCallback?) {
        this.loginOperationCallback = callback
    }

    private fun init() {
        // inflate attaches the layout to this view and returns this view, so bind finds the
        // children here; it must run before initView and initClick, which both use binding.
        binding = ViewAccountLoginBinding.bind(inflate(context, R.layout.view_account_login, this))
        initView()
        initClick()
    }

    private fun initView() {
        initAccount()
    }

    private fun initClick() {
        binding.ivPassword.setOnClickListener {
            // ignore repeated clicks within 800 ms (checkable views always pass)
            val currentTimeMillis = System.currentTimeMillis()
            // With the last accepted click at 1000 ms, a click at 1500 is ignored (500 ≤ 800)
            // while one at 1900 passes (900) and becomes the new lastClickTime.
            if (currentTimeMillis - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                if (isShowPassword) {
                    isShowPassword = false
                    binding.ivPassword.setImageResource(R.drawable.icon_hide_password)
                    binding.etAccountPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                } else {
                    binding.etAccountPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    isShowPassword = true
                    binding.ivPassword.setImageResource(R.drawable.icon_show_password)
                }
                // Setting inputType moves the cursor, so it is put back at the end of the text.
                binding.etAccountPassword.text?.let {
                    Selection.setSelection(it, it.length)
                }
            }
        }
        binding.tvForgetPassword.setOnClickListener {
            // ignore repeated clicks within 800 ms (checkable views always pass)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                // The callback is told first so the host can finish its login flow before the
                // reset screen opens.
                loginOperationCallback?.complete()
                ARouter.getInstance().build("/Setting/ResetPasswordActivity").navigation()
            }
        }
        binding.tvAccountLogin.setOnClickListener {
            // ignore repeated clicks within 800 ms (checkable views always pass)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                // Checks run in order (number, password length, privacy box); the first failure
                // shows a toast, focuses that field where there is one, and stops the click.
                if (VerificationUtil.isInvalidTelNumber(binding.etAccountMobileNum.text.toString().trim())) {
                    toast(CommonUtil.getString(R.string.login_mobile_error))
                    binding.etAccountMobileNum.requestFocus()
                    binding.etAccountMobileNum.text?.let {
                        Selection.setSelection(it, it.length)
                    }
                    return@setOnClickListener
                }
                // Length is measured after trimming, so "  abc12  " counts 5 and is rejected; the
                // trimmed password is also what gets sent.
                if (binding.etAccountPassword.text.toString().trim().length < 6) {
                    toast(CommonUtil.getString(R.string.login_password_error))
                    binding.etAccountPassword.requestFocus()
                    binding.etAccountPassword.text?.let {
                        Selection.setSelection(it, it.length)
                    }
                    return@setOnClickListener
                }
                if (!binding.privacyCheckView.isChecked) {
                    toast(CommonUtil.getString(R.string.login_user_protocol))
                    return@setOnClickListener
                }

                // A missing or malformed stored value leaves guide null, since any parse exception
                // is swallowed, and the four preference fields are then sent as null.
                var guide: UserGuide? = null
                try {
                    guide = Gson().fromJson(CommonUtil.getSysMap("user_guide"), object : TypeToken<UserGuide?>() {}.type)
                } catch (e: Exception) {
                }
                val param = AccountLoginParam(
                    binding.etAccountMobileNum.text.toString().trim(),
                    binding.etAccountPassword.text.toString().trim(),
                    guide?.sex,
                    guide?.my_favour,
                    guide?.decoration_stage,
                    guide?.decoration_type,
                    Utils.isPush(context)
                )
                // Handing the subscription to addDisposable keeps it registered with the base
                // layout.
                addDisposable(
                    authModel.accountLogin(param)
                        .subscribe(Consumer { result: InfoResult<UserInfoRes> ->
                            when (result.code) {
                                "0" -> {
                                    result.data?.let {
                                        val user = it.info!!
                                        // The token arrives beside info in the response, so it is
                                        // copied onto the user before saving.
                                        user.jwt_token = it.jwt_token
                                        AccountManager.getInstance().saveUser(user)
                                        // Fired without waiting; its result is ignored.
                                        speedRecommend()
                                    }
                                    // These events and the callback run for code "0" even when
                                    // data is null and nothing was saved.
                                    EventUtils.postMessage(R.id.auth_login_success)
                                    EventUtils.postMessage(R.id.auth_refresh)
                                    loginOperationCallback?.complete()
                                }
                                "3000003" -> {
                                    // This code clears the stored user, broadcasts a logout
                                    // refresh and opens the exit dialog on the top activity.
                                    AccountManager.getInstance().saveUser(null)
                                    EventUtils.postMessage(R.id.auth_logout_refresh)
                                    Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                                }
                                else -> throw ApiException(result.errmsg)
                            }
                        }, Consumer<Throwable> {
                            // An exception thrown in the success consumer, including the
                            // ApiException for unknown codes, is routed by RxJava to this
                            // consumer, so errmsg reaches the user through ExceptionHandle.
                            toast(ExceptionHandle.handleException(it))
                        })
                )
            }
        }
    }

    private fun initAccount() {
        binding.etAccountMobileNum.addTextChangedListener(accountTextWatcher)
        // Clearing via the right drawable fires the text watcher, which disables the login button
        // again.
        binding.etAccountMobileNum.setDrawableClick(object : ImgEditText.OnDrawableClick {
            override fun rightDrawableClick() {
                binding.etAccountMobileNum.setText("")
            }

            override fun leftDrawableClick() {

            }
        })
        binding.etAccountPassword.addTextChangedListener(accountTextWatcher)
        binding.etAccountPassword.setDrawableClick(object : ImgEditText.OnDrawableClick {
            override fun rightDrawableClick() {
                binding.etAccountPassword.setText("")
            }

            override fun leftDrawableClick() {

            }
        })
    }

    /**
     * One watcher serves both fields and rechecks both on every change: number "13800000000" with
     * password "   " trims to empty and keeps login disabled.
     */
    private var accountTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            if (!TextUtils.isEmpty(binding.etAccountMobileNum.text.toString().trim())
                && !TextUtils.isEmpty(binding.etAccountPassword.text.toString().trim())
            ) {
                binding.tvAccountLogin.isEnabled = true
                // The selected state of slLogin tracks the button's enabled state, so both always
                // change together.
                binding.slLogin.isSelected = true
            } else {
                binding.tvAccountLogin.isEnabled = false
                binding.slLogin.isSelected = false
            }
        }
    }

    private fun speedRecommend() {
        // Success is ignored; only failures surface, as a toast.
        addDisposable(
            authModel.speedRecommend()
                .subscribe(Consumer<InfoResult<*>> { }, Consumer<Throwable> { toast(ExceptionHandle.handleException(it)) })
        )
    }

}
