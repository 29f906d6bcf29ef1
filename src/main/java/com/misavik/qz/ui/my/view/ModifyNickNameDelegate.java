/*
 * One screen edits either the nickname or the personal signature, selected by the public
 * isModifyName flag. The flag must be set before initView, which reads it for the length limit,
 * title, hint and prefilled text. initWidget only binds the layout, and initView adds the watchers
 * and fills the field from AccountManager's stored user. getModifyUserInfo places the trimmed text
 * in one slot of a ten-string parameter and leaves the other slots empty. The class is also an
 * InputFilter whose filter rejects input containing emoji.
 */
package com.misavik.qz.ui.my.view;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.bean.request.ModifyUserInfoParam;
import com.misavik.qz.databinding.ActivityModifyNickNameBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.utils.EmojiTools;
import com.misavik.qz.widget.ImgEditText;
import com.misavik.qz.widget.MyTextWatcher;

public class ModifyNickNameDelegate extends AppDelegate implements InputFilter {
    public ActivityModifyNickNameBinding binding;
    /**
     * true edits the nickname with a 20-character limit, and false edits the signature with a
     * 30-character limit.
     */
    public boolean isModifyName;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_modify_nick_name;
    }

    @Override
    public void initWidget() {
        binding = ActivityModifyNickNameBinding.bind(getContentView());
    }

    public void initView() {
        // MyTextWatcher gets the limit (20 or 30) and a message that embeds the same number, so
        // the two stay in step.
        binding.etNickName.addTextChangedListener(new MyTextWatcher(getActivity(), binding.etNickName, isModifyName ? 20 : 30, "最多可输入" + (isModifyName ? 20 : 30) + "个字"));
        binding.etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Save is enabled only when the trimmed text is non-empty, so whitespace alone
                // disables it.
                setRightTextEnable(!TextUtils.isEmpty(binding.etNickName.getText().toString().trim()));
            }
        });
        binding.etNickName.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void leftDrawableClick() {

            }

            @Override
            public void rightDrawableClick() {
                binding.etNickName.setText("");
            }
        });
        if (isModifyName) {
            setTitleText(CommonUtil.getString(R.string.modify_nickname_title));
            // The save text starts enabled only if the stored nickname is non-empty.
            setRightTextSelector(CommonUtil.getString(R.string.modify_nickname_save), new int[]{CommonUtil.getColor(R.color.color_80ff5353), CommonUtil.getColor(R.color.color_ff5353)}, !TextUtils.isEmpty(AccountManager.getInstance().getUser().nick_name));
            binding.etNickName.setText(!TextUtils.isEmpty(AccountManager.getInstance().getUser().nick_name) ? AccountManager.getInstance().getUser().nick_name : "");
            binding.etNickName.setHint(CommonUtil.getString(R.string.modify_nickname_hint));
            // Moves the cursor to the end of the prefilled text so typing continues after it.
            Selection.setSelection(binding.etNickName.getText(), binding.etNickName.getText().length());
            setRightTextEnable(!TextUtils.isEmpty(AccountManager.getInstance().getUser().nick_name));
        } else {
            setTitleText(CommonUtil.getString(R.string.personal_info_signature));
            setRightTextSelector(CommonUtil.getString(R.string.modify_nickname_save), new int[]{CommonUtil.getColor(R.color.color_80ff5353), CommonUtil.getColor(R.color.color_ff5353)}, !TextUtils.isEmpty(AccountManager.getInstance().getUser().individuality_signature));
            binding.etNickName.setText(!TextUtils.isEmpty(AccountManager.getInstance().getUser().individuality_signature) ? AccountManager.getInstance().getUser().individuality_signature : "");
            binding.etNickName.setHint(CommonUtil.getString(R.string.modify_signature_hint));
            Selection.setSelection(binding.etNickName.getText(), binding.etNickName.getText().length());
            setRightTextEnable(!TextUtils.isEmpty(AccountManager.getInstance().getUser().individuality_signature));
        }
    }

    public String getEtText() {
        return binding.etNickName.getText().toString().trim();
    }

    public ModifyUserInfoParam getModifyUserInfo() {
        // The nickname goes in the first argument and the signature in the ninth. Every other slot
        // is sent as an empty string.
        return isModifyName ? new ModifyUserInfoParam(binding.etNickName.getText().toString().trim(), "", "", "", "", "", "", "", "", "")
                : new ModifyUserInfoParam("", "", "", "", "", "", "", "", binding.etNickName.getText().toString().trim(), "");
    }

    /**
     * Returning "" drops the whole incoming chunk when it contains an emoji, so pasting "hi"
     * followed by an emoji inserts nothing. Returning null keeps the input unchanged.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (EmojiTools.containsEmoji(source.toString())) {
            return "";
        }
        return null;
    }
}
