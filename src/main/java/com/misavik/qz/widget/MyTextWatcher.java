package com.misavik.qz.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.misavik.common.framework.ui.widget.ToastHelper;

/**
 * Caps an input field at maxLength characters: anything typed or pasted beyond it is cut off
 * and the hint (e.g. "最多可输入30字") is shown as a toast.
 */
public class MyTextWatcher implements TextWatcher {

    private final Context context;
    private final EditText editText;
    private final int maxLength;
    private final String hint;

    public MyTextWatcher(Context context, EditText editText, int maxLength, String hint) {
        this.context = context;
        this.editText = editText;
        this.maxLength = maxLength;
        this.hint = hint;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            s.delete(maxLength, s.length());
            editText.setSelection(s.length());
            ToastHelper.showToast(context, hint);
        }
    }
}
