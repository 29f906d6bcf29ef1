// Stand-in for Android-PickerView (not served on Maven Central): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Wheels for the fields the type flags turn on (year, month, day, hours, minutes, seconds). Year,
 * month and day wheels are limited to the range; fields without a wheel keep the start date's
 * value. Without setRangDate the range is 1900-01-01 to 2100-12-31; without setDate the wheels
 * start on now.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar date;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        startDate = pickerOptions.startDate != null ? (Calendar) pickerOptions.startDate.clone() : calendar(1900, 0, 1, 0, 0, 0);
        endDate = pickerOptions.endDate != null ? (Calendar) pickerOptions.endDate.clone() : calendar(2100, 11, 31, 23, 59, 59);
        date = pickerOptions.date != null ? (Calendar) pickerOptions.date.clone() : Calendar.getInstance();
        clampToRange(date);

        for (int i = 0; i < wheels.length; i++) {
            if (i >= pickerOptions.type.length || !pickerOptions.type[i]) {
                continue;
            }
            NumberPicker wheel = addWheel();
            String label = LABELS[i];
            wheel.setFormatter(value -> value + label);
            if (i == 3) {
                setRange(wheel, 0, 23);
            } else if (i > 3) {
                setRange(wheel, 0, 59);
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges());
            wheels[i] = wheel;
        }
        // Start on the date, then narrow the year, month and day wheels to the range.
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
                setRange(wheels[i], Math.min(value, wheels[i].getMinValue()), Math.max(value, wheels[i].getMaxValue()));
                wheels[i].setValue(value);
            }
        }
        updateRanges();
    }

    /**
     * Limits the year wheel to the range, the month wheel to the months of the picked year inside
     * the range, and the day wheel to the days of the picked month inside the range.
     */
    private void updateRanges() {
        int startYear = startDate.get(Calendar.YEAR);
        int endYear = endDate.get(Calendar.YEAR);
        if (wheels[0] != null) {
            setRange(wheels[0], startYear, endYear);
        }
        int year = value(0);
        int minMonth = year == startYear ? startDate.get(Calendar.MONTH) : 0;
        int maxMonth = year == endYear ? endDate.get(Calendar.MONTH) : 11;
        if (wheels[1] != null) {
            setRange(wheels[1], minMonth + 1, maxMonth + 1);
        }
        int month = value(1);
        Calendar monthStart = calendar(year, month, 1, 0, 0, 0);
        int minDay = year == startYear && month == startDate.get(Calendar.MONTH) ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endDate.get(Calendar.MONTH)) {
            maxDay = Math.min(maxDay, endDate.get(Calendar.DAY_OF_MONTH));
        }
        if (wheels[2] != null) {
            setRange(wheels[2], minDay, maxDay);
        }
    }

    /** The picked value of a field, as a Calendar value; the start date's value when it has no wheel. */
    private int value(int index) {
        if (wheels[index] == null) {
            return date.get(FIELDS[index]);
        }
        return wheels[index].getValue() - (index == 1 ? 1 : 0);
    }

    @Override
    protected void returnData(View submitView) {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar picked = calendar(value(0), value(1), 1, value(3), value(4), value(5));
        picked.set(Calendar.DAY_OF_MONTH, Math.min(value(2), picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clampToRange(picked);
        mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), submitView);
    }

    private void clampToRange(Calendar calendar) {
        if (calendar.before(startDate)) {
            calendar.setTimeInMillis(startDate.getTimeInMillis());
        } else if (calendar.after(endDate)) {
            calendar.setTimeInMillis(endDate.getTimeInMillis());
        }
    }

    /** Sets the wheel's range; the wheel moves its value inside the range itself. */
    private static void setRange(NumberPicker wheel, int min, int max) {
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }
}
