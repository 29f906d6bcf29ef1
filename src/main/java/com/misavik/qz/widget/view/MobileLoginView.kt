/*
 * A phone-number login form: it inflates a layout with number, code and privacy-checkbox fields,
 * asks for an SMS code once a captcha succeeds, and then logs in with the number, the code and a
 * stored user-guide map. One text watcher is shared by both fields. It enables the login button
 * when both trimmed fields are non-empty, and it enables the code button when the number is
 * non-empty and no countdown is running. Both requests go through addDisposable. Each treats code
 * "0" as success and "3000003" by clearing the saved user and showing an exit dialog. Any other
 * code throws ApiException with the server message. The GUtils captcha helper is set up in init
 * and torn down when the view detaches.
 */
package com.misavik.qz.widget.view

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.util.CommonUtil
import com.misavik.qz.R
import com.misavik.qz.api.my.bean.UserInfoRes
import com.misavik.qz.base.BaseLinearLayout
import com.misavik.qz.bean.UserGuide
import com.misavik.qz.bean.request.LoginParam
import com.misavik.qz.bean.request.VerificationCodeParam
import com.misavik.qz.databinding.ViewMobileLoginBinding
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.AuthModel
import com.misavik.qz.other.LoginOperationCallback
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.retrofit.exception.ExceptionHandle
import com.misavik.qz.utils.Constant
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.GUtils
import com.misavik.qz.utils.UtilMap
import com.misavik.qz.utils.Utils
import com.misavik.qz.utils.VerificationUtil
import com.misavik.qz.utils.singleClick
import com.misavik.qz.widget.ImgEditText
import com.umeng.analytics.MobclickAgent

class MobileLoginView : BaseLinearLayout {
    /**
     * Both constructors run init, so binding and the listeners are ready before the view is used.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Assigned only in init. Any code that reads it earlier would throw.
     */
    lateinit var binding: ViewMobileLoginBinding


    private var loginOperationCallback: LoginOperationCallback? = null
    fun setOperationCallback(callback: LoginOperationCallback?) {
        this.loginOperationCallback = callback
    }

    private fun init() {
        // The layout is inflated into this view itself, and the binding is made on the result.
        binding = ViewMobileLoginBinding.bind(inflate(context, R.layout.view_mobile_login, this))
        initView()
        initClick()
    }

    private fun initView() {
        initMobile()
        // Paired with onDestory in onDetachedFromWindow.
        GUtils.getInstance().init(context)
    }

    private fun initClick() {
        // The captcha is shown only after the number passes checkMobile. Its validate token is
        // then passed on to getCode.
        binding.tvGetVerificationCode.singleClick(800) {
            //获取验证码
            if (checkMobile()) {
                GUtils.getInstance().showCaptcha(1, object : GUtils.CallBack {
                    override fun Success(validate: String?) {
                        // The non-null assertion throws if the captcha reports success with a null
                        // token.
                        getCode(validate!!)
                    }

                });
            }
        }

        binding.btLogin.singleClick(800) {
            if (checkMobileInput()) {
                // The user-guide data is optional. It stays null if the stored "user_guide" value
                // is missing or fails to parse, because the empty catch swallows the error.
                var map: UserGuide? = null
                try {
                    map = Gson().fromJson(
                        CommonUtil.getSysMap("user_guide"),
                        object : TypeToken<UserGuide>() {}.type
                    )
                } catch (e: Exception) {
                }
                // LoginParam is built from the trimmed number and code. Each guide field is sent
                // as null when no guide could be parsed.
                addDisposable(authModel.login(
                    LoginParam(
                        binding.etMobileNum.text.toString().trim(),
                        binding.etCode.text.toString().trim(),
                        map?.sex,
                        map?.my_favour,
                        map?.decoration_stage,
                        map?.decoration_type,
                        Utils.isPush(context)
                    )
                )
                    .subscribe({
                        when (it.code) {
                            "0" -> {
                                it.data?.let { userRes: UserInfoRes ->
                                    userRes.info!!.apply {
                                        // The token from the response is copied onto the user info
                                        // before it is saved, so the stored account carries it.
                                        jwt_token = userRes.jwt_token
                                        AccountManager.getInstance().saveUser(this)
                                        // This fires only after the user has been saved. Its
                                        // result is ignored, and only its errors are shown.
                                        speedRecommend()
                                    }

                                }

                                // Both events are posted before the callback, so listeners see the
                                // login before the host is told it is complete.
                                EventUtils.postMessage(R.id.auth_login_success)
                                EventUtils.postMessage(R.id.auth_refresh)
                                loginOperationCallback?.complete()
                            }
                            "3000003" -> {
                                // The same session-expired handling as in getCode: clear the user,
                                // broadcast the logout refresh, and show the exit dialog on the
                                // top activity.
                                AccountManager.getInstance().saveUser(null)
                                EventUtils.postMessage(R.id.auth_logout_refresh)
                                Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                            }
                            else -> throw ApiException(it.errmsg)
                        }
                    }, {
                        toast(ExceptionHandle.handleException(it))
                    })
                )
            }
        }

    }

    /**
     * 获取验证码
     */
    private fun getCode(validate: String) {
        val map = UtilMap<String, String>().putX("type", "验证码")
        // This records an analytics event with type and frompage. frompage is the runtime class
        // name of the view's context.
        MobclickAgent.onEvent(context, "login_type", map!!.putX("frompage", context.javaClass.name))
        addDisposable(authModel.getVerificationCode(getVerificationCodeParam(validate))
            .subscribe({
                when (it.code) {
                    "0" -> {
                        // Starts the countdown. While isTiming is true, the text watcher will not
                        // re-enable this button.
                        binding.tvGetVerificationCode.startTimer()
                        toast(CommonUtil.getString(R.string.verification_code_send))
                    }
                    "3000003" -> {
                        AccountManager.getInstance().saveUser(null)
                        EventUtils.postMessage(R.id.auth_logout_refresh)
                        Utils.exitDialog(ActivityStack.getInstance().lastActivity, 1)
                    }
                    else -> throw ApiException(it.errmsg)
                }
            }, {
                toast(ExceptionHandle.handleException(it))
            })
        )
    }

    /**
     * Shared by both fields, so any edit to either one re-evaluates both buttons.
     */
    var mobileTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // The login check trims the text, so a field of only spaces counts as empty. The
            // code-button check below does not trim. For example, a number of "  " leaves login
            // disabled but can still enable the code button.
            if (TextUtils.isEmpty(binding.etMobileNum.text.toString().trim()) ||
                TextUtils.isEmpty(binding.etCode.text.toString().trim())
            ) {
                binding.btLogin.isEnabled = false
                binding.slLogin.isSelected = false
            } else {
                binding.btLogin.isEnabled = true
                binding.slLogin.isSelected = true
            }
            if (TextUtils.isEmpty(binding.etMobileNum.text)) {
                binding.tvGetVerificationCode.isEnabled = false
            } else {
                if (!binding.tvGetVerificationCode.isTiming) {
                    binding.tvGetVerificationCode.isEnabled = true
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * Releases the captcha helper when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        GUtils.getInstance().onDestory()
    }

    private fun initMobile() {
        binding.etMobileNum.addTextChangedListener(mobileTextWatcher)
        binding.etMobileNum.setDrawableClick(object : ImgEditText.OnDrawableClick {
            override fun leftDrawableClick() {

            }

            override fun rightDrawableClick() {
                // Clearing the text triggers the watcher, which disables the buttons that depend
                // on this field.
                binding.etMobileNum.setText("")
            }
        })
        binding.etCode.addTextChangedListener(mobileTextWatcher)
        binding.etCode.setDrawableClick(object : ImgEditText.OnDrawableClick {
            override fun leftDrawableClick() {

            }

            override fun rightDrawableClick() {
                binding.etCode.setText("")

            }
        })
    }

    /**
     * Returns false and focuses the number field when VerificationUtil.isInvalidTelNumber returns
     * true.
     */
    private fun checkMobile(): Boolean {
        if (VerificationUtil.isInvalidTelNumber(binding.etMobileNum.text.toString().trim())) {
            toast(CommonUtil.getString(R.string.login_mobile_error))
            binding.etMobileNum.requestFocus()
            // Moves the caret to the end of the number so the user can keep editing.
            Selection.setSelection(
                binding.etMobileNum.text as Spannable,
                binding.etMobileNum.text!!.length
            )
            return false
        } else {
            return true
        }
    }

    /**
     * Checks run in a fixed order: number, then code, then the privacy checkbox. The first failure
     * shows its toast, moves focus and returns false, so only one error shows at a time.
     */
    private fun checkMobileInput(): Boolean {
        val mobile = binding.etMobileNum.text.toString().trim()
        val code = binding.etCode.text.toString().trim()
        if (VerificationUtil.isInvalidTelNumber(mobile)) {
            toast(CommonUtil.getString(R.string.login_mobile_error))
            binding.etMobileNum.requestFocus()
            Selection.setSelection(
                binding.etMobileNum.text ?: return false,
                binding.etMobileNum.text?.length ?: return false
            )
            return false
        } else if (VerificationUtil.isInvalidCode(code)) {
            toast(CommonUtil.getString(R.string.login_verification_code_error))
            binding.etCode.requestFocus()
            Selection.setSelection(
                binding.etCode.text ?: return false, binding.etCode.text?.length ?: return false
            )
            return false
        } else if (!binding.privacyCheckView.isChecked) {
            toast(CommonUtil.getString(R.string.login_user_protocol))
            // An unchecked privacy box moves focus back to the code field, since the checkbox is
            // not a text field.
            binding.etCode.requestFocus()
            Selection.setSelection(
                binding.etCode.text ?: return false, binding.etCode.text?.length ?: return false
            )
            return false
        } else {
            return true
        }
    }

    private fun getVerificationCodeParam(validate: String): VerificationCodeParam {
        return VerificationCodeParam(
            binding.etMobileNum.text.toString().trim(),
            Constant.verificationCodeType.验证码登陆注册.ordinal,
            validate
        )
    }

    /**
     * 获取极速推荐
     */
    private fun speedRecommend() {
        addDisposable(authModel.speedRecommend().subscribe({}, {
            toast(ExceptionHandle.handleException(it))
        }))
    }

    /**
     * Created on first use, which is the first request this view makes.
     */
    private val authModel by lazy {
        AuthModel()
    }
}
