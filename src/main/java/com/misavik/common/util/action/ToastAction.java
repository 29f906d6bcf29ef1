package com.misavik.common.util.action;

import androidx.annotation.StringRes;

import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.CommonUtil;

/**
 * Short toasts through the application context, so an implementer needs no Context of its own.
 */
public interface ToastAction {

    default void toast(CharSequence text) {
        ToastHelper.showToast(CommonUtil.getmContext(), text);
    }

    default void toast(@StringRes int id) {
        toast(CommonUtil.getString(id));
    }
}
