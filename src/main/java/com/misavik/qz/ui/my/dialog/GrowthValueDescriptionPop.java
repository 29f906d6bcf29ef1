/*
 * Static centered pop-up: getImplLayoutId supplies the layout, and onCreate binds it only to wire
 * ivClose to dismiss.
 */
package com.misavik.qz.ui.my.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.qz.R;
import com.misavik.qz.databinding.PopupCustomGrowthvalueDescriptionBinding;

/**
 * Explains how the growth value of the member level is earned; the close mark dismisses it.
 */
public class GrowthValueDescriptionPop extends CenterPopupView {

    public GrowthValueDescriptionPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom_growthvalue_description;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopupCustomGrowthvalueDescriptionBinding binding =
                PopupCustomGrowthvalueDescriptionBinding.bind(getPopupImplView());
        // No other listener is set in this class.
        binding.ivClose.setOnClickListener(v -> dismiss());
    }
}
