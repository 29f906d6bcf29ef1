/*
 * Builds a bottom-anchored options picker from Android-PickerView for one, two or three linked
 * levels of data, with the given title and styling. Each constructor stores the title and select
 * listener, then calls init, which builds and positions the picker, and then passes the lists to
 * the setPicker form that matches its level count. Selections go straight to the
 * OnOptionsSelectListener passed in. Dismissal is forwarded to whatever listener was set through
 * setOnDismissListener.
 */
package com.misavik.qz.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.action.ResourceAction;
import com.misavik.common.util.action.ToastAction;
import com.misavik.qz.R;

import java.util.List;

/**
 * T is the item type of the wheels; getResColor, used in init, is not defined in this class and
 * comes from the implemented interfaces.
 */
public class OptionsPickerDialog<T> implements ResourceAction, ToastAction {

    private String title;
    private OptionsPickerView optionsPickerView;
    private OnOptionsSelectListener onOptionsSelectListener;
    private OnDismissListener onDismissListener;

    public OptionsPickerDialog(Context context, String title, List<T> dataList, OnOptionsSelectListener onOptionsSelectListener) {
        this.title = title;
        this.onOptionsSelectListener = onOptionsSelectListener;
        // init must come after title and listener are assigned, since the builder reads both
        // fields when it is created.
        init(context);
        optionsPickerView.setPicker(dataList);
    }

    public OptionsPickerDialog(Context context, String title, List<T> dataListOne, List<List<T>> dataListTwo, OnOptionsSelectListener onOptionsSelectListener) {
        this.title = title;
        this.onOptionsSelectListener = onOptionsSelectListener;
        init(context);
        // Each second-level list belongs to the item at the same index in dataListOne; the
        // three-level form nests one more list under each second-level item.
        optionsPickerView.setPicker(dataListOne, dataListTwo);
    }

    public OptionsPickerDialog(Context context, String title, List<T> dataListOne, List<List<T>> dataListTwo, List<List<List<T>>> dataListThree, OnOptionsSelectListener onOptionsSelectListener) {
        this.title = title;
        this.onOptionsSelectListener = onOptionsSelectListener;
        init(context);
        optionsPickerView.setPicker(dataListOne, dataListTwo, dataListThree);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private void init(Context context) {
        optionsPickerView = new OptionsPickerBuilder(context, onOptionsSelectListener)
                .setTitleText(title)
                .setCancelColor(getResColor(R.color.color_FF6E1E))
                .setSubmitColor(getResColor(R.color.color_FF6E1E))
                .setDividerColor(getResColor(R.color.color_E2E3E4))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSubmitColor(context.getResources().getColor(R.color.color_ff5353))
                .setCancelColor(context.getResources().getColor(R.color.color_ff5353))
                .setTitleBgColor(context.getResources().getColor(R.color.color_ffffff))
                .setBgColor(context.getResources().getColor(R.color.color_ffffff))
                .isDialog(true)
                .build();

        Dialog dialog = optionsPickerView.getDialog();
        if (dialog != null) {
            // The container is sized to the screen width from APKUtil rather than MATCH_PARENT and
            // anchored to the bottom, matching the window gravity set below.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(APKUtil.getScreenWidth(context),
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.dialog_bottom_animStyle);
            }
        }
        // The wrapper is registered once here and reads onDismissListener at dismiss time, so
        // setOnDismissListener still works when called after construction; with no listener set,
        // dismissal is ignored.
        optionsPickerView.setOnDismissListener(o -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(o);
            }
        });
    }

    /**
     * Each call shows the same picker built in init, with whatever data setPicker gave it.
     */
    public void show() {
        if (optionsPickerView != null) {
            optionsPickerView.show();
        }
    }
}
