/*
 * A change-password form with old-password and new-password fields. The delegate watches both
 * fields and enables the submit text only while both are non-empty. checkInput requires at least 6
 * characters in each, checking the old password first. getModifyPassword passes the raw text to
 * the request, new password first.
 */
package com.misavik.qz.ui.my.view;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.bean.request.ModifyPasswordParam;
import com.misavik.qz.databinding.ActivityModifyPasswordBinding;
import com.misavik.qz.widget.ImgEditText;

public class ModifyPasswordDelegate extends AppDelegate implements TextWatcher{
    public ActivityModifyPasswordBinding binding;
    @Override
    public Object getContentLayout() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityModifyPasswordBinding.bind(getContentView());
        setTitleText("修改密码");
        // Starts disabled because both fields are empty at this point.
        setRightTextSelector("提交",new int[]{CommonUtil.getColor(R.color.color_80ff5353),CommonUtil.getColor(R.color.color_ff5353)},false);
        binding.etOldPassword.addTextChangedListener(this);
        binding.etNewPassword.addTextChangedListener(this);
        binding.etOldPassword.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void leftDrawableClick() {

            }

            @Override
            public void rightDrawableClick() {
                binding.etOldPassword.setText("");
            }
        });
        binding.etNewPassword.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void leftDrawableClick() {

            }

            @Override
            public void rightDrawableClick() {
                binding.etNewPassword.setText("");
            }
        });
    }

    private void setBtnEnable(){
        // Uses the untrimmed text, so a field holding only spaces counts as filled.
        if(TextUtils.isEmpty(binding.etNewPassword.getText().toString())
                || TextUtils.isEmpty(binding.etOldPassword.getText().toString())){
            setRightTextEnable(false);
        }else{
            setRightTextEnable(true);
        }
    }

    /**
     * Only length is checked, with no trimming. A 5-character old password fails here before the
     * new one is looked at.
     */
    public boolean checkInput(){
        if(binding.etOldPassword.getText().toString().length()<6){
            showToast("旧密码格式不正确");
            binding.etOldPassword.requestFocus();
            Selection.setSelection(binding.etOldPassword.getText(), binding.etOldPassword.getText().length());
            return false;
        }
        if(binding.etNewPassword.getText().toString().length()<6){
            showToast("新密码密码格式不正确");
            binding.etNewPassword.requestFocus();
            Selection.setSelection(binding.etNewPassword.getText(), binding.etNewPassword.getText().length());
            return false;
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        setBtnEnable();
    }

    public ModifyPasswordParam getModifyPassword(){
        // Argument order is new password, then old password.
        return new ModifyPasswordParam(binding.etNewPassword.getText().toString(), binding.etOldPassword.getText().toString());
    }
}
