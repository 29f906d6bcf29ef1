/*
 * Wraps an Android-PickerView time picker, set up as a year-month-day chooser shown as a dialog at
 * the bottom of the screen. The constructor builds and lays out the picker, bounded by startDate
 * and endDate and preset to currentDate. show() displays it, and on confirm the chosen Date goes
 * to the optional OnDateSelectedListener.
 */
package com.misavik.qz.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.misavik.qz.R;

import java.util.Calendar;
import java.util.Date;

public class DatePickerDialog {

    TimePickerView timePickerView;

    public DatePickerDialog(Context context, Calendar startDate, Calendar endDate, Calendar currentDate,
                            OnDateSelectedListener onDateSelectedListener) {
        // This lambda runs when the submit button is pressed, and a null listener simply drops the
        // choice; the type flags show the year, month and day wheels and hide hour, minute and
        // second.
        timePickerView = new TimePickerBuilder(context, (date, v) -> {
            if (onDateSelectedListener != null) {
                onDateSelectedListener.onDateSelected(date);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSubmitColor(context.getResources().getColor(R.color.color_ff5353))
                .setCancelColor(context.getResources().getColor(R.color.color_ff5353))
                .setRangDate(startDate, endDate)
                .setDate(currentDate)
                .setContentTextSize(18)
                .setTitleBgColor(context.getResources().getColor(R.color.color_ffffff))
                .setDividerColor(context.getResources().getColor(R.color.color_ffffff))
                .setLineSpacingMultiplier(2)
                .isDialog(true)
                .build();

        // A dialog exists here because isDialog(true) puts the picker inside one; its container is
        // stretched to full width with no side margins and pinned to the bottom, and the window
        // uses the dialog_bottom_animStyle animation.
        Dialog dialog = timePickerView.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.dialog_bottom_animStyle);
            }
        }
    }

    public void show() {
        timePickerView.show();
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);
    }
}
