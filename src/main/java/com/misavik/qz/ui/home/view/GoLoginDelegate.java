/*
 * Phone-number and SMS-code login screen. initWidget wires up a shared text watcher and builds the
 * tappable agreement text. The shared watcher re-evaluates the login and send-code buttons
 * whenever either field changes. Before a request is sent, callers run checkMobile or
 * checkMobileInput. These show a toast and move the cursor to the end of the first bad field.
 * Callers then build the request from the trimmed field text with getLoginParam or
 * getVerificationCodeParam. isChecked must be true for checkMobileInput to pass, and it starts
 * false.
 */
package com.misavik.qz.ui.home.view;

import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.auth.bean.UserGuide;
import com.misavik.qz.api.auth.param.LoginParam;
import com.misavik.qz.api.auth.param.VerificationCodeParam;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.VerificationUtil;
import com.misavik.qz.widget.ImgEditText;
import com.misavik.qz.widget.VerifyButton;

public class GoLoginDelegate extends NoTitleBarDelegate {

    @BindView(R.id.et_mobile_num)
    public ImgEditText etPhone;
    @BindView(R.id.et_mobile_verification)
    public ImgEditText etCode;
    @BindView(R.id.iv_protocol)
    public ImageView iv_protocol;
    @BindView(R.id.tv_user_protocol)
    TextView tvUserProtocol;
    @BindView(R.id.bt_login)
    public Button btLogin;
    @BindView(R.id.tv_other_login)
    public TextView tvOtherLogin;
    @BindView(R.id.tv_get_verification_code)
    public VerifyButton verifyButton;

    public boolean isChecked = false;

    @Override
    public Object getContentLayout() {
        return R.layout.com_dialog_login;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        tvUserProtocol.setText(Html.fromHtml(CommonUtil.getString(R.string.my_login_protocol)));
        initMobile();
        // Runs after the HTML text is set, so the spannable text it installs is what the view ends
        // up showing.
        initSpan();
    }

    private void initSpan() {

        // Link ranges below are hard-coded character offsets into this text. In this 22-character
        // string, 9 to 15 covers the first bracketed title, 《 through 》, and 16 to 22 covers the
        // second, up to the end. Editing the text means recomputing both ranges.
        SpannableString spannableString = new SpannableString("登录即代表同意QZ《用户协议》与《隐私政策》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/agreement", false, "用户协议", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link colour and underline; the lines after it replace
                // these with no underline, bold and the policy colour.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.policy));
            }
        }, 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/zxs/qzprivacy", false, "隐私政策", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.policy));
            }
        }, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A highlight colour of 0 is fully transparent, so tapping a link shows no coloured
        // background.
        tvUserProtocol.setHighlightColor(0);
        tvUserProtocol.setText(spannableString);
        // Without LinkMovementMethod, touches are never passed to the ClickableSpans and the links
        // do nothing.
        tvUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initMobile() {
        // The same watcher goes on both fields, so editing either one re-evaluates both buttons.
        etPhone.addTextChangedListener(mobileTextWatcher);
        etPhone.setDrawableClick(new ImgEditText.OnDrawableClick() {

            @Override
            public void rightDrawableClick() {
                // setText notifies the text watchers, so clearing the field also disables the
                // buttons again.
                etPhone.setText("");
            }

            @Override
            public void leftDrawableClick() {

            }
        });
        etCode.addTextChangedListener(mobileTextWatcher);
        etCode.setDrawableClick(new ImgEditText.OnDrawableClick() {

            @Override
            public void rightDrawableClick() {
                etCode.setText("");
            }

            @Override
            public void leftDrawableClick() {

            }
        });
    }

    /**
     * Initialised as a field, which happens during construction, so it already exists when
     * initWidget attaches it.
     */
    TextWatcher mobileTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            setMobileBtnEnable();
            setVerificationCodeBtnEnable();
        }
    };


    /**
     * An empty phone field always disables the send-code button. A non-empty field enables it only
     * when no countdown is running, so an active countdown keeps control of the button. Unlike the
     * login check, the text is not trimmed here.
     */
    private void setVerificationCodeBtnEnable() {
        if (TextUtils.isEmpty(etPhone.getText())) {
            verifyButton.setEnabled(false);
        } else {
            if (!verifyButton.isTiming()) {
                verifyButton.setEnabled(true);
            }
        }
    }


    /**
     * Login is enabled only when both fields are non-empty after trimming; for example, a phone
     * field holding only spaces keeps it disabled.
     */
    public void setMobileBtnEnable() {
        if (TextUtils.isEmpty(etPhone.getText().toString().trim()) || TextUtils.isEmpty(etCode.getText().toString().trim())) {
            btLogin.setEnabled(false);
        } else {
            btLogin.setEnabled(true);
        }
    }

    /**
     * Validates only the phone. On failure it shows a toast, focuses the phone field and puts the
     * cursor at the end of its text.
     */
    public boolean checkMobile() {
        if (VerificationUtil.isInvalidTelNumber(etPhone.getText().toString().trim())) {
            showToast(CommonUtil.getString(R.string.login_mobile_error));
            etPhone.requestFocus();
            Selection.setSelection(etPhone.getText(), etPhone.getText().length());
            return false;
        }
        return true;
    }

    /**
     * Reads the "user_guide" entry. If it is present, the entry is parsed as JSON into a
     * UserGuide, and its sex, decoration stage and favour values go into the longer constructor.
     * Malformed JSON makes Gson throw. If the entry is empty, only the phone, the code and the
     * push flag are sent.
     */
    public LoginParam getLoginParam() {
        String userGuidString = CommonUtil.getSysMap("user_guide");
        if (!TextUtils.isEmpty(userGuidString)) {
            Gson gson = new Gson();
            UserGuide userGuide = gson.fromJson(userGuidString, new TypeToken<UserGuide>() {
            }.getType());
            return new LoginParam(etPhone.getText().toString().trim(), etCode.getText().toString().trim(), userGuide.getSex(),
                    userGuide.getDecoration_stage(), userGuide.getMy_favour(), Utils.isPush(getActivity()));
        } else {
            return new LoginParam(etPhone.getText().toString().trim(), etCode.getText().toString().trim(), Utils.isPush(getActivity()));
        }

    }

    /**
     * Checks run in order: phone, then code, then agreement. Only the first failure is reported. A
     * missing agreement tick moves focus to the code field, not to the checkbox image.
     */
    public boolean checkMobileInput() {
        String mobile = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (VerificationUtil.isInvalidTelNumber(mobile)) {
            showToast(CommonUtil.getString(R.string.login_mobile_error));
            etPhone.requestFocus();
            Selection.setSelection(etPhone.getText(), etPhone.getText().length());
            return false;
        }

        if (VerificationUtil.isInvalidCode(code)) {
            showToast(CommonUtil.getString(R.string.login_verification_code_error));
            etCode.requestFocus();
            Selection.setSelection(etCode.getText(), etCode.getText().length());
            return false;
        }
        if (!isChecked) {
            showToast(CommonUtil.getString(R.string.login_user_protocol));
            etCode.requestFocus();
            Selection.setSelection(etCode.getText(), etCode.getText().length());
            return false;
        }
        return true;
    }

    public VerificationCodeParam getVerificationCodeParam(String verificationCode) {


        // The type sent is the enum constant's ordinal, so reordering that enum's constants
        // changes the number sent to the server.
        VerificationCodeParam verificationCodeParam = new VerificationCodeParam(etPhone.getText().toString().trim(), Constant.verificationCodeType.验证码登陆注册.ordinal(), verificationCode);

        return verificationCodeParam;
    }

}
