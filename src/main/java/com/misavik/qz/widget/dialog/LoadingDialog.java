/*
 * Builds a non-cancellable loading box in code: a vertical column holding a spinner over a white
 * label on a rounded, semi-transparent black background.
 */
package com.misavik.qz.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/**
 * A small dark box with a spinner and "加载中...", shown while a login page is being prepared.
 * It cannot be dismissed by the user.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    /**
     * Creates the dialog for the activity; the caller shows it.
     */
    public static LoadingDialog showDialog(FragmentActivity activity) {
        return new LoadingDialog(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes below are in dp and scaled by density, e.g. at density 2 the 20dp padding becomes
        // 40 px.
        float density = getContext().getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        box.addView(new ProgressBar(getContext()));
        TextView tip = new TextView(getContext());
        tip.setText("加载中...");
        tip.setTextColor(Color.WHITE);
        // setTextSize with one argument takes sp, so the label follows the user's font scale.
        tip.setTextSize(14);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (10 * density);
        box.addView(tip, lp);
        setContentView(box);
        // A transparent window background leaves only the rounded box visible, without the default
        // dialog frame.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The back key and touches outside the box both fail to close it; only code can dismiss
        // it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
