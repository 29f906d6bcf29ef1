// Stand-in for Android-PickerView (not served on Maven Central): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * One to three linked wheels. The second wheel shows options2Items.get(first index) and the third
 * options3Items.get(first index).get(second index); moving a wheel resets the ones after it to
 * their first item. Items are labelled with String.valueOf(item).
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheelsLayout.removeAllViews();
        wheel1 = addWheel();
        wheel2 = options2Items != null ? addWheel() : null;
        wheel3 = options2Items != null && options3Items != null ? addWheel() : null;
        fill(wheel1, options1Items);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> refreshWheel2());
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> refreshWheel3());
        }
        refreshWheel2();
    }

    private void refreshWheel2() {
        if (wheel2 == null) {
            return;
        }
        int i1 = wheel1.getValue();
        fill(wheel2, i1 < options2Items.size() ? options2Items.get(i1) : null);
        refreshWheel3();
    }

    private void refreshWheel3() {
        if (wheel3 == null) {
            return;
        }
        int i1 = wheel1.getValue();
        int i2 = wheel2.getValue();
        List<List<T>> third = i1 < options3Items.size() ? options3Items.get(i1) : null;
        fill(wheel3, third != null && i2 < third.size() ? third.get(i2) : null);
    }

    @Override
    protected void returnData(View submitView) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    wheel1 != null ? wheel1.getValue() : 0,
                    wheel2 != null ? wheel2.getValue() : 0,
                    wheel3 != null ? wheel3.getValue() : 0,
                    submitView);
        }
    }

    /** Shows items on the wheel from the first one; an empty or missing list shows one blank row. */
    private static void fill(NumberPicker wheel, List<?> items) {
        String[] labels;
        if (items == null || items.isEmpty()) {
            labels = new String[]{""};
        } else {
            labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(items.get(i));
            }
        }
        // Labelled through a formatter, not setDisplayedValues: Robolectric's NumberPicker keeps
        // displayed values to itself and the wheel would show the index. The old labels go before
        // the range changes, as they may not cover the new range.
        wheel.setFormatter(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setValue(0);
        wheel.setFormatter(value -> labels[value]);
    }
}
