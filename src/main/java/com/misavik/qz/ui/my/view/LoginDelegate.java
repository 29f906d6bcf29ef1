/*
 * Drives a login screen with two modes: phone number plus verification code, and account number
 * plus password. Switching modes toggles two layouts and clears the fields of the mode being
 * hidden. Text watchers on each mode's two fields enable that mode's login button, and in code
 * mode the get-code button, as the text changes. The check methods test the visible mode's input
 * in a fixed order, toasting and focusing the first bad field. The param getters then build
 * request objects from the same fields, adding stored user-guide data when it exists, and the
 * agreement line is built from clickable spans that open web pages.
 */
package com.misavik.qz.ui.my.view;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.widget.CommonTitleBar;
import com.misavik.common.util.AtyModule;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.bean.UserGuide;
import com.misavik.qz.bean.request.AccountLoginParam;
import com.misavik.qz.bean.request.LoginParam;
import com.misavik.qz.bean.request.VerificationCodeParam;
import com.misavik.qz.databinding.ActivityLoginBinding;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.VerificationUtil;
import com.misavik.qz.widget.ImgEditText;

public class LoginDelegate extends AppDelegate {

    /**
     * Assigned in initWidget, and every other method reads its views through it, so none of them
     * may run before initWidget.
     */
    public ActivityLoginBinding binding;
    /**
     * Read from the launching intent's "type" extra, defaulting to 0; a value of 1 locks the
     * screen into account mode at start-up.
     */
    int type;
    /**
     * True while the code-login layout is shown; the two tab clicks and the type 1 start-up keep
     * it in step with whichever layout is visible.
     */
    public boolean isMobile = true;
    /**
     * Records whether the account password currently shows as plain text, and so picks the branch
     * taken on the next eye-icon click.
     */
    boolean isShowPassword = false;
    /**
     * Starts false, so checkPrivacySelected refuses every login until it becomes true; within this
     * class it is only read.
     */
    public boolean isChecked = false;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityLoginBinding.bind(getContentView());
        type = getActivity().getIntent().getIntExtra("type", 0);

        setOnTitleBarClickListener(new CommonTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                // The same AtyModule call comes before each way of leaving this screen in this
                // class: back, forgot password and both agreement links.
                AtyModule.getinstance().setCanRun(false);
                getActivity().finish();
            }

            @Override
            public void onLeftTClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        setOnClickListener(v -> {
            // Any click for which ClickChecker.check returns true is dropped before the switch, so
            // none of the four handlers runs for it.
            if (ClickChecker.check(v)) {
                return;
            }
            switch (v.getId()) {
                case R.id.tv_mobile: {
                    isMobile = true;
                    binding.llLoginMobile.setVisibility(View.VISIBLE);
                    binding.llLoginAccount.setVisibility(View.GONE);
                    // Moving to code mode empties the account fields and resets the eye toggle, so
                    // the password is masked again when the user comes back to account mode.
                    binding.etAccountMobileNum.setText("");
                    binding.etAccountPassword.setText("");
                    isShowPassword = false;
                    binding.ivPassword.setImageResource(R.drawable.icon_hide_password);
                    binding.etAccountPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    break;
                }
                case R.id.tv_account: {
                    isMobile = false;
                    binding.llLoginMobile.setVisibility(View.GONE);
                    binding.llLoginAccount.setVisibility(View.VISIBLE);
                    // Only the code-mode fields are cleared here; the password's visibility state
                    // stays as it was until the mobile tab resets it.
                    binding.etMobileNum.setText("");
                    binding.etVerificationCode.setText("");
                    break;
                }
                case R.id.iv_password: {
                    if (isShowPassword) {
                        isShowPassword = false;
                        binding.ivPassword.setImageResource(R.drawable.icon_hide_password);
                        binding.etAccountPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        // Changing the input type moves the caret, so it is put back at the end of
                        // the password; the show branch below does the same.
                        Selection.setSelection(binding.etAccountPassword.getText(), binding.etAccountPassword.getText().length());
                    } else {
                        binding.etAccountPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                        isShowPassword = true;
                        binding.ivPassword.setImageResource(R.drawable.icon_show_password);
                        Selection.setSelection(binding.etAccountPassword.getText(), binding.etAccountPassword.getText().length());
                    }
                    break;
                }
                case R.id.tv_forget_password: {
                    AtyModule.getinstance().setCanRun(false);
                    ARouter.getInstance().build("/Setting/ResetPasswordActivity").navigation();
                    break;
                }

            }
        }, R.id.tv_account, R.id.tv_mobile, R.id.iv_password, R.id.tv_forget_password);
        // Repeats the account-tab steps and also hides the mobile tab, so the user cannot switch
        // back to code mode.
        if (type == 1) {
            isMobile = false;
            binding.llLoginMobile.setVisibility(View.GONE);
            binding.llLoginAccount.setVisibility(View.VISIBLE);
            binding.etMobileNum.setText("");
            binding.etVerificationCode.setText("");
            binding.tvMobile.setVisibility(View.GONE);
        }
        // The watchers are attached only after the start-up clearing above, so that clearing does
        // not run the button-enable logic. The buttons keep their layout state until the first
        // edit.
        initMobile();
        initAccount();
        initSpan();
    }

    private void initSpan() {
        // The span offsets below index into this exact text. The range 9 to 15 covers the first
        // bracketed title including its brackets, and 16 to 22 covers the second, which ends the
        // 22-character string. Editing the text means recomputing both ranges.
        SpannableString spannableString = new SpannableString("登录即代表同意QZ《用户协议》与《隐私政策》");

        ClickableSpan userClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AtyModule.getinstance().setCanRun(false);
                ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/static/agreement.html", false, "用户协议", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.policy));
            }
        };
        spannableString.setSpan(userClick, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AtyModule.getinstance().setCanRun(false);
                ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/static/privacy.html", false, "隐私政策", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.policy));
            }

        };
        spannableString.setSpan(privacyClick, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The transparent highlight stops a pressed link from painting a background.
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it, onClick
        // never fires.
        binding.tvProtocol.setHighlightColor(Color.TRANSPARENT);
        binding.tvProtocol.setText(spannableString);
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Fails when VerificationUtil.isInvalidTelNumber returns true for the trimmed number. On failure
     * it toasts, focuses the number field with the caret at the end, and returns false.
     */
    public boolean checkMobile() {
        if (VerificationUtil.isInvalidTelNumber(binding.etMobileNum.getText().toString().trim())) {
            showToast(CommonUtil.getString(R.string.login_mobile_error));
            binding.etMobileNum.requestFocus();
            Selection.setSelection(binding.etMobileNum.getText(), binding.etMobileNum.getText().length());
            return false;
        }
        return true;
    }

    /**
     * Checks the number, then the code, then the agreement; the first failure toasts, focuses its
     * field and returns false, skipping the later checks. For example, a bad number with an empty
     * code reports only the number error.
     */
    public boolean checkMobileInput() {
        String mobile = binding.etMobileNum.getText().toString().trim();
        String code = binding.etVerificationCode.getText().toString().trim();
        if (VerificationUtil.isInvalidTelNumber(mobile)) {
            showToast(CommonUtil.getString(R.string.login_mobile_error));
            binding.etMobileNum.requestFocus();
            Selection.setSelection(binding.etMobileNum.getText(), binding.etMobileNum.getText().length());
            return false;

        }
        if (VerificationUtil.isInvalidCode(code)) {
            showToast(CommonUtil.getString(R.string.login_verification_code_error));
            binding.etVerificationCode.requestFocus();
            Selection.setSelection(binding.etVerificationCode.getText(), binding.etVerificationCode.getText().length());
            return false;
        }
        if (!checkPrivacySelected()) {
            return false;
        }
        return true;

    }

    private void initAccount() {
        // One watcher serves both account fields, so an edit to either re-evaluates the account
        // button from both values.
        binding.etAccountMobileNum.addTextChangedListener(accountTextWatcher);
        binding.etAccountMobileNum.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void rightDrawableClick() {
                // The right drawable clears the field; setText("") fires the watcher, so the login
                // button is disabled right after.
                binding.etAccountMobileNum.setText("");
            }

            @Override
            public void leftDrawableClick() {

            }
        });
        binding.etAccountPassword.addTextChangedListener(accountTextWatcher);
        binding.etAccountPassword.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void rightDrawableClick() {
                binding.etAccountPassword.setText("");
            }

            @Override
            public void leftDrawableClick() {

            }
        });
    }

    private void initMobile() {
        // Both code-mode fields share mobileTextWatcher, which updates the login button and the
        // get-code button.
        binding.etMobileNum.addTextChangedListener(mobileTextWatcher);
        binding.etMobileNum.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void rightDrawableClick() {
                binding.etMobileNum.setText("");
            }

            @Override
            public void leftDrawableClick() {

            }
        });
        binding.etVerificationCode.addTextChangedListener(mobileTextWatcher);
        binding.etVerificationCode.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void rightDrawableClick() {
                binding.etVerificationCode.setText("");
            }

            @Override
            public void leftDrawableClick() {

            }
        });

    }

    /**
     * Field initializers run at construction, before initWidget calls initMobile and initAccount,
     * so these watchers are already non-null when attached even though they are declared below.
     */
    TextWatcher mobileTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both buttons are recomputed on every edit of either field, although the get-code
            // button depends only on the number.
            setMobileBtnEnable();
            setVerificationCodeBtnEnable();
        }
    };

    TextWatcher accountTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            setAccountBtnEnable();
        }
    };

    private void setMobileBtnEnable() {
        // Both trimmed values must be non-empty; for example, a number made only of spaces keeps
        // the button disabled.
        if (!TextUtils.isEmpty(binding.etMobileNum.getText().toString().trim()) && !TextUtils.isEmpty(binding.etVerificationCode.getText().toString().trim())) {
            binding.tvMobileLogin.setEnabled(true);
        } else {
            binding.tvMobileLogin.setEnabled(false);
        }

    }

    private void setAccountBtnEnable() {
        // Only the account is trimmed; the password is tested as typed. A password of three spaces
        // enables the button, and checkAccountInput then rejects it because its trimmed length is
        // below 6.
        if (!TextUtils.isEmpty(binding.etAccountMobileNum.getText().toString().trim()) && !TextUtils.isEmpty(binding.etAccountPassword.getText().toString())) {
            binding.tvAccountLogin.setEnabled(true);
        } else {
            binding.tvAccountLogin.setEnabled(false);
        }
    }

    private void setVerificationCodeBtnEnable() {
        // Tests the untrimmed text, unlike the login button check, so a number made only of spaces
        // enables the get-code button.
        if (TextUtils.isEmpty(binding.etMobileNum.getText())) {
            binding.tvGetVerificationCode.setEnabled(false);
        } else {
            // While the widget reports it is timing, the button is left as it is, so typing cannot
            // re-enable it during the countdown; an empty number still disables it.
            if (!binding.tvGetVerificationCode.isTiming()) {
                binding.tvGetVerificationCode.setEnabled(true);
            }
        }
    }

    public VerificationCodeParam getVerificationCodeParam(String signSn) {
        // The type code is the enum constant's ordinal, so it changes if that enum's declaration
        // order changes.
        VerificationCodeParam p = new VerificationCodeParam(binding.etMobileNum.getText().toString().trim(),
                Constant.verificationCodeType.验证码登陆注册.ordinal(),
                signSn
        );
        return p;

    }

    public AccountLoginParam getAccountLoginParam() {
        // A non-empty "user_guide" entry is parsed with Gson and its four values are sent with the
        // login; without one, the shorter constructor is used.
        String userGuide = CommonUtil.getSysMap("user_guide");
        if (!TextUtils.isEmpty(userGuide)) {
            UserGuide guide = new Gson().fromJson(userGuide, new TypeToken<UserGuide>() {
            }.getType());

            // The account is trimmed but the password is sent exactly as typed, matching the
            // button check.
            AccountLoginParam p = new AccountLoginParam(binding.etAccountMobileNum.getText().toString().trim(),
                    binding.etAccountPassword.getText().toString(),
                    guide.getSex(),
                    guide.getMy_favour(),
                    guide.getDecoration_stage(),
                    guide.getDecoration_type(),
                    Utils.isPush(getActivity())
            );
            return p;
        } else {
            AccountLoginParam p = new AccountLoginParam(binding.etAccountMobileNum.getText().toString().trim(),
                    binding.etAccountPassword.getText().toString(),
                    Utils.isPush(getActivity())
            );
            return p;

        }
    }

    public LoginParam getLoginParam() {
        String userGuide = CommonUtil.getSysMap("user_guide");
        if (!TextUtils.isEmpty(userGuide)) {
            UserGuide guide = new Gson().fromJson(userGuide, new TypeToken<UserGuide>() {
            }.getType());
            // Here both the number and the code are trimmed, matching the checks in
            // checkMobileInput.
            LoginParam p = new LoginParam(binding.etMobileNum.getText().toString().trim(),
                    binding.etVerificationCode.getText().toString().trim(),
                    guide.getSex(),
                    guide.getMy_favour(),
                    guide.getDecoration_stage(),
                    guide.getDecoration_type(),
                    Utils.isPush(getActivity())

            );
            return p;
        } else {
            LoginParam p = new LoginParam(binding.etMobileNum.getText().toString().trim(),
                    binding.etVerificationCode.getText().toString().trim(),
                    Utils.isPush(getActivity())
            );
            return p;

        }
    }

    /**
     * Checks the account number, then a trimmed password length of at least 6, then the agreement.
     * For example, a valid number with password "abc12" fails with the password message, and the
     * agreement is not checked.
     */
    public boolean checkAccountInput() {
        if (VerificationUtil.isInvalidTelNumber(binding.etAccountMobileNum.getText().toString().trim())) {
            showToast(CommonUtil.getString(R.string.login_mobile_error));
            binding.etAccountMobileNum.requestFocus();
            Selection.setSelection(binding.etAccountMobileNum.getText(), binding.etAccountMobileNum.getText().length());
            return false;
        } else if (binding.etAccountPassword.getText().toString().trim().length() < 6) {
            showToast(CommonUtil.getString(R.string.login_password_error));
            binding.etAccountPassword.requestFocus();
            Selection.setSelection(binding.etAccountPassword.getText(), binding.etAccountPassword.getText().length());
            return false;
        } else {
            if (!checkPrivacySelected()) {
                return false;
            }
            return true;
        }
    }


    public boolean checkPrivacySelected() {
        if (!isChecked) {
            showToast(CommonUtil.getString(R.string.login_user_protocol));
            binding.etAccountPassword.requestFocus();
            Selection.setSelection(binding.etAccountPassword.getText(), binding.etAccountPassword.getText().length());
            return false;
        }
        return true;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the code button's timer; binding must already have been set in initWidget.
        binding.tvGetVerificationCode.cancelTimer();
    }


}
