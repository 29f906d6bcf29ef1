/*
 * Centered popup that collects a phone number and a verification code. Tapping get-code validates
 * the phone and hands it to the SendCode callback, after which the caller should call
 * sendCodeSucess to start the button countdown. The confirm button validates both fields and hands
 * them to ClickBtn. Views are looked up in onCreate, so sendCodeSucess works only after the popup
 * has been created, and onDismiss clears both fields and stops any running countdown so the next
 * showing starts fresh.
 */
package com.misavik.qz.ui.my.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.utils.VerificationUtil;
import com.misavik.qz.widget.ImgEditText;
import com.misavik.qz.widget.VerifyButton;

public class ChangeAddressDialog extends CenterPopupView {
    /**
     * Kept to resolve colours, drawables and toast strings.
     */
    private Context mContext;
    private ImgEditText mPhoneEdt;
    private AppCompatEditText mCodeEdt;
    private VerifyButton mGet_code;
    /**
     * Neither callback is null-checked when used, so both setters must be called before the user
     * can tap the buttons.
     */
    private SendCode onSendCode;
    private ClickBtn onClickBtn;

    public ChangeAddressDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_change_address;
    }
    public void setSendCode(SendCode onSendCode){
        this.onSendCode = onSendCode;
    }
    public void setOnClickBtn(ClickBtn bn){
        onClickBtn = bn;
    }

    public interface SendCode{
        void send(String phone,int type);
    }
    public interface ClickBtn{
        void click(int loginMode,int yzmScene,String phone,
                       String code);
    }
    /**
     * Greys the button while the countdown runs and hands setResult an action that restores the
     * red text and background.
     */
    public void sendCodeSucess(){
        //验证码发送成功后按钮计时
        mGet_code.startTimer();
        mGet_code.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999));
        mGet_code.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_change_address_code_t));
        mGet_code.setResult(() -> {
            mGet_code.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff5353));
            mGet_code.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_change_address_code));
        });
        ToastHelper.showToast(mContext, CommonUtil.getString(R.string.verification_code_success));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView cancel = findViewById(R.id.cancel);
        mPhoneEdt = findViewById(R.id.phone);
        mCodeEdt = findViewById(R.id.code);
        mGet_code = findViewById(R.id.get_code);
        Button btn = findViewById(R.id.btn);
        cancel.setOnClickListener(v->{
            dismiss();
        });
        // Only the right-side drawable reacts, and it clears the phone field; the left one does
        // nothing.
        mPhoneEdt.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void leftDrawableClick() {

            }

            @Override
            public void rightDrawableClick() {
                mPhoneEdt.setText("");
            }
        });
        mGet_code.setOnClickListener(v ->{
            String phone = mPhoneEdt.getText().toString();
            if (initPhone(phone)){
                // The type argument is 1 for this request.
                onSendCode.send(phone,1);
            }
        });
        btn.setOnClickListener(v ->{
            String phone = mPhoneEdt.getText().toString();
            String code = mCodeEdt.getText().toString();
            //校验完成
            if(initPhone(phone) && initCode(code)){
                onClickBtn.click(2,14,phone,code);
            }
        });
    }
    @Override
    protected void onDismiss() {
        super.onDismiss();
        mPhoneEdt.setText("");
        mCodeEdt.setText("");
        // Besides cancelling the timer, onTimeFinish is called so the button's finish handling
        // runs even though the countdown was cut short.
        if (mGet_code.isTiming()){
            mGet_code.cancelTimer();
            mGet_code.onTimeFinish();
        }
    }

    /**
     * 验证手机号
     *
     * @param phone
     */
    private boolean initPhone(String phone) {
        // Returns true only for a non-empty number that VerificationUtil accepts. An empty field
        // shows the hint toast, and an invalid number shows the error toast and moves the cursor
        // to the end of the field.
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showToast(mContext, mContext.getString(R.string.phone_hint));
            return false;
        } else if (VerificationUtil.isInvalidTelNumber(phone)) {
            ToastHelper.showToast(mContext, mContext.getString(R.string.phone_hint_error));
            mPhoneEdt.requestFocus();
            mPhoneEdt.setSelection(phone.length());
            return false;
        }
        return true;
    }
    /**
     * 验证码验证
     *
     * @param code
     */
    private boolean initCode(String code) {
        // Same pattern as initPhone: an empty code shows the hint, and an invalid code shows the
        // error and puts the cursor at its end.
        if (TextUtils.isEmpty(code)) {
            ToastHelper.showToast(mContext, CommonUtil.getString(R.string.code_hint));
            return false;
        } else if (VerificationUtil.isInvalidCode(code)) {
            ToastHelper.showToast(mContext, CommonUtil.getString(R.string.code_hint_error));
            mCodeEdt.requestFocus();
            mCodeEdt.setSelection(code.length());
            return false;
        }
        return true;
    }

}
