/*
 * Hosts a screen whose content is wrapped in a load-state container, and keeps a grey rounded
 * drawable ready to give an order button a disabled look. getContentLayout inflates the binding
 * and registers its root with the load service. initWidget then sets up the title bar and the
 * drawable. orderBinding is never assigned here, so it has to be set before disableBtn is called.
 */
package com.misavik.qz.ui.my.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import com.noober.background.drawable.DrawableCreator;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.LoadSirDelegate;
import com.misavik.qz.databinding.ActivityProtectBinding;
import com.misavik.qz.databinding.ActivityProtectItemOrderBinding;
import com.misavik.qz.utils.AbScreenUtils;

public class ProtectDelegate extends LoadSirDelegate {
    public ActivityProtectBinding binding;
    public ActivityProtectItemOrderBinding orderBinding;
    public LayoutInflater mInflater;
    Drawable btnDrawable;

    @Override
    public Object getContentLayout() {
        // The returned view is the load layout that wraps the binding's root, not the root itself,
        // which is why the binding is created here rather than in initWidget.
        binding = ActivityProtectBinding.inflate(LayoutInflater.from(getActivity()));
        getLoadService(binding.getRoot());
        return loadService.getLoadLayout();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initTitleBar(binding.titleBar);
        mInflater = LayoutInflater.from(getActivity());
        // The 17dp corner radius is converted to pixels for the device density; initWidget must
        // have run before disableBtn, because this drawable is created only here.
        btnDrawable = new DrawableCreator.Builder()
                .setCornersRadius(AbScreenUtils.dp2px(getActivity(), 17))
                .setSolidColor(CommonUtil.getColor(R.color.color_999999))
                .build();
    }

    /**
     * Sets the grey background and turns off both click handling and the enabled state, so the
     * button looks inactive and acts inactive.
     */
    public void disableBtn() {
        orderBinding.tvBtn.setBackground(btnDrawable);
        orderBinding.tvBtn.setClickable(false);
        orderBinding.tvBtn.setEnabled(false);
    }


}
